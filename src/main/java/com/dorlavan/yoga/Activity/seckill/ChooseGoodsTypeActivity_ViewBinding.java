/*
 * Binds six views of ChooseGoodsTypeActivity by id from source. Three of them (goods name, submit
 * button and choose-goods row) also forward clicks to onViewClicked with the tapped view. unbind
 * nulls the six fields, detaches those three listeners through the views saved here, and clears
 * target, so it works only once.
 */
package com.dorlavan.yoga.Activity.seckill;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills ChooseGoodsTypeActivity's view fields and click handlers from source; unbind() reverses it once.
 */
public class ChooseGoodsTypeActivity_ViewBinding<T extends ChooseGoodsTypeActivity> implements Unbinder {
  protected T target;

  private View mTvGoodsNameView;

  private View mBtnSubmitView;

  private View mLlChooseGoodsView;

  /**
   * target is final so the listeners can capture it. A missing required id makes the finder throw
   * and leaves the earlier fields set.
   */
  public ChooseGoodsTypeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // This view is stored as a plain View, so no cast is applied and any view type with that id is
    // accepted.
    target.mView = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mLl = finder.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    // The view is found once and used both as the typed field and as the listener's host, so both
    // refer to the same object.
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName' and method 'onViewClicked'");
    target.mTvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    mTvGoodsNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    mBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The element with id ll_choose_goods is cast to RelativeLayout, so the layout must declare it
    // as that type or the cast fails.
    view = finder.findRequiredView(source, R.id.ll_choose_goods, "field 'mLlChooseGoods' and method 'onViewClicked'");
    target.mLlChooseGoods = finder.castView(view, R.id.ll_choose_goods, "field 'mLlChooseGoods'", RelativeLayout.class);
    mLlChooseGoodsView = view;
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
    // A null target means unbind has already run, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mView = null;
    target.mLl = null;
    target.mTvGoodsName = null;
    target.mBtnSubmit = null;
    target.mLlChooseGoods = null;

    // Listeners are removed through the saved views, since the activity fields were already nulled
    // above.
    mTvGoodsNameView.setOnClickListener(null);
    mTvGoodsNameView = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
    mLlChooseGoodsView.setOnClickListener(null);
    mLlChooseGoodsView = null;

    this.target = null;
  }
}
