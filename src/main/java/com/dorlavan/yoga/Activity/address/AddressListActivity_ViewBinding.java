/*
 * Wires AddressListActivity's views: it looks up the required list and add-address views, assigns
 * them to the target's fields and attaches a debounced click listener that calls onViewClicked.
 * unbind reverses all of this.
 */
package com.dorlavan.yoga.Activity.address;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class AddressListActivity_ViewBinding<T extends AddressListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view2131755447;

  public AddressListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mLvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ListView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_add_address, "field 'mTvAddAddress' and method 'onViewClicked'");
    target.mTvAddAddress = finder.castView(view, R.id.tv_add_address, "field 'mTvAddAddress'", TextView.class);
    view2131755447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one clears the target reference at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLvList = null;
    target.mTvAddAddress = null;

    view2131755447.setOnClickListener(null);
    view2131755447 = null;

    this.target = null;
  }
}
