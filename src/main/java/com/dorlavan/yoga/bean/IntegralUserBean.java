/*
 * Maps one points user found by mobile number: an id, a user name, whether the member discount
 * applies, the discount rate and remarks.
 */
package com.dorlavan.yoga.bean;

/**
 * 按手机号查到的积分用户
 */
public class IntegralUserBean {
    private int id;
    private String username;
    /** 1 享受会员折扣 */
    private int is_equity;
    /** 折扣，如 0.8 */
    private double discount;
    private String remarks;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Compare with 1; an unset value reads as 0.
     */
    public int getIs_equity() {
        return is_equity;
    }

    public void setIs_equity(int is_equity) {
        this.is_equity = is_equity;
    }

    /**
     * A multiplier: at 0.8, a price of 100 comes to 80.
     */
    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
