/*
 * Models a response whose data holds three separate card lists, typed TermCardListBean,
 * NumberCardListBean and PointsCardListBean. NumberCardListBean is the base class and carries id,
 * category_id, has_time, has_term, name, price, content and shop_card_image_url. The other two
 * classes extend it without adding or overriding anything, so all three lists share one field set
 * and one accessor set.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class ShopMembershipCardBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each list is independent and stays null when not set, so a missing list and an empty
         * list are different states for callers.
         */
        private List<TermCardListBean> termCardList;
        private List<NumberCardListBean> numberCardList;
        private List<PointsCardListBean> pointsCardList;

        public List<TermCardListBean> getTermCardList() {
            return termCardList;
        }

        /**
         * The element types are distinct subclasses, so a List<NumberCardListBean> cannot be
         * passed here even though the fields match. The compiler keeps the three lists apart.
         */
        public void setTermCardList(List<TermCardListBean> termCardList) {
            this.termCardList = termCardList;
        }

        public List<NumberCardListBean> getNumberCardList() {
            return numberCardList;
        }

        public void setNumberCardList(List<NumberCardListBean> numberCardList) {
            this.numberCardList = numberCardList;
        }

        public List<PointsCardListBean> getPointsCardList() {
            return pointsCardList;
        }

        public void setPointsCardList(List<PointsCardListBean> pointsCardList) {
            this.pointsCardList = pointsCardList;
        }

        /**
         * Any field added here also appears in PointsCardListBean and TermCardListBean, since both
         * extend this class unchanged.
         */
        public static class NumberCardListBean {
            private String id;
            private int category_id;
            private String has_time;
            private String has_term;
            private String name;
            /**
             * price, has_time and has_term are Strings, so any numeric use needs parsing, and the
             * caller must handle null or blank text.
             */
            private String price;
            private String content;
            private String shop_card_image_url;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getCategory_id() {
                return category_id;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public String getHas_time() {
                return has_time;
            }

            public void setHas_time(String has_time) {
                this.has_time = has_time;
            }

            public String getHas_term() {
                return has_term;
            }

            public void setHas_term(String has_term) {
                this.has_term = has_term;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getShop_card_image_url() {
                return shop_card_image_url;
            }

            public void setShop_card_image_url(String shop_card_image_url) {
                this.shop_card_image_url = shop_card_image_url;
            }
        }

        // 储值卡与次卡的字段相同
        public static class PointsCardListBean extends NumberCardListBean {
        }

        // 期限卡与次卡的字段相同
        public static class TermCardListBean extends NumberCardListBean {
        }
    }
}
