/*
 * Connects a socket to SysConstant.socket_url and routes each incoming text frame by its integer
 * "code" field to a local broadcast, EventBus, the login screen or a toast.
 */
package com.solratra.auction.websocket;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.solratra.auction.ui.LoginActivity;
import com.solratra.auction.utils.CustomToast;
import com.solratra.auction.utils.SysConstant;
import com.solratra.auction.websocket.event.WebSocketSendDataErrorEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class WebSocketService extends AbsBaseWebSocketService {
    @Override
    protected String getConnectUrl() {
        return SysConstant.socket_url;
    }

    @Override
    protected void dispatchResponse(String response) {
        try {
            // A null response and any parse failure both end as a WebSocketSendDataErrorEvent
            // carrying the raw text.
            if (response == null) {
                EventBus.getDefault().post(new WebSocketSendDataErrorEvent("",response, "出价失败"));
                return;
            }
            final JSONObject obj = new JSONObject(response);
            int code = obj.optInt("code");
            // Codes 2 and 3 are broadcast as "notifity" with the msg text. Being positive, they
            // are also posted to EventBus below.
            if(code==3||code==2){
                Intent intent=new Intent("notifity");
                intent.putExtra("msg",obj.optString("msg"));
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
            // optInt yields 0 when code is absent or not numeric, so such frames take the toast
            // branch.
            if (code > 0) {
                EventBus.getDefault().post(obj);
            } else {
                if (-1 == code || -2 == code||-11 == code) {
                    Intent intent=new Intent(this, LoginActivity.class);
                    // NEW_TASK is required because a Service context, not an activity, starts
                    // LoginActivity for codes -1, -2 and -11.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    // Posting to the main looper keeps the toast on the UI thread whatever thread
                    // delivers the frame.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            CustomToast.showToast(getApplicationContext(), obj.optString("msg"));
                        }

                    });

                }
            }

        } catch (Exception e) {
            EventBus.getDefault().post(new WebSocketSendDataErrorEvent("",response, "出价失败"));
        }
    }
}
