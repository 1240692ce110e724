/*
 * Binds the order fragment's expandable list from a source view or activity through ButterKnife's
 * Finder. unbind() nulls that field again and works only once per binding.
 */
package com.dorlavan.yoga.fragment.child.mall;

import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills MallOrderFragment's view fields from source; unbind() reverses it once.
 */
public class MallOrderFragment_ViewBinding<T extends MallOrderFragment> implements Unbinder {
  protected T target;

  public MallOrderFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup is required: if elv_list is missing or is not an ExpandableListView, Finder
    // throws, and the quoted text names the field in the error.
    target.mElvList = finder.findRequiredViewAsType(source, R.id.elv_list, "field 'mElvList'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mElvList = null;

    this.target = null;
  }
}
