/*
 * Posts the trimmed phone and password to the login path. On a response with code 1 it marks User
 * logged in, stores the returned member data and closes the screen. Every other outcome leaves the
 * screen open with a toast: the server's msg for other codes, a network message for connect
 * failures and a generic failure message otherwise.
 */
package com.solratra.auction.ui;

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
 * Logs a member in with phone and password.
 */
public class LoginActivity extends IBaseActivity {

    @BindView(R.id.edit_phone)
    ClearEditText editPhone;
    @BindView(R.id.edit_pass)
    ClearEditText editPass;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initData() {
        setTitle("登录");
    }

    @OnClick(R.id.login_tv)
    public void onClick() {
        String phone = editPhone.getText().toString().trim();
        String pass = editPass.getText().toString().trim();
        // The fields are checked in order, and only the first empty one is reported before
        // returning.
        if (!Utils.noEmpty(phone)) {
            CustomToast.showToast(mContext, "请输入手机号");
            return;
        }
        if (!Utils.noEmpty(pass)) {
            CustomToast.showToast(mContext, "请输入密码");
            return;
        }
        // The dialog stays up until one of the two callbacks dismisses it.
        LoadDialog.show(mContext);
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", pass);
        NetHelper.rawPost(SysConstant.LOGIN, map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The dialog is dismissed before parsing, so a malformed body still closes it
                    // before the catch shows the toast.
                    LoadDialog.dismiss(mContext);
                    ResponseBody body = response.body();
                    // An unsuccessful HTTP response has no body but may carry the server's JSON in
                    // errorBody, so its msg can still be shown.
                    if (body == null) {
                        body = response.errorBody();
                    }
                    if (body != null) {
                        JSONObject jsonObject = new JSONObject(body.string());
                        // optInt gives 0 when code is missing or not a number, and that falls to
                        // the msg branch.
                        if (jsonObject.optInt("code") == 1) {
                            User.setLogin(true);
                            User.setUser(jsonObject.optJSONObject("data"));
                            // After finishing, any screen that checks User on resume, such as
                            // MineFragment, sees the logged-in state and the stored data.
                            finish();
                        } else {
                            CustomToast.showToast(mContext, jsonObject.optString("msg"));
                        }
                    } else {
                        CustomToast.showToast(mContext, "登录失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomToast.showToast(mContext, "登录失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadDialog.dismiss(mContext);
                // Only a ConnectException gets the network message; timeouts and other errors get
                // the generic login failure.
                if (t instanceof ConnectException) {
                    CustomToast.showToast(mContext, "网络连接失败");
                } else {
                    CustomToast.showToast(mContext, "登录失败");
                }
            }
        });
    }
}
