/*
 * Thin wrapper over android.util.Log: the static GLOBAL flag gates every call, and the
 * one-argument overloads log under the shared TAG.
 */
package com.dorlavan.yoga.util;

import android.util.Log;

public class MyLog {
	/** 是否需要打印日志 */
	public static boolean GLOBAL = true;
	public static String TAG = "MG";
	public static void d(String TAG,String msg){
		if(GLOBAL)
		Log.d(TAG, msg);
	}
	public static void e(String TAG,String msg){
		if(GLOBAL)
		Log.e(TAG, msg);
	}
	public static void d(String msg){
		if(GLOBAL)
		Log.d(TAG, msg);
	}
	public static void e(String msg){
		if(GLOBAL)
		Log.e(TAG, msg);
	}
}
