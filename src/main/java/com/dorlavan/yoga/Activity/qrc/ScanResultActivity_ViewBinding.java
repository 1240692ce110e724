/*
 * Finds the TextView with id tv_scan_result in source and stores it on ScanResultActivity, and
 * unbind sets it back to null.
 */
package com.dorlavan.yoga.Activity.qrc;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills ScanResultActivity's view fields from source; unbind() reverses it once.
 */
public class ScanResultActivity_ViewBinding<T extends ScanResultActivity> implements Unbinder {
  protected T target;

  public ScanResultActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvScanResult = finder.findRequiredViewAsType(source, R.id.tv_scan_result, "field 'tvScanResult'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvScanResult = null;

    this.target = null;
  }
}
