/*
 * Binds the views of a SaoErWeiMaActivity1 screen. The constructor looks up seven views by
 * resource id in source, checks each against its expected widget class, and stores it in a field
 * of the target. unbind later nulls those fields and drops the target reference, so the instance
 * holds the target only from construction until unbind.
 */
package com.dorlavan.yoga.Activity.qrc;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class SaoErWeiMaActivity1_ViewBinding<T extends SaoErWeiMaActivity1> implements Unbinder {
  protected T target;

  public SaoErWeiMaActivity1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong widget type stops binding, with the
    // quoted field name naming the culprit.
    target.flMyContainer = finder.findRequiredViewAsType(source, R.id.fl_my_container, "field 'flMyContainer'", FrameLayout.class);
    target.btnMainBack = finder.findRequiredViewAsType(source, R.id.btn_main_back, "field 'btnMainBack'", LinearLayout.class);
    target.tvMainTitle = finder.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.tvMainRight = finder.findRequiredViewAsType(source, R.id.tv_main_right, "field 'tvMainRight'", TextView.class);
    target.llTitleRight = finder.findRequiredViewAsType(source, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    target.llLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.secondButton1 = finder.findRequiredViewAsType(source, R.id.second_button1, "field 'secondButton1'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flMyContainer = null;
    target.btnMainBack = null;
    target.tvMainTitle = null;
    target.tvMainRight = null;
    target.llTitleRight = null;
    target.llLayout = null;
    target.secondButton1 = null;

    this.target = null;
  }
}
