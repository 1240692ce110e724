/*
 * Holds one spec row's label and its values, where each value carries a name plus enable and
 * select flags. The flags can be reached both as public fields and through getters and setters,
 * which read and write the same fields.
 */
package com.dorlavan.yoga.wight.suk;

import java.util.List;

/**
 * 规格选择的一行：属性名（如"颜色："）和它的全部取值。
 */
public class SkuItem {

    private String tabName;
    /**
     * Null until setSkuList is called; getSkuList returns this same list, so edits made through it
     * change the row.
     */
    private List<SkuListBean> skuList;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    @Override
    public String toString() {
        // The list prints through each SkuListBean's toString, so every value's flags show in
        // logs.
        return "SkuItem{tabName='" + tabName + "', skuList=" + skuList + "}";
    }

    /**
     * 一个取值。新建时可选、未选中；adapter 直接读写 enable 和 select。
     */
    public static class SkuListBean {
        private String attrsName;
        /**
         * Read by isEnable and written by setEnable; a direct write to the field is seen through
         * both.
         */
        public boolean enable = true;
        public boolean select = false;

        public SkuListBean(String attrsName) {
            this.attrsName = attrsName;
        }

        public String getAttrsName() {
            return attrsName;
        }

        public void setAttrsName(String attrsName) {
            this.attrsName = attrsName;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        @Override
        public String toString() {
            return "SkuListBean{attrsName='" + attrsName + "', enable=" + enable + ", select=" + select + "}";
        }
    }
}
