/*
 * Creates a UserCardLessonAdapter$ViewHolder_ViewBinding that fills a lesson row holder's two text
 * fields from source. The returned Unbinder clears them again.
 */
package com.dorlavan.yoga.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserCardLessonAdapter$ViewHolder_ViewBinder implements ViewBinder<UserCardLessonAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, UserCardLessonAdapter.ViewHolder target, Object source) {
    return new UserCardLessonAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
