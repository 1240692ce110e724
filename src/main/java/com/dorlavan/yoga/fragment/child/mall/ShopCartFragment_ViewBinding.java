/*
 * For each annotated field of the fragment, looks up the view in the given source, casts it and
 * assigns it. For cb_all, tv_buy_submit, tv_save and tv_delete it also attaches a click listener
 * that forwards to onViewClicked. The four view fields keep those clickable views so that unbind
 * can remove their listeners. unbind clears every field and listener, and a second call throws.
 */
package com.dorlavan.yoga.fragment.child.mall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class ShopCartFragment_ViewBinding<T extends ShopCartFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Holds the cb_all view so that unbind can remove its listener.
   */
  private View view2131756478;

  /**
   * Holds the tv_delete view so that unbind can remove its listener.
   */
  private View view2131755560;

  /**
   * Holds the tv_save view so that unbind can remove its listener.
   */
  private View view2131755855;

  /**
   * Holds the tv_buy_submit view so that unbind can remove its listener.
   */
  private View view2131755789;

  /**
   * Each findRequired call throws if its id is missing from the source, with the field name in the
   * message, so a layout lacking any of these ids fails at bind time.
   */
  public ShopCartFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mElvList = finder.findRequiredViewAsType(source, R.id.elv_list, "field 'mElvList'", ExpandableListView.class);
    view = finder.findRequiredView(source, R.id.cb_all, "field 'mCbAll' and method 'onViewClicked'");
    target.mCbAll = finder.castView(view, R.id.cb_all, "field 'mCbAll'", CheckBox.class);
    view2131756478 = view;
    // DebouncingOnClickListener filters repeated rapid clicks and then calls doClick. doClick
    // passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_buy_submit, "field 'mTvBuySubmit' and method 'onViewClicked'");
    target.mTvBuySubmit = finder.castView(view, R.id.tv_buy_submit, "field 'mTvBuySubmit'", TextView.class);
    view2131755789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIdLlNormalAllState = finder.findRequiredViewAsType(source, R.id.id_ll_normal_all_state, "field 'mIdLlNormalAllState'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = finder.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131755855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = finder.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    view2131755560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIdLlEditingAllState = finder.findRequiredViewAsType(source, R.id.id_ll_editing_all_state, "field 'mIdLlEditingAllState'", LinearLayout.class);
    target.mIdRlFoot = finder.findRequiredViewAsType(source, R.id.id_rl_foot, "field 'mIdRlFoot'", RelativeLayout.class);
    target.mLlLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
    target.mRlLayout = finder.findRequiredViewAsType(source, R.id.rl_layout, "field 'mRlLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mElvList = null;
    target.mCbAll = null;
    target.mTvTotalPrice = null;
    target.mTvBuySubmit = null;
    target.mIdLlNormalAllState = null;
    target.mTvSave = null;
    target.mTvDelete = null;
    target.mIdLlEditingAllState = null;
    target.mIdRlFoot = null;
    target.mLlLayout = null;
    target.mRlLayout = null;

    view2131756478.setOnClickListener(null);
    view2131756478 = null;
    view2131755789.setOnClickListener(null);
    view2131755789 = null;
    view2131755855.setOnClickListener(null);
    view2131755855 = null;
    view2131755560.setOnClickListener(null);
    view2131755560 = null;

    this.target = null;
  }
}
