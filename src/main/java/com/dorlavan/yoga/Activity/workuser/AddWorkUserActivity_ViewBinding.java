/*
 * Assigns AddWorkUserActivity's view fields from views found in the given source and routes clicks
 * on the head picker and submit button to its onClick. The constructor fails if any required view
 * is missing. unbind undoes each assignment and listener so the activity is no longer referenced,
 * and it may run only once.
 */
package com.dorlavan.yoga.Activity.workuser;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class AddWorkUserActivity_ViewBinding<T extends AddWorkUserActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the head-picker view so unbind can detach its click listener.
   */
  private View view2131755332;

  /**
   * Keeps the submit button so unbind can detach its click listener.
   */
  private View view2131755311;

  public AddWorkUserActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // The lookup message names both the field and the onClick method that depend on this view, so
    // a missing view reports both.
    view = finder.findRequiredView(source, R.id.iv_choose_head, "field 'ivChooseHead' and method 'onClick'");
    target.ivChooseHead = finder.castView(view, R.id.iv_choose_head, "field 'ivChooseHead'", ImageView.class);
    view2131755332 = view;
    // The debouncing listener drops taps that arrive too close together, so a double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rbFemale = finder.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.rbMale = finder.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etTutorIntroduction = finder.findRequiredViewAsType(source, R.id.et_tutor_introduction, "field 'etTutorIntroduction'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_sumbit, "field 'btnSumbit' and method 'onClick'");
    target.btnSumbit = finder.castView(view, R.id.btn_sumbit, "field 'btnSumbit'", Button.class);
    view2131755311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.ivChooseHead = null;
    target.etName = null;
    target.etPhone = null;
    target.rbFemale = null;
    target.rbMale = null;
    target.etEmail = null;
    target.etTutorIntroduction = null;
    target.btnSumbit = null;

    // Click listeners are removed before the stored views are released.
    view2131755332.setOnClickListener(null);
    view2131755332 = null;
    view2131755311.setOnClickListener(null);
    view2131755311 = null;

    this.target = null;
  }
}
