/*
 * Binds the views of an UpdatePrivateCourseActivity by id into the activity's fields and routes
 * clicks on eleven of them to its one onViewClicked method. Construction performs every lookup in
 * order and throws on the first id that is missing or of the wrong type. The private View fields
 * remember the clickable views solely so unbind can take their listeners off. unbind then clears
 * the activity's fields, the listeners and finally target, after which a repeat call is rejected.
 */
package com.dorlavan.yoga.Activity.course;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class UpdatePrivateCourseActivity_ViewBinding<T extends UpdatePrivateCourseActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks a binding that has already been
   * released.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's listener; the other private View fields do the same
   * for their own clickable views.
   */
  private View mTvCourseNameView;

  private View mTvTeacherNameView;

  private View mTvClassroomView;

  private View mCbSupportView;

  private View mCbNonsupportView;

  private View mTvSubmitView;

  private View mTvClassTimeView;

  private View mTvTimeStartView;

  private View mTvTimeEndView;

  private View mTvIntervalView;

  private View mTvPayTypeView;

  public UpdatePrivateCourseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fetched as a plain View so it can be cast into the typed field and also given a listener.
    // The quoted text names the field only in the error thrown when the id is missing.
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'mTvCourseName' and method 'onViewClicked'");
    target.mTvCourseName = finder.castView(view, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    mTvCourseNameView = view;
    // Every listener forwards the clicked view to the same onViewClicked, so that argument is all
    // that separates one control from another. The debouncing base class drops rapid repeat clicks
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_teacher_name, "field 'mTvTeacherName' and method 'onViewClicked'");
    target.mTvTeacherName = finder.castView(view, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
    mTvTeacherNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_classroom, "field 'mTvClassroom' and method 'onViewClicked'");
    target.mTvClassroom = finder.castView(view, R.id.tv_classroom, "field 'mTvClassroom'", TextView.class);
    mTvClassroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cb_ ids are bound as RadioButton, not CheckBox, so castView fails at bind time if the
    // layout puts a widget that is not a RadioButton under these ids.
    view = finder.findRequiredView(source, R.id.cb_support, "field 'mCbSupport' and method 'onViewClicked'");
    target.mCbSupport = finder.castView(view, R.id.cb_support, "field 'mCbSupport'", RadioButton.class);
    mCbSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_nonsupport, "field 'mCbNonsupport' and method 'onViewClicked'");
    target.mCbNonsupport = finder.castView(view, R.id.cb_nonsupport, "field 'mCbNonsupport'", RadioButton.class);
    mCbNonsupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Inputs without a listener are found and cast in one call and leave nothing for unbind to
    // detach.
    target.mEtNumber = finder.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    target.mEtOpenTime = finder.findRequiredViewAsType(source, R.id.et_open_time, "field 'mEtOpenTime'", EditText.class);
    target.mEtTimeLimit = finder.findRequiredViewAsType(source, R.id.et_time_limit, "field 'mEtTimeLimit'", EditText.class);
    target.mEtDotNum = finder.findRequiredViewAsType(source, R.id.et_dot_num, "field 'mEtDotNum'", EditText.class);
    // The id et_pay_sum fills mEtPayPrice here, and rl_pay_sum below fills mRlPayType, so field
    // and id names do not line up for these two.
    target.mEtPayPrice = finder.findRequiredViewAsType(source, R.id.et_pay_sum, "field 'mEtPayPrice'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    mTvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlPayType = finder.findRequiredViewAsType(source, R.id.rl_pay_sum, "field 'mRlPayType'", RelativeLayout.class);
    target.mRlSupport = finder.findRequiredViewAsType(source, R.id.rl_support_num, "field 'mRlSupport'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_class_time, "field 'mTvClassTime' and method 'onViewClicked'");
    target.mTvClassTime = finder.castView(view, R.id.tv_class_time, "field 'mTvClassTime'", TextView.class);
    mTvClassTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_start, "field 'mTvTimeStart' and method 'onViewClicked'");
    target.mTvTimeStart = finder.castView(view, R.id.tv_time_start, "field 'mTvTimeStart'", TextView.class);
    mTvTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_end, "field 'mTvTimeEnd' and method 'onViewClicked'");
    target.mTvTimeEnd = finder.castView(view, R.id.tv_time_end, "field 'mTvTimeEnd'", TextView.class);
    mTvTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_interval, "field 'mTvInterval' and method 'onViewClicked'");
    target.mTvInterval = finder.castView(view, R.id.tv_interval, "field 'mTvInterval'", TextView.class);
    mTvIntervalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType' and method 'onViewClicked'");
    target.mTvPayType = finder.castView(view, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    mTvPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a second call, because the final step below has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references means the activity no longer keeps the views reachable; any later
    // use of these fields in the activity gets null.
    target.mTvCourseName = null;
    target.mTvTeacherName = null;
    target.mTvClassroom = null;
    target.mCbSupport = null;
    target.mCbNonsupport = null;
    target.mEtNumber = null;
    target.mEtOpenTime = null;
    target.mEtTimeLimit = null;
    target.mEtDotNum = null;
    target.mEtPayPrice = null;
    target.mTvSubmit = null;
    target.mRlPayType = null;
    target.mRlSupport = null;
    target.mTvClassTime = null;
    target.mTvTimeStart = null;
    target.mTvTimeEnd = null;
    target.mTvInterval = null;
    target.mTvPayType = null;

    // Each anonymous listener holds the final target, so it is removed before the view reference
    // is dropped; this stops a view that outlives the activity from still reaching it.
    mTvCourseNameView.setOnClickListener(null);
    mTvCourseNameView = null;
    mTvTeacherNameView.setOnClickListener(null);
    mTvTeacherNameView = null;
    mTvClassroomView.setOnClickListener(null);
    mTvClassroomView = null;
    mCbSupportView.setOnClickListener(null);
    mCbSupportView = null;
    mCbNonsupportView.setOnClickListener(null);
    mCbNonsupportView = null;
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
    mTvClassTimeView.setOnClickListener(null);
    mTvClassTimeView = null;
    mTvTimeStartView.setOnClickListener(null);
    mTvTimeStartView = null;
    mTvTimeEndView.setOnClickListener(null);
    mTvTimeEndView = null;
    mTvIntervalView.setOnClickListener(null);
    mTvIntervalView = null;
    mTvPayTypeView.setOnClickListener(null);
    mTvPayTypeView = null;

    // Cleared last; this is the value the guard at the top checks.
    this.target = null;
  }
}
