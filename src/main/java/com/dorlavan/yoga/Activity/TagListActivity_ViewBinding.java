/*
 * Connects TagListActivity's views and click handling. The constructor finds every bound view in
 * the source. For the back, confirm and add-tag views it also installs a listener that forwards to
 * the activity's onClick. unbind reverses this: it nulls the activity's fields, removes the three
 * listeners and drops the target.
 */
package com.dorlavan.yoga.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

import vip.devkit.view.common.suklib.view.FlowLayout.TagFlowLayout;

public class TagListActivity_ViewBinding<T extends TagListActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * activity's own fields are cleared.
   */
  private View tvBackView;

  private View tvComfirmView;

  private View tvAddTagView;

  public TagListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_tag_type = finder.findRequiredViewAsType(source, R.id.tv_tag_type, "field 'tv_tag_type'", TextView.class);
    View view;
    // Fetched as a plain View first because the same object needs both the cast for the field and
    // the click listener.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_comfirm, "field 'tvComfirm' and method 'onClick'");
    target.tvComfirm = finder.castView(view, R.id.tv_comfirm, "field 'tvComfirm'", TextView.class);
    tvComfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_tag, "field 'tvAddTag' and method 'onClick'");
    target.tvAddTag = finder.castView(view, R.id.tv_add_tag, "field 'tvAddTag'", TextView.class);
    tvAddTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Two different TagFlowLayout classes are used here: tag takes the imported devkit one, and
    // mFlowLayout takes the fully qualified com.zhy one, matching the field types.
    target.tag = finder.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TagFlowLayout.class);
    target.mFlowLayout = finder.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowLayout'", com.zhy.view.flowlayout.TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_tag_type = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.tvComfirm = null;
    target.tvAddTag = null;
    target.tag = null;
    target.mFlowLayout = null;

    // The listeners are removed so the views no longer hold the anonymous listeners, which
    // reference the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvComfirmView.setOnClickListener(null);
    tvComfirmView = null;
    tvAddTagView.setOnClickListener(null);
    tvAddTagView = null;

    this.target = null;
  }
}
