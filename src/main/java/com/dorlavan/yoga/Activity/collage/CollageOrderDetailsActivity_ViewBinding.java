/*
 * Assigns the eleven bound views of a CollageOrderDetailsActivity by looking up each id in the
 * given source, and releases them in unbind. The constructor does every lookup right away, so the
 * activity's fields are set as soon as this object exists. unbind nulls the same eleven fields and
 * then drops its reference to the activity.
 */
package com.dorlavan.yoga.Activity.collage;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class CollageOrderDetailsActivity_ViewBinding<T extends CollageOrderDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws if an id is missing from the source or the view has a different
   * class, and the quoted field name appears in that error. A layout that lacks any of these ids
   * therefore fails here, at bind time, not later in the activity.
   */
  public CollageOrderDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvCardName = finder.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardType = finder.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvActivityPrice = finder.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'tvActivityPrice'", TextView.class);
    target.tvOriginalPrice = finder.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvTeamNumber = finder.findRequiredViewAsType(source, R.id.tv_team_number, "field 'tvTeamNumber'", TextView.class);
    target.tvCollageStatus = finder.findRequiredViewAsType(source, R.id.tv_collage_status, "field 'tvCollageStatus'", TextView.class);
    target.tvCollageNum = finder.findRequiredViewAsType(source, R.id.tv_collage_num, "field 'tvCollageNum'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvProcessIntroduction = finder.findRequiredViewAsType(source, R.id.tv_process_introduction, "field 'tvProcessIntroduction'", TextView.class);
    target.tvMembershipCardIntroduction = finder.findRequiredViewAsType(source, R.id.tv_membership_card_introduction, "field 'tvMembershipCardIntroduction'", TextView.class);
    target.tvRuleIntroduction = finder.findRequiredViewAsType(source, R.id.tv_rule_introduction, "field 'tvRuleIntroduction'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind sees target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCardName = null;
    target.tvCardType = null;
    target.tvActivityPrice = null;
    target.tvOriginalPrice = null;
    target.tvTeamNumber = null;
    target.tvCollageStatus = null;
    target.tvCollageNum = null;
    target.recyclerview = null;
    target.tvProcessIntroduction = null;
    target.tvMembershipCardIntroduction = null;
    target.tvRuleIntroduction = null;

    // Clearing target last is what lets the null check above detect a second call.
    this.target = null;
  }
}
