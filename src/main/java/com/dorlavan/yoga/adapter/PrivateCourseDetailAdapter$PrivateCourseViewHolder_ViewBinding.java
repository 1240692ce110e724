/*
 * Fills the course header holder's fields with views found in the source view: the title, image,
 * duration and teacher views, the three time-section containers with their inner grids, the
 * tappable layout and the wrapper around all time sections. unbind nulls the same twelve fields
 * and then its own target, so a second call throws.
 */
package com.dorlavan.yoga.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorlavan.yoga.R;

public class PrivateCourseDetailAdapter$PrivateCourseViewHolder_ViewBinding<T extends PrivateCourseDetailAdapter.PrivateCourseViewHolder> implements Unbinder {
    /**
     * Set once by the constructor and reset to null by unbind; a null value means the bindings are
     * gone.
     */
    protected T target;

    public PrivateCourseDetailAdapter$PrivateCourseViewHolder_ViewBinding(T target, Finder finder, Object source) {
        // Every lookup below is required, so a header layout missing any of these ids fails here
        // rather than when the adapter first touches the view.
        this.target = target;
        target.tvPrivateCourseTitle = finder.findRequiredViewAsType(source, R.id.tv_privatecourse_title, "field 'tvPrivateCourseTitle'", TextView.class);
        target.itemPrivateCourseImg = finder.findRequiredViewAsType(source, R.id.item_private_course_img, "field 'itemPrivateCourseImg'", RoundedImageView.class);
        target.tvPrivatecourseTime = finder.findRequiredViewAsType(source, R.id.tv_privatecourse_time, "field 'tvPrivatecourseTime'", TextView.class);
        target.tvPrivatecourseTeacher = finder.findRequiredViewAsType(source, R.id.tv_privatecourse_teacher, "field 'tvPrivatecourseTeacher'", TextView.class);
        // Each section comes as a pair: an outer container whose visibility the adapter toggles,
        // and an inner one it fills with rows of time cells.
        target.llShangwu = finder.findRequiredViewAsType(source, R.id.ll_shangwu, "field 'llShangwu'", LinearLayout.class);
        target.llShangwuView = finder.findRequiredViewAsType(source, R.id.ll_shangwu_view, "field 'llShangwuView'", LinearLayout.class);
        target.llXiaWu = finder.findRequiredViewAsType(source, R.id.ll_xiawu, "field 'llXiaWu'", LinearLayout.class);
        target.llXiawuView = finder.findRequiredViewAsType(source, R.id.ll_xiawu_view, "field 'llXiawuView'", LinearLayout.class);
        target.llWanshang = finder.findRequiredViewAsType(source, R.id.ll_wanshang, "field 'llWanshang'", LinearLayout.class);
        target.llWanshangView = finder.findRequiredViewAsType(source, R.id.ll_wanshang_view, "field 'llWanshangView'", LinearLayout.class);
        target.mLinearLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLinearLayout'", LinearLayout.class);
        target.llPrivatecourseTimeView = finder.findRequiredViewAsType(source, R.id.ll_privatecourse_time_view, "field 'llPrivatecourseTimeView'", LinearLayout.class);
    }

    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would find the target already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tvPrivateCourseTitle = null;
        target.itemPrivateCourseImg = null;
        target.tvPrivatecourseTime = null;
        target.tvPrivatecourseTeacher = null;
        target.llShangwu = null;
        target.llShangwuView = null;
        target.llXiaWu = null;
        target.llXiawuView = null;
        target.llWanshang = null;
        target.llWanshangView = null;
        target.mLinearLayout = null;
        target.llPrivatecourseTimeView = null;
        this.target = null;
    }
}
