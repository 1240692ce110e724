/*
 * Models a response with a code, a msg and a data payload whose province list nests city lists,
 * which in turn nest area lists. Each of the three levels implements the pickerview library's
 * IPickerViewData, and its getPickerViewText returns that level's region_name. These objects can
 * therefore be handed straight to a picker for a cascading province, city and area choice. The
 * tree is walked from the top: getData, then getProvince, getCityList and getAreaList.
 */
package com.dorlavan.yoga.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

public class ShopAddressBean {
    /**
     * code is a String, so callers must compare it as text rather than as a number.
     */
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * Every nested list stays null until it is set, so walking down from provinces to areas
         * needs a null check at each level.
         */
        private List<ProvinceBean> province;

        public List<ProvinceBean> getProvince() {
            return province;
        }

        public void setProvince(List<ProvinceBean> province) {
            this.province = province;
        }

        public static class ProvinceBean implements IPickerViewData {
            private List<CityListBean> cityList;
            private String region_name;

            /**
             * The picker shows whatever this returns, so a null region_name gives the entry a null
             * label.
             */
            @Override
            public String getPickerViewText() {
                return region_name;
            }

            public List<CityListBean> getCityList() {
                return cityList;
            }

            public void setCityList(List<CityListBean> cityList) {
                this.cityList = cityList;
            }

            public String getRegion_name() {
                return region_name;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }

            public static class CityListBean implements IPickerViewData {
                private List<AreaListBean> areaList;
                /**
                 * Each level keeps its own region_name, and a city's name is neither derived from
                 * nor checked against its province.
                 */
                private String region_name;

                @Override
                public String getPickerViewText() {
                    return region_name;
                }

                public List<AreaListBean> getAreaList() {
                    return areaList;
                }

                public void setAreaList(List<AreaListBean> areaList) {
                    this.areaList = areaList;
                }

                public String getRegion_name() {
                    return region_name;
                }

                public void setRegion_name(String region_name) {
                    this.region_name = region_name;
                }

                public static class AreaListBean implements IPickerViewData {
                    private String region_name;

                    /**
                     * Areas are the leaf level: they carry no child list, only region_name.
                     */
                    @Override
                    public String getPickerViewText() {
                        return region_name;
                    }

                    public String getRegion_name() {
                        return region_name;
                    }

                    public void setRegion_name(String region_name) {
                        this.region_name = region_name;
                    }
                }
            }
        }
    }
}
