/*
 * Forms a tree of mutable holders: the top level pairs a msg string with a DataBean, which holds
 * one MarketCourseDetailBean and a list of MarketCourseAppListBean entries. The detail in turn
 * holds a list of TutorBean names. Each level is reached only through its getters, so a reader
 * walks getData(), then getMarketCourseDetail() or getMarketCourseAppList(), and each step yields
 * null when its setter was never called. None of the methods validate, copy or derive anything.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class MarketDetailBean {
    private String msg;
    /**
     * Null until setData runs; every nested lookup goes through it.
     */
    private DataBean data;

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
        private MarketCourseDetailBean marketCourseDetail;
        private List<MarketCourseAppListBean> marketCourseAppList;

        public MarketCourseDetailBean getMarketCourseDetail() {
            return marketCourseDetail;
        }

        public void setMarketCourseDetail(MarketCourseDetailBean marketCourseDetail) {
            this.marketCourseDetail = marketCourseDetail;
        }

        /**
         * The getter and setter pass the same List reference through, so changes a caller makes to
         * the returned list show up in this bean.
         */
        public List<MarketCourseAppListBean> getMarketCourseAppList() {
            return marketCourseAppList;
        }

        public void setMarketCourseAppList(List<MarketCourseAppListBean> marketCourseAppList) {
            this.marketCourseAppList = marketCourseAppList;
        }

        /**
         * One entry per person in the list; sign_status and sex are ints defaulting to 0, while
         * confirm_status is kept as a String, so the two status fields are compared differently.
         */
        public static class MarketCourseAppListBean {
            private String id;
            private String userId;
            private int sign_status;
            private int sex;
            private String mobile;
            private String username;
            private String address;
            private String avatar_url;
            private String confirm_status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public int getSign_status() {
                return sign_status;
            }

            public void setSign_status(int sign_status) {
                this.sign_status = sign_status;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getConfirm_status() {
                return confirm_status;
            }

            public void setConfirm_status(String confirm_status) {
                this.confirm_status = confirm_status;
            }
        }

        /**
         * Course-level detail; start is a String but end is an int, so the two ends of the time
         * range are not the same type and cannot be compared without converting one.
         */
        public static class MarketCourseDetailBean {
            private String lessonImg;
            private String lessonName;
            private String classroomName;
            /**
             * Null until setTutor runs; each TutorBean carries only a name.
             */
            private List<TutorBean> tutor;
            private String start;
            private int end;
            /**
             * number and appointmentNumber are independent ints; nothing here keeps one below the
             * other or derives either from the size of the entry list.
             */
            private int number;
            private int appointmentNumber;

            public String getLessonImg() {
                return lessonImg;
            }

            public void setLessonImg(String lessonImg) {
                this.lessonImg = lessonImg;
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

            public List<TutorBean> getTutor() {
                return tutor;
            }

            public void setTutor(List<TutorBean> tutor) {
                this.tutor = tutor;
            }

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public int getEnd() {
                return end;
            }

            public void setEnd(int end) {
                this.end = end;
            }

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

            /**
             * Static nested within MarketCourseDetailBean, so it is a different type from the
             * TutorBean classes in other beans even where their shape matches.
             */
            public static class TutorBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
