/*
 * Looks up the fragment's three views by id at construction and nulls them on unbind; a second
 * unbind throws because target is cleared after the first.
 */
package com.dorlavan.yoga.fragment.child.mall;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class MallClassifyFragment_ViewBinding<T extends com.dorlavan.yoga.fragment.child.mall.MallClassifyFragment> implements Unbinder {
  protected T target;

  public MallClassifyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the layout lacks the id or the
    // view is of another type.
    target.mLvMenuParent = finder.findRequiredViewAsType(source, R.id.lv_menu_parent, "field 'mLvMenuParent'", ListView.class);
    target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_menu_child, "field 'mRvList'", RecyclerView.class);
    target.mTvNull = finder.findRequiredViewAsType(source, R.id.tv_null, "field 'mTvNull'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLvMenuParent = null;
    target.mRvList = null;
    target.mTvNull = null;

    this.target = null;
  }
}
