/*
 * Holds one flat record of shop, goods, price, stock, time and card values, plus two course
 * strings, on top of whatever ResultBean2 declares. Each setter stores its argument unchanged and
 * each getter returns it, with no checks. Fields are declared in three groups between accessor
 * blocks, so the full set is spread through the file.
 */
package com.dorlavan.yoga.bean;

public class SecKillListBean extends ResultBean2 {

    private int goods_stock_sum;
    private int ms_group_goods_id;
    private int shop_id;
    private int goods_id;
    /**
     * pp_price and money are strings, so any arithmetic on them needs parsing first.
     */
    private String pp_price;
    private String money;
    private int goods_stock;
    private int sale_cnt;
    private int stype;

    public int getMs_group_goods_id() {
        return ms_group_goods_id;
    }

    public void setMs_group_goods_id(int ms_group_goods_id) {
        this.ms_group_goods_id = ms_group_goods_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }


    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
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

    public int getGoods_stock() {
        return goods_stock;
    }

    public void setGoods_stock(int goods_stock) {
        this.goods_stock = goods_stock;
    }

    public int getGoods_stock_sum() {
        return goods_stock_sum;
    }

    public void setGoods_stock_sum(int goods_stock_sum) {
        this.goods_stock_sum = goods_stock_sum;
    }

    public int getSale_cnt() {
        return sale_cnt;
    }

    public void setSale_cnt(int sale_cnt) {
        this.sale_cnt = sale_cnt;
    }

    private int data_flag;
    /**
     * start_time and end_time are int here, unlike the long fields of the same name in
     * SecKillBean.DataBean, so copying a value from there needs a cast that drops high bits once
     * it exceeds 2147483647.
     */
    private int start_time;
    private int end_time;
    /**
     * is_sx is a plain int with no range enforced, so any int value can be stored.
     */
    private int is_sx;

    public int getData_flag() {
        return data_flag;
    }

    public void setData_flag(int data_flag) {
        this.data_flag = data_flag;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public int getIs_sx() {
        return is_sx;
    }

    public void setIs_sx(int is_sx) {
        this.is_sx = is_sx;
    }

    /**
     * Card fields repeat the names and int or String types used in SecKillBean.DataBean, so values
     * can be copied across with the matching setters.
     */
    private int card_id;
    private String card_name;
    private int category_id;
    private int has_time;
    private int has_term;

    /**
     * course_name and course_tutor_name have no counterpart in SecKillBean.DataBean; they start
     * null and stay so until set.
     */
    private String course_name;
    private String course_tutor_name;

    public int getCard_id() {
        return card_id;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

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

    public int getHas_time() {
        return has_time;
    }

    public void setHas_time(int has_time) {
        this.has_time = has_time;
    }

    public int getHas_term() {
        return has_term;
    }

    public void setHas_term(int has_term) {
        this.has_term = has_term;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_tutor_name() {
        return course_tutor_name;
    }

    public void setCourse_tutor_name(String course_tutor_name) {
        this.course_tutor_name = course_tutor_name;
    }

}
