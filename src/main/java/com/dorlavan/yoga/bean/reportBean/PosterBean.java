/*
 * Holds a list of DataBean groups, each with a name, a boolean select flag and a list of
 * ImageListBean entries that each carry one big_image string. Unlike the report wrappers in this
 * package, it has no code or msg field.
 */
package com.dorlavan.yoga.bean.reportBean;

import java.util.List;

public class PosterBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A plain boolean that is false until set; nothing here clears other groups' flags when
         * one is set.
         */
        private boolean select;
        private List<ImageListBean> image_list;
        private String name;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<ImageListBean> getImage_list() {
            return image_list;
        }

        public void setImage_list(List<ImageListBean> image_list) {
            this.image_list = image_list;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class ImageListBean {
            private String big_image;

            public String getBig_image() {
                return big_image;
            }

            public void setBig_image(String big_image) {
                this.big_image = big_image;
            }
        }
    }
}
