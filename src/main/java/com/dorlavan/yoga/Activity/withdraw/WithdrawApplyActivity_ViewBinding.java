/*
 * Fills WithdrawApplyActivity's @BindView fields from the given source and wires five click
 * targets: back, the title-right row, send-code, withdraw-all and apply. All five call
 * onViewClicked(View), so that method's switch on the view id decides the action. Each clickable
 * view is also stored in a private field so unbind can remove its listener. Unbind then nulls
 * every bound field and the target, and a second call throws.
 */
package com.dorlavan.yoga.Activity.withdraw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class WithdrawApplyActivity_ViewBinding<T extends WithdrawApplyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listener set on the back row.
   */
  private View view2131755662;

  private View view2131755893;

  private View view2131755711;

  private View view2131755980;

  private View view2131755981;

  public WithdrawApplyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id fails here with an error quoting the description, before any later field is
    // set, so the layout must contain all fourteen ids.
    view = finder.findRequiredView(source, R.id.ll_title_back, "field 'mLlTitleBack' and method 'onViewClicked'");
    target.mLlTitleBack = finder.castView(view, R.id.ll_title_back, "field 'mLlTitleBack'", LinearLayout.class);
    view2131755662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitleText = finder.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitleText'", TextView.class);
    // The title-right text is bound as a plain field with no listener; the click is wired on
    // ll_title_right instead.
    target.mTvTitleRight = finder.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'mLlTitleRight' and method 'onViewClicked'");
    target.mLlTitleRight = finder.castView(view, R.id.ll_title_right, "field 'mLlTitleRight'", LinearLayout.class);
    view2131755893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlCommonLayout = finder.findRequiredViewAsType(source, R.id.ll_common_layout, "field 'mLlCommonLayout'", LinearLayout.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvWxId = finder.findRequiredViewAsType(source, R.id.tv_wxId, "field 'mTvWxId'", TextView.class);
    target.mTvIntegralTag = finder.findRequiredViewAsType(source, R.id.tv_integral_tag, "field 'mTvIntegralTag'", TextView.class);
    target.mEtSmsCode = finder.findRequiredViewAsType(source, R.id.et_smsCode, "field 'mEtSmsCode'", EditText.class);
    // The send-code button is both a bound field and a click target. It is fetched untyped, cast
    // into mBtnSendSmsCode and kept for unbind.
    view = finder.findRequiredView(source, R.id.btn_send_smsCode, "field 'mBtnSendSmsCode' and method 'onViewClicked'");
    target.mBtnSendSmsCode = finder.castView(view, R.id.btn_send_smsCode, "field 'mBtnSendSmsCode'", Button.class);
    view2131755711 = view;
    // Debouncing ignores further clicks until a re-enable posted to the main thread has run, so a
    // quick double tap sends only one SMS request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPrice = finder.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_withdraw_all, "field 'mTvWithdrawAll' and method 'onViewClicked'");
    target.mTvWithdrawAll = finder.castView(view, R.id.tv_withdraw_all, "field 'mTvWithdrawAll'", TextView.class);
    view2131755980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_apply, "field 'mTvApply' and method 'onViewClicked'");
    target.mTvApply = finder.castView(view, R.id.tv_apply, "field 'mTvApply'", TextView.class);
    view2131755981 = view;
    // Apply also goes through onViewClicked(View) and reaches its tv_apply case, where the checks
    // and submit run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise use listener fields that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlTitleBack = null;
    target.mTvTitleText = null;
    target.mTvTitleRight = null;
    target.mLlTitleRight = null;
    target.mLlCommonLayout = null;
    target.mTvName = null;
    target.mTvWxId = null;
    target.mTvIntegralTag = null;
    target.mEtSmsCode = null;
    target.mBtnSendSmsCode = null;
    target.mEtPrice = null;
    target.mTvWithdrawAll = null;
    target.mTvApply = null;
    target.mTvTips = null;

    // Listeners are removed before the fields are dropped, so the views no longer call into the
    // cleared target.
    view2131755662.setOnClickListener(null);
    view2131755662 = null;
    view2131755893.setOnClickListener(null);
    view2131755893 = null;
    view2131755711.setOnClickListener(null);
    view2131755711 = null;
    view2131755980.setOnClickListener(null);
    view2131755980 = null;
    view2131755981.setOnClickListener(null);
    view2131755981 = null;

    this.target = null;
  }
}
