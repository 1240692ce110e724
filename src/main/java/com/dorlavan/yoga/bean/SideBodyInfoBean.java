/*
 * Serializable pairing of a title string with one ItemBean nested in SideBodyBean; both fields
 * start null and are package-private, so same-package code can also set them without the setters.
 */
package com.dorlavan.yoga.bean;

import java.io.Serializable;

public class SideBodyInfoBean implements Serializable {
    String title = null;
    SideBodyBean.DataBean.UserFileBean.ItemBean itemBean = null;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SideBodyBean.DataBean.UserFileBean.ItemBean getItemBean() {
        return itemBean;
    }

    public void setItemBean(SideBodyBean.DataBean.UserFileBean.ItemBean itemBean) {
        this.itemBean = itemBean;
    }
}
