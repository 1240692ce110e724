/*
 * Wires the eleven form fields of AddCourseActivity to views found in the bound source, then
 * clears them again on unbind. The constructor looks up each view by id and expected type. unbind
 * sets the same fields back to null and then drops the target, so a second unbind fails.
 */
package com.dorlavan.yoga.Activity.course;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class AddCourseActivity_ViewBinding<T extends AddCourseActivity> implements Unbinder {
  /**
   * This field is non-null only between construction and unbind, and unbind uses its null value to
   * detect a repeated call.
   */
  protected T target;

  public AddCourseActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and it
    // quotes the field text in the message. A layout change that drops or retypes any of these
    // widgets makes binding fail at once.
    target.course_name_title = finder.findRequiredViewAsType(source, R.id.course_name_title, "field 'course_name_title'", TextView.class);
    target.course_classname_title = finder.findRequiredViewAsType(source, R.id.course_classname_title, "field 'course_classname_title'", TextView.class);
    target.course_tag_title = finder.findRequiredViewAsType(source, R.id.course_tag_title, "field 'course_tag_title'", TextView.class);
    target.course_person_num_title = finder.findRequiredViewAsType(source, R.id.course_person_num_title, "field 'course_person_num_title'", EditText.class);
    target.course_time_title = finder.findRequiredViewAsType(source, R.id.course_time_title, "field 'course_time_title'", TextView.class);
    target.course_cancel_time_title = finder.findRequiredViewAsType(source, R.id.course_cancel_time_title, "field 'course_cancel_time_title'", EditText.class);
    target.course_pay_type_card_title = finder.findRequiredViewAsType(source, R.id.course_pay_type_card_title, "field 'course_pay_type_card_title'", RadioButton.class);
    target.course_pay_type_pay_title = finder.findRequiredViewAsType(source, R.id.course_pay_type_pay_title, "field 'course_pay_type_pay_title'", RadioButton.class);
    target.course_pay_type_card_and_pay_title = finder.findRequiredViewAsType(source, R.id.course_pay_type_card_and_pay_title, "field 'course_pay_type_card_and_pay_title'", RadioButton.class);
    target.course_price_title = finder.findRequiredViewAsType(source, R.id.course_price_title, "field 'course_price_title'", EditText.class);
    target.course_teacher_title = finder.findRequiredViewAsType(source, R.id.course_teacher_title, "field 'course_teacher_title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.course_name_title = null;
    target.course_classname_title = null;
    target.course_tag_title = null;
    target.course_person_num_title = null;
    target.course_time_title = null;
    target.course_cancel_time_title = null;
    target.course_pay_type_card_title = null;
    target.course_pay_type_pay_title = null;
    target.course_pay_type_card_and_pay_title = null;
    target.course_price_title = null;
    target.course_teacher_title = null;

    // Clearing the target last releases the activity reference held by this binding.
    this.target = null;
  }
}
