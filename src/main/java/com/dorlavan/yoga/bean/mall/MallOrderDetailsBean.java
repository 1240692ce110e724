/*
 * Holds one order's details as plain mutable fields: identifiers, contact fields, payment status
 * and time, a total, and a list of item lines. Each line carries its name, image, number, money
 * and two attribute slots. The class has no behaviour: each getter returns its field and each
 * setter overwrites it without validation. Any field not set stays null, or 0 for the int status.
 */
package com.dorlavan.yoga.bean.mall;

import java.util.List;

public class MallOrderDetailsBean {
    /**
     * expressageCode, trackingNumber and expressageNumber are three separate strings that the bean
     * neither links nor checks, so a caller reading one must not assume the others are filled.
     */
    private String expressageCode;
    private String trackingNumber;
    /**
     * Null until set; getCommodityMessage hands back this same list, not a copy.
     */
    private List<CommodityMessageBean> commodityMessage;
    private String brandName;
    /**
     * An int with no constants or range checks here; any value the setter receives is kept, and an
     * unset bean reads 0.
     */
    private int payStatus;
    private String userName;
    private String mobile;
    private String addressInfo;
    /**
     * Times are held as text; nothing here parses or formats them.
     */
    private String payTime;
    private String orderOn;
    private String expressageNumber;
    private String commodityOrderId;
    /**
     * The total is text, not a number, and is not computed from the item lines, so changing
     * commodityMessage leaves totalMoney as it was.
     */
    private String totalMoney;

    public String getExpressageCode() {
        return expressageCode;
    }

    public void setExpressageCode(String expressageCode) {
        this.expressageCode = expressageCode;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public List<CommodityMessageBean> getCommodityMessage() {
        return commodityMessage;
    }

    public void setCommodityMessage(List<CommodityMessageBean> commodityMessage) {
        this.commodityMessage = commodityMessage;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getOrderOn() {
        return orderOn;
    }

    public void setOrderOn(String orderOn) {
        this.orderOn = orderOn;
    }

    public String getExpressageNumber() {
        return expressageNumber;
    }

    public void setExpressageNumber(String expressageNumber) {
        this.expressageNumber = expressageNumber;
    }

    public String getCommodityOrderId() {
        return commodityOrderId;
    }

    public void setCommodityOrderId(String commodityOrderId) {
        this.commodityOrderId = commodityOrderId;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * One order line; commodity_money and commodity_number are both text, and nothing here
     * multiplies or checks them.
     */
    public static class CommodityMessageBean {
        private String commodity_number;
        private String commodity_money;
        private String commodity_name;
        private String commodity_image_url;
        /**
         * There are two fixed attribute slots, suffixed one and two, each an attr string beside a
         * propertyInfo string; a third slot would need new fields and accessors.
         */
        private String commodity_attr_one;
        private String propertyInfo_one;
        private String commodity_attr_two;
        private String propertyInfo_two;

        public String getCommodity_number() {
            return commodity_number;
        }

        public void setCommodity_number(String commodity_number) {
            this.commodity_number = commodity_number;
        }

        public String getCommodity_money() {
            return commodity_money;
        }

        public void setCommodity_money(String commodity_money) {
            this.commodity_money = commodity_money;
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

        public String getCommodity_attr_one() {
            return commodity_attr_one;
        }

        public void setCommodity_attr_one(String commodity_attr_one) {
            this.commodity_attr_one = commodity_attr_one;
        }

        public String getPropertyInfo_one() {
            return propertyInfo_one;
        }

        public void setPropertyInfo_one(String propertyInfo_one) {
            this.propertyInfo_one = propertyInfo_one;
        }

        public String getCommodity_attr_two() {
            return commodity_attr_two;
        }

        public void setCommodity_attr_two(String commodity_attr_two) {
            this.commodity_attr_two = commodity_attr_two;
        }

        public String getPropertyInfo_two() {
            return propertyInfo_two;
        }

        public void setPropertyInfo_two(String propertyInfo_two) {
            this.propertyInfo_two = propertyInfo_two;
        }
    }
}
