/*
 * Mutable value object for one price row: a sukId keyed by up to three spec values, together with
 * its price and stock. It has only a no-argument constructor, so every field is set through
 * setters. Until then the strings are null and price and stock are 0.
 */
package vip.devkit.view.common.suklib.model;

/**
 * 一个 SUK（规格组合）的价格和库存：attrs1~attrs3 为三行规格中各自的取值，没有该行时为 ""。
 */
public class SukPriceBean {
    private String sukId;
    private String attrs1;
    private String attrs2;
    private String attrs3;
    private double price;
    /**
     * Not checked here, so zero or negative stock can be stored.
     */
    private int stock;

    public SukPriceBean() {
    }

    public String getSukId() {
        return sukId;
    }

    public void setSukId(String sukId) {
        this.sukId = sukId;
    }

    public String getAttrs1() {
        return attrs1;
    }

    public void setAttrs1(String attrs1) {
        this.attrs1 = attrs1;
    }

    public String getAttrs2() {
        return attrs2;
    }

    public void setAttrs2(String attrs2) {
        this.attrs2 = attrs2;
    }

    public String getAttrs3() {
        return attrs3;
    }

    public void setAttrs3(String attrs3) {
        this.attrs3 = attrs3;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    @Override
    public String toString() {
        // Null strings print as 'null' inside the quotes.
        return "SukPriceBean{sukId='" + sukId + "', attrs1='" + attrs1 + "', attrs2='" + attrs2 + "', attrs3='" + attrs3
                + "', price=" + price + ", stock=" + stock + "}";
    }
}
