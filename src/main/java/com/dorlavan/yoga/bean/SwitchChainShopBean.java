/*
 * Holds six string fields describing one shop (name, logopath, id, moblie, hotline and address),
 * each with a plain getter and setter and each null until set.
 */
package com.dorlavan.yoga.bean;

public class SwitchChainShopBean {
    private String name;
    private String logopath;
    private String id;
    /**
     * The accessors follow the field name exactly, as getMoblie and setMoblie.
     */
    private String moblie;
    private String hotline;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogopath() {
        return logopath;
    }

    public void setLogopath(String logopath) {
        this.logopath = logopath;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoblie() {
        return moblie;
    }

    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }

    public String getHotline() {
        return hotline;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
