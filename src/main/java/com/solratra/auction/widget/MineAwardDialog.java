/*
 * Once created, the dialog sizes itself to 85 percent of the screen width, asks the server for the
 * logged-in member's winnings and fills a list with them. The load indicator shows before the
 * request and is dismissed on any answer or failure. A successful answer stores its data array in
 * a field that the inner adapter reads for its rows, while a refused answer shows the server's
 * message.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solratra.auction.R;
import com.solratra.auction.bean.User;
import com.solratra.auction.net.NetHelper;
import com.solratra.auction.utils.CustomToast;
import com.solratra.auction.utils.DeviceUtils;
import com.solratra.auction.utils.SysConstant;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the member's winnings.
 */
public class MineAwardDialog extends Dialog {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.image)
    ImageView image;
    /**
     * Used for the load indicator, toasts, the layout manager and the adapter's inflater.
     */
    private Context context;
    /**
     * Null until a successful answer, and the adapter reports zero rows while it is null.
     */
    private JSONArray data;

    public MineAwardDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_award);
        ButterKnife.bind(this);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // On a 1080 pixel wide screen this gives a dialog 918 pixels wide.
        double w = DeviceUtils.getScreenWidth(context) * 0.85;
        attributes.width = (int) w;
        getWindow().setAttributes(attributes);
        // Binding and the layout manager come first because the answer callback writes into
        // recycler.
        getAward();
    }

    private void getAward() {
        LoadDialog.show(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("member_id", User.getMemberId());
        NetHelper.rawPost(SysConstant.MYWIN, map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LoadDialog.dismiss(context);
                    ResponseBody body = response.body();
                    // A non-success HTTP status can still carry a body, and that body is parsed
                    // the same way.
                    if (body == null) body = response.errorBody();
                    if (body != null) {
                        JSONObject obj = new JSONObject(body.string());
                        // Only code 1 counts as success; any other code, including a missing one
                        // read as 0, shows the msg text.
                        if (obj.optInt("code") == 1) {
                            data = obj.optJSONArray("data");
                            // A new adapter is set on each success rather than notifying an old
                            // one.
                            recycler.setAdapter(new AwardAdapter());
                        } else {
                            CustomToast.showToast(context, obj.optString("msg"));
                        }
                    }
                } catch (Exception e) {
                    // An unreadable or malformed body is only logged, because the indicator was
                    // already dismissed at the top of the block.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadDialog.dismiss(context);
            }
        });
    }

    @OnClick(R.id.close_img)
    public void onClick(View view) {
        dismiss();
    }

    class AwardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is the rule_item layout, whose root is cast to a TextView when it is bound.
            View item = LayoutInflater.from(context).inflate(R.layout.rule_item, parent, false);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The row text is the title and the creation time separated by two spaces.
            JSONObject award = data.optJSONObject(position);
            ((TextView) holder.itemView).setText(award.optString("title") + "  " + award.optString("create_time"));
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.length();
        }
    }
}
