/*
 * Fills the five view fields of a WorkUserAdapter.ViewHolder from the source view and clears them
 * again on unbind. The constructor looks up each view by id through the Finder, which requires
 * that the view exists and has the stated type. unbind sets the same fields to null, then drops
 * the stored target.
 */
package com.dorlavan.yoga.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorlavan.yoga.R;

public class WorkUserAdapter$ViewHolder_ViewBinding<T extends WorkUserAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WorkUserAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemTeacherImg = finder.findRequiredViewAsType(source, R.id.item_teacher_img, "field 'itemTeacherImg'", RoundedImageView.class);
    target.itemTeacherName = finder.findRequiredViewAsType(source, R.id.item_teacher_name, "field 'itemTeacherName'", TextView.class);
    target.itemTeacherSex = finder.findRequiredViewAsType(source, R.id.item_teacher_sex, "field 'itemTeacherSex'", ImageView.class);
    target.itemTeacherPhone = finder.findRequiredViewAsType(source, R.id.item_teacher_phone, "field 'itemTeacherPhone'", TextView.class);
    target.itemTeacherContent = finder.findRequiredViewAsType(source, R.id.item_teacher_content, "field 'itemTeacherContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTeacherImg = null;
    target.itemTeacherName = null;
    target.itemTeacherSex = null;
    target.itemTeacherPhone = null;
    target.itemTeacherContent = null;

    this.target = null;
  }
}
