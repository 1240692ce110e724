/*
 * Groups three label-to-code enums: WEEK pairs weekday names with 1 to 7, ORDER_STATUS pairs order
 * labels with 0 to 4, and STATE pairs user-state labels with 1 and 0. Each enum has a static
 * lookup that walks values() and returns the first match or null. The setters change the single
 * shared enum constant, so every caller sees the change for the rest of the process.
 */
package com.dorlavan.yoga.util;

public class EnumUtil {


    /**
     * 星期
     */
    public enum WEEK {
        A("星期一", 1), B("星期二", 2), C("星期三", 3), D("星期四", 4),
        E("星期五", 5), F("星期六", 6),  I("星期日", 7);


        private String weekName;
        private int type;

        WEEK(String status, int type) {
            this.weekName = status;
            this.type = type;
        }

        /**
         * Looks a day up by name and returns its code as a string: "星期三" gives "3", and a null or
         * unknown name gives null.
         */
        public static String getStatus(String weekName) {
            for (WEEK c : WEEK.values()) {
                if (weekName != null && weekName.equals(c.getWeekName())) {
                    return c.getType() + "";
                }
            }
            return null;
        }

        public String getWeekName() {
            return weekName;
        }

        public void setWeekName(String weekName) {
            this.weekName = weekName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }



    /**
     * 订单状态
     */
    public enum ORDER_STATUS {
        A("待付款", 0), B("待发货", 1), C("待收货", 2), D("已完成", 3),
        E("取消订单", 4);


        private String status;
        private int type;

        ORDER_STATUS(String status, int type) {
            this.status = status;
            this.type = type;
        }

        /**
         * Reverse lookup from code to label: 2 gives "待收货", and a code outside 0 to 4 gives null.
         */
        public static String getStatus(int type) {
            for (ORDER_STATUS c : ORDER_STATUS.values()) {
                if (c.getType() == type) {
                    return c.status;
                }
            }
            return null;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


    /**
     * 用户状态
     */
    public enum STATE {
        A("拉黑", 1), B("恢复", 0);

        private String state;
        private int type;

        STATE(String state, int type) {
            this.state = state;
            this.type = type;
        }

        /**
         * Returns "拉黑" for 1, "恢复" for 0 and null for any other value.
         */
        public static String getName(int type) {
            for (STATE c : STATE.values()) {
                if (c.getType() == type) {
                    return c.state;
                }
            }
            return null;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
