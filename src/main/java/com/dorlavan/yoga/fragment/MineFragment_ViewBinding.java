/*
 * Binds the views of a MineFragment layout to the fragment's fields and sends clicks on ten of
 * them to the fragment's onViewClicked method, using butterknife's Finder to search the given
 * source. The constructor looks up each view by id, casts it to the field's type and stores it on
 * the target. Each clickable view is also kept in one of the view fields of this class, so unbind
 * can detach its listener later. unbind undoes all of this: it clears every bound field, removes
 * the listeners and drops the target, so a second call throws IllegalStateException.
 */
package com.dorlavan.yoga.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled in. It stays set until unbind clears it, and unbind uses
   * a null value here to detect a repeated call.
   */
  protected T target;

  /**
   * Keeps the ivMine_mine view so unbind can remove its click listener; each of the following view
   * fields does the same for one other clickable view.
   */
  private View view2131756139;

  /**
   * Keeps the iv_authen view for listener removal in unbind.
   */
  private View view2131756145;

  /**
   * Keeps the rl_for_login view for listener removal in unbind.
   */
  private View view2131756148;

  /**
   * Keeps the rl_user_layout view for listener removal in unbind.
   */
  private View view2131755706;

  /**
   * Keeps the ll_withdraw view for listener removal in unbind.
   */
  private View view2131756150;

  /**
   * Keeps the rl_point view for listener removal in unbind.
   */
  private View view2131756154;

  /**
   * Keeps the rl_opinion view for listener removal in unbind.
   */
  private View view2131756158;

  /**
   * Keeps the rl_help view for listener removal in unbind.
   */
  private View view2131756165;

  /**
   * Keeps the rl_setting view for listener removal in unbind.
   */
  private View view2131756169;

  /**
   * Keeps the rl_share view for listener removal in unbind.
   */
  private View view2131756162;

  /**
   * Every id looked up here must exist in source, because the required lookups fail when a view is
   * missing. The description string passed with each lookup is what the failure message reports,
   * so it names the field and click method involved.
   */
  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view in turn: found once, cast into the target field, saved in its
    // view field, then given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.ivMine_mine, "field 'mIvMineMine' and method 'onViewClicked'");
    // castView checks the found view against ImageView and raises an error naming the field if the
    // type does not match.
    target.mIvMineMine = finder.castView(view, R.id.ivMine_mine, "field 'mIvMineMine'", ImageView.class);
    view2131756139 = view;
    // The debouncing listener blocks further clicks until the main thread re-enables them, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // All ten listeners call the same onViewClicked with the clicked view, so the fragment has
        // to tell the sources apart from that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single findRequiredViewAsType call and
    // are not kept in a view field here.
    target.mIvAddV = finder.findRequiredViewAsType(source, R.id.iv_add_v, "field 'mIvAddV'", ImageView.class);
    target.mTvMineName = finder.findRequiredViewAsType(source, R.id.tvMine_name, "field 'mTvMineName'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_authen, "field 'mIvAuthen' and method 'onViewClicked'");
    target.mIvAuthen = finder.castView(view, R.id.iv_authen, "field 'mIvAuthen'", ImageView.class);
    view2131756145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.mRlInfoHead = finder.findRequiredViewAsType(source, R.id.rl_info_head, "field 'mRlInfoHead'", RelativeLayout.class);
    target.mTvMinePhoneNum = finder.findRequiredViewAsType(source, R.id.tvMine_phone_num, "field 'mTvMinePhoneNum'", TextView.class);
    target.mTvMineAddress = finder.findRequiredViewAsType(source, R.id.tvMine_address, "field 'mTvMineAddress'", TextView.class);
    target.mRlUserInfo = finder.findRequiredViewAsType(source, R.id.rl_user_info, "field 'mRlUserInfo'", RelativeLayout.class);
    target.mTvUnLogin = finder.findRequiredViewAsType(source, R.id.tv_un_login, "field 'mTvUnLogin'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_for_login, "field 'mRlForLogin' and method 'onViewClicked'");
    target.mRlForLogin = finder.castView(view, R.id.rl_for_login, "field 'mRlForLogin'", RelativeLayout.class);
    view2131756148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_user_layout, "field 'mRlUserLayout' and method 'onViewClicked'");
    target.mRlUserLayout = finder.castView(view, R.id.rl_user_layout, "field 'mRlUserLayout'", RelativeLayout.class);
    view2131755706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMoneyLeft = finder.findRequiredViewAsType(source, R.id.iv_money_left, "field 'mIvMoneyLeft'", ImageView.class);
    target.mTvMoneyReward = finder.findRequiredViewAsType(source, R.id.tv_money_reward, "field 'mTvMoneyReward'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_withdraw, "field 'mLlWithdraw' and method 'onViewClicked'");
    target.mLlWithdraw = finder.castView(view, R.id.ll_withdraw, "field 'mLlWithdraw'", LinearLayout.class);
    view2131756150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.mIvPointLeft = finder.findRequiredViewAsType(source, R.id.iv_point_left, "field 'mIvPointLeft'", ImageView.class);
    target.mTvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
    target.mIvPointRight = finder.findRequiredViewAsType(source, R.id.iv_point_right, "field 'mIvPointRight'", ImageView.class);
    target.mTvPointReward = finder.findRequiredViewAsType(source, R.id.tv_point_reward, "field 'mTvPointReward'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_point, "field 'mRlPoint' and method 'onViewClicked'");
    target.mRlPoint = finder.castView(view, R.id.rl_point, "field 'mRlPoint'", RelativeLayout.class);
    view2131756154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.mIvOpinionLeft = finder.findRequiredViewAsType(source, R.id.iv_opinion_left, "field 'mIvOpinionLeft'", ImageView.class);
    target.mTvOpinion = finder.findRequiredViewAsType(source, R.id.tv_opinion, "field 'mTvOpinion'", TextView.class);
    target.mIvOpinionRight = finder.findRequiredViewAsType(source, R.id.iv_opinion_right, "field 'mIvOpinionRight'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_opinion, "field 'mRlOpinion' and method 'onViewClicked'");
    target.mRlOpinion = finder.castView(view, R.id.rl_opinion, "field 'mRlOpinion'", RelativeLayout.class);
    view2131756158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.mIvHelpLeft = finder.findRequiredViewAsType(source, R.id.iv_help_left, "field 'mIvHelpLeft'", ImageView.class);
    target.mTvOhelp = finder.findRequiredViewAsType(source, R.id.tv_ohelp, "field 'mTvOhelp'", TextView.class);
    target.mIvHelpRight = finder.findRequiredViewAsType(source, R.id.iv_help_right, "field 'mIvHelpRight'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_help, "field 'mRlHelp' and method 'onViewClicked'");
    target.mRlHelp = finder.castView(view, R.id.rl_help, "field 'mRlHelp'", RelativeLayout.class);
    view2131756165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSettingLeft = finder.findRequiredViewAsType(source, R.id.iv_setting_left, "field 'mIvSettingLeft'", ImageView.class);
    target.mTvSetting = finder.findRequiredViewAsType(source, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
    target.mIvSettingRight = finder.findRequiredViewAsType(source, R.id.iv_setting_right, "field 'mIvSettingRight'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_setting, "field 'mRlSetting' and method 'onViewClicked'");
    target.mRlSetting = finder.castView(view, R.id.rl_setting, "field 'mRlSetting'", RelativeLayout.class);
    view2131756169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // mRlHead is bound only; it gets no listener and needs no view field.
    target.mRlHead = finder.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    // The last clickable view. Its listener calls the same onViewClicked as the other nine.
    view = finder.findRequiredView(source, R.id.rl_share, "field 'mRlShare' and method 'onViewClicked'");
    target.mRlShare = finder.castView(view, R.id.rl_share, "field 'mRlShare'", RelativeLayout.class);
    view2131756162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding, normally when the fragment's view is torn down.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding its old views after they are gone, while
    // the fragment object itself lives on.
    target.mIvMineMine = null;
    target.mIvAddV = null;
    target.mTvMineName = null;
    target.mIvAuthen = null;
    target.mRlInfoHead = null;
    target.mTvMinePhoneNum = null;
    target.mTvMineAddress = null;
    target.mRlUserInfo = null;
    target.mTvUnLogin = null;
    target.mRlForLogin = null;
    target.mRlUserLayout = null;
    target.mIvMoneyLeft = null;
    target.mTvMoneyReward = null;
    target.mLlWithdraw = null;
    target.mIvPointLeft = null;
    target.mTvPoint = null;
    target.mIvPointRight = null;
    target.mTvPointReward = null;
    target.mRlPoint = null;
    target.mIvOpinionLeft = null;
    target.mTvOpinion = null;
    target.mIvOpinionRight = null;
    target.mRlOpinion = null;
    target.mIvHelpLeft = null;
    target.mTvOhelp = null;
    target.mIvHelpRight = null;
    target.mRlHelp = null;
    target.mIvSettingLeft = null;
    target.mTvSetting = null;
    target.mIvSettingRight = null;
    target.mRlSetting = null;
    target.mRlHead = null;
    target.mRlShare = null;

    // Each listener captures target, so removing it stops the view from keeping the fragment
    // reachable and stops clicks after unbind. The view fields must still be set at this point;
    // each one is cleared right after its listener is removed.
    view2131756139.setOnClickListener(null);
    view2131756139 = null;
    view2131756145.setOnClickListener(null);
    view2131756145 = null;
    view2131756148.setOnClickListener(null);
    view2131756148 = null;
    view2131755706.setOnClickListener(null);
    view2131755706 = null;
    view2131756150.setOnClickListener(null);
    view2131756150 = null;
    view2131756154.setOnClickListener(null);
    view2131756154 = null;
    view2131756158.setOnClickListener(null);
    view2131756158 = null;
    view2131756165.setOnClickListener(null);
    view2131756165 = null;
    view2131756169.setOnClickListener(null);
    view2131756169 = null;
    view2131756162.setOnClickListener(null);
    view2131756162 = null;

    // Cleared last so the null check at the top rejects any later call.
    this.target = null;
  }
}
