/*
 * Fills AboutActivity's three annotated view fields from the source view and wires the save click
 * in the constructor. unbind reverses this by clearing the fields, removing the listener and
 * dropping the target, so it can succeed only once.
 */
package com.dorlavan.yoga.Activity.settting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class AboutActivity_ViewBinding<T extends com.dorlavan.yoga.Activity.settting.AboutActivity> implements Unbinder {
  protected T target;

  private View saveImaView;

  public AboutActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequired lookups throw if the id is absent from the source view, so the layout must
    // contain all three ids.
    target.mTvAppVersion = finder.findRequiredViewAsType(source, R.id.tv_app_version, "field 'mTvAppVersion'", TextView.class);
    View view;
    // The save view is looked up once, cast into mTvSaveIma and kept in saveImaView so unbind can
    // detach its listener.
    view = finder.findRequiredView(source, R.id.tv_save_ima, "field 'mTvSaveIma' and method 'onViewClicked'");
    target.mTvSaveIma = finder.castView(view, R.id.tv_save_ima, "field 'mTvSaveIma'", TextView.class);
    saveImaView = view;
    // ButterKnife's debouncing listener drops a second click delivered before the first is
    // handled; BtnUtils in onViewClicked adds its own check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIvShopIma = finder.findRequiredViewAsType(source, R.id.iv_shop_ima, "field 'mIvShopIma'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvAppVersion = null;
    target.mTvSaveIma = null;
    target.mIvShopIma = null;

    saveImaView.setOnClickListener(null);
    saveImaView = null;

    this.target = null;
  }
}
