/*
 * Fills the lessonTitle and lessonHasTime TextView fields of a UserCardLessonAdapter.ViewHolder
 * from required views in source, and throws if either id is absent. unbind clears both fields and
 * the target, and a second call throws IllegalStateException.
 */
package com.dorlavan.yoga.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class UserCardLessonAdapter$ViewHolder_ViewBinding<T extends UserCardLessonAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public UserCardLessonAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lessonTitle = finder.findRequiredViewAsType(source, R.id.item_lesson_title, "field 'lessonTitle'", TextView.class);
    target.lessonHasTime = finder.findRequiredViewAsType(source, R.id.lesson_has_time, "field 'lessonHasTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lessonTitle = null;
    target.lessonHasTime = null;

    this.target = null;
  }
}
