/*
 * Finds the search field, hint layout and recycler in the inflated view and assigns them to the
 * activity's fields. It also sends taps on the search field to onClick(). unbind clears all of
 * these and may run only once.
 */
package com.dorlavan.yoga.Activity.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.dorlavan.yoga.R;

public class TeacherActivity_ViewBinding<T extends TeacherActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the target's own field is nulled.
   */
  private View etSearchView;

  public TeacherActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onClick'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llHint = finder.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.llHint = null;
    target.recycleView = null;

    // The listener holds the target, so it is removed before the view reference is dropped.
    etSearchView.setOnClickListener(null);
    etSearchView = null;

    this.target = null;
  }
}
