/*
 * Connects the activity's annotated fields and its onClick method to the views of the inflated
 * report layout. The constructor looks up the list, the refresh layout, the date label and the two
 * arrow images in source through finder, which fails if any required id is absent. It gives both
 * arrows a debouncing listener that forwards the tapped view to target.onClick, where the id picks
 * addDate or subDate. The two arrow views are kept in fields so that unbind can detach their
 * listeners. unbind clears every bound field, both listeners and the target itself, so a second
 * call throws IllegalStateException.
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

public class ReportsPrivateCourseListActivity_ViewBinding<T extends com.dorlavan.yoga.Activity.reports.ReportsPrivateCourseListActivity> implements Unbinder {
  protected T target;

  private View view2131755736;

  private View view2131755882;

  public ReportsPrivateCourseListActivity_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131755736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_sub, "field 'ivSub' and method 'onClick'");
    target.ivSub = finder.castView(view, R.id.iv_sub, "field 'ivSub'", ImageView.class);
    view2131755882 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.refreshLayout = null;
    target.ivAdd = null;
    target.tvDate = null;
    target.ivSub = null;

    view2131755736.setOnClickListener(null);
    view2131755736 = null;
    view2131755882.setOnClickListener(null);
    view2131755882 = null;

    this.target = null;
  }
}
