/*
 * Binds a RecyclerView and three TextViews of SecKillDetailsActivity by id from source. The
 * offline, delete and change views also send clicks to the activity's onClick with the tapped
 * view. unbind nulls the four fields, detaches the three listeners through the views saved here,
 * and clears target.
 */
package com.dorlavan.yoga.Activity.seckill;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills SecKillDetailsActivity's view fields and click handlers from source; unbind() reverses it once.
 */
public class SecKillDetailsActivity_ViewBinding<T extends SecKillDetailsActivity> implements Unbinder {
  protected T target;

  private View tvOfflineView;

  private View tvDelView;

  private View tvChangeView;

  public SecKillDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The list is a plain typed field with no listener; a missing id makes the finder throw before
    // any click target is set up.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The view is found untyped and then cast, so the field and the listener below share the same
    // object.
    view = finder.findRequiredView(source, R.id.tv_offline, "field 'tvOffline' and method 'onClick'");
    target.tvOffline = finder.castView(view, R.id.tv_offline, "field 'tvOffline'", TextView.class);
    tvOfflineView = view;
    // All three listeners call the same onClick, passing p0 on so the activity can see which view
    // was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onClick'");
    target.tvDel = finder.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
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
    // A null target means unbind has already run, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.tvOffline = null;
    target.tvDel = null;
    target.tvChange = null;

    // Listeners are detached through the saved views, because the activity's fields were already
    // nulled above.
    tvOfflineView.setOnClickListener(null);
    tvOfflineView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;

    this.target = null;
  }
}
