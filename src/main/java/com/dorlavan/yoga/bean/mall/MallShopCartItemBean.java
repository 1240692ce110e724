/*
 * Cart list item that Android can pass between components inside a Parcel. writeToParcel writes
 * seventeen data fields and then the selection flag, and the protected Parcel constructor reads
 * them back in the same sequence. CREATOR is the entry point the framework uses to reach that
 * constructor. Parcel values carry no names, so adding, removing or reordering a field must be
 * done identically in both methods, or later reads land on the wrong values.
 */
package com.dorlavan.yoga.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:(购物车列表的item实体)
 */

public class MallShopCartItemBean implements Parcelable {

    private int id;
    private int user_id;
    private String cookie_id;
    private int brand_id;
    private int commodity_id;
    private int property_node_id;
    private int click_status;
    private int sum;
    private String create_time;
    private String update_time;
    private String name;
    private String image_url;
    /**
     * Price kept as text; any arithmetic on it needs parsing first.
     */
    private String money;
    private String content;
    private String brand_name;
    private String attr_name_one;
    private String attr_name_two;
    //标志是否被选中
    private boolean isSelect;
    /**
     * A new item starts unselected; isSelect changes only through setSelect or when restored from
     * a Parcel, never through the setters for the other fields.
     */
    public MallShopCartItemBean() {
        this.isSelect = false;
    }
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getCookie_id() {
        return cookie_id;
    }

    public void setCookie_id(String cookie_id) {
        this.cookie_id = cookie_id;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public int getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(int commodity_id) {
        this.commodity_id = commodity_id;
    }

    public int getProperty_node_id() {
        return property_node_id;
    }

    public void setProperty_node_id(int property_node_id) {
        this.property_node_id = property_node_id;
    }

    public int getClick_status() {
        return click_status;
    }

    public void setClick_status(int click_status) {
        this.click_status = click_status;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getAttr_name_one() {
        return attr_name_one;
    }

    public void setAttr_name_one(String attr_name_one) {
        this.attr_name_one = attr_name_one;
    }

    public String getAttr_name_two() {
        return attr_name_two;
    }

    public void setAttr_name_two(String attr_name_two) {
        this.attr_name_two = attr_name_two;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.user_id);
        dest.writeString(this.cookie_id);
        dest.writeInt(this.brand_id);
        dest.writeInt(this.commodity_id);
        dest.writeInt(this.property_node_id);
        dest.writeInt(this.click_status);
        dest.writeInt(this.sum);
        dest.writeString(this.create_time);
        dest.writeString(this.update_time);
        dest.writeString(this.name);
        dest.writeString(this.image_url);
        dest.writeString(this.money);
        dest.writeString(this.content);
        dest.writeString(this.brand_name);
        dest.writeString(this.attr_name_one);
        dest.writeString(this.attr_name_two);
        // The flag is written as one byte: true writes 1 and false writes 0.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads must mirror writeToParcel exactly; for example cookie_id is the third value read
     * because it was the third value written.
     */
    protected MallShopCartItemBean(Parcel in) {
        this.isSelect = false;
        this.id = in.readInt();
        this.user_id = in.readInt();
        this.cookie_id = in.readString();
        this.brand_id = in.readInt();
        this.commodity_id = in.readInt();
        this.property_node_id = in.readInt();
        this.click_status = in.readInt();
        this.sum = in.readInt();
        this.create_time = in.readString();
        this.update_time = in.readString();
        this.name = in.readString();
        this.image_url = in.readString();
        this.money = in.readString();
        this.content = in.readString();
        this.brand_name = in.readString();
        this.attr_name_one = in.readString();
        this.attr_name_two = in.readString();
        // Any nonzero byte reads as true, so the 1 written for a selected item restores isSelect
        // as true.
        this.isSelect = in.readByte() != 0;
    }

    /**
     * The framework finds this field by its name CREATOR when unparceling, so the name and its
     * public static final modifiers must stay as they are.
     */
    public static final Creator<MallShopCartItemBean> CREATOR = new Creator<MallShopCartItemBean>() {
        @Override
        public MallShopCartItemBean createFromParcel(Parcel source) {
            return new MallShopCartItemBean(source);
        }

        @Override
        public MallShopCartItemBean[] newArray(int size) {
            return new MallShopCartItemBean[size];
        }
    };
}
