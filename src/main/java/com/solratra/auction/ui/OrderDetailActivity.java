/*
 * Shows one order, loaded by its id from the launching Intent, and lets the user confirm receipt.
 * initData() reads the id and sends the detail request; the asynchronous callback parses the JSON
 * reply and fills the bound views through setInfo(). A click on confirm_tv posts a confirm request
 * for the same id. On success it returns the caller's list position with result code 60 and closes
 * the activity. Both requests hide LoadDialog and show a toast on any failure.
 */
package com.solratra.auction.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solratra.auction.R;
import com.solratra.auction.base.IBaseActivity;
import com.solratra.auction.net.NetHelper;
import com.solratra.auction.utils.CustomToast;
import com.solratra.auction.utils.SysConstant;
import com.solratra.auction.widget.LoadDialog;
import com.bumptech.glide.Glide;

import java.net.ConnectException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailActivity extends IBaseActivity {

  /**
   * These fields are set by ButterKnife.bind in onCreate and are null until then.
   */
  @BindView(R.id.status) TextView status;
  @BindView(R.id.name_tv) TextView nameTv;
  @BindView(R.id.phone_tv) TextView phoneTv;
  @BindView(R.id.address_tv) TextView addressTv;
  @BindView(R.id.order_sn) TextView orderSn;
  @BindView(R.id.img_view) ImageView imgView;
  @BindView(R.id.product_tv) TextView productTv;
  @BindView(R.id.price_tv) TextView priceTv;
  @BindView(R.id.num_tv) TextView numTv;
  @BindView(R.id.all_price) TextView allPrice;
  @BindView(R.id.pay_tv) TextView payTv;
  @BindView(R.id.kuaid_tv) TextView kuaidTv;
  @BindView(R.id.kdnum_tv) TextView kdnumTv;
  /**
   * Read once in initData and sent as the only parameter of both requests; if the Intent lacks the
   * extra, null is sent.
   */
  private String orderId;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_detail);
    ButterKnife.bind(this);
  }

  @Override public void initData() {
    setTitle("订单详情");
    orderId = getIntent().getStringExtra("order_id");
    orderDetail();
  }

  private void orderDetail() {
    HashMap<String, String> map = new HashMap<>();
    map.put("order_id", orderId);
    // enqueue returns immediately; the views are filled later, in whichever callback runs.
    NetHelper.rawPost(SysConstant.ORDERDETAIL,map).enqueue(new Callback<ResponseBody>() {
      @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
          LoadDialog.dismiss(mContext);
          ResponseBody body = response.body();
          // A non-2xx response has a null body() but may carry JSON in errorBody(); using it lets
          // the server's msg reach the toast.
          if (body == null) {
            body = response.errorBody();
          }
          if (body != null) {
            // string() reads and consumes the stream, so the body is read only this once.
            String json = body.string();
            JSONObject object = new JSONObject(json);
            // optInt gives 0 for a missing or non-numeric code, so only an explicit 1 counts as
            // success.
            if (object.optInt("code") == 1) {
              JSONObject data = object.optJSONObject("data");
              setInfo(data);
            } else {
              CustomToast.showToast(mContext, object.optString("msg"));
            }
          } else {
            CustomToast.showToast(mContext, "获取订单详情失败");
          }
        }catch(Exception e){
          e.printStackTrace();
          CustomToast.showToast(mContext, "获取订单详情失败");
        }
      }

      @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
        LoadDialog.dismiss(mContext);
        // A refused or failed connection gets its own network message; timeouts and other errors
        // get the generic one.
        if (t instanceof ConnectException) {
          CustomToast.showToast(mContext, "网络连接失败");
        } else {
          CustomToast.showToast(mContext, "获取订单详情失败");
        }
      }
    });
  }

  /**
   * optString and optInt never throw on missing keys, so absent fields show the label prefixes
   * with default text instead of failing.
   */
  private void setInfo(JSONObject data) throws Exception {
    String name = data.optString("name");
    nameTv.setText("收件人：" + name);
    phoneTv.setText(data.optString("phone"));
    addressTv.setText("收货地址：" + data.optString("address_details"));
    orderSn.setText("订单编号：" + data.optString("order_sn"));
    String thumb = data.optString("thumb");
    Glide.with(mContext).load(thumb).into(imgView);
    productTv.setText(data.optString("title"));
    priceTv.setText("￥" + data.optString("price"));
    numTv.setText("X" + data.optString("num"));
    allPrice.setText("￥"+data.optString("pay_amount"));
    payTv.setText(data.optString("pay_type"));
    // A missing process reads as 0 and takes the first branch; 3, -1 or any other value falls
    // through to the last branch.
    int process = data.optInt("process");
    if (process==0){
      status.setText("未发货");
    }else if (1==process){
      status.setText("已发货");
    }else if (2==process){
      status.setText("已完成");
    }else{
      status.setText("已取消");
    }
    kuaidTv.setText("快递公司："+data.optString("courier_name"));
    kdnumTv.setText("出单编号："+data.optString("courier_number"));
  }

  /**
   * Only confirm_tv is bound to this method, so the id check always passes here.
   */
  @OnClick(R.id.confirm_tv) public void onClick(View view) {
    if (view.getId() == R.id.confirm_tv){
      confirmOrder();
    }
  }

  /**
   * Shows the loading dialog first; both callbacks dismiss it.
   */
  private void confirmOrder() {
    LoadDialog.show(mContext);
    HashMap<String, String> map = new HashMap<>();
    map.put("order_id", orderId);
    NetHelper.rawPost(SysConstant.CONFIRMORDER, map)
        .enqueue(new Callback<ResponseBody>() {
          @Override
          public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            try {
              LoadDialog.dismiss(mContext);
              ResponseBody body = response.body();
              if (body == null) {
                body = response.errorBody();
              }
              if (body != null) {
                String json = body.string();
                JSONObject object = new JSONObject(json);
                if (object.optInt("code") == 1) {
                  CustomToast.showToast(mContext, "收货成功");
                  Intent intent = new Intent();
                  // The position the caller passed in is echoed back, or -1 if none was sent, so
                  // the caller can update that row when it receives result code 60.
                  intent.putExtra("position",getIntent().getIntExtra("position",-1));
                  setResult(60,intent);
                  finish();
                } else {
                  CustomToast.showToast(mContext, object.optString("msg"));
                }
              } else {
                CustomToast.showToast(mContext, "收货失败");
              }
            } catch (Exception e) {
              e.printStackTrace();
              CustomToast.showToast(mContext, "收货失败");
            }
          }

          @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
            LoadDialog.dismiss(mContext);
            if (t instanceof ConnectException) {
              CustomToast.showToast(mContext, "网络连接失败");
            } else {
              CustomToast.showToast(mContext, "收货失败");
            }
          }
        });
  }
}
