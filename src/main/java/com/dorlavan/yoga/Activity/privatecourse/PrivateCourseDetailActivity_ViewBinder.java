/*
 * ButterKnife ViewBinder for PrivateCourseDetailActivity: bind passes target, finder and source,
 * which for that activity is its inflated layout view, to a new
 * PrivateCourseDetailActivity_ViewBinding and returns it as the Unbinder.
 */
package com.dorlavan.yoga.Activity.privatecourse;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateCourseDetailActivity_ViewBinder
		implements ViewBinder<PrivateCourseDetailActivity> {
		@Override
		public Unbinder bind(Finder finder, PrivateCourseDetailActivity
				target, Object source) {
				return new PrivateCourseDetailActivity_ViewBinding(target,
						finder, source);
				}
		}
