/*
 * Assigns UseDialog's eight view fields from its window and routes close_tv clicks to the dialog's
 * no-argument onClick. unbind clears all of them once and throws if called again.
 */
package com.solratra.auction.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solratra.auction.R;

public class UseDialog_ViewBinding implements Unbinder {
  private UseDialog target;

  private View view2131230837;

  @UiThread
  public UseDialog_ViewBinding(UseDialog target) {
    // Uses the decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseDialog_ViewBinding(final UseDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated type, naming the
    // field in the message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img_v, "field 'img'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.song = Utils.findRequiredViewAsType(source, R.id.song, "field 'song'", TextView.class);
    target.tokenTv = Utils.findRequiredViewAsType(source, R.id.token_tv, "field 'tokenTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.ruleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'ruleTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    // close_tv is kept only to host the listener; it is not assigned to any dialog field.
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'onClick'");
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view argument is dropped because UseDialog.onClick takes none.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the dialog's references to the bound views, so later use of them
    // fails with a NullPointerException.
    target.img = null;
    target.titleTv = null;
    target.song = null;
    target.tokenTv = null;
    target.numTv = null;
    target.priceTv = null;
    target.ruleTv = null;
    target.typeTv = null;

    view2131230837.setOnClickListener(null);
    view2131230837 = null;
  }
}
