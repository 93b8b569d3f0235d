/*
 * Connects BindPhoneActivity's annotated fields to views found under a root view, and sends clicks
 * on code_tv and login_tv to its onClick through DebouncingOnClickListener. The one-argument
 * constructor uses the window's decor view, so the activity's layout must already be set. unbind
 * clears those fields and both listeners, and a second unbind throws IllegalStateException.
 */
package com.solratra.auction.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solratra.auction.R;
import com.solratra.auction.widget.ClearEditText;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Kept only so that unbind can detach the listeners.
   */
  private View codeTvView;
  private View loginTvView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The lookups are "required", so an id missing from the layout fails binding instead of
    // leaving a null field.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", ClearEditText.class);
    target.phoneParent = Utils.findRequiredViewAsType(source, R.id.phone_parent, "field 'phoneParent'", LinearLayout.class);
    target.codePhone = Utils.findRequiredViewAsType(source, R.id.code_phone, "field 'codePhone'", ClearEditText.class);
    target.codeParent = Utils.findRequiredViewAsType(source, R.id.code_parent, "field 'codeParent'", LinearLayout.class);
    target.editPass = Utils.findRequiredViewAsType(source, R.id.edit_pass, "field 'editPass'", ClearEditText.class);
    target.passParent = Utils.findRequiredViewAsType(source, R.id.pass_parent, "field 'passParent'", LinearLayout.class);
    // code_tv is both a field and a click target, so it is found once, cast for the field, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'codeTv' and method 'onClick'");
    target.codeTv = Utils.castView(view, R.id.code_tv, "field 'codeTv'", TextView.class);
    codeTvView = view;
    // The debouncing listener filters rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // login_tv has no field, so it is kept only to detach its listener later.
    view = Utils.findRequiredView(source, R.id.login_tv, "method 'onClick'");
    loginTvView = view;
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
    BindPhoneActivity target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.phoneParent = null;
    target.codePhone = null;
    target.codeParent = null;
    target.editPass = null;
    target.passParent = null;
    target.codeTv = null;

    // Detaching listeners stops the views from holding the activity through the click handlers.
    codeTvView.setOnClickListener(null);
    codeTvView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
  }
}
