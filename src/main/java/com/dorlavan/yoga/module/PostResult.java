/*
 * Carries an event name in tag and an optional payload of any type in result, so receivers compare
 * tags and cast result themselves.
 */
package com.dorlavan.yoga.module;

/**
 * EventBus 事件：tag 区分事件，result 为附带的数据
 */
public class PostResult {

    private String tag;
    private Object result;

    /**
     * Leaves both tag and result null.
     */
    public PostResult() {
    }

    /**
     * result stays null for events that carry only a name.
     */
    public PostResult(String tag) {
        this.tag = tag;
    }

    public PostResult(String tag, Object result) {
        this.tag = tag;
        this.result = result;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
