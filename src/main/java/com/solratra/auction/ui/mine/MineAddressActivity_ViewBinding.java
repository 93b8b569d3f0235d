/*
 * Connects MineAddressActivity's recycler and toastView fields to views found under a root view.
 * Clicks on add_tv go to onClick and clicks on reload_tv go to getAddress(View), both through
 * DebouncingOnClickListener. unbind clears the fields and listeners, and a second unbind throws
 * IllegalStateException.
 */
package com.solratra.auction.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solratra.auction.R;

public class MineAddressActivity_ViewBinding implements Unbinder {
  private MineAddressActivity target;

  private View addTvView;
  private View reloadTvView;

  @UiThread
  public MineAddressActivity_ViewBinding(MineAddressActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAddressActivity_ViewBinding(final MineAddressActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // toastView is a plain View field, so it needs no type cast.
    target.toastView = Utils.findRequiredView(source, R.id.toast_view, "field 'toastView'");
    view = Utils.findRequiredView(source, R.id.add_tv, "method 'onClick'");
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // reload_tv selects the getAddress overload that takes a View.
    view = Utils.findRequiredView(source, R.id.reload_tv, "method 'getAddress'");
    reloadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAddress(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAddressActivity target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.toastView = null;

    // Detaching listeners stops the views from holding the activity.
    addTvView.setOnClickListener(null);
    addTvView = null;
    reloadTvView.setOnClickListener(null);
    reloadTvView = null;
  }
}
