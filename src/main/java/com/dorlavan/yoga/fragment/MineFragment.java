/*
 * Shows a shop's account page. The page has a header with the logo, name, address, account and
 * verification badge, and rows for withdrawal, points, feedback, sharing, help and settings. The
 * header is drawn from the ShopInfoBean cached in PrefUtils: getSuccessView binds the views and
 * draws from that cache, and getShopInfo refreshes the cache from the server on login events and
 * then redraws. Each time the header is drawn for a shop, updateHeadView sends the points and
 * balance requests, and their replies fill integral and balanceBean. Click handlers read those
 * fields and the cached bean to decide whether to open a screen, show a toast or send the user to
 * login.
 */
package com.dorlavan.yoga.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.Activity.LoginActivity;
import com.dorlavan.yoga.Activity.MeIntegralActivity;
import com.dorlavan.yoga.Activity.SettingActvity;
import com.dorlavan.yoga.Activity.help.HelpGuideActivity2;
import com.dorlavan.yoga.Activity.settting.OpinionActivity;
import com.dorlavan.yoga.Activity.shop.ShopAuthenticationActivity;
import com.dorlavan.yoga.Activity.shop.ShopInfoActivity;
import com.dorlavan.yoga.Activity.withdraw.BalanceActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.ShopBalanceBean;
import com.dorlavan.yoga.bean.ShopInfoBean;
import com.dorlavan.yoga.globle.AppContext;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.GlideCircleTransform;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ThreadUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.permissions.CheckPermissionUtils;
import com.dorlavan.yoga.wight.dialog.ShareAppImgDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

import vip.devkit.common.share.ShareUtil;
import vip.devkit.common.share.share.ShareListener;
import vip.devkit.library.Logcat;

public class MineFragment extends BasicFragment {


    @BindView(R.id.ivMine_mine)
    ImageView mIvMineMine;
    @BindView(R.id.tvMine_name)
    TextView mTvMineName;
    @BindView(R.id.tvMine_address)
    TextView mTvMineAddress;
    @BindView(R.id.tvMine_phone_num)
    TextView mTvMinePhoneNum;
    @BindView(R.id.rl_info_head)
    RelativeLayout mRlInfoHead;
    @BindView(R.id.rl_for_login)
    RelativeLayout mRlForLogin;
    @BindView(R.id.rl_user_info)
    RelativeLayout mRlUserInfo;
    @BindView(R.id.iv_authen)
    ImageView mIvAuthen;
    @BindView(R.id.rl_user_layout)
    RelativeLayout mRlUserLayout;
    @BindView(R.id.tv_money_reward)
    TextView mTvMoneyReward;
    @BindView(R.id.iv_money_left)
    ImageView mIvMoneyLeft;
    @BindView(R.id.ll_withdraw)
    LinearLayout mLlWithdraw;
    @BindView(R.id.tv_point)
    TextView mTvPoint;
    @BindView(R.id.tv_point_reward)
    TextView mTvPointReward;
    @BindView(R.id.rl_point)
    RelativeLayout mRlPoint;
    @BindView(R.id.tv_opinion)
    TextView mTvOpinion;
    @BindView(R.id.iv_opinion_left)
    ImageView mIvOpinionLeft;
    @BindView(R.id.rl_opinion)
    RelativeLayout mRlOpinion;
    @BindView(R.id.rl_share)
    RelativeLayout mRlShare;
    @BindView(R.id.tv_ohelp)
    TextView mTvOhelp;
    @BindView(R.id.iv_help_left)
    ImageView mIvHelpLeft;
    @BindView(R.id.rl_help)
    RelativeLayout mRlHelp;
    @BindView(R.id.tv_setting)
    TextView mTvSetting;
    @BindView(R.id.iv_setting_left)
    ImageView mIvSettingLeft;
    @BindView(R.id.rl_setting)
    RelativeLayout mRlSetting;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.tv_un_login)
    TextView mTvUnLogin;
    @BindView(R.id.iv_setting_right)
    ImageView mIvSettingRight;
    @BindView(R.id.iv_help_right)
    ImageView mIvHelpRight;
    @BindView(R.id.iv_opinion_right)
    ImageView mIvOpinionRight;
    @BindView(R.id.iv_point_left)
    ImageView mIvPointLeft;
    @BindView(R.id.iv_point_right)
    ImageView mIvPointRight;
    @BindView(R.id.iv_add_v)
    ImageView mIvAddV;
    /**
     * Points value handed to MeIntegralActivity; it stays the empty string until a getShopIntegral
     * reply with code "1" sets it.
     */
    private String integral = "";
    /**
     * Each share-row click builds a new Dialog, and this field points at the latest one, which is
     * the one ShareResult and the save handler dismiss.
     */
    private Dialog mShareDialog;

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public View getSuccessView() {
        Logcat.i("MineFragment getSuccessView");
        View view = View.inflate(mActivity, R.layout.fragment_mine_pager, null);
        // Binding must happen before initView, because initView and every later drawing method
        // read the bound fields.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mTvUnLogin.setText("亲，你还未登陆!");
        Logcat.i("updateHeadView " + PrefUtils.getShopId(mActivity));
        // An empty stored shop id counts as logged out, so only the login prompt shows; otherwise
        // the header is drawn from the cached bean without a network call.
        if(TextUtils.isEmpty(PrefUtils.getShopId(mActivity))){
            mRlUserInfo.setVisibility(View.GONE);
            mRlForLogin.setVisibility(View.VISIBLE);
        }else{
          ShopInfoBean shopInfoBean =  PrefUtils.getShopInfoBean(mActivity);
          updateHeadView(shopInfoBean);
        }
    }

    /**
     * Last balance payload; the withdraw click reads it to choose between the not-contracted
     * toast, the PC-certification toast and BalanceActivity.
     */
    ShopBalanceBean balanceBean;
    /**
     * Null selects the logged-out layout and the default avatar. Otherwise the header is filled,
     * updateView sets the badges, and the points and balance requests are sent with the numeric id
     * turned into a string.
     */
    private void updateHeadView(ShopInfoBean shopInfoBean) {
        Logcat.i("updateHeadView " + shopInfoBean);
        if(shopInfoBean != null) {
            mRlUserInfo.setVisibility(View.VISIBLE);
            mRlForLogin.setVisibility(View.GONE);
            Logcat.i("is verify:" + shopInfoBean.getIs_verify());
            // The logo is cropped to a circle, and the default teacher icon shows while it loads
            // and if the load fails.
            Glide.with(mActivity)
                    .load(shopInfoBean.getLogopath())
                    .error(R.drawable.icon_teacher_1)
                    .placeholder(R.drawable.icon_teacher_1)
                    .transform(new GlideCircleTransform(mActivity))
                    .into(mIvMineMine);
            mTvMineName.setText(shopInfoBean.getName());
            mTvMineAddress.setText("地址:" + shopInfoBean.getAddress());
            mTvMinePhoneNum.setText("账号:" + shopInfoBean.getMobile());
            updateView(shopInfoBean);
            mRlUserInfo.setVisibility(View.VISIBLE);
            mRlUserInfo.postInvalidate();
            getShopIntegral(shopInfoBean.getId()+"");
            getBalance(shopInfoBean.getId()+"");
        }else{
            mIvAddV.setVisibility(View.GONE);
            mRlUserInfo.setVisibility(View.GONE);
            mRlForLogin.setVisibility(View.VISIBLE);
            mIvMineMine.setImageResource(R.drawable.icon_teacher_1);
            Logcat.i("isveri:"+mRlUserInfo.getVisibility() +"  "+ mRlForLogin.getVisibility());
        }
    }

    private boolean isShowFragment = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible with a cached shop, the header is redrawn, which also
        // refetches points and balance; if no bean is cached, the view is left as it is.
        ShopInfoBean shopInfoBean = PrefUtils.getShopInfoBean(AppContext.getInstance());
        if (isVisibleToUser){
            if(shopInfoBean!= null){
                // The hint can arrive before getSuccessView has bound the views, so this check
                // keeps the redraw away from fields that are still null.
                if(mRlUserInfo != null) {
                    updateHeadView(shopInfoBean);
                    Logcat.i("isveri:" + mRlUserInfo.getVisibility() + "/  " + mRlForLogin.getVisibility()+"/"
                            +isVisibleToUser);
                }
            }

        }
        Logcat.i("isveri:" +"/"
                +isVisibleToUser);

    }

    /**
     * Posts shopId, and on code "1" stores the returned shop in PrefUtils before redrawing, so
     * later clicks and visibility changes read the fresh bean.
     */
    public void getShopInfo(String shopId){
          OkHttpUtils.post()
                  .addParams("shopId",shopId)
                  .url("https://api.studio.example/mall/Shop/appGetShopInfo")
                  .build()
                  .execute(new StringCallback() {
                      @Override
                      public void onError(Call call, Exception e, int id) {
                          // On a network error the page falls back to whatever initView finds in
                          // the stored shop id and the cached bean.
                          ThreadUtil.runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                  initView(getView());
                              }
                          });
                      }

                      @Override
                      public void onResponse(String response, int id) {
                          Logcat.i("瑜伽馆信息："+ response);
                          ResultBean2 bean2 = JSON.parseObject(response, ResultBean2.class);
                          if(bean2.getCode().equals("1")){
                              final ShopInfoBean bean = JSON.parseObject(bean2.getData(), ShopInfoBean.class);
                               Logcat.i("onresponse verify:" + bean.getIs_verify());
                              PrefUtils.setShopInfoBean(mActivity,bean);
                              ThreadUtil.runOnUiThread(new Runnable() {
                                  @Override
                                  public void run() {
                                      updateHeadView(bean);
                                  }
                              });
                          }else{
                              // Any code other than "1" switches the header to the logged-out
                              // layout and leaves the cached bean as it was.
                              ThreadUtil.runOnUiThread(new Runnable() {
                                  @Override
                                  public void run() {
                                      updateHeadView(null);
                                  }
                              });
                          }
                      }
                  });
    }
    /**
     * Failures are only logged, and integral keeps its previous value.
     */
    public void getShopIntegral(String shopId){
        OkHttpUtils.post().url("https://api.studio.example/mall/integral_mall/shopIntegralInfo").addParams("shopId",shopId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logcat.e("获取积分失败");
            }

            @Override
            public void onResponse(String response, int id) {
                ResultBean2 bean2 = JSON.parseObject(response, ResultBean2.class);
                if(bean2.getCode().equals("1")){
                    // Only the "integral" field of the data string is kept, as a string.
                    integral = JsonUtil.getFieldValue(bean2.getData(), "integral");
                }
            }
        });
    }

    /**
     * balanceBean stays null until a "1" response arrives, and the withdraw row relies on that.
     * The shown amount is the balance plus the yuan sign, e.g. 250.5 shows "250.5元".
     */
    public void getBalance(String shopId){
        OkHttpUtils.post().url("https://api.studio.example/mall/orderoverview/appGetShopBalanceData").addParams("shopId",shopId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logcat.e("账户余额  Exception ："+e);
            }

            @Override
            public void onResponse(String response, int id) {
                Logcat.e("账户余额onResponse ："+response);
                ResultBean2 bean2 = JSON.parseObject(response, ResultBean2.class);
                if(bean2.getCode().equals("1")){
                     // The reply data is parsed into ShopBalanceBean, and the shown amount is
                     // built from getBalance() alone.
                     balanceBean =  JSON.parseObject(bean2.getData(),ShopBalanceBean.class);
                     setBalanceView(balanceBean);
                    String balance = balanceBean.getBalance();
                    mTvMoneyReward.setText(String.valueOf(balance) + "元");
                }else {
                    // Any other code clears the bean and blanks the amount text.
                    balanceBean = null;
                    mTvMoneyReward.setText("");
                }
            }
        });
    }

    private void setBalanceView(ShopBalanceBean balanceBean) {
        this.balanceBean = balanceBean;
    }

    /**
     * Chooses the badges from getIs_verify(). 1 shows the user_img_drz3x badge, 2 hides that badge
     * and shows mIvAddV, and 3 or any other value shows the user_img_qrz badge. For example, 2
     * leaves mIvAuthen GONE and mIvAddV VISIBLE, and null hides both.
     */
    public void updateView(ShopInfoBean shopInfoBean) {
        if(shopInfoBean == null){
            mIvAddV.setVisibility(View.GONE);
            mIvAuthen.setVisibility(View.GONE);
        }else{
            Logcat.i("initview verify:"+shopInfoBean.getIs_verify());
            if (shopInfoBean.getIs_verify() == 1) {
                mIvAuthen.setVisibility(View.VISIBLE);
                mIvAuthen.setImageDrawable(getContext().getResources().getDrawable(R.drawable.user_img_drz3x));
                mIvAddV.setVisibility(View.GONE);
            } else if (shopInfoBean.getIs_verify() == 2) {
                mIvAuthen.setVisibility(View.GONE);
                mIvAddV.setVisibility(View.VISIBLE);
            } else if (shopInfoBean.getIs_verify() == 3) {
                mIvAuthen.setVisibility(View.VISIBLE);
                mIvAuthen.setImageDrawable(getContext().getResources().getDrawable(R.drawable.user_img_qrz));
                mIvAddV.setVisibility(View.GONE);
            }else{
                mIvAuthen.setVisibility(View.VISIBLE);
                mIvAuthen.setImageDrawable(getContext().getResources().getDrawable(R.drawable.user_img_qrz));
                mIvAddV.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logcat.i("resultCode:" + requestCode+"/"+TextUtils.isEmpty(PrefUtils.getShopId(mActivity)));
        // ShopAuthenticationActivity is started with request code 0. When the user comes back and
        // no shop id is stored, the logged-out layout and default avatar are restored; if an id
        // remains, nothing changes.
        if(requestCode == 0){
            if( TextUtils.isEmpty(PrefUtils.getShopId(mActivity))){
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRlUserInfo.setVisibility(View.GONE);
                        mRlForLogin.setVisibility(View.VISIBLE);
                        mIvMineMine.setImageResource(R.drawable.icon_teacher_1);
                    }
                });
                mRlForLogin.postInvalidate();
                Logcat.i(" --------------1  requestCode:"+mRlUserInfo.getVisibility() +"/"+ mRlForLogin.getVisibility());


            }
        }

    }


    @Override
    public void onEvent(PostResult postResult) {
        // Tags are compared in order. changeShop redraws from the cache and change_auth only logs.
        // loginOut and loginIn both refetch with whatever id PrefUtils now holds, so the server
        // reply decides which layout shows.
        if(postResult.getTag().equals("changeShop"))
        {
            LogUtils.e("changeShop in mine fragment");
            initView(getView());
        }else if(postResult.getTag().equals("change_auth")){
            Logcat.i("change_auth");
        }else if(postResult.getTag().equals("loginOut")){
            // 退出登录时，
            getShopInfo(PrefUtils.getShopId(getActivity()));
        }else if(postResult.getTag().equals("loginIn")){
            getShopInfo(PrefUtils.getShopId(getActivity()));
        }


    }




    @OnClick({R.id.rl_user_layout, R.id.ivMine_mine, R.id.iv_authen, R.id.rl_for_login, R.id.ll_withdraw
    ,R.id.rl_point,R.id.rl_opinion,R.id.rl_share,R.id.rl_help,R.id.rl_setting})
    public void onViewClicked(View view) {
         // The cached bean is read fresh on every click, and null sends the guarded rows to
         // toLogin. Settings, feedback, sharing and help open without that check.
         ShopInfoBean shopInfoBean =  PrefUtils.getShopInfoBean(getActivity());
        switch (view.getId()) {
            case R.id.rl_user_layout:
                if(shopInfoBean != null){
                    startActivity(ShopInfoActivity.class);
                }else{
                    toLogin();
                }
                break;
            case R.id.ivMine_mine:
                if(shopInfoBean != null){
                    startActivity(ShopInfoActivity.class,null,0);
                }else{
                    toLogin();
                }

                break;
            case R.id.rl_setting:
                startActivity(SettingActvity.class, null, 0);
                break;
            case R.id.iv_authen:
                if(shopInfoBean != null){
                    Intent i = new Intent(mActivity, ShopAuthenticationActivity.class);
                    startActivityForResult(i, 0);
                }else{
                    toLogin();
                }
                break;
            case R.id.rl_for_login:
                toLogin();
                break;
            case R.id.ll_withdraw:
                if(shopInfoBean != null){
                    // There are three outcomes. If no balance reply with code "1" has arrived, a
                    // not-contracted toast shows. If getInfo() is null, the user is asked to
                    // finish withdrawal certification on the PC side. Otherwise the bean is passed
                    // to BalanceActivity as a Parcelable.
                    if(balanceBean != null){

                        if(balanceBean.getInfo()==null){
                            ToastUtil.showToast("请登录PC端完成提现认证");
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("balanceBean", balanceBean);
                            startActivity(BalanceActivity.class, bundle, 0);
                        }
                    }else{
                        ToastUtil.showToast("店铺未签约");
                    }
                }else{
                    toLogin();
                }
                break;
            case R.id.rl_point:
                // This request is asynchronous, so the bundle below carries the integral value
                // already held, which is the empty string until an earlier reply set it.
                getShopIntegral(PrefUtils.getShopId(mActivity));
                if(shopInfoBean != null){
                    Bundle bundle = new Bundle();
                    bundle.putString("integral",""+integral);
                    startActivity(MeIntegralActivity.class, bundle, 0);
                }else{
                    toLogin();
                }
                break;
            case R.id.rl_opinion:
                startActivity(OpinionActivity.class);
                break;
            case R.id.rl_share:
                // The app icon bitmap is the thumbnail for both share targets.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.icon);
                mShareDialog = new Dialog(getActivity());
                mShareDialog.setContentView(R.layout.dialog_share_app_layout);
                mShareDialog.getWindow().setGravity(Gravity.BOTTOM);
                // The dialog's current window attributes are copied first, then the width is set
                // to the full screen and the height to the content, so the dialog sits at the
                // bottom as a full-width sheet.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(mShareDialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height =  WindowManager.LayoutParams.WRAP_CONTENT;

                mShareDialog.getWindow().setAttributes(lp);
                // A transparent window background lets the layout's own shape show, and
                // popWindow_anim_style animates the sheet.
                mShareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mShareDialog.getWindow().setWindowAnimations(R.style.popWindow_anim_style);
                mShareDialog.show();
                // The WX_TIMELINE and WX targets send the same title, description, link and icon,
                // and the dialog closes right after the call.
                mShareDialog.findViewById(R.id.iv_wx2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ShareUtil.shareMedia(getContext(),ShareUtil.WX_TIMELINE,"推荐爱的瑜伽APP",
                                "爱的瑜伽一款充满爱的瑜伽馆管理软件","https://a.app.qq.com/o/simple.jsp?pkgname=com.dorlavan.yoga",bitmap,new ShareResult());
                        mShareDialog.dismiss();
                    }
                });
                mShareDialog.findViewById(R.id.iv_wx).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareUtil.shareMedia(getContext(),ShareUtil.WX,"推荐爱的瑜伽APP",
                                "爱的瑜伽一款充满爱的瑜伽馆管理软件","https://a.app.qq.com/o/simple.jsp?pkgname=com.dorlavan.yoga",bitmap,new ShareResult());
                        mShareDialog.dismiss();
                    }
                });
                mShareDialog.findViewById(R.id.iv_save).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The image dialog is shown before the permission check, so it stays up
                        // even when saving is refused.
                        ShareAppImgDialog imgDialog = new ShareAppImgDialog(getActivity());
                        imgDialog.show();
                        String[] strings = CheckPermissionUtils.checkPermission(getContext());
                        // If the returned array names WRITE_EXTERNAL_STORAGE, a toast shows and
                        // the handler returns without saving or closing the share dialog.
                        if (strings != null) {
                            for (String s : strings) {
                                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(s)) {
                                    ToastUtil.showToast("没有存储权限,无法下载二维码");
                                    return;// 没有存储权限,无法下载二维码
                                }
                            }
                        }

                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.love_yoga);
                        FileOutputStream outputStream = null;
                        // The eight S letters zero-pad the milliseconds to eight digits, so 45 ms
                        // becomes 00000045 at the end of the file name.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSSSSSSS");
                        String timeStamp = sdf.format(new Date());
                        String fileName;
                        // One brand check puts the file in DCIM/Camera; every other device writes
                        // directly into DCIM.
                        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
                            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + timeStamp + ".JPEG";
                        } else {
                            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + timeStamp + ".JPEG";
                        }
                        try {
                            outputStream = new FileOutputStream(fileName);
                            // The image is written as JPEG at quality 100, then flushed and closed
                            // before the path is reported.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.flush();
                            outputStream.close();
                            // After the toast, a media-scanner broadcast with a file URI asks the
                            // system to index the new image so it appears among the device's
                            // pictures.
                            ToastUtil.showToast("已保存至" + fileName);
                            // 保存图片后发送广播通知更新数据库
                            getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));
                        } catch (FileNotFoundException e) {
                            // Write failures are only printed, and the share dialog below is
                            // dismissed in every case that got past the permission check.
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        mShareDialog.dismiss();
                    }
                });

                break;
            case R.id.rl_help:

                startActivity(HelpGuideActivity2.class);
                break;
            default:
                break;
        }
    }

    private void toLogin() {
        startActivity(LoginActivity.class, null, 0);
    }

    /**
     * Callback for ShareUtil: success only shows a toast, while failure and cancel also dismiss
     * the current share dialog.
     */
    class ShareResult extends ShareListener {
        @Override
        public void shareSuccess() {
            Logcat.e("分享成功");
            ToastUtil.showToast("分享成功");

        }

        @Override
        public void shareFailure(Exception e) {
            Logcat.e("分享失败：" + e);
            ToastUtil.showToast("分享失败");
            mShareDialog.dismiss();
        }

        @Override
        public void shareCancel() {
            Logcat.e("取消分享");
            ToastUtil.showToast("取消分享");
            mShareDialog.dismiss();
        }
    }
}
