/*
 * Fills the view fields of ReportsTeamCourseListActivity from views found in source and routes
 * clicks on iv_add and iv_sub to its onClick. unbind undoes all of this and may run only once.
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

public class ReportsTeamCourseListActivity_ViewBinding<T extends ReportsTeamCourseListActivity> implements Unbinder {
  protected T target;

  private View viewIvAdd;

  private View viewIvSub;

  public ReportsTeamCourseListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups throw if the view is missing, putting the given field description in the
    // message.
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // The view is kept so that unbind can remove its listener after the target's field has been
    // cleared.
    viewIvAdd = view;
    // DebouncingOnClickListener ignores a second click until the first has been handled, so one
    // rapid double tap shifts the date range only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_sub, "field 'ivSub' and method 'onClick'");
    target.ivSub = finder.castView(view, R.id.iv_sub, "field 'ivSub'", ImageView.class);
    viewIvSub = view;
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
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.refreshLayout = null;
    target.ivAdd = null;
    target.tvDate = null;
    target.ivSub = null;

    // Clearing the listeners stops the views from holding a reference to the activity.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewIvSub.setOnClickListener(null);
    viewIvSub = null;

    this.target = null;
  }
}
