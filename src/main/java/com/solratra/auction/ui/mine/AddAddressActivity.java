/*
 * With an address_id extra, the screen first loads that address and fills the three fields. The
 * save button then validates the fields and posts them with the member id. It adds address_id only
 * when editing, so the same path serves both add and edit. Both requests show a load dialog and
 * report problems with toasts, and only a save that returns code 1 leaves the screen, through
 * saved.
 */
package com.solratra.auction.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solratra.auction.R;
import com.solratra.auction.base.IBaseActivity;
import com.solratra.auction.bean.User;
import com.solratra.auction.net.NetHelper;
import com.solratra.auction.utils.CustomToast;
import com.solratra.auction.utils.SysConstant;
import com.solratra.auction.utils.Utils;
import com.solratra.auction.widget.ClearEditText;
import com.solratra.auction.widget.LoadDialog;

import java.net.ConnectException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds an address, or edits the one named by the address_id extra. A save returns result 50; in
 * select mode (the flag extra) the saved address goes as JSON to the screen named by className.
 */
public class AddAddressActivity extends IBaseActivity {

    @BindView(R.id.edit_name)
    ClearEditText editName;
    @BindView(R.id.edit_phone)
    ClearEditText editPhone;
    @BindView(R.id.edit_address)
    ClearEditText editAddress;

    /**
     * Null means add. Non-null means edit, and the id is sent with the save so that address is the
     * one changed.
     */
    private String addressId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
    }

    @Override
    public void initData() {
        // Both the title and the initial load depend on whether this extra is present.
        addressId = getIntent().getStringExtra("address_id");
        if (addressId == null) {
            setTitle("新增收货地址");
        } else {
            setTitle("编辑收货地址");
            getFind();
        }
    }

    /**
     * Called only when editing; it fills the fields so the user changes them instead of retyping
     * them.
     */
    private void getFind() {
        LoadDialog.show(mContext);
        HashMap<String, String> map = new HashMap<>();
        map.put("address_id", addressId);
        NetHelper.rawPost(SysConstant.GETFIND, map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Dismissed before parsing, so the failure paths below still close the dialog.
                    LoadDialog.dismiss(mContext);
                    ResponseBody body = response.body();
                    if (body == null) {
                        body = response.errorBody();
                    }
                    if (body != null) {
                        JSONObject jsonObject = new JSONObject(body.string());
                        if (jsonObject.optInt("code") == 1) {
                            // If code is 1 but data is missing, optJSONObject gives null and the
                            // next line throws. The catch then shows the load failure toast.
                            JSONObject data = jsonObject.optJSONObject("data");
                            editName.setText(data.optString("name"));
                            editPhone.setText(data.optString("phone"));
                            editAddress.setText(data.optString("address"));
                        } else {
                            CustomToast.showToast(mContext, jsonObject.optString("msg"));
                        }
                    } else {
                        CustomToast.showToast(mContext, "获取收货地址失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomToast.showToast(mContext, "获取收货地址失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadDialog.dismiss(mContext);
                if (t instanceof ConnectException) {
                    CustomToast.showToast(mContext, "网络连接失败");
                } else {
                    CustomToast.showToast(mContext, "获取收货地址失败");
                }
            }
        });
    }

    @OnClick(R.id.save_tv)
    public void onClick() {
        String name = editName.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();
        String address = editAddress.getText().toString().trim();
        // Fields are checked in screen order, and only the first empty one is reported.
        if (!Utils.noEmpty(name)) {
            CustomToast.showToast(mContext, "请输入收货人");
            return;
        }
        if (!Utils.noEmpty(phone)) {
            CustomToast.showToast(mContext, "请输入手机号");
            return;
        }
        if (!Utils.noEmpty(address)) {
            CustomToast.showToast(mContext, "请输入详细地址");
            return;
        }
        LoadDialog.show(mContext);
        HashMap<String, String> map = new HashMap<>();
        map.put("member_id", User.getMemberId());
        map.put("name", name);
        map.put("phone", phone);
        map.put("address", address);
        // Leaving address_id out makes this an add request.
        if (addressId != null) {
            map.put("address_id", addressId);
        }
        NetHelper.rawPost(SysConstant.ADDADDRESS, map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LoadDialog.dismiss(mContext);
                    ResponseBody body = response.body();
                    if (body == null) {
                        body = response.errorBody();
                    }
                    if (body != null) {
                        JSONObject jsonObject = new JSONObject(body.string());
                        if (jsonObject.optInt("code") == 1) {
                            CustomToast.showToast(mContext, "保存成功");
                            // If the response has no data object, address is null, saved throws in
                            // select mode, and the catch shows the failure toast right after the
                            // success toast.
                            saved(jsonObject.optJSONObject("data"));
                        } else {
                            CustomToast.showToast(mContext, jsonObject.optString("msg"));
                        }
                    } else {
                        CustomToast.showToast(mContext, "保存失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomToast.showToast(mContext, "保存失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadDialog.dismiss(mContext);
                if (t instanceof ConnectException) {
                    CustomToast.showToast(mContext, "网络连接失败");
                } else {
                    CustomToast.showToast(mContext, "保存失败");
                }
            }
        });
    }

    private void saved(JSONObject address) {
        // In select mode the address goes straight to the named screen instead of back as a
        // result.
        if (getIntent().getBooleanExtra("flag", false)) {
            Intent intent = new Intent();
            // className is expected in select mode and must name a screen of this app.
            intent.setClassName(mContext, getIntent().getStringExtra("className"));
            // Sent as a JSON string because an Intent extra cannot hold a JSONObject directly.
            intent.putExtra("address", address.toString());
            // CLEAR_TOP with SINGLE_TOP brings back the existing instance of that screen and
            // closes those above it. It hands that instance the intent through onNewIntent instead
            // of creating a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            // The caller tells a save from a back press by this code, since back leaves
            // RESULT_CANCELED.
            setResult(50);
        }
        // Runs in both modes, so this screen never stays open after a successful save.
        finish();
    }
}
