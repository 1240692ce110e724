package com.dorlavan.yoga.bean;

public class YogaMenuBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
