/*
 * Carries the outcome of the selection dialog: an id, up to three attribute values, a quantity and
 * a price. It can be passed through an Android Parcel. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, because a Parcel is read back in sequence, and CREATOR
 * rebuilds instances through that constructor. The dialog fills attrs1 and attrs2 from the chosen
 * pair and leaves attrs3 null, or uses empty strings for all of them when there are no attribute
 * rows.
 */
package com.dorlavan.yoga.wight.suk;

import android.os.Parcel;
import android.os.Parcelable;

public class YogaSkuResultBean implements Parcelable {

    /**
     * Id as text; the dialog builds it by appending SkuBean's int id to an empty string.
     */
    private String sukId;
    private String attrs1;
    private String attrs2;
    private String attrs3;
    private int count;
    private double price;


    public YogaSkuResultBean() {
    }

    public YogaSkuResultBean(String sukId, String attrs1, String attrs2, String attrs3, int count, double price) {
        this.sukId = sukId;
        this.attrs1 = attrs1;
        this.attrs2 = attrs2;
        this.attrs3 = attrs3;
        this.count = count;
        this.price = price;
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

    /**
     * Returns the same static CREATOR instance.
     */
    public static Parcelable.Creator<YogaSkuResultBean> getCREATOR() {
        return CREATOR;
    }


    @Override
    public int describeContents() {
        // Zero means no special contents, such as file descriptors, among the written fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor; a new field has to go at
        // the same position in both.
        dest.writeString(this.sukId);
        dest.writeString(this.attrs1);
        dest.writeString(this.attrs2);
        dest.writeString(this.attrs3);
        dest.writeInt(this.count);
        dest.writeDouble(this.price);
    }

    protected YogaSkuResultBean(Parcel in) {
        this.sukId = in.readString();
        this.attrs1 = in.readString();
        this.attrs2 = in.readString();
        this.attrs3 = in.readString();
        this.count = in.readInt();
        this.price = in.readDouble();
    }

    /**
     * The Parcelable contract requires this static field; Android uses it to rebuild single
     * instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<YogaSkuResultBean> CREATOR = new Parcelable.Creator<YogaSkuResultBean>() {
        @Override
        public YogaSkuResultBean createFromParcel(Parcel source) {
            return new YogaSkuResultBean(source);
        }

        @Override
        public YogaSkuResultBean[] newArray(int size) {
            return new YogaSkuResultBean[size];
        }
    };

    @Override
    public String toString() {
        return "YogaSkuResultBean{" +
                "sukId='" + sukId + '\'' +
                ", attrs1='" + attrs1 + '\'' +
                ", attrs2='" + attrs2 + '\'' +
                ", attrs3='" + attrs3 + '\'' +
                ", count=" + count +
                ", price=" + price +
                '}';
    }
}
