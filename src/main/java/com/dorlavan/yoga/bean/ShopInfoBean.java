/*
 * Holds a shop's profile as a plain mutable bean: name, mobile, hotline and address text, an int
 * id and is_verify, administrator fields, a logo path, a list of ShopImageBean entries and two
 * parallel sets of location fields. No method checks, converts or derives any value. Each getter
 * returns exactly what its setter last stored, or null or 0 if nothing was stored.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class ShopInfoBean {
    private String name;
    private String mobile;
    private String address;
    /**
     * id is an int here, while ShopImageBean.id and adminUserId are Strings. Identifiers from
     * these places cannot be compared without converting one side first.
     */
    private int id;
    /**
     * is_verify reads as 0 when never set, and the class gives no meaning to any of its values.
     */
    private int is_verify;
    private String adminUserName;
    private String hotline;
    /**
     * provinceName, cityName and areaName sit alongside province, city and area, and nothing here
     * keeps the two sets in step. Code that changes one location field must also set its
     * counterpart.
     */
    private String provinceName;
    private String cityName;
    private List<ShopImageBean> shopImage;
    private String logopath;
    private String areaName;
    private String province;
    private String city;
    private String area;
    private String adminUserId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_verify() {
        return is_verify;
    }

    public void setIs_verify(int is_verify) {
        this.is_verify = is_verify;
    }

    public String getAdminUserName() {
        return adminUserName;
    }

    public void setAdminUserName(String adminUserName) {
        this.adminUserName = adminUserName;
    }

    public String getHotline() {
        return hotline;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean. The
     * result is null until setShopImage is called.
     */
    public List<ShopImageBean> getShopImage() {
        return shopImage;
    }

    public void setShopImage(List<ShopImageBean> shopImage) {
        this.shopImage = shopImage;
    }

    public String getLogopath() {
        return logopath;
    }

    public void setLogopath(String logopath) {
        this.logopath = logopath;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAdminUserId() {
        return adminUserId;
    }

    public void setAdminUserId(String adminUserId) {
        this.adminUserId = adminUserId;
    }

    /**
     * Each image entry keeps its own String id and image value, with no link back to the shop's
     * int id.
     */
    public static class ShopImageBean {
        private String id;
        private String image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
