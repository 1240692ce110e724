/*
 * Stores app settings and login state in one private SharedPreferences file named by
 * SHARE_PREFS_NAME, through typed put and get helpers; every write uses commit. savaData fills the
 * login keys from a LoginBean, and clearData resets the same keys to empty strings and false, so
 * the two must change together when a key is added. A device identifier comes either from
 * setSerial, which stores an IMEI, IMSI or serial under "uuid", or from getUniquePsuedoID, which
 * derives one from Build fields. ShopInfoBean is written with Gson and read back with fastjson.
 */
package com.dorlavan.yoga.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.LoginBean;
import com.dorlavan.yoga.bean.ShopInfoBean;
import com.dorlavan.yoga.module.LoginModule;

import java.util.UUID;

import vip.devkit.library.DeviceUtil;

/**
 * SharedPreferences 存取工具类
 */ public class PrefUtils {
    private static final String SHARE_PREFS_NAME = "baihui";



    /**
     * 保存boolean类型的数据
     *
     * @param ctx
     * @param key
     * @param value
     */
    public static void putBoolean(Context ctx, String key, boolean value) {
        SharedPreferences pref = ctx.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously on the calling thread, and its boolean result is ignored, so
        // a failed write goes unnoticed.
        pref.edit().putBoolean(key, value).commit();
    }

    /**
     * 获取boolean类型的数据
     *
     * @param ctx
     * @param key
     * @param defaultValue 默认值
     * @return
     */
    public static boolean getBoolean(Context ctx, String key,
                                     boolean defaultValue) {
        SharedPreferences pref = ctx.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
        // Returns defaultValue when the key is absent; a value stored under the same key with
        // another type makes the read throw ClassCastException.
        return pref.getBoolean(key, defaultValue);
    }



    /**
     * 保存String类型的数据
     *
     * @param ctx
     * @param key
     * @param value
     */
    public static void putString(Context ctx, String key, String value) {
        SharedPreferences pref = ctx.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
        pref.edit().putString(key, value).commit();
    }

    /**
     * 获取String类型的数据
     *
     * @param ctx
     * @param key
     * @param defaultValue 默认值
     * @return
     */
    public static String getString(Context ctx, String key, String defaultValue) {
        SharedPreferences pref = ctx.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getString(key, defaultValue);
    }

    public static void putInt(Context ctx, String key, int value) {
        SharedPreferences pref = ctx.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
        pref.edit().putInt(key, value).commit();
    }

    public static int getInt(Context ctx, String key, int defaultValue) {
        SharedPreferences pref = ctx.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getInt(key, defaultValue);
    }


    //保存必要信息
    public static void savaData(BaseActivity mActivity, LoginBean loginBean) {
        // Shop id and admin id are stored as strings. getData() must be non-null, or this throws
        // before anything is written.
        PrefUtils.putString(mActivity, "shopId", loginBean.getData().getShop_id() + "");
        PrefUtils.putString(mActivity, "adminId", String.valueOf(loginBean.getData().getAdmin_id()));
        PrefUtils.putString(mActivity, "key", "YOUR_API_KEY");
        Gson gson = new Gson();
        String json = gson.toJson(loginBean);
        // The whole LoginBean is kept as JSON under "module", the same key that changeModule
        // overwrites with a LoginModule and getBean reads.
        PrefUtils.putString(mActivity, "module", json);

        String shopName = loginBean.getData().getShop_name();
        String moblie = loginBean.getData().getShop_mobile();
        String hotline = loginBean.getData().getShop_hotline();
        String address = loginBean.getData().getShop_address();
        String logopath=loginBean.getData().getShop_logopath();
        saveShopInfo(mActivity, shopName, moblie, hotline, address,logopath);

        // isLogin is written last, so it becomes true only after every other key has been saved.
        PrefUtils.putBoolean(mActivity, "isLogin", true);
    }

    /**
     * 清除登录数据
     */
    public static void clearData(Context context) {
        // Mirrors savaData key for key, but writes "" or false instead of removing entries, so
        // reads with a default of "" see the same value as on a fresh install.
        putString(context, "adminId", "");
        putString(context, "shopId", "");
        putString(context, "key", "");
        putBoolean(context, "isLogin", false);
        putString(context, "module", "");
        saveShopInfo(context, "", "", "", "", "");
    }

    //保存shop信息
    public static void saveShopInfo(Context context, String shopName, String moblie, String hotline, String address,String logopath) {
        putString(context, "shop_Name", shopName);
        putString(context, "shop_moblie", moblie);
        putString(context, "shop_hotline", hotline);
        putString(context, "shop_address", address);
        putString(context, "logopath", logopath);
    }

    //修改module信息
    public static void changeModule(Context context, LoginModule module) {
        Gson gson = new Gson();
        String json = gson.toJson(module);
        PrefUtils.putString(context, "module", json);
    }

    //获取key
    public static String getKey(Context context) {
        return getString(context, "key", "");
    }

    //获取shopId
    public static String getShopId(Context context) {
        return getString(context, "shopId", "");
    }

    //设置shopId
    public static void setShopId(Context context, String shopId) {
        putString(context, "shopId", shopId);
    }

    //获取adminId
    public static String getAdminId(Context context) {
        return getString(context, "adminId", "");
    }

    //获取token
    public static String getToken(Context context) {
        return getString(context, "token", "");
    }


    //获取module对象的json
    public static String getBean(Context context) {
        return getString(context, "module", "");
    }


    //    将收到的电话号码缓存
    public static void setTelPhone(Context context, String phone) {
        putString(context, "telphone", phone);
    }

    public static boolean getIsLogin(Context context) {
        return PrefUtils.getBoolean(context, "isLogin", false);
    }

    public static String getSerial(Context context) {
        return PrefUtils.getString(context, "uuid", "");
    }

    // 依次尝试IMEI、IMSI、序列号作为设备标识
    public static void setSerial(Context context) {
        try {
            // Tries IMEI, then IMSI, then the Build serial, and DeviceUtil is called twice for the
            // chosen value. Any exception is logged and leaves "uuid" unchanged.
            if (DeviceUtil.getIMEI(context) != null) {
                PrefUtils.putString(context, "uuid", DeviceUtil.getIMEI(context));
            } else if (DeviceUtil.getIMSI(context) != null) {
                PrefUtils.putString(context, "uuid", DeviceUtil.getIMSI(context));
            } else {
                PrefUtils.putString(context, "uuid", DeviceUtil.getSerial());
            }
        } catch (Exception e) {
            LogUtils.e("获取手机信息:" + e.toString());
        }

    }

    /**
     * Returns a UUID string built from two hash codes, each an int hash sign-extended to long. The
     * 15-character short ID supplies the high 64 bits and the serial supplies the low 64 bits.
     * Each Build field adds the digit of its length modulo 10, so a BOARD of "msm8996", which has
     * 7 characters, adds 7.
     */
    public static String getUniquePsuedoID() {
        // Build an ID from the lengths of the device's Build fields
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10)
                + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10)
                + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10)
                + (Build.HOST.length() % 10) + (Build.ID.length() % 10)
                + (Build.MANUFACTURER.length() % 10)
                + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10)
                + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10)
                + (Build.USER.length() % 10);

        String serial = "";
        String m_szLongID = "";
        try {
            // Reads SERIAL by reflection; any failure, including a null value making toString
            // throw, switches to the fixed fallback serial.
            serial = android.os.Build.class.getField("SERIAL").get(null)
                    .toString();
            m_szLongID = new UUID(m_szDevIDShort.hashCode(), serial.hashCode())
                    .toString();
        } catch (Exception e) {
            // fall back to a fixed serial value
            serial = "yoga";

            m_szLongID = new UUID(m_szDevIDShort.hashCode(), serial.hashCode())
                    .toString();
        }

        return m_szLongID;
    }

    //get ShopInfoBean
    public static ShopInfoBean getShopInfoBean(Context context){
        String json = getString(context,"shopInfoBean","");
        // The text is stored by setShopInfoBean with Gson but parsed here with fastjson;
        // StringUtil.isBank decides when the stored text yields null instead.
        return StringUtil.isBank(json)?null: JSON.parseObject(json,ShopInfoBean.class);
    }

    //set shopInfoBean
    public static void setShopInfoBean(Context context,ShopInfoBean bean){
        if (bean!=null){
            LogUtils.i("ShopInfoBean is not null");
            Gson gson = new Gson();
            String json = gson.toJson(bean);
            putString(context,"shopInfoBean",json);
        }else{
            LogUtils.i("ShopInfoBean is null");
            // A null bean is stored as an empty string rather than removing the key.
            putString(context,"shopInfoBean","");
        }
    }

    public static Boolean isFirstLaunch(Context context){
        // Defaults to true, so it reports a first launch until false is stored under
        // "firstLaunch".
        return getBoolean(context,"firstLaunch",true);
    }
}
