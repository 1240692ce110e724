/*
 * Binds MallComListActivity's views: each one is looked up in the given source through the Finder,
 * type-checked and stored on an activity field. Seven of them (back icon, search icon, first tag
 * text and the containers of tags 2 to 5) also get a debouncing listener that forwards clicks to
 * the activity's onViewClicked, and those seven are kept in this object's own fields. unbind
 * reverses all of this by nulling the activity fields, removing the listeners and dropping the
 * target, so it can run only once per binding.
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

public class MallComListActivity_ViewBinding<T extends MallComListActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * These seven fields keep only the views that were given click listeners, because unbind has to
   * reach them again to remove those listeners; views bound purely as fields are not kept here.
   */
  private View view2131755473;

  private View view2131755484;

  private View view2131755762;

  private View view2131755763;

  private View view2131755766;

  private View view2131755769;

  private View view2131755772;

  /**
   * Every lookup is required, so a missing id or a view of the wrong class makes the Finder throw
   * with the quoted field description; the constructor then stops, and fields bound before that
   * point stay set.
   */
  public MallComListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views are fetched as plain Views first so the same reference can be cached and
    // given a listener, and castView then checks the class for the field.
    view = finder.findRequiredView(source, R.id.iv_baseBack, "field 'mIvBaseBack' and method 'onViewClicked'");
    target.mIvBaseBack = finder.castView(view, R.id.iv_baseBack, "field 'mIvBaseBack'", ImageView.class);
    view2131755473 = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable step it posts to the
    // view has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, so the activity has to tell the sources apart
        // from the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.mLlBack = finder.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.mEtSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = finder.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    view2131755484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the first tag is clickable through its TextView; tags 2 to 5 take clicks on their
    // LinearLayout containers further down, while their TextViews and icons are bound as plain
    // fields.
    view = finder.findRequiredView(source, R.id.tv_tag_1, "field 'mTvTag1' and method 'onViewClicked'");
    target.mTvTag1 = finder.castView(view, R.id.tv_tag_1, "field 'mTvTag1'", TextView.class);
    view2131755762 = view;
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
    view2131755763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvTag3 = finder.findRequiredViewAsType(source, R.id.iv_tag_3, "field 'mIvTag3'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_tag_3, "field 'mLlTag3' and method 'onViewClicked'");
    target.mLlTag3 = finder.castView(view, R.id.ll_tag_3, "field 'mLlTag3'", LinearLayout.class);
    view2131755766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvTag4 = finder.findRequiredViewAsType(source, R.id.iv_tag_4, "field 'mIvTag4'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_tag_4, "field 'mLlTag4' and method 'onViewClicked'");
    target.mLlTag4 = finder.castView(view, R.id.ll_tag_4, "field 'mLlTag4'", LinearLayout.class);
    view2131755769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvTag5 = finder.findRequiredViewAsType(source, R.id.iv_tag_5, "field 'mIvTag5'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_tag_5, "field 'mLlTag5' and method 'onViewClicked'");
    target.mLlTag5 = finder.castView(view, R.id.ll_tag_5, "field 'mLlTag5'", LinearLayout.class);
    view2131755772 = view;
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
    // Unbinding is one-shot: the final step clears target, so a second call fails here before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields releases its references to the bound views.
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

    // Each listener is removed before its reference is dropped; the listeners capture target, so
    // leaving them attached would keep the activity reachable from its views.
    view2131755473.setOnClickListener(null);
    view2131755473 = null;
    view2131755484.setOnClickListener(null);
    view2131755484 = null;
    view2131755762.setOnClickListener(null);
    view2131755762 = null;
    view2131755763.setOnClickListener(null);
    view2131755763 = null;
    view2131755766.setOnClickListener(null);
    view2131755766 = null;
    view2131755769.setOnClickListener(null);
    view2131755769 = null;
    view2131755772.setOnClickListener(null);
    view2131755772 = null;

    this.target = null;
  }
}
