/*
 * Pairs a lesson id with its count for a new membership card, both held as Strings that stay null
 * until set.
 */
package com.dorlavan.yoga.bean;

/**
 * 添加会员卡时提交的一门课程及其次数，以 JSON 发送
 */
public class LessonBean {
    private String lesson_id;
    private String has_time;

    public String getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    /**
     * Text here, whereas MMCardDetails returns the count as an int.
     */
    public String getHas_time() {
        return has_time;
    }

    public void setHas_time(String has_time) {
        this.has_time = has_time;
    }
}
