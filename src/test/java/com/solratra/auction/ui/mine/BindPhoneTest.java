/*
 * Tests the screen that binds a phone number to a profile passed as a wxinfo JSON extra. It covers
 * sending a code with its countdown, a code answer that arrives after the screen is gone, binding
 * and logging in, and the refusal of missing input or a wrong code.
 */
package com.solratra.auction.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.solratra.auction.AppTest;
import com.solratra.auction.R;
import com.solratra.auction.bean.User;
import com.solratra.auction.ui.LoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class BindPhoneTest extends AppTest {
    private static final String PHONE = "13900000000";

    private ActivityController<BindPhoneActivity> open() {
        // The screen sends this profile when binding, and the test later checks its openid on the
        // new member.
        Intent intent = new Intent().putExtra("wxinfo", "{nickname:'微信用户',openid:'o1',unionid:'u1',sex:'1',headimgurl:''}");
        return Robolectric.buildActivity(BindPhoneActivity.class, intent).setup();
    }

    @Test
    public void sendsCodeWithCountdown() throws Exception {
        BindPhoneActivity activity = open().get();
        TextView codeTv = activity.findViewById(R.id.code_tv);
        click(codeTv);
        assertTrue(toastIs("请输入手机号"));
        assertTrue(server.smsCodes.isEmpty());

        // Records every text the code button takes, so the order of its texts can be checked.
        List<String> shown = new ArrayList<>();
        codeTv.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.add(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        type(activity, R.id.edit_phone, PHONE);
        click(codeTv);
        until(() -> toastIs("验证码已发送"));
        // The button must show exactly 60秒 and then 发送, with no other text in between.
        assertEquals(Arrays.asList("60秒", "发送"), shown);
        assertTrue(server.smsCodes.containsKey(PHONE));
    }

    @Test
    public void codeAnswerAfterLeavingTheScreen() throws Exception {
        ActivityController<BindPhoneActivity> controller = open();
        type(controller.get(), R.id.edit_phone, PHONE);
        // The stand-in server answers under its own lock: holding it keeps the answer back until
        // the screen is gone.
        synchronized (server) {
            // The screen is destroyed while its code request is held back, and the late answer
            // must still end in the success toast.
            click(controller.get().findViewById(R.id.code_tv));
            controller.pause().stop().destroy();
        }
        until(() -> toastIs("验证码已发送"));
    }

    @Test
    public void bindsProfileAndLogsIn() throws Exception {
        // A login screen is opened first, to check that binding finishes it too.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        BindPhoneActivity activity = open().get();
        type(activity, R.id.edit_phone, PHONE);
        click(activity.findViewById(R.id.code_tv));
        until(() -> server.smsCodes.containsKey(PHONE));
        // The code is read from the server's record, so the code typed is the correct one.
        type(activity, R.id.code_phone, server.smsCodes.get(PHONE));
        type(activity, R.id.edit_pass, "secret");
        click(activity.findViewById(R.id.login_tv));
        until(activity::isFinishing);
        assertTrue(login.isFinishing());
        assertTrue(User.isLogin());
        assertEquals("微信用户", User.getUser().getString("nickname"));
        // The bound member is the second on the server, after the seeded one, and carries the
        // profile's openid.
        assertEquals("o1", server.members.get(1).getString("openid"));
    }

    @Test
    public void refusesMissingInputAndWrongCode() throws Exception {
        BindPhoneActivity activity = open().get();
        // The screen checks the code before the password, both before any request, while only the
        // server refuses a wrong code.
        type(activity, R.id.edit_phone, PHONE);
        click(activity.findViewById(R.id.login_tv));
        assertTrue(toastIs("请输入验证码"));
        type(activity, R.id.code_phone, "000000");
        click(activity.findViewById(R.id.login_tv));
        assertTrue(toastIs("请输入密码"));
        type(activity, R.id.edit_pass, "secret");
        click(activity.findViewById(R.id.login_tv));
        until(() -> toastIs("验证码错误"));
        // A refused code leaves the screen open and the user logged out.
        assertFalse(activity.isFinishing());
        assertFalse(User.isLogin());
    }
}
