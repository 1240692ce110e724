/*
 * Mutable value object for one finished selection, filled through the full constructor or the
 * setters. Nothing is validated or defaulted beyond Java's own defaults, so an unset bean has null
 * strings, count 0 and price 0.0.
 */
package vip.devkit.view.common.suklib.model;

/**
 * SUK 选择结果：选中的 sukId（没有匹配时为 null）、三行规格的取值、数量、单价和备注。
 */
public class SuKResultBean {
    private String sukId;
    private String attrs1;
    private String attrs2;
    private String attrs3;
    private int count;
    /**
     * Held as a double, so a price such as 0.1 is not stored exactly.
     */
    private double price;
    private String remark;

    public SuKResultBean() {
    }

    /**
     * Stores each argument exactly as given, with no null or range check, so count may be 0 or
     * negative and any of the strings may be null.
     */
    public SuKResultBean(String sukId, String attrs1, String attrs2, String attrs3, int count, double price, String remark) {
        this.sukId = sukId;
        this.attrs1 = attrs1;
        this.attrs2 = attrs2;
        this.attrs3 = attrs3;
        this.count = count;
        this.price = price;
        this.remark = remark;
    }

    public String getSukId() {
        return sukId;
    }

    public void setSukId(String sukId) {
        this.sukId = sukId;
    }

    public String getAttrs1() {
        return attrs1;
    }

    public void setAttrs1(String attrs1) {
        this.attrs1 = attrs1;
    }

    public String getAttrs2() {
        return attrs2;
    }

    public void setAttrs2(String attrs2) {
        this.attrs2 = attrs2;
    }

    public String getAttrs3() {
        return attrs3;
    }

    public void setAttrs3(String attrs3) {
        this.attrs3 = attrs3;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes even when null, so an unmatched sukId shows as
        // sukId='null'.
        return "SuKResultBean{sukId='" + sukId + "', attrs1='" + attrs1 + "', attrs2='" + attrs2 + "', attrs3='" + attrs3
                + "', count=" + count + ", price=" + price + ", remark='" + remark + "'}";
    }
}
