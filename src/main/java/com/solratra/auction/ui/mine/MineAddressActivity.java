/*
 * Lists the member's saved shipping addresses in a RecyclerView, with default entries moved to the
 * top. A tapped item's action code chooses edit, delete after confirmation, set default, or, when
 * started with "flag" true, returning that address as JSON with result code 50. A successful
 * delete or set-default, the reload button, and result code 50 from AddAddressActivity all reload
 * the list through getAddress. Callers show LoadDialog and leave getAddress's callback to dismiss
 * it. After each load, toastView appears only when the adapter is empty.
 */
package com.solratra.auction.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.solratra.auction.R;
import com.solratra.auction.base.IBaseActivity;
import com.solratra.auction.bean.User;
import com.solratra.auction.net.NetHelper;
import com.solratra.auction.utils.CustomToast;
import com.solratra.auction.utils.SysConstant;
import com.solratra.auction.widget.LoadDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineAddressActivity extends IBaseActivity {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.toast_view)
    View toastView;

    private AddressAdapter adapter;
    /**
     * Set on every item tap and read later by editDefault and delAddress; delete reads it only
     * after the dialog is confirmed.
     */
    private String address_id;
    /**
     * True when this screen is used to pick an address instead of only managing them.
     */
    private boolean flag;
    /**
     * Holds only the latest list request, which onDestroy cancels. The edit and delete requests
     * are not stored.
     */
    private Call call;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
    }

    @Override
    public void initData() {
        setTitle("管理收货地址");
        flag = getIntent().getBooleanExtra("flag",false);

        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Divider color and thickness come from resources and AutoUtils; the first and last lines
        // are drawn too.
        recycler.addItemDecoration(new RecyclerViewItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.bg_color))
                .thickness(AutoUtils.getPercentHeightSize(10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create());

        adapter = new AddressAdapter(mContext);
        recycler.setAdapter(adapter);
        // Action codes: 2 edits, 1 deletes, -1 selects, and any other value sets the default. For
        // example, 0 calls editDefault.
        adapter.setOnItemClickListener((position, action) -> {
            JSONObject jsonObject = adapter.getObj(position);
            address_id = jsonObject.optString("address_id");
            if (2 == action) {//编辑
                Intent intent = new Intent(mContext,AddAddressActivity.class);
                intent.putExtra("address_id",address_id);
                // Returns here with request code 100, but onActivityResult reacts only to result
                // code 50.
                startActivityForResult(intent,100);

            } else if (1 == action) {//删除
                showDialog();
            } else if(-1==action){//选择
                // Outside picking mode, selecting an item does nothing.
                if(flag){
                    Intent intent = new Intent();
                    intent.putExtra("address",jsonObject.toString());
                    setResult(50,intent);
                    finish();
                }
            }else {//设置默认地址
                editDefault();
            }
        });
        // getAddress's callback dismisses this dialog.
        LoadDialog.show(mContext);
        getAddress();
    }

    /**
     * Reassigns call on each invocation, so only the newest list request can be cancelled.
     */
    private void getAddress() {

        HashMap<String, String> map = new HashMap<>();
        map.put("member_id", User.getMemberId());
        call = NetHelper.rawPost(SysConstant.GETADDRESS, map);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LoadDialog.dismiss(mContext);
                    ResponseBody body = response.body();
                    if (body == null) {
                        body = response.errorBody();
                    }
                    if (body != null) {
                        String result = body.string();
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.optInt("code") == 1) {
                            JSONArray jsonArray = jsonObject.optJSONArray("data");
                            // If "data" is absent, sortArray gets null and leaves the adapter's
                            // current list in place.
                            sortArray(jsonArray);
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
                // Runs after every response path, including exceptions, so the empty-state view
                // matches the adapter.
                showToast();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadDialog.dismiss(mContext);
                showToast();
                if (t instanceof ConnectException) {
                    CustomToast.showToast(mContext, "网络连接失败");
                } else {
                    CustomToast.showToast(mContext, "获取收货地址失败");
                }
            }
        });
    }

    /**
     * On success the dialog stays open, and the getAddress reload dismisses it. Every other path
     * dismisses it here.
     */
    private void editDefault() {
        LoadDialog.show(mContext);
        HashMap<String, String> map = new HashMap<>();
        map.put("member_id", User.getMemberId());
        map.put("address_id", address_id);
        NetHelper.rawPost(SysConstant.EDITDEFAULT, map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    ResponseBody body = response.body();
                    if (body == null) {
                        body = response.errorBody();
                    }
                    if (body != null) {
                        String result = body.string();
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.optInt("code") == 1) {
                            CustomToast.showToast(mContext, "设置成功");
                            getAddress();
                        } else {
                            LoadDialog.dismiss(mContext);
                            CustomToast.showToast(mContext, jsonObject.optString("msg"));
                        }
                    } else {
                        LoadDialog.dismiss(mContext);
                        CustomToast.showToast(mContext, "设置失败");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LoadDialog.dismiss(mContext);
                    CustomToast.showToast(mContext, "设置失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadDialog.dismiss(mContext);
                if (t instanceof ConnectException) {
                    CustomToast.showToast(mContext, "网络连接失败");
                } else {
                    CustomToast.showToast(mContext, "设置失败");
                }
            }
        });
    }

    /**
     * Entries with "default" equal to 1 are inserted at the front, and the rest keep their order.
     * For example, [A, B(default), C] becomes [B, A, C]. With two defaults, [A(default),
     * B(default)] becomes [B, A].
     */
    private void sortArray(JSONArray jsonArray) {
        if (jsonArray != null) {
            List<JSONObject> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (1 == jsonObject.optInt("default")) {
                    list.add(0, jsonObject);
                } else {
                    list.add(jsonObject);
                }
            }
            adapter.setData(list);
        }
    }

    /**
     * Posts only address_id, without the member id.
     */
    private void delAddress() {
        LoadDialog.show(mContext);
        HashMap<String, String> map = new HashMap<>();
        map.put("address_id", address_id);
        NetHelper.rawPost(SysConstant.DELADDRESS, map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    ResponseBody body = response.body();
                    if (body == null) {
                        body = response.errorBody();
                    }
                    if (body != null) {
                        String result = body.string();
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.optInt("code") == 1) {
                            // The server's "msg" is shown on both success and failure. On success
                            // the dialog is left for the reload to dismiss.
                            getAddress();
                        } else {
                            LoadDialog.dismiss(mContext);
                        }
                        CustomToast.showToast(mContext, jsonObject.optString("msg"));
                    } else {
                        LoadDialog.dismiss(mContext);
                        CustomToast.showToast(mContext, "删除收货地址失败");
                    }
                } catch (Exception e) {
                    LoadDialog.dismiss(mContext);
                    e.printStackTrace();
                    CustomToast.showToast(mContext, "删除收货地址失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadDialog.dismiss(mContext);
                if (t instanceof ConnectException) {
                    CustomToast.showToast(mContext, "网络连接失败");
                } else {
                    CustomToast.showToast(mContext, "删除收货地址失败");
                }
            }
        });
    }

    /**
     * Deletion runs only from the positive button; cancel just closes the dialog.
     */
    private void showDialog() {
        new AlertDialog.Builder(this).setTitle("删除提醒")
                .setMessage("确定要删除此收货地址吗")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    delAddress();
                })
                .create().show();
    }

    @OnClick({R.id.add_tv})
    public void onClick(View view) {
        // In picking mode the "flag" and "className" extras are forwarded and no result is
        // requested, so this screen does not reload from AddAddressActivity's result.
        if(flag){
            Intent intent = new Intent(mContext,AddAddressActivity.class);
            intent.putExtra("flag",flag);
            intent.putExtra("className",getIntent().getStringExtra("className"));
            startActivity(intent);
        }else{
            startActivityForResult(new Intent(mContext,AddAddressActivity.class),100);
        }
    }

    /**
     * Overload bound to reload_tv. It shows the dialog that the no-argument getAddress later
     * dismisses.
     */
    @OnClick(R.id.reload_tv)
    public void getAddress(View view){
        LoadDialog.show(mContext);
        getAddress();
    }

    /**
     * Visible only when the adapter has no items; otherwise the view is removed from layout with
     * GONE.
     */
    private void showToast() {
        try {
            if (adapter.getItemCount() == 0) {
                toastView.setVisibility(View.VISIBLE);
            } else {
                toastView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with result code 50 triggers a reload.
        if(50==resultCode){
            LoadDialog.show(mContext);
            getAddress();
        }

    }

    @Override
    protected void onDestroy() {
        // Cancels the pending list request so its callback does not touch destroyed views.
        if(call!=null){
            call.cancel();
        }
        super.onDestroy();
    }
}
