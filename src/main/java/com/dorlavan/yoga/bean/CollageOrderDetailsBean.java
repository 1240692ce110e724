/*
 * Holds the details of one group-buy order: a single DataBean carries the product text, prices,
 * the group's two size counters, status and explanatory texts, plus the participants as OrderBean
 * entries. Each class only stores what its setters receive, with no checks, so reference fields
 * read null and ints read 0 until set.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 拼团订单详情
 */
public class CollageOrderDetailsBean {
    /**
     * Stays null until set, so callers reach nested fields only after a null check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the order; both counters are ints, so a missing value reads 0 rather than null,
     * which looks the same as a real count of 0.
     */
    public static class DataBean {
        private String goods_name;
        private String goods_str;
        /**
         * Prices here are text, so any comparison or arithmetic needs a parse first, and parsing
         * fails on null or non-numeric text.
         */
        private String pp_price;
        /** 原价 */
        private String money;
        /** 成团人数 */
        private int sum_pr_num;
        /** 参团人数 */
        private int ordersum;
        private String status_name;
        /** 流程说明 */
        private String flow;
        /** 规则说明 */
        private String rule;
        /** 会员卡说明 */
        private String goods_msg;
        /**
         * Participants in the order the setter received them; nothing here sorts the list or picks
         * out a leader, so finding one means scanning each OrderBean's flag.
         */
        private List<OrderBean> order;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_str() {
            return goods_str;
        }

        public void setGoods_str(String goods_str) {
            this.goods_str = goods_str;
        }

        public String getPp_price() {
            return pp_price;
        }

        public void setPp_price(String pp_price) {
            this.pp_price = pp_price;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getSum_pr_num() {
            return sum_pr_num;
        }

        public void setSum_pr_num(int sum_pr_num) {
            this.sum_pr_num = sum_pr_num;
        }

        /**
         * Stored apart from getSum_pr_num, so any remaining-places figure is derived by the
         * caller, e.g. 5 required and 3 joined leaves 2.
         */
        public int getOrdersum() {
            return ordersum;
        }

        public void setOrdersum(int ordersum) {
            this.ordersum = ordersum;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getFlow() {
            return flow;
        }

        public void setFlow(String flow) {
            this.flow = flow;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getGoods_msg() {
            return goods_msg;
        }

        public void setGoods_msg(String goods_msg) {
            this.goods_msg = goods_msg;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        public void setOrder(List<OrderBean> order) {
            this.order = order;
        }

        /**
         * 参团人
         */
        public static class OrderBean {
            private String headimg;
            /** "1" 团长 */
            private String is_delegation;

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            /**
             * A String, not an int, so test it with "1".equals(value), which also treats a null
             * value as not matching.
             */
            public String getIs_delegation() {
                return is_delegation;
            }

            public void setIs_delegation(String is_delegation) {
                this.is_delegation = is_delegation;
            }
        }
    }
}
