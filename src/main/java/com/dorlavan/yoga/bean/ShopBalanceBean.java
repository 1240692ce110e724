/*
 * Carries balance, today's income and total income as Strings, plus a nested InfoBean holding a
 * name and a mobile, and lets both classes pass between Android components as Parcelables. Each
 * parcel constructor reads its fields in exactly the order that writeToParcel writes them. The
 * static CREATOR fields are how the platform rebuilds instances from a Parcel.
 */
package com.dorlavan.yoga.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopBalanceBean implements Parcelable {
    private InfoBean info;
    private String balance;
    private String shopTodayIncome;
    private String shopTotalIncome;

    /**
     * The no-argument constructor leaves every field null, for code that fills the bean through
     * its setters.
     */
    public ShopBalanceBean() {
    }

    /**
     * Reads must mirror writeToParcel one for one: info first, then balance, shopTodayIncome and
     * shopTotalIncome. Reordering one side without the other puts values into the wrong fields or
     * misreads the parcel.
     */
    protected ShopBalanceBean(Parcel in) {
        // InfoBean's class loader is passed so that the nested Parcelable can be resolved when the
        // parcel is read in another component.
        info = in.readParcelable(InfoBean.class.getClassLoader());
        balance = in.readString();
        shopTodayIncome = in.readString();
        shopTotalIncome = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(info, flags);
        dest.writeString(balance);
        dest.writeString(shopTodayIncome);
        dest.writeString(shopTotalIncome);
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild objects, so it must keep that name
     * and stay public static final.
     */
    public static final Creator<ShopBalanceBean> CREATOR = new Creator<ShopBalanceBean>() {
        @Override
        public ShopBalanceBean createFromParcel(Parcel in) {
            return new ShopBalanceBean(in);
        }

        @Override
        public ShopBalanceBean[] newArray(int size) {
            return new ShopBalanceBean[size];
        }
    };

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getShopTodayIncome() {
        return shopTodayIncome;
    }

    public void setShopTodayIncome(String shopTodayIncome) {
        this.shopTodayIncome = shopTodayIncome;
    }

    public String getShopTotalIncome() {
        return shopTotalIncome;
    }

    public void setShopTotalIncome(String shopTotalIncome) {
        this.shopTotalIncome = shopTotalIncome;
    }

    public static class InfoBean implements Parcelable {
        private String name;
        private String mobile;

        public InfoBean() {
        }

        /**
         * name is read before mobile because writeToParcel writes them in that order, and the two
         * calls must stay paired.
         */
        protected InfoBean(Parcel in) {
            name = in.readString();
            mobile = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(mobile);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
            @Override
            public InfoBean createFromParcel(Parcel in) {
                return new InfoBean(in);
            }

            @Override
            public InfoBean[] newArray(int size) {
                return new InfoBean[size];
            }
        };

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
