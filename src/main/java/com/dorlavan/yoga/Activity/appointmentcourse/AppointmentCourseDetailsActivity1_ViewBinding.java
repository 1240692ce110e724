/*
 * Connects an AppointmentCourseDetailsActivity1 to its layout. The constructor looks up each view
 * in source by resource id and writes it into the activity's fields. It also hooks click listeners
 * on seven of those views, and every listener forwards to the activity's single onViewClicked
 * method. Those seven views are kept in this object's own fields, because unbind needs them to
 * detach the listeners after it has nulled the activity's fields. unbind works once; a second call
 * throws.
 */
package com.dorlavan.yoga.Activity.appointmentcourse;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorlavan.yoga.R;

public class AppointmentCourseDetailsActivity1_ViewBinding<T extends AppointmentCourseDetailsActivity1> implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared last in unbind, which uses
   * null here to detect a repeated unbind.
   */
  protected T target;

  /**
   * This field and the six below each keep one clickable view from the constructor, apart from the
   * activity's fields, so unbind can still reach it to remove its listener.
   */
  private View view2131755456;

  private View view2131755473;

  private View view2131755483;

  private View view2131755461;

  private View view2131755465;

  private View view2131755468;

  private View view2131755459;

  public AppointmentCourseDetailsActivity1_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // from source, so a layout that drops a view fails here at bind time rather than leaving a
    // null.
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvCourseName = finder.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTime = finder.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.tvClassRoom = finder.findRequiredViewAsType(source, R.id.tv_class_room, "field 'tvClassRoom'", TextView.class);
    // A clickable view is found once and then cast for its field, so the same View object gets
    // both the field assignment and the listener.
    View view = finder.findRequiredView(source, R.id.rl_main, "field 'rlMain' and method 'onViewClicked'");
    target.rlMain = finder.castView(view, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    view2131755456 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession. Every bound click,
    // from any of the seven views, reaches the same onViewClicked, which gets the clicked view as
    // its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_baseBack, "field 'mIvBaseBack' and method 'onViewClicked'");
    target.mIvBaseBack = finder.castView(view, R.id.iv_baseBack, "field 'mIvBaseBack'", ImageView.class);
    view2131755473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_baseAdd, "field 'mIvBaseAdd' and method 'onViewClicked'");
    target.mIvBaseAdd = finder.castView(view, R.id.iv_baseAdd, "field 'mIvBaseAdd'", ImageView.class);
    view2131755483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBaseTitle = finder.findRequiredViewAsType(source, R.id.tv_baseTitle, "field 'mTvBaseTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl3, "field 'mRlCourse3' and method 'onViewClicked'");
    target.mRlCourse3 = finder.castView(view, R.id.rl3, "field 'mRlCourse3'", RelativeLayout.class);
    view2131755461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_appointment_count = finder.findRequiredViewAsType(source, R.id.tv_appointment_count, "field 'tv_appointment_count'", TextView.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.btn_help_appointment, "field 'btn_help_appointment' and method 'onViewClicked'");
    target.btn_help_appointment = finder.castView(view, R.id.btn_help_appointment, "field 'btn_help_appointment'", Button.class);
    view2131755465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btn_share' and method 'onViewClicked'");
    target.btn_share = finder.castView(view, R.id.btn_share, "field 'btn_share'", Button.class);
    view2131755468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_teacher, "field 'mRlTeacher' and method 'onViewClicked'");
    target.mRlTeacher = finder.castView(view, R.id.rl_teacher, "field 'mRlTeacher'", RelativeLayout.class);
    view2131755459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv = finder.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mLlFooter = finder.findRequiredViewAsType(source, R.id.ll_footer, "field 'mLlFooter'", LinearLayout.class);
    // The field and id names differ here (vp and vp_view, and below tabLayout and tab_view), so
    // renaming either side means changing this line.
    target.vp = finder.findRequiredViewAsType(source, R.id.vp_view, "field 'vp'", ViewPager.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_view, "field 'tabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound field is nulled, so activity code that reads these fields after unbind sees
    // null.
    target.iv = null;
    target.tvCourseName = null;
    target.tvCourseTime = null;
    target.tvClassRoom = null;
    target.rlMain = null;
    target.mIvBaseBack = null;
    target.mIvBaseAdd = null;
    target.mTvBaseTitle = null;
    target.mRlCourse3 = null;
    target.tv_appointment_count = null;
    target.recycleView = null;
    target.btn_help_appointment = null;
    target.btn_share = null;
    target.mRlTeacher = null;
    target.mTv = null;
    target.mLlFooter = null;
    target.vp = null;
    target.tabLayout = null;

    // Listeners are removed through this object's own copies because the activity's fields were
    // just nulled; otherwise each view would keep a listener that references the activity.
    view2131755456.setOnClickListener(null);
    view2131755456 = null;
    view2131755473.setOnClickListener(null);
    view2131755473 = null;
    view2131755483.setOnClickListener(null);
    view2131755483 = null;
    view2131755461.setOnClickListener(null);
    view2131755461 = null;
    view2131755465.setOnClickListener(null);
    view2131755465 = null;
    view2131755468.setOnClickListener(null);
    view2131755468 = null;
    view2131755459.setOnClickListener(null);
    view2131755459 = null;

    // Cleared last so that a second unbind call hits the check above.
    this.target = null;
  }
}
