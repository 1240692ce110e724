package com.dorlavan.yoga.bean.mall;

import java.util.List;

public class MallComDetailsBean {
    private CommodityBean commodity;
    private List<BannerBean> banner;
    private List<LikeCommodityBean> likeCommodity;
    private List<String> property;
    private String commodityCrowd;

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

    public List<String> getProperty() {
        return property;
    }

    public void setProperty(List<String> property) {
        this.property = property;
    }

    public String getCommodityCrowd() {
        return commodityCrowd;
    }

    public void setCommodityCrowd(String commodityCrowd) {
        this.commodityCrowd = commodityCrowd;
    }

    public static class BannerBean {
        private String image_url;

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }

    public static class CommodityBean {
        private String name;
        private String number;
        private String price;
        private String serverUrl;
        private int is_cart;
        private String url;
        private String image_url;
        private int inventory;
        private int id;
        private String brand_id;
        private String attr_one;
        private String attr_two;
        private String unit;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getServerUrl() {
            return serverUrl;
        }

        public void setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
        }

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

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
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

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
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
    }

    public static class LikeCommodityBean {
        private String name;
        private String price;
        private String image_url;
        private String id;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class PropertyBean {
        private int id;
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
