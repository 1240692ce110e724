/*
 * Attaches the details screen's pager and text view to the activity's fields, looking each up by
 * id and failing when one is absent, then clears them on unbind. The held target doubles as the
 * guard, so a second unbind throws.
 */
package com.dorlavan.yoga.Activity.photoWall;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class ImageDetailsActivity_ViewBinding<T extends ImageDetailsActivity> implements Unbinder {
  protected T target;

  public ImageDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tv = finder.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager = null;
    target.tv = null;

    this.target = null;
  }
}
