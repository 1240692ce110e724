package vip.devkit.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * 设备标识。没有权限或系统不给时返回 null。
 */
public class DeviceUtil {

    /**
     * 设备 IMEI（需 READ_PHONE_STATE；Android 10 起普通应用拿不到）
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? null : tm.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * SIM 卡 IMSI（需 READ_PHONE_STATE）
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMSI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? null : tm.getSubscriberId();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 设备序列号
     */
    @SuppressLint("HardwareIds")
    public static String getSerial() {
        return Build.SERIAL;
    }
}
