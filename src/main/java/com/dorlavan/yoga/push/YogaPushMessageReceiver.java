/*
 * Handles Baidu push SDK callbacks for binding, pass-through messages, notification arrival and
 * clicks, and tag operations; most of them only log. A successful bind builds device parameters
 * unless the pushBindDevice preference is already true. A notification click unescapes its custom
 * JSON and reads a numeric type into the type field. toNext then uses that type to start one of
 * several screens, copying IDs from the JSON into Bundle extras and falling back to MainActivity.
 */
package com.dorlavan.yoga.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushMessageReceiver;
import com.dorlavan.yoga.Activity.appointmentcourse.AppointmetCourseDetails;
import com.dorlavan.yoga.Activity.mall.MallComDetailsActivity;
import com.dorlavan.yoga.Activity.mall.MallSearchActivity;
import com.dorlavan.yoga.Activity.privatecourse.PrivateCourseDetailActivity;
import com.dorlavan.yoga.Activity.user.UserActivity;
import com.dorlavan.yoga.Activity.web.YogaWebActivity;
import com.dorlavan.yoga.MainActivity;
import com.dorlavan.yoga.module.Constants;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vip.devkit.library.Logcat;

/**
 * Push消息处理receiver。onBind处理绑定结果；onMessage接收透传消息；
 * onSetTags、onDelTags、onListTags是tag相关操作的回调；
 * onNotificationClicked在通知被点击时回调； onUnbind是stopWork接口的返回值回调
 */
public class YogaPushMessageReceiver extends PushMessageReceiver {

    /**
     * 绑定请求的结果回调
     *
     * @param context   BroadcastReceiver的执行Context
     * @param errorCode 绑定接口返回值，0 - 成功
     * @param appid     应用id。errorCode非0时为null
     * @param userId    应用user id。errorCode非0时为null
     * @param channelId 应用channel id。errorCode非0时为null
     * @param requestId 向服务端发起的请求id
     */
    @Override
    public void onBind(Context context, int errorCode, String appid,
                       String userId, String channelId, String requestId) {
        // errorCode 0 means success; on failure appid, userId and channelId are null, so nothing
        // is built.
        if (errorCode == 0) {
            // Once the pushBindDevice preference is true, later successful binds skip bindDevice.
            if (PrefUtils.getBoolean(context, "pushBindDevice", false)) {
                return;
            }
            bindDevice(context, userId, channelId);
        }

    }

    /**
     * 接收透传消息的函数。
     *
     * @param context           上下文
     * @param message           推送的消息
     * @param customContentString 自定义内容,为空或者json字符串
     */
    @Override
    public void onMessage(Context context, String message,
                          String customContentString) {
        // Pass-through messages are only logged; customContentString is not parsed here.
        Logcat.i("onMessage:" + "/" + message + "//" + customContentString);

    }

    /**
     * Last parsed notification type; overwritten on every click before toNext reads it.
     */
    private int type = 0;

    /**
     * 接收通知点击的函数。
     *
     * @param context           上下文
     * @param title             推送的通知的标题
     * @param description       推送的通知的描述
     * @param customContentString 自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContentString) {
        Logcat.i("onNotificationClicked:" + "/" + title + "/" + description + "/" + customContentString);

        // 去掉转义，把嵌套的json字符串还原成json对象
        if (customContentString == null) {
            customContentString = "";
        }
        // Removes one level of escaping, turning each backslash-quote pair into a plain quote, so
        // {\"shopId\":\"3\"} becomes {"shopId":"3"}.
        String json = customContentString.replace("\\\"", "\"");
        // Unquotes nested objects, for example "data":"{"a":1}" becomes "data":{"a":1}.
        // A null customContentString is treated as an empty string above.
        json = json.replace("\"{", "{");
        json = json.replace("}\"", "}");
        // type is read from the raw string, not from json. A missing or non-numeric value
        // falls back to 0, which opens MainActivity.
        try {
            // Integer.valueOf also throws NumberFormatException for a null argument, so a null
            // field value lands in the catch too.
            type = Integer.valueOf(JsonUtil.getFieldValue(customContentString, "type"));
        } catch (NumberFormatException e) {
            type = 0;
        }

        Logcat.i("onNotificationClicked:" + type + "/" + json);

        // toNext receives the cleaned json, not the raw string, so every ID below is read after
        // unescaping.
        toNext(context, type, json);
    }

    /**
     * 接收通知到达的函数。
     *
     * @param context           上下文
     * @param title             推送的通知的标题
     * @param description       推送的通知的描述
     * @param customContentString 自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationArrived(Context context, String title,
                                      String description, String customContentString) {
        // Arrival is only logged; navigation happens in onNotificationClicked.
        Logcat.i("onNotificationArrived:" + "/" + title + "/" + description + "/" + customContentString);

    }

    /**
     * setTags() 的回调函数。
     *
     * @param context    上下文
     * @param errorCode  错误码
     * @param successTags 设置成功的tag
     * @param failTags   设置失败的tag
     * @param requestId  分配给对云推送的请求的id
     */
    @Override
    public void onSetTags(Context context, int errorCode,
                          List<String> successTags, List<String> failTags, String requestId) {
        // successTags and failTags must be non-null here, since toString and size are called on
        // both.
        Logcat.i("onSetTags:" + errorCode + "/" + successTags.toString() + "/" + failTags.toString() + "/" + successTags.size() + "/" + failTags.size());
        // Appends the stored shop ID to the failTags list the SDK passed in; that list is only
        // logged afterwards.
        failTags.add(PrefUtils.getShopId(context));
        Logcat.i("setTags:" + successTags.toString() + "/" + failTags.toString());

    }

    /**
     * delTags() 的回调函数。
     *
     * @param context    上下文
     * @param errorCode  错误码
     * @param successTags 成功删除的tag
     * @param failTags   删除失败的tag
     * @param requestId  分配给对云推送的请求的id
     */
    @Override
    public void onDelTags(Context context, int errorCode,
                          List<String> successTags, List<String> failTags, String requestId) {
        Logcat.i("onDelTags:" + errorCode + "/" + successTags.size() + "/" + failTags.size() +
                "/" + successTags.toString() + "/" + failTags.toString());
        List<String> tagList = new ArrayList<String>();
        // Issues a further delTags request with a new, empty tag list.
        PushManager.delTags(context, tagList);

    }

    /**
     * listTags() 的回调函数。
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @param tags      当前应用设置的所有tag。
     * @param requestId 分配给对云推送的请求的id
     */
    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
                           String requestId) {
        // Only logs; tags must be non-null for toString and size.
        Logcat.i("onListTags:" + errorCode + "/" + requestId + "/" + tags.toString() + "/" + tags.size() + "/" + requestId);

    }

    /**
     * PushManager.stopWork() 的回调函数。
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @param requestId 分配给对云推送的请求的id
     */
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        Logcat.i("onUnbind:" + errorCode + "/" + requestId);

    }

    /**
     * Starts one activity chosen by type, putting fields from the JSON into Bundle extras under
     * fixed keys. Type 1 opens YogaWebActivity, 2 AppointmetCourseDetails, 3
     * PrivateCourseDetailActivity, 4 UserActivity, 5 MallComDetailsActivity and 6
     * MallSearchActivity; any other value opens MainActivity. Each start goes through the
     * application context, which is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required or
     * Android refuses the launch.
     */
    private void toNext(Context context, int type, String customContentString) {
        Intent mTntent = new Intent();
        switch (type) {
            case 1://1:点击跳专题页面
            {
                Logcat.i("type:" + type);
                Bundle mBundle = new Bundle();
                // The url field travels under the key getUrl.
                mBundle.putString("getUrl", JsonUtil.getFieldValue(customContentString, "url"));
                mTntent.putExtras(mBundle);
                mTntent.setClass(context.getApplicationContext(), YogaWebActivity.class);
                mTntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(mTntent);
                break;
            }
            case 2://2:点击跳公开团课详情
            {
                Logcat.i("type:" + type);
                Bundle mBundle = new Bundle();
                mBundle.putString(Constants.SHOPID, JsonUtil.getFieldValue(customContentString, "shopId"));
                mBundle.putString(Constants.CHOUSEID, JsonUtil.getFieldValue(customContentString, "courseId"));
                // courseType is fixed to team here; case 3 puts private under the same key.
                mBundle.putString(Constants.COURSE_TYPE, "team");
                mTntent.putExtras(mBundle);
                mTntent.setClass(context.getApplicationContext(), AppointmetCourseDetails.class);
                mTntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(mTntent);
                break;
            }
            case 3://3:点击跳私教详情
            {
                Logcat.i("type:" + type);
                Bundle mBundle = new Bundle();
                mBundle.putString(Constants.SHOPID, JsonUtil.getFieldValue(customContentString, "shopId"));
                // The JSON field usingCourseId is stored under a different key, privateCourseId.
                mBundle.putString("privateCourseId", JsonUtil.getFieldValue(customContentString, "usingCourseId"));
                mBundle.putString(Constants.COURSE_TYPE, "private");
                mTntent.putExtras(mBundle);
                mTntent.setClass(context.getApplicationContext(), PrivateCourseDetailActivity.class);
                mTntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(mTntent);
                break;
            }
            case 4://4:点击去个人主页
            {
                Logcat.i("type:" + type);
                Bundle mBundle = new Bundle();
                // Example: a payload with type 4, shopId 7 and userId 12 opens UserActivity with
                // extras shopId=7 and userId=12.
                mBundle.putString(Constants.SHOPID, JsonUtil.getFieldValue(customContentString, "shopId"));
                mBundle.putString(Constants.USERID, JsonUtil.getFieldValue(customContentString, "userId"));
                mTntent.putExtras(mBundle);
                mTntent.setClass(context.getApplicationContext(), UserActivity.class);
                mTntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(mTntent);
                break;
            }
            case 5://5:点击商品详情
            {
                Logcat.i("type:" + type);
                Bundle mBundle = new Bundle();
                mBundle.putString("commId", JsonUtil.getFieldValue(customContentString, "commId"));
                mTntent.putExtras(mBundle);
                mTntent.setClass(context.getApplicationContext(), MallComDetailsActivity.class);
                mTntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(mTntent);
                break;
            }
            case 6://6:点击商品类别
            {
                Logcat.i("type:" + type);
                Bundle mBundle = new Bundle();
                mBundle.putString("categorySecondId", JsonUtil.getFieldValue(customContentString, "categorySecondId"));
                mTntent.putExtras(mBundle);
                mTntent.setClass(context.getApplicationContext(), MallSearchActivity.class);
                mTntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(mTntent);
                break;
            }
            default: {
                Logcat.i("type:" + type);
                // With no admin ID stored, MainActivity still opens, followed by a login-prompt
                // toast; otherwise it opens with no toast. Both branches pass an empty Bundle.
                if (StringUtil.isBank(PrefUtils.getAdminId(context))) {
                    Bundle mBundle = new Bundle();

                    mTntent = new Intent(context.getApplicationContext(), MainActivity.class);
                    mTntent.putExtras(mBundle);
                    mTntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(mTntent);

                    ToastUtil.showToast("请先去登录");
                } else {
                    Bundle mBundle1 = new Bundle();
                    Intent mTntent1 = new Intent(context.getApplicationContext(), MainActivity.class);
                    mTntent1.putExtras(mBundle1);
                    mTntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(mTntent1);
                }
            }
        }
    }

    /**
     * 组装设备绑定参数
     */
    private void bindDevice(final Context context, String userId, String channelId) {
        // Collects the bind parameters: a device uuid from PrefUtils, the stored admin ID, and the
        // push SDK's userId as deviceId, plus its channelId.
        Map params = new HashMap();
        // String concatenation turns a null result into the text null instead of storing null.
        params.put("uuid", "" + PrefUtils.getUniquePsuedoID());
        params.put("userId", "" + PrefUtils.getAdminId(context));
        params.put("deviceId", userId);
        params.put("channelId ", channelId);
    }

}
