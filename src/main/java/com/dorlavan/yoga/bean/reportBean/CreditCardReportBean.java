/*
 * Wraps a report response: a code and msg string beside a DataBean that holds a list of shared
 * BottomSectionBean sections and one this-month summary with title, count and unit.
 */
package com.dorlavan.yoga.bean.reportBean;

import java.util.List;

public class CreditCardReportBean {
    private DataBean data;
    /**
     * code is a String, so comparing it needs equals rather than ==.
     */
    private String code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    /**
     * Either field is null if never set, so callers need to check both before reading the sections
     * or the summary.
     */
    public static class DataBean {
        private List<BottomSectionBean> bottomSection;
        private ThisMonthFinancailMoneyBean thisMonthFinancailMoney;

        public List<BottomSectionBean> getBottomSection() {
            return bottomSection;
        }

        public void setBottomSection(List<BottomSectionBean> bottomSection) {
            this.bottomSection = bottomSection;
        }

        public ThisMonthFinancailMoneyBean getThisMonthFinancailMoney() {
            return thisMonthFinancailMoney;
        }

        public void setThisMonthFinancailMoney(ThisMonthFinancailMoneyBean thisMonthFinancailMoney) {
            this.thisMonthFinancailMoney = thisMonthFinancailMoney;
        }

        /**
         * Has the same three string fields as BottomSectionBean.DetailBeanX but is a separate
         * type, so an instance of one cannot be used where the other is expected.
         */
        public static class ThisMonthFinancailMoneyBean {
            private String title;
            private String count;
            private String unit;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
