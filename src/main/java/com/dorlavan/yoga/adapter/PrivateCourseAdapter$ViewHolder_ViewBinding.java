/*
 * Fills and clears the view fields of a private course row holder. The constructor looks up each
 * field's view in source by resource id and casts it to the field's type. unbind later sets those
 * same fields to null and drops the target, so a binding can be cleared only once.
 */
package com.dorlavan.yoga.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorlavan.yoga.R;

public class PrivateCourseAdapter$ViewHolder_ViewBinding<T extends PrivateCourseAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: a missing id or a view of another type makes the finder throw, and
   * the quoted field name goes into that error.
   */
  public PrivateCourseAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemPrivatecourseHeard = finder.findRequiredViewAsType(source, R.id.item_privatecourse_heard, "field 'itemPrivatecourseHeard'", RoundedImageView.class);
    target.privatecourseTeachername = finder.findRequiredViewAsType(source, R.id.privatecourse_teachername, "field 'privatecourseTeachername'", TextView.class);
    target.privatecourseSex = finder.findRequiredViewAsType(source, R.id.privatecourse_sex, "field 'privatecourseSex'", ImageView.class);
    target.privatecourseFold = finder.findRequiredViewAsType(source, R.id.privatecourse_fold, "field 'privatecourseFold'", TextView.class);
    target.privatecourseHead = finder.findRequiredViewAsType(source, R.id.privatecourse_head, "field 'privatecourseHead'", LinearLayout.class);
    target.privatecourseName = finder.findRequiredViewAsType(source, R.id.privatecourse_name, "field 'privatecourseName'", TextView.class);
    target.privatecourseTime = finder.findRequiredViewAsType(source, R.id.privatecourse_time, "field 'privatecourseTime'", TextView.class);
    target.privatecourseDetail = finder.findRequiredViewAsType(source, R.id.privatecourse_detail, "field 'privatecourseDetail'", TextView.class);
    target.privatecourseItem = finder.findRequiredViewAsType(source, R.id.privatecourse_item, "field 'privatecourseItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemPrivatecourseHeard = null;
    target.privatecourseTeachername = null;
    target.privatecourseSex = null;
    target.privatecourseFold = null;
    target.privatecourseHead = null;
    target.privatecourseName = null;
    target.privatecourseTime = null;
    target.privatecourseDetail = null;
    target.privatecourseItem = null;

    // Dropping the target last is what marks these bindings as cleared.
    this.target = null;
  }
}
