/*
 * Connects MallSearchActivity's @BindView fields and its onViewClicked handler to views found in
 * the source, and undoes this in unbind. The constructor looks up each required view and casts it
 * to its field type. For the seven clickable views it keeps the view in a field and sets a
 * debouncing listener that forwards to onViewClicked. unbind clears every target field, detaches
 * those seven listeners and drops the target, so a second call throws.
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

public class MallSearchActivity_ViewBinding<T extends MallSearchActivity> implements Unbinder {
  protected T target;

  /**
   * These seven views carry click listeners and are kept here so that unbind can detach them.
   */
  private View ivBaseBackView;

  private View ivSearchView;

  private View tvTag1View;

  private View llTag2View;

  private View llTag3View;

  private View llTag4View;

  private View llTag5View;

  public MallSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method description when the id is missing;
    // castView then checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.iv_baseBack, "field 'mIvBaseBack' and method 'onViewClicked'");
    target.mIvBaseBack = finder.castView(view, R.id.iv_baseBack, "field 'mIvBaseBack'", ImageView.class);
    ivBaseBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing the view to
    // onViewClicked, where it is matched by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and typed in one step and are not kept for unbind.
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
    // A null target means unbind already ran, so a repeated call fails instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields releases its references to the view tree.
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

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    ivBaseBackView.setOnClickListener(null);
    ivBaseBackView = null;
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

    // Clearing target last marks the binding as unbound for the check at the top.
    this.target = null;
  }
}
