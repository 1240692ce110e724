/*
 * Holds a list of DataBean rows, each one lesson record with a start string, lesson and tutor
 * names, an image string and two int codes, payment_type and status.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class UserCourseRecordBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * start is a string with no format check; unlike the lessons in UserInfoBaen, it is not
         * stored as a long.
         */
        private String start;
        private String lessonName;
        private String tutorName;
        /**
         * payment_type and status are ints kept as given; the bean defines no named values for
         * them, and an unset row reads 0 for both.
         */
        private int payment_type;
        private int status;
        private String lessonImg;

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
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

        public int getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(int payment_type) {
            this.payment_type = payment_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLessonImg() {
            return lessonImg;
        }

        public void setLessonImg(String lessonImg) {
            this.lessonImg = lessonImg;
        }
    }
}
