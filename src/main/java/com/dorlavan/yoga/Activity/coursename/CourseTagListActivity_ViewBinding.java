/*
 * Looks up each annotated view of CourseTagListActivity, stores it in the matching field and wires
 * the three clickable views to the activity's click methods, keeping those views so unbind can
 * detach their listeners. Every lookup is required, so a layout missing any of these ids fails
 * during binding rather than leaving a null field.
 */
package com.dorlavan.yoga.Activity.coursename;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

import vip.devkit.view.common.suklib.view.FlowLayout.TagFlowLayout;

public class CourseTagListActivity_ViewBinding<T extends CourseTagListActivity> implements Unbinder {
  protected T target;

  private View tvBackView;

  private View tvComfirmView;

  private View tvAddTagView;

  public CourseTagListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; the back view calls the no-argument
    // onViewClicked, while tv_comfirm and tv_add_tag call the View overload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_comfirm, "field 'tvComfirm' and method 'onViewClicked'");
    target.tvComfirm = finder.castView(view, R.id.tv_comfirm, "field 'tvComfirm'", TextView.class);
    tvComfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTagType = finder.findRequiredViewAsType(source, R.id.tv_tag_type, "field 'tvTagType'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_add_tag, "field 'tvAddTag' and method 'onViewClicked'");
    target.tvAddTag = finder.castView(view, R.id.tv_add_tag, "field 'tvAddTag'", TextView.class);
    tvAddTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tag = finder.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TagFlowLayout.class);
    // R.id.tag and R.id.flowlayout bind to two different TagFlowLayout classes, so this one is
    // named in full to avoid the imported class.
    target.mFlowLayout = finder.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowLayout'", com.zhy.view.flowlayout.TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvTitle = null;
    target.tvComfirm = null;
    target.tvTagType = null;
    target.tvAddTag = null;
    target.tag = null;
    target.mFlowLayout = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvComfirmView.setOnClickListener(null);
    tvComfirmView = null;
    tvAddTagView.setOnClickListener(null);
    tvAddTagView = null;

    this.target = null;
  }
}
