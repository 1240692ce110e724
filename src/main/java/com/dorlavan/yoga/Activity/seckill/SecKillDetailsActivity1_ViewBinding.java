/*
 * Fills the views and click handlers of SecKillDetailsActivity1 that are marked with BindView and
 * OnClick. The constructor finds each required view in the source, casts it, stores it in the
 * activity and wires the three action buttons to onViewClicked. The clickable views are also kept
 * in fields of this object, so unbind can remove their listeners and clear every reference. unbind
 * may run only once per instance.
 */
package com.dorlavan.yoga.Activity.seckill;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorlavan.yoga.R;

public class SecKillDetailsActivity1_ViewBinding<T extends SecKillDetailsActivity1> implements Unbinder {
  protected T target;

  /**
   * These fields hold the edit, delete and offline views so unbind can detach their listeners
   * after the activity fields are cleared.
   */
  private View view2131755854;

  private View view2131755909;

  private View view2131755910;

  /**
   * The source is the inflated layout passed to ButterKnife.bind in initView. findRequiredView
   * fails if an id is not found in it.
   */
  public SecKillDetailsActivity1_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTabView = finder.findRequiredViewAsType(source, R.id.tab_view, "field 'mTabView'", SlidingTabLayout.class);
    target.mVpView = finder.findRequiredViewAsType(source, R.id.vp_view, "field 'mVpView'", ViewPager.class);
    target.mSrlRefresh = finder.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    // The edit view is found once, cast to TextView for the field and kept in its own field for
    // unbind.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = finder.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    view2131755854 = view;
    // DebouncingOnClickListener filters out rapid repeat taps, and every tap that gets through
    // goes to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_del, "field 'mTvDel' and method 'onViewClicked'");
    target.mTvDel = finder.castView(view, R.id.tv_del, "field 'mTvDel'", TextView.class);
    view2131755909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_offline, "field 'mTvOffline' and method 'onViewClicked'");
    target.mTvOffline = finder.castView(view, R.id.tv_offline, "field 'mTvOffline'", TextView.class);
    view2131755910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabView = null;
    target.mVpView = null;
    target.mSrlRefresh = null;
    target.mTvEdit = null;
    target.mTvDel = null;
    target.mTvOffline = null;

    // Listeners are removed from the stored views so they no longer hold references to the
    // activity.
    view2131755854.setOnClickListener(null);
    view2131755854 = null;
    view2131755909.setOnClickListener(null);
    view2131755909 = null;
    view2131755910.setOnClickListener(null);
    view2131755910 = null;

    this.target = null;
  }
}
