/*
 * Lets ButterKnife bind an AuthHintActivity by creating an AuthHintActivity_ViewBinding for the
 * given finder and source.
 */
package com.dorlavan.yoga.Activity.creditCard;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuthHintActivity_ViewBinder implements ViewBinder<AuthHintActivity> {
  @Override public Unbinder bind(Finder finder, AuthHintActivity target, Object source) {
    return new AuthHintActivity_ViewBinding<>(target, finder, source);
  }
}
