/*
 * Wires the SMS-verification activity's fields and click handling to views found under a source
 * root, and undoes that wiring on unbind. The constructor looks up each view by id, casts it into
 * the activity's field, and routes clicks on four of them to onViewClicked. Those four views are
 * also kept here so unbind can clear their listeners. unbind nulls the activity's fields and
 * listeners and may run only once.
 */
package com.dorlavan.yoga.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class ValidateMsmActivity_ViewBinding<T extends ValidateMsmActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View ivCloseView;

  private View tvGetMsmView;

  private View tvSureView;

  private View llRootView;

  public ValidateMsmActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id throws at once, and the quoted description names the field and method that
    // needed the view.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    // Rapid repeat taps are debounced, so a burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input field and hint get no listener, so they are not remembered for unbind.
    target.mEtInputMsm = finder.findRequiredViewAsType(source, R.id.et_input_sms, "field 'mEtInputMsm'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_get_msm, "field 'mTvGetMsm' and method 'onViewClicked'");
    target.mTvGetMsm = finder.castView(view, R.id.tv_get_msm, "field 'mTvGetMsm'", Button.class);
    tvGetMsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot' and method 'onViewClicked'");
    target.mLlRoot = finder.castView(view, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvHint = finder.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks the binding as already spent, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvClose = null;
    target.mEtInputMsm = null;
    target.mTvGetMsm = null;
    target.mTvSure = null;
    target.mLlRoot = null;
    target.mTvHint = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvGetMsmView.setOnClickListener(null);
    tvGetMsmView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    llRootView.setOnClickListener(null);
    llRootView = null;

    this.target = null;
  }
}
