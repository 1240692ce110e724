/*
 * Wires the views of the appointment-course details screen onto fields of the given target and
 * sends clicks from nine views to the target's single onViewClicked method, which must tell them
 * apart by view id. The constructor does all lookups at once, against source through finder, and
 * keeps its own reference to each clickable view. unbind reverses this: it clears the target's
 * view fields, detaches every listener it attached and drops the target, after which the object is
 * spent and a second call throws.
 */
package com.dorlavan.yoga.Activity.appointmentcourse;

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
import com.dorlavan.yoga.wight.CustomViewPager;

/**
 * The type bound lets one binding serve the details screen and any subclass of it, since only the
 * target's fields and onViewClicked are touched.
 */
public class AppointmetCourseDetails_ViewBinding<T extends AppointmetCourseDetails> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared and is what unbind checks first.
   */
  protected T target;

  /**
   * Each private View below keeps a clickable view so unbind can remove its listener after the
   * matching target field has already been set to null.
   */
  private View rlMainView;

  private View baseBackView;

  private View baseAddView;

  private View rl3View;

  private View helpAppointmentView;

  private View shareView;

  private View posterView;

  private View teacherView;

  /**
   * The delete-course view has no field on the target, so this reference is the only handle unbind
   * has on it.
   */
  private View delCourseView;

  public AppointmetCourseDetails_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from source or
    // the view is of another type, so the layout must contain every id used here.
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvCourseName = finder.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTime = finder.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.tvClassRoom = finder.findRequiredViewAsType(source, R.id.tv_class_room, "field 'tvClassRoom'", TextView.class);
    // Clickable views take two steps: findRequiredView gets the plain view, with a description
    // naming both field and method for error messages, then castView checks the type before it is
    // stored.
    view = finder.findRequiredView(source, R.id.rl_main, "field 'rlMain' and method 'onViewClicked'");
    target.rlMain = finder.castView(view, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    rlMainView = view;
    // A debouncing listener drops a tap that comes before clicks are re-enabled after the previous
    // one, and passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_baseBack, "field 'mIvBaseBack' and method 'onViewClicked'");
    target.mIvBaseBack = finder.castView(view, R.id.iv_baseBack, "field 'mIvBaseBack'", ImageView.class);
    baseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_baseAdd, "field 'mIvBaseAdd' and method 'onViewClicked'");
    target.mIvBaseAdd = finder.castView(view, R.id.iv_baseAdd, "field 'mIvBaseAdd'", ImageView.class);
    baseAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBaseTitle = finder.findRequiredViewAsType(source, R.id.tv_baseTitle, "field 'mTvBaseTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl3, "field 'mRlCourse3' and method 'onViewClicked'");
    target.mRlCourse3 = finder.castView(view, R.id.rl3, "field 'mRlCourse3'", RelativeLayout.class);
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.tv_appointment_count = finder.findRequiredViewAsType(source, R.id.tv_appointment_count, "field 'tv_appointment_count'", TextView.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.btn_help_appointment, "field 'btn_help_appointment' and method 'onViewClicked'");
    target.btn_help_appointment = finder.castView(view, R.id.btn_help_appointment, "field 'btn_help_appointment'", Button.class);
    helpAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btn_share' and method 'onViewClicked'");
    target.btn_share = finder.castView(view, R.id.btn_share, "field 'btn_share'", Button.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_poster, "field 'btn_poster' and method 'onViewClicked'");
    target.btn_poster = finder.castView(view, R.id.btn_poster, "field 'btn_poster'", Button.class);
    posterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_teacher, "field 'mRlTeacher' and method 'onViewClicked'");
    target.mRlTeacher = finder.castView(view, R.id.rl_teacher, "field 'mRlTeacher'", RelativeLayout.class);
    teacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.mTv = finder.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mLlFooter = finder.findRequiredViewAsType(source, R.id.ll_footer, "field 'mLlFooter'", LinearLayout.class);
    target.mVpView = finder.findRequiredViewAsType(source, R.id.vp_view, "field 'mVpView'", CustomViewPager.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_view, "field 'tabLayout'", SlidingTabLayout.class);
    // Only the listener is bound here; the description names just the method because no target
    // field receives this view.
    view = finder.findRequiredView(source, R.id.btn_del_course, "method 'onViewClicked'");
    delCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first call sets target to null at its end, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this block the target holds no view references, and any of its code that runs later
    // sees these fields as null.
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
    target.btn_poster = null;
    target.mRlTeacher = null;
    target.mTv = null;
    target.mLlFooter = null;
    target.mVpView = null;
    target.tabLayout = null;

    // Listeners are removed through the private references, since the target fields were cleared
    // above and the delete-course view never had one.
    rlMainView.setOnClickListener(null);
    rlMainView = null;
    baseBackView.setOnClickListener(null);
    baseBackView = null;
    baseAddView.setOnClickListener(null);
    baseAddView = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    helpAppointmentView.setOnClickListener(null);
    helpAppointmentView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    posterView.setOnClickListener(null);
    posterView = null;
    teacherView.setOnClickListener(null);
    teacherView = null;
    delCourseView.setOnClickListener(null);
    delCourseView = null;

    this.target = null;
  }
}
