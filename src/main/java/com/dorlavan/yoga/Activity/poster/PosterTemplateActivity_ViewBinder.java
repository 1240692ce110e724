/*
 * Connects ButterKnife to PosterTemplateActivity: bind passes the finder, target activity and
 * source view to a new PosterTemplateActivity_ViewBinding and returns it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.poster;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PosterTemplateActivity_ViewBinder implements ViewBinder<PosterTemplateActivity> {
    @Override
    public Unbinder bind(Finder finder, PosterTemplateActivity target, Object source) {
        return new PosterTemplateActivity_ViewBinding<>(target, finder, source);
    }
}
