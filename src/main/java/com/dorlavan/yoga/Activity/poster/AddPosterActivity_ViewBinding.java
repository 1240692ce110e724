/*
 * Connects AddPosterActivity to its layout by finding fourteen views by id in source and storing
 * each on an activity field. Four of them (submit, default image, image and back) also get click
 * listeners that call the activity's onViewClicked. Each of those four views is also kept in a
 * private field here, so unbind can detach its listener after the activity's fields are nulled.
 * The constructor must finish before the activity uses the fields, and unbind may run only once.
 */
package com.dorlavan.yoga.Activity.poster;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills AddPosterActivity's view fields and click handlers from source; unbind() reverses it once.
 */
public class AddPosterActivity_ViewBinding<T extends AddPosterActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are held here apart from the activity's fields, so unbind can still reach
   * them to remove listeners after it has nulled those fields.
   */
  private View mTvSubmitView;

  private View ivDefaultImgView;

  private View mIvImgView;

  private View mIvBaseBackView;

  /**
   * target is final because each anonymous listener captures it. If a required id is absent from
   * source, the finder throws, and any fields already assigned above that point stay set.
   */
  public AddPosterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.mEtTitle = finder.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mEtAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mEtMobile = finder.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    // A view that is both a field and a click target is found untyped first and then cast for the
    // field, so the listener goes on that same object. The description string is used in the
    // finder's error message.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    mTvSubmitView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, which hands the
    // tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtShopName = finder.findRequiredViewAsType(source, R.id.et_shop_name, "field 'mEtShopName'", EditText.class);
    target.ivRightTop1 = finder.findRequiredViewAsType(source, R.id.iv_right_top1, "field 'ivRightTop1'", ImageView.class);
    target.ivRightTop2 = finder.findRequiredViewAsType(source, R.id.iv_right_top2, "field 'ivRightTop2'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_default_img, "field 'ivDefaultImg' and method 'onViewClicked'");
    target.ivDefaultImg = finder.castView(view, R.id.iv_default_img, "field 'ivDefaultImg'", ImageView.class);
    ivDefaultImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other three clicks, this one calls the no-argument onViewClicked overload, so
        // the tapped view is not passed on.
        target.onViewClicked();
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
    view = finder.findRequiredView(source, R.id.iv_baseBack, "field 'mIvBaseBack' and method 'onViewClicked'");
    target.mIvBaseBack = finder.castView(view, R.id.iv_baseBack, "field 'mIvBaseBack'", ImageView.class);
    mIvBaseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBaseTitle = finder.findRequiredViewAsType(source, R.id.tv_baseTitle, "field 'mTvBaseTitle'", TextView.class);
    target.mIvBaseAdd = finder.findRequiredViewAsType(source, R.id.iv_baseAdd, "field 'mIvBaseAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's view fields are cleared first, so the activity no longer references these
    // views once unbinding is done.
    target.ivRight = null;
    target.mEtTitle = null;
    target.mEtContent = null;
    target.mEtAddress = null;
    target.mEtMobile = null;
    target.mTvSubmit = null;
    target.mEtShopName = null;
    target.ivRightTop1 = null;
    target.ivRightTop2 = null;
    target.ivDefaultImg = null;
    target.mIvImg = null;
    target.mIvBaseBack = null;
    target.mTvBaseTitle = null;
    target.mIvBaseAdd = null;

    // Removing the listener drops the anonymous object, which holds the activity through the
    // captured target.
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
    ivDefaultImgView.setOnClickListener(null);
    ivDefaultImgView = null;
    mIvImgView.setOnClickListener(null);
    mIvImgView = null;
    mIvBaseBackView.setOnClickListener(null);
    mIvBaseBackView = null;

    // Clearing target last is what makes the null check above reject a repeated unbind.
    this.target = null;
  }
}
