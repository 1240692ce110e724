package com.dorlavan.yoga.Activity.membership;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.wight.ExpandableListViewForScrollview;
import com.dorlavan.yoga.wight.RoundImageView;

/**
 * Binding for CreatShopMembershipCard; target is held until unbind clears it, and a null target
 * means the bindings were already released.
 */
public class CreatShopMembershipCard_ViewBinding<T extends CreatShopMembershipCard> implements Unbinder {
  protected T target;

  /**
   * These four View fields are kept solely so unbind can detach the click listeners attached to
   * them.
   */
  private View rlLeftView;

  private View rlCardTypeeIdView;

  private View rlCanUseShopView;

  private View btnCreatCardView;

  /**
   * Views are resolved in this order. The first id that is missing from source, or whose view has
   * another type, throws an exception naming the quoted field, and every field assigned before it
   * stays set.
   */
  public CreatShopMembershipCard_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTvCardName = finder.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);
    target.mTvPriceSign = finder.findRequiredViewAsType(source, R.id.tv_price_sign, "field 'mTvPriceSign'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvDot = finder.findRequiredViewAsType(source, R.id.tv_dot, "field 'mTvDot'", TextView.class);
    target.mTvDescribe = finder.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    View view;
    // The left row's handler takes no argument, unlike onViewClicked, so its listener drops the
    // clicked view.
    view = finder.findRequiredView(source, R.id.rl_left, "field 'mRlLeft' and method 'onRlLeftClicked'");
    target.mRlLeft = finder.castView(view, R.id.rl_left, "field 'mRlLeft'", RelativeLayout.class);
    rlLeftView = view;
    // The debounced listener captures target and ignores repeat clicks on any debounced view until
    // the re-enable task posted to the view runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlLeftClicked();
      }
    });
    target.mRlItem = finder.findRequiredViewAsType(source, R.id.rl_item, "field 'mRlItem'", LinearLayout.class);
    target.mTv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mEtCardName = finder.findRequiredViewAsType(source, R.id.et_card_name, "field 'mEtCardName'", EditText.class);
    target.mTv3 = finder.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
    target.mTv4 = finder.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
    target.mTvCardTypeeId = finder.findRequiredViewAsType(source, R.id.tv_card_typee_id, "field 'mTvCardTypeeId'", TextView.class);
    // The card-type row and the create button both route to onViewClicked with the clicked view,
    // which is how that method can tell the two apart.
    view = finder.findRequiredView(source, R.id.rl_card_typee_id, "field 'mRlCardTypeeId' and method 'onViewClicked'");
    target.mRlCardTypeeId = finder.castView(view, R.id.rl_card_typee_id, "field 'mRlCardTypeeId'", RelativeLayout.class);
    rlCardTypeeIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtCardLimitTimes = finder.findRequiredViewAsType(source, R.id.et_card_limit_times, "field 'mEtCardLimitTimes'", EditText.class);
    target.mEtCardPrice = finder.findRequiredViewAsType(source, R.id.et_card_price, "field 'mEtCardPrice'", EditText.class);
    target.mTv5 = finder.findRequiredViewAsType(source, R.id.tv5, "field 'mTv5'", TextView.class);
    target.mTv6 = finder.findRequiredViewAsType(source, R.id.tv6, "field 'mTv6'", TextView.class);
    target.mEtCardTimes = finder.findRequiredViewAsType(source, R.id.et_card_times, "field 'mEtCardTimes'", EditText.class);
    target.mTvCardTimesRight = finder.findRequiredViewAsType(source, R.id.tv_card_times_right, "field 'mTvCardTimesRight'", TextView.class);
    target.mRlCardTimes = finder.findRequiredViewAsType(source, R.id.rl_card_times, "field 'mRlCardTimes'", RelativeLayout.class);
    target.mTvC = finder.findRequiredViewAsType(source, R.id.tv_c, "field 'mTvC'", TextView.class);
    target.mEtContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvI = finder.findRequiredViewAsType(source, R.id.tv_i, "field 'mTvI'", TextView.class);
    target.mEtCardIntroduction = finder.findRequiredViewAsType(source, R.id.et_card_introduction, "field 'mEtCardIntroduction'", EditText.class);
    target.mTvCanUseShop = finder.findRequiredViewAsType(source, R.id.tv_can_use_shop, "field 'mTvCanUseShop'", TextView.class);
    // castView checks that the view at this id is a LinearLayout, so a layout that declares
    // another type here throws at bind time rather than at first use.
    view = finder.findRequiredView(source, R.id.rl_can_use_shop, "field 'mRlCanUseShop' and method 'onRlCanUseShopClicked'");
    target.mRlCanUseShop = finder.castView(view, R.id.rl_can_use_shop, "field 'mRlCanUseShop'", LinearLayout.class);
    rlCanUseShopView = view;
    // Like the left row, this handler takes no view, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlCanUseShopClicked();
      }
    });
    target.mTvL = finder.findRequiredViewAsType(source, R.id.tv_l, "field 'mTvL'", TextView.class);
    target.mS1 = finder.findRequiredViewAsType(source, R.id.s1, "field 'mS1'", TextView.class);
    // The expandable list is bound as the app's own ExpandableListViewForScrollview type, so the
    // layout must declare exactly that class or a subclass of it.
    target.mElvList = finder.findRequiredViewAsType(source, R.id.elv_list, "field 'mElvList'", ExpandableListViewForScrollview.class);
    view = finder.findRequiredView(source, R.id.btn_creat_card, "field 'mBtnCreatCard' and method 'onViewClicked'");
    target.mBtnCreatCard = finder.castView(view, R.id.btn_creat_card, "field 'mBtnCreatCard'", Button.class);
    btnCreatCardView = view;
    // The create button's listener, like the other debounced ones, fires at most once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rivBg is resolved last, so any earlier lookup failure leaves it unassigned.
    target.rivBg = finder.findRequiredViewAsType(source, R.id.riv_bg, "field 'rivBg'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and checking it makes a repeated unbind throw instead of
    // reaching views that were already released.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each bound field releases the target's references to the view tree.
    target.mTvCardName = null;
    target.mTvPriceSign = null;
    target.mTvPrice = null;
    target.mTvDate = null;
    target.mTvDot = null;
    target.mTvDescribe = null;
    target.mRlLeft = null;
    target.mRlItem = null;
    target.mTv1 = null;
    target.mEtCardName = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTvCardTypeeId = null;
    target.mRlCardTypeeId = null;
    target.mEtCardLimitTimes = null;
    target.mEtCardPrice = null;
    target.mTv5 = null;
    target.mTv6 = null;
    target.mEtCardTimes = null;
    target.mTvCardTimesRight = null;
    target.mRlCardTimes = null;
    target.mTvC = null;
    target.mEtContent = null;
    target.mTvI = null;
    target.mEtCardIntroduction = null;
    target.mTvCanUseShop = null;
    target.mRlCanUseShop = null;
    target.mTvL = null;
    target.mS1 = null;
    target.mElvList = null;
    target.mBtnCreatCard = null;
    target.rivBg = null;

    // Each listener holds target, so it is set to null on its view before the stored reference is
    // dropped; otherwise the views would keep the screen reachable.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    rlCardTypeeIdView.setOnClickListener(null);
    rlCardTypeeIdView = null;
    rlCanUseShopView.setOnClickListener(null);
    rlCanUseShopView = null;
    btnCreatCardView.setOnClickListener(null);
    btnCreatCardView = null;

    // Clearing target last is what makes any later unbind hit the exception above.
    this.target = null;
  }
}
