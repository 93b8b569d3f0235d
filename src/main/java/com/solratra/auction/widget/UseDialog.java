/*
 * Shows a dialog at 85 percent of screen width describing one item, chosen by type. Type 0 treats
 * bean as a BuyCouponsBean and type 1 as an IntegralToDouBean. onCreate fills the title, validity,
 * count, price and HTML rule text from that bean, then sets typeTv to User.getVirtual_name() for
 * every type. Clicking close_tv dismisses the dialog.
 */
package com.solratra.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solratra.auction.R;
import com.solratra.auction.bean.BuyCouponsBean;
import com.solratra.auction.bean.IntegralToDouBean;
import com.solratra.auction.bean.User;
import com.solratra.auction.net.NetHelper;
import com.solratra.auction.utils.DeviceUtils;
import com.solratra.auction.utils.SysConstant;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UseDialog extends Dialog {
    @BindView(R.id.img_v)
    ImageView img;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.token_tv)
    TextView tokenTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.song)
    TextView song;

    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.rule_tv)
    TextView ruleTv;

    @BindView(R.id.type_tv)
    TextView typeTv;
    private Context context;
    private int type;
    /**
     * Held as Object and cast in onCreate according to type, so a bean whose class does not match
     * type throws ClassCastException when the dialog is created.
     */
    private Object bean;

    /**
     * Only stores the arguments; the views are filled later in onCreate from these values.
     */
    public UseDialog(@NonNull Context context, Object bean, int type) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.bean = bean;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_use);
        // Binding must come before any view field is used below.
        ButterKnife.bind(this);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        double w = DeviceUtils.getScreenWidth(context) * 0.85;
        attributes.width = (int) w;
        getWindow().setAttributes(attributes);
        // A type other than 0 or 1 fills none of the item fields, leaving the layout's own text,
        // and only typeTv is set.
        if (type == 0) {
            BuyCouponsBean couponsBean = (BuyCouponsBean) bean;
            titleTv.setText(couponsBean.getTitle());
            tokenTv.setText("有效期：" + couponsBean.getEffective_time());
            numTv.setText(couponsBean.getCoin());
            // Example: a price of 9.9 shows as 售价：￥9.9.
            priceTv.setText("售价：￥" + couponsBean.getPrice());
            // The two-argument fromHtml exists from API 24; older devices use the one-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ruleTv.setText(Html.fromHtml(couponsBean.getContent(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                ruleTv.setText(Html.fromHtml(couponsBean.getContent()));
            }
        } else if (1 == type) {
            IntegralToDouBean exchangeBean = (IntegralToDouBean) bean;
            // Example: score 100, coin 5 and virtual name V give the title 100积分换5V.
            titleTv.setText(exchangeBean.getScore( ) + "积分换" + exchangeBean.getCoin( ) + User.getVirtual_name( ));
            // Replaces the layout's image with jif_icon; type 0 keeps the layout's image.
            img.setImageResource(R.drawable.jif_icon);
            tokenTv.setText("有效期：" + exchangeBean.getEnd_time( ));
            // Changes the song label's text only for this type.
            song.setText("换");
            numTv.setText(exchangeBean.getCoin( ));
            // Example: score 100 gives 售价：100积分.
            priceTv.setText("售价：" + exchangeBean.getScore( ) + "积分");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ruleTv.setText(Html.fromHtml(exchangeBean.getRemark(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                ruleTv.setText(Html.fromHtml(exchangeBean.getRemark()));
            }
        }
        // Set after both branches, so it applies for every type.
        typeTv.setText(User.getVirtual_name( ));
    }

    /**
     * UseDialog_ViewBinding calls this no-argument method on a debounced click.
     */
    @OnClick(R.id.close_tv)
    public void onClick() {
        dismiss();
    }

    private void detail(String id) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("exchange_id", id);
        Call<ResponseBody> res = NetHelper.rawPost(SysConstant.DETAILS, stringMap);
        res.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    ResponseBody body = response.body();
                    if (body == null) body = response.errorBody();
                    if (body != null) {
                        String data = body.string();
                        JSONObject obj = new JSONObject(data);
                        if (obj.optInt("code") == 1) {
                            JSONObject jsonObject = obj.optJSONObject("data");
                            String title = jsonObject.optString("title");
                            titleTv.setText(title);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
