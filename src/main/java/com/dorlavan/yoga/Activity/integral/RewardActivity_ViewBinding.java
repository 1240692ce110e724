/*
 * Binds each @BindView field of RewardActivity to the view with the same id and routes clicks on
 * the back, record and submit views to onViewClicked. The constructor does all lookups in one
 * pass, and unbind undoes them: it clears the fields, removes the three click listeners and drops
 * the target. Calling unbind a second time throws, because target is null by then.
 */
package com.dorlavan.yoga.Activity.integral;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.wight.MyGridView;

public class RewardActivity_ViewBinding<T extends RewardActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to tell that the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  private View titleBackView;

  private View titleRightView;

  private View sureView;

  public RewardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description if the id is missing from the source,
    // naming both the field and the click method.
    view = finder.findRequiredView(source, R.id.ll_title_back, "field 'mLlTitleBack' and method 'onViewClicked'");
    target.mLlTitleBack = finder.castView(view, R.id.ll_title_back, "field 'mLlTitleBack'", LinearLayout.class);
    titleBackView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding the view to
    // onViewClicked, so a double tap on submit is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitleText = finder.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onViewClicked'");
    target.mTvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTitleRoot = finder.findRequiredViewAsType(source, R.id.ll_title_root, "field 'mLlTitleRoot'", RelativeLayout.class);
    target.mIvTop = finder.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
    target.mGvList = finder.findRequiredViewAsType(source, R.id.gv_list, "field 'mGvList'", MyGridView.class);
    target.mEtIntegral = finder.findRequiredViewAsType(source, R.id.et_integral, "field 'mEtIntegral'", EditText.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mEtMobile = finder.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mIvPhoneNum = finder.findRequiredViewAsType(source, R.id.iv_phone_num, "field 'mIvPhoneNum'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTotalIntegral = finder.findRequiredViewAsType(source, R.id.tv_total_integral, "field 'mTvTotalIntegral'", TextView.class);
    target.mTvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mLlTotalIntegral = finder.findRequiredViewAsType(source, R.id.ll_total_integral, "field 'mLlTotalIntegral'", LinearLayout.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvToast = finder.findRequiredViewAsType(source, R.id.tv_toast, "field 'mTvToast'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the nulled listener fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlTitleBack = null;
    target.mTvTitleText = null;
    target.mTvTitleRight = null;
    target.mLlTitleRoot = null;
    target.mIvTop = null;
    target.mGvList = null;
    target.mEtIntegral = null;
    target.mTvPrice = null;
    target.mEtMobile = null;
    target.mIvPhoneNum = null;
    target.mTvSure = null;
    target.mTvTotalIntegral = null;
    target.mTvTotalPrice = null;
    target.mLlTotalIntegral = null;
    target.mTvName = null;
    target.mTvToast = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // anonymous click handlers.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    sureView.setOnClickListener(null);
    sureView = null;

    this.target = null;
  }
}
