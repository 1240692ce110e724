/*
 * Holds an SMS code, a long time value and a phone string in the field moblie, with plain getters
 * and setters and no check linking the three.
 */
package com.dorlavan.yoga.bean;

public class SmsTime {
    private String smsCode;
    private long time;
    private String moblie;

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getMoblie() {
        return moblie;
    }

    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }
}
