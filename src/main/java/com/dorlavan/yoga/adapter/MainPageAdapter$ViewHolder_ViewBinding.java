/*
 * Fills the view fields of a MainPageAdapter.ViewHolder by looking up each id in the source
 * through ButterKnife's Finder. unbind later sets the same fields back to null. It works once per
 * instance: after unbind, the binding holds no target, and a second unbind throws.
 */
package com.dorlavan.yoga.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorlavan.yoga.R;

public class MainPageAdapter$ViewHolder_ViewBinding<T extends MainPageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MainPageAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // named type. The quoted field name appears in that error message.
    target.mainpageTime = finder.findRequiredViewAsType(source, R.id.mainpage_time, "field 'mainpageTime'", TextView.class);
    target.ivMainheard = finder.findRequiredViewAsType(source, R.id.iv_mainheard, "field 'ivMainheard'", RoundedImageView.class);
    target.lessonName = finder.findRequiredViewAsType(source, R.id.lesson_name, "field 'lessonName'", TextView.class);
    target.classroonName = finder.findRequiredViewAsType(source, R.id.classroon_name, "field 'classroonName'", TextView.class);
    target.teacherName = finder.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.count = finder.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.nolPoint = finder.findRequiredViewAsType(source, R.id.nol_point, "field 'nolPoint'", ImageView.class);
    target.hidePoint = finder.findRequiredViewAsType(source, R.id.hide_point, "field 'hidePoint'", ImageView.class);
    target.mainItemll = finder.findRequiredViewAsType(source, R.id.main_itemll, "field 'mainItemll'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainpageTime = null;
    target.ivMainheard = null;
    target.lessonName = null;
    target.classroonName = null;
    target.teacherName = null;
    target.count = null;
    target.nolPoint = null;
    target.hidePoint = null;
    target.mainItemll = null;

    // Dropping the reference marks the binding as cleared, which is the state the check above
    // tests.
    this.target = null;
  }
}
