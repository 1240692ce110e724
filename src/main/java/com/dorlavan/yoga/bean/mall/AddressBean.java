/*
 * Holds one address entry and makes it Parcelable so it can be carried in Android Intents and
 * Bundles. writeToParcel and the Parcel constructor must handle the nine fields in the same order
 * with matching read and write types, because a Parcel is read back in sequence with no field
 * names. CREATOR is what the framework calls to rebuild single instances and arrays.
 */
package com.dorlavan.yoga.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressBean implements Parcelable {
    private String id;
    private String address;
    private String user_name;
    private String mobile;
    private int is_default;
    private String zip_code;
    private String province;
    private String city;
    private String area;

    /**
     * Builds an empty address in code: every string starts null and is_default starts 0.
     */
    public AddressBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two string reads would silently
     * put values into the wrong fields, and a new field must be added at the same position in both
     * methods.
     */
    protected AddressBean(Parcel in) {
        id = in.readString();
        address = in.readString();
        user_name = in.readString();
        mobile = in.readString();
        // is_default is the only int, so it is read with readInt to match the writeInt below.
        is_default = in.readInt();
        zip_code = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset string fields come back as null after the round trip.
        dest.writeString(id);
        dest.writeString(address);
        dest.writeString(user_name);
        dest.writeString(mobile);
        dest.writeInt(is_default);
        dest.writeString(zip_code);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The Parcelable contract requires this public static final CREATOR. newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getZip_code() {
        return zip_code;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
