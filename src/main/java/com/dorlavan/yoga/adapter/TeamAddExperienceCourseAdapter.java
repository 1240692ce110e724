/*
 * Binds experience rules to rows holding a checkbox and a label, with BaseQuickAdapter handling
 * holder creation and the list; the three overrides only pass through to the base class.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.CourseAddTeamCourseBean;

import java.util.List;

public class TeamAddExperienceCourseAdapter extends BaseQuickAdapter<CourseAddTeamCourseBean.ExperienceRuleBean, BaseViewHolder> {

    public TeamAddExperienceCourseAdapter(int layoutResId, @Nullable List<CourseAddTeamCourseBean.ExperienceRuleBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void setNewData(@Nullable List<CourseAddTeamCourseBean.ExperienceRuleBean> data) {
        super.setNewData(data);
    }

    @Override
    public int getParentPosition(@NonNull CourseAddTeamCourseBean.ExperienceRuleBean item) {
        return super.getParentPosition(item);
    }

    @Nullable
    @Override
    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        return super.getViewByPosition(recyclerView, position, viewId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseAddTeamCourseBean.ExperienceRuleBean item) {
        // The checkbox mirrors the bean's select flag at bind time; no listener is set here, so a
        // tap changes the bean only if other code writes it back and rebinds.
        helper.setChecked(R.id.cb_tag,item.isSelect());
        helper.setText(R.id.tv_tag,item.getName());
    }







}
