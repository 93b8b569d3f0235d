/*
 * Checks how WebSocketService handles text pushed over the socket by the test server. The test
 * listens on two channels at once: a local broadcast receiver for the "notifity" action, and
 * EventBus subscriber methods on this class. A code 2 message must reach both channels. A code -1
 * message must start LoginActivity, and a code 0 message must show its msg as a toast. Text that
 * is not JSON must arrive as a WebSocketSendDataErrorEvent.
 */
package com.solratra.auction.websocket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.solratra.auction.AppTest;
import com.solratra.auction.ui.LoginActivity;
import com.solratra.auction.websocket.event.WebSocketSendDataErrorEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

public class WebSocketServiceTest extends AppTest {
    /**
     * Thread-safe because the subscriber methods may run on whichever thread posts the event,
     * while the test thread reads the list through until.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onMessage(JSONObject message) {
        // optString yields an empty string when msg is absent, so a message without msg adds ""
        // rather than failing.
        events.add(message.optString("msg"));
    }

    @Subscribe
    public void onError(WebSocketSendDataErrorEvent error) {
        // The test expects response to hold the raw pushed text, "not json" below.
        events.add(error.response);
    }

    @Test
    public void dispatchesPushedMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> notices = new CopyOnWriteArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                notices.add(intent.getStringExtra("msg"));
            }
        }, new IntentFilter("notifity"));
        // Registering before the service is created means no event posted on creation is missed.
        // The finally block unregisters so the default bus does not keep this instance after the
        // test.
        EventBus.getDefault().register(this);
        ServiceController<WebSocketService> service = Robolectric.buildService(WebSocketService.class).create();
        try {
            server.push("{code:2,msg:'有新出价'}");
            until(() -> notices.contains("有新出价") && events.contains("有新出价"));

            server.push("{code:-1}");
            // peek only waits for the start without consuming it; the get call on the next line
            // consumes it.
            until(() -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

            server.push("{code:0,msg:'出价太低'}");
            until(() -> toastIs("出价太低"));

            server.push("not json");
            until(() -> events.contains("not json"));
            // Only the code 2 push may have produced a broadcast. This is checked after the last
            // push's event has been seen.
            assertEquals(1, notices.size());
        } finally {
            EventBus.getDefault().unregister(this);
            service.destroy();
        }
    }
}
