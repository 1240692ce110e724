/*
 * Holds the data for creating a shop membership card: a list of card categories and, for each
 * chain shop, the lessons a card can limit. The outer type maps only a data object, with no code
 * or message fields. DataBean carries the two lists side by side, and this code sets up no link
 * between them. Each lesson entry pairs server values (id, name, times) with a check flag kept on
 * the device. Lessons are the only serializable type here, so a lesson list can move between
 * screens without its shop.
 */
package com.dorlavan.yoga.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 创建店铺会员卡页面的数据：卡类别和各店铺可限制的课程
 */
public class CreatShopMembershipCardPageInfoBean {
    /**
     * Null until set, so check it before reaching the lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each list is null until set and may be empty; nothing here keeps the two lists the same
         * length or in any order.
         */
        private List<CardCategoryBean> cardCategory;
        private List<ChainShopListBean> chainShopList;

        public List<CardCategoryBean> getCardCategory() {
            return cardCategory;
        }

        public void setCardCategory(List<CardCategoryBean> cardCategory) {
            this.cardCategory = cardCategory;
        }

        public List<ChainShopListBean> getChainShopList() {
            return chainShopList;
        }

        public void setChainShopList(List<ChainShopListBean> chainShopList) {
            this.chainShopList = chainShopList;
        }

        public static class CardCategoryBean {
            private int id;
            private String name;

            /**
             * Kept as an int, the same type as card_category_id in MMCardDetails.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * 一个店铺及其课程
         */
        public static class ChainShopListBean {
            /**
             * Not serializable itself; only the LessonBeanX entries in lesson are.
             */
            private int id;
            private String name;
            private List<LessonBeanX> lesson;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the held list itself, so checking or editing an entry through it changes
             * that entry for every holder of the list.
             */
            public List<LessonBeanX> getLesson() {
                return lesson;
            }

            public void setLesson(List<LessonBeanX> lesson) {
                this.lesson = lesson;
            }

            /**
             * 课程及其限制次数，页面之间通过 Bundle 传递
             */
            public static class LessonBeanX implements Serializable {
                /**
                 * Every field is an int, a String or a boolean, so a whole entry can go through
                 * Java serialization as one unit.
                 */
                private int id;
                private String name;
                /** 限制次数，"0" 为无限次 */
                private String times;
                /** 仅本地使用 */
                private boolean ischeck;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * A String, not a number; parse it before comparing counts.
                 */
                public String getTimes() {
                    return times;
                }

                public void setTimes(String times) {
                    this.times = times;
                }

                /**
                 * The flag is not transient, so the check state is serialized along with the
                 * lesson. A new entry starts unchecked (false).
                 */
                public boolean isIscheck() {
                    return ischeck;
                }

                public void setIscheck(boolean ischeck) {
                    this.ischeck = ischeck;
                }
            }
        }
    }
}
