/*
 * Keeps address-picker data as strings in a private SharedPreferences file named "address".
 * Fixed-key setters and getters cover the whole address data and the province, city and area
 * lists, and all of these getters return null when nothing is stored. setDataList turns a list
 * into JSON with Gson under a key the caller chooses. getDataList reads that key back, and its tag
 * picks how deeply the List of String is nested.
 */
package com.dorlavan.yoga.Activity.address;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AddressUtil {
    private static final String SHARE_PREFS_NAME = "address";

    public static void putString(Context ctx, String key, String value) {

        SharedPreferences mSharedPreferences = ctx.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
        // commit() writes synchronously on the calling thread, and its boolean result is ignored,
        // so a failed write goes unnoticed.
        mSharedPreferences.edit().putString(key, value).commit();
    }

    public static String getString(Context ctx, String key, String defValue) {
        SharedPreferences mSharedPreferences = ctx.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
        return mSharedPreferences.getString(key, defValue);
    }

    public static void setAddtrssData(Context context, String data) {
        putString(context, "address", data);
    }

    public static void setProvinceList(Context context, String data) {
        putString(context, "Province", data);
    }

    public static void setCityList(Context context, String data) {
        putString(context, "City", data);
    }

    public static void setAreaList(Context context, String data) {
        putString(context, "Area", data);
    }

    public static String getAddressData(Context context) {
        return getString(context, "address", null);
    }

    public static String getProvinceList(Context context) {
        return getString(context, "Province", null);
    }

    public static String getCityList(Context context) {
        return getString(context, "City", null);
    }

    public static String getAreaList(Context context) {
        return getString(context, "Area", null);
    }

    public static <T> void setDataList(Context context, List<T> datalist, String key) {
        // A null or empty list returns without writing, so any value already stored under the key
        // stays; this method cannot clear a key.
        if (null == datalist || datalist.size() <= 0)

            return;

        Gson gson = new Gson();

        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);

        putString(context, key, strJson);

    }

    /**
     * 获取list
     *
     * @param context
     * @return
     */
    public static <T> List<T> getDataList(Context context, String key, int tag) {

        List<T> datalist = new ArrayList<T>();

        String strJson = getString(context, key, null);

        // When nothing is stored, the result is an empty ArrayList rather than null.
        if (null == strJson) {

            return datalist;

        }
        if (tag == 1) {
            TypeReference<List<String>> type = new TypeReference<List<String>>() {
            };
            List<String> obj = JSON.parseObject(strJson, type);

        } else if (tag == 2) {
            TypeReference<List<List<String>>> type = new TypeReference<List<List<String>>>() {
            };
            List<List<String>> obj = JSON.parseObject(strJson, type);

        } else if (tag == 3) {
            TypeReference<List<List<List<String>>>> type = new TypeReference<List<List<List<String>>>>() {
            };
            List<List<List<String>>> obj = JSON.parseObject(strJson, type);

        }
        Gson gson = new Gson();

        Type type = null;

        // tag 1 reads a flat List<String>, tag 2 a List<List<String>> and tag 3 three levels; for
        // example, with tag 2 the stored text [["a","b"],["c"]] comes back as two inner lists of
        // sizes 2 and 1.
        if (tag == 1) {
            type = new TypeToken<List<String>>() {
            }.getType();
        } else if (tag == 2) {
            type = new TypeToken<List<List<String>>>() {
            }.getType();
        }
        if (tag == 3) {
            type = new TypeToken<List<List<List<String>>>>() {
            }.getType();
        }

        // The Gson result replaces the empty list made above, so the caller gets whatever Gson
        // builds for the stored text.
        datalist = gson.fromJson(strJson, type);

        return datalist;

    }
}
