/*
 * Adds a CheckUpdateBean payload in data to what ResultBean carries; it is null until set.
 */
package com.dorlavan.yoga.bean;

public class CheckUpdateDataBean extends ResultBean {

    private CheckUpdateBean data=null;

    public CheckUpdateBean getData() {
        return data;
    }

    public void setData(CheckUpdateBean data) {
        this.data = data;
    }


}
