/*
 * Groups poster images under one template name: a name string and a list of PosterListBean entries
 * that each carry only a big_image string, with no code or msg fields.
 */
package com.dorlavan.yoga.bean;

import java.util.List;

public class PosterTemplateBean {
    private String name;
    private List<PosterListBean> posterList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PosterListBean> getPosterList() {
        return posterList;
    }

    public void setPosterList(List<PosterListBean> posterList) {
        this.posterList = posterList;
    }

    public static class PosterListBean {
        /**
         * null when the entry has no big_image key.
         */
        private String big_image;

        public String getBig_image() {
            return big_image;
        }

        public void setBig_image(String big_image) {
            this.big_image = big_image;
        }
    }
}
