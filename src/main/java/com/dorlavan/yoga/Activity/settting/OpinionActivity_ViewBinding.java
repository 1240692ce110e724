/*
 * Fills OpinionActivity's four annotated view fields from the source view and routes submit clicks
 * to onViewClicked, all in the constructor. unbind clears those fields, detaches the submit
 * listener and drops the target, so a second unbind throws.
 */
package com.dorlavan.yoga.Activity.settting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class OpinionActivity_ViewBinding<T extends com.dorlavan.yoga.Activity.settting.OpinionActivity> implements Unbinder {
  protected T target;

  private View submissionView;

  public OpinionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequired lookup throws if its id is missing from the source view, so the layout
    // must contain all four ids before initView can use them.
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvEditNum = finder.findRequiredViewAsType(source, R.id.tv_edit_num, "field 'tvEditNum'", TextView.class);
    target.rlvImages = finder.findRequiredViewAsType(source, R.id.rlv_images, "field 'rlvImages'", RecyclerView.class);
    View view;
    // The submit view is found once, cast into tvSubmission and also kept in submissionView so
    // unbind can later remove its listener.
    view = finder.findRequiredView(source, R.id.tv_submission, "field 'tvSubmission' and method 'onViewClicked'");
    target.tvSubmission = finder.castView(view, R.id.tv_submission, "field 'tvSubmission'", TextView.class);
    submissionView = view;
    // The debouncing listener drops a repeat click delivered before the first is handled;
    // onViewClicked has no click-rate check of its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, which turns a second call into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etContent = null;
    target.tvEditNum = null;
    target.rlvImages = null;
    target.tvSubmission = null;

    submissionView.setOnClickListener(null);
    submissionView = null;

    this.target = null;
  }
}
