/*
 * Carries one group class's details together with its booking records, in a code/msg/data
 * envelope. DataBean pairs a CourseDetailBean with a list of CourseAppListBean booking entries;
 * the CourseDetailBean holds the lesson, its time range, capacity, counts, links and tutors. Every
 * class here implements Serializable, so the whole object graph can be written into an Android
 * Bundle and rebuilt on the receiving side. Getters return the stored references, so a list read
 * from this bean is the list the bean holds.
 */
package com.dorlavan.yoga.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 团课详情：课程信息和预约学员，代约时通过 Bundle 传递
 */
public class AppointmentCourseDetailsBean implements Serializable {
    private String code;
    private String msg;
    /**
     * data and every nested field stay null until set, so callers check each level before chaining
     * getters.
     */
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

    /**
     * Serialization reaches both fields, so each type they hold must also implement Serializable;
     * a non-serializable object in any nested field makes writing the bean fail at runtime with
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private CourseDetailBean courseDetail;
        /**
         * Holds one entry per booking record. appointmentNumber in CourseDetailBean is a separate
         * field and is not computed from the size of this list.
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

        /**
         * The course itself. Its ids and counts are primitive ints, so missing values read as 0.
         */
        public static class CourseDetailBean implements Serializable {
            private int id;
            private int lessonId;
            private String lessonName;
            private String lessonImg;
            /** 秒级时间戳 */
            private String start_time;
            /** 秒级时间戳 */
            private String end_time;
            private String classroomName;
            /** 可预约人数 */
            private int number;
            /** 已预约人数 */
            private int appointmentNumber;
            private String url;
            private String WXCourseDetailUrl;
            /**
             * A course can list several tutors; each is a TutorBean with an id, a name and an
             * image.
             */
            private List<TutorBean> tutor;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLessonId() {
                return lessonId;
            }

            public void setLessonId(int lessonId) {
                this.lessonId = lessonId;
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
             * The seconds are returned as text. Java millisecond APIs need Long.parseLong(value) *
             * 1000, so "90" becomes 90000, and parseLong throws NumberFormatException on an empty
             * or null string.
             */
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

            public String getClassroomName() {
                return classroomName;
            }

            public void setClassroomName(String classroomName) {
                this.classroomName = classroomName;
            }

            /**
             * Capacity and booked count are stored independently, and nothing here keeps
             * appointmentNumber at or below number. A remaining-seats figure such as 20 - 15 = 5
             * has to be worked out by the caller, and the result can be negative.
             */
            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getAppointmentNumber() {
                return appointmentNumber;
            }

            public void setAppointmentNumber(int appointmentNumber) {
                this.appointmentNumber = appointmentNumber;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getWXCourseDetailUrl() {
                return WXCourseDetailUrl;
            }

            public void setWXCourseDetailUrl(String WXCourseDetailUrl) {
                this.WXCourseDetailUrl = WXCourseDetailUrl;
            }

            public List<TutorBean> getTutor() {
                return tutor;
            }

            public void setTutor(List<TutorBean> tutor) {
                this.tutor = tutor;
            }

            /**
             * Implements Serializable like its parent, because it sits inside CourseDetailBean's
             * tutor list.
             */
            public static class TutorBean implements Serializable {
                private int id;
                private String name;
                private String image;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }
        }

        /**
         * 一条预约记录
         */
        public static class CourseAppListBean implements Serializable {
            private int id;
            private int userId;
            private String username;
            private String nickname;
            private String mobile;
            private String avatar_url;
            /**
             * A second image string alongside avatar_url; the two are stored independently and
             * neither falls back to the other here.
             */
            private String headpicUrl;
            /** 1 男 */
            private int sex;
            /** 0 已预约 1 已签到 2 已取消 */
            private int sign_status;
            private String payment_type;
            private String appointment_time;
            private String sign_time;
            private String cancel_time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getHeadpicUrl() {
                return headpicUrl;
            }

            public void setHeadpicUrl(String headpicUrl) {
                this.headpicUrl = headpicUrl;
            }

            /**
             * Only 1 has a stated meaning. Both 0, which is also the default when the field is
             * absent, and any other value are left to the caller to interpret.
             */
            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            /**
             * Because the field is a primitive int, a record with no status reads as 0, the same
             * value as a booked record.
             */
            public int getSign_status() {
                return sign_status;
            }

            public void setSign_status(int sign_status) {
                this.sign_status = sign_status;
            }

            public String getPayment_type() {
                return payment_type;
            }

            public void setPayment_type(String payment_type) {
                this.payment_type = payment_type;
            }

            /**
             * The booking, sign-in and cancel times are plain strings; the bean does no parsing
             * and no ordering check among them.
             */
            public String getAppointment_time() {
                return appointment_time;
            }

            public void setAppointment_time(String appointment_time) {
                this.appointment_time = appointment_time;
            }

            public String getSign_time() {
                return sign_time;
            }

            public void setSign_time(String sign_time) {
                this.sign_time = sign_time;
            }

            public String getCancel_time() {
                return cancel_time;
            }

            public void setCancel_time(String cancel_time) {
                this.cancel_time = cancel_time;
            }
        }
    }
}
