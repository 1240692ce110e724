/*
 * Connects PackageDetailActivity's seven view fields to views found in a source, and sends clicks
 * on the four tab views to its onViewClicked. unbind undoes this. The constructor keeps the four
 * clickable views in fields so unbind can remove their listeners later. The lookups fail with the
 * given field description when a view with that id is missing or has the wrong type. Because
 * target is cleared last in unbind, a second unbind call throws.
 */
package com.dorlavan.yoga.Activity.Package;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class PackageDetailActivity_ViewBinding<T extends PackageDetailActivity> implements Unbinder {
  /**
   * The bound activity, held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * The four tab views with click listeners are kept only so that unbind can detach those
   * listeners.
   */
  private View view2131755845;

  private View view2131755846;

  private View view2131755847;

  private View view2131755848;

  public PackageDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.package_detail_ordinary, "field 'packageDetailOrdinary' and method 'onViewClicked'");
    target.packageDetailOrdinary = finder.castView(view, R.id.package_detail_ordinary, "field 'packageDetailOrdinary'", TextView.class);
    view2131755845 = view;
    // Each tab click is passed to target.onViewClicked with the clicked view, whose id picks the
    // package type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.package_detail_essence, "field 'packageDetailEssence' and method 'onViewClicked'");
    target.packageDetailEssence = finder.castView(view, R.id.package_detail_essence, "field 'packageDetailEssence'", TextView.class);
    view2131755846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.package_detail_extreme, "field 'packageDetailExtreme' and method 'onViewClicked'");
    target.packageDetailExtreme = finder.castView(view, R.id.package_detail_extreme, "field 'packageDetailExtreme'", TextView.class);
    view2131755847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.package_detail_customized, "field 'packageDetailCustomized' and method 'onViewClicked'");
    target.packageDetailCustomized = finder.castView(view, R.id.package_detail_customized, "field 'packageDetailCustomized'", TextView.class);
    view2131755848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name, price and page views get no listener, so they are only assigned to the target and
    // not kept here.
    target.packageDetailType = finder.findRequiredViewAsType(source, R.id.package_detail_type, "field 'packageDetailType'", TextView.class);
    target.packageDetailPrice = finder.findRequiredViewAsType(source, R.id.package_detail_price, "field 'packageDetailPrice'", TextView.class);
    target.packageDetailIntroduce = finder.findRequiredViewAsType(source, R.id.package_detail_introduce, "field 'packageDetailIntroduce'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.packageDetailOrdinary = null;
    target.packageDetailEssence = null;
    target.packageDetailExtreme = null;
    target.packageDetailCustomized = null;
    target.packageDetailType = null;
    target.packageDetailPrice = null;
    target.packageDetailIntroduce = null;

    // Removing the listeners stops the tab views from keeping references back to the activity
    // after unbinding.
    view2131755845.setOnClickListener(null);
    view2131755845 = null;
    view2131755846.setOnClickListener(null);
    view2131755846 = null;
    view2131755847.setOnClickListener(null);
    view2131755847 = null;
    view2131755848.setOnClickListener(null);
    view2131755848 = null;

    this.target = null;
  }
}
