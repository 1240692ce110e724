/*
 * Holds the data for a mall home screen as plain mutable fields with no logic: one hot-commodity
 * entry, a list of banners, and a list of named groups that each hold their own list of commodity
 * items. Callers fill it through the setters in any order and read it back through the getters.
 * Nothing is validated, defaulted or copied, so an unset list stays null.
 */
package com.dorlavan.yoga.bean.mall;

import java.util.List;

public class MallHomeBean {
    private HotCommodityBean hotCommodity;
    /**
     * Null until setBannerList is called, so callers that iterate it must check for null first.
     */
    private List<BannerListBean> bannerList;
    /**
     * This is the top level of a two-level grouping: each CommodityListBeanX carries a group name
     * and its own item list, so reaching one item takes two indexes, e.g.
     * getCommodityList().get(1).getCommodityList().get(0).
     */
    private List<CommodityListBeanX> commodityList;

    public HotCommodityBean getHotCommodity() {
        return hotCommodity;
    }

    public void setHotCommodity(HotCommodityBean hotCommodity) {
        this.hotCommodity = hotCommodity;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this bean.
     */
    public List<CommodityListBeanX> getCommodityList() {
        return commodityList;
    }

    public void setCommodityList(List<CommodityListBeanX> commodityList) {
        this.commodityList = commodityList;
    }

    /**
     * Four independent strings; the class enforces no relation between type, url, id and
     * image_url, and any of them may be null.
     */
    public static class BannerListBean {
        private String type;
        private String url;
        private String id;
        private String image_url;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }

    /**
     * Its field commodityList has the same name as the outer MallHomeBean field but holds
     * CommodityListBean items, not groups.
     */
    public static class CommodityListBeanX {
        private String name;
        private List<CommodityListBean> commodityList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CommodityListBean> getCommodityList() {
            return commodityList;
        }

        public void setCommodityList(List<CommodityListBean> commodityList) {
            this.commodityList = commodityList;
        }

        public static class CommodityListBean {
            private String name;
            /**
             * Price is kept as text; nothing here parses it, so sums or comparisons need
             * conversion by the caller.
             */
            private String price;
            private String image_url;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }

    /**
     * Carries only an id string, with no name, price or image beside it.
     */
    public static class HotCommodityBean {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
