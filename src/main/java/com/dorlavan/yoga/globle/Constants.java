/*
 * Shared constants: two app id strings and a folder path under external storage, computed once
 * when the class loads.
 */
package com.dorlavan.yoga.globle;

import android.os.Environment;

public class Constants {
	public static final String WX_APP_ID = "YOUR_WX_APP_ID";
	public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
	public static String APK_STORE_FOLDER = Environment.getExternalStorageDirectory() + "/idyoga/";
}
