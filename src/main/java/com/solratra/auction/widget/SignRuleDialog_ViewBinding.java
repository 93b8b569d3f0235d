/*
 * Binds SignRuleDialog's recycler field and routes know_tv clicks to its onClick. unbind clears
 * the field and the listener, and may run only once.
 */
package com.solratra.auction.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solratra.auction.R;

public class SignRuleDialog_ViewBinding implements Unbinder {
  private SignRuleDialog target;

  private View view2131230984;

  @UiThread
  public SignRuleDialog_ViewBinding(SignRuleDialog target) {
    // Searches the decor view, so the dialog's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignRuleDialog_ViewBinding(final SignRuleDialog target, View source) {
    this.target = target;

    View view;
    // Throws if recycler is missing or is not a RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.know_tv, "method 'onClick'");
    view2131230984 = view;
    // Debouncing drops a repeat tap that follows the first too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignRuleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing recycler drops the dialog's reference to the view, so later use of the field fails
    // with a NullPointerException.
    target.recycler = null;

    view2131230984.setOnClickListener(null);
    view2131230984 = null;
  }
}
