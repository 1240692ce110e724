/*
 * Gathers the data for one commodity: the CommodityBean record, a banner image list, a list of
 * LikeCommodityBean entries, a PropertyBean list, and a CommodityCrowdBean holding two
 * sales-volume strings. Each nested type is a separate plain holder and none refers to another.
 * Links such as between a property id and the commodity id are not enforced here. Lists and nested
 * objects are stored by reference and are null until set.
 */
package com.dorlavan.yoga.bean.mall;

import java.util.List;

public class MallComDetailsBean {
    private CommodityBean commodity;
    private List<BannerBean> banner;
    private List<LikeCommodityBean> likeCommodity;
    private List<PropertyBean> property;
    /**
     * commodityCrowd is a single object, unlike banner, likeCommodity and property, which are
     * lists.
     */
    private CommodityCrowdBean commodityCrowd;

    public CommodityBean getCommodity() {
        return commodity;
    }

    public void setCommodity(CommodityBean commodity) {
        this.commodity = commodity;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<LikeCommodityBean> getLikeCommodity() {
        return likeCommodity;
    }

    public void setLikeCommodity(List<LikeCommodityBean> likeCommodity) {
        this.likeCommodity = likeCommodity;
    }

    public List<PropertyBean> getProperty() {
        return property;
    }

    public void setProperty(List<PropertyBean> property) {
        this.property = property;
    }

    public CommodityCrowdBean getCommodityCrowd() {
        return commodityCrowd;
    }

    public void setCommodityCrowd(CommodityCrowdBean commodityCrowd) {
        this.commodityCrowd = commodityCrowd;
    }

    /**
     * Each banner holds only an image URL and has no id, unlike MallClassifyBean.BannerBean.
     */
    public static class BannerBean {
        private String image_url;

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }

    /**
     * Holds the commodity itself. Its id and brand_id are ints while LikeCommodityBean.id is a
     * String, so matching a liked entry to a commodity needs a conversion such as
     * String.valueOf(id).
     */
    public static class CommodityBean {
        /**
         * is_cart is an int flag that reads 0 until it is set.
         */
        private int is_cart;
        private String url;
        private String name;
        private String image_url;
        /**
         * price is a String while inventory is an int, so any arithmetic combining them needs
         * price parsed first.
         */
        private String price;
        /**
         * An unset inventory reads 0, which cannot be told apart from a stock count of zero.
         */
        private int inventory;
        /**
         * Because id is an int, an unset id reads 0 rather than null.
         */
        private int id;
        private int brand_id;
        /**
         * attr_one and attr_two are plain strings. PropertyBean has its own propertyInfoOne and
         * propertyInfoTwo, and nothing here ties the two pairs together.
         */
        private String attr_one;
        private String attr_two;
        private String unit;
        /**
         * number is a String, not a numeric type, so leading zeros or non-digit text are kept as
         * given.
         */
        private String number;
        /**
         * serverUrl is stored apart from url, and neither is checked to be a well-formed URL.
         */
        private String serverUrl;

        public int getIs_cart() {
            return is_cart;
        }

        public void setIs_cart(int is_cart) {
            this.is_cart = is_cart;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public String getAttr_one() {
            return attr_one;
        }

        public void setAttr_one(String attr_one) {
            this.attr_one = attr_one;
        }

        public String getAttr_two() {
            return attr_two;
        }

        public void setAttr_two(String attr_two) {
            this.attr_two = attr_two;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getServerUrl() {
            return serverUrl;
        }

        public void setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
        }
    }

    /**
     * Both sales volumes are strings, so comparing them needs parsing first. A plain string
     * comparison ranks "9" above "10", because '9' sorts after '1'.
     */
    public static class CommodityCrowdBean {
        private String lowest_sales_volume;
        private String sales_volume;

        public String getLowest_sales_volume() {
            return lowest_sales_volume;
        }

        public void setLowest_sales_volume(String lowest_sales_volume) {
            this.lowest_sales_volume = lowest_sales_volume;
        }

        public String getSales_volume() {
            return sales_volume;
        }

        public void setSales_volume(String sales_volume) {
            this.sales_volume = sales_volume;
        }
    }

    /**
     * Has the same four string fields as MallComListBean but is a separate type, so one cannot be
     * passed where the other is expected.
     */
    public static class LikeCommodityBean {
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

    /**
     * One property option: an int id, a money string and two property texts.
     */
    public static class PropertyBean {
        /**
         * id is an int, so an option without an id reads 0.
         */
        private int id;
        /**
         * money is a String like price elsewhere in this class, so any total must parse it first.
         */
        private String money;
        private String propertyInfoOne;
        private String propertyInfoTwo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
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
