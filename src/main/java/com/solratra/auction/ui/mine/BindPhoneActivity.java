/*
 * Completes a WeChat sign-in by binding a phone number to the WeChat profile passed in the
 * "wxinfo" extra. initData parses that JSON into the profile fields and creates the countdown
 * timer that onClick and onDestroy rely on. The code button starts a 60-second countdown, reported
 * back through mTick and mFinish, and requests an SMS code. The login button checks the three
 * inputs and posts them with the profile fields. A reply with code 1 marks the user logged in,
 * stores the returned data, and finishes LoginActivity and then this activity.
 */
package com.solratra.auction.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solratra.auction.R;
import com.solratra.auction.base.IBaseActivity;
import com.solratra.auction.bean.User;
import com.solratra.auction.net.NetHelper;
import com.solratra.auction.ui.LoginActivity;
import com.solratra.auction.utils.ActivityManager;
import com.solratra.auction.utils.CountTimer;
import com.solratra.auction.utils.CountTimerListener;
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

public class BindPhoneActivity extends IBaseActivity implements CountTimerListener {


    @BindView(R.id.edit_phone)
    ClearEditText editPhone;
    @BindView(R.id.phone_parent)
    LinearLayout phoneParent;
    @BindView(R.id.code_phone)
    ClearEditText codePhone;
    @BindView(R.id.code_parent)
    LinearLayout codeParent;
    @BindView(R.id.edit_pass)
    ClearEditText editPass;
    @BindView(R.id.pass_parent)
    LinearLayout passParent;
    @BindView(R.id.code_tv)
    TextView codeTv;

    /**
     * Created in initData and set to null in onDestroy. The send-code callbacks check for null
     * because their replies can arrive after the activity is destroyed.
     */
    private CountTimer countTimer;

    /**
     * phone, pass and code hold trimmed input text. verifyInput sets them; the code button
     * re-reads phone on its own.
     */
    private String phone;
    private String pass;
    private String code;
    /**
     * Raw JSON from the intent. When parsing fails, for example when the extra is absent, the
     * profile fields below stay null and are posted as null values.
     */
    private String wxInfo;
    private String nickname;
    private String openid;
    private String unionid;
    private String sex;
    private String headimgurl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        whiteStatus = false;
        setContentView(R.layout.activity_bind_phone);
    }

    @Override
    public void initData() {
        setTitle("微信登录绑定手机");
        countTimer = new CountTimer();
        countTimer.setCountTimerListener(this);
        wxInfo = getIntent().getStringExtra("wxinfo");
        setWxInfo();
    }

    /**
     * Uses optString, so a key missing from otherwise valid JSON yields an empty string rather
     * than an exception.
     */
    private void setWxInfo() {
        try {
            JSONObject jsonObject = new JSONObject(wxInfo);
            nickname = jsonObject.optString("nickname");
            sex = jsonObject.optString("sex");
            openid = jsonObject.optString("openid");
            unionid = jsonObject.optString("unionid");
            headimgurl = jsonObject.optString("headimgurl");
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.login_tv, R.id.code_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_tv:
                if (verifyInput()) {
                    doBind();
                }
                break;
            case R.id.code_tv:
                // The phone is read again here because verifyInput may not have run before the
                // code is requested.
                phone = editPhone.getText().toString().trim();
                if (!Utils.noEmpty(phone)) {
                    CustomToast.showToast(mContext, "请输入手机号");
                    return;
                }
                // The countdown starts before the request is sent. With 60000 ms, the first ticks
                // show values such as "59秒" through mTick.
                countTimer.startCount(60000);
                getCode();
                break;
        }
    }

    /**
     * Checks phone, then code, then password. Only the first input that Utils.noEmpty rejects gets
     * a toast, and the result is false. The fields it assigns are the ones doBind sends.
     */
    private boolean verifyInput() {
        phone = editPhone.getText().toString().trim();
        pass = editPass.getText().toString().trim();
        code = codePhone.getText().toString().trim();

        if (!Utils.noEmpty(phone)) {
            CustomToast.showToast(mContext, "请输入手机号");
            return false;
        }
        if (!Utils.noEmpty(code)) {
            CustomToast.showToast(mContext, "请输入验证码");
            return false;
        }
        if (!Utils.noEmpty(pass)) {
            CustomToast.showToast(mContext, "请输入密码");
            return false;
        }

        return true;
    }

    private void doBind() {
        LoadDialog.show(mContext);
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("phone", phone);
        map.put("password", pass);
        map.put("nickname", nickname);
        map.put("openid", openid);
        map.put("headimgurl", headimgurl);
        map.put("unionid", unionid);
        map.put("sex", sex);

        NetHelper.rawPost(SysConstant.BIND_WX, map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The dialog is dismissed first, so every outcome of the response closes it.
                    LoadDialog.dismiss(mContext);
                    ResponseBody body = response.body();
                    if (body == null) {
                        // Falls back to the error body so that the server's JSON message is still
                        // read on a non-2xx status.
                        body = response.errorBody();
                    }
                    if (body != null) {
                        String result = body.string();
                        JSONObject jsonObject = new JSONObject(result);
                        // optInt returns 0 when "code" is missing, so such a reply takes the
                        // failure branch and shows "msg".
                        if (jsonObject.optInt("code") == 1) {
                            User.setLogin(true);
                            User.setUser(jsonObject.optJSONObject("data"));
                            // Finishes any LoginActivity held by ActivityManager before this
                            // activity finishes itself.
                            ActivityManager.getActivityManager().finishActivity(LoginActivity.class);
                            CustomToast.showToast(mContext, "绑定成功");
                            finish();
                        } else {
                            CustomToast.showToast(mContext, jsonObject.optString("msg"));
                        }
                    } else {
                        CustomToast.showToast(mContext, "绑定失败");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Reached when reading the body or parsing the JSON throws.
                    CustomToast.showToast(mContext, "绑定失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadDialog.dismiss(mContext);
                // A ConnectException gets a network-failure message; every other failure gets the
                // generic bind-failed message.
                if (t instanceof ConnectException) {
                    CustomToast.showToast(mContext, "网络连接失败");
                } else {
                    CustomToast.showToast(mContext, "绑定失败");
                }
            }
        });
    }

    @Override
    public void mTick(long time) {
        // Integer division of milliseconds: 59999 / 1000 gives 59.
        codeTv.setText(time / 1000 + "秒");
    }

    @Override
    public void mFinish() {
        // Restores the send label and re-enables the button once the countdown ends.
        codeTv.setText("发送");
        codeTv.setEnabled(true);
    }

    /**
     * Performs the same reset as mFinish. The send-code callbacks call it directly after
     * cancelCountTimer.
     */
    private void setCodeTv() {
        codeTv.setText("发送");
        codeTv.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer before clearing the reference, so ticks no longer reach codeTv.
        countTimer.stopCountTimer();
        countTimer = null;
    }

    /**
     * GET request with the phone, sendType "bind" and "_ajax" set to "1".
     */
    private void getCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("sendType", "bind");
        map.put("_ajax", "1");

        NetHelper.rawGet(SysConstant.SEND_CODE, map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    ResponseBody body = response.body();
                    if (body == null) {
                        body = response.errorBody();
                    }
                    if (body != null) {
                        String result = body.string();
                        // Any body that can be read, whether accepted or refused, cancels the
                        // countdown and resets the button before the server's "msg" is shown.
                        if (countTimer != null) countTimer.cancelCountTimer();
                        setCodeTv();
                        JSONObject jsonObject = new JSONObject(result);
                        CustomToast.showToast(BindPhoneActivity.this, jsonObject.optString("msg"));
                    } else {
                        CustomToast.showToast(BindPhoneActivity.this, "发送失败");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (countTimer != null) countTimer.cancelCountTimer();
                    setCodeTv();
                    CustomToast.showToast(BindPhoneActivity.this, "发送失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failure also cancels the countdown so the button can be pressed again.
                if (countTimer != null) countTimer.cancelCountTimer();
                setCodeTv();
                if (t instanceof ConnectException) {
                    CustomToast.showToast(BindPhoneActivity.this, "网络连接失败");
                } else {
                    CustomToast.showToast(BindPhoneActivity.this, "发送失败");
                }
            }
        });
    }

}
