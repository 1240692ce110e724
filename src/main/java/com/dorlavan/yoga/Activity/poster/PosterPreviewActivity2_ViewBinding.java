/*
 * Connects PosterPreviewActivity2 to its inflated layout: the constructor finds each required view
 * in source by id, casts it into the activity's matching field, and gives six of them a
 * DebouncingOnClickListener that forwards to onViewClicked. References to those six clickable
 * views are kept so unbind can later remove their listeners. unbind clears the fields and
 * listeners, then drops target, so it may run only once.
 */
package com.dorlavan.yoga.Activity.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class PosterPreviewActivity2_ViewBinding<T extends PosterPreviewActivity2> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to tell whether the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Each clickable view is held only so unbind can remove its listener; ll_layout has no activity
   * field, so layoutView is the only reference to it here.
   */
  private View baseBackView;

  private View editView;

  private View imgView;

  private View saveView;

  private View shareView;

  private View layoutView;

  public PosterPreviewActivity2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source; the description names the field
    // and method so the error shows which binding broke.
    view = finder.findRequiredView(source, R.id.iv_baseBack, "field 'mIvBaseBack' and method 'onViewClicked'");
    target.mIvBaseBack = finder.castView(view, R.id.iv_baseBack, "field 'mIvBaseBack'", ImageView.class);
    baseBackView = view;
    // DebouncingOnClickListener ignores repeat clicks on any debounced view until the main thread
    // has handled the current one, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step with findRequiredViewAsType.
    target.mTvBaseTitle = finder.findRequiredViewAsType(source, R.id.tv_baseTitle, "field 'mTvBaseTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = finder.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlHead = finder.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg' and method 'onViewClicked'");
    target.mIvImg = finder.castView(view, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvQrCode = finder.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mLlP = finder.findRequiredViewAsType(source, R.id.ll_p, "field 'mLlP'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = finder.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = finder.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlPoster = finder.findRequiredViewAsType(source, R.id.ll_poster, "field 'mLlPoster'", LinearLayout.class);
    // ll_layout is bound only for its click; there is no field to fill.
    view = finder.findRequiredView(source, R.id.ll_layout, "method 'onViewClicked'");
    layoutView = view;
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
    // A second unbind finds target null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBaseBack = null;
    target.mTvBaseTitle = null;
    target.mTvEdit = null;
    target.mRlHead = null;
    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvShopName = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mIvQrCode = null;
    target.mLlP = null;
    target.mTvSave = null;
    target.mTvShare = null;
    target.mLlPoster = null;

    // Removing the listeners breaks the views' references back to the activity held by the
    // anonymous listeners.
    baseBackView.setOnClickListener(null);
    baseBackView = null;
    editView.setOnClickListener(null);
    editView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;

    this.target = null;
  }
}
