/*
 * Parses a lesson list with code and msg. Each DataBean row holds ids, start and end times, a
 * number, the lesson, tutor and classroom names, and a lesson image, all kept as strings.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class PromissionLessonBean {
    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Every field is a String, so number and the times need parsing before any arithmetic or date
     * work, and a missing key gives null rather than 0.
     */
    public static class DataBean {
        private String id;
        private String shop_id;
        private String start_time;
        private String end_time;
        /**
         * number is text: for example "12" must go through Integer.parseInt before it is compared,
         * since "12".compareTo("9") is negative.
         */
        private String number;
        private String lessonName;
        private String tutorName;
        private String classroomName;
        private String lessonImage;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getLessonName() {
            return lessonName;
        }

        public void setLessonName(String lessonName) {
            this.lessonName = lessonName;
        }

        public String getTutorName() {
            return tutorName;
        }

        public void setTutorName(String tutorName) {
            this.tutorName = tutorName;
        }

        public String getClassroomName() {
            return classroomName;
        }

        public void setClassroomName(String classroomName) {
            this.classroomName = classroomName;
        }

        public String getLessonImage() {
            return lessonImage;
        }

        public void setLessonImage(String lessonImage) {
            this.lessonImage = lessonImage;
        }
    }
}
