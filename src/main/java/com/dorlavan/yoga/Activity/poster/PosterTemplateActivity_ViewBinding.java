/*
 * Binds PosterTemplateActivity's views for ButterKnife. The constructor looks up each required
 * view in source, stores it in the activity's field, and sends clicks on the back arrow and the
 * create button to onViewClicked. The two clickable views are also kept here so that unbind can
 * remove their listeners. unbind clears the fields, the listeners and then the target, so a second
 * call throws IllegalStateException.
 */
package com.dorlavan.yoga.Activity.poster;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dorlavan.yoga.R;

public class PosterTemplateActivity_ViewBinding<T extends PosterTemplateActivity> implements Unbinder {
    /**
     * Set to null by unbind; a null target means the bindings are already cleared.
     */
    protected T target;

    private View view2131755473;

    private View view2131755860;

    public PosterTemplateActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, and this text names the field
        // and method in that error.
        view = finder.findRequiredView(source, R.id.iv_baseBack, "field 'mIvBaseBack' and method 'onViewClicked'");
        target.mIvBaseBack = finder.castView(view, R.id.iv_baseBack, "field 'mIvBaseBack'", ImageView.class);
        view2131755473 = view;
        // The DebouncingOnClickListener ignores repeated quick taps and forwards the clicked view
        // to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvBaseTitle = finder.findRequiredViewAsType(source, R.id.tv_baseTitle, "field 'mTvBaseTitle'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_create_poster, "field 'mTvCreatePoster' and method 'onViewClicked'");
        target.mTvCreatePoster = finder.castView(view, R.id.tv_create_poster, "field 'mTvCreatePoster'", TextView.class);
        view2131755860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLvGroupList = finder.findRequiredViewAsType(source, R.id.lv_group_list, "field 'mLvGroupList'", ListView.class);
        target.mGvChildList = finder.findRequiredViewAsType(source, R.id.gv_child_list, "field 'mGvChildList'", GridView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvBaseBack = null;
        target.mTvBaseTitle = null;
        target.mTvCreatePoster = null;
        target.mLvGroupList = null;
        target.mGvChildList = null;

        // Listeners are removed from the stored views so they no longer call back into the
        // activity after unbinding.
        view2131755473.setOnClickListener(null);
        view2131755473 = null;
        view2131755860.setOnClickListener(null);
        view2131755860 = null;

        this.target = null;
    }
}
