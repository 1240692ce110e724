/*
 * Groups the ladder group-buy types; the outer class has no fields, and only its nested tier class
 * carries data.
 */
package com.dorlavan.yoga.bean;

/**
 * 阶梯拼团规则
 */
public class AddLadderBean {

    /**
     * 阶梯的一档：人数范围和价格
     */
    public static class TypedatajtBean {
        /**
         * Counts and price are strings, as in AddFixedBean's tier, so parsing is left to the
         * caller.
         */
        private String min_number;
        private String max_number;
        private String price;

        public String getMin_number() {
            return min_number;
        }

        public void setMin_number(String min_number) {
            this.min_number = min_number;
        }

        public String getMax_number() {
            return max_number;
        }

        public void setMax_number(String max_number) {
            this.max_number = max_number;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
