/*
 * Creates a UserCardLessonAdapter$HeaderViewHolder_ViewBinding that fills a HeaderViewHolder's
 * form fields from source. The returned Unbinder clears them again.
 */
package com.dorlavan.yoga.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserCardLessonAdapter$HeaderViewHolder_ViewBinder implements ViewBinder<UserCardLessonAdapter.HeaderViewHolder> {
  @Override public Unbinder bind(Finder finder, UserCardLessonAdapter.HeaderViewHolder target, Object source) {
    return new UserCardLessonAdapter$HeaderViewHolder_ViewBinding<>(target, finder, source);
  }
}
