/*
 * Holds one report response as plain mutable fields: code and msg strings beside a DataBean, which
 * carries a list of bottom-section entries and one this-month-most-popular card. Nothing is
 * computed or validated. Each getter hands back the stored reference and each setter replaces it,
 * so a reader walks getData() and then its getters, null-checking each level.
 */
package com.dorlavan.yoga.bean.reportBean;

import java.util.List;

public class ReportsFragmentInfoBean {
    /**
     * Null until setData is called, so callers must check it before reaching the nested card or
     * list.
     */
    private DataBean data;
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

    public static class DataBean {
        /**
         * Returned by reference, not copied, so changes to the list a caller receives are seen by
         * every other holder of this bean.
         */
        private List<BottomSectionBean> bottomSection;
        /**
         * A single card, not a list; null when never set.
         */
        private ThisMonthMostPopularCardBean thisMonthMostPopularCard;

        public List<BottomSectionBean> getBottomSection() {
            return bottomSection;
        }

        public void setBottomSection(List<BottomSectionBean> bottomSection) {
            this.bottomSection = bottomSection;
        }

        public ThisMonthMostPopularCardBean getThisMonthMostPopularCard() {
            return thisMonthMostPopularCard;
        }

        public void setThisMonthMostPopularCard(ThisMonthMostPopularCardBean thisMonthMostPopularCard) {
            this.thisMonthMostPopularCard = thisMonthMostPopularCard;
        }

        /**
         * Every field is a String and is stored as given, so any parsing of buy_time or other
         * values is left to the caller; an unset field reads as null.
         */
        public static class ThisMonthMostPopularCardBean {
            private String card_id;
            private String title;
            private String card_name;
            private String card_category;
            private String buy_time;
            private String unit;

            public String getCard_id() {
                return card_id;
            }

            public void setCard_id(String card_id) {
                this.card_id = card_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCard_name() {
                return card_name;
            }

            public void setCard_name(String card_name) {
                this.card_name = card_name;
            }

            public String getCard_category() {
                return card_category;
            }

            public void setCard_category(String card_category) {
                this.card_category = card_category;
            }

            public String getBuy_time() {
                return buy_time;
            }

            public void setBuy_time(String buy_time) {
                this.buy_time = buy_time;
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
