package com.solratra.auction.websocket;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A service that keeps a socket to the server open while it runs and hands each text message to
 * dispatchResponse, on the socket's thread.
 */
public abstract class AbsBaseWebSocketService extends Service {
    private WebSocket webSocket;

    protected abstract String getConnectUrl();

    protected abstract void dispatchResponse(String response);

    @Override
    public void onCreate() {
        super.onCreate();
        Request request = new Request.Builder().url(getConnectUrl()).build();
        webSocket = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                dispatchResponse(text);
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        webSocket.close(1000, null);
        super.onDestroy();
    }
}
