/*
 * Finds the activity's recycler view, select-all checkbox and count field in the source and stores
 * them in its fields, and routes checkbox clicks to the activity's onClick. unbind clears the
 * three fields, detaches the click listener and drops the target, so a second unbind throws.
 */
package com.dorlavan.yoga.Activity.membership;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class ChioceChangeLimitNumberActivity_ViewBinding<T extends ChioceChangeLimitNumberActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener it installs.
   */
  private View cbView;

  public ChioceChangeLimitNumberActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    View view;
    // One lookup serves both the cb field and its click listener.
    view = finder.findRequiredView(source, R.id.cb, "field 'cb' and method 'onClick'");
    target.cb = finder.castView(view, R.id.cb, "field 'cb'", CheckBox.class);
    cbView = view;
    // The debouncing listener filters rapid repeated clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.etLimitNum = finder.findRequiredViewAsType(source, R.id.et_limit_num, "field 'etLimitNum'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;
    target.cb = null;
    target.etLimitNum = null;

    // Detaching the listener stops the checkbox from still calling into the activity after unbind.
    cbView.setOnClickListener(null);
    cbView = null;

    this.target = null;
  }
}
