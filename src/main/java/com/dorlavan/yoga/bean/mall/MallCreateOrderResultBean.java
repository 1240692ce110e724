/*
 * Holds two strings, orderOn and orderId, both null until their setters are called. Nothing links
 * or checks the two values.
 */
package com.dorlavan.yoga.bean.mall;

public class MallCreateOrderResultBean {
    private String orderOn;
    private String orderId;

    public String getOrderOn() {
        return orderOn;
    }

    public void setOrderOn(String orderOn) {
        this.orderOn = orderOn;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
