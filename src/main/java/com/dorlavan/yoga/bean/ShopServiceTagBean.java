/*
 * Pairs an int id and a name with a select flag that callers toggle through setSelect; the flag
 * starts false, and nothing here changes it on its own.
 */
package com.dorlavan.yoga.bean;

public class ShopServiceTagBean {
    private int id;
    private boolean select;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
