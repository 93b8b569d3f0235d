/*
 * Opens the order detail screen with an order id and a list position and checks the fields it
 * shows from the server's order. It also checks that confirming receipt finishes the screen with
 * result 60, hands back the position and moves the order's process to 2.
 */
package com.solratra.auction.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.solratra.auction.AppTest;
import com.solratra.auction.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class OrderDetailTest extends AppTest {

    private OrderDetailActivity open(String orderId) {
        // Position 3 is the value the screen must return in its result intent.
        Intent intent = new Intent().putExtra("order_id", orderId).putExtra("position", 3);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsOrderAndConfirmsReceipt() throws Exception {
        JSONObject order = new JSONObject("{order_id:'7',name:'张三',phone:'13900000000',address_details:'北京路1号',"
                + "order_sn:'SN7',thumb:'',title:'手表',price:'99',num:'1',pay_amount:'99',pay_type:'支付宝',process:1,"
                + "courier_name:'顺丰',courier_number:'SF1'}");
        server.orders.add(order);
        OrderDetailActivity activity = open("7");
        View page = activity.getWindow().getDecorView();
        // The status text is awaited first, since the order arrives from another thread.
        until(() -> "已发货".equals(text(page, R.id.status)));
        assertEquals("收件人：张三", text(page, R.id.name_tv));
        assertEquals("订单编号：SN7", text(page, R.id.order_sn));
        assertEquals("快递公司：顺丰", text(page, R.id.kuaid_tv));

        click(activity.findViewById(R.id.confirm_tv));
        until(activity::isFinishing);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(60, shadow.getResultCode());
        assertEquals(3, shadow.getResultIntent().getIntExtra("position", -1));
        assertEquals(2, order.getInt("process"));
    }

    @Test
    public void statusTextFollowsProcessAndUnknownOrderShowsServerMsg() throws Exception {
        // Process values 0 to 3 index this array, so each order's status must match the text at
        // its process number.
        String[] shown = {"未发货", "已发货", "已完成", "已取消"};
        for (int process = 0; process < shown.length; process++) {
            server.orders.add(new JSONObject().put("order_id", "o" + process).put("process", process));
            View page = open("o" + process).getWindow().getDecorView();
            String expected = shown[process];
            until(() -> expected.equals(text(page, R.id.status)));
        }
        // An id the server does not hold must end in the server's msg toast.
        open("404");
        until(() -> toastIs("订单不存在"));
    }
}
