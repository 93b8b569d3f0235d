/*
 * Exercises the address list and add-address screens for logged-in member 1. Three addresses are
 * seeded, two for member 1 and one for member 9, so the list must show only two, with the default
 * first. The tests cover the empty view and reload, setting a default, deleting after a dialog,
 * adding and editing through result 50, and the select mode set by the flag extra.
 */
package com.solratra.auction.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solratra.auction.AppTest;
import com.solratra.auction.R;
import com.solratra.auction.ui.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class AddressTest extends AppTest {
    /**
     * Kept so tests can check how the server's copy changes after a default change or an edit.
     */
    private JSONObject first;

    @Before
    public void addAddresses() throws Exception {
        logIn();
        first = new JSONObject("{address_id:'1',member_id:'1',name:'甲',phone:'1',address:'东路1号',default:0}");
        server.addresses.add(first);
        server.addresses.add(new JSONObject("{address_id:'2',member_id:'1',name:'乙',phone:'2',address:'西路2号',default:1}"));
        server.addresses.add(new JSONObject("{address_id:'3',member_id:'9',name:'丙',phone:'3',address:'南路3号',default:1}"));
    }

    /**
     * Waits until the list has rows or the empty view shows, so each test starts after the first
     * answer.
     */
    private static MineAddressActivity open(Intent intent) throws InterruptedException {
        MineAddressActivity activity = Robolectric.buildActivity(MineAddressActivity.class, intent).setup().get();
        until(() -> rows(activity).getAdapter().getItemCount() > 0 || activity.findViewById(R.id.toast_view).isShown());
        return activity;
    }

    private static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.recycler);
    }

    private static View row(Activity activity, int position) {
        return row(rows(activity), position);
    }

    @Test
    public void listsMemberAddressesDefaultFirstOrEmptyView() throws Exception {
        MineAddressActivity activity = open(new Intent());
        assertEquals(2, rows(activity).getAdapter().getItemCount());
        // Row 0 is address 2, which has default 1 though it was added second.
        assertEquals("乙", text(row(activity, 0), R.id.name_tv));
        assertEquals("默认地址", text(row(activity, 0), R.id.default_tv));
        assertEquals(View.GONE, activity.findViewById(R.id.toast_view).getVisibility());

        server.addresses.clear();
        click(activity.findViewById(R.id.reload_tv));
        until(() -> activity.findViewById(R.id.toast_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void setsDefaultAndDeletesAfterConfirmation() throws Exception {
        MineAddressActivity activity = open(new Intent());
        click(row(activity, 1).findViewById(R.id.default_tv));
        // Once address 1 becomes the default the list reloads and moves it to row 0, and the
        // server's copy now holds default 1.
        until(() -> "甲".equals(text(row(activity, 0), R.id.name_tv)));
        assertEquals(1, first.getInt("default"));

        // Delete first opens a confirmation dialog, and only its positive button sends the
        // request.
        click(row(activity, 0).findViewById(R.id.del_tv));
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        until(() -> rows(activity).getAdapter().getItemCount() == 1);
        // Two addresses remain on the server: address 2 and member 9's address.
        assertEquals(2, server.addresses.size());
        assertTrue(toastIs("删除成功"));
    }

    @Test
    public void addsAndEditsThroughAddAddress() throws Exception {
        MineAddressActivity list = open(new Intent());
        click(list.findViewById(R.id.add_tv));
        // The add button starts the add screen for a result, and that intent is replayed into a
        // new AddAddressActivity.
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        AddAddressActivity adding = Robolectric.buildActivity(AddAddressActivity.class, add.intent).setup().get();
        // Saving with empty fields is refused before any request is sent.
        click(adding.findViewById(R.id.save_tv));
        assertTrue(toastIs("请输入收货人"));
        type(adding, R.id.edit_name, "丁");
        type(adding, R.id.edit_phone, "4");
        type(adding, R.id.edit_address, "北路4号");
        click(adding.findViewById(R.id.save_tv));
        until(adding::isFinishing);
        assertEquals(50, shadowOf(adding).getResultCode());
        // Result 50 is fed back to the list by hand, and the list then reloads to three rows.
        shadowOf(list).receiveResult(add.intent, 50, null);
        until(() -> rows(list).getAdapter().getItemCount() == 3);

        // Row 1 holds address 1, so the edit screen is awaited until its name field is filled from
        // that address.
        click(row(list, 1).findViewById(R.id.edit_tv));
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        AddAddressActivity editing = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        until(() -> "甲".equals(text(editing.getWindow().getDecorView(), R.id.edit_name)));
        type(editing, R.id.edit_name, "甲二");
        click(editing.findViewById(R.id.save_tv));
        until(editing::isFinishing);
        assertEquals("甲二", first.getString("name"));
        // An edit updates in place, so the server still holds four addresses: three seeded and one
        // added.
        assertEquals(4, server.addresses.size());
    }

    @Test
    public void selectModeReturnsTappedAddress() throws Exception {
        MineAddressActivity activity = open(new Intent().putExtra("flag", true));
        // In select mode a tap on row 1, address 1, finishes the list at once with result 50 and
        // that row's JSON as the address extra.
        click(row(activity, 1));
        assertTrue(activity.isFinishing());
        assertEquals(50, shadowOf(activity).getResultCode());
        String address = shadowOf(activity).getResultIntent().getStringExtra("address");
        assertEquals("1", new JSONObject(address).getString("address_id"));
    }

    @Test
    public void selectModeAddHandsSavedAddressToNamedScreen() throws Exception {
        // The className extra names the screen that receives the saved address as a JSON extra.
        Intent intent = new Intent().putExtra("flag", true).putExtra("className", MainActivity.class.getName());
        AddAddressActivity adding = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        type(adding, R.id.edit_name, "戊");
        type(adding, R.id.edit_phone, "5");
        type(adding, R.id.edit_address, "中路5号");
        click(adding.findViewById(R.id.save_tv));
        until(adding::isFinishing);
        Intent next = shadowOf(adding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("戊", new JSONObject(next.getStringExtra("address")).getString("name"));
    }
}
