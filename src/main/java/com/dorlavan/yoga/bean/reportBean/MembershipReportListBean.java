/*
 * Wraps a list response: a String code and msg beside a list of DataBean rows. Each row has price,
 * mobile, card_name, name and category_name strings and an int create_time.
 */
package com.dorlavan.yoga.bean.reportBean;

import java.util.List;

public class MembershipReportListBean {
    private String code;
    /**
     * Null until setData is called; getData returns this same list, so edits through it change the
     * bean.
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
        /**
         * price is text that nothing here parses, so totals over rows need conversion by the
         * caller.
         */
        private String price;
        private String mobile;
        private String card_name;
        private String name;
        private String category_name;
        /**
         * The one int field in the row; it is stored as given with no conversion, and an unset row
         * reads 0.
         */
        private int create_time;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }
    }
}
