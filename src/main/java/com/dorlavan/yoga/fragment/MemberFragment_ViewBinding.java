/*
 * Binds a MemberFragment's views and click handling from a source through a Finder, then clears
 * them again. The constructor looks up each required view by resource id and casts it into the
 * matching field of the target. For the four buttons it also keeps the found view in a field of
 * its own and gives it a debouncing click listener that forwards to the target's onViewClicked.
 * unbind has to come after construction and only once: it nulls the target fields, detaches the
 * four listeners, then drops the target, so a second call throws IllegalStateException.
 */
package com.dorlavan.yoga.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class MemberFragment_ViewBinding<T extends MemberFragment> implements Unbinder {
    /**
     * Set by the constructor and nulled at the end of unbind; a null value here is what marks the
     * bindings as already cleared.
     */
    protected T target;

    /**
     * Each of these four holds a button found in the constructor, so unbind can still remove its
     * click listener after the target's button fields have been set to null.
     */
    private View view2131624105;
    private View view2131624106;
    private View view2131624623;
    private View view2131624422;

    public MemberFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvEmail = finder.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        // The view is found once as a plain View and then cast, so the same instance serves both
        // the target field and the click listener.
        view2131624105 = finder.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onViewClicked'");
        target.btnChange = finder.castView(view2131624105, R.id.btn_change, "field 'btnChange'", Button.class);
        // Clicks go through DebouncingOnClickListener, which drops a click that comes right after
        // another; the clicked view is passed on so onViewClicked can tell the buttons apart.
        view2131624105.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
        });
        view2131624106 = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = finder.castView(view2131624106, R.id.btn_delete, "field 'btnDelete'", Button.class);
        view2131624106.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
        });
        view2131624623 = finder.findRequiredView(source, R.id.btn_creat_card, "field 'btnCreatCard' and method 'onViewClicked'");
        target.btnCreatCard = finder.castView(view2131624623, R.id.btn_creat_card, "field 'btnCreatCard'", Button.class);
        view2131624623.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
        });
        target.tv_remake = finder.findRequiredViewAsType(source, R.id.tv_remake, "field 'tv_remake'", TextView.class);
        view2131624422 = finder.findRequiredView(source, R.id.btn_reward, "field 'mBtnReward' and method 'onViewClicked'");
        target.mBtnReward = finder.castView(view2131624422, R.id.btn_reward, "field 'mBtnReward'", Button.class);
        view2131624422.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    // Unlike the other three buttons, this one calls the target's onViewClicked
                    // with no argument.
                    target.onViewClicked();
                }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws if unbind runs a second time, because the first call set target to null at its
        // end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivHead = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvEmail = null;
        target.tvStatus = null;
        target.btnChange = null;
        target.btnDelete = null;
        target.btnCreatCard = null;
        target.tv_remake = null;
        target.mBtnReward = null;

        // Listeners are removed through the saved views, since the target's button fields were
        // already nulled above.
        view2131624105.setOnClickListener(null);
        view2131624105 = null;
        view2131624106.setOnClickListener(null);
        view2131624106 = null;
        view2131624623.setOnClickListener(null);
        view2131624623 = null;
        view2131624422.setOnClickListener(null);
        view2131624422 = null;

        this.target = null;
    }
}
