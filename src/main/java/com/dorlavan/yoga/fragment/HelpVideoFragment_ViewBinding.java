/*
 * Connects HelpVideoFragment's three view fields to the inflated layout and sends clicks on the
 * first-study row and the switch to its onViewClicked, then undoes all of it in unbind. Each
 * findRequired call fails with the given description if the id is missing. The two clicked views
 * are kept in fields so their listeners can be removed later.
 */
package com.dorlavan.yoga.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class HelpVideoFragment_ViewBinding<T extends HelpVideoFragment> implements Unbinder {
  protected T target;

  private View rlFirstStudyView;

  private View cbSwitchView;

  public HelpVideoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mElvList = finder.findRequiredViewAsType(source, R.id.elv_list, "field 'mElvList'", ExpandableListView.class);
    View view;
    view = finder.findRequiredView(source, R.id.rl_first_study, "field 'mRlFirstStudy' and method 'onViewClicked'");
    target.mRlFirstStudy = finder.castView(view, R.id.rl_first_study, "field 'mRlFirstStudy'", RelativeLayout.class);
    rlFirstStudyView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_switch, "field 'mCbSwitch' and method 'onViewClicked'");
    target.mCbSwitch = finder.castView(view, R.id.cb_switch, "field 'mCbSwitch'", CheckBox.class);
    cbSwitchView = view;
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
    // A second unbind throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mElvList = null;
    target.mRlFirstStudy = null;
    target.mCbSwitch = null;

    rlFirstStudyView.setOnClickListener(null);
    rlFirstStudyView = null;
    cbSwitchView.setOnClickListener(null);
    cbSwitchView = null;

    this.target = null;
  }
}
