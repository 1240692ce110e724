/*
 * Holds a code and msg string with a DataBean made of one CardBean and a list of LessonBean
 * entries. CardBean describes one card with name, description, content, price, an int category_id
 * and the strings has_time and has_term. Each LessonBean pairs a lesson name with an int has_time.
 * The card and the lesson list are set separately, and the bean never links them.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class UserCardInfoBean {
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
         * A single object rather than a list; null until setCard runs.
         */
        private CardBean card;
        private List<LessonBean> lesson;

        public CardBean getCard() {
            return card;
        }

        public void setCard(CardBean card) {
            this.card = card;
        }

        public List<LessonBean> getLesson() {
            return lesson;
        }

        public void setLesson(List<LessonBean> lesson) {
            this.lesson = lesson;
        }

        public static class CardBean {
            private String name;
            private String description;
            /**
             * category_id is an int here, while the categories in UserCardAddPageBean carry their
             * id as a String.
             */
            private int category_id;
            /**
             * has_time is a String on the card but an int on each LessonBean, so comparing the two
             * needs a parse such as Integer.parseInt(card.getHas_time()), which throws on null or
             * non-numeric text.
             */
            private String has_time;
            private String has_term;
            /**
             * price is kept as text, with no parsing or rounding done here.
             */
            private String price;
            private String content;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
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
        }

        public static class LessonBean {
            private String name;
            /**
             * An int, so an entry that was never given a value reads 0.
             */
            private int has_time;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getHas_time() {
                return has_time;
            }

            public void setHas_time(int has_time) {
                this.has_time = has_time;
            }
        }
    }
}
