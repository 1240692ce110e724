/*
 * Validates login input and shows a toast from string resources whenever a check fails.
 */
package com.dorlavan.yoga.util;

import android.text.TextUtils;

import com.dorlavan.yoga.R;

/**
 * 手机号码格式验证
 */
public class MobileUtils {
    /**
     * 验证传入的手机号码不为空且格式正确
     *
     * @param target 需要验证的文本
     * @return 如果target为空或格式不符返回true，并通过ToastUtil弹出提示；否则返回false
     */
    public static boolean verifyData(String target) {
        // Accepts exactly 11 digits: a 1, then 3, 4, 5, 7 or 8, then nine more digits.
        // "13812345678" passes, while "12812345678" and "1381234567" fail.
        String telRegex = "[1][34578]\\d{9}";

        if (TextUtils.isEmpty(target)) {
            ToastUtil.showToast(CommonUtil.getString(R.string.phone_not_null));
            return true;
        } else if (!target.matches(telRegex)) {
            ToastUtil.showToast(CommonUtil.getString(R.string.phone_no_matches));
            return true;
        }
        return false;
    }

    /**
     * 验证传入的用户名密码
     *
     * @param userName 需要验证的文本
     * @param password       需要验证的文本
     * @return 如果都不为空返回true，否则返回false并通过ToastUtil弹出提示
     */
    public static boolean usernameAndPwd(String userName, String password) {
        // Both values must be non-empty, and a null counts as empty.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            return true;
        }
        ToastUtil.showToast(CommonUtil.getString(R.string.username_passwor));
        return false;
    }
}
