/*
 * Pairs a menu name with an int that the constructor stores and the getter returns unchanged; both
 * values can be replaced later through the setters, and neither is checked.
 */
package com.dorlavan.yoga.bean.mall;

public class MallMenuBean {
    private String menuName;
    private int drawable;

    public MallMenuBean(String menuName, int drawable) {
        this.menuName = menuName;
        this.drawable = drawable;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
