/*
 * Reports whether the device has a connected network, and shows a dialog whose confirm button
 * opens the system wireless settings while cancel only dismisses it.
 */
package com.dorlavan.yoga.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * 网络状态
 */
public class NetUtils {

    /**
     * 是否有可用的网络连接
     */
    public static boolean isConn(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the connectivity service the device is treated as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no default network, which also counts as
        // offline.
        return info != null && info.isConnected();
    }

    /**
     * 提示没有网络，可去系统设置打开网络
     */
    public static void showNoNetWorkDlg(final Context context) {
        // An AlertDialog needs a context that can show windows, normally an Activity.
        new AlertDialog.Builder(context)
                .setTitle("网络不可用")
                .setMessage("当前没有可用的网络，请检查网络设置")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        // NEW_TASK lets startActivity work even when the context is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
