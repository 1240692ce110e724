/*
 * Wraps a single int startTime, which reads as 0 until setStartTime is called.
 */
package com.dorlavan.yoga.bean;

public class ShangwuList {
    private int startTime;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
