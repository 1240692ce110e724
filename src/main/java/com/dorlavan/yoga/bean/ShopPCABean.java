/*
 * Holds a three-level tree of named nodes tagged with ids, where each level is a list of the next:
 * a ShopPCABean owns CityBean entries, and each CityBean owns AreaBean entries. All three levels
 * implement the pickerview library's IPickerViewData, so a picker can show each node using its
 * name field as the row text. Ids and names are plain strings held as set, and nothing checks the
 * lists for null or duplicates.
 */
package com.dorlavan.yoga.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

public class ShopPCABean implements IPickerViewData {
    private String id;
    private String name;
    private List<CityBean> city;

    /**
     * Returns name unchanged, so a node whose name was never set yields null.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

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

    /**
     * Returns the stored list itself rather than a copy, so changes made through it change this
     * bean.
     */
    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public static class CityBean implements IPickerViewData {
        private String id;
        private String name;
        private List<AreaBean> area;

        @Override
        public String getPickerViewText() {
            return name;
        }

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

        public List<AreaBean> getArea() {
            return area;
        }

        public void setArea(List<AreaBean> area) {
            this.area = area;
        }

        public static class AreaBean implements IPickerViewData {
            private String name;
            private String id;

            @Override
            public String getPickerViewText() {
                return name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
