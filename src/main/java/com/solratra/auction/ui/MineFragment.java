/*
 * Shows the member's account page and refreshes it from the server on every resume and on
 * pull-to-refresh. When User is logged out, it only stops the pull indicator and shows the login
 * prompt. When logged in, it posts the member id, stores the returned data in User and fills the
 * views from that data. Each network callback checks the unbinder first, because the view can be
 * destroyed while a request is in flight.
 */
package com.solratra.auction.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.solratra.auction.R;
import com.solratra.auction.bean.User;
import com.solratra.auction.net.NetHelper;
import com.solratra.auction.ui.mine.MineAddressActivity;
import com.solratra.auction.utils.CustomToast;
import com.solratra.auction.utils.SysConstant;
import com.solratra.auction.widget.CircleImageView;

import java.net.ConnectException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The member's own page: login prompt when logged out, the member's info when logged in.
 */
public class MineFragment extends Fragment {
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.real_tv)
    TextView realTv;
    @BindView(R.id.header_img)
    CircleImageView headerImg;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.paibi_tv)
    TextView paibiTv;
    @BindView(R.id.zengbi_tv)
    TextView zengbiTv;
    @BindView(R.id.jifen_tv)
    TextView jifenTv;
    @BindView(R.id.all_view)
    LinearLayout allView;
    @BindView(R.id.buying_view)
    LinearLayout buyingView;
    @BindView(R.id.buyed_view)
    LinearLayout buyedView;
    @BindView(R.id.nobuy_view)
    LinearLayout nobuyView;
    @BindView(R.id.pay_view)
    LinearLayout payView;
    @BindView(R.id.all_tv)
    TextView allTv;
    @BindView(R.id.today_tv)
    TextView todayTv;
    @BindView(R.id.register_tv)
    TextView registerTv;
    /**
     * These labels and the three below are filled in setInfo with the coin name from User, so
     * their text follows the name the server returns.
     */
    @BindView(R.id.jingbi_text)
    TextView jbText;
    @BindView(R.id.zengbi_text)
    TextView zbText;
    @BindView(R.id.zengbi_text1)
    TextView zbText1;
    @BindView(R.id.zengbi_text2)
    TextView zbText2;
    @BindView(R.id.renzheng_tv)
    View renzhengTv;

    /**
     * Set in onCreateView and nulled in onDestroyView. The network callbacks read null as meaning
     * there are no views left to update.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A pull runs the same refresh as onResume.
        swipeRefresh.setOnRefreshListener(this::refresh);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume means that returning from login shows the member's data
        // without any extra signal.
        refresh();
    }

    private void refresh() {
        // No request is made here, so the spinner must be stopped explicitly. Apart from the name
        // line, the views keep whatever they showed before.
        if (!User.isLogin()) {
            swipeRefresh.setRefreshing(false);
            loginTv.setText("登录/注册");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // getMemberId gives an empty string if the stored data has no member_id, and the request
        // is still sent.
        map.put("member_id", User.getMemberId());
        NetHelper.rawPost(SysConstant.MINFO, map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The response may arrive after onDestroyView, when the bound fields are null and
                // touching them would throw.
                if (unbinder == null) {
                    return;
                }
                swipeRefresh.setRefreshing(false);
                try {
                    ResponseBody body = response.body();
                    if (body == null) {
                        body = response.errorBody();
                    }
                    if (body != null) {
                        JSONObject jsonObject = new JSONObject(body.string());
                        if (jsonObject.optInt("code") == 1) {
                            // The fresh data replaces User's copy, so other screens reading User
                            // see the same values. A missing data object becomes an empty
                            // JSONObject, which setInfo shows as empty text, unverified status and
                            // "积分" alone.
                            User.setUser(jsonObject.optJSONObject("data"));
                            setInfo(User.getUser());
                        } else {
                            CustomToast.showToast(getContext(), jsonObject.optString("msg"));
                        }
                    } else {
                        CustomToast.showToast(getContext(), "获取用户信息失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomToast.showToast(getContext(), "获取用户信息失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (unbinder == null) {
                    return;
                }
                swipeRefresh.setRefreshing(false);
                if (t instanceof ConnectException) {
                    CustomToast.showToast(getContext(), "网络连接失败");
                } else {
                    CustomToast.showToast(getContext(), "获取用户信息失败");
                }
            }
        });
    }

    private void setInfo(JSONObject data) {
        loginTv.setText(data.optString("nickname"));
        // Glide.with(this) ties the load to the fragment's lifecycle, so the load stops when the
        // fragment goes away.
        Glide.with(this).load(data.optString("avatar")).into(headerImg);
        // is_real must be exactly 1 to count as verified. A missing or different value shows the
        // unverified text and makes the verify entry visible.
        realTv.setText(1 == data.optInt("is_real") ? "已实名" : "未实名");
        renzhengTv.setVisibility(1 == data.optInt("is_real") ? View.GONE : View.VISIBLE);
        // The coin name comes from User, which holds this same data after the refresh, and it
        // labels the four coin amounts below.
        String coin = User.getVirtual_name();
        paibiTv.setText(data.optString("coin"));
        jbText.setText(coin);
        zengbiTv.setText(data.optString("free_coin"));
        zbText.setText("赠送" + coin);
        // A score of 120 is shown as "120积分".
        jifenTv.setText(data.optString("score") + "积分");
        allTv.setText(data.optString("all_free_coin"));
        zbText1.setText("累计赠送" + coin);
        todayTv.setText(data.optString("today_free_coin"));
        zbText2.setText("今日赠送" + coin);
    }

    @OnClick({R.id.header_img, R.id.login_tv, R.id.all_view, R.id.buying_view, R.id.buyed_view, R.id.nobuy_view,
            R.id.pay_view, R.id.register_tv, R.id.renzheng_tv, R.id.qiandao_tv, R.id.adress_tv, R.id.shaidan_tv,
            R.id.order_tv, R.id.sjq_tv, R.id.share_tv, R.id.team_tv, R.id.help_tv, R.id.center_tv, R.id.gouquan_tv,
            R.id.info_tv, R.id.set, R.id.msg, R.id.paibi_view, R.id.zengbi_view, R.id.jifen_view, R.id.all_leij,
            R.id.today_leij})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_img:
            case R.id.login_tv:
                // The avatar and the name open login only while logged out; when logged in,
                // tapping them does nothing.
                if (!User.isLogin()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.adress_tv:
                // The address list needs a member id, so logged-out users are sent to login
                // instead.
                Class<?> next = User.isLogin() ? MineAddressActivity.class : LoginActivity.class;
                startActivity(new Intent(getContext(), next));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound fields, and nulling the unbinder is what the pending callbacks
        // check.
        unbinder.unbind();
        unbinder = null;
    }
}
