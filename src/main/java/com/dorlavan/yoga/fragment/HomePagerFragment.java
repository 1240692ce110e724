/*
 * Home tab fragment for a shop-management app: it shows the current shop name in a header, a
 * vertical list of articles loaded from a server, and menu entries that open feature screens once
 * shop info is stored in preferences. getSuccessView builds the view once and runs popup setup,
 * the header add button, the title and timer step, the list adapter and the first article request.
 * Switching shop runs showShopOptions, then changeShop, initShopData and getShopInfo, each writing
 * to PrefUtils, and ends by posting a "changeShop" EventBus event. The shopName field is shared by
 * initView, onResume and onEvent so the title is put back on resume. Camera access for the scanner
 * goes through cameraTask and the EasyPermissions callbacks, with a settings dialog when the grant
 * is permanently denied.
 */
package com.dorlavan.yoga.fragment;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dorlavan.yoga.Activity.LoginActivity;
import com.dorlavan.yoga.Activity.activityNotice.AcitivityNoticeActivity;
import com.dorlavan.yoga.Activity.activityNotice.AddActivityNoticeActivity;
import com.dorlavan.yoga.Activity.classroom.ClassroomListActivity;
import com.dorlavan.yoga.Activity.collage.CollageActivity;
import com.dorlavan.yoga.Activity.course.CourseActivity;
import com.dorlavan.yoga.Activity.coursename.CourseNameListActivity;
import com.dorlavan.yoga.Activity.creditCard.AuthHintActivity;
import com.dorlavan.yoga.Activity.creditCard.CreditMainActivity;
import com.dorlavan.yoga.Activity.photoWall.PhotoWallActivity;
import com.dorlavan.yoga.Activity.poster.PosterTemplateActivity;
import com.dorlavan.yoga.Activity.qrc.SaoErWeiMaActivity;
import com.dorlavan.yoga.Activity.reports.ReportsActivity;
import com.dorlavan.yoga.Activity.seckill.SecKillActivity;
import com.dorlavan.yoga.Activity.shop.CreatShopActivity;
import com.dorlavan.yoga.Activity.teacher.TeacherActivity;
import com.dorlavan.yoga.Activity.user.UserListActivity;
import com.dorlavan.yoga.Activity.usercard.UserCardListActivity;
import com.dorlavan.yoga.Activity.web.YogaWebActivity;
import com.dorlavan.yoga.Activity.withdraw.BalanceActivity;
import com.dorlavan.yoga.Activity.withdraw.WithdrawTipsActivity;
import com.dorlavan.yoga.Activity.workuser.WorkUserListActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.HomeHeadAdapter;
import com.dorlavan.yoga.adapter.HomeRlvAdapter;
import com.dorlavan.yoga.adapter.VBannerAdapter;
import com.dorlavan.yoga.bean.ChainShopBean;
import com.dorlavan.yoga.bean.CreditCardInfoBean;
import com.dorlavan.yoga.bean.HomePageNewsBannerBean;
import com.dorlavan.yoga.bean.LoginBean;
import com.dorlavan.yoga.bean.ResultBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.ShopBalanceBean;
import com.dorlavan.yoga.bean.ShopInfoBean;
import com.dorlavan.yoga.bean.SwitchChainShopBean;
import com.dorlavan.yoga.listen.DialogClickListener;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.permissions.CheckPermissionUtils;
import com.dorlavan.yoga.util.view.TitlePopup;
import com.dorlavan.yoga.util.view.popup.EasyPopup;
import com.dorlavan.yoga.wight.dialog.CommonDialog;
import com.dorlavan.yoga.wight.dialog.LoadDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import vip.devkit.library.AppUtils;
import vip.devkit.library.Logcat;
import vip.devkit.view.common.bar.OSUtils;

/**
 * Implements the EasyPermissions callbacks so that results forwarded from
 * onRequestPermissionsResult reach onPermissionsGranted and onPermissionsDenied; the header item
 * callback has an empty body here.
 */
public class HomePagerFragment extends BasicFragment implements EasyPermissions.PermissionCallbacks
        , HomeHeadAdapter.OnItemOnClickListener {
    String TAG = "HomePagerFragment";

    /**
     * Set true when stored login JSON is non-empty and false when it is empty or a "loginOut"
     * event arrives; no code in this class reads it back.
     */
    Boolean isSigned = false;//是否登录
    /**
     * Bound by ButterKnife inside getSuccessView, so it is null until then; onResume checks for
     * that before writing the title.
     */
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;

    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Row that opens the shop picker; initView disables it when the login has no chain shops,
     * leaving a single-shop account with nothing to pick.
     */
    @BindView(R.id.ll_option_shop)
    LinearLayout llOptionShop;
    Unbinder unbinder;

    private HomeRlvAdapter mHomeRlvAdapter;


    private List<DelegateAdapter.Adapter> mHomePageAdapters;
    private VBannerAdapter vBannerAdapter;

    /**
     * Filled from the stored login JSON by initView and showShopOptions; changeShop reads shop_id
     * and admin_id from it, so it relies on showShopOptions having parsed a non-null value first.
     */
    LoginBean loginBean;
    private TitlePopup mTitlePopup;
    private EasyPopup mAddPopup;

    /** 名称 */
    private String shopName = "首页";
    /**
     * Title kept outside the view so onResume can re-apply it; it starts as the default home label
     * and is replaced by a chain shop name, the stored shop name, or the name carried by a login
     * event.
     */
    private RecyclerView rlvHead;
    private HomeHeadAdapter homeHeadAdapter;

    @Override
    public View getSuccessView() {
        // Inflates and binds first because every later step touches bound views; initPopupData
        // must run before initRlvHead, whose click handler shows mAddPopup.
        View view = View.inflate(mActivity, R.layout.fragment_home_pager, null);
        unbinder = ButterKnife.bind(this, view);
        initPopupData();
        initRlvHead(view);
        initView(view);
        // The adapter is created before initHomePage so the article response usually finds it; the
        // callbacks still null-check it.
        initAdapter();
        // Passing null means the first load shows no loading dialog; only the refresh entry passes
        // one.
        initHomePage(null);
        return view;
    }

    /**
     * Drops the add popup below the anchor, shifted left by the anchor width minus 3 px, so a 120
     * px wide button gives an x offset of -117.
     */
    private void initRlvHead(View view) {
        final View addView = view.findViewById(R.id.ll_home_add);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int xOff = ConvertUtils.dp2px(12F);
                mAddPopup.showAsDropDown(addView, -addView.getWidth() + 3, 0);
            }
        });
    }

    /**
     * Builds the add popup once with a 0.3 black dim behind it and wires two entries; both read
     * stored shop info on each tap, and when it is present start a screen for result (code 0 to
     * create a shop, 1 to add a notice) and dismiss the popup, otherwise open login with the popup
     * left showing.
     */
    private void initPopupData() {
        //创建并且配置一个
        mAddPopup = EasyPopup.create(getActivity())
                .setContentView(R.layout.popup_home_right)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setXGravity(4)
                .setDimValue(0.3f)
                .setDimColor(Color.BLACK)
                .apply();
        mAddPopup.findViewById(R.id.tv_pp_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShopInfoBean mInfoBean = PrefUtils.getShopInfoBean(mActivity);
                if (mInfoBean != null) {
                    Intent i = new Intent(getActivity(), CreatShopActivity.class);
                    startActivityForResult(i, 0);
                    mAddPopup.dismiss();
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });
        mAddPopup.findViewById(R.id.tv_pp_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShopInfoBean mInfoBean = PrefUtils.getShopInfoBean(mActivity);
                if (mInfoBean != null) {
                    Intent intent = new Intent(getActivity(), AddActivityNoticeActivity.class);
                    startActivityForResult(intent, 1);
                    mAddPopup.dismiss();
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });
    }

    /**
     * Runs when a show/hide transaction makes the fragment visible again; initView(null) re-reads
     * the title from preferences and starts another five-second timer, and it ignores its view
     * argument.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initView(null);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Sets the title from the stored login JSON, then schedules the permission request.
     */
    private void initView(View view) {
        rv.setFocusable(false);
        //获取到指定的json数据
        String json = PrefUtils.getBean(mActivity);
        if (!TextUtils.isEmpty(json)) {
            Logcat.e("json is empty");
            isSigned = true;
            //json集合不为空
            loginBean = JsonUtil.parseJsonToBean(json, LoginBean.class);
            if (loginBean != null) {
                // With chain shops, every entry is scanned and the title takes the name of the one
                // whose id matches the stored shop id; if none matches, shopName keeps its
                // previous value.
                if (loginBean.getData().getChainShopList().size() > 0) {
                    for (int i = 0; i < loginBean.getData().getChainShopList().size(); i++) {
                        Logcat.e("ShopId:" + PrefUtils.getShopId(mActivity) + "ChainShopId:" + loginBean.getData().getChainShopList().get(i).getId());
                        // The numeric id is turned into a string by appending "", so an id of 12
                        // matches a stored "12".
                        if (PrefUtils.getShopId(mActivity).equals(loginBean.getData().getChainShopList().get(i).getId() + "")) {
                            shopName = loginBean.getData().getChainShopList().get(i).getName();
                            mTvShopName.setText(shopName);
                            mTvShopName.invalidate();
                        }
                    }
                } else {
                    // Without chain shops there is nothing to pick, so the picker row is disabled
                    // and the name comes from the stored ShopInfoBean instead.
                    llOptionShop.setEnabled(false);
                    ShopInfoBean bean = PrefUtils.getShopInfoBean(getActivity());
                    // Appending "" makes a null name show as the text "null" rather than failing.
                    shopName = bean.getName() + "";
                    mTvShopName.setText(shopName);
                    mTvShopName.invalidate();
                }
            }
        } else {
            Logcat.e("json is empty");
            isSigned = false;
            // No stored login means the default home label is shown.
            shopName = "首页";
            mTvShopName.setText(shopName);
            mTvShopName.invalidate();
        }

        // 计时器创建后启动
        CountDownTimer timer = new CountDownTimer(5000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The timer keeps running after the fragment is detached, so the request is
                // skipped when the fragment is no longer attached to an activity.
                if (isAdded()) {
                    initPermission();
                }
            }
        };
        timer.start();
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }


    /**
     * Sets up the vertical article list and one click handler that dispatches on the clicked view
     * id.
     */
    public void initAdapter() {
        mHomeRlvAdapter = new HomeRlvAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        rv.setLayoutManager(layoutManager);
        //设置Adapter
        rv.setAdapter(mHomeRlvAdapter);

        mHomeRlvAdapter.setOnItemClickListener(new HomeRlvAdapter.OnItemClickListener() {
            @Override
            public void clickListener(View view, int position) {
                // Shop info is read on every click so a login or shop switch made elsewhere takes
                // effect without rebuilding the list.
                ShopInfoBean infoBean = PrefUtils.getShopInfoBean(mActivity);
                // An article row opens the web screen with its url, title and image and with
                // sharing on; the scan entry goes to cameraTask without a login check; every other
                // id goes through toRelativeActivity.
                if (view.getId() == R.id.rl_main) {
                    HomePageNewsBannerBean.DataBean.ArticleListBean item = mHomeRlvAdapter.getItem(position);
                    String title = item.getTitle();
                    String url = item.getUrl();
                    String image = item.getImage();
                    Bundle mBundle1 = new Bundle();
                    mBundle1.putString("getUrl", url);
                    mBundle1.putString("title", title);
                    mBundle1.putBoolean("isOpenShare", true);
                    mBundle1.putString("shareImg", image);
                    startActivity(YogaWebActivity.class, mBundle1);
                }  else if (view.getId() == R.id.ll_scan) {
                    cameraTask();
                }   else {
                    toRelativeActivity( view, infoBean);
                }

            }
        });


    }

    /**
     * Login gate for the menu entries: with no stored shop info every tap, refresh included, opens
     * login. Ids not listed in the switch do nothing.
     */
    void toRelativeActivity(View view, ShopInfoBean infoBean) {
        if (infoBean != null) {
            switch (view.getId()) {
                case R.id.ll_class:
                    startActivity(CourseNameListActivity.class);
                    break;
                case R.id.ll_poster:
                    Bundle bundle = new Bundle();
                    // PosterTemplateActivity receives action="home" as an extra.
                    bundle.putString("action", "home");

                    startActivity(PosterTemplateActivity.class, bundle);
                    break;
                case R.id.ll_table:
                    startActivity(ReportsActivity.class, new Bundle());
                    break;
                case R.id.ll_by_stages:
                    // Credit staging and cash entries query the server first and choose the screen
                    // from the reply.
                    getCreditCardData();
                    break;
                case R.id.ll_send:
                    startActivity(AcitivityNoticeActivity.class);
                    break;
                case R.id.ll_quan:
                    startActivity(CourseActivity.class);
                    break;
                case R.id.ll_kill:
                    startActivity(SecKillActivity.class);
                    break;
                case R.id.ll_pin:
                    startActivity(CollageActivity.class);
                    break;
                case R.id.ll_teacher:
                    startActivity(TeacherActivity.class);
                    break;
                case R.id.ll_classRoom:
                    startActivity(ClassroomListActivity.class);
                    break;
                case R.id.ll_people:
                    startActivity(WorkUserListActivity.class);
                    break;
                case R.id.ll_card:
                    startActivity(UserCardListActivity.class);
                    break;
                case R.id.ll_member:
                    startActivity(UserListActivity.class);
                    break;
                case R.id.ll_phono:
                    startActivity(PhotoWallActivity.class);
                    break;
                case R.id.ll_cash:
                    getWithdrawData();
                    break;
                case R.id.tv_refresh_net:
                    // The dialog is handed to initHomePage, which hides it in both the error and
                    // the response callback.
                    LoadDialog loadDialog = showLoadDialog(getActivity(), getString(R.string.loading));
                    initHomePage(loadDialog);
                    break;

            }

        } else {
            startActivity(LoginActivity.class);
        }

    }

    /**
     * 切换店铺
     */
    private void showShopOptions() {
        //获取到指定的json数据
        final String json = PrefUtils.getBean(mActivity);
        // Parsed again from preferences on each open so the picker lists the shops of the latest
        // login.
        loginBean = JsonUtil.parseJsonToBean(json, LoginBean.class);
        if (loginBean != null) {
            // Copies each chain shop into a ChainShopBean of id, name and logo in list order, so
            // the picker index maps straight back into this list.
            final List<ChainShopBean> chainShopBeanList = new ArrayList<>();
            for (int i = 0; i < loginBean.getData().getChainShopList().size(); i++) {
                chainShopBeanList.add(
                        new ChainShopBean(loginBean.getData().getChainShopList().get(i).getId()
                                , loginBean.getData().getChainShopList().get(i).getName()
                                , loginBean.getData().getChainShopList().get(i).getLogopath())
                );
            }

            OptionsPickerView shopOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is the index in the first picker column; picking the third row
                    // gives index 2 and that shop's id as a string.
                    String setShopId = chainShopBeanList.get(options1).getId() + "";
                    if (loginBean != null) {
                        changeShop(setShopId);
                    } else {
                        Logcat.e("setShopId", "----------缺少参数");
                    }
                }
            })
                    .setTitleText("店铺切换")
                    .setContentTextSize(20)
                    .isCenterLabel(false)
                    .setBackgroundId(0x66000000)
                    .build();

            shopOptions.setPicker(chainShopBeanList);
            shopOptions.show();
        } else {
            // No stored login means no shop list, so the user is sent to log in.
            Logcat.e("getChainShopList", "----------缺少参数");
            startActivity(LoginActivity.class);
        }

    }

    /**
     * Posts the target shop, the current login shop as fromShopId and the admin id. loginBean must
     * be non-null here, which the picker callback checks before calling.
     */
    public void changeShop(String setShopId) {
        Map<String, String> keys = new HashMap<>();

        keys.put("toShopId", setShopId);
        keys.put("fromShopId", loginBean.getData().getShop_id() + "");
        keys.put("adminId", loginBean.getData().getAdmin_id() + "");

        String url = "https://backend.example/mall/Index/changeShop";

        // The dialog is hidden in both callbacks; a failed request only closes it, without a
        // message.
        final LoadDialog loadDialog = showLoadDialog(getActivity(), "加载中...");
        OkHttpUtils.post().url(url).params(keys).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog(loadDialog);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog(loadDialog);
                        String result = response;
                        if (!TextUtils.isEmpty(result)) {
                            LogUtils.e("json" + result);
                            //数据解析成功
                            ResultBean2 bean = JSON.parseObject(result, ResultBean2.class);
                            // Code "1" moves on to storing the new shop; any other code shows the
                            // server message; an empty body does nothing.
                            if (bean.getCode().equals("1")) {
                                initShopData(bean);
                            } else {
                                //请求异常
                                ToastUtil.showToast(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /** 更新店铺账号 */
    public void initShopData(ResultBean2 resultBean) {
        Logcat.i("更新店铺：", resultBean.getData());
        // The data field is itself a JSON string, parsed a second time into the switch result.
        SwitchChainShopBean switchChainShopBean = JSON.parseObject(resultBean.getData(), SwitchChainShopBean.class);

        // The header shows the new name at once, but shopName is not updated here.
        mTvShopName.setText(switchChainShopBean.getName());
        mTvShopName.invalidate();

        /** 瑜伽馆LOGO */
        String logopath = switchChainShopBean.getLogopath();

        // The new shop id must be saved before getShopInfo, which reads the shop id back from
        // preferences for its request.
        PrefUtils.setShopId(mActivity, switchChainShopBean.getId() + "");
        PrefUtils.saveShopInfo(getActivity(), switchChainShopBean.getName(),
                switchChainShopBean.getMoblie(),
                switchChainShopBean.getHotline(),
                switchChainShopBean.getAddress(), logopath);
        getShopInfo();
    }

    /**
     * Fetches full info for the stored shop id; on code "1" it replaces the stored ShopInfoBean
     * and then posts "changeShop" so other subscribers reload. Network errors are ignored.
     */
    public void getShopInfo() {
        Logcat.e("shopId:" + PrefUtils.getShopId(getActivity()));
        OkHttpUtils
                .post()
                .addParams("shopId", PrefUtils.getShopId(getActivity()))
                .url("https://backend.example/mall/Shop/appGetShopInfo")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logcat.i("瑜伽馆信息：" + response);
                        //数据解析成功
                        ResultBean2 bean2 = JSON.parseObject(response, ResultBean2.class);
                        if (bean2.getCode().equals("1")) {
                            ShopInfoBean bean = JSON.parseObject(bean2.getData(), ShopInfoBean.class);
                            PrefUtils.setShopInfoBean(getActivity(), bean);
                            EventBus.getDefault().post(new PostResult("changeShop"));
                        }

                    }
                });
    }

    /**
     * Loads the article list with an empty parameter map; loadDialog is null on the first load and
     * is still passed to hideLoadDialog.
     */
    public void initHomePage(final LoadDialog loadDialog) {
        Map<String, String> keys = new HashMap<>();
        String url = "https://content.example/mall/Region/appArticle";
        OkHttpUtils.post().url(url).params(keys).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error clears the list by passing null to the adapter.
                        if (mHomeRlvAdapter != null)
                            mHomeRlvAdapter.setData(null);
                        hideLoadDialog(loadDialog);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog(loadDialog);
                        Logcat.i("首页返回数据 " + response);
                        String result = response;
                        if (!TextUtils.isEmpty(result)) {
                            // Parsed once as a generic result only to read the code, then parsed
                            // again as the full article bean.
                            ResultBean bean = JsonUtil.parseJsonToBean(response, ResultBean.class);
                            // Only code "1" replaces the list; any other code leaves the current
                            // items in place, while an empty body clears them.
                            if (bean.getCode().equals("1")) {
                                HomePageNewsBannerBean data = JsonUtil.parseJsonToBean(result, HomePageNewsBannerBean.class);
                                if (mHomeRlvAdapter != null) {
                                    mHomeRlvAdapter.setData(data.getData().getArticleList());
                                }

                            }
                        } else {
                            if (mHomeRlvAdapter != null) {
                                mHomeRlvAdapter.setData(null);
                            }
                        }

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the remembered title, since a newly bound view would otherwise show its
        // layout default; the null check covers a resume before binding.
        if (mTvShopName != null && shopName != null) {
            mTvShopName.setText(shopName);
            mTvShopName.invalidate();
        }
    }

    /**
     * The picker entry has no login check of its own because showShopOptions sends the user to
     * login when no login is stored; create-shop uses the same gate and request code 0 as the
     * popup.
     */
    @OnClick({R.id.tv_creat_shop, R.id.ll_option_shop})
    public void onViewClicked(View view) {
        ShopInfoBean infoBean = PrefUtils.getShopInfoBean(mActivity);
        switch (view.getId()) {
            case R.id.ll_option_shop:
                showShopOptions();
                break;
            case R.id.tv_creat_shop:
                if (infoBean != null) {
                    Intent i = new Intent(getActivity(), CreatShopActivity.class);
                    startActivityForResult(i, 0);
                } else {
                    startActivity(LoginActivity.class);
                }

                break;
        }
    }


    /** 检测拍照权限是否开启 */
    public boolean cameraIsCanUse() {
        // Check used below Android M: it opens the default camera and writes its parameters back,
        // and any exception along the way marks the camera unusable.
        boolean isCanUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();         //拍照权限是否开启
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);                 //测试是否被禁用
        } catch (Exception e) {
            isCanUse = false;
        }
        // Releases the camera when it was opened so the scanner can open it next; if release
        // throws, the result found so far is returned.
        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
                return isCanUse;
            }
        }
        return isCanUse;
    }

    /** 6.0权限跳转至权限设置界面 */
    public void showDialog() {
        // Confirm dialog for a permanently denied camera grant; confirming tries one vendor ROM
        // check after another in a fixed order and falls back to the app details settings screen,
        // while cancel does nothing.
        CommonDialog commonDialog = new CommonDialog(getActivity(), "权限申请",
                "点击确定去设置打开相机权限");
        commonDialog.setClickListener(new DialogClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSure() {
                if (OSUtils.isMIUI()) {
                    gotoMiuiPermission();
                } else if (OSUtils.isFlymeOS()) {
                    gotoMeizuPermission();
                } else if (OSUtils.isEMUI()) {
                    gotoHuaweiPermission();
                } else {
                    startActivity(getAppDetailSettingIntent());
                }

                Logcat.i("OSUtils:" + OSUtils.isEMUI() + "/" + OSUtils.isFlymeOS() + "/" + OSUtils.isMIUI());

            }
        });
        commonDialog.show();
    }

    /**小米手机获取权限*/
    private void gotoMiuiPermission() {
        // Opens the app details settings first, then tries the vendor permission editor on top; if
        // that activity is missing the exception is caught and the details screen stays as the
        // fallback.
        Uri packageURI = Uri.parse("package:" + getContext().getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        startActivity(intent);
        Intent i = new Intent("miui.intent.action.APP_PERM_EDITOR");
        ComponentName componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
        i.setComponent(componentName);
        i.putExtra("extra_pkgname", AppUtils.getAppPackageName(mActivity));
        try {
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void gotoMeizuPermission() {
        // Vendor security screen addressed by action and package extra; when nothing handles it
        // the exception is caught and no screen opens.
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("packageName", AppUtils.getAppPackageName(mActivity));
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void gotoHuaweiPermission() {
        try {
            // Explicit vendor permission manager component started in a new task; a missing
            // component is caught and nothing opens.
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");//华为权限管理
            intent.setComponent(comp);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /** 跳转系统权限页面 */
    private Intent getAppDetailSettingIntent() {
        // From API 9 the standard app details action is used with a package: URI; at API 8 and
        // below the settings InstalledAppDetails class is targeted with the package as an extra.
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", AppUtils.getAppPackageName(mActivity), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", AppUtils.getAppPackageName(mActivity));
        }
        return localIntent;
    }

    /** 初始化权限申请 */
    public void initPermission() {
        //如果权限列表不全 则申请权限
        String[] permissions = CheckPermissionUtils.checkPermission(getActivity());
        Logcat.i("初始化权限申请：" + permissions.length);
        // Requested through the activity with code 100, so the result goes to the activity rather
        // than this fragment's EasyPermissions handling; it is asked again every time the timer
        // finishes while permissions remain missing.
        if (permissions.length != 0)
            ActivityCompat.requestPermissions(mActivity, permissions, 100);
    }

    public static final int REQUEST_CAMERA_PERM = 101;

    /**
     * Opens the scanner when the camera is usable, otherwise asks for it; after a grant under this
     * code EasyPermissions re-runs the method, which then finds the permission and opens the
     * scanner.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERM)
    public void cameraTask() {

        // Below Android M runtime grants don't exist, so usability is checked by actually opening
        // the camera.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (cameraIsCanUse()) {
                startActivity(SaoErWeiMaActivity.class);
            } else {
                List<String> perms = new ArrayList<>();
                perms.add(Manifest.permission.CAMERA);
                // If the user chose not to be asked again, only the settings route is left, so the
                // dialog is shown instead of another request.
                if (EasyPermissions.somePermissionPermanentlyDenied(getActivity(), perms)) {
                    showDialog();
                } else {
                    EasyPermissions.requestPermissions(this, "需要请求camera权限",
                            REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }
            }
        } else {
            // Have permission, do the thing!
            if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CAMERA)) {
                startActivity(SaoErWeiMaActivity.class);
            } else {
                // Ask for one permission
                Logcat.i("发起权限申请");
                EasyPermissions.requestPermissions(this, "需要请求camera权限",
                        REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
            }
        }
    }


    /**
     * @param requestCode  The request code passed in
     *                     {@link ActivityCompat#requestPermissions(Activity, String[], int)}
     * @param permissions  The requested permissions.
     * @param grantResults The grant results for the corresponding permissions
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logs; the scanner launch after a grant comes from the @AfterPermissionGranted
        // re-run.
        Logcat.i("执行onPermissionsGranted()..." + perms.toString());

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Logcat.i("onPermissionsDenied()..." + perms.toString());

        // A denial with "don't ask again" leads to the settings dialog; an ordinary denial is only
        // logged.
        if (EasyPermissions.somePermissionPermanentlyDenied(getActivity(), perms)) {
            showDialog();
        }
    }

    /**
     * Looks up credit staging status for the stored shop; a network error shows a retry toast.
     */
    private void getCreditCardData() {
        String url = "https://backend.example/mall/financial/getCardStagingInfo";
        Map map = new HashMap<>();
        map.put("shopId", PrefUtils.getShopId(getActivity()));
        LogUtils.i("参数:" + map.toString() + "url:" + url);
        OkHttpUtils.post().url(url).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showToast("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.i("json111:" + response);
                if (!TextUtils.isEmpty(response)) {
                    CreditCardInfoBean bean = JsonUtil.parseJsonToBean(response, CreditCardInfoBean.class);
                    if (bean.getCode().equals("1")) {
                        // Only isOpen 1 together with isVerify 2 opens the main credit screen with
                        // its QR code; any other pair, such as isOpen 1 and isVerify 1, opens the
                        // authorization hint screen.
                        if (bean.getData().getIsOpen() == 1 && bean.getData().getIsVerify() == 2) {
                            Intent i = new Intent(getActivity(), CreditMainActivity.class);
                            i.putExtra("qrCode", bean.getData().getQrCode());
                            startActivity(i);
                        } else {
                            startActivity(AuthHintActivity.class);
                        }
                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                }
            }
        });
    }
    /**
     * 获取提现相关数据
     */
    private void getWithdrawData() {
        // Loads the shop balance; errors are only logged and a reply whose code is not "1" does
        // nothing.
        String shopId = PrefUtils.getShopId(getActivity());
        OkHttpUtils
                .post()
                .url("https://backend.example/mall/orderoverview/appGetShopBalanceData")
                .addParams("shopId", shopId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logcat.e("账户余额  Exception ：" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logcat.e("账户余额onResponse ：" + response);
                        ResultBean2 bean2 = JSON.parseObject(response, ResultBean2.class);
                        if (bean2.getCode().equals("1")) {
                            ShopBalanceBean balanceBean = JSON.parseObject(bean2.getData(), ShopBalanceBean.class);
                            // A null info means no withdrawal details have been filled in, so the
                            // tips screen opens; otherwise the parsed balance is passed as a
                            // parcelable to the balance screen.
                            if (balanceBean.getInfo() == null) {
                                //需要填写提现信息
                                startActivity(WithdrawTipsActivity.class);
                            } else {
                                //提现信息已经填写过
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("balanceBean", balanceBean);
                                startActivity(BalanceActivity.class, bundle, 1);
                            }
                        }
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * EventBus entry point; the base class handles the event first, then the tag picks the title
     * change.
     */
    @Override
    public void onEvent(PostResult postResult) {
        super.onEvent(postResult);
        Logcat.e("onEvent:" + postResult.getTag());

        // Appending "" turns a null tag into the text "null", so the equals checks can't throw.
        String tag = postResult.getTag() + "";
        if (tag.equals("loginOut")) {
            shopName = "首页";
            mTvShopName.setText(shopName);
            mTvShopName.invalidate();

            // Logout restores the default title and marks the user as signed out.
            isSigned = false;

        } else if (tag.equals("loginIn")) {
            String json = PrefUtils.getBean(mActivity);
            // Parsed into a local that hides the loginBean field, so the field keeps its older
            // value; the title takes the login's shop_name.
            LoginBean loginBean = JSON.parseObject(json, LoginBean.class);
            shopName = loginBean.getData().getShop_name();
            mTvShopName.setText(shopName);
            mTvShopName.invalidate();

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Header adapter clicks arrive here and are not acted on.
     */
    @Override
    public void onItemClickListener(View view) {

    }

}
