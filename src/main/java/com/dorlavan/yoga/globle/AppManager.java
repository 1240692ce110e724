/*
 * Holds one process-wide instance that answers which activity is current by asking BaseActivity,
 * which keeps that reference itself.
 */
package com.dorlavan.yoga.globle;

import android.app.Activity;

import com.dorlavan.yoga.base.BaseActivity;

/**
 * 界面管理：取当前在前台的界面
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    public static AppManager getAppManager() {
        return instance;
    }

    public Activity currentActivity() {
        // Whatever BaseActivity.getActivity() holds is returned unchanged, including null if it
        // holds none.
        return BaseActivity.getActivity();
    }
}
