// Stand-in for the TakePhoto library (com.jph.takephoto), written for this app: only the members it calls.
package com.jph.takephoto.app;

/** 拍照/选图的入口；本应用只持有这个类型的字段 */
public interface TakePhoto {
}
