/*
 * Declares nested holders in which only the innermost, ListBean, has fields: a card's id, name,
 * price, int category_id and the strings has_time and has_term. UserCardBean and DataBean carry no
 * fields, so they only group ListBean under a name.
 */
package com.dorlavan.yoga.bean;

import java.io.Serializable;

public class UserCardBean {

    public static class DataBean {

        /**
         * Serializable and made only of String and int fields, so an entry can be serialized on
         * its own.
         */
        public static class ListBean implements Serializable {

            private String id;
            private String name;
            /**
             * price is a String, so any arithmetic needs parsing first, and that parsing fails on
             * null or non-numeric text.
             */
            private String price;
            private int category_id;
            private String has_time;
            private String has_term;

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
        }
    }
}
