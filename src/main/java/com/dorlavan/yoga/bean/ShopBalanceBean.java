package com.dorlavan.yoga.bean;

public class ShopBalanceBean {
    private String info;
    private int balance;
    private String shopTodayIncome;
    private String shopTotalIncome;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getShopTodayIncome() {
        return shopTodayIncome;
    }

    public void setShopTodayIncome(String shopTodayIncome) {
        this.shopTodayIncome = shopTodayIncome;
    }

    public String getShopTotalIncome() {
        return shopTotalIncome;
    }

    public void setShopTotalIncome(String shopTotalIncome) {
        this.shopTotalIncome = shopTotalIncome;
    }
}
