/*
 * Maps the home page response as a data object with two lists. Banner entries hold only an image
 * address. Article entries carry a title, subtitle, source title, image, link and a time in
 * seconds. Only data is mapped, with no code or message fields.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

/**
 * 首页的轮播图和资讯文章
 */
public class HomePageNewsBannerBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both lists are null until set and may be empty.
         */
        private List<BannerListBean> bannerList;
        private List<ArticleListBean> articleList;

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        public List<ArticleListBean> getArticleList() {
            return articleList;
        }

        public void setArticleList(List<ArticleListBean> articleList) {
            this.articleList = articleList;
        }

        /**
         * Has an image address but no link, unlike the article entries.
         */
        public static class BannerListBean {
            private String image_url;

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }
        }

        /**
         * 一篇资讯
         */
        public static class ArticleListBean {
            /**
             * Every field except time is a String, so all but time may be null.
             */
            private String title;
            private String subtitle;
            private String sourceTitle;
            /**
             * Named image, not image_url as in the banner entries.
             */
            private String image;
            private String url;
            /** 秒 */
            private long time;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getSourceTitle() {
                return sourceTitle;
            }

            public void setSourceTitle(String sourceTitle) {
                this.sourceTitle = sourceTitle;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Seconds as a long; multiply by 1000 to get milliseconds, e.g. 1,600,000,000 becomes
             * 1,600,000,000,000.
             */
            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }
        }
    }
}
