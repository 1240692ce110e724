/*
 * Collects share content through chained setters, creates the WeChat API object in build(), and
 * sends webpage or image requests to a friend chat or to the timeline. share() and shareImage()
 * first ask the user for the scene in a dialog. share(action) sends directly, loading a thumbnail
 * with Glide when only a URL was given. Every WeChat send first passes checkWx(), which builds the
 * API if needed and stops when WeChat is missing. A separate static helper shares image URIs
 * through the system chooser instead.
 */
package com.dorlavan.yoga.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dorlavan.yoga.globle.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * 微信分享（好友 / 朋友圈），用法：
 * <pre>
 * AppShareUtil.with(activity).setShareTitle(..).setShareDescription(..).setShareUrl(..).build().share();
 * </pre>
 * 分享结果由微信返回，这里只负责发出请求；没有安装微信时提示用户
 */
public class AppShareUtil {

    /** 微信好友 */
    private static final String WEIXIN = "1";
    /** 微信朋友圈 */
    private static final String FRIEND = "2";
    /**
     * Edge length in pixels of every thumbnail; webpage thumbnail downloads are also requested at
     * this size.
     */
    private static final int THUMB_SIZE = 120;

    private final Context mContext;
    /**
     * Null until build() or checkWx() creates and registers it.
     */
    private IWXAPI mApi;
    private String mTitle;
    private String mDescription;
    private String mImgUrl;
    /**
     * When set, this bitmap is used as the webpage thumbnail and mImgUrl is ignored.
     */
    private Bitmap mBitmap;
    private String mUrl;

    private AppShareUtil(Context context) {
        mContext = context;
    }

    public static AppShareUtil with(Context context) {
        return new AppShareUtil(context);
    }

    public AppShareUtil setShareTitle(String title) {
        mTitle = title;
        return this;
    }

    public AppShareUtil setShareDescription(String description) {
        mDescription = description;
        return this;
    }

    /**
     * 网页缩略图的网址（没有 setBitmap 时使用）
     */
    public AppShareUtil setShareImgUrl(String imgUrl) {
        mImgUrl = imgUrl;
        return this;
    }

    /**
     * 网页缩略图
     */
    public AppShareUtil setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        return this;
    }

    public AppShareUtil setShareUrl(String url) {
        mUrl = url;
        return this;
    }

    public AppShareUtil build() {
        // Creates and registers the API with the app id from Constants. Calling build() more than
        // once replaces the previous instance.
        mApi = WXAPIFactory.createWXAPI(mContext, Constants.WX_APP_ID, true);
        mApi.registerApp(Constants.WX_APP_ID);
        return this;
    }

    /**
     * 选择好友或朋友圈后分享网页
     */
    public void share() {
        // Checked before the dialog opens, so a user without WeChat never sees the scene choice.
        if (!checkWx()) {
            return;
        }
        chooseScene(new SceneListener() {
            @Override
            public void onScene(String action) {
                share(action);
            }
        });
    }

    /**
     * 分享网页，action："1" 微信好友，"2" 朋友圈
     */
    public void share(final String action) {
        // Runs again when called from share(), which is harmless since it only re-queries
        // installation.
        if (!checkWx()) {
            return;
        }
        // A thumbnail is downloaded only when no bitmap was supplied and a URL exists. With
        // neither, the page is sent without thumbData.
        if (mBitmap == null && !TextUtils.isEmpty(mImgUrl)) {
            // 先取缩略图，取不到也照常分享
            Glide.with(mContext).load(mImgUrl).asBitmap().into(new SimpleTarget<Bitmap>(THUMB_SIZE, THUMB_SIZE) {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // Glide delivers on the main thread, so the request is sent from there once
                    // the thumbnail arrives.
                    sendWebpage(action, resource);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    // A failed thumbnail download still shares the page, just without an image.
                    sendWebpage(action, null);
                }
            });
        } else {
            sendWebpage(action, mBitmap);
        }
    }

    /**
     * 选择好友或朋友圈后分享网址对应的图片
     */
    public void shareImage(final String imgUrl) {
        if (!checkWx()) {
            return;
        }
        chooseScene(new SceneListener() {
            @Override
            public void onScene(final String action) {
                // No size is given, so the image loads at its original size for the full image
                // object, and only the thumbnail is scaled down.
                Glide.with(mContext).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(resource));
                        // WeChat shows thumbData in the chat preview, so it is made from the same
                        // bitmap via thumb().
                        msg.thumbData = thumb(resource);
                        send(action, "img", msg);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // Unlike the webpage path, an image share has nothing to fall back on, so
                        // a failed load cancels it.
                        ToastUtil.showToast("图片加载失败，请重试");
                    }
                });
            }
        });
    }

    /**
     * 分享方式选择框：微信好友、朋友圈、生成海报
     */
    public void ShareDialog(final ISharePosterListener listener) {
        new AlertDialog.Builder(mContext)
                .setTitle("分享到")
                .setItems(new String[]{"微信好友", "微信朋友圈", "生成海报"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 maps to onWx (friend chat), 1 to onWxFriend (timeline), and
                        // every other index to onPoster.
                        if (which == 0) {
                            listener.onWx();
                        } else if (which == 1) {
                            listener.onWxFriend();
                        } else {
                            listener.onPoster();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 用系统分享面板分享多张图片
     */
    public static void shareImages(Context context, String title, ArrayList<Uri> imageUris) {
        // Sends the URIs as a multiple-stream intent so any installed app that accepts images can
        // receive them. The read-grant flag lets the receiver open content URIs owned by this app.
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, title));
    }

    private void sendWebpage(String action, Bitmap thumb) {
        // The page URL is taken from mUrl at send time, so the setters must have run before share.
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(mUrl));
        msg.title = mTitle;
        msg.description = mDescription;
        if (thumb != null) {
            msg.thumbData = thumb(thumb);
        }
        send(action, "webpage", msg);
    }

    private void send(String action, String type, WXMediaMessage msg) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the type followed by the current millisecond, so each request gets a
        // distinct id.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Only "2" selects the timeline; "1" or any other value goes to a friend chat.
        req.scene = FRIEND.equals(action) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // sendReq returning false means the request was not handed to WeChat. The user's final
        // result comes back separately from WeChat.
        if (!mApi.sendReq(req)) {
            ToastUtil.showToast("分享失败，请稍后重试");
        }
    }

    /**
     * 没有安装微信时提示并返回 false
     */
    private boolean checkWx() {
        // Lets share work even when the caller skipped build().
        if (mApi == null) {
            build();
        }
        if (!mApi.isWXAppInstalled()) {
            ToastUtil.showToast("您还没有安装微信，无法分享");
            return false;
        }
        return true;
    }

    private void chooseScene(final SceneListener listener) {
        new AlertDialog.Builder(mContext)
                .setTitle("分享到")
                .setItems(new String[]{"微信好友", "微信朋友圈"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Maps the first item to "1" and the second to "2", the same codes
                        // share(action) accepts.
                        listener.onScene(which == 0 ? WEIXIN : FRIEND);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 微信要求缩略图不超过 32K
     */
    private static byte[] thumb(Bitmap bitmap) {
        // Always scales to exactly 120 by 120, so non-square images are stretched to a square.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80 on a 120x120 image keeps the byte array small.
        scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    /**
     * Passes the chosen scene code from chooseScene to whichever share path opened the dialog.
     */
    private interface SceneListener {
        void onScene(String action);
    }

    /**
     * 分享方式选择的回调
     */
    public interface ISharePosterListener {
        /** 朋友圈 */
        void onWxFriend();

        /** 微信好友 */
        void onWx();

        /** 生成海报 */
        void onPoster();
    }
}
