/*
 * bind creates a CollageOrderDetailsActivity_ViewBinding, whose constructor assigns the views at
 * once, and returns it so the caller can unbind later.
 */
package com.dorlavan.yoga.Activity.collage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollageOrderDetailsActivity_ViewBinder implements ViewBinder<CollageOrderDetailsActivity> {
	@Override
	public Unbinder bind(Finder finder, CollageOrderDetailsActivity target, Object source
	) {
		return new CollageOrderDetailsActivity_ViewBinding<>( target, finder, source );
	}
}
