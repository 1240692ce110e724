/*
 * Shows a checkbox list of tutors (type 1) or tags (type 2), taking each row's checked state and
 * name from the item. A tag of 1 means the items are NewTeamCourseDetailBean beans; otherwise they
 * are CourseAddTeamCourseBean beans. An item of any other class fails the cast. Checkbox taps
 * change no data here: they report the type and row position to CheckInterface, which must be set
 * before any tap because it is called without a null check.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.CourseAddTeamCourseBean;
import com.dorlavan.yoga.bean.NewTeamCourseDetailBean;

import java.util.List;

public class CourseDialogSelectAdapter extends CommonAdapter<Object> {
    /**
     * Kept alongside the parent's list; setBeanList updates both.
     */
    List mBeanList;
    int type;
    int tag = 0;

    public CourseDialogSelectAdapter(Context context, List mBeanList, int layoutId, int type) {
        super(context, mBeanList, layoutId);
        this.type = type;
        this.mBeanList = mBeanList;
    }

    public CourseDialogSelectAdapter(Context context, List mBeanList, int layoutId, int type, int tag) {
        super(context, mBeanList, layoutId);
        this.tag = tag;
        this.type = type;
        this.mBeanList = mBeanList;
    }

    public void setBeanList(List beanList) {
        mBeanList = beanList;
        // Also replaces the parent's list, so the rows bound and counted come from the new list.
        super.mBeanList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, Object object, final int i) {
        final CheckBox checkBox = holder.getView(R.id.cb_tag);
        // Replaced on every bind so the listener reports this row's current position.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkInterface.checkPosition(v, type, i);
            }
        });
        // A type other than 1 or 2 leaves the checkbox state and name as they were.
        if (type == 1) {
            if (tag == 1) {
                NewTeamCourseDetailBean.TutorBean tutorBean = (NewTeamCourseDetailBean.TutorBean) object;
                checkBox.setChecked(tutorBean.isSelect());
                holder.setText(R.id.tv_tag, tutorBean.getName());
            } else {
                CourseAddTeamCourseBean.TutorBean tutorBean = (CourseAddTeamCourseBean.TutorBean) object;
                checkBox.setChecked(tutorBean.isSelect());
                holder.setText(R.id.tv_tag, tutorBean.getName());
            }
        } else if (type == 2) {
            if (tag == 1) {
                NewTeamCourseDetailBean.TagBean tagBean = (NewTeamCourseDetailBean.TagBean) object;
                checkBox.setChecked(tagBean.isSelect());
                holder.setText(R.id.tv_tag, tagBean.getName());
            } else {
                CourseAddTeamCourseBean.TagBean tagBean = (CourseAddTeamCourseBean.TagBean) object;
                checkBox.setChecked(tagBean.isSelect());
                holder.setText(R.id.tv_tag, tagBean.getName());
            }
        }
    }

    private CheckInterface checkInterface;

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public interface CheckInterface {
        void checkPosition(View view, int type, int i);
    }
}
