/*
 * Binds MineAwardDialog's recycler and image fields to views in its window and sends close_img
 * clicks to its onClick. unbind undoes both and may run only once.
 */
package com.solratra.auction.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solratra.auction.R;

public class MineAwardDialog_ViewBinding implements Unbinder {
  private MineAwardDialog target;

  private View view2131230836;

  @UiThread
  public MineAwardDialog_ViewBinding(MineAwardDialog target) {
    // Uses the dialog's decor view as the search root, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAwardDialog_ViewBinding(final MineAwardDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_img, "method 'onClick'");
    view2131230836 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession.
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
    MineAwardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching stale fields.
    this.target = null;

    target.recycler = null;
    target.image = null;

    view2131230836.setOnClickListener(null);
    view2131230836 = null;
  }
}
