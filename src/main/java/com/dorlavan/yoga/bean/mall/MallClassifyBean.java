/*
 * Describes one category: its name, a list of banner entries and a list of second-level entries.
 * Both nested types hold an id and an image_url, and CategorySecondListBean adds a name. The lists
 * are kept by reference and are null until set, so callers should check before iterating.
 */
package com.dorlavan.yoga.bean.mall;

import java.util.List;

public class MallClassifyBean {
    private String name;
    private List<BannerBean> banner;
    private List<CategorySecondListBean> categorySecondList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<CategorySecondListBean> getCategorySecondList() {
        return categorySecondList;
    }

    public void setCategorySecondList(List<CategorySecondListBean> categorySecondList) {
        this.categorySecondList = categorySecondList;
    }

    /**
     * A banner has only an id and an image URL, both strings with no format check.
     */
    public static class BannerBean {
        private String id;
        private String image_url;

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
     * Same fields as BannerBean plus a name. The two types are separate, so one cannot be used in
     * place of the other.
     */
    public static class CategorySecondListBean {
        private String id;
        private String image_url;
        private String name;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
