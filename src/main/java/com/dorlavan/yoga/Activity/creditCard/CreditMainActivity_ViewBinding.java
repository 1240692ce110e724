/*
 * Resolves an ImageView and three buttons from source; the save-photo, income-record and share
 * buttons all route clicks to the target's onClick, passing the clicked view. Each clickable view
 * is held twice, as a typed field on the target and as a plain View here, so unbind() can still
 * remove listeners once the target fields are cleared.
 */
package com.dorlavan.yoga.Activity.creditCard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills CreditMainActivity's view fields and click handlers from source; unbind() reverses it once.
 */
public class CreditMainActivity_ViewBinding<T extends CreditMainActivity> implements Unbinder {
  protected T target;

  private View btnSavePhotoView;

  private View btnIncomeRecordView;

  private View btnShareView;

  /**
   * target is final so the anonymous listeners can call it; they hold it until unbind() detaches
   * them.
   */
  public CreditMainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // The same view object is cast to Button for the field and kept as a View for unbinding.
    view = finder.findRequiredView(source, R.id.btn_save_photo, "field 'btnSavePhoto' and method 'onClick'");
    target.btnSavePhoto = finder.castView(view, R.id.btn_save_photo, "field 'btnSavePhoto'", Button.class);
    btnSavePhotoView = view;
    // Clicks that arrive before the listener's posted re-enable runs are dropped, across all
    // debounced views, so a double tap on any of these buttons reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_income_record, "field 'btnIncomeRecord' and method 'onClick'");
    target.btnIncomeRecord = finder.castView(view, R.id.btn_income_record, "field 'btnIncomeRecord'", Button.class);
    btnIncomeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;
    target.btnSavePhoto = null;
    target.btnIncomeRecord = null;
    target.btnShare = null;

    btnSavePhotoView.setOnClickListener(null);
    btnSavePhotoView = null;
    btnIncomeRecordView.setOnClickListener(null);
    btnIncomeRecordView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;

    this.target = null;
  }
}
