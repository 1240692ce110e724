/*
 * Parcelable bean with no fields: writing puts nothing into the Parcel and reading takes nothing
 * out, so unparceling yields a new empty instance.
 */
package com.dorlavan.yoga.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberCardBean implements Parcelable {

    public MemberCardBean() {
    }

    protected MemberCardBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<MemberCardBean> CREATOR = new Creator<MemberCardBean>() {
        @Override
        public MemberCardBean createFromParcel(Parcel in) {
            return new MemberCardBean(in);
        }

        @Override
        public MemberCardBean[] newArray(int size) {
            return new MemberCardBean[size];
        }
    };
}
