/*
 * Groups cart lines under a name. Each CommodityListBean entry carries a price, a cart id, a
 * commodity name, a quantity, an image URL and two property texts. The list is stored and returned
 * by reference, so editing it after setCommodityList changes what getCommodityList returns.
 */
package com.dorlavan.yoga.bean.mall;

import java.util.List;

public class MallComBuyBean {
    private List<CommodityListBean> commodityList;
    private String name;

    public List<CommodityListBean> getCommodityList() {
        return commodityList;
    }

    public void setCommodityList(List<CommodityListBean> commodityList) {
        this.commodityList = commodityList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class CommodityListBean {
        /**
         * commodityPrice is a String while cartSum is an int, so combining the two requires
         * parsing the price first.
         */
        private String commodityPrice;
        /**
         * A line carries cartId but has no commodity id field.
         */
        private String cartId;
        private String commodityName;
        /**
         * cartSum reads 0 when never set.
         */
        private int cartSum;
        private String commodityImageUrl;
        /**
         * propertyInfoOne and propertyInfoTwo are free strings; nothing checks that either one is
         * set.
         */
        private String propertyInfoOne;
        private String propertyInfoTwo;

        public String getCommodityPrice() {
            return commodityPrice;
        }

        public void setCommodityPrice(String commodityPrice) {
            this.commodityPrice = commodityPrice;
        }

        public String getCartId() {
            return cartId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public int getCartSum() {
            return cartSum;
        }

        public void setCartSum(int cartSum) {
            this.cartSum = cartSum;
        }

        public String getCommodityImageUrl() {
            return commodityImageUrl;
        }

        public void setCommodityImageUrl(String commodityImageUrl) {
            this.commodityImageUrl = commodityImageUrl;
        }

        public String getPropertyInfoOne() {
            return propertyInfoOne;
        }

        public void setPropertyInfoOne(String propertyInfoOne) {
            this.propertyInfoOne = propertyInfoOne;
        }

        public String getPropertyInfoTwo() {
            return propertyInfoTwo;
        }

        public void setPropertyInfoTwo(String propertyInfoTwo) {
            this.propertyInfoTwo = propertyInfoTwo;
        }
    }
}
