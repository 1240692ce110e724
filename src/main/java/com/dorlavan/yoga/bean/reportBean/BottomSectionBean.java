/*
 * A titled section holding a list of DetailBeanX rows, each with a title, a count and a unit, all
 * kept as strings. CreditCardReportBean, MembershipReportBean, PlatformReportBean and
 * PrivateCouseReportBean each hold a list of this same type, so a change here alters all four.
 */
package com.dorlavan.yoga.bean.reportBean;

import java.util.List;

public class BottomSectionBean {
    private String title;
    private List<DetailBeanX> detail;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DetailBeanX> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBeanX> detail) {
        this.detail = detail;
    }

    public static class DetailBeanX {
        private String title;
        /**
         * Count is text beside a separate unit; nothing here parses it.
         */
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
