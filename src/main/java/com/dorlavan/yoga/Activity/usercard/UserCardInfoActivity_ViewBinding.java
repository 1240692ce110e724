/*
 * Connects UserCardInfoActivity to its layout. The constructor looks up each text view by id in
 * the source and assigns it to the matching activity field. unbind sets those fields back to null
 * and drops the activity reference, so the binding works for exactly one bind-then-unbind cycle.
 */
package com.dorlavan.yoga.Activity.usercard;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class UserCardInfoActivity_ViewBinding<T extends UserCardInfoActivity> implements Unbinder {
  protected T target;

  public UserCardInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvUsercardName = finder.findRequiredViewAsType(source, R.id.tv_usercard_name, "field 'tvUsercardName'", TextView.class);
    target.tvUsercardDescription = finder.findRequiredViewAsType(source, R.id.tv_usercard_description, "field 'tvUsercardDescription'", TextView.class);
    target.tvUsercardHasTime = finder.findRequiredViewAsType(source, R.id.tv_usercard_has_time, "field 'tvUsercardHasTime'", TextView.class);
    target.tvUsercardHasTerm = finder.findRequiredViewAsType(source, R.id.tv_usercard_has_term, "field 'tvUsercardHasTerm'", TextView.class);
    target.tvUsercardPrice = finder.findRequiredViewAsType(source, R.id.tv_usercard_price, "field 'tvUsercardPrice'", TextView.class);
    target.tvUsercardContent = finder.findRequiredViewAsType(source, R.id.tv_usercard_content, "field 'tvUsercardContent'", TextView.class);
    target.tvLessonContent = finder.findRequiredViewAsType(source, R.id.tv_lesson_content, "field 'tvLessonContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws IllegalStateException
    // instead of clearing fields twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUsercardName = null;
    target.tvUsercardDescription = null;
    target.tvUsercardHasTime = null;
    target.tvUsercardHasTerm = null;
    target.tvUsercardPrice = null;
    target.tvUsercardContent = null;
    target.tvLessonContent = null;

    this.target = null;
  }
}
