/*
 * Binds the pay screen's eight views into the activity fields. Four of them (back, question,
 * WeChat checkbox and WeChat row) are wired to onViewClicked through debouncing listeners. Those
 * four views are also kept in private fields so unbind can detach their listeners after nulling
 * the activity fields.
 */
package com.dorlavan.yoga.Activity.mall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class MallOrderPayActivity_ViewBinding<T extends MallOrderPayActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View ivBaseBackView;

  private View ivQuestionView;

  private View cbPayWxView;

  private View rlPayWxView;

  public MallOrderPayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Lookup and type check are split, so the raw view can be kept for the listener; a missing id
    // or wrong type throws with the field and method named.
    view = finder.findRequiredView(source, R.id.iv_baseBack, "field 'mIvBaseBack' and method 'onViewClicked'");
    target.mIvBaseBack = finder.castView(view, R.id.iv_baseBack, "field 'mIvBaseBack'", ImageView.class);
    ivBaseBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on a
    // post to the view, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use the one-step typed lookup.
    target.mOrderHeard = finder.findRequiredViewAsType(source, R.id.order_heard, "field 'mOrderHeard'", ImageView.class);
    target.mTvBaseTitle = finder.findRequiredViewAsType(source, R.id.tv_baseTitle, "field 'mTvBaseTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_question, "field 'mIvQuestion' and method 'onViewClicked'");
    target.mIvQuestion = finder.castView(view, R.id.iv_question, "field 'mIvQuestion'", ImageView.class);
    ivQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlBaseAction = finder.findRequiredViewAsType(source, R.id.rl_baseAction, "field 'mRlBaseAction'", RelativeLayout.class);
    target.mTvPayNum = finder.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'mTvPayNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.cb_pay_wx, "field 'mCbPayWx' and method 'onViewClicked'");
    target.mCbPayWx = finder.castView(view, R.id.cb_pay_wx, "field 'mCbPayWx'", CheckBox.class);
    cbPayWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pay_wx, "field 'mRlPayWx' and method 'onViewClicked'");
    target.mRlPayWx = finder.castView(view, R.id.rl_pay_wx, "field 'mRlPayWx'", RelativeLayout.class);
    rlPayWxView = view;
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
    // Single-use: clearing target on the first unbind makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBaseBack = null;
    target.mOrderHeard = null;
    target.mTvBaseTitle = null;
    target.mIvQuestion = null;
    target.mRlBaseAction = null;
    target.mTvPayNum = null;
    target.mCbPayWx = null;
    target.mRlPayWx = null;

    // Listeners are removed so the views stop calling into a target whose fields are now null.
    ivBaseBackView.setOnClickListener(null);
    ivBaseBackView = null;
    ivQuestionView.setOnClickListener(null);
    ivQuestionView = null;
    cbPayWxView.setOnClickListener(null);
    cbPayWxView = null;
    rlPayWxView.setOnClickListener(null);
    rlPayWxView = null;

    this.target = null;
  }
}
