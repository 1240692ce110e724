/*
 * Carries one record as a plain mutable bean: card and course names, the category_id, stype and
 * is_sx ints, the money, pp_price, sale_cnt and stock values held as text, a start and an end
 * time, and a list of OrderBean entries. Each field is reached only through its getter and setter
 * pair, with no validation and no derived values. Both this class and OrderBean implement
 * Serializable, so a filled instance, order list included, can go through Java object
 * serialization.
 */
package com.dorlavan.yoga.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure. Adding,
 * removing or retyping a field makes previously serialized bytes fail to deserialize with an
 * InvalidClassException.
 */
public class SeckillDetailsV2Bean implements Serializable {

    private String card_name;
    private int category_id;
    private String has_time;
    private String has_term;
    /**
     * money, pp_price, sale_cnt, goods_stock and goods_stock_sum are Strings even where they hold
     * figures. Callers must parse them before any arithmetic and must handle null or non-numeric
     * text themselves.
     */
    private String pp_price;
    private String money;
    private String sale_cnt;
    private String goods_stock_sum;
    /**
     * end_time is a long while start_time is a String, so the two bounds cannot be compared until
     * start_time is converted. An end_time that was never set reads as 0.
     */
    private long end_time;
    private String start_time;
    /**
     * stype reads as 0 when never set, as do category_id and is_sx, so a 0 here cannot be told
     * apart from an absent value.
     */
    private int stype;
    private String goods_id;
    private String ms_group_goods_id;
    private int is_sx;
    private String course_name;
    private String goods_stock;
    private List<OrderBean> order;
    private String course_tutor_name;

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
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

    public String getPp_price() {
        return pp_price;
    }

    public void setPp_price(String pp_price) {
        this.pp_price = pp_price;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSale_cnt() {
        return sale_cnt;
    }

    public void setSale_cnt(String sale_cnt) {
        this.sale_cnt = sale_cnt;
    }

    public String getGoods_stock_sum() {
        return goods_stock_sum;
    }

    public void setGoods_stock_sum(String goods_stock_sum) {
        this.goods_stock_sum = goods_stock_sum;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getMs_group_goods_id() {
        return ms_group_goods_id;
    }

    public void setMs_group_goods_id(String ms_group_goods_id) {
        this.ms_group_goods_id = ms_group_goods_id;
    }

    public int getIs_sx() {
        return is_sx;
    }

    public void setIs_sx(int is_sx) {
        this.is_sx = is_sx;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getGoods_stock() {
        return goods_stock;
    }

    public void setGoods_stock(String goods_stock) {
        this.goods_stock = goods_stock;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean.
     * The result is null if setOrder was never called.
     */
    public List<OrderBean> getOrder() {
        return order;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through getOrder.
     */
    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    public String getCourse_tutor_name() {
        return course_tutor_name;
    }

    public void setCourse_tutor_name(String course_tutor_name) {
        this.course_tutor_name = course_tutor_name;
    }

    /**
     * OrderBean must stay Serializable because serializing the outer bean walks into the order
     * list. A NotSerializableException is thrown if any element, or the List implementation passed
     * to setOrder, is not serializable.
     */
    public static class OrderBean implements Serializable {

        private int sex;
        /**
         * create_time is a long whose unit this class does not fix, and sex is an int whose values
         * are never checked.
         */
        private long create_time;
        private String money;
        private String user_name;
        private String user_phone;
        private String headimgurl;

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }
    }
}
