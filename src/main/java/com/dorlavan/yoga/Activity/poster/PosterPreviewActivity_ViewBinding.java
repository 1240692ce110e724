/*
 * Finds six views of PosterPreviewActivity by id in source and stores them on the activity. Five
 * of them (edit, save, share, back and image) are also clickable, and each click goes to
 * onViewClicked with the tapped view. The base title is the only field that is bound without a
 * click. unbind nulls the six fields, removes the five listeners through the views saved here, and
 * then clears target, so calling it a second time throws.
 */
package com.dorlavan.yoga.Activity.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills PosterPreviewActivity's view fields and click handlers from source; unbind() reverses it once.
 */
public class PosterPreviewActivity_ViewBinding<T extends PosterPreviewActivity> implements Unbinder {
  protected T target;

  /**
   * These five views are kept so unbind can detach their listeners, because by then the matching
   * activity fields are already null.
   */
  private View mTvEditView;

  private View mTvSaveView;

  private View mTvShareView;

  private View mIvBaseBackView;

  private View mIvImgView;

  /**
   * target is final so the anonymous listeners can capture it. A required id missing from source
   * makes the finder throw partway through, leaving the earlier fields assigned.
   */
  public PosterPreviewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is looked up once and reused for both the typed field and the listener, so both
    // refer to the same object.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = finder.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    mTvEditView = view;
    // Each listener calls the same onViewClicked, passing the tapped view p0 on, so one handler
    // serves all five views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = finder.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    mTvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = finder.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    mTvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is only read or written by the activity, so it gets a typed lookup and no
    // listener.
    target.mTvBaseTitle = finder.findRequiredViewAsType(source, R.id.tv_baseTitle, "field 'mTvBaseTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_baseBack, "field 'mIvBaseBack' and method 'onViewClicked'");
    target.mIvBaseBack = finder.castView(view, R.id.iv_baseBack, "field 'mIvBaseBack'", ImageView.class);
    mIvBaseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg' and method 'onViewClicked'");
    target.mIvImg = finder.castView(view, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    mIvImgView = view;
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
    // target is null only after a previous unbind, so a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvEdit = null;
    target.mTvSave = null;
    target.mTvShare = null;
    target.mTvBaseTitle = null;
    target.mIvBaseBack = null;
    target.mIvImg = null;

    // Each listener is set to null before its view reference is dropped; otherwise the view would
    // keep the listener, and with it the activity.
    mTvEditView.setOnClickListener(null);
    mTvEditView = null;
    mTvSaveView.setOnClickListener(null);
    mTvSaveView = null;
    mTvShareView.setOnClickListener(null);
    mTvShareView = null;
    mIvBaseBackView.setOnClickListener(null);
    mIvBaseBackView = null;
    mIvImgView.setOnClickListener(null);
    mIvImgView = null;

    // Clearing target last marks this binding as used up for the check above.
    this.target = null;
  }
}
