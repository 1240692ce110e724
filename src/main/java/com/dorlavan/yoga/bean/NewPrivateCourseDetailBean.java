/*
 * Models one private course detail as a DataBean under a single data field. The DataBean mixes the
 * course's own values (names, ids, start, end and interval times, points, price and two int time
 * limits) with four option lists: isPay entries, plus classrooms, lessons and tutors that each
 * carry a select flag. Nothing links the lists to the scalar fields: setting a LessonBean's select
 * does not change lessonId or lessonName, so code that picks an option has to update both sides
 * itself. Every setter stores what it is given without checks.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class NewPrivateCourseDetailBean {
    /**
     * Null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * number is an int here, while the team course detail keeps its number as a String.
         */
        private int number;
        /**
         * Each of the four lists is null until set and is passed in and out by reference, so a
         * caller that edits a returned list changes this bean.
         */
        private List<IsPayBean> isPay;
        private List<ClassroomBean> classroom;
        private List<LessonBean> lesson;
        private List<TutorBean> tutor;
        private String lessonName;
        private String lessonTime;
        private String tutorName;
        private String classroomName;
        /**
         * start_time, end_time and interval_time are all Strings; no method here parses them or
         * checks that end follows start.
         */
        private String start_time;
        private String end_time;
        private String interval_time;
        /**
         * use_points and price are text, so any arithmetic on them needs parsing by the caller.
         */
        private String use_points;
        private String price;
        /**
         * appointment_limit_time and cancel_use_time are ints defaulting to 0 when never set.
         */
        private int appointment_limit_time;
        private int cancel_use_time;
        /**
         * The ids are Strings kept apart from the option lists; nothing checks that lessonId,
         * classroomId or tutorId match an entry in lesson, classroom or tutor.
         */
        private String lessonId;
        private String classroomId;
        private String tutorId;
        private String id;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public List<IsPayBean> getIsPay() {
            return isPay;
        }

        public void setIsPay(List<IsPayBean> isPay) {
            this.isPay = isPay;
        }

        public List<ClassroomBean> getClassroom() {
            return classroom;
        }

        public void setClassroom(List<ClassroomBean> classroom) {
            this.classroom = classroom;
        }

        public List<LessonBean> getLesson() {
            return lesson;
        }

        public void setLesson(List<LessonBean> lesson) {
            this.lesson = lesson;
        }

        public List<TutorBean> getTutor() {
            return tutor;
        }

        public void setTutor(List<TutorBean> tutor) {
            this.tutor = tutor;
        }

        public String getLessonName() {
            return lessonName;
        }

        public void setLessonName(String lessonName) {
            this.lessonName = lessonName;
        }

        public String getLessonTime() {
            return lessonTime;
        }

        public void setLessonTime(String lessonTime) {
            this.lessonTime = lessonTime;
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

        public String getInterval_time() {
            return interval_time;
        }

        public void setInterval_time(String interval_time) {
            this.interval_time = interval_time;
        }

        public String getUse_points() {
            return use_points;
        }

        public void setUse_points(String use_points) {
            this.use_points = use_points;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getAppointment_limit_time() {
            return appointment_limit_time;
        }

        public void setAppointment_limit_time(int appointment_limit_time) {
            this.appointment_limit_time = appointment_limit_time;
        }

        public int getCancel_use_time() {
            return cancel_use_time;
        }

        public void setCancel_use_time(int cancel_use_time) {
            this.cancel_use_time = cancel_use_time;
        }

        public String getLessonId() {
            return lessonId;
        }

        public void setLessonId(String lessonId) {
            this.lessonId = lessonId;
        }

        public String getClassroomId() {
            return classroomId;
        }

        public void setClassroomId(String classroomId) {
            this.classroomId = classroomId;
        }

        public String getTutorId() {
            return tutorId;
        }

        public void setTutorId(String tutorId) {
            this.tutorId = tutorId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * select defaults to false and each item's flag is independent, so nothing here stops
         * several classrooms from being selected at once.
         */
        public static class ClassroomBean {
            private String id;
            private String name;
            private boolean select;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * Unlike the other option types, IsPayBean has no select flag, only a name and an id.
         */
        public static class IsPayBean {
            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Same shape as ClassroomBean but a separate type, so a list of one cannot be assigned to
         * a field of the other.
         */
        public static class LessonBean {
            private String id;
            private String name;
            private boolean select;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * Nested inside this DataBean, so it is a distinct class from
         * NewTeamCourseDetailBean.TutorBean even though both hold id, name and select.
         */
        public static class TutorBean {
            private String id;
            private String name;
            private boolean select;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
