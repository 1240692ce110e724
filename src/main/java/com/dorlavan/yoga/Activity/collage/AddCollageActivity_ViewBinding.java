/*
 * Wires the views of an AddCollageActivity layout into the activity's fields and routes their
 * clicks to its onClick. The constructor looks up each required view through the Finder and casts
 * it to the field's type. For clickable views it also keeps the view in a private field and
 * installs a debouncing listener that forwards to target.onClick. unbind undoes this: it clears
 * every bound field, removes each stored listener and drops the target, so it can run only once.
 */
package com.dorlavan.yoga.Activity.collage;

import android.view.View;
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

public class AddCollageActivity_ViewBinding<T extends AddCollageActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks bindings that are already
   * cleared.
   */
  protected T target;

  /**
   * Each of these view fields holds a view that received a click listener, so that unbind can
   * remove the listener later.
   */
  private View view2131755357;

  private View view2131755358;

  private View view2131755914;

  private View view2131755915;

  private View view2131755918;

  private View view2131755311;

  public AddCollageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the description string identifies
    // the field and method in that failure.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131755357 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, then calls doClick.
    // doClick hands the view to target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131755358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_ladder, "field 'rbLadder' and method 'onClick'");
    target.rbLadder = finder.castView(view, R.id.rb_ladder, "field 'rbLadder'", RadioButton.class);
    view2131755914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_fixed, "field 'rbFixed' and method 'onClick'");
    target.rbFixed = finder.castView(view, R.id.rb_fixed, "field 'rbFixed'", RadioButton.class);
    view2131755915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler, so findRequiredViewAsType does the lookup and cast in one
    // step and no reference is kept.
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.switchOneKey = finder.findRequiredViewAsType(source, R.id.switch_one_key, "field 'switchOneKey'", SwitchButton.class)      ;
    target.etCollageTime = finder.findRequiredViewAsType(source, R.id.et_collage_time, "field 'etCollageTime'", EditText.class)      ;
    target.etCollagePrice = finder.findRequiredViewAsType(source, R.id.et_collage_price, "field 'etCollagePrice'", EditText.class)      ;
    target.llAddLadderItem = finder.findRequiredViewAsType(source, R.id.ll_add_ladder_item, "field 'llAddLadderItem'", LinearLayout.class)      ;
    target.llAddFixedItem = finder.findRequiredViewAsType(source, R.id.ll_add_fixed_item, "field 'llAddFixedItem'", LinearLayout.class)      ;
    view = finder.findRequiredView(source, R.id.ll_add_laader, "field 'llAddLaader' and method 'onClick'");
    target.llAddLaader = finder.castView(view, R.id.ll_add_laader, "field 'llAddLaader'", RelativeLayout.class);
    view2131755918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlOnekey = finder.findRequiredViewAsType(source, R.id.rl_onekey, "field 'rlOnekey'", RelativeLayout.class)      ;
    target.rlTime = finder.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class)      ;
    target.llPrice = finder.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", RelativeLayout.class)      ;
    // The submit button is bound only for its click; the activity gets no field for it here.
    view = finder.findRequiredView(source, R.id.btn_sumbit, "method 'onClick'");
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
    // A second unbind call throws IllegalStateException, because target was cleared at the end of
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755358.setOnClickListener(null);
    view2131755358 = null;
    view2131755914.setOnClickListener(null);
    view2131755914 = null;
    view2131755915.setOnClickListener(null);
    view2131755915 = null;
    view2131755918.setOnClickListener(null);
    view2131755918 = null;
    view2131755311.setOnClickListener(null);
    view2131755311 = null;

    this.target = null;
  }
}
