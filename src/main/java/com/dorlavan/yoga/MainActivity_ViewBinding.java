/*
 * Binds MainActivity's bottom navigation. For each of the four tabs it finds an icon, a label and
 * a clickable container, and it also finds the NoScrollViewPager. Clicks on all four containers go
 * to the single onViewClicked method, which must tell the tabs apart by view id. unbind nulls
 * every target field and removes the listeners through private copies of the container views. It
 * may run only once.
 */
package com.dorlavan.yoga;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.wight.NoScrollViewPager;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Private copies of the four clickable containers, kept so unbind can detach their listeners
   * after the target's fields are cleared.
   */
  private View llHomeView;

  private View llLessonView;

  private View llMineView;

  private View llMakingView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.ivHome = finder.findRequiredViewAsType(source, R.id.ivHome, "field 'ivHome'", ImageView.class);
    target.tvHome = finder.findRequiredViewAsType(source, R.id.tvHome, "field 'tvHome'", TextView.class);
    // findRequiredView is used instead of findRequiredViewAsType because the raw view is needed
    // both for the cast into llHome and for attaching the listener.
    View view = finder.findRequiredView(source, R.id.llHome, "field 'llHome' and method 'onViewClicked'");
    target.llHome = finder.castView(view, R.id.llHome, "field 'llHome'", LinearLayout.class);
    llHomeView = view;
    // Each listener debounces rapid repeat taps and forwards the tapped view, so onViewClicked
    // sees the container's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLesson = finder.findRequiredViewAsType(source, R.id.ivLesson, "field 'ivLesson'", ImageView.class);
    target.tvData = finder.findRequiredViewAsType(source, R.id.tvData, "field 'tvData'", TextView.class);
    view = finder.findRequiredView(source, R.id.llLesson, "field 'llLesson' and method 'onViewClicked'");
    target.llLesson = finder.castView(view, R.id.llLesson, "field 'llLesson'", LinearLayout.class);
    llLessonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMine = finder.findRequiredViewAsType(source, R.id.ivMine, "field 'ivMine'", ImageView.class);
    target.tvMine = finder.findRequiredViewAsType(source, R.id.tvMine, "field 'tvMine'", TextView.class);
    view = finder.findRequiredView(source, R.id.llMine, "field 'llMine' and method 'onViewClicked'");
    target.llMine = finder.castView(view, R.id.llMine, "field 'llMine'", LinearLayout.class);
    llMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMarketing = finder.findRequiredViewAsType(source, R.id.ivMarketing, "field 'ivMarketing'", ImageView.class);
    target.tvMarketing = finder.findRequiredViewAsType(source, R.id.tvMarketing, "field 'tvMarketing'", TextView.class);
    // The id llMakting backs both the target's llMakting field and the private llMakingView, so
    // the spellings differ but refer to the same view.
    view = finder.findRequiredView(source, R.id.llMakting, "field 'llMakting' and method 'onViewClicked'");
    target.llMakting = finder.castView(view, R.id.llMakting, "field 'llMakting'", LinearLayout.class);
    llMakingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null only at the end of unbind, so this guard is what stops a second unbind
    // from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.ivHome = null;
    target.tvHome = null;
    target.llHome = null;
    target.ivLesson = null;
    target.tvData = null;
    target.llLesson = null;
    target.ivMine = null;
    target.tvMine = null;
    target.llMine = null;
    target.ivMarketing = null;
    target.tvMarketing = null;
    target.llMakting = null;

    // Listeners are removed through the private references, since the target's container fields
    // were nulled just above.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llLessonView.setOnClickListener(null);
    llLessonView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;
    llMakingView.setOnClickListener(null);
    llMakingView = null;

    this.target = null;
  }
}
