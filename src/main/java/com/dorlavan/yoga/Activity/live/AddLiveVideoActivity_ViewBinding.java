/*
 * Fills each bound view field of AddLiveVideoActivity from the source view and sends clicks on
 * five of them to onViewClicked. The constructor runs inside ButterKnife.bind from initView, so
 * the fields are set before the rest of initView uses them. unbind reverses every assignment and
 * listener, and may be called only once.
 */
package com.dorlavan.yoga.Activity.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class AddLiveVideoActivity_ViewBinding<T extends AddLiveVideoActivity> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  protected T target;

  /**
   * The five clickable views are kept only so unbind can remove their listeners later.
   */
  private View ivBaseBackView;

  private View tvLiveTimeView;

  private View tvValidTimeView;

  private View ivAddView;

  private View tvSubmitView;

  public AddLiveVideoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookup: the descriptive text names the field and method in the failure raised when
    // the id is absent from the source.
    view = finder.findRequiredView(source, R.id.iv_baseBack, "field 'mIvBaseBack' and method 'onViewClicked'");
    target.mIvBaseBack = finder.castView(view, R.id.iv_baseBack, "field 'mIvBaseBack'", ImageView.class);
    ivBaseBackView = view;
    // Suppresses repeated clicks in quick succession before forwarding to onViewClicked, which
    // tells the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.mTvBaseTitle = finder.findRequiredViewAsType(source, R.id.tv_baseTitle, "field 'mTvBaseTitle'", TextView.class);
    target.mIvBaseAdd = finder.findRequiredViewAsType(source, R.id.iv_baseAdd, "field 'mIvBaseAdd'", ImageView.class);
    target.mTvTimeTag = finder.findRequiredViewAsType(source, R.id.tv_time_tag, "field 'mTvTimeTag'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_live_time, "field 'mTvLiveTime' and method 'onViewClicked'");
    target.mTvLiveTime = finder.castView(view, R.id.tv_live_time, "field 'mTvLiveTime'", TextView.class);
    tvLiveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPriceTag = finder.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'mTvPriceTag'", TextView.class);
    target.mEtPrice = finder.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mEtTitleTag = finder.findRequiredViewAsType(source, R.id.et_title_tag, "field 'mEtTitleTag'", TextView.class);
    target.mEtTitle = finder.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mTvValidTag = finder.findRequiredViewAsType(source, R.id.tv_valid_tag, "field 'mTvValidTag'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_valid_time, "field 'mTvValidTime' and method 'onViewClicked'");
    target.mTvValidTime = finder.castView(view, R.id.tv_valid_time, "field 'mTvValidTime'", TextView.class);
    tvValidTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtAnchor = finder.findRequiredViewAsType(source, R.id.et_anchor, "field 'mEtAnchor'", EditText.class);
    target.mEtIntroductionTag = finder.findRequiredViewAsType(source, R.id.et_Introduction_tag, "field 'mEtIntroductionTag'", TextView.class);
    target.mEtIntroduction = finder.findRequiredViewAsType(source, R.id.et_Introduction, "field 'mEtIntroduction'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = finder.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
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
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field that the constructor assigned, so the activity no longer holds its views.
    target.mIvBaseBack = null;
    target.mTvBaseTitle = null;
    target.mIvBaseAdd = null;
    target.mTvTimeTag = null;
    target.mTvLiveTime = null;
    target.mTvPriceTag = null;
    target.mEtPrice = null;
    target.mEtTitleTag = null;
    target.mEtTitle = null;
    target.mTvValidTag = null;
    target.mTvValidTime = null;
    target.mEtAnchor = null;
    target.mEtIntroductionTag = null;
    target.mEtIntroduction = null;
    target.mIvAdd = null;
    target.mTvSubmit = null;

    // Detaches each listener before dropping the reference, since every listener holds the target.
    ivBaseBackView.setOnClickListener(null);
    ivBaseBackView = null;
    tvLiveTimeView.setOnClickListener(null);
    tvLiveTimeView = null;
    tvValidTimeView.setOnClickListener(null);
    tvValidTimeView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    this.target = null;
  }
}
