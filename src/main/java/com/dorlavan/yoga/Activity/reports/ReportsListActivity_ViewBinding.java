/*
 * Fills ReportsListActivity's view fields from the source and routes clicks on both date buttons
 * to the activity's onClick. The constructor binds once. unbind clears the fields, detaches the
 * listeners and then drops the target, so a second unbind throws.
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

public class ReportsListActivity_ViewBinding<T extends ReportsListActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the iv_add view so that unbind can remove its click listener.
   */
  private View view2131755736;

  /**
   * Keeps the iv_sub view so that unbind can remove its click listener.
   */
  private View view2131755882;

  public ReportsListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups fail with the quoted field description when the view is missing or of the
    // wrong type.
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131755736 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before it forwards them to the
    // activity's onClick.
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
    // A cleared target means unbind already ran, so a repeated call is rejected.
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

    // Clearing target last marks this binding as spent.
    this.target = null;
  }
}
