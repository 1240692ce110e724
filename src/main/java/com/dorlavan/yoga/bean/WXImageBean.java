/*
 * Pairs a code with a data payload holding one image string. Neither value is checked, and getData
 * returns null until setData is called, so getData().getImage() needs a null check first.
 */
package com.dorlavan.yoga.bean;

public class WXImageBean {
    private String code;
    private DataBean data;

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

    public static class DataBean {
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
