/*
 * Binds PackageAcitivity's banner and four package rows from source. Each row's click goes to
 * onViewClicked(View), while the banner is stored without a listener. unbind clears the five
 * fields, detaches the four listeners and nulls target, so calling it twice throws.
 */
package com.dorlavan.yoga.Activity.Package;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.wight.flashview.FlashView;

/**
 * Fills PackageAcitivity's view fields and click handlers from source; unbind() reverses it once.
 */
public class PackageAcitivity_ViewBinding<T extends PackageAcitivity> implements Unbinder {
  protected T target;

  /**
   * Saved copies of the four clickable rows, used only by unbind to remove their listeners.
   */
  private View packageOrdinaryView;

  private View packageEssenceView;

  private View packageExtremeView;

  private View packageCustomizedView;

  public PackageAcitivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The banner is type-checked as FlashView and assigned; nothing here listens to it.
    target.packageBanner = finder.findRequiredViewAsType(source, R.id.package_banner, "field 'packageBanner'", FlashView.class);
    // findRequiredView throws, with this description in the message, when the id is absent. The
    // found view then serves both the cast and the listener.
    view = finder.findRequiredView(source, R.id.package_ordinary, "field 'packageOrdinary' and method 'onViewClicked'");
    target.packageOrdinary = finder.castView(view, R.id.package_ordinary, "field 'packageOrdinary'", RelativeLayout.class);
    packageOrdinaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows call the same handler with the clicked view, so the handler must tell them
        // apart from p0.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.package_essence, "field 'packageEssence' and method 'onViewClicked'");
    target.packageEssence = finder.castView(view, R.id.package_essence, "field 'packageEssence'", RelativeLayout.class);
    packageEssenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.package_extreme, "field 'packageExtreme' and method 'onViewClicked'");
    target.packageExtreme = finder.castView(view, R.id.package_extreme, "field 'packageExtreme'", RelativeLayout.class);
    packageExtremeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.package_customized, "field 'packageCustomized' and method 'onViewClicked'");
    target.packageCustomized = finder.castView(view, R.id.package_customized, "field 'packageCustomized'", RelativeLayout.class);
    packageCustomizedView = view;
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
    // target becomes null only at the end of this method, so this check catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.packageBanner = null;
    target.packageOrdinary = null;
    target.packageEssence = null;
    target.packageExtreme = null;
    target.packageCustomized = null;

    // The field references were nulled above, so the saved views are the only remaining way to
    // reach the rows.
    packageOrdinaryView.setOnClickListener(null);
    packageOrdinaryView = null;
    packageEssenceView.setOnClickListener(null);
    packageEssenceView = null;
    packageExtremeView.setOnClickListener(null);
    packageExtremeView = null;
    packageCustomizedView.setOnClickListener(null);
    packageCustomizedView = null;

    this.target = null;
  }
}
