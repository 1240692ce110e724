/*
 * Holds course order records under a String code and message; data gives a total count and a list
 * of ListBean rows, each with lesson, buyer, three times, payment status and tutor names.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 课程订单记录
 */
public class CourseOrderBean {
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
         * A total sent alongside the list and kept apart from it; nothing here ties it to the
         * list's size.
         */
        private int count;
        /**
         * Null until set, so callers check it before iterating.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One order row; the three times are text while pay_status is an int, so they need
         * different handling.
         */
        public static class ListBean {
            private String lessonName;
            private String userName;
            /** 秒级时间戳 */
            private String start_time;
            /** 秒级时间戳 */
            private String end_time;
            /** 秒级时间戳 */
            private String create_time;
            /** 1 支付成功 */
            private int pay_status;
            /**
             * Several tutors can be listed per order; an empty list leaves the tutor display blank
             * unless the caller handles it.
             */
            private List<TutorBean> tutor;

            public String getLessonName() {
                return lessonName;
            }

            public void setLessonName(String lessonName) {
                this.lessonName = lessonName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Seconds as text: Long.parseLong(start_time) * 1000L gives milliseconds, e.g.
             * "1600000000" becomes 1600000000000; parseLong throws NumberFormatException on null
             * or empty text.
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

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            /**
             * Only one value is documented; others get no handling here.
             */
            public int getPay_status() {
                return pay_status;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public List<TutorBean> getTutor() {
                return tutor;
            }

            public void setTutor(List<TutorBean> tutor) {
                this.tutor = tutor;
            }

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
