/*
 * Shows a dialog at 85 percent of screen width listing sign-in rules fetched from the SIGNLIST
 * path. onCreate binds views, attaches a linear layout manager and starts getRule. getRule shows a
 * loading dialog and issues a GET with no parameters. When the reply's code is 1, it stores the
 * data array in the data field and installs RuleAdapter. RuleAdapter reads that shared array, so
 * the list stays empty until a request succeeds.
 */
package com.solratra.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solratra.auction.R;
import com.solratra.auction.net.NetHelper;
import com.solratra.auction.utils.CustomToast;
import com.solratra.auction.utils.DeviceUtils;
import com.solratra.auction.utils.SysConstant;
import com.zhy.autolayout.utils.AutoUtils;

import java.net.ConnectException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignRuleDialog extends Dialog {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private Context context;
    private JSONArray data;

    public SignRuleDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign);
        // Binding must come before setLayoutManager, which needs recycler assigned.
        ButterKnife.bind(this);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Example: a 720 px wide screen gives 612 px.
        double w = DeviceUtils.getScreenWidth(context) * 0.85;
        attributes.width = (int) w;
        getWindow().setAttributes(attributes);
        // Runs when the dialog is created, so each new dialog instance fetches the rules afresh.
        getRule();
    }
    private void getRule() {
        LoadDialog.show(context);
        Call<ResponseBody> res = NetHelper.rawGet(SysConstant.SIGNLIST, new HashMap<String, String>());
        res.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Dismissed before parsing so the loading dialog closes even if parsing
                    // throws.
                    LoadDialog.dismiss(context);
                    ResponseBody body = response.body();
                    // Falls back to errorBody so a non-success HTTP reply is still parsed for its
                    // code.
                    if (body == null) body = response.errorBody();
                    if (body != null) {
                        String data = body.string();
                        JSONObject obj = new JSONObject(data);
                        // Any other code leaves the list empty with no message.
                        if (obj.optInt("code") == 1) {
                            // optJSONArray gives null when data is missing or not an array;
                            // getItemCount then reports 0.
                            SignRuleDialog. this.data = obj.optJSONArray("data");
                            recycler.setAdapter(new RuleAdapter());

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadDialog.dismiss(context);
                // A ConnectException gets the network failure toast; every other failure gets the
                // rules fetch failure toast.
                if (t instanceof ConnectException) {
                    CustomToast.showToast(context, "网络连接失败");
                } else {
                    CustomToast.showToast(context, "获取签到规则失败");
                }
            }
        });
    }

    @OnClick(R.id.know_tv)
    public void onClick(View view) {
        switch (view.getId( )) {
            case R.id.know_tv:
                dismiss();
                break;
        }
    }

    class RuleAdapter extends RecyclerView.Adapter<RuleAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing false lets the row take the parent's layout params while RecyclerView
            // attaches the row itself.
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rule_item, parent,false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // optString turns a non-string entry into text, so the number 3 shows as "3".
            holder.itemTv.setText(data.optString(position));
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.length();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_tv)
            TextView itemTv;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Applies autolayout scaling to each row after binding.
                AutoUtils.auto(itemView);
            }
        }
    }
}
