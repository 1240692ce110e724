/*
 * Wraps a card record together with its lessons grouped by shop. data holds one CardBean and a
 * list of LessonArrBean, and each LessonArrBean pairs a shopName with CardLessonBean entries
 * giving lessonName and lessonHasTime. Reaching a lesson therefore goes through data, lessonArr, a
 * shop group, cardLesson and then an entry. The card's has_time is a String while each lesson's
 * lessonHasTime is an int, so one must be converted before the two can be compared or summed.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class ShopMembershipCardDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private CardBean card;
        /**
         * lessonArr is null until setLessonArr is called. The getter returns the list without
         * copying it, so edits made through it change this bean.
         */
        private List<LessonArrBean> lessonArr;

        public CardBean getCard() {
            return card;
        }

        public void setCard(CardBean card) {
            this.card = card;
        }

        public List<LessonArrBean> getLessonArr() {
            return lessonArr;
        }

        public void setLessonArr(List<LessonArrBean> lessonArr) {
            this.lessonArr = lessonArr;
        }

        public static class CardBean {
            private String id;
            private String name;
            private String price;
            private String shop_card_image_url;
            private String has_time;
            private String has_term;
            /**
             * use_shop_list is held as one String, not a list, even though lessonArr groups
             * lessons by shop, and this class does not tie the two together.
             */
            private String use_shop_list;
            /**
             * status and is_deleted read as 0 when never set. Nothing in this class interprets
             * their values or keeps them consistent with each other.
             */
            private int status;
            private int is_deleted;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getShop_card_image_url() {
                return shop_card_image_url;
            }

            public void setShop_card_image_url(String shop_card_image_url) {
                this.shop_card_image_url = shop_card_image_url;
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

            public String getUse_shop_list() {
                return use_shop_list;
            }

            public void setUse_shop_list(String use_shop_list) {
                this.use_shop_list = use_shop_list;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIs_deleted() {
                return is_deleted;
            }

            public void setIs_deleted(int is_deleted) {
                this.is_deleted = is_deleted;
            }
        }

        public static class LessonArrBean {
            private String shopName;
            /**
             * A shop group may carry a null or empty cardLesson list, and code that lists lessons
             * should treat both as having no lessons.
             */
            private List<CardLessonBean> cardLesson;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public List<CardLessonBean> getCardLesson() {
                return cardLesson;
            }

            public void setCardLesson(List<CardLessonBean> cardLesson) {
                this.cardLesson = cardLesson;
            }

            public static class CardLessonBean {
                private String lessonName;
                /**
                 * lessonHasTime is an int, so it reads as 0 when absent, the same as an explicit
                 * zero.
                 */
                private int lessonHasTime;

                public String getLessonName() {
                    return lessonName;
                }

                public void setLessonName(String lessonName) {
                    this.lessonName = lessonName;
                }

                public int getLessonHasTime() {
                    return lessonHasTime;
                }

                public void setLessonHasTime(int lessonHasTime) {
                    this.lessonHasTime = lessonHasTime;
                }
            }
        }
    }
}
