/*
 * Links AddWallPhotoActivity's annotated fields to views found in source, and sends clicks on the
 * image and the submit button to the activity's onClick. The two clickable views are kept in
 * fields so unbind can remove their listeners. unbind may run only once, because a second call
 * finds target null and throws.
 */
package com.dorlavan.yoga.Activity.photoWall;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class AddWallPhotoActivity_ViewBinding<T extends AddWallPhotoActivity> implements Unbinder {
  protected T target;

  private View view2131755310;

  private View view2131755311;

  public AddWallPhotoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails with the quoted field description if the id is missing from source,
    // so each bound view must exist in the inflated layout.
    target.etTitle = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv' and method 'onClick'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    view2131755310 = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding to onClick, which the
    // activity switches on by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cb = finder.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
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

    target.etTitle = null;
    target.iv = null;
    target.cb = null;
    target.btnSumbit = null;

    // The listeners are cleared through the stored views because the target's own fields were set
    // to null just above.
    view2131755310.setOnClickListener(null);
    view2131755310 = null;
    view2131755311.setOnClickListener(null);
    view2131755311 = null;

    this.target = null;
  }
}
