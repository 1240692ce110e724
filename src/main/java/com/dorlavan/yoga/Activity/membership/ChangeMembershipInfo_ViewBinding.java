/*
 * Fills ChangeMembershipInfo's view fields from a ButterKnife Finder and clears them later. The
 * constructor looks up each id in source and casts it to the field's type. The head picker image
 * and the save button each get a debounced listener that passes the clicked view to
 * target.onViewClicked, where the view's id selects the action. unbind() works once: it nulls the
 * fields, removes both listeners and releases the target.
 */
package com.dorlavan.yoga.Activity.membership;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class ChangeMembershipInfo_ViewBinding<T extends ChangeMembershipInfo> implements Unbinder {
  protected T target;

  /**
   * The raw clickable views are held here so that unbind() can detach their listeners after the
   * target's fields are cleared.
   */
  private View ivChoiceHeadView;

  private View btnSaveView;

  public ChangeMembershipInfo_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvHead = finder.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    View view = finder.findRequiredView(source, R.id.iv_choice_head, "field 'ivChoiceHead' and method 'onViewClicked'");
    target.ivChoiceHead = finder.castView(view, R.id.iv_choice_head, "field 'ivChoiceHead'", ImageView.class);
    ivChoiceHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edName = finder.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etStatus = finder.findRequiredViewAsType(source, R.id.et_status, "field 'etStatus'", TextView.class);
    // view is reused for the second clickable lookup; its first value is already saved in
    // ivChoiceHeadView.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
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
    // A null target means unbind() already ran, so a second call throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHead = null;
    target.ivHead = null;
    target.ivChoiceHead = null;
    target.edName = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etStatus = null;
    target.btnSave = null;

    // Each anonymous listener captures the target, so removing the listeners drops their hold on
    // it.
    ivChoiceHeadView.setOnClickListener(null);
    ivChoiceHeadView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    this.target = null;
  }
}
