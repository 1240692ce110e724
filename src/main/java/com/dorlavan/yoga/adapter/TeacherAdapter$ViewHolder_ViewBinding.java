/*
 * Fills a TeacherAdapter.ViewHolder's five view fields from the row view on construction and
 * clears them again on unbind; it keeps the holder reference until unbind so that a second unbind
 * can be detected.
 */
package com.dorlavan.yoga.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorlavan.yoga.R;

public class TeacherAdapter$ViewHolder_ViewBinding<T extends TeacherAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TeacherAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view is not of the given
    // type; the quoted field name only feeds that error message.
    target.itemTeacherImg = finder.findRequiredViewAsType(source, R.id.item_teacher_img, "field 'itemTeacherImg'", RoundedImageView.class);
    target.itemTeacherName = finder.findRequiredViewAsType(source, R.id.item_teacher_name, "field 'itemTeacherName'", TextView.class);
    target.itemTeacherSex = finder.findRequiredViewAsType(source, R.id.item_teacher_sex, "field 'itemTeacherSex'", ImageView.class);
    target.itemTeacherPhone = finder.findRequiredViewAsType(source, R.id.item_teacher_phone, "field 'itemTeacherPhone'", TextView.class);
    target.itemTeacherContent = finder.findRequiredViewAsType(source, R.id.item_teacher_content, "field 'itemTeacherContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks an earlier unbind, so unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTeacherImg = null;
    target.itemTeacherName = null;
    target.itemTeacherSex = null;
    target.itemTeacherPhone = null;
    target.itemTeacherContent = null;

    this.target = null;
  }
}
