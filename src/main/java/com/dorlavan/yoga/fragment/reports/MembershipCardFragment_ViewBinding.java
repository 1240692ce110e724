/*
 * Looks up each bound id in the source, assigns the matching view to the fragment's field, and
 * attaches a click listener to the header layout that calls the fragment's onClick. unbind
 * reverses this by nulling the fields and detaching that listener, and may run only once.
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

public class MembershipCardFragment_ViewBinding<T extends MembershipCardFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can still detach the header's click listener after the fragment's ll_head
   * field is cleared.
   */
  private View llHeadView;

  public MembershipCardFragment_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    target.tvTable = finder.findRequiredViewAsType(source, R.id.tv_table, "field 'tvTable'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUnit = finder.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view = finder.findRequiredView(source, R.id.ll_head, "field 'll_head' and method 'onClick'");
    target.ll_head = finder.castView(view, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    llHeadView = view;
    // Each click the debouncing listener lets through calls the fragment's onClick, which opens
    // the header list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTable = null;
    target.tvName = null;
    target.tvCategory = null;
    target.tvTime = null;
    target.tvUnit = null;
    target.rv = null;
    target.ll_head = null;

    llHeadView.setOnClickListener(null);
    llHeadView = null;

    this.target = null;
  }
}
