/*
 * Connects a ReportsMembershipListActivity to its layout. The constructor finds each required view
 * in the source, stores it in the activity's fields, and routes clicks on both arrow images to
 * onClick through debouncing listeners. unbind undoes all of this and may be called only once.
 */
package com.dorlavan.yoga.Activity.reports;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorlavan.yoga.R;

public class ReportsMembershipListActivity_ViewBinding<T extends ReportsMembershipListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listeners after the activity's fields are cleared.
   */
  private View ivAddView;

  private View ivSubView;

  public ReportsMembershipListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails with the quoted field description if the id is missing, so the
    // source must contain all five ids.
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_sub, "field 'ivSub' and method 'onClick'");
    target.ivSub = finder.castView(view, R.id.iv_sub, "field 'ivSub'", ImageView.class);
    ivSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.refreshLayout = null;
    target.ivAdd = null;
    target.tvDate = null;
    target.ivSub = null;

    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivSubView.setOnClickListener(null);
    ivSubView = null;

    this.target = null;
  }
}
