/*
 * Shows a list of selectable items of one kind, fixed by the type given to the constructor: 0
 * lessons, 1 tutors, 2 classrooms, 3 tags, each read as the matching NewTeamCourseDetailBean inner
 * bean. The selection flag lives on the beans themselves and the adapter keeps no selection state
 * of its own. convert only reads that flag, setSelect changes it, and getSelectData collects the
 * selected beans. Every list element must be of the bean class that type names, or the casts throw
 * ClassCastException. setSelect asks for no redraw itself.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.NewTeamCourseDetailBean;

import java.util.ArrayList;
import java.util.List;

import vip.devkit.library.Logcat;

public class TeamCourseUpdateSelectAdapter extends CommonAdapter<Object> {

    /**
     * Decides which bean class every method casts the items to. A value outside 0 to 3 matches no
     * branch in any method.
     */
    private int type;

    /**
     * @param type      0课程  1老师  2教室 3标签
     */
    public TeamCourseUpdateSelectAdapter(Context context, List<Object> mBeanList, int layoutId, int type) {
        super(context, mBeanList, layoutId);
        this.type = type;
    }

    @Override
    public void convert(final ViewHolder holder, Object item, final int position) {
        ImageView mIvSelect = holder.getView(R.id.iv_select);
        TextView mTvName = holder.getView(R.id.tv_item_name);

        String mName = null;
        boolean isSelect = false;

        if (type == 0) {
            NewTeamCourseDetailBean.LessonBean lessonBean = (NewTeamCourseDetailBean.LessonBean) item;
            mName = lessonBean.getName() + "";

            isSelect = lessonBean.isSelect();

        } else if (type == 1) {
            NewTeamCourseDetailBean.TutorBean bean = (NewTeamCourseDetailBean.TutorBean) item;
            mName = bean.getName() + "";
            isSelect = bean.isSelect();

        } else if (type == 2) {
            NewTeamCourseDetailBean.ClassroomBean classroomBean = (NewTeamCourseDetailBean.ClassroomBean) item;
            mName = classroomBean.getName() + "";

            isSelect = classroomBean.isSelect();

        }  else if (type == 3) {
            NewTeamCourseDetailBean.TagBean tagBean = (NewTeamCourseDetailBean.TagBean) item;
            mName = tagBean.getName() + "";

            isSelect = tagBean.isSelect();

        }


        mTvName.setText("" + mName);

        // GONE, unlike INVISIBLE, also removes the icon's space from the row layout.
        if (isSelect) {
            mIvSelect.setVisibility(View.VISIBLE);
        } else {
            mIvSelect.setVisibility(View.GONE);

        }

    }


    /**
     * Toggles the item at position, which must be a valid index into mBeanList. For types 0 and 2
     * every other item is cleared first, so at most one stays selected. For example, with item 1
     * selected, setSelect(3) clears 1 and selects 3, and calling setSelect(3) again leaves none
     * selected. For types 1 and 3 the loop clears nothing, so earlier selections stay and several
     * items can be selected at once.
     */
    public void setSelect(int position) {

        for (int i = 0; i < mBeanList.size(); i++) {
            if (type == 0) {
                NewTeamCourseDetailBean.LessonBean lessonBean = (NewTeamCourseDetailBean.LessonBean) mBeanList.get(i);
                if (position != i) {
                    lessonBean.setSelect(false);
                }

            } else if (type == 1) {
                NewTeamCourseDetailBean.TutorBean bean = (NewTeamCourseDetailBean.TutorBean) mBeanList.get(i);

            } else if (type == 2) {
                NewTeamCourseDetailBean.ClassroomBean classroomBean = (NewTeamCourseDetailBean.ClassroomBean) mBeanList.get(i);
                if (position != i) {
                    classroomBean.setSelect(false);
                }

            }  else if (type == 3) {
                NewTeamCourseDetailBean.TagBean tagBean = (NewTeamCourseDetailBean.TagBean) mBeanList.get(i);

            }
        }
        Logcat.e("type：" + type + " position: " + position);

        if (type == 0) {
            NewTeamCourseDetailBean.LessonBean lessonBean = (NewTeamCourseDetailBean.LessonBean) mBeanList.get(position);
            if (lessonBean.isSelect()) {
                lessonBean.setSelect(false);
            } else {
                lessonBean.setSelect(true);
            }

        } else if (type == 1) {
            NewTeamCourseDetailBean.TutorBean bean = (NewTeamCourseDetailBean.TutorBean) mBeanList.get(position);
            if (bean.isSelect()) {
                bean.setSelect(false);
            } else {
                bean.setSelect(true);
            }

        } else if (type == 2) {
            NewTeamCourseDetailBean.ClassroomBean classroomBean = (NewTeamCourseDetailBean.ClassroomBean) mBeanList.get(position);
            if (classroomBean.isSelect()) {
                classroomBean.setSelect(false);
            } else {
                classroomBean.setSelect(true);
            }

        }  else if (type == 3) {
            NewTeamCourseDetailBean.TagBean tagBean = (NewTeamCourseDetailBean.TagBean) mBeanList.get(position);
            if (tagBean.isSelect()) {
                tagBean.setSelect(false);
            } else {
                tagBean.setSelect(true);
            }

        }
    }

    /**
     * Returns a new raw list of the selected beans in list order, or an empty list if none are
     * selected.
     */
    public List getSelectData() {
        // An element only counts when type is 0 to 3, so any other type yields an empty list.
        List selected = new ArrayList();
        for (int i = 0; i < mBeanList.size(); i++) {
            if (type == 0) {
                NewTeamCourseDetailBean.LessonBean lessonBean = (NewTeamCourseDetailBean.LessonBean) mBeanList.get(i);
                if (lessonBean.isSelect()) {
                    selected.add(lessonBean);
                }

            } else if (type == 1) {
                NewTeamCourseDetailBean.TutorBean bean = (NewTeamCourseDetailBean.TutorBean) mBeanList.get(i);
                if (bean.isSelect()) {
                    selected.add(bean);
                }

            } else if (type == 2) {
                NewTeamCourseDetailBean.ClassroomBean classroomBean = (NewTeamCourseDetailBean.ClassroomBean) mBeanList.get(i);
                if (classroomBean.isSelect()) {
                    selected.add(classroomBean);
                }

            }  else if (type == 3) {
                NewTeamCourseDetailBean.TagBean tagBean = (NewTeamCourseDetailBean.TagBean) mBeanList.get(i);
                if (tagBean.isSelect()) {
                    selected.add(tagBean);
                }

            }
        }
        return selected;

    }


}
