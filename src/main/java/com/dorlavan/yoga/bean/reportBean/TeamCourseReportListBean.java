/*
 * Holds a response whose data is a list of flat records, one DataBean per entry. Each entry has
 * mobile, name, user_name, tutor_name, price and category_name strings plus two ints, time and
 * expire_time. Unlike the other report beans, data here is a List rather than a single object.
 */
package com.dorlavan.yoga.bean.reportBean;

import java.util.List;

public class TeamCourseReportListBean {
    private String code;
    /**
     * Returned by reference. An empty list and a null list (never set) are separate cases, and a
     * caller must handle both.
     */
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

    public static class DataBean {
        private String mobile;
        private String name;
        private String user_name;
        private String tutor_name;
        /**
         * An int, so an unset value reads as 0 and cannot be told apart from a real 0; the same
         * holds for expire_time.
         */
        private int time;
        /**
         * Price is text while time and expire_time are ints, so arithmetic on price needs parsing
         * first.
         */
        private String price;
        private int expire_time;
        private String category_name;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getTutor_name() {
            return tutor_name;
        }

        public void setTutor_name(String tutor_name) {
            this.tutor_name = tutor_name;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(int expire_time) {
            this.expire_time = expire_time;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }
    }
}
