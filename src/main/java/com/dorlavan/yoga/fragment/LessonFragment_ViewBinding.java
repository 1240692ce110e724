/*
 * Binds a weekly lesson schedule. Each day from Sunday to Saturday has a date TextView and a
 * clickable lesson LinearLayout. Below them are a RecyclerView inside a SwipeRefreshLayout, three
 * header labels and an add ImageView. The seven day rows send taps to the fragment's
 * onViewClicked, and iv_baseAdd sends them to onClick instead. The constructor binds everything in
 * one pass. unbind nulls the fragment's twenty view fields, detaches the eight listeners through
 * the view fields kept here, and clears target last, so a repeated call throws.
 */
package com.dorlavan.yoga.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * T can be any LessonFragment subclass. target stays non-null from construction until unbind.
 */
public class LessonFragment_ViewBinding<T extends LessonFragment> implements Unbinder {
    protected T target;

    /**
     * There is one field for each view with a listener: the seven day rows plus iv_baseAdd. unbind
     * nulls the target's own fields first, so these copies are what let it reach the views to
     * detach their listeners.
     */
    private View view2131756123;
    private View view2131756125;
    private View view2131756127;
    private View view2131756129;
    private View view2131756131;
    private View view2131756133;
    private View view2131756135;
    private View view2131755483;

    /**
     * Each lookup is independent of the others. A missing id or a wrong view type throws with the
     * quoted field text. In that case the fields assigned before the failure stay set on the
     * fragment, and no Unbinder is returned.
     */
    public LessonFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Every day follows the same pattern: first the date label is bound directly, then the
        // lesson row is bound and given a click listener.
        target.sundayDate = finder.findRequiredViewAsType(source, R.id.sunday_date, "field 'sundayDate'", TextView.class);
        View view;
        view = finder.findRequiredView(source, R.id.sunday_lesson, "field 'sundayLesson' and method 'onViewClicked'");
        target.sundayLesson = finder.castView(view, R.id.sunday_lesson, "field 'sundayLesson'", LinearLayout.class);
        view2131756123 = view;
        // All seven day rows share one onViewClicked, so the fragment has to switch on p0's id to
        // know which day was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mondayDate = finder.findRequiredViewAsType(source, R.id.monday_date, "field 'mondayDate'", TextView.class);
        view = finder.findRequiredView(source, R.id.monday_lesson, "field 'mondayLesson' and method 'onViewClicked'");
        target.mondayLesson = finder.castView(view, R.id.monday_lesson, "field 'mondayLesson'", LinearLayout.class);
        view2131756125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tuesdayDate = finder.findRequiredViewAsType(source, R.id.tuesday_date, "field 'tuesdayDate'", TextView.class);
        view = finder.findRequiredView(source, R.id.tuesday_lesson, "field 'tuesdayLesson' and method 'onViewClicked'");
        target.tuesdayLesson = finder.castView(view, R.id.tuesday_lesson, "field 'tuesdayLesson'", LinearLayout.class);
        view2131756127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.wednesdayDate = finder.findRequiredViewAsType(source, R.id.wednesday_date, "field 'wednesdayDate'", TextView.class);
        view = finder.findRequiredView(source, R.id.wednesday_lesson, "field 'wednesdayLesson' and method 'onViewClicked'");
        target.wednesdayLesson = finder.castView(view, R.id.wednesday_lesson, "field 'wednesdayLesson'", LinearLayout.class);
        view2131756129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.thursdayDate = finder.findRequiredViewAsType(source, R.id.thursday_date, "field 'thursdayDate'", TextView.class);
        view = finder.findRequiredView(source, R.id.thursday_lesson, "field 'thursdayLesson' and method 'onViewClicked'");
        target.thursdayLesson = finder.castView(view, R.id.thursday_lesson, "field 'thursdayLesson'", LinearLayout.class);
        view2131756131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fridayDate = finder.findRequiredViewAsType(source, R.id.friday_date, "field 'fridayDate'", TextView.class);
        view = finder.findRequiredView(source, R.id.friday_lesson, "field 'fridayLesson' and method 'onViewClicked'");
        target.fridayLesson = finder.castView(view, R.id.friday_lesson, "field 'fridayLesson'", LinearLayout.class);
        view2131756133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.saturdayDate = finder.findRequiredViewAsType(source, R.id.saturday_date, "field 'saturdayDate'", TextView.class);
        view = finder.findRequiredView(source, R.id.saturday_lesson, "field 'saturdayLesson' and method 'onViewClicked'");
        target.saturdayLesson = finder.castView(view, R.id.saturday_lesson, "field 'saturdayLesson'", LinearLayout.class);
        view2131756135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list, its refresh container and the header labels are bound without listeners.
        target.lessonRecyclerview = finder.findRequiredViewAsType(source, R.id.lesson_recyclerview, "field 'lessonRecyclerview'", RecyclerView.class);
        target.lessonRefresh = finder.findRequiredViewAsType(source, R.id.lesson_refresh, "field 'lessonRefresh'", SwipeRefreshLayout.class);
        target.order_heard_date = finder.findRequiredViewAsType(source, R.id.order_heard_date, "field 'order_heard_date'", TextView.class);
        target.market_head_yue = finder.findRequiredViewAsType(source, R.id.market_head_yue, "field 'market_head_yue'", TextView.class);
        target.market_head_si = finder.findRequiredViewAsType(source, R.id.market_head_si, "field 'market_head_si'", TextView.class);
        // iv_baseAdd is the only view here routed to onClick rather than onViewClicked, so its
        // handling lives in a separate fragment method.
        view = finder.findRequiredView(source, R.id.iv_baseAdd, "field 'iv_baseAdd' and method 'onClick'");
        target.iv_baseAdd = finder.castView(view, R.id.iv_baseAdd, "field 'iv_baseAdd'", ImageView.class);
        view2131755483 = view;
        // This listener also debounces, so rapid repeated taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // This guard makes unbind usable once. target is cleared at the end, so any later call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // These fields are nulled before the listeners are removed. The view copies in this class
        // stay valid for the steps below.
        target.sundayDate = null;
        target.sundayLesson = null;
        target.mondayDate = null;
        target.mondayLesson = null;
        target.tuesdayDate = null;
        target.tuesdayLesson = null;
        target.wednesdayDate = null;
        target.wednesdayLesson = null;
        target.thursdayDate = null;
        target.thursdayLesson = null;
        target.fridayDate = null;
        target.fridayLesson = null;
        target.saturdayDate = null;
        target.saturdayLesson = null;
        target.lessonRecyclerview = null;
        target.lessonRefresh = null;
        target.order_heard_date = null;
        target.market_head_yue = null;
        target.market_head_si = null;
        target.iv_baseAdd = null;

        // Removing each listener releases the anonymous listener, which holds target, from the
        // view.
        view2131756123.setOnClickListener(null);
        view2131756123 = null;
        view2131756125.setOnClickListener(null);
        view2131756125 = null;
        view2131756127.setOnClickListener(null);
        view2131756127 = null;
        view2131756129.setOnClickListener(null);
        view2131756129 = null;
        view2131756131.setOnClickListener(null);
        view2131756131 = null;
        view2131756133.setOnClickListener(null);
        view2131756133 = null;
        view2131756135.setOnClickListener(null);
        view2131756135 = null;
        view2131755483.setOnClickListener(null);
        view2131755483 = null;

        // This is cleared only after every listener has been removed, so the guard above never
        // leaves a listener behind.
        this.target = null;
    }
}
