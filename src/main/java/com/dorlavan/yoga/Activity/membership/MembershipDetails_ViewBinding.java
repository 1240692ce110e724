/*
 * Binds a RecyclerView and five buttons (change course, recommend, grounding, extension, change)
 * from source; each button sends its clicks through a debounced listener to the target's
 * onViewClicked with the clicked view. The five buttons are also held here as plain Views, because
 * unbind() first nulls the target's fields and then needs these references to remove the
 * listeners. The constructor writes all six target fields directly, so they must be visible to
 * this class.
 */
package com.dorlavan.yoga.Activity.membership;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills MembershipDetails's view fields and click handlers from source; unbind() reverses it once.
 */
public class MembershipDetails_ViewBinding<T extends MembershipDetails> implements Unbinder {
  protected T target;

  /**
   * One stored View per clickable button; each is non-null from the end of the constructor until
   * unbind().
   */
  private View btnChangeCourseView;

  private View btnRecommendView;

  private View btnGroundingView;

  private View btnExtensionView;

  private View btnChangeView;

  /**
   * source goes to the Finder unchanged; all six ids must resolve in it or the constructor throws.
   */
  public MembershipDetails_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // Looked up as a plain View first so the same object can be cast into the Button field and
    // also keep the listener reference for unbind().
    view = finder.findRequiredView(source, R.id.btn_change_course, "field 'btnChangeCourse' and method 'onViewClicked'");
    target.btnChangeCourse = finder.castView(view, R.id.btn_change_course, "field 'btnChangeCourse'", Button.class);
    btnChangeCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_recommend, "field 'btnRecommend' and method 'onViewClicked'");
    target.btnRecommend = finder.castView(view, R.id.btn_recommend, "field 'btnRecommend'", Button.class);
    btnRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_grounding, "field 'btnGrounding' and method 'onViewClicked'");
    target.btnGrounding = finder.castView(view, R.id.btn_grounding, "field 'btnGrounding'", Button.class);
    btnGroundingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_extension, "field 'btnExtension' and method 'onViewClicked'");
    target.btnExtension = finder.castView(view, R.id.btn_extension, "field 'btnExtension'", Button.class);
    btnExtensionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = finder.castView(view, R.id.btn_change, "field 'btnChange'", Button.class);
    btnChangeView = view;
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
    // Throws if unbind() already ran, since target is nulled at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;
    target.btnChangeCourse = null;
    target.btnRecommend = null;
    target.btnGrounding = null;
    target.btnExtension = null;
    target.btnChange = null;

    // Each listener is removed before its stored reference is dropped; reversing a pair would call
    // setOnClickListener on null.
    btnChangeCourseView.setOnClickListener(null);
    btnChangeCourseView = null;
    btnRecommendView.setOnClickListener(null);
    btnRecommendView = null;
    btnGroundingView.setOnClickListener(null);
    btnGroundingView = null;
    btnExtensionView.setOnClickListener(null);
    btnExtensionView = null;
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;

    this.target = null;
  }
}
