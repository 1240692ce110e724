/*
 * Finds each bound view of an OperateTimeActivity in the given source, assigns it to the activity,
 * and routes all three row clicks to onViewClicked. A missing view, or one of the wrong type,
 * fails in the constructor with the quoted field description. The row views are also kept in
 * private fields, so unbind can detach their listeners after the activity's fields are nulled.
 */
package com.dorlavan.yoga.Activity.shop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class OperateTimeActivity_ViewBinding<T extends OperateTimeActivity> implements Unbinder {
  protected T target;

  private View rlToWordView;

  private View rlGoHomeView;

  private View rlCycleView;

  public OperateTimeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvToWord = finder.findRequiredViewAsType(source, R.id.tv_to_word, "field 'mTvToWord'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_to_word, "field 'mRlToWord' and method 'onViewClicked'");
    target.mRlToWord = finder.castView(view, R.id.rl_to_word, "field 'mRlToWord'", RelativeLayout.class);
    rlToWordView = view;
    // The debouncing listener drops clicks that follow too quickly, so a double tap does not open
    // two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGoHome = finder.findRequiredViewAsType(source, R.id.tv_go_home, "field 'mTvGoHome'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_go_home, "field 'mRlGoHome' and method 'onViewClicked'");
    target.mRlGoHome = finder.castView(view, R.id.rl_go_home, "field 'mRlGoHome'", RelativeLayout.class);
    rlGoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCycle = finder.findRequiredViewAsType(source, R.id.tv_cycle, "field 'mTvCycle'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_cycle, "field 'mRlCycle' and method 'onViewClicked'");
    target.mRlCycle = finder.castView(view, R.id.rl_cycle, "field 'mRlCycle'", RelativeLayout.class);
    rlCycleView = view;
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
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvToWord = null;
    target.mRlToWord = null;
    target.mTvGoHome = null;
    target.mRlGoHome = null;
    target.mTvCycle = null;
    target.mRlCycle = null;

    rlToWordView.setOnClickListener(null);
    rlToWordView = null;

    rlGoHomeView.setOnClickListener(null);
    rlGoHomeView = null;

    rlCycleView.setOnClickListener(null);
    rlCycleView = null;

    // Clearing target last marks this binding as released for the check above.
    this.target = null;
  }
}
