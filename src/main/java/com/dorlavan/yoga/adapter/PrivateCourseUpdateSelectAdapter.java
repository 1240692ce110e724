/*
 * Backs a selectable list whose rows are lessons, tutors or classrooms from one private course
 * detail, with the row kind fixed by the type passed at construction. convert draws each row's
 * name and shows its check icon when the bean's select flag is set. setSelect changes those flags
 * on the shared bean list. Lessons and classrooms allow one selection, and tutors allow several
 * unless setTutorMultiple(false) is called. getSelectData then collects the flagged beans. The
 * selection lives on the beans themselves, so other holders of the same list see it too.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.NewPrivateCourseDetailBean;

import java.util.ArrayList;
import java.util.List;

import vip.devkit.library.Logcat;

public class PrivateCourseUpdateSelectAdapter extends CommonAdapter<Object> {

    /**
     * Row kind: 0 is lessons, 1 tutors, 2 classrooms. Every element of mBeanList must be the
     * matching bean class, or the casts below throw ClassCastException.
     */
    private int type;
    /**
     * Defaults to true, so tutors can be picked together until a caller switches to single choice.
     */
    private boolean isTutorMultiple = true;

    public PrivateCourseUpdateSelectAdapter(Context context, List<Object> mBeanList, int layoutId, int type) {
        super(context, mBeanList, layoutId);
        this.type = type;
    }

    public void setTutorMultiple(boolean tutorMultiple) {
        isTutorMultiple = tutorMultiple;
    }

    /**
     * Reads name and select flag from the bean cast by type. For a type other than 0 to 2, both
     * keep their defaults, so the text becomes "null" and the icon is hidden.
     */
    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_select);
        TextView mTvName = (TextView) holder.getView(R.id.tv_item_name);
        String name = null;
        boolean isSelect = false;
        if (type == 0) {// 课程
            NewPrivateCourseDetailBean.DataBean.LessonBean bean = (NewPrivateCourseDetailBean.DataBean.LessonBean) o;
            // String concatenation turns a null name into the text "null" rather than throwing.
            name = "" + bean.getName();
            isSelect = bean.isSelect();
        } else if (type == 1) {// 老师
            NewPrivateCourseDetailBean.DataBean.TutorBean bean = (NewPrivateCourseDetailBean.DataBean.TutorBean) o;
            name = "" + bean.getName();
            isSelect = bean.isSelect();
        } else if (type == 2) {// 教室
            NewPrivateCourseDetailBean.DataBean.ClassroomBean bean = (NewPrivateCourseDetailBean.DataBean.ClassroomBean) o;
            name = "" + bean.getName();
            isSelect = bean.isSelect();
        } else if (type == 3) {

        }
        mTvName.setText("" + name);
        if (isSelect) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so an unselected row gives up the icon's space.
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * First clears the other items' flags as the row kind requires, then toggles the item at pos.
     * This only changes the beans, so rows redraw only when the list is refreshed. For lessons,
     * where index 1 is selected, setSelect(3) clears 1 and turns 3 on. Calling setSelect(3) again
     * turns it off, leaving nothing selected. pos must be a valid index or get(pos) throws.
     */
    public void setSelect(int pos) {
        for (int i = 0; i < mBeanList.size(); i++) {
            if (type == 0) {// 课程
                NewPrivateCourseDetailBean.DataBean.LessonBean bean = (NewPrivateCourseDetailBean.DataBean.LessonBean) mBeanList.get(i);
                if (pos != i) {
                    bean.setSelect(false);
                }
            } else if (type == 1) {// 老师
                // In single-tutor mode every tutor, including pos, is cleared here. The toggle
                // below therefore always turns pos on, so tapping the already chosen tutor keeps
                // it chosen. In multiple mode nothing is cleared and each tap just flips that
                // tutor.
                if (!isTutorMultiple) {
                    NewPrivateCourseDetailBean.DataBean.TutorBean bean = (NewPrivateCourseDetailBean.DataBean.TutorBean) mBeanList.get(i);
                    bean.setSelect(false);
                }
            } else if (type == 2) {// 教室
                NewPrivateCourseDetailBean.DataBean.ClassroomBean bean = (NewPrivateCourseDetailBean.DataBean.ClassroomBean) mBeanList.get(i);
                if (pos != i) {
                    bean.setSelect(false);
                }
            } else if (type == 3) {

            }
        }
        Logcat.e("type：" + type + " position: " + pos);
        // Toggle step: a selected item is deselected and an unselected one becomes selected.
        if (type == 0) {// 课程
            NewPrivateCourseDetailBean.DataBean.LessonBean bean = (NewPrivateCourseDetailBean.DataBean.LessonBean) mBeanList.get(pos);
            if (bean.isSelect()) {
                bean.setSelect(false);
            } else {
                bean.setSelect(true);
            }
        } else if (type == 1) {// 老师
            NewPrivateCourseDetailBean.DataBean.TutorBean bean = (NewPrivateCourseDetailBean.DataBean.TutorBean) mBeanList.get(pos);
            if (bean.isSelect()) {
                bean.setSelect(false);
            } else {
                bean.setSelect(true);
            }
        } else if (type == 2) {// 教室
            NewPrivateCourseDetailBean.DataBean.ClassroomBean bean = (NewPrivateCourseDetailBean.DataBean.ClassroomBean) mBeanList.get(pos);
            if (bean.isSelect()) {
                bean.setSelect(false);
            } else {
                bean.setSelect(true);
            }
        } else if (type == 3) {

        }
    }

    /**
     * Returns the selected beans in list order, as a new untyped list. It is empty when nothing is
     * selected or the type is outside 0 to 2.
     */
    public List getSelectData() {
        List list = new ArrayList();
        for (int i = 0; i < mBeanList.size(); i++) {
            if (type == 0) {// 课程
                NewPrivateCourseDetailBean.DataBean.LessonBean bean = (NewPrivateCourseDetailBean.DataBean.LessonBean) mBeanList.get(i);
                if (bean.isSelect()) {
                    list.add(bean);
                }
            } else if (type == 1) {// 老师
                NewPrivateCourseDetailBean.DataBean.TutorBean bean = (NewPrivateCourseDetailBean.DataBean.TutorBean) mBeanList.get(i);
                if (bean.isSelect()) {
                    list.add(bean);
                }
            } else if (type == 2) {// 教室
                NewPrivateCourseDetailBean.DataBean.ClassroomBean bean = (NewPrivateCourseDetailBean.DataBean.ClassroomBean) mBeanList.get(i);
                if (bean.isSelect()) {
                    list.add(bean);
                }
            } else if (type == 3) {

            }
        }
        return list;
    }
}
