/*
 * Holds one record of two money amounts and remarks as strings, plus an int create_time and an int
 * withdraw_status, with plain accessors.
 */
package com.dorlavan.yoga.bean;

public class WithdrawRecordBean {
    /**
     * after_balance and withdraw_money are strings, so they must be parsed before arithmetic, and
     * nothing checks that one follows from the other.
     */
    private String after_balance;
    private String withdraw_money;
    private String remarks;
    private int create_time;
    /**
     * withdraw_status is an unchecked int, so any value can be stored.
     */
    private int withdraw_status;

    public String getAfter_balance() {
        return after_balance;
    }

    public void setAfter_balance(String after_balance) {
        this.after_balance = after_balance;
    }

    public String getWithdraw_money() {
        return withdraw_money;
    }

    public void setWithdraw_money(String withdraw_money) {
        this.withdraw_money = withdraw_money;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getWithdraw_status() {
        return withdraw_status;
    }

    public void setWithdraw_status(int withdraw_status) {
        this.withdraw_status = withdraw_status;
    }
}
