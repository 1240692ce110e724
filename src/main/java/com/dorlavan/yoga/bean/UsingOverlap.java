/*
 * Holds three lists, of ShangwuList, XiawuList and WanshangList items, each null until its setter
 * runs. Getters return the stored list itself, so edits through a returned list change this
 * object.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class UsingOverlap {
    private List<ShangwuList> shangwuList;
    private List<XiawuList> xiawuList;
    private List<WanshangList> wanshangList;

    public void setShangwuList(List<ShangwuList> shangwuList) {
        this.shangwuList = shangwuList;
    }
    public List<ShangwuList> getShangwuList() {
        return shangwuList;
    }

    public void setXiawuList(List<XiawuList> xiawuList) {
        this.xiawuList = xiawuList;
    }
    public List<XiawuList> getXiawuList() {
        return xiawuList;
    }

    public void setWanshangList(List<WanshangList> wanshangList) {
        this.wanshangList = wanshangList;
    }
    public List<WanshangList> getWanshangList() {
        return wanshangList;
    }

}
