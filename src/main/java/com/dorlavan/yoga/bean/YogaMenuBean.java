/*
 * Pairs a menu text with an icon resource id, both given at construction. Only the text can be
 * read or replaced afterwards.
 */
package com.dorlavan.yoga.bean;

public class YogaMenuBean {
    private String text;

    /** 菜单项图标的资源 id（菜单目前只显示文字） */
    private int icon;

    /**
     * Takes icon first, then text. icon has no getter or setter, so the value passed here cannot
     * be read back outside the class.
     */
    public YogaMenuBean(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
