/*
 * Holds one category string, which is null until setCategory is called.
 */
package com.dorlavan.yoga.bean.mall;

public class MallClassifyDataBean {
    private String category;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
