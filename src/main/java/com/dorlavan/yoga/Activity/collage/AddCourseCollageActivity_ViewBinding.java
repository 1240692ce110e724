/*
 * Wires the views of an AddCourseCollageActivity to its fields. The constructor looks up fourteen
 * views in source through the Finder and stores each one in a field of the target. Clicks on the
 * start-time, end-time and submit views are routed to target.onClick. unbind reverses this by
 * nulling every field and detaching the three listeners, so a binding is built once and unbound at
 * most once.
 */
package com.dorlavan.yoga.Activity.collage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.suke.widget.SwitchButton;
import com.dorlavan.yoga.R;

public class AddCourseCollageActivity_ViewBinding<T extends AddCourseCollageActivity> implements Unbinder {
  /**
   * Held so unbind can clear the target's fields; unbind sets it to null, which marks the binding
   * as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener on the start-time view; the two fields below
   * do the same for the end-time view and the submit button.
   */
  private View view2131755357;

  private View view2131755358;

  private View view2131755311;

  public AddCourseCollageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent from source or is not of the given
    // class, and the quoted text names the field in that error.
    target.mTvOriginalPrice = finder.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    View view;
    // A clickable view is found once as a plain View, kept for listener removal, and then cast to
    // the field type, so the field and the listener share one instance.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onClick'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    view2131755357 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The start-time, end-time and submit views all call the same target.onClick, which must
        // tell them apart by the View passed in.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onClick'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    view2131755358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEndNum = finder.findRequiredViewAsType(source, R.id.tv_end_num, "field 'mTvEndNum'", EditText.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", EditText.class);
    target.mTvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvCourseTime = finder.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mTvCourseTime'", TextView.class);
    target.mSwitchOneKey = finder.findRequiredViewAsType(source, R.id.switch_one_key, "field 'mSwitchOneKey'", SwitchButton.class);
    target.mRlOnekey = finder.findRequiredViewAsType(source, R.id.rl_onekey, "field 'mRlOnekey'", RelativeLayout.class);
    target.mEtCollageTime = finder.findRequiredViewAsType(source, R.id.et_collage_time, "field 'mEtCollageTime'", EditText.class);
    target.mRlTime = finder.findRequiredViewAsType(source, R.id.rl_time, "field 'mRlTime'", RelativeLayout.class);
    target.mEtCollagePrice = finder.findRequiredViewAsType(source, R.id.et_collage_price, "field 'mEtCollagePrice'", EditText.class);
    target.mLlPrice = finder.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", RelativeLayout.class);
    // The submit button is bound the same way as the two time views: it is both a field and a
    // click source.
    view = finder.findRequiredView(source, R.id.btn_sumbit, "field 'mBtnSumbit' and method 'onClick'");
    target.mBtnSumbit = finder.castView(view, R.id.btn_sumbit, "field 'mBtnSumbit'", Button.class);
    view2131755311 = view;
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
    // A second unbind fails here instead of writing to a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind, any code that reads these fields gets null.
    target.mTvOriginalPrice = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvEndNum = null;
    target.mTvPrice = null;
    target.mTvNumber = null;
    target.mTvCourseTime = null;
    target.mSwitchOneKey = null;
    target.mRlOnekey = null;
    target.mEtCollageTime = null;
    target.mRlTime = null;
    target.mEtCollagePrice = null;
    target.mLlPrice = null;
    target.mBtnSumbit = null;

    // Removing the listeners drops the link that the anonymous listeners hold from each view back
    // to target.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755358.setOnClickListener(null);
    view2131755358 = null;
    view2131755311.setOnClickListener(null);
    view2131755311 = null;

    // Clearing target is what makes the check at the top of unbind fail on a repeat call.
    this.target = null;
  }
}
