/*
 * Shows each of the app's widget dialogs over a LoginActivity and checks the text it displays and
 * which buttons dismiss it. Tests that load lists first fill the test server's store, then wait
 * until the dialog's recycler holds the expected number of rows. The item and count helpers read
 * that recycler by position.
 */
package com.solratra.auction.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solratra.auction.AppTest;
import com.solratra.auction.R;
import com.solratra.auction.bean.BuyCouponsBean;
import com.solratra.auction.bean.IntegralToDouBean;
import com.solratra.auction.ui.LoginActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class DialogsTest extends AppTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets a fresh activity.
     */
    private final Activity screen = Robolectric.setupActivity(LoginActivity.class);

    private static String item(Dialog dialog, int position) {
        // Each row is cast to TextView, so the dialogs' rows are expected to be single text views.
        return ((TextView) row((RecyclerView) dialog.findViewById(R.id.recycler), position)).getText().toString();
    }

    private static int count(Dialog dialog) {
        RecyclerView.Adapter adapter = ((RecyclerView) dialog.findViewById(R.id.recycler)).getAdapter();
        // Gives 0 while no adapter is set yet, so polling before the data arrives does not throw.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void signRuleDialogListsRulesAndCloses() throws Exception {
        // Two rules in this order; the test expects position 1 to show the second.
        server.signRules.put("每日签到得1积分").put("连续7天翻倍");
        SignRuleDialog dialog = new SignRuleDialog(screen);
        dialog.show();
        until(() -> count(dialog) == 2);
        assertEquals("连续7天翻倍", item(dialog, 1));
        click(dialog.findViewById(R.id.know_tv));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void useDialogShowsCouponOrPointsExchange() throws Exception {
        logIn();
        // org.json accepts the single quotes and unquoted keys. The <b> tags in content must not
        // appear in rule_tv, and type 0 must label the price "多头币".
        JSONObject coupon = new JSONObject("{title:'十元券',effective_time:'30天',coin:'10',price:'9.9',content:'<b>限用一次</b>'}");
        UseDialog dialog = new UseDialog(screen, new BuyCouponsBean(coupon), 0);
        dialog.show();
        View view = dialog.getWindow().getDecorView();
        assertEquals("十元券", text(view, R.id.title_tv));
        assertEquals("售价：￥9.9", text(view, R.id.price_tv));
        assertEquals("限用一次", text(view, R.id.rule_tv));
        assertEquals("多头币", text(view, R.id.type_tv));
        click(dialog.findViewById(R.id.close_tv));
        assertFalse(dialog.isShowing());

        JSONObject exchange = new JSONObject("{score:'100',coin:'10',end_time:'2027-01-01',remark:'每人一次'}");
        // With type 1 the title is built from score and coin: 100 and 10 give "100积分换10多头币". The
        // price shows score with "积分".
        UseDialog points = new UseDialog(screen, new IntegralToDouBean(exchange), 1);
        points.show();
        view = points.getWindow().getDecorView();
        assertEquals("100积分换10多头币", text(view, R.id.title_tv));
        assertEquals("有效期：2027-01-01", text(view, R.id.token_tv));
        assertEquals("售价：100积分", text(view, R.id.price_tv));
    }

    @Test
    public void passInDialogCallsBackAndCloses() {
        boolean[] called = {false};
        PassInDialog dialog = new PassInDialog(screen);
        // The know button must run the callback yet leave the dialog open; only close_img
        // dismisses it.
        dialog.setCallBack(() -> called[0] = true);
        dialog.show();
        click(dialog.findViewById(R.id.know_tv));
        assertTrue(called[0]);
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.close_img));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mineAwardDialogListsMemberWinningsAndCloses() throws Exception {
        logIn();
        server.winnings.add(new JSONObject("{member_id:'1',title:'手表',create_time:'2026-12-01'}"));
        // A second member's winning, which must not be listed, so count 1 proves the list is
        // filtered by member.
        server.winnings.add(new JSONObject("{member_id:'9',title:'手机',create_time:'2026-12-02'}"));
        MineAwardDialog dialog = new MineAwardDialog(screen);
        dialog.show();
        until(() -> count(dialog) == 1);
        // A row joins title and create_time with two spaces.
        assertEquals("手表  2026-12-01", item(dialog, 0));
        click(dialog.findViewById(R.id.close_img));
        assertFalse(dialog.isShowing());
    }
}
