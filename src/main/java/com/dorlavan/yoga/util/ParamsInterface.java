package com.dorlavan.yoga.util;

/**
 * 总的传参接口，以后传参需要实现这个接口，不然无法使用
 * */
public interface ParamsInterface {
}
