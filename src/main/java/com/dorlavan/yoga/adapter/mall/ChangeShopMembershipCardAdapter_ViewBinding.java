package com.dorlavan.yoga.adapter.mall;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Assigns the lesson name and times TextViews of the child row given as source. A missing id or
 * wrong view type throws while binding.
 */
public class ChangeShopMembershipCardAdapter_ViewBinding<T extends ChangeShopMembershipCardAdapter> implements Unbinder {
  protected T target;

  public ChangeShopMembershipCardAdapter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvLessonName = finder.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'mTvLessonName'", TextView.class);
    target.mTvLessonTimes = finder.findRequiredViewAsType(source, R.id.tv_lesson_times, "field 'mTvLessonTimes'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvLessonName = null;
    target.mTvLessonTimes = null;

    this.target = null;
  }
}
