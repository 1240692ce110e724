/*
 * Holds a response made of three string fields (code, msg, time) and a list of DataBean records,
 * each a flat set of numeric and string values with matching getters and setters. Nothing here
 * validates or converts values: each setter stores its argument as given and each getter returns
 * the stored field, so unset strings and lists stay null and unset numbers stay 0. The outer class
 * and DataBean share no state, and a DataBean reaches the outer object only through setData.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class SecKillBean {

    private String code;
    private String msg;
    private String time;
    /**
     * The list reference is kept as passed and returned by getData as the same object, so changes
     * made through either side show in both; it stays null until setData is called.
     */
    private List<DataBean> data;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be built without an outer SecKillBean instance; each
     * element of data is one of these.
     */
    public static class DataBean {
        /**
         * goods_stock_sum and goods_stock are separate fields with no code linking them, so
         * setting one never updates the other.
         */
        private int goods_stock_sum;
        private int ms_group_goods_id;
        private int shop_id;
        private String flow;
        private String rule;
        private int goods_id;
        /**
         * Amounts such as pp_price, money, delegation_money and deposit are held as strings, not
         * numbers, so callers must parse them before arithmetic and handle text that does not
         * parse; the class itself never reads them.
         */
        private String pp_price;
        private int suc_pr_num;
        private String goods_name;
        private String money;
        private int goods_stock;
        /**
         * virtual_buycnt and sale_cnt are likewise independent fields, and nothing here adds or
         * compares them.
         */
        private int virtual_buycnt;
        private int sale_cnt;
        private int goods_status;
        private int suc_pr_time;
        /**
         * Fields named is_ or has_ are plain ints rather than booleans, and no range is enforced,
         * so any int can be stored, not only 0 or 1.
         */
        private int is_sx;
        /**
         * create_time and update_time are int, while start_time and end_time below are long, so a
         * value beyond 2147483647 fits the long fields but not these.
         */
        private int create_time;
        private int update_time;
        private int sort_no;
        private int is_deleted;
        private int data_flag;
        private int card_id;
        private String card_name;
        private int category_id;
        private int has_time;
        private int has_term;

        private int type;
        private int stype;
        private int is_ms;
        /**
         * Because these two are long, copying them into an int field, such as the start_time of
         * SecKillListBean, needs a cast that drops the high bits of any value above 2147483647.
         */
        private long start_time;
        private long end_time;
        private int id_delegation;
        private String delegation_money;
        private String deposit;
        private int is_autoinsufficient;

        /**
         * Accessor names copy the field names letter for letter, underscores included
         * (getGoods_stock_sum for goods_stock_sum), so renaming a field means renaming its getter
         * and setter by hand.
         */
        public int getGoods_stock_sum() {
            return goods_stock_sum;
        }

        public void setGoods_stock_sum(int goods_stock_sum) {
            this.goods_stock_sum = goods_stock_sum;
        }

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

        public String getFlow() {
            return flow;
        }

        public void setFlow(String flow) {
            this.flow = flow;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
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

        public int getSuc_pr_num() {
            return suc_pr_num;
        }

        public void setSuc_pr_num(int suc_pr_num) {
            this.suc_pr_num = suc_pr_num;
        }

        /**
         * Accessors do not follow field declaration order; the type through is_autoinsufficient
         * pairs come before money, so find an accessor by name rather than by position.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStype() {
            return stype;
        }

        public void setStype(int stype) {
            this.stype = stype;
        }

        public int getIs_ms() {
            return is_ms;
        }

        public void setIs_ms(int is_ms) {
            this.is_ms = is_ms;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public int getId_delegation() {
            return id_delegation;
        }

        public void setId_delegation(int id_delegation) {
            this.id_delegation = id_delegation;
        }

        public String getDelegation_money() {
            return delegation_money;
        }

        public void setDelegation_money(String delegation_money) {
            this.delegation_money = delegation_money;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public int getIs_autoinsufficient() {
            return is_autoinsufficient;
        }

        public void setIs_autoinsufficient(int is_autoinsufficient) {
            this.is_autoinsufficient = is_autoinsufficient;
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

        public int getVirtual_buycnt() {
            return virtual_buycnt;
        }

        public void setVirtual_buycnt(int virtual_buycnt) {
            this.virtual_buycnt = virtual_buycnt;
        }

        public int getSale_cnt() {
            return sale_cnt;
        }

        public void setSale_cnt(int sale_cnt) {
            this.sale_cnt = sale_cnt;
        }

        public int getGoods_status() {
            return goods_status;
        }

        public void setGoods_status(int goods_status) {
            this.goods_status = goods_status;
        }

        public int getSuc_pr_time() {
            return suc_pr_time;
        }

        public void setSuc_pr_time(int suc_pr_time) {
            this.suc_pr_time = suc_pr_time;
        }

        public int getIs_sx() {
            return is_sx;
        }

        public void setIs_sx(int is_sx) {
            this.is_sx = is_sx;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public int getSort_no() {
            return sort_no;
        }

        public void setSort_no(int sort_no) {
            this.sort_no = sort_no;
        }

        public int getIs_deleted() {
            return is_deleted;
        }

        public void setIs_deleted(int is_deleted) {
            this.is_deleted = is_deleted;
        }

        public int getData_flag() {
            return data_flag;
        }

        public void setData_flag(int data_flag) {
            this.data_flag = data_flag;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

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
    }
}
