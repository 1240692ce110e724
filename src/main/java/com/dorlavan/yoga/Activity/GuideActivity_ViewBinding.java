/*
 * Looks up the ViewPager and enter button in source, stores them into the activity's fields and
 * routes button clicks to onViewClicked. unbind later clears those fields and the listener.
 */
package com.dorlavan.yoga.Activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills GuideActivity's view fields and click handlers from source; unbind() reverses it once.
 */
public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can still detach the click listener after target.btnEnter has been
   * nulled.
   */
  private View btnEnterView;

  public GuideActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.vpGuide = finder.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    // Looked up once and reused for both the field cast and the listener. The description string
    // appears in the exception thrown when the id is absent.
    view = finder.findRequiredView(source, R.id.btn_enter, "field 'btnEnter' and method 'onViewClicked'");
    target.btnEnter = finder.castView(view, R.id.btn_enter, "field 'btnEnter'", Button.class);
    btnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpGuide = null;
    target.btnEnter = null;

    btnEnterView.setOnClickListener(null);
    btnEnterView = null;

    this.target = null;
  }
}
