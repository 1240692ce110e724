/*
 * Holds a course session response: a String code and message wrap a DataBean with the session's
 * details and its list of bookings. CourseDetailBean carries lesson, room, start and end seconds,
 * capacity and tutor names; CourseAppListBean carries one booking's user and status. All fields
 * are plain values set through setters without checks.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 课程详情和预约学员
 */
public class CourseDetails {
    /**
     * A String code, so compare it with equals against the expected text, which also copes with a
     * null code.
     */
    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set; every read of session details or bookings needs a null check here first.
         */
        private CourseDetailBean courseDetail;
        /**
         * One entry per booking; entries may carry any status, including cancelled, so the list
         * size is not a count of active bookings unless the caller filters by status.
         */
        private List<CourseAppListBean> courseAppList;

        public CourseDetailBean getCourseDetail() {
            return courseDetail;
        }

        public void setCourseDetail(CourseDetailBean courseDetail) {
            this.courseDetail = courseDetail;
        }

        public List<CourseAppListBean> getCourseAppList() {
            return courseAppList;
        }

        public void setCourseAppList(List<CourseAppListBean> courseAppList) {
            this.courseAppList = courseAppList;
        }

        public static class CourseDetailBean {
            private String lessonName;
            private String lessonImg;
            private String classroomName;
            /** 秒 */
            private int start;
            /** 秒 */
            private int end;
            /** 可预约人数 */
            private int number;
            /**
             * Tutor names come as a list, so a session can show several; joining them for display
             * needs a separator and an empty-list case.
             */
            private List<TutorListBean> tutorList;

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

            public String getClassroomName() {
                return classroomName;
            }

            public void setClassroomName(String classroomName) {
                this.classroomName = classroomName;
            }

            /**
             * Seconds in an int: convert to milliseconds with start * 1000L, since start * 1000
             * overflows int for any value above 2147483.
             */
            public int getStart() {
                return start;
            }

            public void setStart(int start) {
                this.start = start;
            }

            /**
             * Same unit as start, so end - start gives the length in seconds, e.g. 5400 - 1800 =
             * 3600, one hour.
             */
            public int getEnd() {
                return end;
            }

            public void setEnd(int end) {
                this.end = end;
            }

            /**
             * Capacity as an int; comparing it with the bookings is left to callers and depends on
             * which statuses they count.
             */
            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public List<TutorListBean> getTutorList() {
                return tutorList;
            }

            public void setTutorList(List<TutorListBean> tutorList) {
                this.tutorList = tutorList;
            }

            public static class TutorListBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * 一条预约
         */
        public static class CourseAppListBean {
            /**
             * One booking record; mobile and headpicUrl are plain text with no format checks.
             */
            private int id;
            private int user_id;
            private String username;
            private String mobile;
            private String headpicUrl;
            /** 0 已预约 1 已签到 2 已取消 */
            private int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getHeadpicUrl() {
                return headpicUrl;
            }

            public void setHeadpicUrl(String headpicUrl) {
                this.headpicUrl = headpicUrl;
            }

            /**
             * Compared as an int; a value outside the three documented codes has no handling here.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
