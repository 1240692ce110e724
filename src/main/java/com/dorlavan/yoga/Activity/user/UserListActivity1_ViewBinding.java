/*
 * Binds UserListActivity1's search text, search row and hint row by id from source, and sends
 * clicks on the back, search and hint views to onClick with the tapped view. unbind nulls the
 * three fields, detaches the three listeners through the views saved here, and clears target, so
 * it works only once.
 */
package com.dorlavan.yoga.Activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills UserListActivity1's view fields from source and sends clicks on iv_base_back, rl_search and ll_hint to
 * onClick; unbind() reverses it once.
 */
public class UserListActivity1_ViewBinding<T extends UserListActivity1> implements Unbinder {
  protected T target;

  /**
   * The back view has no activity field, so this reference is the only way unbind can reach it to
   * remove its listener.
   */
  private View ivBaseBackView;

  private View rlSearchView;

  private View llHintView;

  /**
   * target is final so the listeners can capture it. A missing required id makes the finder throw
   * and leaves the earlier bindings in place.
   */
  public UserListActivity1_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The element with id et_search is typed only as TextView here, so any TextView subclass with
    // that id satisfies the cast.
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    // Back is found only to attach a listener; its description names just the method, because no
    // field receives this view.
    view = finder.findRequiredView(source, R.id.iv_base_back, "method 'onClick'");
    ivBaseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view is found once and then cast, so the rl_search field and the listener refer to the
    // same object.
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onClick'");
    target.rl_search = finder.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_hint, "field 'llHint' and method 'onClick'");
    target.llHint = finder.castView(view, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    llHintView = view;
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

    target.etSearch = null;
    target.rl_search = null;
    target.llHint = null;

    // All three listeners, including back's, are removed through the saved views, since the
    // activity holds no field for back.
    ivBaseBackView.setOnClickListener(null);
    ivBaseBackView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    llHintView.setOnClickListener(null);
    llHintView = null;

    this.target = null;
  }
}
