/*
 * Attaches HelpVideoActivity's nine view fields to views found by id in a source. Clicks on the
 * play icon, the cancel button and the controller layout all go to the activity's onViewClicked,
 * which switches on the view id. A lookup fails with an error naming the field if its id is absent
 * or the view has the wrong type. unbind() nulls every field and detaches the three listeners, and
 * it throws if called a second time.
 */
package com.dorlavan.yoga.Activity.help;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class HelpVideoActivity_ViewBinding<T extends HelpVideoActivity> implements Unbinder {
  protected T target;

  /**
   * There is one field for each view with a click listener, so unbind() can remove each listener.
   */
  private View ivPlayerView;

  private View btnCancelView;

  private View rlControllerLayoutView;

  public HelpVideoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the view and casts it to the given class in one step.
    target.mVideoView = finder.findRequiredViewAsType(source, R.id.vv_view, "field 'mVideoView'", VideoView.class);
    view = finder.findRequiredView(source, R.id.iv_player, "field 'mIvPlayer' and method 'onViewClicked'");
    target.mIvPlayer = finder.castView(view, R.id.iv_player, "field 'mIvPlayer'", ImageView.class);
    ivPlayerView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap on play reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCurrent = finder.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", TextView.class);
    target.mSbView = finder.findRequiredViewAsType(source, R.id.sb_view, "field 'mSbView'", SeekBar.class);
    target.mTvDuration = finder.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mTvAllHelp = finder.findRequiredViewAsType(source, R.id.tv_all_help, "field 'mTvAllHelp'", TextView.class);
    // The view variable is reused for each view that gets a listener; the field keeps the cast
    // view and the private field keeps the same view for unbind().
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlController = finder.findRequiredViewAsType(source, R.id.rl_controller, "field 'mRlController'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.rl_controller_layout, "field 'mRlControllerLayout' and method 'onViewClicked'");
    target.mRlControllerLayout = finder.castView(view, R.id.rl_controller_layout, "field 'mRlControllerLayout'", RelativeLayout.class);
    rlControllerLayoutView = view;
    // Taps anywhere on the controller layout reach the activity, which toggles the controller bar.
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
    // A second call throws because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideoView = null;
    target.mIvPlayer = null;
    target.mTvCurrent = null;
    target.mSbView = null;
    target.mTvDuration = null;
    target.mTvAllHelp = null;
    target.mBtnCancel = null;
    target.mRlController = null;
    target.mRlControllerLayout = null;

    // Detaching the listeners lets the views drop their references back to this binding and the
    // activity.
    ivPlayerView.setOnClickListener(null);
    ivPlayerView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    rlControllerLayoutView.setOnClickListener(null);
    rlControllerLayoutView = null;

    this.target = null;
  }
}
