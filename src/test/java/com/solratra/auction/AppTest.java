package com.solratra.auction;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solratra.auction.bean.User;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.StandInServer;

/** Starts the stand-in server with one member for each test; the app starts logged out. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StandInServer server;
    protected JSONObject member;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer().start();
        member = new JSONObject("{member_id:'1',phone:'13800000000',password:'secret',nickname:'小明',avatar:'',"
                + "coin:12,free_coin:3,score:40,is_real:1,virtual_name:'多头币'}");
        server.members.add(member);
        User.setLogin(false);
        User.setUser(null);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    protected void logIn() {
        User.setLogin(true);
        User.setUser(member);
    }

    /** Runs the main looper until the condition holds: the server's answers come from another thread. */
    protected static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    protected static boolean toastIs(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicks between two frames of the looper: one click turns ButterKnife's clicks off until the
     * view's window, attached in a frame, runs the task that turns them on again.
     */
    protected static void click(View view) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        view.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The row at the position, once the list is laid out as a screen would lay it out. */
    protected static View row(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.getLayoutManager().findViewByPosition(position);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
