/*
 * Parses a report summary: code and msg plus a DataBean of four income totals (overall, card
 * order, course and private course), all kept as strings.
 */
package com.dorlavan.yoga.bean;

public class ReportHomePageBean {
    /**
     * Gson matches fields by name, so the order of code, msg and data here does not matter.
     */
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
        /**
         * totalIncome arrives on its own, and nothing here sums the other three into it, so they
         * need not add up. For arithmetic, convert each with a decimal type, e.g. new
         * BigDecimal("10.50"), rather than double, to keep amounts exact.
         */
        private String totalIncome;
        private String cardOrderPriceSum;
        private String coursePriceSum;
        private String privateCoursePriceSum;

        public String getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }

        public String getCardOrderPriceSum() {
            return cardOrderPriceSum;
        }

        public void setCardOrderPriceSum(String cardOrderPriceSum) {
            this.cardOrderPriceSum = cardOrderPriceSum;
        }

        public String getCoursePriceSum() {
            return coursePriceSum;
        }

        public void setCoursePriceSum(String coursePriceSum) {
            this.coursePriceSum = coursePriceSum;
        }

        public String getPrivateCoursePriceSum() {
            return privateCoursePriceSum;
        }

        public void setPrivateCoursePriceSum(String privateCoursePriceSum) {
            this.privateCoursePriceSum = privateCoursePriceSum;
        }
    }
}
