/*
 * Describes one province for a province, city and district picker: its name, its cities, and for
 * each city a list of district names. Only the province type implements IPickerViewData; CityBean
 * and its area strings do not.
 */
package com.dorlavan.yoga.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

/**
 * 省市区选择器的一个省，由 assets 中的 province.json 解析
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    @Override
    public String getPickerViewText() {
        // The picker shows the province name as the item text; this returns null while name is
        // unset.
        return name;
    }

    /**
     * 一个城市及其地区
     */
    public static class CityBean {
        private String name;
        /**
         * Plain strings form the third level and have no type of their own.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
