/*
 * Binds AddMembershipActvitiy's annotated view fields to views found in the source and routes
 * clicks on the avatar chooser, birthday, region and submit views to the activity's onClick. Every
 * lookup in the constructor is a required one, so an id absent from the layout fails at bind time.
 * The four clickable views are also kept privately so unbind can detach their listeners. unbind
 * nulls the activity's view fields, removes the listeners and clears target, and a second call
 * then throws.
 */
package com.dorlavan.yoga.Activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class AddMembershipActvitiy_ViewBinding<T extends AddMembershipActvitiy> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind. A null value marks the bindings as
   * already released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three private view fields
   * serve the same purpose.
   */
  private View ivChooseHeadView;

  private View tvBirthdayView;

  private View tvRegionView;

  private View btnSumbitView;

  public AddMembershipActvitiy_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // Clickable views are fetched as raw Views and then cast, because the raw View is also needed
    // to attach the listener. The description string names the field and method for the lookup's
    // error message.
    view = finder.findRequiredView(source, R.id.iv_choose_head, "field 'ivChooseHead' and method 'onClick'");
    target.ivChooseHead = finder.castView(view, R.id.iv_choose_head, "field 'ivChooseHead'", ImageView.class);
    ivChooseHeadView = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has been
    // handled, then forwards the view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCertificate = finder.findRequiredViewAsType(source, R.id.et_certificate, "field 'etCertificate'", EditText.class);
    target.rbFemale = finder.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.rbMale = finder.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.radioGroupSexId = finder.findRequiredViewAsType(source, R.id.radioGroup_sex_id, "field 'radioGroupSexId'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onClick'");
    target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_region, "field 'tvRegion' and method 'onClick'");
    target.tvRegion = finder.castView(view, R.id.tv_region, "field 'tvRegion'", TextView.class);
    tvRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etRemake = finder.findRequiredViewAsType(source, R.id.et_remake, "field 'etRemake'", EditText.class);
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
    // Guards against a double unbind: once target is null, a second call throws instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.ivChooseHead = null;
    target.etName = null;
    target.etPhone = null;
    target.etCertificate = null;
    target.rbFemale = null;
    target.rbMale = null;
    target.radioGroupSexId = null;
    target.tvBirthday = null;
    target.tvRegion = null;
    target.etEmail = null;
    target.etRemake = null;
    target.btnSumbit = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // the activity through the anonymous listener.
    ivChooseHeadView.setOnClickListener(null);
    ivChooseHeadView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvRegionView.setOnClickListener(null);
    tvRegionView = null;
    btnSumbitView.setOnClickListener(null);
    btnSumbitView = null;

    this.target = null;
  }
}
