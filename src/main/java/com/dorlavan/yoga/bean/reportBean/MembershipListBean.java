/*
 * Wraps a list response: a String code and msg beside a list of DataBean rows. Each row holds a
 * name, an int time and a mobile string, with no logic beyond plain accessors.
 */
package com.dorlavan.yoga.bean.reportBean;

import java.util.List;

public class MembershipListBean {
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

    public static class DataBean {
        private String name;
        /**
         * time is an int while the other row fields are strings; the bean neither converts nor
         * checks it, and an unset row reads 0.
         */
        private int time;
        private String mobile;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
