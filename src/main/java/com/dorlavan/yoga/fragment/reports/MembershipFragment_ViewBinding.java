/*
 * Connects a MembershipFragment's views and header click from a view source, and undoes that
 * later. The constructor looks up each required view by id into the target's fields and sets a
 * debounced click listener on the header that calls target.onClick(). unbind() clears these again
 * and may run only once.
 */
package com.dorlavan.yoga.fragment.reports;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class MembershipFragment_ViewBinding<T extends MembershipFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the raw header view so unbind() can remove its listener after target.llHead has already
   * been cleared.
   */
  private View llHeadClickView;

  public MembershipFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTable = finder.findRequiredViewAsType(source, R.id.tv_table, "field 'tvTable'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUnit = finder.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The header is looked up once, and that one view becomes llHead and also gets the click
    // listener.
    View view = finder.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onClick'");
    target.llHead = finder.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    llHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind() fails here because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTable = null;
    target.tvTime = null;
    target.tvUnit = null;
    target.rv = null;
    target.llHead = null;

    llHeadClickView.setOnClickListener(null);
    llHeadClickView = null;

    this.target = null;
  }
}
