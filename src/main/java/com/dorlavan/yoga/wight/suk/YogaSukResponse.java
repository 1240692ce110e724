/*
 * Empty hooks for an error, a YogaSkuResultBean result or a raw JSON string, each with a code;
 * subclasses override only the ones they need.
 */
package com.dorlavan.yoga.wight.suk;

public class YogaSukResponse {
    public void onError(Exception e) {
    }

    public void onResponse(int code, YogaSkuResultBean skuBean) {
    }

    public void onResponse(int code, String jsonStr) {
    }
}
