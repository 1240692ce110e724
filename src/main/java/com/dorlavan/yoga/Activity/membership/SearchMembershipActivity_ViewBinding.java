/*
 * Injects the views of SearchMembershipActivity for ButterKnife. The constructor finds each
 * required view in the source and casts it into the matching activity field. For the six clickable
 * views, it also attaches a debouncing listener that forwards to the activity's single onClick,
 * and keeps those views in private fields so unbind can later detach their listeners. unbind nulls
 * every injected field, removes those listeners and drops the target; calling it a second time
 * throws.
 */
package com.dorlavan.yoga.Activity.membership;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.dorlavan.yoga.R;

/**
 * Holds the activity until unbind. The View fields below exist only for views that received a
 * click listener.
 */
public class SearchMembershipActivity_ViewBinding<T extends SearchMembershipActivity> implements Unbinder {
    protected T target;

    private View ivBackView;

    private View tvBackView;

    private View tvSearchView;

    private View tvBirthdayView;

    private View tvSexView;

    private View tvStatusView;


    /**
     * findRequiredView throws when the id is absent from the layout, naming the field and method
     * from the description string. castView then checks the view's type before assignment, so the
     * layout and field types must agree.
     */
    public SearchMembershipActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until its posted reset
        // runs, so a quick double tap on back calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The text field has no click binding, so findRequiredViewAsType does the lookup and cast
        // in one call and no extra reference is kept.
        target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onClick'");
        target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        tvBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
        target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        tvSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onClick'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        tvStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // These last views are only injected; none of them takes a click, so unbind has no
        // listener to remove for them.
        target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'",
                RecyclerView.class);
        target.ll_choose = finder.findRequiredViewAsType(source, R.id.ll_choose, "field 'll_choose'",
                LinearLayout.class);
        target.tv_hint = finder.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'",
                TextView.class);
        target.mIndexBar = finder.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Prevents a second unbind, since target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivBack = null;
        target.tvBack = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.tvBirthday = null;
        target.tvSex = null;
        target.tvStatus = null;
        target.recyclerview = null;
        target.ll_choose = null;
        target.tv_hint = null;
        target.mIndexBar = null;

        // The listeners are detached so the views stop holding the anonymous listeners, which
        // reach the activity through target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        tvBirthdayView.setOnClickListener(null);
        tvBirthdayView = null;
        tvSexView.setOnClickListener(null);
        tvSexView = null;
        tvStatusView.setOnClickListener(null);
        tvStatusView = null;
        this.target = null;
    }
}
