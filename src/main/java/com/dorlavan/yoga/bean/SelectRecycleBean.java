/*
 * Pairs a display name with a select flag that starts false and changes only through setSelect.
 */
package com.dorlavan.yoga.bean;

public class SelectRecycleBean {
    private boolean select;
    private String name;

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
