/*
 * Keeps tag and action in public static fields, so every user of the class shares one value of
 * each; the static setters and direct field writes both overwrite it.
 */
package com.dorlavan.yoga.bean;

public class WxPayAction {
    public static String tag;
    public static String action;

    public static String getAction() {
        return action;
    }

    public static void setAction(String action) {
        WxPayAction.action = action;
    }

    public static String getTag() {
        return tag;
    }

    public static void setTag(String tag) {
        WxPayAction.tag = tag;
    }
}
