// Stand-in for the TakePhoto library (com.jph.takephoto), written for this app: only the members it calls.
package com.jph.takephoto.model;

import android.app.Activity;

/** 包装发起调用的 Activity */
public class TContextWrap {
    private final Activity activity;

    private TContextWrap(Activity activity) {
        this.activity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
