/*
 * Wires up ShareActivity's views. It finds the content EditText and the share TextView in the
 * source, stores them in the activity's fields and sends debounced clicks on the share view to
 * onViewClicked. unbind clears those fields and the listener, and it can be called only once.
 */
package com.dorlavan.yoga.Activity.share;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class ShareActivity_ViewBinding<T extends ShareActivity> implements Unbinder {
  protected T target;

  /**
   * The share view is kept here so unbind can remove the click listener that was set on it.
   */
  private View view2131755856;

  public ShareActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mEtContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = finder.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    view2131755856 = view;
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
    // A second call throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtContent = null;
    target.mTvShare = null;

    view2131755856.setOnClickListener(null);
    view2131755856 = null;

    this.target = null;
  }
}
