/*
 * Pairs an int integral amount with its display name; the amount defaults to 0 and the name to
 * null until set.
 */
package com.dorlavan.yoga.bean;

public class RechargeIntegralBean {
    private int integral;
    private String integralName;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getIntegralName() {
        return integralName;
    }

    public void setIntegralName(String integralName) {
        this.integralName = integralName;
    }
}
