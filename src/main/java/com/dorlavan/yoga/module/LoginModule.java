package com.dorlavan.yoga.module;

/**
 * 登录后保存在偏好 "module" 中的模块信息（PrefUtils.changeModule 以 json 保存）
 */
public class LoginModule {
}
