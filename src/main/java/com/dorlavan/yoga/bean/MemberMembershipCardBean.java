/*
 * Wraps a list of DataBean entries; only the nested DataBean implements Serializable, so single
 * entries can go through Java serialization while the outer wrapper cannot.
 */
package com.dorlavan.yoga.bean;

import java.io.Serializable;
import java.util.List;

public class MemberMembershipCardBean {
    /**
     * Null until setData runs; the list is stored and returned by reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Being static, a serialized DataBean holds no reference to an outer MemberMembershipCardBean,
     * and all its fields are Strings and ints, which serialize directly.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String expire_time;
        /**
         * category_id is an int while id is a String, so the two identifiers are handled as
         * different types.
         */
        private int category_id;
        private String name;
        private String use_shop_list;
        private String price;
        /**
         * is_expire is an int defaulting to 0; nothing in the class ties it to expire_time or
         * valid_time, which stay plain strings.
         */
        private int is_expire;
        private String valid_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUse_shop_list() {
            return use_shop_list;
        }

        public void setUse_shop_list(String use_shop_list) {
            this.use_shop_list = use_shop_list;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getIs_expire() {
            return is_expire;
        }

        public void setIs_expire(int is_expire) {
            this.is_expire = is_expire;
        }

        public String getValid_time() {
            return valid_time;
        }

        public void setValid_time(String valid_time) {
            this.valid_time = valid_time;
        }
    }
}
