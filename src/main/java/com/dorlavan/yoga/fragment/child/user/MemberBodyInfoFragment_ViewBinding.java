/*
 * Fills each @BindView field of a MemberBodyInfoFragment with the view found under its id in
 * source, and clears them again on unbind. The constructor looks up fourteen views. Each lookup
 * passes the field's name, which the library uses when the view is missing or has another type.
 * unbind nulls the same fields and drops target, so a second call throws IllegalStateException.
 */
package com.dorlavan.yoga.fragment.child.user;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.wight.ListViewForScrollView;

/**
* 会员信息----》体测信息
*/
public class MemberBodyInfoFragment_ViewBinding<T extends MemberBodyInfoFragment> implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  protected T target;

  public MemberBodyInfoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires the view to exist with the stated type, so a layout lacking any one of
    // these ids fails the whole bind.
    target.mTvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mCbBoy = finder.findRequiredViewAsType(source, R.id.cb_boy, "field 'mCbBoy'", CheckBox.class);
    target.mCbGlri = finder.findRequiredViewAsType(source, R.id.cb_glri, "field 'mCbGlri'", CheckBox.class);
    target.mTvHeight = finder.findRequiredViewAsType(source, R.id.tv_height, "field 'mTvHeight'", TextView.class);
    target.mTvHeightUnit = finder.findRequiredViewAsType(source, R.id.tv_height_unit, "field 'mTvHeightUnit'", TextView.class);
    target.mTvAge = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvAgeUnit = finder.findRequiredViewAsType(source, R.id.tv_age_unit, "field 'mTvAgeUnit'", TextView.class);
    target.mEtAge = finder.findRequiredViewAsType(source, R.id.et_age, "field 'mEtAge'", EditText.class);
    target.mTvWidth = finder.findRequiredViewAsType(source, R.id.tv_width, "field 'mTvWidth'", TextView.class);
    target.mEtWidth = finder.findRequiredViewAsType(source, R.id.et_width, "field 'mEtWidth'", EditText.class);
    target.mTvWidthUnit = finder.findRequiredViewAsType(source, R.id.tv_width_unit, "field 'mTvWidthUnit'", TextView.class);
    target.mLvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ListViewForScrollView.class);
    target.mBtnUserUpdate = finder.findRequiredViewAsType(source, R.id.btn_user_update, "field 'mBtnUserUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvUserName = null;
    target.mTvSex = null;
    target.mCbBoy = null;
    target.mCbGlri = null;
    target.mTvHeight = null;
    target.mTvHeightUnit = null;
    target.mTvAge = null;
    target.mTvAgeUnit = null;
    target.mEtAge = null;
    target.mTvWidth = null;
    target.mEtWidth = null;
    target.mTvWidthUnit = null;
    target.mLvList = null;
    target.mBtnUserUpdate = null;

    this.target = null;
  }
}
