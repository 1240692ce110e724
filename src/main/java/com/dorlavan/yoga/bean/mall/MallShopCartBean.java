package com.dorlavan.yoga.bean.mall;

import java.util.List;

public class MallShopCartBean {
    private List<CommodityBean> commodity;
    private String brand_name;
    private boolean select;

    public List<CommodityBean> getCommodity() {
        return commodity;
    }

    public void setCommodity(List<CommodityBean> commodity) {
        this.commodity = commodity;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class CommodityBean {
        private boolean select;
        private int sum;
        private String id;
        private String money;
        private String name;
        private String image_url;
        private String attr_name_two;
        private String attr_name_one;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getAttr_name_two() {
            return attr_name_two;
        }

        public void setAttr_name_two(String attr_name_two) {
            this.attr_name_two = attr_name_two;
        }

        public String getAttr_name_one() {
            return attr_name_one;
        }

        public void setAttr_name_one(String attr_name_one) {
            this.attr_name_one = attr_name_one;
        }
    }
}
