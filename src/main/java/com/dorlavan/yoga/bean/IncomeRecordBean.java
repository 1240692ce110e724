/*
 * Maps the income record response: a code and message, plus data holding the total income as text
 * and a list of orders. Each order has a creation time in seconds, an order number and the order
 * amount as text.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 收入记录
 */
public class IncomeRecordBean {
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
        /** 总收入 */
        private String money;
        /**
         * Null until set and may be empty; money comes separately and this type does not sum it
         * from the list.
         */
        private List<ListBean> list;

        /**
         * Text; parse it before arithmetic.
         */
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /** 秒 */
            private long create_time;
            private String order_no;
            private String order_money;

            /**
             * A long, so multiplying by 1000 for milliseconds does not overflow.
             */
            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            /**
             * Text, not a number. If amounts are summed, use BigDecimal rather than double so that
             * 0.1 plus 0.2 stays exactly 0.3.
             */
            public String getOrder_money() {
                return order_money;
            }

            public void setOrder_money(String order_money) {
                this.order_money = order_money;
            }
        }
    }
}
