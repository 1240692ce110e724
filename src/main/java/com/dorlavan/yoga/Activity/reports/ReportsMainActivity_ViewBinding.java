/*
 * Looks up each view of ReportsMainActivity in the given source, assigns it to the matching field,
 * and attaches debounced click listeners to the back, shop and time rows that forward to onClick.
 * The three clickable views are kept in fields so that unbind can remove their listeners. unbind
 * then clears every field and the target, so a second call throws.
 */
package com.dorlavan.yoga.Activity.reports;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.wight.CustomViewPager;

public class ReportsMainActivity_ViewBinding<T extends ReportsMainActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * The back row, kept only so that unbind can detach its listener; the next two fields do the
   * same for the shop and time rows.
   */
  private View view2131755472;

  private View view2131755949;

  private View view2131755538;

  public ReportsMainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131755472 = view;
    // DebouncingOnClickListener filters repeated rapid clicks before doClick forwards the view to
    // the activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are fetched and cast in one step; a missing or wrongly typed
    // view fails here at bind time rather than later.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_shop_name, "field 'rlShopName' and method 'onClick'");
    target.rlShopName = finder.castView(view, R.id.rl_shop_name, "field 'rlShopName'", LinearLayout.class);
    view2131755949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onClick'");
    target.rlTime = finder.castView(view, R.id.rl_time, "field 'rlTime'", LinearLayout.class);
    view2131755538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTatalIncome = finder.findRequiredViewAsType(source, R.id.tv_tatal_income, "field 'tvTatalIncome'", TextView.class);
    target.tvMembershipCardIncome = finder.findRequiredViewAsType(source, R.id.tv_membership_card_income, "field 'tvMembershipCardIncome'", TextView.class);
    target.tvTeamCourseIncome = finder.findRequiredViewAsType(source, R.id.tv_team_course_income, "field 'tvTeamCourseIncome'", TextView.class);
    target.tvPrivateCourseIncome = finder.findRequiredViewAsType(source, R.id.tv_private_course_income, "field 'tvPrivateCourseIncome'", TextView.class);
    target.tabView = finder.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", SlidingTabLayout.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBack = null;
    target.tvTitle = null;
    target.rlShopName = null;
    target.tvTime = null;
    target.rlTime = null;
    target.tvTatalIncome = null;
    target.tvMembershipCardIncome = null;
    target.tvTeamCourseIncome = null;
    target.tvPrivateCourseIncome = null;
    target.tabView = null;
    target.vp = null;

    // Listeners are removed through the stored view references, because the target's fields were
    // already nulled above.
    view2131755472.setOnClickListener(null);
    view2131755472 = null;
    view2131755949.setOnClickListener(null);
    view2131755949 = null;
    view2131755538.setOnClickListener(null);
    view2131755538 = null;

    this.target = null;
  }
}
