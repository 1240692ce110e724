/*
 * Looks up the views of a TeamCourseAddActivity layout by id and stores them in the activity's
 * fields. It also wires eight of those views to the activity's single onViewClicked handler. The
 * constructor does all the binding at once. unbind later undoes it, clearing the activity's view
 * fields and detaching every click listener it installed. The private View fields exist only so
 * unbind can reach the clickable views again. Because unbind clears target last and refuses to run
 * when target is already null, it can run only once per instance.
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

import com.yoga.widget.datepicker.weiget.YogaCalendarView;
import com.dorlavan.yoga.R;

public class TeamCourseAddActivity_ViewBinding<T extends TeamCourseAddActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the tv_course_name view; each other
   * View field below plays the same role for its own view.
   */
  private View mTvCourseNameView;

  private View mTvTeacherNameView;

  private View mTvClassroomView;

  private View mTvCourseTagView;

  private View mTvDateView;

  private View mCbOpenExperienceView;

  private View mTvSubmitView;

  private View mTvPayTypeView;

  public TeamCourseAddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws if the id is missing from source or the view has another type, and
    // the quoted text only names the field in that error. Any fields assigned earlier in this
    // constructor stay set after such a failure.
    target.mDatePicker = finder.findRequiredViewAsType(source, R.id.cv_picker, "field 'mDatePicker'", YogaCalendarView.class);
    View view;
    // Clickable views are fetched untyped first, so the same View can be cast into the field and
    // also receive a listener; the local view is reused for each of them.
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'mTvCourseName' and method 'onViewClicked'");
    target.mTvCourseName = finder.castView(view, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    mTvCourseNameView = view;
    // Each listener calls the same onViewClicked with the clicked view, so which control was
    // pressed is known only from that argument. The debouncing base class drops rapid repeat
    // clicks before doClick runs.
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
    view = finder.findRequiredView(source, R.id.tv_course_tag, "field 'mTvCourseTag' and method 'onViewClicked'");
    target.mTvCourseTag = finder.castView(view, R.id.tv_course_tag, "field 'mTvCourseTag'", TextView.class);
    mTvCourseTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain inputs and layouts get no listener, so they are looked up and cast in one call and
    // nothing is kept for unbind.
    target.mEtNumber = finder.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    mTvDateView = view;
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
    // This is a click listener, not a checked-change listener, so only clicks or performClick
    // reach onViewClicked; setChecked calls made in code do not.
    view = finder.findRequiredView(source, R.id.cb_open_experience, "field 'mCbOpenExperience' and method 'onViewClicked'");
    target.mCbOpenExperience = finder.castView(view, R.id.cb_open_experience, "field 'mCbOpenExperience'", CheckBox.class);
    mCbOpenExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    mTvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlPaySum = finder.findRequiredViewAsType(source, R.id.rl_pay_sum, "field 'mRlPaySum'", RelativeLayout.class);
    // Ids and field names differ here: et_experience_num fills mEtExperience and
    // ll_experience_layout fills mLlExperience, so renaming either side means editing this
    // mapping.
    target.mEtExperience = finder.findRequiredViewAsType(source, R.id.et_experience_num, "field 'mEtExperience'", EditText.class);
    target.mLlExperience = finder.findRequiredViewAsType(source, R.id.ll_experience_layout, "field 'mLlExperience'", LinearLayout.class);
    target.group = finder.findRequiredViewAsType(source, R.id.rg_group, "field 'group'", RadioGroup.class);
    target.rl_dot_num = finder.findRequiredViewAsType(source, R.id.rl_dot_num, "field 'rl_dot_num'", RelativeLayout.class);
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
    // A second call finds target already null, because the last step below clears it, and fails
    // here instead of touching views that are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields stops it holding the view tree after unbind; any code in
    // the activity that uses these fields afterwards will see null.
    target.mDatePicker = null;
    target.mTvCourseName = null;
    target.mTvTeacherName = null;
    target.mTvClassroom = null;
    target.mTvCourseTag = null;
    target.mEtNumber = null;
    target.mTvDate = null;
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
    target.rl_dot_num = null;
    target.mTvPayType = null;

    // Every anonymous listener captured the final target, so each listener is removed to break the
    // view-to-activity link before the View field is dropped.
    mTvCourseNameView.setOnClickListener(null);
    mTvCourseNameView = null;
    mTvTeacherNameView.setOnClickListener(null);
    mTvTeacherNameView = null;
    mTvClassroomView.setOnClickListener(null);
    mTvClassroomView = null;
    mTvCourseTagView.setOnClickListener(null);
    mTvCourseTagView = null;
    mTvDateView.setOnClickListener(null);
    mTvDateView = null;
    mCbOpenExperienceView.setOnClickListener(null);
    mCbOpenExperienceView = null;
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
    mTvPayTypeView.setOnClickListener(null);
    mTvPayTypeView = null;

    // Cleared last, so the guard at the top only trips once all the steps before it have run.
    this.target = null;
  }
}
