/*
 * Callback contract that passes an int status and the response text.
 */
package com.dorlavan.yoga.util;

/**
 * 发送网络请求返回的数据接口
 */
public interface RequestResponse {

	void request(int status, String response);
	
}
