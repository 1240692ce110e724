/*
 * Connects the views of an UpdateTeamCourseActivity layout to that activity's fields and sends
 * clicks on nine of them to its single onViewClicked(View) handler. The constructor does all the
 * work. For each id it looks the view up in source through the Finder, checks its class and stores
 * it in the target field. For clickable views it also keeps a private reference and attaches a
 * debouncing listener. unbind() undoes this and may run only once; the kept references exist so it
 * can detach those listeners.
 */
package com.dorlavan.yoga.Activity.course;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class UpdateTeamCourseActivity_ViewBinding<T extends UpdateTeamCourseActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind() sets it to null, which is how a second
   * unbind() call is detected.
   */
  protected T target;

  /**
   * Each private view field holds one clickable view, so unbind() can remove its listener after
   * the target's own field is cleared. They are non-null from the end of the constructor until
   * unbind().
   */
  private View view2131755457;

  private View view2131755550;

  private View view2131755551;

  private View view2131755605;

  private View view2131755616;

  private View view2131755594;

  private View view2131755609;

  private View view2131755298;

  private View view2131755569;

  /**
   * Every lookup is required. An absent id, or a view of the wrong class, makes ButterKnife throw
   * IllegalStateException with the quoted description, leaving the target bound only up to that
   * point.
   */
  public UpdateTeamCourseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The untyped View returned here is stored in the kept field and given the listener; castView
    // then checks that it is a TextView before the target field is assigned.
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'mTvCourseName' and method 'onViewClicked'");
    target.mTvCourseName = finder.castView(view, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    view2131755457 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once. The handler gets the tapped view
    // and must tell the nine sources apart from it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_teacher_name, "field 'mTvTeacherName' and method 'onViewClicked'");
    target.mTvTeacherName = finder.castView(view, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
    view2131755550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_classroom, "field 'mTvClassroom' and method 'onViewClicked'");
    target.mTvClassroom = finder.castView(view, R.id.tv_classroom, "field 'mTvClassroom'", TextView.class);
    view2131755551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_course_tag, "field 'mTvCourseTag' and method 'onViewClicked'");
    target.mTvCourseTag = finder.castView(view, R.id.tv_course_tag, "field 'mTvCourseTag'", TextView.class);
    view2131755605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Inputs that need no click listener are bound with one typed lookup and get no kept
    // reference.
    target.mEtNumber = finder.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_class_date, "field 'mTvClassDate' and method 'onViewClicked'");
    target.mTvClassDate = finder.castView(view, R.id.tv_class_date, "field 'mTvClassDate'", TextView.class);
    view2131755616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_class_time, "field 'mTvClassTime' and method 'onViewClicked'");
    target.mTvClassTime = finder.castView(view, R.id.tv_class_time, "field 'mTvClassTime'", TextView.class);
    view2131755594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtOpenTime = finder.findRequiredViewAsType(source, R.id.et_open_time, "field 'mEtOpenTime'", EditText.class);
    target.mEtTimeLimit = finder.findRequiredViewAsType(source, R.id.et_time_limit, "field 'mEtTimeLimit'", EditText.class);
    target.mEtPaySum = finder.findRequiredViewAsType(source, R.id.et_pay_sum, "field 'mEtPaySum'", EditText.class);
    target.mEtDotNum = finder.findRequiredViewAsType(source, R.id.et_dot_num, "field 'mEtDotNum'", EditText.class);
    // The checkbox uses a plain click listener, so each tap that toggles it also reaches
    // onViewClicked; a setChecked call from code fires no click and bypasses the handler.
    view = finder.findRequiredView(source, R.id.cb_open_experience, "field 'mCbOpenExperience' and method 'onViewClicked'");
    target.mCbOpenExperience = finder.castView(view, R.id.cb_open_experience, "field 'mCbOpenExperience'", CheckBox.class);
    view2131755609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131755298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlPaySum = finder.findRequiredViewAsType(source, R.id.rl_pay_sum, "field 'mRlPaySum'", RelativeLayout.class);
    target.mEtExperience = finder.findRequiredViewAsType(source, R.id.et_experience_num, "field 'mEtExperience'", EditText.class);
    target.mLlExperience = finder.findRequiredViewAsType(source, R.id.ll_experience_layout, "field 'mLlExperience'", LinearLayout.class);
    target.group = finder.findRequiredViewAsType(source, R.id.rg_group, "field 'group'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType' and method 'onViewClicked'");
    target.mTvPayType = finder.castView(view, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    view2131755569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_dot_num = finder.findRequiredViewAsType(source, R.id.rl_dot_num, "field 'rl_dot_num'", RelativeLayout.class);
  }

  /**
   * Clears every bound field and detaches all nine listeners, so the views stop holding the
   * activity through those listeners. A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCourseName = null;
    target.mTvTeacherName = null;
    target.mTvClassroom = null;
    target.mTvCourseTag = null;
    target.mEtNumber = null;
    target.mTvClassDate = null;
    target.mTvClassTime = null;
    target.mEtOpenTime = null;
    target.mEtTimeLimit = null;
    target.mEtPaySum = null;
    target.mEtDotNum = null;
    target.mCbOpenExperience = null;
    target.mTvSubmit = null;
    target.mRlPaySum = null;
    target.mEtExperience = null;
    target.mLlExperience = null;
    target.group = null;
    target.mTvPayType = null;
    target.rl_dot_num = null;

    // Listeners are removed through the kept references, because the target fields were set to
    // null just above.
    view2131755457.setOnClickListener(null);
    view2131755457 = null;
    view2131755550.setOnClickListener(null);
    view2131755550 = null;
    view2131755551.setOnClickListener(null);
    view2131755551 = null;
    view2131755605.setOnClickListener(null);
    view2131755605 = null;
    view2131755616.setOnClickListener(null);
    view2131755616 = null;
    view2131755594.setOnClickListener(null);
    view2131755594 = null;
    view2131755609.setOnClickListener(null);
    view2131755609 = null;
    view2131755298.setOnClickListener(null);
    view2131755298 = null;
    view2131755569.setOnClickListener(null);
    view2131755569 = null;

    // Nulling target last marks this binding as spent for the check at the top of unbind().
    this.target = null;
  }
}
