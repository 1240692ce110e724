/*
 * Holds a list of commodity entries, each with an id, a name, a price and an image URL. price is
 * kept as a String, so sorting or arithmetic by price needs parsing by the caller. The list is
 * stored and returned by reference without a copy.
 */
package com.dorlavan.yoga.bean.mall;

import java.util.List;

public class MallCategorySecondBean {
    private List<CommodityListBean> commodityList;

    public List<CommodityListBean> getCommodityList() {
        return commodityList;
    }

    public void setCommodityList(List<CommodityListBean> commodityList) {
        this.commodityList = commodityList;
    }

    /**
     * Each entry's fields start null and are written only through the setters, with no validation.
     */
    public static class CommodityListBean {
        private String id;
        private String name;
        private String price;
        private String image_url;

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

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }
}
