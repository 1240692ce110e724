/*
 * Connects AddUserCardActivity to its layout. The constructor looks up each form view by its id in
 * the source and assigns it straight to the activity's package-visible field. unbind later sets
 * the same fields to null and drops its reference to the activity. The activity relies on these
 * fields, so every field use must come after ButterKnife.bind, and none may come after unbind.
 */
package com.dorlavan.yoga.Activity.usercard;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class AddUserCardActivity_ViewBinding<T extends AddUserCardActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup asks for the view by id and casts it to the field's type. The text string names
   * the field, so a failed lookup can be traced to it.
   */
  public AddUserCardActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.etUsercardName = finder.findRequiredViewAsType(source, R.id.et_usercard_name, "field 'etUsercardName'", EditText.class);
    target.rbTypeOne = finder.findRequiredViewAsType(source, R.id.rb_type_one, "field 'rbTypeOne'", RadioButton.class);
    target.rbTypeTwo = finder.findRequiredViewAsType(source, R.id.rb_type_two, "field 'rbTypeTwo'", RadioButton.class);
    target.etUsercardDescription = finder.findRequiredViewAsType(source, R.id.et_usercard_description, "field 'etUsercardDescription'", EditText.class);
    target.etUsercardHasTime = finder.findRequiredViewAsType(source, R.id.et_usercard_has_time, "field 'etUsercardHasTime'", EditText.class);
    target.etUsercardHasTerm = finder.findRequiredViewAsType(source, R.id.et_usercard_has_term, "field 'etUsercardHasTerm'", EditText.class);
    target.etUsercardPrice = finder.findRequiredViewAsType(source, R.id.et_usercard_price, "field 'etUsercardPrice'", EditText.class);
    target.etUsercardContent = finder.findRequiredViewAsType(source, R.id.et_usercard_content, "field 'etUsercardContent'", EditText.class);
    target.ll_lessonList = finder.findRequiredViewAsType(source, R.id.ll_lesson, "field 'll_lessonList'", LinearLayout.class);
  }

  /**
   * Can run only once. After the first call target is null, and a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUsercardName = null;
    target.rbTypeOne = null;
    target.rbTypeTwo = null;
    target.etUsercardDescription = null;
    target.etUsercardHasTime = null;
    target.etUsercardHasTerm = null;
    target.etUsercardPrice = null;
    target.etUsercardContent = null;
    target.ll_lessonList = null;

    this.target = null;
  }
}
