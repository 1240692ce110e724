/*
 * Connects CourseManagementDetailsActivity's view fields and button clicks to the views in a
 * source, and undoes that on unbind. The constructor looks up each id through the Finder and fails
 * if one is missing or of the wrong type. The three buttons also get listeners that forward to the
 * activity's onClick. unbind clears fields and listeners once; a second call throws.
 */
package com.dorlavan.yoga.Activity.coursename;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class CourseManagementDetailsActivity_ViewBinding<T extends CourseManagementDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The button views are kept so unbind can remove the click listeners it installed.
   */
  private View changeView;

  private View delView;

  private View shareView;

  public CourseManagementDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvCourseName = finder.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTime = finder.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.mWebview = finder.findRequiredViewAsType(source, R.id.webView, "field 'mWebview'", WebView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onClick'");
    target.btnChange = finder.castView(view, R.id.btn_change, "field 'btnChange'", Button.class);
    changeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    changeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onClick'");
    target.btnDel = finder.castView(view, R.id.btn_del, "field 'btnDel'", Button.class);
    delView = view;
    delView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    shareView = view;
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_addIV = finder.findRequiredViewAsType(source, R.id.ll_addIV, "field 'll_addIV'", LinearLayout.class);
    target.tv_introduction_content = finder.findRequiredViewAsType(source, R.id.tv_introduction_content, "field 'tv_introduction_content'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the second call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;
    target.tvCourseName = null;
    target.tvCourseTime = null;
    target.mWebview = null;
    target.btnChange = null;
    target.btnDel = null;
    target.btnShare = null;
    target.ll_addIV = null;
    target.tv_introduction_content = null;

    // The listeners are removed as well as the fields nulled, because each listener holds the
    // target and would keep the activity referenced from its views.
    changeView.setOnClickListener(null);
    changeView = null;
    delView.setOnClickListener(null);
    delView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    this.target = null;
  }
}
