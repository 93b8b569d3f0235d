/*
 * Drives the main and login screens against the test server. It covers the launcher screen while
 * logged out, logging in and then the mine page's member data and pull-to-refresh, and the login
 * form's refusals.
 */
package com.solratra.auction.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;

import com.solratra.auction.AppTest;
import com.solratra.auction.R;
import com.solratra.auction.bean.User;
import com.solratra.auction.ui.mine.MineAddressActivity;
import com.solratra.auction.websocket.WebSocketService;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MineTest extends AppTest {

    /**
     * Gives the class name of the next screen the activity started, from Robolectric's record of
     * started intents; each call consumes one entry.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherShowsLoginPromptAndStartsSocketService() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("登录/注册", text(main.getWindow().getDecorView(), R.id.login_tv));
        // Setting up the launcher screen also starts the socket service.
        assertEquals(WebSocketService.class.getName(),
                shadowOf(main).getNextStartedService().getComponent().getClassName());
        // While logged out, both the avatar and the address entry lead to the login screen.
        click(main.findViewById(R.id.header_img));
        assertEquals(LoginActivity.class.getName(), started(main));
        click(main.findViewById(R.id.adress_tv));
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    @Test
    public void loggingInShowsMemberOnMinePageAndSwipeReloads() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.edit_phone, "13800000000");
        type(login, R.id.edit_pass, "secret");
        click(login.findViewById(R.id.login_tv));
        until(login::isFinishing);
        assertTrue(User.isLogin());

        // Pausing and resuming the main screen makes it show the member now logged in, and the
        // name arrives asynchronously, hence the wait.
        main.pause().resume();
        android.view.View page = main.get().getWindow().getDecorView();
        until(() -> "小明".equals(text(page, R.id.login_tv)));
        assertEquals("12", text(page, R.id.paibi_tv));
        assertEquals("多头币", text(page, R.id.jingbi_text));
        assertEquals("赠送多头币", text(page, R.id.zengbi_text));
        assertEquals("已实名", text(page, R.id.real_tv));

        // The member held by the server is changed before the refresh, so the new name proves that
        // the reload fetched fresh data.
        member.put("nickname", "小红");
        // The refresh listener is read from SwipeRefreshLayout's private mListener field by
        // reflection, since the layout has no public call that fires it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.findViewById(R.id.swipeRefresh))).onRefresh();
        until(() -> "小红".equals(text(page, R.id.login_tv)));

        click(page.findViewById(R.id.adress_tv));
        assertEquals(MineAddressActivity.class.getName(), started(main.get()));
    }

    @Test
    public void loginRefusesEmptyFieldsWrongPasswordAndNoServer() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login.findViewById(R.id.login_tv));
        assertTrue(toastIs("请输入手机号"));
        type(login, R.id.edit_phone, "13800000000");
        click(login.findViewById(R.id.login_tv));
        assertTrue(toastIs("请输入密码"));
        type(login, R.id.edit_pass, "wrong");
        click(login.findViewById(R.id.login_tv));
        until(() -> toastIs("密码错误"));
        // With the server stopped the request fails, and the screen stays open and logged out.
        server.stop();
        click(login.findViewById(R.id.login_tv));
        until(() -> toastIs("网络连接失败"));
        assertFalse(login.isFinishing());
        assertFalse(User.isLogin());
    }
}
