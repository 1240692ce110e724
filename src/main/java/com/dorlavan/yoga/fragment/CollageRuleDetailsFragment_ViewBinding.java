/*
 * Binds and clears the fragment's ten view fields. The constructor resolves each field by id
 * inside the inflated source and stores it on the fragment, which initViewData then relies on.
 * Unbind nulls all ten and drops the target, so the fragment must not touch these fields after
 * unbind.
 */
package com.dorlavan.yoga.fragment;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.suke.widget.SwitchButton;
import com.dorlavan.yoga.R;

public class CollageRuleDetailsFragment_ViewBinding<T extends CollageRuleDetailsFragment> implements Unbinder {
  protected T target;

  public CollageRuleDetailsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup needs the id present with a matching type; a missing or mismatched view makes
    // the lookup fail here, before any data is shown.
    target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tv_status = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llAddItem = finder.findRequiredViewAsType(source, R.id.ll_add_item, "field 'llAddItem'", LinearLayout.class);
    target.switchOneKey = finder.findRequiredViewAsType(source, R.id.switch_one_key, "field 'switchOneKey'", SwitchButton.class);
    target.etCollageTime = finder.findRequiredViewAsType(source, R.id.et_collage_time, "field 'etCollageTime'", EditText.class);
    target.rl_time = finder.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    target.rl_onekey = finder.findRequiredViewAsType(source, R.id.rl_onekey, "field 'rl_onekey'", RelativeLayout.class);
    target.rl_price = finder.findRequiredViewAsType(source, R.id.rl_price, "field 'rl_price'", RelativeLayout.class);
    // The price box is bound as an EditText so it can be disabled after binding and then filled by
    // initViewData.
    target.etCollagePrice = finder.findRequiredViewAsType(source, R.id.et_collage_price, "field 'etCollagePrice'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, which would otherwise null fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEndTime = null;
    target.tv_status = null;
    target.tvType = null;
    target.llAddItem = null;
    target.switchOneKey = null;
    target.etCollageTime = null;
    target.rl_time = null;
    target.rl_onekey = null;
    target.rl_price = null;
    target.etCollagePrice = null;

    this.target = null;
  }
}
