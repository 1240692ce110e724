/*
 * Pairs an id, a display name and a logo path into one option for a bigkoo PickerView, and
 * getPickerViewText answers with the name.
 */
package com.dorlavan.yoga.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 选择器中的一项（分馆、时间间隔等）：id 和显示的名字
 */
public class ChainShopBean implements IPickerViewData {
    private int id;
    private String name;
    private String logopath;

    public ChainShopBean(int id, String name, String logopath) {
        this.id = id;
        this.name = name;
        this.logopath = logopath;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogopath() {
        return logopath;
    }

    public void setLogopath(String logopath) {
        this.logopath = logopath;
    }

    /**
     * The picker's label comes from name, so calling setName changes what is shown the next time
     * the picker reads it.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
