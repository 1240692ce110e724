/*
 * Binds five TextViews of the check view by id and routes clicks on each to the target's single
 * onViewClicked(View), so the target tells them apart by view id. Each view is also kept here so
 * unbind() can remove its click listener. Listeners are wrapped in ButterKnife's debouncing
 * listener, which drops rapid repeat clicks. unbind() nulls the target fields, detaches the
 * listeners and can run only once.
 */
package com.dorlavan.yoga.util.CustomDialog.bottomdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills IOsCheckView's view fields and click handlers from source; unbind() reverses it once.
 */
public class IOsCheckView_ViewBinding<T extends IOsCheckView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener, since the target's field is cleared first.
   */
  private View tvCreatCourseView;

  private View tvCourseCopyView;

  private View tvCourseShareView;

  private View tvPosterShareView;

  private View tvCreatScheduleShareView;

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public IOsCheckView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names both the field and the click
    // method for that error.
    view = finder.findRequiredView(source, R.id.tv_creat_course, "field 'tvCreatCourse' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.tvCreatCourse = finder.castView(view, R.id.tv_creat_course, "field 'tvCreatCourse'", TextView.class);
    tvCreatCourseView = view;
    // All five listeners call the same method with the clicked view, so adding a view here means
    // adding a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same find, cast, keep and listen steps as above, for the course copy view.
    view = finder.findRequiredView(source, R.id.tv_course_copy, "field 'tvCourseCopy' and method 'onViewClicked'");
    target.tvCourseCopy = finder.castView(view, R.id.tv_course_copy, "field 'tvCourseCopy'", TextView.class);
    tvCourseCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same steps for the course share view.
    view = finder.findRequiredView(source, R.id.tv_course_share, "field 'tvCourseShare' and method 'onViewClicked'");
    target.tvCourseShare = finder.castView(view, R.id.tv_course_share, "field 'tvCourseShare'", TextView.class);
    tvCourseShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same steps for the poster share view.
    view = finder.findRequiredView(source, R.id.tv_poster_share, "field 'tvPosterShare' and method 'onViewClicked'");
    target.tvPosterShare = finder.castView(view, R.id.tv_poster_share, "field 'tvPosterShare'", TextView.class);
    tvPosterShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same steps for the schedule share view, the last of the five.
    view = finder.findRequiredView(source, R.id.tv_creat_schedule_share, "field 'tvCreatScheduleShare' and method 'onViewClicked'");
    target.tvCreatScheduleShare = finder.castView(view, R.id.tv_creat_schedule_share, "field 'tvCreatScheduleShare'", TextView.class);
    tvCreatScheduleShareView = view;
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
    // After the first unbind target is null, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are cleared first. The listener removal below uses this class's own
    // references, so the order does not matter.
    target.tvCreatCourse = null;
    target.tvCourseCopy = null;
    target.tvCourseShare = null;
    target.tvPosterShare = null;
    target.tvCreatScheduleShare = null;

    // Removing the listener drops the anonymous object that captured target, so the view no longer
    // references the target.
    tvCreatCourseView.setOnClickListener(null);
    tvCreatCourseView = null;
    tvCourseCopyView.setOnClickListener(null);
    tvCourseCopyView = null;
    tvCourseShareView.setOnClickListener(null);
    tvCourseShareView = null;
    tvPosterShareView.setOnClickListener(null);
    tvPosterShareView = null;
    tvCreatScheduleShareView.setOnClickListener(null);
    tvCreatScheduleShareView = null;

    this.target = null;
  }
}
