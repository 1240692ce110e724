/*
 * Describes one repeating time slot: start and end times as text, an interval label, and the list
 * of weekdays it applies to, each weekday wrapped in a WeekBean.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 私教课的一个排课周期：起止时间（HH:mm）、间隔和星期
 */
public class CourseCycleBean {
    /** HH:mm */
    private String startTime;
    /** HH:mm */
    private String endTime;
    /** 如 "30分钟" */
    private String timeInterval;
    private List<WeekBean> weekBeanList;

    /**
     * The no-argument form leaves all four fields null, to be filled through setters.
     */
    public CourseCycleBean() {
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list show
     * through this bean.
     */
    public CourseCycleBean(String startTime, String endTime, String timeInterval, List<WeekBean> weekBeanList) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeInterval = timeInterval;
        this.weekBeanList = weekBeanList;
    }

    /**
     * Zero-padded HH:mm strings order correctly as text, e.g. "09:30".compareTo("10:00") is
     * negative, so start can be checked against end without parsing.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public List<WeekBean> getWeekBeanList() {
        return weekBeanList;
    }

    public void setWeekBeanList(List<WeekBean> weekBeanList) {
        this.weekBeanList = weekBeanList;
    }

    /**
     * 选中的一个星期
     */
    public static class WeekBean {
        private String week;

        public WeekBean() {
        }

        public WeekBean(String week) {
            this.week = week;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }
}
