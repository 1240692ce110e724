/*
 * Maps the details of one membership card: a code and message, plus a data object holding the
 * card's detail fields and its lessons grouped by shop. The detail object holds the card's id,
 * category id, name, freeze state, price, usable shops, valid time and expiry. All of these are
 * Strings except the valid time and the category id. Each group names a shop and lists its
 * lessons. Each lesson gives a name, a text about its time and a count as an int.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * code and msg are Strings beside data. data is null until set, so check it for null before
 * reading it.
 */
public class MMCardDetails {
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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
         * One detail object per card, null until set.
         */
        private MembershipDetailBean membershipDetail;
        /**
         * Lessons grouped by shop name; null until set and may be empty.
         */
        private List<MembershipLessonArrBean> membershipLessonArr;

        public MembershipDetailBean getMembershipDetail() {
            return membershipDetail;
        }

        public void setMembershipDetail(MembershipDetailBean membershipDetail) {
            this.membershipDetail = membershipDetail;
        }

        public List<MembershipLessonArrBean> getMembershipLessonArr() {
            return membershipLessonArr;
        }

        public void setMembershipLessonArr(List<MembershipLessonArrBean> membershipLessonArr) {
            this.membershipLessonArr = membershipLessonArr;
        }

        public static class MembershipDetailBean {
            /**
             * An int, unlike expire_time, which is text.
             */
            private int valid_time;
            /**
             * The card id is a String here while card_category_id is an int, so compare ids with
             * equals, not ==.
             */
            private String id;
            private int card_category_id;
            private String card_name;
            /**
             * Freeze state as text; compare it with equals, since == on Strings checks identity.
             */
            private String is_freeze;
            private String price;
            /**
             * A single String rather than a list; this type does not split it.
             */
            private String use_shop_list;
            private String expire_time;

            public int getValid_time() {
                return valid_time;
            }

            public void setValid_time(int valid_time) {
                this.valid_time = valid_time;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getCard_category_id() {
                return card_category_id;
            }

            public void setCard_category_id(int card_category_id) {
                this.card_category_id = card_category_id;
            }

            public String getCard_name() {
                return card_name;
            }

            public void setCard_name(String card_name) {
                this.card_name = card_name;
            }

            public String getIs_freeze() {
                return is_freeze;
            }

            public void setIs_freeze(String is_freeze) {
                this.is_freeze = is_freeze;
            }

            /**
             * Text price; parse it before arithmetic.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getUse_shop_list() {
                return use_shop_list;
            }

            public void setUse_shop_list(String use_shop_list) {
                this.use_shop_list = use_shop_list;
            }

            public String getExpire_time() {
                return expire_time;
            }

            public void setExpire_time(String expire_time) {
                this.expire_time = expire_time;
            }
        }

        /**
         * Carries a shop name but no shop id.
         */
        public static class MembershipLessonArrBean {
            private String shopName;
            private List<MembershipLessonBean> membershipLesson;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public List<MembershipLessonBean> getMembershipLesson() {
                return membershipLesson;
            }

            public void setMembershipLesson(List<MembershipLessonBean> membershipLesson) {
                this.membershipLesson = membershipLesson;
            }

            public static class MembershipLessonBean {
                private String lessonName;
                /**
                 * Text to show, kept apart from the numeric count in lessonHasTime.
                 */
                private String lessonTimeText;
                /**
                 * An int count, whereas LessonBean.has_time and LessonBeanX.times hold counts as
                 * Strings.
                 */
                private int lessonHasTime;

                public String getLessonName() {
                    return lessonName;
                }

                public void setLessonName(String lessonName) {
                    this.lessonName = lessonName;
                }

                public String getLessonTimeText() {
                    return lessonTimeText;
                }

                public void setLessonTimeText(String lessonTimeText) {
                    this.lessonTimeText = lessonTimeText;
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
