/*
 * When ButterKnife binds a MallComDetailsActivity, this creates the generated
 * MallComDetailsActivity_ViewBinding, passing along the target, finder and source.
 */
package com.dorlavan.yoga.Activity.mall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallComDetailsActivity_ViewBinder implements ViewBinder<MallComDetailsActivity> {
    @Override
    public Unbinder bind(Finder finder, MallComDetailsActivity target, Object source) {
        return new MallComDetailsActivity_ViewBinding<MallComDetailsActivity>(target, finder, source);
    }
}
