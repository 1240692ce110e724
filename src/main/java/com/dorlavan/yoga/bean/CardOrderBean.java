/*
 * Models a page of card-sale orders. The envelope's DataBean holds the total record count and a
 * list of ListBean orders, each with card name, price, category code, buyer, payment way and
 * update time.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 售卡订单记录
 */
public class CardOrderBean {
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
        /** 总条数 */
        private int count;
        /**
         * count is not derived from list.size(); the two are set independently.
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

        public static class ListBean {
            private String card_name;
            /**
             * The price is kept as text. Converting it with new BigDecimal(card_price) rather than
             * a double avoids rounding, so "19.90" stays exactly 19.90, but an empty string makes
             * the constructor throw NumberFormatException.
             */
            private String card_price;
            /** 1 期限卡 2 次卡 3 储值卡 */
            private int card_category_id;
            /** 购买人 */
            private String name;
            private String pay_way;
            /** 秒级时间戳 */
            private String update_time;

            public String getCard_name() {
                return card_name;
            }

            public void setCard_name(String card_name) {
                this.card_name = card_name;
            }

            public String getCard_price() {
                return card_price;
            }

            public void setCard_price(String card_price) {
                this.card_price = card_price;
            }

            /**
             * A missing category reads as 0, which matches none of the three listed codes.
             */
            public int getCard_category_id() {
                return card_category_id;
            }

            public void setCard_category_id(int card_category_id) {
                this.card_category_id = card_category_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPay_way() {
                return pay_way;
            }

            public void setPay_way(String pay_way) {
                this.pay_way = pay_way;
            }

            /**
             * The seconds are kept as text; multiplying the parsed value by 1000 gives
             * milliseconds, so "60" becomes 60000.
             */
            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
