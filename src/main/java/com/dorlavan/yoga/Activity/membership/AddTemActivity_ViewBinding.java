/*
 * Connects the fields of AddTemActivity to the views in its inflated layout and routes clicks to
 * onViewClicked. The constructor fills every bound field, and unbind later clears those fields and
 * detaches the click listeners. The constructor must run before the activity uses any field, and
 * unbind may be called only once. The five clickable views are also kept here, so that unbind can
 * remove their listeners without going back to the layout.
 */
package com.dorlavan.yoga.Activity.membership;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.wight.RoundImageView;

public class AddTemActivity_ViewBinding<T extends AddTemActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Held only so that unbind can clear this view's listener; the other four view fields below
   * serve the same purpose.
   */
  private View ivTem1View;

  private View ivTem2View;

  private View ivTem3View;

  private View rlTem4View;

  private View btnSureSetView;

  /**
   * Each required lookup fails with its description string if the id is missing from the source
   * layout, so a layout change that drops one of these ids breaks binding at once.
   */
  public AddTemActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCardName = finder.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardType = finder.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvPriceSign = finder.findRequiredViewAsType(source, R.id.tv_price_sign, "field 'tvPriceSign'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDot = finder.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    target.tvDescribe = finder.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.rlLeft = finder.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.rlItem = finder.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", LinearLayout.class);
    target.temTitle = finder.findRequiredViewAsType(source, R.id.tem_title, "field 'temTitle'", TextView.class);
    // Clickable views are looked up once and then cast, so the same View can be stored for unbind
    // and also given a listener.
    View view = finder.findRequiredView(source, R.id.iv_tem1, "field 'ivTem1' and method 'onViewClicked'");
    target.ivTem1 = finder.castView(view, R.id.iv_tem1, "field 'ivTem1'", ImageView.class);
    ivTem1View = view;
    // ButterKnife's debouncing listener drops a click that comes in before the previous one has
    // been handled, and forwards the rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tem2, "field 'ivTem2' and method 'onViewClicked'");
    target.ivTem2 = finder.castView(view, R.id.iv_tem2, "field 'ivTem2'", ImageView.class);
    ivTem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFirstTem = finder.findRequiredViewAsType(source, R.id.rl_first_tem, "field 'rlFirstTem'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_tem3, "field 'ivTem3' and method 'onViewClicked'");
    target.ivTem3 = finder.castView(view, R.id.iv_tem3, "field 'ivTem3'", ImageView.class);
    ivTem3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCover = finder.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    // ivTem4 gets no listener here; clicks for the fourth template come from its container
    // rl_tem4.
    target.ivTem4 = finder.findRequiredViewAsType(source, R.id.iv_tem4, "field 'ivTem4'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_tem4, "field 'rlTem4' and method 'onViewClicked'");
    target.rlTem4 = finder.castView(view, R.id.rl_tem4, "field 'rlTem4'", RelativeLayout.class);
    rlTem4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sure_set, "field 'btnSureSet' and method 'onViewClicked'");
    target.btnSureSet = finder.castView(view, R.id.btn_sure_set, "field 'btnSureSet'", Button.class);
    btnSureSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRightTop1 = finder.findRequiredViewAsType(source, R.id.iv_right_top1, "field 'ivRightTop1'", ImageView.class);
    target.ivRightTop2 = finder.findRequiredViewAsType(source, R.id.iv_right_top2, "field 'ivRightTop2'", ImageView.class);
    target.ivRightTop3 = finder.findRequiredViewAsType(source, R.id.iv_right_top3, "field 'ivRightTop3'", ImageView.class);
    target.ivRightTop4 = finder.findRequiredViewAsType(source, R.id.iv_right_top4, "field 'ivRightTop4'", ImageView.class);
    target.rivBg = finder.findRequiredViewAsType(source, R.id.riv_bg, "field 'rivBg'", RoundImageView.class);
  }

  /**
   * Clears every bound field and then removes the five click listeners, so the views no longer
   * call back into the activity.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCardName = null;
    target.tvCardType = null;
    target.tvPriceSign = null;
    target.tvPrice = null;
    target.tvDate = null;
    target.tvDot = null;
    target.tvDescribe = null;
    target.rlLeft = null;
    target.rlItem = null;
    target.temTitle = null;
    target.ivTem1 = null;
    target.ivTem2 = null;
    target.rlFirstTem = null;
    target.ivTem3 = null;
    target.ivCover = null;
    target.ivTem4 = null;
    target.rlTem4 = null;
    target.btnSureSet = null;
    target.ivRightTop1 = null;
    target.ivRightTop2 = null;
    target.ivRightTop3 = null;
    target.ivRightTop4 = null;
    target.rivBg = null;

    ivTem1View.setOnClickListener(null);
    ivTem1View = null;
    ivTem2View.setOnClickListener(null);
    ivTem2View = null;
    ivTem3View.setOnClickListener(null);
    ivTem3View = null;
    rlTem4View.setOnClickListener(null);
    rlTem4View = null;
    btnSureSetView.setOnClickListener(null);
    btnSureSetView = null;

    this.target = null;
  }
}
