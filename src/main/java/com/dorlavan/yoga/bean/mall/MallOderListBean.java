/*
 * Plain data holder for one mall order and its line items: identifiers, payment status, courier
 * details and an integer total, plus a list of nested CommodityListBean entries. Each field is
 * reached only through a matching getter and setter with no checks or conversion, so values come
 * back exactly as set, including null strings and a null commodityList. The underscore property
 * names follow the field names, so renaming an accessor changes the property name that
 * reflection-based tools see.
 */
package com.dorlavan.yoga.bean.mall;

import java.util.List;

public class MallOderListBean {

    private int id;
    /**
     * Held as a raw int; nothing in this class checks or interprets its value.
     */
    private int pay_status;
    private int brand_id;
    private String order_on;
    private String name;
    private String tracking_number;
    private String expressageName;
    private String expressageCode;
    /**
     * An int here while each item's commodity_money is a String, so comparing items against this
     * total means parsing those strings first.
     */
    private int totalPrice;
    /**
     * Holds the list reference passed to the setter, not a copy, and stays null until
     * setCommodityList is called, so code that loops over it must handle null.
     */
    private List<CommodityListBean> commodityList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getOrder_on() {
        return order_on;
    }

    public void setOrder_on(String order_on) {
        this.order_on = order_on;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTracking_number() {
        return tracking_number;
    }

    public void setTracking_number(String tracking_number) {
        this.tracking_number = tracking_number;
    }

    public String getExpressageName() {
        return expressageName;
    }

    public void setExpressageName(String expressageName) {
        this.expressageName = expressageName;
    }

    public String getExpressageCode() {
        return expressageCode;
    }

    public void setExpressageCode(String expressageCode) {
        this.expressageCode = expressageCode;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<CommodityListBean> getCommodityList() {
        return commodityList;
    }

    public void setCommodityList(List<CommodityListBean> commodityList) {
        this.commodityList = commodityList;
    }

    /**
     * Static nested type, so items can be built without an enclosing order; each item carries its
     * own commodity_order_id and user_id rather than a reference back to a parent object.
     */
    public static class CommodityListBean {

        private int id;
        private int commodity_id;
        private int user_id;
        /**
         * The owning order's identifier as a plain int; nothing here checks it against the outer
         * id.
         */
        private int commodity_order_id;
        private String commodity_name;
        private String commodity_image_url;
        /**
         * Price kept as text, unlike the integer commodity_number, so working out a line total
         * requires parsing this string.
         */
        private String commodity_money;
        private String commodity_unit;
        /**
         * Attributes are stored as two fixed pairs of name and property info, so this shape holds
         * at most two attributes per item.
         */
        private String commodity_attr_one;
        private String commodity_attr_two;
        private int commodity_number;
        private String propertyInfo_one;
        private String propertyInfo_two;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCommodity_id() {
            return commodity_id;
        }

        public void setCommodity_id(int commodity_id) {
            this.commodity_id = commodity_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getCommodity_order_id() {
            return commodity_order_id;
        }

        public void setCommodity_order_id(int commodity_order_id) {
            this.commodity_order_id = commodity_order_id;
        }

        public String getCommodity_name() {
            return commodity_name;
        }

        public void setCommodity_name(String commodity_name) {
            this.commodity_name = commodity_name;
        }

        public String getCommodity_image_url() {
            return commodity_image_url;
        }

        public void setCommodity_image_url(String commodity_image_url) {
            this.commodity_image_url = commodity_image_url;
        }

        public String getCommodity_money() {
            return commodity_money;
        }

        public void setCommodity_money(String commodity_money) {
            this.commodity_money = commodity_money;
        }

        public String getCommodity_unit() {
            return commodity_unit;
        }

        public void setCommodity_unit(String commodity_unit) {
            this.commodity_unit = commodity_unit;
        }

        public String getCommodity_attr_one() {
            return commodity_attr_one;
        }

        public void setCommodity_attr_one(String commodity_attr_one) {
            this.commodity_attr_one = commodity_attr_one;
        }

        public String getCommodity_attr_two() {
            return commodity_attr_two;
        }

        public void setCommodity_attr_two(String commodity_attr_two) {
            this.commodity_attr_two = commodity_attr_two;
        }

        public String getPropertyInfo_one() {
            return propertyInfo_one;
        }

        public void setPropertyInfo_one(String propertyInfo_one) {
            this.propertyInfo_one = propertyInfo_one;
        }

        public String getPropertyInfo_two() {
            return propertyInfo_two;
        }

        public void setPropertyInfo_two(String propertyInfo_two) {
            this.propertyInfo_two = propertyInfo_two;
        }

        public int getCommodity_number() {
            return commodity_number;
        }

        public void setCommodity_number(int commodity_number) {
            this.commodity_number = commodity_number;
        }
    }
}
