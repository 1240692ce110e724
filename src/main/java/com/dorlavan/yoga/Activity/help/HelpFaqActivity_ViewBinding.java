/*
 * Binds two ImageViews, a title TextView and a content TextView from source; the iv_baseBack and
 * iv_baseAdd images both call the target's onViewClicked with the clicked view. Only these two
 * clickable views get a stored reference here, used by unbind() to detach their listeners before
 * the target is dropped.
 */
package com.dorlavan.yoga.Activity.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills HelpFaqActivity's view fields and click handlers from source; unbind() reverses it once.
 */
public class HelpFaqActivity_ViewBinding<T extends HelpFaqActivity> implements Unbinder {
  protected T target;

  private View mIvBaseBackView;

  private View mIvBaseAddView;

  public HelpFaqActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string ends up in the error raised when iv_baseBack is missing or is not an
    // ImageView.
    view = finder.findRequiredView(source, R.id.iv_baseBack, "field 'mIvBaseBack' and method 'onViewClicked'");
    target.mIvBaseBack = finder.castView(view, R.id.iv_baseBack, "field 'mIvBaseBack'", ImageView.class);
    mIvBaseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are bound with findRequiredViewAsType in one step and get no
    // stored View here.
    target.mTvBaseTitle = finder.findRequiredViewAsType(source, R.id.tv_baseTitle, "field 'mTvBaseTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_baseAdd, "field 'mIvBaseAdd' and method 'onViewClicked'");
    target.mIvBaseAdd = finder.castView(view, R.id.iv_baseAdd, "field 'mIvBaseAdd'", ImageView.class);
    mIvBaseAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBaseBack = null;
    target.mTvBaseTitle = null;
    target.mIvBaseAdd = null;
    target.mTvContent = null;

    // Listeners are removed through the stored views because the target's fields were nulled just
    // above.
    mIvBaseBackView.setOnClickListener(null);
    mIvBaseBackView = null;
    mIvBaseAddView.setOnClickListener(null);
    mIvBaseAddView = null;

    this.target = null;
  }
}
