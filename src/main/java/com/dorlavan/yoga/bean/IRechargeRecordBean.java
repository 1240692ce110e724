/*
 * Holds a paged list of records: a count plus ListBean rows whose field names mirror the
 * snake_case keys in the sample comments. Nothing is computed or checked here, so count and the
 * list can disagree.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class IRechargeRecordBean {

    /**
     * count : 1
     * list : [{"create_time":1539592037,"id":30395,"before_integral":5000004,"after_integral":5000004,"order_integral":0,"order_pay_money":"0.00"}]
     */

  private int count;
    /**
     * Null until set; in the sample there is one row and count is 1.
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
     * One record row; every field starts at zero or null until set.
     */
    public static class ListBean {
        /**
         * create_time : 1539592037
         * id : 30395
         * before_integral : 5000004
         * after_integral : 5000004
         * order_integral : 0
         * order_pay_money : 0.00
         */

        private int id;
        /**
         * In the sample the before and after values are both 5000004 while order_integral is 0.
         */
        private int before_integral;
        private int after_integral;
        private int order_integral;
        /**
         * Kept as text, such as 0.00, so arithmetic needs parsing first.
         */
        private String order_pay_money;
        /**
         * Held as an int; the sample 1539592037 fits below the int maximum of 2147483647.
         */
        private int  create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBefore_integral() {
            return before_integral;
        }

        public void setBefore_integral(int before_integral) {
            this.before_integral = before_integral;
        }

        public int getAfter_integral() {
            return after_integral;
        }

        public void setAfter_integral(int after_integral) {
            this.after_integral = after_integral;
        }

        public int getOrder_integral() {
            return order_integral;
        }

        public void setOrder_integral(int order_integral) {
            this.order_integral = order_integral;
        }

        public String getOrder_pay_money() {
            return order_pay_money;
        }

        public void setOrder_pay_money(String order_pay_money) {
            this.order_pay_money = order_pay_money;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }
    }
}
