/*
 * Assigns SplashActivity's logo from source, where R.id.app_logo must exist as an ImageView or
 * binding throws; unbind clears it and throws if called again.
 */
package com.dorlavan.yoga;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Fills SplashActivity's view fields from source; unbind() reverses it once.
 */
public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  public SplashActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.appLogo = finder.findRequiredViewAsType(source, R.id.app_logo, "field 'appLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appLogo = null;

    this.target = null;
  }
}
