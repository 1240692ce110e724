/*
 * Butter Knife binding that fills MallCrowdComListActivity's view fields from the given source
 * through Finder. The seven clickable views (back, search and five tags) also get debounced
 * listeners that forward to onViewClicked. Those seven views are kept in fields so that unbind can
 * detach their listeners after nulling the activity's fields. A second unbind throws.
 */
package com.dorlavan.yoga.Activity.mall;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

// Generated code from Butter Knife. Do not modify!
public class MallCrowdComListActivity_ViewBinding<T extends MallCrowdComListActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * This and the six view fields below it exist only so unbind can remove the click listeners.
   */
  private View baseBackView;

  private View ivSearchView;

  private View tvTag1View;

  private View llTag2View;

  private View llTag3View;

  private View llTag4View;

  private View llTag5View;

  /**
   * Each findRequired call uses its description string to name the field and method in the error
   * raised when an id is absent from the source.
   */
  public MallCrowdComListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views are first fetched as plain Views, so the same instance can be cast into the
    // field and given a listener.
    view = finder.findRequiredView(source, R.id.iv_baseBack, "field 'mIvBaseBack' and method 'onViewClicked'");
    target.mIvBaseBack = finder.castView(view, R.id.iv_baseBack, "field 'mIvBaseBack'", ImageView.class);
    baseBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on a sort tab does not
    // start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and type-checked in one call.
    target.mLlBack = finder.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.mEtSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = finder.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tag_1, "field 'mTvTag1' and method 'onViewClicked'");
    target.mTvTag1 = finder.castView(view, R.id.tv_tag_1, "field 'mTvTag1'", TextView.class);
    tvTag1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTag2 = finder.findRequiredViewAsType(source, R.id.tv_tag_2, "field 'mTvTag2'", TextView.class);
    target.mTvTag3 = finder.findRequiredViewAsType(source, R.id.tv_tag_3, "field 'mTvTag3'", TextView.class);
    target.mTvTag4 = finder.findRequiredViewAsType(source, R.id.tv_tag_4, "field 'mTvTag4'", TextView.class);
    target.mTvTag5 = finder.findRequiredViewAsType(source, R.id.tv_tag_5, "field 'mTvTag5'", TextView.class);
    target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mIvTag2 = finder.findRequiredViewAsType(source, R.id.iv_tag_2, "field 'mIvTag2'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_tag_2, "field 'mLlTag2' and method 'onViewClicked'");
    target.mLlTag2 = finder.castView(view, R.id.ll_tag_2, "field 'mLlTag2'", LinearLayout.class);
    llTag2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvTag3 = finder.findRequiredViewAsType(source, R.id.iv_tag_3, "field 'mIvTag3'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_tag_3, "field 'mLlTag3' and method 'onViewClicked'");
    target.mLlTag3 = finder.castView(view, R.id.ll_tag_3, "field 'mLlTag3'", LinearLayout.class);
    llTag3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvTag4 = finder.findRequiredViewAsType(source, R.id.iv_tag_4, "field 'mIvTag4'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_tag_4, "field 'mLlTag4' and method 'onViewClicked'");
    target.mLlTag4 = finder.castView(view, R.id.ll_tag_4, "field 'mLlTag4'", LinearLayout.class);
    llTag4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvTag5 = finder.findRequiredViewAsType(source, R.id.iv_tag_5, "field 'mIvTag5'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_tag_5, "field 'mLlTag5' and method 'onViewClicked'");
    target.mLlTag5 = finder.castView(view, R.id.ll_tag_5, "field 'mLlTag5'", LinearLayout.class);
    llTag5View = view;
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
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBaseBack = null;
    target.mLlBack = null;
    target.mEtSearch = null;
    target.mIvSearch = null;
    target.mTvTag1 = null;
    target.mTvTag2 = null;
    target.mTvTag3 = null;
    target.mTvTag4 = null;
    target.mTvTag5 = null;
    target.mRvList = null;
    target.mIvTag2 = null;
    target.mLlTag2 = null;
    target.mIvTag3 = null;
    target.mLlTag3 = null;
    target.mIvTag4 = null;
    target.mLlTag4 = null;
    target.mIvTag5 = null;
    target.mLlTag5 = null;

    // Detaching the listeners stops the views from calling back into the activity after unbinding.
    baseBackView.setOnClickListener(null);
    baseBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvTag1View.setOnClickListener(null);
    tvTag1View = null;
    llTag2View.setOnClickListener(null);
    llTag2View = null;
    llTag3View.setOnClickListener(null);
    llTag3View = null;
    llTag4View.setOnClickListener(null);
    llTag4View = null;
    llTag5View.setOnClickListener(null);
    llTag5View = null;

    // The target is cleared last, marking this binding as spent for the guard above.
    this.target = null;
  }
}
