/*
 * Singleton that sends POST requests through OkHttpUtils, each with two form fields: data, the
 * Gson JSON of the parameters, and apisign, Md5.MD5 of that same JSON. getRequestAnyOkHttp runs
 * asynchronously with the caller's callback, while getRequestsOkHttp and the two-argument
 * getRequestOkhttp block and return the body text. The listener variant shows a loading dialog,
 * runs the call on a new thread and reports back on the main thread. The baseActivity field is
 * instance state shared by every caller of the singleton.
 */
package com.dorlavan.yoga.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public class OkHttp {


	private BaseActivity baseActivity;
	private OkHttp() {

	}

	public static OkHttp okHttp = new OkHttp();

	public static OkHttp getInstance() {
		return okHttp;
	}


	public <T> void getRequestAnyOkHttp(final String url, final ParamsInterface data, Callback<T> callback) {
		Gson gson = new Gson();
		String json = gson.toJson(data);
		MyLog.e("data ==>" + json);
		MyLog.e("apisign ==>" + Md5.MD5(json));
		MyLog.e("url ==>" + url);
		OkHttpUtils.post().url(url).addParams("data",json).addParams("apisign",Md5.MD5(json)).build()
				.execute(callback);
	}

	/**
	 * Blocks the calling thread. Any non-200 status or IOException returns "", and on a non-200
	 * reply the unread body is closed.
	 */
	public String getRequestsOkHttp(final String url, final ParamsInterface data) {
		Gson gson = new Gson();
		String json = gson.toJson(data);
		MyLog.e("parameters ==>" + json);
		String string = "";
		try {
			MyLog.e("data ==>" + json);
			MyLog.e("apisign ==>" + Md5.MD5(json));
			MyLog.e("url ==>" + url);
			Response response = OkHttpUtils.post().url(url).addParams("data",json).addParams("apisign",Md5.MD5(json)).build()
					.execute();
			if (response != null) {
				if (response.code() == 200) {
					string = response.body().string();
					MyLog.e("response ==> " + string);
				} else {
					response.body().close();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return string;
	}

	public <T> String getRequestOkhttp(final String url, final T data) {
		Gson gson = new Gson();
		String json = gson.toJson(data);
		// Unlike getRequestsOkHttp, a failure here returns null rather than "".
		String string = null;
		try {

			Response response = OkHttpUtils.post().url(url).addParams("data",json).addParams("apisign",Md5.MD5(json))
					.build().execute();
			if (response != null) {
				if (response.code() == 200) {
					string = response.body().string();
				} else {
					response.body().close();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return string;
	}

	public <T> void getRequestOkhttp(final String url, final ParamsInterface data, Activity mActivity, final Class cls, final String msg,
									 final OkHttpCallbackListener<T> listener) {
		// Only a BaseActivity gets a loading dialog, and msg is its text.
		if (mActivity instanceof  BaseActivity){
			baseActivity = (BaseActivity) mActivity;
			baseActivity.showLoadDialog(msg);
		}

		ProcessThread(url, data, cls, listener);
	}



	private <T> void ProcessThread(final String url, final ParamsInterface data, final Class cls, final OkHttpCallbackListener<T> listener) {
		// Copied to a local so the callbacks hide this request's dialog even though the field is
		// cleared afterwards.
		final BaseActivity activity = baseActivity;
		new Thread() {
			@Override
			public void run() {
				super.run();
				Gson gson = new Gson();
				String json = gson.toJson(data);
                MyLog.e("params = " + json);
				MyLog.e("apisign = " + Md5.MD5(json));
				try {
					Response response = OkHttpUtils.post().url(url).addParams("data",json).addParams("apisign",Md5.MD5(json)).build()
							.execute();
					if (response != null) {
						if (response.code() == 200) {
							final String string = response.body().string();
							MyLog.e("response = " + string);
							// Parses on the worker thread into the caller's class; the unchecked
							// cast relies on cls matching T.
							final T t = (T) gson.fromJson(string, cls);
							new Handler(Looper.getMainLooper()).post(new Runnable() {
								@Override
								public void run() {
									if (activity != null) {
										activity.hideLoadDialog();
									}
									listener.onResponse(t);
									baseActivity =  null;
								}
							});
							// Returns early so that the error toast below runs only for a non-200
							// reply or an IOException.
							return;
						}
						response.body().close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (activity != null) {
							activity.hideLoadDialog();
						}
						ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
						baseActivity =  null;
					}
				});
			}
		}.start();
	}
}
