/*
 * Finds CreatShopActivity's eight bound views in the source and stores them in the activity's
 * fields. It attaches debounced click listeners to the logo chooser, the address row and the
 * submit button, and all three forward to onClick. unbind reverses this by nulling every field and
 * removing every listener, and it can run only once.
 */
package com.dorlavan.yoga.Activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class CreatShopActivity_ViewBinding<T extends CreatShopActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the three clickable views is kept in its own field, so unbind can remove the listener
   * that was set on it.
   */
  private View view2131755332;

  private View view2131755443;

  private View view2131755298;

  public CreatShopActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with a message naming the field, if the view is missing or
    // has another type.
    target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // Clickable views are looked up with findRequiredView and then castView, so the same View
    // fills the field and also receives the listener.
    view = finder.findRequiredView(source, R.id.iv_choose_head, "field 'ivChooseHead' and method 'onClick'");
    target.ivChooseHead = finder.castView(view, R.id.iv_choose_head, "field 'ivChooseHead'", ImageView.class);
    view2131755332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvPca = finder.findRequiredViewAsType(source, R.id.tv_pca, "field 'tvPca'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    view2131755443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etShopAddress = finder.findRequiredViewAsType(source, R.id.et_shop_address, "field 'etShopAddress'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131755298 = view;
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
    // Throws on a second call, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLogo = null;
    target.ivChooseHead = null;
    target.etName = null;
    target.etPhone = null;
    target.tvPca = null;
    target.rlAddress = null;
    target.etShopAddress = null;
    target.tvSubmit = null;

    // Listeners are removed through the stored views, which are still reachable after the
    // activity's fields have been nulled.
    view2131755332.setOnClickListener(null);
    view2131755332 = null;
    view2131755443.setOnClickListener(null);
    view2131755443 = null;
    view2131755298.setOnClickListener(null);
    view2131755298 = null;

    this.target = null;
  }
}
