/*
 * Application subclass that, once the process starts, puts itself and a main-thread Handler in
 * static fields and installs the crash handler. It then sets AppConfig's debug mode from whether
 * the APK is a debug build, loads a shared typeface from assets, and stores a serial through
 * PrefUtils. attachBaseContext installs MultiDex, and the framework calls it before onCreate.
 */
package com.dorlavan.yoga.globle;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.multidex.MultiDex;

import com.dorlavan.yoga.util.CrashHandlerUtil;
import com.dorlavan.yoga.util.PrefUtils;

import vip.devkit.view.common.ImgPicker.ImagePicker;

public class AppContext extends Application {
	private static AppContext app = null;
	public static Context context;
	public static Handler handler;
	private static AppContext instance;
	private ImagePicker imagePicker;

	public AppContext() {
		super();
		// The framework constructs the Application, so this assignment makes getInstance return
		// that same object instead of building a new one.
		app = this;
	}

	public synchronized static AppContext getInstance() {
		if (app == null) {
			app = new AppContext();
		}
		return app;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		// onCreate runs on the main thread, so this Handler posts to the main looper.
		handler = new Handler();
		instance = this;
		CrashHandlerUtil.getInstance().init(this);
		// 初始化 AppConfig 的 debug 模式
		AppConfig.w(this).setDebug(AppConfig.isApkInDebug(this)).init();
		// The static typeface stays null until onCreate has run, so getTypeface called earlier
		// returns null.
		typeface = Typeface.createFromAsset(getAssets(), "font/source.OTF");
		PrefUtils.setSerial(instance);
	}

	public Typeface getTypeface() {
		return typeface;
	}
	public static Typeface typeface = null;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex must be installed here, before onCreate, so that classes in secondary dex files
		// can load.
		MultiDex.install(this);
	}

}
