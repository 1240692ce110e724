/*
 * Holds a code and msg string with a DataBean that carries two independent lists: card categories,
 * each an id and a name, and lessons, each a name, an id and an int hasTime. Callers get each list
 * through getData() and must check both the data object and each list for null, since nothing here
 * creates them.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class UserCardAddPageBean {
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
        private List<CardCategoryBean> cardCategory;
        private List<LessonBean> lesson;

        public List<CardCategoryBean> getCardCategory() {
            return cardCategory;
        }

        public void setCardCategory(List<CardCategoryBean> cardCategory) {
            this.cardCategory = cardCategory;
        }

        public List<LessonBean> getLesson() {
            return lesson;
        }

        public void setLesson(List<LessonBean> lesson) {
            this.lesson = lesson;
        }

        public static class CardCategoryBean {
            /**
             * The category id is a String here, while card beans such as the CardBean in
             * UserCardInfoBean hold category_id as an int.
             */
            private String id;
            private String name;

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
        }

        public static class LessonBean {
            private String name;
            private String id;
            /**
             * hasTime is an int here, while the card beans in UserCardInfoBean and UserInfoBaen
             * hold has_time as a String, so code moving the value between them has to convert it.
             */
            private int hasTime;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getHasTime() {
                return hasTime;
            }

            public void setHasTime(int hasTime) {
                this.hasTime = hasTime;
            }
        }
    }
}
