/*
 * Binds an EditPartSecKillActivity's views in its constructor and releases them in unbind. Eight
 * text views are fetched and typed in one Finder call each, while the finish-time chooser is
 * fetched as a plain View and then cast, because the binding must keep that exact View to remove
 * its debounced click listener later; the submit button is kept only here. Both listeners call the
 * target's onClick with the clicked View, so the target tells them apart by view. After unbind,
 * target is null and a second unbind throws IllegalStateException.
 */
package com.dorlavan.yoga.Activity.seckill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class EditPartSecKillActivity_ViewBinding<T extends EditPartSecKillActivity> implements Unbinder {
  protected T target;

  private View tvChooseFinishTimeView;

  private View btnSumbitView;

  public EditPartSecKillActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCardName = finder.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardType = finder.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardNum = finder.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvCardLimit = finder.findRequiredViewAsType(source, R.id.tv_card_limit, "field 'tvCardLimit'", TextView.class);
    target.tvActivityPrice = finder.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'tvActivityPrice'", TextView.class);
    target.tvOriginalPrice = finder.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvFinishTime = finder.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.tvSaled = finder.findRequiredViewAsType(source, R.id.tv_saled, "field 'tvSaled'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_choose_finish_time, "field 'tvChooseFinishTime' and method 'onClick'");
    target.tvChooseFinishTime = finder.castView(view, R.id.tv_choose_finish_time, "field 'tvChooseFinishTime'", TextView.class);
    tvChooseFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sumbit, "method 'onClick'");
    btnSumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; throwing here stops a second pass over views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCardName = null;
    target.tvCardType = null;
    target.tvCardNum = null;
    target.tvCardLimit = null;
    target.tvActivityPrice = null;
    target.tvOriginalPrice = null;
    target.tvFinishTime = null;
    target.tvSaled = null;
    target.tvChooseFinishTime = null;

    // Clearing the listeners before dropping the view references leaves the views holding no
    // listener that captures target.
    tvChooseFinishTimeView.setOnClickListener(null);
    tvChooseFinishTimeView = null;
    btnSumbitView.setOnClickListener(null);
    btnSumbitView = null;

    this.target = null;
  }
}
