/*
 * Attaches the views of a shop information screen to the fields of a ShopInfoActivity with Butter
 * Knife and detaches them on unbind. Three views get debounced click listeners that call
 * target.onViewClicked: the logo image, the tv_pca text and the submit text. The rest, including a
 * RecyclerView, are only looked up and cast. Binding happens once in the constructor, and unbind
 * may be called once after it.
 */
package com.dorlavan.yoga.Activity.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class ShopInfoActivity_ViewBinding<T extends ShopInfoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on that to reject a second call.
   */
  protected T target;

  /**
   * Private copies of the clickable views, needed because unbind clears the target's fields before
   * removing their listeners.
   */
  private View view2131755294;

  private View view2131755648;

  private View view2131755298;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type in source makes
   * construction throw with the quoted field description.
   */
  public ShopInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo' and method 'onViewClicked'");
    target.mIvLogo = finder.castView(view, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    view2131755294 = view;
    // Debounced, so a quick double tap on the logo reaches onViewClicked once; all three listeners
    // call that same method, which must branch on the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShopName = finder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mEtShopName = finder.findRequiredViewAsType(source, R.id.et_shop_name, "field 'mEtShopName'", EditText.class);
    target.mTvManager = finder.findRequiredViewAsType(source, R.id.tv_manager, "field 'mTvManager'", TextView.class);
    target.mEtManager = finder.findRequiredViewAsType(source, R.id.et_manager, "field 'mEtManager'", EditText.class);
    target.mTvHotMobile = finder.findRequiredViewAsType(source, R.id.tv_hot_mobile, "field 'mTvHotMobile'", TextView.class);
    target.mEtHotMobile = finder.findRequiredViewAsType(source, R.id.et_hot_mobile, "field 'mEtHotMobile'", EditText.class);
    target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // tv_pca is a TextView yet clickable, so it is found untyped first and kept for the listener
    // and for unbind.
    view = finder.findRequiredView(source, R.id.tv_pca, "field 'mTvPca' and method 'onViewClicked'");
    target.mTvPca = finder.castView(view, R.id.tv_pca, "field 'mTvPca'", TextView.class);
    view2131755648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtShopAddress = finder.findRequiredViewAsType(source, R.id.et_shop_address, "field 'mEtShopAddress'", EditText.class);
    target.mTvPic = finder.findRequiredViewAsType(source, R.id.tv_pic, "field 'mTvPic'", TextView.class);
    target.mTvPicTag = finder.findRequiredViewAsType(source, R.id.tv_pic_tag, "field 'mTvPicTag'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131755298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the reference is bound; nothing here sets the RecyclerView's adapter or layout manager.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  /**
   * Reverses the constructor by clearing the fields of the bound activity and the listeners of the
   * clickable views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call throws here rather than touching the already-cleared private view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvLogo = null;
    target.mTvShopName = null;
    target.mEtShopName = null;
    target.mTvManager = null;
    target.mEtManager = null;
    target.mTvHotMobile = null;
    target.mEtHotMobile = null;
    target.mTvAddress = null;
    target.mTvName = null;
    target.mTvPca = null;
    target.mEtShopAddress = null;
    target.mTvPic = null;
    target.mTvPicTag = null;
    target.mTvSubmit = null;
    target.recyclerview = null;

    // Each listener holds the captured target, so it is detached before the view reference is
    // dropped.
    view2131755294.setOnClickListener(null);
    view2131755294 = null;
    view2131755648.setOnClickListener(null);
    view2131755648 = null;
    view2131755298.setOnClickListener(null);
    view2131755298 = null;

    // Set last so the null check above catches any later unbind.
    this.target = null;
  }
}
