/*
 * One selectable list adapter is shared by four pickers, and type chooses which bean class the
 * Object items are cast to: 0 lessons, 1 tutors, 2 classrooms, 3 tags. convert draws each name
 * with a tick shown only for selected beans, setSelect applies a tap to the beans' select flags,
 * and getSelectData gathers the selected beans. All items must be of the class matching type, or
 * the casts throw ClassCastException.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.CourseAddTeamCourseBean;

import java.util.ArrayList;
import java.util.List;

import vip.devkit.library.Logcat;

public class TeamCourseAddSelectAdapter extends CommonAdapter<Object> {
    /**
     * Consulted only by setSelect for tutors: true lets each tutor toggle on its own, and false
     * makes the choice single.
     */
    private boolean isTutorMultiple = true;//老师是否是多选状态
    private int type;

    public TeamCourseAddSelectAdapter(Context context, List<Object> mBeanList, int layoutId, int type) {
        super(context, mBeanList, layoutId);
        this.type = type;
    }

    public void setTutorMultiple(boolean tutorMultiple) {
        isTutorMultiple = tutorMultiple;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        ImageView mIvSelect = (ImageView) holder.getView(R.id.iv_select);
        TextView mTvName = (TextView) holder.getView(R.id.tv_item_name);
        boolean isSelect = false;
        String name = null;
        if (type == 0) {
            CourseAddTeamCourseBean.LessonBean bean = (CourseAddTeamCourseBean.LessonBean) item;
            // Appending an empty string turns a null name into the text null.
            name = bean.getName() + "";
            isSelect = bean.isSelect();
        } else if (type == 1) {
            CourseAddTeamCourseBean.TutorBean bean = (CourseAddTeamCourseBean.TutorBean) item;
            name = bean.getName() + "";
            isSelect = bean.isSelect();
        } else if (type == 2) {
            CourseAddTeamCourseBean.ClassroomBean bean = (CourseAddTeamCourseBean.ClassroomBean) item;
            name = bean.getName() + "";
            isSelect = bean.isSelect();
        } else if (type == 3) {
            CourseAddTeamCourseBean.TagBean bean = (CourseAddTeamCourseBean.TagBean) item;
            name = bean.getName() + "";
            isSelect = bean.isSelect();
        }
        // For a type outside 0 to 3 nothing is read, so the row shows null and no tick.
        mTvName.setText(name + "");
        if (isSelect) {
            mIvSelect.setVisibility(View.VISIBLE);
        } else {
            mIvSelect.setVisibility(View.GONE);
        }
    }


    /**
     * Changes only the beans' flags and refreshes nothing, so the list shows the new ticks only
     * after the caller redraws it; position must be a valid index.
     */
    public void setSelect(int position) {
        // The first pass clears other items. Lessons and classrooms drop every item but the tapped
        // one, giving single choice. Tutors in single mode drop all of them, the tapped one
        // included. Tutors in multiple mode and tags are left alone.
        for (int i = 0; i < mBeanList.size(); i++) {
            if (type == 0) {
                CourseAddTeamCourseBean.LessonBean bean = (CourseAddTeamCourseBean.LessonBean) mBeanList.get(i);
                if (position != i) {
                    bean.setSelect(false);
                }
            } else if (type == 1) {
                if (!isTutorMultiple) {
                    CourseAddTeamCourseBean.TutorBean bean = (CourseAddTeamCourseBean.TutorBean) mBeanList.get(i);
                    bean.setSelect(false);
                }
            } else if (type == 2) {
                CourseAddTeamCourseBean.ClassroomBean bean = (CourseAddTeamCourseBean.ClassroomBean) mBeanList.get(i);
                if (position != i) {
                    bean.setSelect(false);
                }
            } else if (type == 3) {
                CourseAddTeamCourseBean.TagBean bean = (CourseAddTeamCourseBean.TagBean) mBeanList.get(i);

            }
        }
        Logcat.e("type：" + type + " position: " + position);
        // The second pass toggles the tapped item. For lessons with A selected and B tapped, only
        // B ends up selected; tapping B again deselects it, leaving none. A single-mode tutor was
        // just cleared, so the toggle always selects it.
        if (type == 0) {
            CourseAddTeamCourseBean.LessonBean bean = (CourseAddTeamCourseBean.LessonBean) mBeanList.get(position);
            if (bean.isSelect()) {
                bean.setSelect(false);
            } else {
                bean.setSelect(true);
            }
        } else if (type == 1) {
            CourseAddTeamCourseBean.TutorBean bean = (CourseAddTeamCourseBean.TutorBean) mBeanList.get(position);
            if (bean.isSelect()) {
                bean.setSelect(false);
            } else {
                bean.setSelect(true);
            }
        } else if (type == 2) {
            CourseAddTeamCourseBean.ClassroomBean bean = (CourseAddTeamCourseBean.ClassroomBean) mBeanList.get(position);
            if (bean.isSelect()) {
                bean.setSelect(false);
            } else {
                bean.setSelect(true);
            }
        } else if (type == 3) {
            CourseAddTeamCourseBean.TagBean bean = (CourseAddTeamCourseBean.TagBean) mBeanList.get(position);
            if (bean.isSelect()) {
                bean.setSelect(false);
            } else {
                bean.setSelect(true);
            }
        }
    }

    /**
     * Returns the selected beans in list order as a raw list; it is empty when nothing is selected
     * or type is outside 0 to 3.
     */
    public List getSelectData() {
        List list = new ArrayList();
        for (int i = 0; i < mBeanList.size(); i++) {
            if (type == 0) {
                CourseAddTeamCourseBean.LessonBean bean = (CourseAddTeamCourseBean.LessonBean) mBeanList.get(i);
                if (bean.isSelect()) {
                    list.add(bean);
                }
            } else if (type == 1) {
                CourseAddTeamCourseBean.TutorBean bean = (CourseAddTeamCourseBean.TutorBean) mBeanList.get(i);
                if (bean.isSelect()) {
                    list.add(bean);
                }
            } else if (type == 2) {
                CourseAddTeamCourseBean.ClassroomBean bean = (CourseAddTeamCourseBean.ClassroomBean) mBeanList.get(i);
                if (bean.isSelect()) {
                    list.add(bean);
                }
            } else if (type == 3) {
                CourseAddTeamCourseBean.TagBean bean = (CourseAddTeamCourseBean.TagBean) mBeanList.get(i);
                if (bean.isSelect()) {
                    list.add(bean);
                }
            }
        }
        return list;
    }
}
