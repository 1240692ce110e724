/*
 * Holds a list of group-buy entries under an int status code, each DataBean describing one group
 * with its owner, status codes, size and two time values. The classes only store what their
 * setters receive, with no validation.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 拼团订单列表（code 为数字，1 成功）
 */
public class CollageOrderListBean {
    /**
     * An int here, unlike the String code used by other responses in this package, so it is
     * compared numerically.
     */
    private int code;
    /**
     * Null until set; a null list and an empty list are distinct states that callers must both
     * handle.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One group entry; type and status are separate ints, so a list can be filtered on either code
     * on its own.
     */
    public static class DataBean {
        private int order_id;
        private int user_id;
        /** 1 拼团中的团 */
        private int type;
        /** 1 未成团 */
        private int status;
        private String username;
        private String headimg;
        private String status_name;
        private int sum_pr_num;
        /** 还差人数 */
        private int readly_num;
        /** 剩余秒数 */
        private long readly_time;
        /** 秒 */
        private long success_time;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public int getSum_pr_num() {
            return sum_pr_num;
        }

        public void setSum_pr_num(int sum_pr_num) {
            this.sum_pr_num = sum_pr_num;
        }

        /**
         * Unlike CollageOrderDetailsBean, this gives the shortfall directly, so it need not be
         * recomputed from sum_pr_num.
         */
        public int getReadly_num() {
            return readly_num;
        }

        public void setReadly_num(int readly_num) {
            this.readly_num = readly_num;
        }

        /**
         * A long count of seconds, e.g. 3725 splits into 1 hour, 2 minutes and 5 seconds via /
         * 3600, then % 3600 / 60, then % 60.
         */
        public long getReadly_time() {
            return readly_time;
        }

        public void setReadly_time(long readly_time) {
            this.readly_time = readly_time;
        }

        /**
         * Also seconds; multiply by 1000L to get the milliseconds that Java time APIs take, which
         * stays within long range.
         */
        public long getSuccess_time() {
            return success_time;
        }

        public void setSuccess_time(long success_time) {
            this.success_time = success_time;
        }
    }
}
