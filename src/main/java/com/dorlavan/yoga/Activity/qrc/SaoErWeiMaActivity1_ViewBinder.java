/*
 * ButterKnife ViewBinder for SaoErWeiMaActivity1: bind passes target, finder and source to a new
 * SaoErWeiMaActivity1_ViewBinding and returns it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.qrc;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SaoErWeiMaActivity1_ViewBinder
        implements ViewBinder<SaoErWeiMaActivity1> {
    @Override
    public Unbinder bind(Finder finder, SaoErWeiMaActivity1
            target, Object source) {
        return new SaoErWeiMaActivity1_ViewBinding(target,
                finder, source);
    }
}
