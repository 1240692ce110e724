/*
 * Stores one day as a three-int array that each setter replaces as a whole.
 */
package com.yoga.widget.datepicker.bean;

/**
 * 日历上的一天：solar 为公历 {年, 月(1-12), 日}。
 */
public class DateBean {
    private int[] solar;

    /**
     * Leaves solar null, so getSolar returns null until setSolar runs.
     */
    public DateBean() {
    }

    public DateBean(int year, int month, int day) {
        this.solar = new int[]{year, month, day};
    }

    public int[] getSolar() {
        return solar;
    }

    public void setSolar(int year, int month, int day) {
        this.solar = new int[]{year, month, day};
    }

    @Override
    public String toString() {
        // No zero padding: year 2018, month 3, day 5 prints as 2018.3.5.
        return solar == null ? "" : solar[0] + "." + solar[1] + "." + solar[2];
    }
}
