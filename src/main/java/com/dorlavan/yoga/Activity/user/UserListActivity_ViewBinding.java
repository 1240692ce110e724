package com.dorlavan.yoga.Activity.user;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * Fills UserListActivity's view fields from source; unbind() reverses it once.
 */
public class UserListActivity_ViewBinding<T extends UserListActivity> implements Unbinder {
  protected T target;

  public UserListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    target.rl_search = finder.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.llHint = finder.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.rl_search = null;
    target.llHint = null;

    this.target = null;
  }
}
