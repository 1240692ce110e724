/*
 * Binds HelpGuideActivity's fields to views found by id in a source: an expandable list, the title
 * bar views, a first-study row and a check box. The back icon and the first-study row both send
 * clicks to the same onViewClicked(View), so the target has to tell them apart by the view passed
 * in. unbind() clears every field and both listeners, and it may run only once.
 */
package com.dorlavan.yoga.Activity.help;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class HelpGuideActivity_ViewBinding<T extends HelpGuideActivity> implements Unbinder {
  protected T target;

  private View ivBaseBackView;

  /**
   * Both views that carry a click listener are held so unbind() can remove their listeners.
   */
  private View rlFirstStudyView;

  public HelpGuideActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step. A missing id or a wrong view type
    // fails with the quoted field name.
    target.mElvList = finder.findRequiredViewAsType(source, R.id.elv_list, "field 'mElvList'", ExpandableListView.class);
    view = finder.findRequiredView(source, R.id.iv_baseBack, "field 'mIvBaseBack' and method 'onViewClicked'");
    target.mIvBaseBack = finder.castView(view, R.id.iv_baseBack, "field 'mIvBaseBack'", ImageView.class);
    ivBaseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBaseTitle = finder.findRequiredViewAsType(source, R.id.tv_baseTitle, "field 'mTvBaseTitle'", TextView.class);
    target.mIvBaseAdd = finder.findRequiredViewAsType(source, R.id.iv_baseAdd, "field 'mIvBaseAdd'", ImageView.class);
    // The view variable is reused here: it now holds the row, and the row gets its own listener
    // below.
    view = finder.findRequiredView(source, R.id.rl_first_study, "field 'mRlFirstStudy' and method 'onViewClicked'");
    target.mRlFirstStudy = finder.castView(view, R.id.rl_first_study, "field 'mRlFirstStudy'", RelativeLayout.class);
    rlFirstStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check box is bound as a field only. No click handling is wired for it here.
    target.mCbSwitch = finder.findRequiredViewAsType(source, R.id.cb_switch, "field 'mCbSwitch'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mElvList = null;
    target.mIvBaseBack = null;
    target.mTvBaseTitle = null;
    target.mIvBaseAdd = null;
    target.mRlFirstStudy = null;
    target.mCbSwitch = null;

    // Both listeners are detached so the views no longer hold the activity through this binding.
    ivBaseBackView.setOnClickListener(null);
    ivBaseBackView = null;
    rlFirstStudyView.setOnClickListener(null);
    rlFirstStudyView = null;

    this.target = null;
  }
}
