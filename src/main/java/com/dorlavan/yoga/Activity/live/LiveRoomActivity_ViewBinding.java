/*
 * Ten views are looked up in source; six of them (back, purse, live-state text, content area,
 * camera switch and share) send clicks to the target's one onViewClicked method, and the other
 * four, a duration text, two menu layouts and the SurfaceView preview, are only assigned. Every
 * click goes through a debounced listener, so taps on different views in one quick burst reach the
 * handler once. unbind() mirrors the constructor: it clears all ten target fields, detaches the
 * six listeners using the Views stored here, and drops the target so any later unbind() throws.
 */
package com.dorlavan.yoga.Activity.live;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills LiveRoomActivity's view fields and click handlers from source; unbind() reverses it once.
 */
public class LiveRoomActivity_ViewBinding<T extends LiveRoomActivity> implements Unbinder {
  protected T target;

  /**
   * The six View fields below are read only by unbind().
   */
  private View mIvBackView;

  private View mIvPurseView;

  private View mTvLiveStateView;

  private View mRlContentView;

  private View mIvCameraSwitchView;

  private View mIvShareView;

  public LiveRoomActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_purse, "field 'mIvPurse' and method 'onViewClicked'");
    target.mIvPurse = finder.castView(view, R.id.iv_purse, "field 'mIvPurse'", ImageView.class);
    mIvPurseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDuration = finder.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    // A TextView that is clickable too, so it gets both a typed field and a listener.
    view = finder.findRequiredView(source, R.id.tv_live_state, "field 'mTvLiveState' and method 'onViewClicked'");
    target.mTvLiveState = finder.castView(view, R.id.tv_live_state, "field 'mTvLiveState'", TextView.class);
    mTvLiveStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlControlMenu = finder.findRequiredViewAsType(source, R.id.ll_control_menu, "field 'mLlControlMenu'", LinearLayout.class);
    // Taps on the RelativeLayout itself that its children don't consume reach onViewClicked with
    // this view.
    view = finder.findRequiredView(source, R.id.rl_content, "field 'mRlContent' and method 'onViewClicked'");
    target.mRlContent = finder.castView(view, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    mRlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlHeadMenu = finder.findRequiredViewAsType(source, R.id.rl_head_menu, "field 'mRlHeadMenu'", RelativeLayout.class);
    // Bound as a SurfaceView; any other view type under sv_preview makes the cast fail.
    target.mPreviewView = finder.findRequiredViewAsType(source, R.id.sv_preview, "field 'mPreviewView'", SurfaceView.class);
    view = finder.findRequiredView(source, R.id.iv_camera_switch, "field 'mIvCameraSwitch' and method 'onViewClicked'");
    target.mIvCameraSwitch = finder.castView(view, R.id.iv_camera_switch, "field 'mIvCameraSwitch'", ImageView.class);
    mIvCameraSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = finder.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    mIvShareView = view;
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
    // target was set to null at the end of the first unbind(), so a second one fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mIvPurse = null;
    target.mTvDuration = null;
    target.mTvLiveState = null;
    target.mLlControlMenu = null;
    target.mRlContent = null;
    target.mRlHeadMenu = null;
    target.mPreviewView = null;
    target.mIvCameraSwitch = null;
    target.mIvShare = null;

    // Each listener holds the target, so detaching them is what stops clicks from reaching it
    // after unbind().
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mIvPurseView.setOnClickListener(null);
    mIvPurseView = null;
    mTvLiveStateView.setOnClickListener(null);
    mTvLiveStateView = null;
    mRlContentView.setOnClickListener(null);
    mRlContentView = null;
    mIvCameraSwitchView.setOnClickListener(null);
    mIvCameraSwitchView = null;
    mIvShareView.setOnClickListener(null);
    mIvShareView = null;

    // Done last, after all views are released, so the guard above trips on reuse.
    this.target = null;
  }
}
