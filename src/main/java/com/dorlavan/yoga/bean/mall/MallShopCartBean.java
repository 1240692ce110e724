/*
 * Models a cart group that can pass through Android Parcels: a brand name, a selected flag and a
 * list of items. Each item is itself Parcelable, with its own selected flag, id, image, name,
 * money, an int sum and two attribute names. The outer writeToParcel writes the list, then the
 * brand, then the flag, and the protected Parcel constructor reads them back in that same order.
 * Each CREATOR builds through that constructor. The group flag and the item flags are plain
 * fields, so keeping them in step is left to callers.
 */
package com.dorlavan.yoga.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class MallShopCartBean implements Parcelable {
    private List<CommodityBean> commodity;
    private String brand_name;
    private boolean select;

    /**
     * No-arg constructor for building a bean by hand; the list stays null until setCommodity is
     * called.
     */
    public MallShopCartBean() {
    }

    protected MallShopCartBean(Parcel in) {
        // Reads must follow the exact order of writeToParcel; swapping any two steps would make a
        // later read consume bytes meant for another field.
        commodity = in.createTypedArrayList(CommodityBean.CREATOR);
        brand_name = in.readString();
        // A boolean travels as one byte: true is written as 1 and false as 0, and any nonzero byte
        // reads back as true.
        select = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each item through CommodityBean.writeToParcel; a null list is written as a -1
        // length, which createTypedArrayList reads back as null.
        dest.writeTypedList(commodity);
        dest.writeString(brand_name);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because neither this bean nor its items hold file descriptors.
        return 0;
    }

    public static final Creator<MallShopCartBean> CREATOR = new Creator<MallShopCartBean>() {
        @Override
        public MallShopCartBean createFromParcel(Parcel in) {
            return new MallShopCartBean(in);
        }

        @Override
        public MallShopCartBean[] newArray(int size) {
            // Returns an array of the given size filled with nulls.
            return new MallShopCartBean[size];
        }
    };

    public List<CommodityBean> getCommodity() {
        return commodity;
    }

    public void setCommodity(List<CommodityBean> commodity) {
        this.commodity = commodity;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class CommodityBean implements Parcelable {
        private boolean select;
        private int id;
        private String image_url;
        private String name;
        private String money;
        /**
         * An int kept as given; the setter accepts zero or negative values unchanged, and money
         * stays a separate string, so nothing here multiplies them.
         */
        private int sum;
        private String attr_name_one;
        private String attr_name_two;

        public CommodityBean() {
        }

        /**
         * Field order here must match writeToParcel below: byte flag, id, image_url, name, money,
         * sum, then the two attribute names, eight values in all.
         */
        protected CommodityBean(Parcel in) {
            select = in.readByte() != 0;
            id = in.readInt();
            image_url = in.readString();
            name = in.readString();
            money = in.readString();
            sum = in.readInt();
            attr_name_one = in.readString();
            attr_name_two = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (select ? 1 : 0));
            dest.writeInt(id);
            dest.writeString(image_url);
            dest.writeString(name);
            dest.writeString(money);
            dest.writeInt(sum);
            dest.writeString(attr_name_one);
            dest.writeString(attr_name_two);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CommodityBean> CREATOR = new Creator<CommodityBean>() {
            @Override
            public CommodityBean createFromParcel(Parcel in) {
                return new CommodityBean(in);
            }

            @Override
            public CommodityBean[] newArray(int size) {
                return new CommodityBean[size];
            }
        };

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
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
    }
}
