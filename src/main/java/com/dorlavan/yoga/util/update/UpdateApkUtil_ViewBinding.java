/*
 * Wires the update dialog's text views, layout and divider into UpdateApkUtil fields and sends
 * taps on the cancel and confirm views to the target's onViewClicked. Every lookup is required, so
 * a layout missing any of these ids fails during construction.
 */
package com.dorlavan.yoga.util.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills UpdateApkUtil's view fields and click handlers from source; unbind() reverses it once.
 */
public class UpdateApkUtil_ViewBinding<T extends UpdateApkUtil> implements Unbinder {
  /**
   * Set to null by unbind; null means the binding is already undone.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the target's field is cleared.
   */
  private View mTvCancelView;

  private View mTvSureView;

  public UpdateApkUtil_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup: Butter Knife throws if the id is missing, quoting the description string
    // in its message.
    target.mTvApp = finder.findRequiredViewAsType(source, R.id.tv_app, "field 'mTvApp'", TextView.class);
    target.mTvAppVersion = finder.findRequiredViewAsType(source, R.id.tv_app_version, "field 'mTvAppVersion'", TextView.class);
    target.mTvUpdataTime = finder.findRequiredViewAsType(source, R.id.tv_updata_time, "field 'mTvUpdataTime'", TextView.class);
    target.mTvFileSize = finder.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
    target.mTvUpdataLog = finder.findRequiredViewAsType(source, R.id.tv_updata_log, "field 'mTvUpdataLog'", TextView.class);
    // Found as a plain View first so the same reference can take the listener and be kept for
    // unbind.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    mTvCancelView = view;
    // The debouncing listener guards against rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same method, which receives the tapped view to tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    mTvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
    target.mViewLine = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvApp = null;
    target.mTvAppVersion = null;
    target.mTvUpdataTime = null;
    target.mTvFileSize = null;
    target.mTvUpdataLog = null;
    target.mTvCancel = null;
    target.mTvSure = null;
    target.mLlLayout = null;
    target.mViewLine = null;

    // Removing the listeners stops the views from keeping the target reachable through the
    // anonymous classes.
    mTvCancelView.setOnClickListener(null);
    mTvCancelView = null;
    mTvSureView.setOnClickListener(null);
    mTvSureView = null;

    this.target = null;
  }
}
