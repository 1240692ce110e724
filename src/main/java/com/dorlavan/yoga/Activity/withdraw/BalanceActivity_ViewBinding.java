/*
 * Fills BalanceActivity's @BindView fields from the given source and wires its three click
 * targets. Back and title-right clicks go to onViewClicked(View), which switches on the view id,
 * and the apply click goes to the no-argument onViewClicked(). The clickable views are also kept
 * in private fields so that unbind can remove their listeners. Unbind also nulls every bound field
 * and drops the target, and a second unbind throws.
 */
package com.dorlavan.yoga.Activity.withdraw;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class BalanceActivity_ViewBinding<T extends BalanceActivity> implements Unbinder {
  protected T target;

  private View view2131755662;

  private View view2131755818;

  private View view2131755981;

  public BalanceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView fails with an error that quotes this description, and
    // castView checks the type. The view is fetched untyped first so it can be cast into the field
    // and also kept for unbind.
    view = finder.findRequiredView(source, R.id.ll_title_back, "field 'llTitleBack' and method 'onViewClicked'");
    target.llTitleBack = finder.castView(view, R.id.ll_title_back, "field 'llTitleBack'", LinearLayout.class);
    view2131755662 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleText = finder.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view2131755818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTagA = finder.findRequiredViewAsType(source, R.id.tv_tag_a, "field 'tvTagA'", TextView.class);
    target.tvBalance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvTodayIncome = finder.findRequiredViewAsType(source, R.id.tv_today_income, "field 'tvTodayIncome'", TextView.class);
    target.tvTotalIncome = finder.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = finder.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    view2131755981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llTitleRoot = finder.findRequiredViewAsType(source, R.id.ll_title_root, "field 'llTitleRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. Failing here stops the listener fields from being
    // used after they were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llTitleBack = null;
    target.tvTitleText = null;
    target.tvTitleRight = null;
    target.tvTagA = null;
    target.tvBalance = null;
    target.tvTodayIncome = null;
    target.tvTotalIncome = null;
    target.tvApply = null;
    target.llTitleRoot = null;

    view2131755662.setOnClickListener(null);
    view2131755662 = null;
    view2131755818.setOnClickListener(null);
    view2131755818 = null;
    view2131755981.setOnClickListener(null);
    view2131755981 = null;

    this.target = null;
  }
}
