/*
 * bind creates an EditDetailsActivity_ViewBinding, whose constructor assigns the tab and pager
 * fields, and returns it for a later unbind.
 */
package com.dorlavan.yoga.Activity.collage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditDetailsActivity_ViewBinder implements ViewBinder<EditDetailsActivity> {
	@Override
	public Unbinder bind(Finder finder, EditDetailsActivity target, Object source
	) {
		return new EditDetailsActivity_ViewBinding<>( target, finder, source );
	}
}
