/*
 * Fills the fourteen view fields of an AddShopCourseActivity from source, including its
 * RecyclerView and RichEditor, and wires three clickable views to the activity's handlers. The
 * save button and the add-signs row pass the tapped view to onViewClicked(View), while the
 * add-gender row calls the no-argument onViewClicked(). All lookups are required, so a missing id
 * or a wrong view class throws during construction. The three kept view references let unbind()
 * detach those listeners after it nulls the fields.
 */
package com.dorlavan.yoga.Activity.coursename;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

import jp.wasabeef.richeditor.RichEditor;

public class AddShopCourseActivity_ViewBinding<T extends AddShopCourseActivity> implements Unbinder {
  protected T target;

  private View view2131755397;

  private View view2131755383;

  private View view2131755386;

  public AddShopCourseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etCourseName = finder.findRequiredViewAsType(source, R.id.et_course_name, "field 'etCourseName'", EditText.class);
    // etTime is bound as a TextView, so the view at et_time only has to be a TextView or a
    // subclass of it.
    target.etTime = finder.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", TextView.class);
    target.etIntroduction = finder.findRequiredViewAsType(source, R.id.et_introduction, "field 'etIntroduction'", EditText.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The save button and the add-signs row share onViewClicked(View), which must tell them apart
    // from the view it receives.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131755397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditor = finder.findRequiredViewAsType(source, R.id.editor, "field 'mEditor'", RichEditor.class);
    target.tvname = finder.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvSign = finder.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_add_signs, "field 'rlAddSigns' and method 'onViewClicked'");
    target.rlAddSigns = finder.castView(view, R.id.rl_add_signs, "field 'rlAddSigns'", RelativeLayout.class);
    view2131755383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClassJie = finder.findRequiredViewAsType(source, R.id.tv_class_jie, "field 'tvClassJie'", TextView.class);
    target.tvcover = finder.findRequiredViewAsType(source, R.id.tvcover, "field 'tvcover'", TextView.class);
    target.llCover = finder.findRequiredViewAsType(source, R.id.ll_cover, "field 'llCover'", LinearLayout.class);
    target.tvClassXiang = finder.findRequiredViewAsType(source, R.id.tv_class_xiang, "field 'tvClassXiang'", TextView.class);
    // This row has no activity field and is looked up only for its listener; its handler receives
    // no view argument.
    view = finder.findRequiredView(source, R.id.rl_add_gender, "method 'onViewClicked'");
    view2131755386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target null and throws instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etCourseName = null;
    target.etTime = null;
    target.etIntroduction = null;
    target.recyclerview = null;
    target.btnSave = null;
    target.mEditor = null;
    target.tvname = null;
    target.tv1 = null;
    target.tvSign = null;
    target.rlAddSigns = null;
    target.tvClassJie = null;
    target.tvcover = null;
    target.llCover = null;
    target.tvClassXiang = null;

    // Detaching the three listeners drops the references those views held to the activity through
    // the anonymous listeners.
    view2131755397.setOnClickListener(null);
    view2131755397 = null;
    view2131755383.setOnClickListener(null);
    view2131755383 = null;
    view2131755386.setOnClickListener(null);
    view2131755386 = null;

    this.target = null;
  }
}
