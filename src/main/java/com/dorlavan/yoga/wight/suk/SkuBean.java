/*
 * Holds one purchasable combination: an id, a price kept as text, a stock count and two attribute
 * values. YogaSkuAdapter matches a chosen value against either attribute to find which values in
 * the other row stay selectable. YogaSukDialog matches a chosen pair against both attributes, in
 * either order, to find the price, stock and id.
 */
package com.dorlavan.yoga.wight.suk;

public class SkuBean {

    private int id;
    /**
     * Price as text; the dialog shows it as is and parses it with Double.valueOf on submit, so a
     * non-numeric value throws NumberFormatException there.
     */
    private String money;
    private int inventory;
    private String propertyInfoOne;
    private String propertyInfoTwo;


    public SkuBean() {
    }

    public SkuBean(int id, String money, int inventory, String propertyInfoOne, String propertyInfoTwo) {
        this.id = id;
        this.money = money;
        this.inventory = inventory;
        this.propertyInfoOne = propertyInfoOne;
        this.propertyInfoTwo = propertyInfoTwo;
    }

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

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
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
