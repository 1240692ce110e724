/*
 * Binds AddressAddActivity's image, four text inputs, region text, address row and OK button from
 * source. Only the address row and the OK button get listeners, and both call onViewClicked(View).
 * unbind clears all eight fields and both listeners and works only once.
 */
package com.dorlavan.yoga.Activity.address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills AddressAddActivity's view fields and click handlers from source; unbind() reverses it once.
 */
public class AddressAddActivity_ViewBinding<T extends AddressAddActivity> implements Unbinder {
  protected T target;

  /**
   * Saved clickable views, used by unbind to detach listeners once the target's fields are null.
   */
  private View mRlAddressView;

  private View mBtnOkView;

  public AddressAddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mImageView3 = finder.findRequiredViewAsType(source, R.id.imageView3, "field 'mImageView3'", ImageView.class);
    target.mEtName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    // mEtMobile is bound to the id et_tell, so renaming either the field or the id means updating
    // this line.
    target.mEtMobile = finder.findRequiredViewAsType(source, R.id.et_tell, "field 'mEtMobile'", EditText.class);
    target.mEtZipCode = finder.findRequiredViewAsType(source, R.id.et_zipCode, "field 'mEtZipCode'", EditText.class);
    target.mTvRegion = finder.findRequiredViewAsType(source, R.id.tv_region, "field 'mTvRegion'", TextView.class);
    // Looked up with findRequiredView and cast separately so the same view object can carry the
    // listener.
    view = finder.findRequiredView(source, R.id.rl_address, "field 'mRlAddress' and method 'onViewClicked'");
    target.mRlAddress = finder.castView(view, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    mRlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Placed between the two clickable lookups; lookup order has no effect since each call finds
    // its own id.
    target.mEtAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = finder.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    mBtnOkView = view;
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
    // target is nulled at the end of this method, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageView3 = null;
    target.mEtName = null;
    target.mEtMobile = null;
    target.mEtZipCode = null;
    target.mTvRegion = null;
    target.mRlAddress = null;
    target.mEtAddress = null;
    target.mBtnOk = null;

    // Both saved views must still be set at this point; unbind assumes the constructor completed.
    mRlAddressView.setOnClickListener(null);
    mRlAddressView = null;
    mBtnOkView.setOnClickListener(null);
    mBtnOkView = null;

    this.target = null;
  }
}
