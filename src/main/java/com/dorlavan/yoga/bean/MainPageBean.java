/*
 * Holds one lesson entry as a plain mutable record. The outer class has no fields or methods of
 * its own and only serves as the namespace for the static nested DataBean, which keeps lesson,
 * classroom and tutor names, a start value, an image string and two int counts.
 */
package com.dorlavan.yoga.bean;

public class MainPageBean {

    /**
     * Static, so a DataBean can be built with new MainPageBean.DataBean() without any outer
     * instance, and no setter checks what it is given.
     */
    public static class DataBean {
        private String start;
        private String lessonName;
        private String classroomName;
        private String tutorName;
        /**
         * The int counts default to 0 and the String fields to null until their setters run.
         */
        private int number;
        private int yueKeCanAppNum;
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

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getYueKeCanAppNum() {
            return yueKeCanAppNum;
        }

        public void setYueKeCanAppNum(int yueKeCanAppNum) {
            this.yueKeCanAppNum = yueKeCanAppNum;
        }

        public String getLessonImg() {
            return lessonImg;
        }

        public void setLessonImg(String lessonImg) {
            this.lessonImg = lessonImg;
        }
    }
}
