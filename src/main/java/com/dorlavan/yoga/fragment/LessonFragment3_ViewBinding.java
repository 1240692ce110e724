/*
 * Looks up the views of a LessonFragment3 layout through the Finder, stores them in the fragment's
 * fields, and sends taps on five of them to the fragment's onViewClicked. The constructor does all
 * lookups and attaches all listeners in one pass. unbind reverses that: it nulls the fragment's
 * fields, detaches the five listeners through the view fields kept here, then clears target.
 * Because target is cleared last, a second unbind throws.
 */
package com.dorlavan.yoga.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

/**
 * T can be any LessonFragment3 subclass, so subclasses share this binding. target stays set from
 * construction until unbind clears it.
 */
public class LessonFragment3_ViewBinding<T extends LessonFragment3> implements Unbinder {
    protected T target;

    /**
     * These copies of the clickable views are separate from the target's fields, so unbind can
     * still reach them to remove listeners after it has nulled those fields.
     */
    private View view2131756116;
    private View view2131756117;
    private View view2131756118;
    private View view2131756119;
    private View view2131755804;

    /**
     * Each findRequired* and castView call throws, with the quoted field text, when the id is
     * missing from source or the view has the wrong type. So the constructor only finishes when
     * all fifteen views are present and correctly typed.
     */
    public LessonFragment3_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomeViewPager.class);
        View view;
        // The lookup is split into findRequiredView and castView so the untyped View can be kept
        // for the listener field while its type is still checked.
        view = finder.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate' and method 'onViewClicked'");
        target.tvChooseDate = finder.castView(view, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
        view2131756116 = view;
        // The debouncing listener drops taps that come in before the previous one has been
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views call the same onViewClicked, so the fragment must tell
                // them apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        target.viewTeam = finder.findRequiredViewAsType(source, R.id.view_team, "field 'viewTeam'", TextView.class);
        view = finder.findRequiredView(source, R.id.rl_team, "field 'rlTeam' and method 'onViewClicked'");
        target.rlTeam = finder.castView(view, R.id.rl_team, "field 'rlTeam'", LinearLayout.class);
        view2131756117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewPrivate = finder.findRequiredViewAsType(source, R.id.view_private, "field 'viewPrivate'", TextView.class);
        view = finder.findRequiredView(source, R.id.rl_private, "field 'rlPrivate' and method 'onViewClicked'");
        target.rlPrivate = finder.castView(view, R.id.rl_private, "field 'rlPrivate'", LinearLayout.class);
        view2131756118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewPlatform = finder.findRequiredViewAsType(source, R.id.view_platform, "field 'viewPlatform'", TextView.class);
        view = finder.findRequiredView(source, R.id.rl_platform, "field 'rlPlatform' and method 'onViewClicked'");
        target.rlPlatform = finder.castView(view, R.id.rl_platform, "field 'rlPlatform'", LinearLayout.class);
        view2131756119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view2131755804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views from here on are bound without listeners, and unbind only has to null their
        // fields.
        target.tvTeam = finder.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
        target.tvPrivate = finder.findRequiredViewAsType(source, R.id.tv_private, "field 'tvPrivate'", TextView.class);
        target.tvPlatform = finder.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
        target.rl_head = finder.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
        target.ll_main = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
        target.ll_bar = finder.findRequiredViewAsType(source, R.id.ll_bar, "field 'll_bar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // This guard makes unbind one-shot: the first call clears target at the end, so a later
        // call throws instead of reaching the already-nulled listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // After this the fragment no longer holds references to these views.
        target.viewpager = null;
        target.tvChooseDate = null;
        target.viewTeam = null;
        target.rlTeam = null;
        target.viewPrivate = null;
        target.rlPrivate = null;
        target.viewPlatform = null;
        target.rlPlatform = null;
        target.ivMore = null;
        target.tvTeam = null;
        target.tvPrivate = null;
        target.tvPlatform = null;
        target.rl_head = null;
        target.ll_main = null;
        target.ll_bar = null;

        // Removing each listener drops the anonymous class, and with it the views' reference back
        // to target.
        view2131756116.setOnClickListener(null);
        view2131756116 = null;
        view2131756117.setOnClickListener(null);
        view2131756117 = null;
        view2131756118.setOnClickListener(null);
        view2131756118 = null;
        view2131756119.setOnClickListener(null);
        view2131756119 = null;
        view2131755804.setOnClickListener(null);
        view2131755804 = null;

        // This runs last, so the guard at the top only trips after every step above has run.
        this.target = null;
    }
}
