/*
 * Holds one tier of a fixed group-buy rule: a head-count range, a price and the one-click
 * completion flag.
 */
package com.dorlavan.yoga.bean;

/**
 * 固定拼团的一档规则（typedatagd 的一项）
 */
public class AddFixedBean {
    /**
     * All values are strings, so counts and price must be parsed before comparing; as text, "10"
     * sorts before "9".
     */
    private String min_number;
    private String max_number;
    private String price;
    /** "1" 一键成团 */
    private String is_autosuff;

    public String getMin_number() {
        return min_number;
    }

    public void setMin_number(String min_number) {
        this.min_number = min_number;
    }

    public String getMax_number() {
        return max_number;
    }

    public void setMax_number(String max_number) {
        this.max_number = max_number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIs_autosuff() {
        return is_autosuff;
    }

    public void setIs_autosuff(String is_autosuff) {
        this.is_autosuff = is_autosuff;
    }
}
