/*
 * Assigns WokerUserDetilsActivity's six display views and two buttons from the given source and
 * sends clicks on the edit and delete buttons to its onClick. Lookups fail at once if a required
 * view is absent. unbind clears every field, detaches both listeners and drops the target, and a
 * second call throws.
 */
package com.dorlavan.yoga.Activity.workuser;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class WokerUserDetilsActivity_ViewBinding<T extends WokerUserDetilsActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the edit button so unbind can remove its listener.
   */
  private View view2131755513;

  /**
   * Keeps the delete button so unbind can remove its listener.
   */
  private View view2131755584;

  public WokerUserDetilsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivSex = finder.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = finder.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvIntroduction = finder.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    // The message names both the field and onClick, since both depend on this view existing.
    view = finder.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onClick'");
    target.btnChange = finder.castView(view, R.id.btn_change, "field 'btnChange'", Button.class);
    view2131755513 = view;
    // Debounced so that quick repeated taps reach onClick once instead of starting several edit
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onClick'");
    target.btnDel = finder.castView(view, R.id.btn_del, "field 'btnDel'", Button.class);
    view2131755584 = view;
    // Debounced so that quick repeated taps don't post several delete requests.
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
    // target is cleared at the end of unbind, so this guard rejects a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.ivSex = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvIntroduction = null;
    target.btnChange = null;
    target.btnDel = null;

    view2131755513.setOnClickListener(null);
    view2131755513 = null;
    view2131755584.setOnClickListener(null);
    view2131755584 = null;

    this.target = null;
  }
}
