/*
 * Plain two-field holder for one list row: title and data start null and change only through the
 * setters, each of which overwrites its field without any check.
 */
package com.dorlavan.yoga.Activity.headrecyleview;

import com.dorlavan.yoga.bean.TeamCourseAppointmentListBean;

/**
 * 团课列表的一行：title 不为空时是时段标题（上午/下午/晚上），否则是 data 中的一节课
 */
public class teamCourseBean {
    private String title;
    private TeamCourseAppointmentListBean.DataBean data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TeamCourseAppointmentListBean.DataBean getData() {
        return data;
    }

    public void setData(TeamCourseAppointmentListBean.DataBean data) {
        this.data = data;
    }
}
