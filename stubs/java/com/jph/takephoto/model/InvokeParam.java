// Stand-in for the TakePhoto library (com.jph.takephoto), written for this app: only the members it calls.
package com.jph.takephoto.model;

import java.lang.reflect.Method;

/** 一次待执行的调用：要调用的方法，权限检查按它决定需要哪些权限 */
public class InvokeParam {
    private Method method;

    public InvokeParam(Method method) {
        this.method = method;
    }

    public Method getMethod() {
        return method;
    }
}
