/*
 * Binds TestActivity's list and tag views from source and sends tag clicks to onViewClicked().
 * unbind clears both fields and the tag's listener and may run only once.
 */
package com.dorlavan.yoga.Activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills TestActivity's view fields and click handlers from source; unbind() reverses it once.
 */
public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
  protected T target;

  /**
   * Only the tag is clickable, so only its view is saved for unbind.
   */
  private View mTagView;

  public TestActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mLvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ListView.class);
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'mTag' and method 'onViewClicked'");
    target.mTag = finder.castView(view, R.id.tv_tag, "field 'mTag'", TextView.class);
    mTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled last, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLvList = null;
    target.mTag = null;

    mTagView.setOnClickListener(null);
    mTagView = null;

    this.target = null;
  }
}
