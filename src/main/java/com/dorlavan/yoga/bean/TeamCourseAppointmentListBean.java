/*
 * Holds a list of DataBean rows, each describing one scheduled lesson slot: classroom, start and
 * end, number, lesson and tutor names, image, id and two booking counts. Every value except
 * allAppNum is a string, so callers must parse fields such as number and yueKeCanAppNum before
 * doing any arithmetic with them.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class TeamCourseAppointmentListBean {
    /**
     * The list is returned as stored and is null until setData runs.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String classroomName;
        /**
         * start and end are kept as strings with no format check, so comparing or sorting them
         * needs parsing first.
         */
        private String start;
        private String end;
        private String number;
        private String lessonName;
        private String tutorName;
        private String lessonImg;
        private String id;
        /**
         * yueKeCanAppNum is a String while allAppNum is an int; comparing the two means calling
         * Integer.parseInt on the first, which throws NumberFormatException for a null or
         * non-numeric value.
         */
        private String yueKeCanAppNum;
        private int allAppNum;

        public String getClassroomName() {
            return classroomName;
        }

        public void setClassroomName(String classroomName) {
            this.classroomName = classroomName;
        }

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

        public String getLessonImg() {
            return lessonImg;
        }

        public void setLessonImg(String lessonImg) {
            this.lessonImg = lessonImg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getYueKeCanAppNum() {
            return yueKeCanAppNum;
        }

        public void setYueKeCanAppNum(String yueKeCanAppNum) {
            this.yueKeCanAppNum = yueKeCanAppNum;
        }

        public int getAllAppNum() {
            return allAppNum;
        }

        public void setAllAppNum(int allAppNum) {
            this.allAppNum = allAppNum;
        }
    }
}
