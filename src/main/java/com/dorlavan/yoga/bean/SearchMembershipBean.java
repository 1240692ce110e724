/*
 * A name paired with a boolean check flag that starts false and changes only through setIscheck.
 */
package com.dorlavan.yoga.bean;

public class SearchMembershipBean {
    private String name;
    private boolean ischeck;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
