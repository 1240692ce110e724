/*
 * Wires the views of a shop authentication screen into the fields of a ShopAuthenticationActivity
 * using Butter Knife, and removes that wiring again. The constructor looks up each view by
 * resource id inside source and casts it into the target's field. Six clickable views also get a
 * debounced listener that forwards to target.onViewClicked. The constructor runs once, and unbind
 * may run once after it, since it clears target and a second call throws.
 */
package com.dorlavan.yoga.Activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class ShopAuthenticationActivity_ViewBinding<T extends ShopAuthenticationActivity> implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; it turns null after unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept apart from the target's field for the same view because unbind nulls the target's fields
   * first and still needs the view to remove its click listener.
   */
  private View view2131755930;

  private View view2131755935;

  private View view2131755936;

  private View view2131755938;

  private View view2131755944;

  private View view2131755298;

  /**
   * Every lookup is required, so if source lacks one of these ids or holds a view of another type,
   * construction throws an exception naming the quoted field description.
   */
  public ShopAuthenticationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used instead of a typed lookup because the untyped
    // view is also stored privately and given a listener.
    view = finder.findRequiredView(source, R.id.rl_a_state, "field 'mRlAState' and method 'onViewClicked'");
    target.mRlAState = finder.castView(view, R.id.rl_a_state, "field 'mRlAState'", RelativeLayout.class);
    view2131755930 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // reaches the handler once; the listener captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this one handler, so onViewClicked has to tell them apart
        // by the view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a typed lookup and no listener, so unbind only has to clear their
    // fields.
    target.mTvCorporation = finder.findRequiredViewAsType(source, R.id.tv_corporation, "field 'mTvCorporation'", TextView.class);
    target.mEtCorporation = finder.findRequiredViewAsType(source, R.id.et_corporation, "field 'mEtCorporation'", EditText.class);
    target.mTvIdCard = finder.findRequiredViewAsType(source, R.id.tv_idCard, "field 'mTvIdCard'", TextView.class);
    target.mEtIdCard = finder.findRequiredViewAsType(source, R.id.et_idCard, "field 'mEtIdCard'", EditText.class);
    target.mTvPic = finder.findRequiredViewAsType(source, R.id.tv_pic, "field 'mTvPic'", TextView.class);
    target.mTvPicTag = finder.findRequiredViewAsType(source, R.id.tv_pic_tag, "field 'mTvPicTag'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_card_a, "field 'mIvCardA' and method 'onViewClicked'");
    target.mIvCardA = finder.castView(view, R.id.iv_card_a, "field 'mIvCardA'", ImageView.class);
    view2131755935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_card_b, "field 'mIvCardB' and method 'onViewClicked'");
    target.mIvCardB = finder.castView(view, R.id.iv_card_b, "field 'mIvCardB'", ImageView.class);
    view2131755936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCertificates = finder.findRequiredViewAsType(source, R.id.tv_certificates, "field 'mTvCertificates'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_certificates, "field 'mIvCertificates' and method 'onViewClicked'");
    target.mIvCertificates = finder.castView(view, R.id.iv_certificates, "field 'mIvCertificates'", ImageView.class);
    view2131755938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBankTag = finder.findRequiredViewAsType(source, R.id.tv_bank_tag, "field 'mTvBankTag'", TextView.class);
    target.mEtBankName = finder.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mEtBankName'", EditText.class);
    target.mTvBankNum = finder.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'mTvBankNum'", TextView.class);
    target.mEtBankNum = finder.findRequiredViewAsType(source, R.id.et_bank_num, "field 'mEtBankNum'", EditText.class);
    target.mTvBankCard = finder.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'mTvBankCard'", TextView.class);
    target.mTvBankCardTag = finder.findRequiredViewAsType(source, R.id.tv_bank_card_tag, "field 'mTvBankCardTag'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_bank_card, "field 'mIvBankCard' and method 'onViewClicked'");
    target.mIvBankCard = finder.castView(view, R.id.iv_bank_card, "field 'mIvBankCard'", ImageView.class);
    view2131755944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131755298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every reference the constructor took, both the activity's view fields and the
   * listeners that point back at the activity.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of working on cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlAState = null;
    target.mTvCorporation = null;
    target.mEtCorporation = null;
    target.mTvIdCard = null;
    target.mEtIdCard = null;
    target.mTvPic = null;
    target.mTvPicTag = null;
    target.mIvCardA = null;
    target.mIvCardB = null;
    target.mTvCertificates = null;
    target.mIvCertificates = null;
    target.mTvBankTag = null;
    target.mEtBankName = null;
    target.mTvBankNum = null;
    target.mEtBankNum = null;
    target.mTvBankCard = null;
    target.mTvBankCardTag = null;
    target.mIvBankCard = null;
    target.mTvSubmit = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // captured target, and nulling the field leaves this binding holding no view.
    view2131755930.setOnClickListener(null);
    view2131755930 = null;
    view2131755935.setOnClickListener(null);
    view2131755935 = null;
    view2131755936.setOnClickListener(null);
    view2131755936 = null;
    view2131755938.setOnClickListener(null);
    view2131755938 = null;
    view2131755944.setOnClickListener(null);
    view2131755944 = null;
    view2131755298.setOnClickListener(null);
    view2131755298 = null;

    // Cleared last so the guard above trips on any later call.
    this.target = null;
  }
}
