/*
 * Assigns each bound view field of CourseDetailsActivity by looking up its id in the source. It
 * also wires the ll_course view's click to onViewClicked through a debouncing listener. unbind
 * reverses this: it nulls every bound field, detaches that listener and clears target, so a second
 * call throws IllegalStateException.
 */
package com.dorlavan.yoga.Activity.CourseDetails;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorlavan.yoga.R;

public class CourseDetailsActivity_ViewBinding<T extends CourseDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the ll_course view so that unbind can remove its click listener.
   */
  private View view2131755619;

  public CourseDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each description string names the field it fills, for the error reported when the view is
    // missing.
    target.ivcourseHeard = finder.findRequiredViewAsType(source, R.id.ivcourse_heard, "field 'ivcourseHeard'", RoundedImageView.class);
    target.coursedetailName = finder.findRequiredViewAsType(source, R.id.coursedetail_name, "field 'coursedetailName'", TextView.class);
    target.coursedetailClassroom = finder.findRequiredViewAsType(source, R.id.coursedetail_classroom, "field 'coursedetailClassroom'", TextView.class);
    target.coursedetailTeacher = finder.findRequiredViewAsType(source, R.id.coursedetail_teacher, "field 'coursedetailTeacher'", TextView.class);
    target.coursedetailTime = finder.findRequiredViewAsType(source, R.id.coursedetail_time, "field 'coursedetailTime'", TextView.class);
    target.coursedetailCount = finder.findRequiredViewAsType(source, R.id.coursedetail_count, "field 'coursedetailCount'", TextView.class);
    target.coursedetailRecyclerview = finder.findRequiredViewAsType(source, R.id.coursedetail_recyclerview, "field 'coursedetailRecyclerview'", RecyclerView.class);
    target.coursedetailRefresh = finder.findRequiredViewAsType(source, R.id.coursedetail_refresh, "field 'coursedetailRefresh'", SwipeRefreshLayout.class);
    // One lookup serves both the mLlCourse field and the onViewClicked handler, so the description
    // names both.
    view = finder.findRequiredView(source, R.id.ll_course, "field 'mLlCourse' and method 'onViewClicked'");
    target.mLlCourse = finder.castView(view, R.id.ll_course, "field 'mLlCourse'", LinearLayout.class);
    view2131755619 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap starts at most one screen.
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
    // target is nulled at the end of this method, so this check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivcourseHeard = null;
    target.coursedetailName = null;
    target.coursedetailClassroom = null;
    target.coursedetailTeacher = null;
    target.coursedetailTime = null;
    target.coursedetailCount = null;
    target.coursedetailRecyclerview = null;
    target.coursedetailRefresh = null;
    target.mLlCourse = null;

    view2131755619.setOnClickListener(null);
    view2131755619 = null;

    this.target = null;
  }
}
