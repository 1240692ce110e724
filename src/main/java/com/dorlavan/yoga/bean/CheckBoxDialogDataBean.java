/*
 * Stores one entry of a multi-select dialog: a string id, a label and a checked flag that stays
 * false until setCheck is called.
 */
package com.dorlavan.yoga.bean;

/**
 * 多选对话框中的一项
 */
public class CheckBoxDialogDataBean {
    private String id;
    private String name;
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
