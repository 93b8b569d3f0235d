/*
 * Binds thirteen views of OrderDetailActivity's layout to its fields by id. It also sends taps on
 * the confirm view to the activity's onClick, passing the tapped view. Each lookup is required, so
 * a missing id or a view of another type makes binding throw an exception whose text names the
 * field. unbind clears the same fields and detaches the listener, after which the activity's view
 * fields are null.
 */
package com.solratra.auction.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solratra.auction.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  private View view2131231393;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view is the root for every lookup, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.orderSn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSn'", TextView.class);
    // imgView is the one ImageView; every other bound view is a TextView.
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    target.productTv = Utils.findRequiredViewAsType(source, R.id.product_tv, "field 'productTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPrice'", TextView.class);
    target.payTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'payTv'", TextView.class);
    target.kuaidTv = Utils.findRequiredViewAsType(source, R.id.kuaid_tv, "field 'kuaidTv'", TextView.class);
    target.kdnumTv = Utils.findRequiredViewAsType(source, R.id.kdnum_tv, "field 'kdnumTv'", TextView.class);
    // This view is looked up only to attach the click, and the description names the handler
    // method for the error text.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onClick'");
    view2131231393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the confirm view itself, so the activity's onClick receives that view.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Guards against a second unbind by throwing instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.addressTv = null;
    target.orderSn = null;
    target.imgView = null;
    target.productTv = null;
    target.priceTv = null;
    target.numTv = null;
    target.allPrice = null;
    target.payTv = null;
    target.kuaidTv = null;
    target.kdnumTv = null;

    // Removing the listener drops the reference to the activity that the view held through it.
    view2131231393.setOnClickListener(null);
    view2131231393 = null;
  }
}
