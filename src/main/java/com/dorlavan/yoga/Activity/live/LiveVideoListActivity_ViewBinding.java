/*
 * Connects LiveVideoListActivity's view fields to views found in a source by id and routes clicks
 * on the back and add icons to onViewClicked. The constructor fills the fields and keeps the two
 * clickable views. unbind clears the fields, removes both listeners and drops the target, so it
 * can succeed only once.
 */
package com.dorlavan.yoga.Activity.live;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class LiveVideoListActivity_ViewBinding<T extends LiveVideoListActivity> implements Unbinder {
  protected T target;

  private View view2131755473;

  private View view2131755483;

  public LiveVideoListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // These lookups are required, so a missing id fails at bind time; the description string names
    // the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.iv_baseBack, "field 'mIvBaseBack' and method 'onViewClicked'");
    target.mIvBaseBack = finder.castView(view, R.id.iv_baseBack, "field 'mIvBaseBack'", ImageView.class);
    view2131755473 = view;
    // DebouncingOnClickListener passes each click on to onViewClicked, which tells the two icons
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBaseTitle = finder.findRequiredViewAsType(source, R.id.tv_baseTitle, "field 'mTvBaseTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_baseAdd, "field 'mIvBaseAdd' and method 'onViewClicked'");
    target.mIvBaseAdd = finder.castView(view, R.id.iv_baseAdd, "field 'mIvBaseAdd'", ImageView.class);
    view2131755483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ListView.class);
    target.mSrlRefresh = finder.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBaseBack = null;
    target.mTvBaseTitle = null;
    target.mIvBaseAdd = null;
    target.mLvList = null;
    target.mSrlRefresh = null;

    // The stored views are what allow both listeners to be removed after the target's fields are
    // cleared.
    view2131755473.setOnClickListener(null);
    view2131755473 = null;
    view2131755483.setOnClickListener(null);
    view2131755483 = null;

    this.target = null;
  }
}
