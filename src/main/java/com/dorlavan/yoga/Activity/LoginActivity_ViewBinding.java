/*
 * Finds the phone and password boxes, the login button and the forgot-password link in source and
 * assigns them to the activity's fields. Clicks on the button and the link both go to the one
 * onViewClicked(View) method. unbind nulls the fields, detaches both listeners and can run only
 * once.
 */
package com.dorlavan.yoga.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills LoginActivity's view fields and click handlers from source; unbind() reverses it once.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View btnLoginView;

  private View tvForgetPwView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The edit boxes get no listener, so they need no saved reference.
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id to tell login
        // from forgot-password.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_pw, "field 'tvForgetPw' and method 'onViewClicked'");
    target.tvForgetPw = finder.castView(view, R.id.tv_forget_pw, "field 'tvForgetPw'", TextView.class);
    tvForgetPwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled last, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.tvForgetPw = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgetPwView.setOnClickListener(null);
    tvForgetPwView = null;

    this.target = null;
  }
}
