/*
 * Finds the required recycler view in the source and stores it in the activity's recycleView
 * field; unbind clears that field and the stored target.
 */
package com.dorlavan.yoga.Activity.membership;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.dorlavan.yoga.R;

public class ChangeSideBodyInfoActivitiy_ViewBinding<T extends ChangeSideBodyInfoActivitiy> implements Unbinder {
  protected T target;

  public ChangeSideBodyInfoActivitiy_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Being a required lookup, binding fails if the layout has no view with this id or it is not a
    // SwipeMenuRecyclerView.
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;

    this.target = null;
  }
}
