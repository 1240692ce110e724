/*
 * Wires the teacher detail screen's views into a TeacherDetailsActivity through ButterKnife's
 * Finder, and can undo that wiring later. The constructor looks up thirteen views by id and
 * assigns them to the target's fields. Three buttons also get debounced click listeners, and all
 * of them forward to the target's single onClick. unbind clears each of those fields, removes the
 * listeners from the three stored button views and drops the target, so it can succeed only once
 * per binding.
 */
package com.dorlavan.yoga.Activity.teacher;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TeacherDetailsActivity_ViewBinding<T extends TeacherDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The three button views are also kept here, so unbind can still reach them to remove their
   * listeners after the target's fields are nulled.
   */
  private View viewBtnChange;

  private View viewBtnRecommend;

  private View viewBtnDel;

  public TeacherDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivSex = finder.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = finder.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.flowlayout = finder.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.tvIntroduction = finder.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    // The lookup is split into findRequiredView and castView so the untyped View can be stored and
    // given a listener; the description string appears in the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onClick'");
    target.btnChange = finder.castView(view, R.id.btn_change, "field 'btnChange'", Button.class);
    viewBtnChange = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled.
    // Since every button calls the same onClick, the target must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_recommend, "field 'btnRecommend' and method 'onClick'");
    target.btnRecommend = finder.castView(view, R.id.btn_recommend, "field 'btnRecommend'", Button.class);
    viewBtnRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onClick'");
    target.btnDel = finder.castView(view, R.id.btn_del, "field 'btnDel'", Button.class);
    viewBtnDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExperience = finder.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.llAddIV = finder.findRequiredViewAsType(source, R.id.ll_addIV, "field 'llAddIV'", LinearLayout.class);
    target.tv_lesson = finder.findRequiredViewAsType(source, R.id.tv_lesson, "field 'tv_lesson'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here, before the already-nulled button fields below would be
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivHead = null;
    target.ivSex = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.flowlayout = null;
    target.tvIntroduction = null;
    target.btnChange = null;
    target.btnRecommend = null;
    target.btnDel = null;
    target.tvExperience = null;
    target.llAddIV = null;
    target.tv_lesson = null;

    // Clearing the listeners drops each button's reference to the anonymous listener, which itself
    // holds the target activity.
    viewBtnChange.setOnClickListener(null);
    viewBtnChange = null;
    viewBtnRecommend.setOnClickListener(null);
    viewBtnRecommend = null;
    viewBtnDel.setOnClickListener(null);
    viewBtnDel = null;

    this.target = null;
  }
}
