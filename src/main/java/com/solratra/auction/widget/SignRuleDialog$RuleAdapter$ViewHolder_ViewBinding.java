/*
 * Binds the item_tv view of a rule list row to its view holder's itemTv field and clears that
 * field again on unbind.
 */
package com.solratra.auction.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solratra.auction.R;

public class SignRuleDialog$RuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignRuleDialog.RuleAdapter.ViewHolder target;

  @UiThread
  public SignRuleDialog$RuleAdapter$ViewHolder_ViewBinding(SignRuleDialog.RuleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Binding fails when the row has no item_tv view or that view is not a TextView.
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignRuleDialog.RuleAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first unbind nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTv = null;
  }
}
