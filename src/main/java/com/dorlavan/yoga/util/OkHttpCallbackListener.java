/*
 * Receives the parsed reply from OkHttp's listener request, on the main thread.
 */
package com.dorlavan.yoga.util;

public interface OkHttpCallbackListener<T> {
	void onResponse(T response);
}
