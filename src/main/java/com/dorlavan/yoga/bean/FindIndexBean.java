/*
 * Maps the discover page response: a code and message plus a data object holding four lists, for
 * banners, image entries, financial products and goods. Banner entries are nested inside DataBean.
 * The other three item types are nested directly in FindIndexBean, so outside code refers to them
 * as FindIndexBean.ImageListBean and so on, not through DataBean. Banner and financial product
 * entries pair an image address with a link address. Image entries carry only an image, and goods
 * carry an id, a name, price text and an image.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 发现页数据：轮播图、图片入口、金融产品、商品
 */
public class FindIndexBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each list is null until set and may be empty, so check each section on its own.
         */
        private List<BannerImageListBean> bannerImageList;
        private List<ImageListBean> imageList;
        /**
         * The element types of these two lists, and of imageList above, are members of the outer
         * class, not of DataBean.
         */
        private List<FinancialProductListBean> financialProductList;
        private List<CommodityListBean> commodityList;

        public List<BannerImageListBean> getBannerImageList() {
            return bannerImageList;
        }

        public void setBannerImageList(List<BannerImageListBean> bannerImageList) {
            this.bannerImageList = bannerImageList;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        public List<FinancialProductListBean> getFinancialProductList() {
            return financialProductList;
        }

        public void setFinancialProductList(List<FinancialProductListBean> financialProductList) {
            this.financialProductList = financialProductList;
        }

        public List<CommodityListBean> getCommodityList() {
            return commodityList;
        }

        public void setCommodityList(List<CommodityListBean> commodityList) {
            this.commodityList = commodityList;
        }

        /**
         * image_url is the picture to show and url is the target; either is null when unset.
         */
        public static class BannerImageListBean {
            private String image_url;
            private String url;

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Declared at the outer level, like FinancialProductListBean and CommodityListBean; only
     * BannerImageListBean sits inside DataBean.
     */
    public static class ImageListBean {
        /**
         * Carries only an image address, with no link or text, so this type gives no target to
         * open.
         */
        private String image_url;

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }

    /**
     * Same image-plus-link shape as BannerImageListBean, with a name added.
     */
    public static class FinancialProductListBean {
        private String name;
        private String image_url;
        private String url;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class CommodityListBean {
        /**
         * Reads 0 until set, since an int field cannot be null.
         */
        private int id;
        private String name;
        /**
         * Text, not a number; parse it before any arithmetic or comparison.
         */
        private String price;
        private String image_url;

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
    }
}
