/*
 * Fills a UserCardLessonAdapter.HeaderViewHolder's six EditText fields and two RadioButton fields
 * from views found by id in source. Each view is looked up as a required view of the stated class,
 * so a missing id or a view of another class makes the constructor throw. unbind nulls all eight
 * fields and the target, and a second call throws IllegalStateException.
 */
package com.dorlavan.yoga.adapter;

import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class UserCardLessonAdapter$HeaderViewHolder_ViewBinding<T extends UserCardLessonAdapter.HeaderViewHolder> implements Unbinder {
  protected T target;

  public UserCardLessonAdapter$HeaderViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.etUsercardName = finder.findRequiredViewAsType(source, R.id.et_usercard_name, "field 'etUsercardName'", EditText.class);
    target.rbTypeOne = finder.findRequiredViewAsType(source, R.id.rb_type_one, "field 'rbTypeOne'", RadioButton.class);
    target.rbTypeTwo = finder.findRequiredViewAsType(source, R.id.rb_type_two, "field 'rbTypeTwo'", RadioButton.class);
    target.etUsercardDescription = finder.findRequiredViewAsType(source, R.id.et_usercard_description, "field 'etUsercardDescription'", EditText.class);
    target.etUsercardHasTime = finder.findRequiredViewAsType(source, R.id.et_usercard_has_time, "field 'etUsercardHasTime'", EditText.class);
    target.etUsercardHasTerm = finder.findRequiredViewAsType(source, R.id.et_usercard_has_term, "field 'etUsercardHasTerm'", EditText.class);
    target.etUsercardPrice = finder.findRequiredViewAsType(source, R.id.et_usercard_price, "field 'etUsercardPrice'", EditText.class);
    target.etUsercardContent = finder.findRequiredViewAsType(source, R.id.et_usercard_content, "field 'etUsercardContent'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that has already been cleared, which is what makes a repeated
    // unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUsercardName = null;
    target.rbTypeOne = null;
    target.rbTypeTwo = null;
    target.etUsercardDescription = null;
    target.etUsercardHasTime = null;
    target.etUsercardHasTerm = null;
    target.etUsercardPrice = null;
    target.etUsercardContent = null;

    this.target = null;
  }
}
