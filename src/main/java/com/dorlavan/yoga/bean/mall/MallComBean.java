/*
 * Holds a commodity's name, price and image URL, all as strings. price is not parsed, so
 * formatting or arithmetic on it is left to callers.
 */
package com.dorlavan.yoga.bean.mall;

public class MallComBean {
    private String name;
    private String price;
    private String image_url;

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
