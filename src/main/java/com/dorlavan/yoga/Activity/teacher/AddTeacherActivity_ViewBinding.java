/*
 * Connects the views of an add-teacher form to the fields of an AddTeacherActivity with Butter
 * Knife and disconnects them on unbind. Text fields, gender radio buttons, a RecyclerView and a
 * head image are looked up and cast into fields. Five views also get debounced listeners routed to
 * target.onClick: the choose-head image, the lesson and mainstream choosers, the submit button and
 * the sign layout. The constructor binds once, and unbind may follow once.
 */
package com.dorlavan.yoga.Activity.teacher;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class AddTeacherActivity_ViewBinding<T extends AddTeacherActivity> implements Unbinder {
  /**
   * Stays non-null until unbind; unbind uses that to refuse a second call.
   */
  protected T target;

  /**
   * Private references to the clickable views, kept so unbind can remove their listeners after the
   * activity's own fields are already nulled.
   */
  private View view2131755332;

  private View view2131755398;

  private View view2131755385;

  private View view2131755311;

  private View view2131755399;

  /**
   * All lookups are required, so a missing id or a view of an unexpected type makes construction
   * throw, with the quoted field description in the message.
   */
  public AddTeacherActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // iv_head is bound without a listener; taps go to the separate iv_choose_head view found next.
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_choose_head, "field 'ivChooseHead' and method 'onClick'");
    target.ivChooseHead = finder.castView(view, R.id.iv_choose_head, "field 'ivChooseHead'", ImageView.class);
    view2131755332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this same onClick, so it must dispatch on the clicked
        // view; the debouncing listener lets a double tap through only once.
        target.onClick(p0);
      }
    });
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Both radio buttons are bound separately; nothing here groups them or chooses which one is
    // checked.
    target.rbFemale = finder.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.rbMale = finder.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_choose_lesson, "field 'tvChooseLesson' and method 'onClick'");
    target.tvChooseLesson = finder.castView(view, R.id.tv_choose_lesson, "field 'tvChooseLesson'", TextView.class);
    view2131755398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_choose_mainstream, "field 'tvChooseMainstream' and method 'onClick'");
    target.tvChooseMainstream = finder.castView(view, R.id.tv_choose_mainstream, "field 'tvChooseMainstream'", TextView.class);
    view2131755385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTutorIntroduction = finder.findRequiredViewAsType(source, R.id.et_tutor_introduction, "field 'etTutorIntroduction'", EditText.class);
    target.etTutorExperience = finder.findRequiredViewAsType(source, R.id.et_tutor_experience, "field 'etTutorExperience'", EditText.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.btn_sumbit, "field 'btnSumbit' and method 'onClick'");
    target.btnSumbit = finder.castView(view, R.id.btn_sumbit, "field 'btnSumbit'", Button.class);
    view2131755311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field rl_add_sign is filled from the id rl_add_teacher_sign, and the lookup goes by that
    // id, so the layout must still contain it under that name.
    view = finder.findRequiredView(source, R.id.rl_add_teacher_sign, "field 'rl_add_sign' and method 'onClick'");
    target.rl_add_sign = finder.castView(view, R.id.rl_add_teacher_sign, "field 'rl_add_sign'", RelativeLayout.class);
    view2131755399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases what the constructor bound so the views and listeners no longer refer to the
   * activity.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call instead of using private view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.ivChooseHead = null;
    target.etName = null;
    target.etPhone = null;
    target.rbFemale = null;
    target.rbMale = null;
    target.etEmail = null;
    target.tvChooseLesson = null;
    target.tvChooseMainstream = null;
    target.etTutorIntroduction = null;
    target.etTutorExperience = null;
    target.recyclerview = null;
    target.btnSumbit = null;
    target.rl_add_sign = null;

    // Detaching each listener drops the captured target before the view reference itself is
    // cleared.
    view2131755332.setOnClickListener(null);
    view2131755332 = null;
    view2131755398.setOnClickListener(null);
    view2131755398 = null;
    view2131755385.setOnClickListener(null);
    view2131755385 = null;
    view2131755311.setOnClickListener(null);
    view2131755311 = null;
    view2131755399.setOnClickListener(null);
    view2131755399 = null;

    // Cleared last so any later unbind is caught by the guard above.
    this.target = null;
  }
}
