/*
 * Binds a RecyclerView and a change button onto MemberInfoFragment and routes debounced button
 * clicks to the target's no-argument onViewClicked. The button view is held here as well as on the
 * target, so its listener can be removed in unbind.
 */
package com.dorlavan.yoga.fragment.child;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills MemberInfoFragment's view fields and click handlers from source; unbind() reverses it once.
 */
public class MemberInfoFragment_ViewBinding<T extends MemberInfoFragment> implements Unbinder {
  protected T target;

  private View btnChangeView;

  public MemberInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The RecyclerView needs no listener, so it is looked up and cast in one call.
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = finder.castView(view, R.id.btn_change, "field 'btnChange'", Button.class);
    btnChangeView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;
    target.btnChange = null;

    // Detaching the listener before dropping btnChangeView releases the listener's hold on the
    // target.
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;

    this.target = null;
  }
}
