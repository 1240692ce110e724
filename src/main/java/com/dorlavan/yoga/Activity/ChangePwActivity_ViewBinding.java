/*
 * Wires ChangePwActivity's views. The constructor finds each required view by id, stores it in the
 * activity's fields, and routes both buttons' clicks to onViewClicked; unbind reverses all of
 * this. The two clickable views are also kept in private fields, so their listeners can still be
 * removed after the target's fields are nulled.
 */
package com.dorlavan.yoga.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class ChangePwActivity_ViewBinding<T extends ChangePwActivity> implements Unbinder {
  protected T target;

  private View btnSendMatchCodeView;

  private View btnChangePwView;

  public ChangePwActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etMatchCode = finder.findRequiredViewAsType(source, R.id.et_match_code, "field 'etMatchCode'", EditText.class);
    // The description names both the field and the method, so an error for a missing view says
    // what needed it.
    View view = finder.findRequiredView(source, R.id.btn_send_match_code, "field 'btnSendMatchCode' and method 'onViewClicked'");
    target.btnSendMatchCode = finder.castView(view, R.id.btn_send_match_code, "field 'btnSendMatchCode'", Button.class);
    btnSendMatchCodeView = view;
    // The debouncing listener filters out near-simultaneous repeat clicks before calling
    // onViewClicked, which chooses its branch by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPw = finder.findRequiredViewAsType(source, R.id.et_pw, "field 'etPw'", EditText.class);
    target.etPwAgain = finder.findRequiredViewAsType(source, R.id.et_pw_again, "field 'etPwAgain'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_change_pw, "field 'btnChangePw' and method 'onViewClicked'");
    target.btnChangePw = finder.castView(view, R.id.btn_change_pw, "field 'btnChangePw'", Button.class);
    btnChangePwView = view;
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
    // target is set to null at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etMatchCode = null;
    target.btnSendMatchCode = null;
    target.etPw = null;
    target.etPwAgain = null;
    target.btnChangePw = null;

    // Listeners are detached through the private references, because the target's button fields
    // were already cleared above.
    btnSendMatchCodeView.setOnClickListener(null);
    btnSendMatchCodeView = null;
    btnChangePwView.setOnClickListener(null);
    btnChangePwView = null;

    this.target = null;
  }
}
