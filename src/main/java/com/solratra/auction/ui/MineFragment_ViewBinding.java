/*
 * Connects MineFragment to its layout: the constructor looks up each required view under the given
 * root, stores most of them in the fragment's fields, and gives every clickable view a debounced
 * listener that calls the fragment's single onClick(View). Views that get a listener are also kept
 * in this object's own fields, because unbind() needs them to remove those listeners later. The
 * constructor must run before the fragment touches any bound field. unbind() must be called once
 * when the fragment's view goes away: it nulls the fragment's view fields, detaches every listener
 * and drops all references held here.
 */
package com.solratra.auction.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solratra.auction.R;
import com.solratra.auction.widget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and the clicks; unbind() sets it to null, so a null value
   * here means the bindings are already released.
   */
  private MineFragment target;

  /**
   * Each View field below keeps one view that has a click listener, whether or not the fragment
   * also has a field for it, so unbind() can reach it after the fragment's own fields are cleared.
   */
  private View view2131230915;

  private View view2131231003;

  private View view2131230772;

  private View view2131230804;

  private View view2131230803;

  private View view2131231048;

  private View view2131231085;

  private View view2131231132;

  private View view2131231135;

  private View view2131231117;

  private View view2131230763;

  private View view2131231177;

  private View view2131231067;

  private View view2131231190;

  private View view2131231178;

  private View view2131231220;

  private View view2131230922;

  private View view2131230814;

  private View view2131230909;

  private View view2131230948;

  private View view2131231171;

  private View view2131231032;

  private View view2131231077;

  private View view2131231312;

  private View view2131230976;

  private View view2131230769;

  private View view2131231247;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Views that only show data are found and cast in one call; a missing id or a view of another
    // class fails at once, and the quoted text names the field in that error.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.realTv = Utils.findRequiredViewAsType(source, R.id.real_tv, "field 'realTv'", TextView.class);
    // Clickable views take two steps, find then cast, because the same uncast View is needed both
    // for the fragment field and for the listener kept here.
    view = Utils.findRequiredView(source, R.id.header_img, "field 'headerImg' and method 'onClick'");
    target.headerImg = Utils.castView(view, R.id.header_img, "field 'headerImg'", CircleImageView.class);
    view2131230915 = view;
    // The debouncing listener ignores a further click that arrives before the one already being
    // handled has finished, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method, so MineFragment.onClick must
        // tell the views apart by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onClick'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    view2131231003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views get no listener; clicks in their area are handled by the separate
    // paibi_view, zengbi_view and jifen_view containers bound further down.
    target.paibiTv = Utils.findRequiredViewAsType(source, R.id.paibi_tv, "field 'paibiTv'", TextView.class);
    target.zengbiTv = Utils.findRequiredViewAsType(source, R.id.zengbi_tv, "field 'zengbiTv'", TextView.class);
    target.jifenTv = Utils.findRequiredViewAsType(source, R.id.jifen_tv, "field 'jifenTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_view, "field 'allView' and method 'onClick'");
    target.allView = Utils.castView(view, R.id.all_view, "field 'allView'", LinearLayout.class);
    view2131230772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buying_view, "field 'buyingView' and method 'onClick'");
    target.buyingView = Utils.castView(view, R.id.buying_view, "field 'buyingView'", LinearLayout.class);
    view2131230804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyed_view, "field 'buyedView' and method 'onClick'");
    target.buyedView = Utils.castView(view, R.id.buyed_view, "field 'buyedView'", LinearLayout.class);
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nobuy_view, "field 'nobuyView' and method 'onClick'");
    target.nobuyView = Utils.castView(view, R.id.nobuy_view, "field 'nobuyView'", LinearLayout.class);
    view2131231048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_view, "field 'payView' and method 'onClick'");
    target.payView = Utils.castView(view, R.id.pay_view, "field 'payView'", LinearLayout.class);
    view2131231085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.allTv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'allTv'", TextView.class);
    target.todayTv = Utils.findRequiredViewAsType(source, R.id.today_tv, "field 'todayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onClick'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    view2131231132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain display fields; unbind() nulls them but has no listener to remove for them.
    target.jbText = Utils.findRequiredViewAsType(source, R.id.jingbi_text, "field 'jbText'", TextView.class);
    target.zbText = Utils.findRequiredViewAsType(source, R.id.zengbi_text, "field 'zbText'", TextView.class);
    target.zbText1 = Utils.findRequiredViewAsType(source, R.id.zengbi_text1, "field 'zbText1'", TextView.class);
    target.zbText2 = Utils.findRequiredViewAsType(source, R.id.zengbi_text2, "field 'zbText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.renzheng_tv, "field 'renzhengTv' and method 'onClick'");
    // Stored without a cast, so the fragment field receives a plain View.
    target.renzhengTv = view;
    view2131231135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views are bound only for clicks: the fragment has no field for them, so the
    // field in this object is the only reference kept.
    view = Utils.findRequiredView(source, R.id.qiandao_tv, "method 'onClick'");
    view2131231117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adress_tv, "method 'onClick'");
    view2131230763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shaidan_tv, "method 'onClick'");
    view2131231177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tv, "method 'onClick'");
    view2131231067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sjq_tv, "method 'onClick'");
    view2131231190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_tv, "method 'onClick'");
    view2131231178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_tv, "method 'onClick'");
    view2131231220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_tv, "method 'onClick'");
    view2131230922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_tv, "method 'onClick'");
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gouquan_tv, "method 'onClick'");
    view2131230909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_tv, "method 'onClick'");
    view2131230948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ids set and msg follow the same pattern as the other click-only views.
    view = Utils.findRequiredView(source, R.id.set, "method 'onClick'");
    view2131231171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg, "method 'onClick'");
    view2131231032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.paibi_view, "method 'onClick'");
    view2131231077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zengbi_view, "method 'onClick'");
    view2131231312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifen_view, "method 'onClick'");
    view2131230976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_leij, "method 'onClick'");
    view2131230769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last binding; each listener set in this constructor is removed in the matching order in
    // unbind().
    view = Utils.findRequiredView(source, R.id.today_leij, "method 'onClick'");
    view2131231247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call sees the null target and throws, so release must happen exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so the guard above trips even if a later step fails.
    this.target = null;

    // Only the fields this class set are nulled; the click-only views never had fields on the
    // fragment.
    target.swipeRefresh = null;
    target.statusTv = null;
    target.realTv = null;
    target.headerImg = null;
    target.loginTv = null;
    target.paibiTv = null;
    target.zengbiTv = null;
    target.jifenTv = null;
    target.allView = null;
    target.buyingView = null;
    target.buyedView = null;
    target.nobuyView = null;
    target.payView = null;
    target.allTv = null;
    target.todayTv = null;
    target.registerTv = null;
    target.jbText = null;
    target.zbText = null;
    target.zbText1 = null;
    target.zbText2 = null;
    target.renzhengTv = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the final target; the field is then nulled so this object keeps no view either.
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131231003.setOnClickListener(null);
    view2131231003 = null;
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131231048.setOnClickListener(null);
    view2131231048 = null;
    view2131231085.setOnClickListener(null);
    view2131231085 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131231135.setOnClickListener(null);
    view2131231135 = null;
    view2131231117.setOnClickListener(null);
    view2131231117 = null;
    view2131230763.setOnClickListener(null);
    view2131230763 = null;
    view2131231177.setOnClickListener(null);
    view2131231177 = null;
    view2131231067.setOnClickListener(null);
    view2131231067 = null;
    view2131231190.setOnClickListener(null);
    view2131231190 = null;
    view2131231178.setOnClickListener(null);
    view2131231178 = null;
    view2131231220.setOnClickListener(null);
    view2131231220 = null;
    view2131230922.setOnClickListener(null);
    view2131230922 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
    view2131230948.setOnClickListener(null);
    view2131230948 = null;
    view2131231171.setOnClickListener(null);
    view2131231171 = null;
    view2131231032.setOnClickListener(null);
    view2131231032 = null;
    view2131231077.setOnClickListener(null);
    view2131231077 = null;
    view2131231312.setOnClickListener(null);
    view2131231312 = null;
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
    view2131230769.setOnClickListener(null);
    view2131230769 = null;
    view2131231247.setOnClickListener(null);
    view2131231247 = null;
  }
}
