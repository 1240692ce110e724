/*
 * Holds the private lessons that can be booked on one day, in a code/msg/data envelope: the outer
 * class carries the status and message, and each DataBean in data describes one lesson slot with
 * its time range, room, tutor and bookable count.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 某天可预约的私教课列表
 */
public class AppointCourseListBean {
    private String code;
    private String msg;
    /**
     * getData returns this same list, so changes to the returned list change this object; it stays
     * null until setData is called.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String lessonName;
        private String lessonImg;
        /** yyyy-MM-dd HH:mm:ss */
        private String start;
        /** yyyy-MM-dd HH:mm:ss */
        private String end;
        private String classroomName;
        private String tutorName;
        /** 可预约人数 */
        private int number;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLessonName() {
            return lessonName;
        }

        public void setLessonName(String lessonName) {
            this.lessonName = lessonName;
        }

        public String getLessonImg() {
            return lessonImg;
        }

        public void setLessonImg(String lessonImg) {
            this.lessonImg = lessonImg;
        }

        /**
         * Returned as stored. The pattern is fixed-width and zero-padded, so two such strings sort
         * in time order under String.compareTo, but an empty or differently formatted value breaks
         * that order.
         */
        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public String getClassroomName() {
            return classroomName;
        }

        public void setClassroomName(String classroomName) {
            this.classroomName = classroomName;
        }

        public String getTutorName() {
            return tutorName;
        }

        public void setTutorName(String tutorName) {
            this.tutorName = tutorName;
        }

        /**
         * If the field is missing from the data, the int keeps its default 0, which cannot be told
         * apart from a real count of zero.
         */
        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
