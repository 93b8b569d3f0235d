/*
 * Connects PassInDialog's know_tv and close_img to its onClick, which tells them apart by view id,
 * and releases both listeners in unbind.
 */
package com.solratra.auction.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solratra.auction.R;

public class PassInDialog_ViewBinding implements Unbinder {
  private PassInDialog target;

  private View view2131230984;

  private View view2131230836;

  @UiThread
  public PassInDialog_ViewBinding(PassInDialog target) {
    // Searches the dialog's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassInDialog_ViewBinding(final PassInDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView throws if the id is absent, so the layout must contain both buttons.
    view = Utils.findRequiredView(source, R.id.know_tv, "method 'onClick'");
    view2131230984 = view;
    // Debouncing suppresses a second tap arriving right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_img, "method 'onClick'");
    view2131230836 = view;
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
    PassInDialog target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131230984.setOnClickListener(null);
    view2131230984 = null;
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
  }
}
