/*
 * Resolves a name EditText, an ImageView and a submit button from source, and sends clicks on the
 * image and the button to the target's single onClick, passing the clicked view. The two clickable
 * views are also kept in this object's own fields, because unbind() still has to detach their
 * listeners after the target's fields are null.
 */
package com.dorlavan.yoga.Activity.classroom;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills AddClassroomActivity's view fields from source and wires its @OnClick views to onClick;
 * unbind() reverses it once.
 */
public class AddClassroomActivity_ViewBinding<T extends AddClassroomActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove the click listener from the image view.
   */
  private View view2131755310;

  private View view2131755311;

  public AddClassroomActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    View view;
    // findRequiredView fails with this description in its message when the id is absent from
    // source, so binding stops here.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv' and method 'onClick'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    view2131755310 = view;
    // DebouncingOnClickListener forwards a click to doClick, then ignores further debounced clicks
    // until a runnable it posts re-enables them, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etName = null;
    target.iv = null;
    target.btnSumbit = null;

    view2131755310.setOnClickListener(null);
    view2131755310 = null;
    view2131755311.setOnClickListener(null);
    view2131755311 = null;

    this.target = null;
  }
}
