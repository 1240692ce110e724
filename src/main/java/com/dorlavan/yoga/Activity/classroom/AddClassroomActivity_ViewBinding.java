package com.dorlavan.yoga.Activity.classroom;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills AddClassroomActivity's view fields from source; unbind() reverses it once.
 */
public class AddClassroomActivity_ViewBinding<T extends AddClassroomActivity> implements Unbinder {
  protected T target;

  public AddClassroomActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.btnSumbit = finder.findRequiredViewAsType(source, R.id.btn_sumbit, "field 'btnSumbit'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etName = null;
    target.iv = null;
    target.btnSumbit = null;

    this.target = null;
  }
}
