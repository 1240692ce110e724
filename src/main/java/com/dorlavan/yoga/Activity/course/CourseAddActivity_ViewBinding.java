package com.dorlavan.yoga.Activity.course;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.yoga.widget.datepicker.weiget.WeekView;
import com.yoga.widget.datepicker.weiget.YogaCalendarView;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.wight.ListViewForScrollView;

/**
 * Looks up the calendar, list, text, radio and layout views of CourseAddActivity and stores them
 * in the target's fields. Clicks on nine of these views go to the single target method
 * onViewClicked. Each clickable view is also kept in a field here, so unbind can remove its
 * listener before clearing the target's fields and let the activity and its views be released.
 * Binding and unbinding pair once: the target is null after unbind, and a repeated call throws.
 */
public class CourseAddActivity_ViewBinding<T extends CourseAddActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can reach this clickable view again and detach its listener; the other
   * view fields below serve the same purpose.
   */
  private View view2131297212;

  private View view2131297246;

  private View view2131297244;

  private View view2131296803;

  private View view2131296804;

  private View view2131296594;

  private View view2131297190;

  private View view2131297196;

  private View view2131297345;

  /**
   * target is final so the anonymous listeners can call back into it. They hold a reference to the
   * activity until unbind removes them.
   */
  public CourseAddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view has a different
    // type, so the layout must contain every widget listed here.
    target.mWeekView = finder.findRequiredViewAsType(source, R.id.yoga_week, "field 'mWeekView'", WeekView.class);
    target.mDatePicker = finder.findRequiredViewAsType(source, R.id.yoga_picker, "field 'mDatePicker'", YogaCalendarView.class);
    target.mLlLayout2 = finder.findRequiredViewAsType(source, R.id.ll_layout2, "field 'mLlLayout2'", LinearLayout.class);
    target.mLvCycleList = finder.findRequiredViewAsType(source, R.id.lv_cycle_list, "field 'mLvCycleList'", ListViewForScrollView.class);
    // Reused for each clickable view: the view is found untyped first, so the same instance can be
    // cast into the target field and also given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_add_cycle, "field 'mTvAddCycle' and method 'onViewClicked'");
    target.mTvAddCycle = finder.castView(view, R.id.tv_add_cycle, "field 'mTvAddCycle'", TextView.class);
    view2131297212 = view;
    // DebouncingOnClickListener ignores a second click that arrives before its posted re-enable
    // has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with itself as the argument, so
        // onViewClicked must tell the views apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'mTvCourseName' and method 'onViewClicked'");
    target.mTvCourseName = finder.castView(view, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    view2131297246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_teacher_name, "field 'mTvTeacherName' and method 'onViewClicked'");
    target.mTvTeacherName = finder.castView(view, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_classroom, "field 'mTvClassroom' and method 'onViewClicked'");
    target.mTvClassroom = finder.castView(view, R.id.tv_classroom, "field 'mTvClassroom'", TextView.class);
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both support options report through onViewClicked in the same way as the text views.
    view = finder.findRequiredView(source, R.id.cb_support, "field 'mCbSupport' and method 'onViewClicked'");
    target.mCbSupport = finder.castView(view, R.id.cb_support, "field 'mCbSupport'", RadioButton.class);
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_nonsupport, "field 'mCbNonsupport' and method 'onViewClicked'");
    target.mCbNonsupport = finder.castView(view, R.id.cb_nonsupport, "field 'mCbNonsupport'", RadioButton.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener are only looked up and get no click handler here.
    target.mEtNumber = finder.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    // Each stored view must be the one unbind later detaches; tv_delete goes into view2131297196.
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = finder.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtOpenTime = finder.findRequiredViewAsType(source, R.id.et_open_time, "field 'mEtOpenTime'", EditText.class);
    target.mEtTimeLimit = finder.findRequiredViewAsType(source, R.id.et_time_limit, "field 'mEtTimeLimit'", EditText.class);
    target.mEtDotNum = finder.findRequiredViewAsType(source, R.id.et_dot_num, "field 'mEtDotNum'", EditText.class);
    target.mEtPayPrice = finder.findRequiredViewAsType(source, R.id.et_pay_sum, "field 'mEtPayPrice'", EditText.class);
    // The submit view is debounced like the others, so a fast double tap sends a single
    // onViewClicked call.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131297345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlPayType = finder.findRequiredViewAsType(source, R.id.rl_pay_sum, "field 'mRlPayType'", RelativeLayout.class);
    target.mRlSupport = finder.findRequiredViewAsType(source, R.id.rl_support_num, "field 'mRlSupport'", RelativeLayout.class);
    // tv_pay_type is bound last, after the two layout containers, and is the ninth view that
    // forwards clicks.
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType' and method 'onViewClicked'");
    target.mTvPayType = finder.castView(view, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    view2131297190 = view;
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
    // A null target means unbind already ran. Throwing here stops a second pass from calling
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting to null every field the constructor assigned keeps the activity from holding views
    // after unbinding. Any field added to the constructor needs a matching line here.
    target.mWeekView = null;
    target.mDatePicker = null;
    target.mLlLayout2 = null;
    target.mLvCycleList = null;
    target.mTvAddCycle = null;
    target.mTvCourseName = null;
    target.mTvTeacherName = null;
    target.mTvClassroom = null;
    target.mCbSupport = null;
    target.mCbNonsupport = null;
    target.mEtNumber = null;
    target.mTvDelete = null;
    target.mEtOpenTime = null;
    target.mEtTimeLimit = null;
    target.mEtDotNum = null;
    target.mEtPayPrice = null;
    target.mTvSubmit = null;
    target.mRlPayType = null;
    target.mRlSupport = null;
    target.mTvPayType = null;

    // Removing each listener drops the anonymous class's reference to the target. The view fields
    // are then set to null, so this binding holds nothing.
    view2131297212.setOnClickListener(null);
    view2131297212 = null;
    view2131297246.setOnClickListener(null);
    view2131297246 = null;
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
    view2131297345.setOnClickListener(null);
    view2131297345 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;

    // Setting target to null last marks the binding as cleared for the check above.
    this.target = null;
  }
}
