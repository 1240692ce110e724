/*
 * Connects the edit-collage-rule fragment's views to its fields, routes clicks on six of them to
 * its single onClick method, and undoes all of it in unbind. The constructor looks up each view in
 * source through the Finder and casts it to the field's type. It also keeps the six clickable
 * views in private fields, so unbind can still reach them after the target's fields are cleared.
 * unbind clears the target's fields, removes the listeners and drops the target, so only the first
 * call succeeds and a later one throws.
 */
package com.dorlavan.yoga.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.suke.widget.SwitchButton;
import com.dorlavan.yoga.R;

/**
 * The fields of target are assigned directly from this class, so the fragment must not declare
 * them private.
 */
public class EditCollageRuleDetailsFragment_ViewBinding<T extends EditCollageRuleDetailsFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value marks the binding as
   * already cleared.
   */
  protected T target;

  /**
   * Kept apart from target.tvStartTime so that unbind can remove the listener after that field is
   * nulled; the other five view fields below serve the same purpose.
   */
  private View tvStartTimeView;

  private View tvEndTimeView;

  private View rbLadderView;

  private View rbFixedView;

  private View llAddLaaderView;

  private View btnSumbitView;

  /**
   * Every lookup here is required, so a missing id stops construction before any caller can use a
   * partly bound fragment.
   */
  public EditCollageRuleDetailsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and method for that error message.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    // castView checks the view against TextView and reports the field description if the type does
    // not match.
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick; all six
    // clickable views share target.onClick, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_ladder, "field 'rbLadder' and method 'onClick'");
    target.rbLadder = finder.castView(view, R.id.rb_ladder, "field 'rbLadder'", RadioButton.class);
    rbLadderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_fixed, "field 'rbFixed' and method 'onClick'");
    target.rbFixed = finder.castView(view, R.id.rb_fixed, "field 'rbFixed'", RadioButton.class);
    rbFixedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and get no private reference,
    // because unbind only needs to null the target's field.
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.switchOneKey = finder.findRequiredViewAsType(source, R.id.switch_one_key, "field 'switchOneKey'", SwitchButton.class);
    target.etCollageTime = finder.findRequiredViewAsType(source, R.id.et_collage_time, "field 'etCollageTime'", EditText.class);
    target.etCollagePrice = finder.findRequiredViewAsType(source, R.id.et_collage_price, "field 'etCollagePrice'", EditText.class);
    target.llAddLadderItem = finder.findRequiredViewAsType(source, R.id.ll_add_ladder_item, "field 'llAddLadderItem'", LinearLayout.class);
    target.llAddFixedItem = finder.findRequiredViewAsType(source, R.id.ll_add_fixed_item, "field 'llAddFixedItem'", LinearLayout.class);
    // ll_add_laader is the clickable row and differs from ll_add_ladder_item above; the layout
    // must contain both ids.
    view = finder.findRequiredView(source, R.id.ll_add_laader, "field 'llAddLaader' and method 'onClick'");
    target.llAddLaader = finder.castView(view, R.id.ll_add_laader, "field 'llAddLaader'", RelativeLayout.class);
    llAddLaaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlOnekey = finder.findRequiredViewAsType(source, R.id.rl_onekey, "field 'rlOnekey'", RelativeLayout.class);
    target.rlTime = finder.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.llPrice = finder.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.btn_sumbit, "field 'btnSumbit' and method 'onClick'");
    target.btnSumbit = finder.castView(view, R.id.btn_sumbit, "field 'btnSumbit'", Button.class);
    btnSumbitView = view;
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
    // A second call to unbind fails here instead of reaching the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields stops the fragment from holding views after its hierarchy is gone.
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rbLadder = null;
    target.rbFixed = null;
    target.rg = null;
    target.switchOneKey = null;
    target.etCollageTime = null;
    target.etCollagePrice = null;
    target.llAddLadderItem = null;
    target.llAddFixedItem = null;
    target.llAddLaader = null;
    target.rlOnekey = null;
    target.rlTime = null;
    target.llPrice = null;
    target.btnSumbit = null;

    // Each listener captures target, so it is removed before its view reference is dropped;
    // otherwise the views would keep the fragment reachable.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    rbLadderView.setOnClickListener(null);
    rbLadderView = null;
    rbFixedView.setOnClickListener(null);
    rbFixedView = null;
    llAddLaaderView.setOnClickListener(null);
    llAddLaaderView = null;
    btnSumbitView.setOnClickListener(null);
    btnSumbitView = null;

    // This is cleared last so that the guard above trips on any later call.
    this.target = null;
  }
}
