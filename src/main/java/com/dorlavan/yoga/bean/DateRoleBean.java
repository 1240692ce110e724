/*
 * Carries one weekly time slot for a scheduling rule. The start and end are each split into hour
 * and minute strings, and the slot also holds a status and an interval in minutes. The only
 * constructor takes all six values, so the class has no no-argument constructor and each instance
 * starts fully filled; setters can change any field afterwards.
 */
package com.dorlavan.yoga.bean;

/**
 * 提交排课规则时某一星期的时间段，以 JSON 发送
 */
public class DateRoleBean {
    private String start_hour;
    private String start_minute;
    private String end_hour;
    private String end_minute;
    private String status;
    /** 分钟 */
    private String interval_time;

    /**
     * Arguments go in this order: start hour, start minute, end hour, end minute, status,
     * interval. All six are Strings, so a swapped pair still compiles. For example,
     * ("9","00","10","30",status,"45") describes 9:00 to 10:30 with a 45-minute interval.
     */
    public DateRoleBean(String start_hour, String start_minute, String end_hour, String end_minute, String status, String interval_time) {
        this.start_hour = start_hour;
        this.start_minute = start_minute;
        this.end_hour = end_hour;
        this.end_minute = end_minute;
        this.status = status;
        this.interval_time = interval_time;
    }

    public String getStart_hour() {
        return start_hour;
    }

    public void setStart_hour(String start_hour) {
        this.start_hour = start_hour;
    }

    public String getStart_minute() {
        return start_minute;
    }

    public void setStart_minute(String start_minute) {
        this.start_minute = start_minute;
    }

    public String getEnd_hour() {
        return end_hour;
    }

    public void setEnd_hour(String end_hour) {
        this.end_hour = end_hour;
    }

    public String getEnd_minute() {
        return end_minute;
    }

    public void setEnd_minute(String end_minute) {
        this.end_minute = end_minute;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Minutes as text; parse before doing arithmetic with it.
     */
    public String getInterval_time() {
        return interval_time;
    }

    public void setInterval_time(String interval_time) {
        this.interval_time = interval_time;
    }
}
