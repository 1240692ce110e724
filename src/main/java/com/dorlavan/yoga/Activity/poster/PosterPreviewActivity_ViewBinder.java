/*
 * Connects ButterKnife to PosterPreviewActivity: bind passes the finder, target activity and
 * source view to a new PosterPreviewActivity_ViewBinding and returns it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.poster;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PosterPreviewActivity_ViewBinder implements ViewBinder<PosterPreviewActivity> {
    @Override
    public Unbinder bind(Finder finder, PosterPreviewActivity target, Object source) {
        return new PosterPreviewActivity_ViewBinding<>(target, finder, source);
    }
}
