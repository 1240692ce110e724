/*
 * Loads the package list from the server when the screen is built, shows its banner images, and
 * opens the detail screen for whichever of four package tiles is tapped. initView inflates the
 * layout into the base activity's container, binds the views and starts getData. getData posts a
 * request and parses any non-empty reply into the packageBean field. When the reply's code is "1"
 * it fills the banner; otherwise it toasts the server's message. That field is the state shared
 * with onViewClicked, which puts it into the Intent along with a type constant.
 */
package com.dorlavan.yoga.Activity.Package;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.PackageBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.MyLog;
import com.dorlavan.yoga.util.ThreadUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.flashview.FlashView;
import com.dorlavan.yoga.wight.flashview.listener.FlashViewListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 课程包界面
 *
 */

public class PackageAcitivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in initView and stay null before that call.
     */
    @BindView(R.id.package_banner)
    FlashView packageBanner;
    @BindView(R.id.package_ordinary)
    RelativeLayout packageOrdinary;
    @BindView(R.id.package_essence)
    RelativeLayout packageEssence;
    @BindView(R.id.package_extreme)
    RelativeLayout packageExtreme;
    @BindView(R.id.package_customized)
    RelativeLayout packageCustomized;

    /**
     * Set from every non-empty reply, whatever its code. initBanner reads it, and onViewClicked
     * serializes it into the detail Intent.
     */
    private PackageBean packageBean;

    @Override
    protected void initView() {
        // Inflating with no parent and then adding the view to the inherited container puts this
        // layout inside the base activity's frame, under its title bar.
        View view = View.inflate(this, R.layout.activity_package, null);
        // Binding must happen before getData, so that packageBanner is set by the time a reply
        // calls initBanner.
        ButterKnife.bind(this, view);
        flContains.addView(view);
        getData();
        tvBaseTitle.setText(CommonUtil.getString(R.string.packages));
    }

    private void getData() {
        showLoadDialog(CommonUtil.getString(R.string.loading));
        String url = "http://api.example/api/combo/getPackagesList";
        // A POST with no parameters. The reply arrives in exactly one of onError or onResponse.
        OkHttpUtils.post()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The loading dialog shown in getData is hidden first in both callbacks,
                        // so it does not stay up whatever the outcome.
                        hideLoadDialog();
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        // An empty body is treated like a failed request and shows the same
                        // network-error toast.
                        if (TextUtils.isEmpty(response)) {
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                                }
                            });
                        } else {
                            // The bean is stored before its code is checked. A reply with a
                            // failing code still leaves packageBean non-null, so the tiles will
                            // open the detail screen with it.
                            packageBean = JsonUtil.parseJsonToBean(response, PackageBean.class);
                            // Only code "1" counts as success and fills the banner; any other code
                            // shows the reply's msg text instead.
                            if (packageBean.getCode().equals("1")) {
                                ThreadUtil.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initBanner();
                                    }
                                });

                            } else {
                                ThreadUtil.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showToast(packageBean.getMsg());
                                    }
                                });
                            }

                        }
                    }
                });
    }

    private void initBanner() {
        // The banner images come from data.banner in the parsed reply.
        packageBanner.setImageUris(packageBean.getData().getBanner());
        packageBanner.setEffect(2);
        // Tapping a banner page only logs its position.
        packageBanner.setOnPageClickListener(new FlashViewListener() {
            @Override
            public void onClick(int position) {
                MyLog.e("" + position);
            }
        });
    }

    @OnClick({R.id.package_ordinary, R.id.package_essence, R.id.package_extreme, R.id.package_customized})
    public void onViewClicked(View view) {
        // Package data not loaded yet; the detail screen needs it
        if (packageBean == null) {
            return;
        }
        // The four cases differ only in the type constant: ordinary 1, essence 2, extreme 3,
        // customized 4. The detail screen uses this number to choose which of the bean's four
        // entries to show first.
        switch (view.getId()) {
            case R.id.package_ordinary:
                Intent ordinaryIntent = new Intent(this, PackageDetailActivity.class);
                ordinaryIntent.putExtra(PackageDetailActivity.PACKAGE_TYPE, PackageDetailActivity.PACKAGE_ORDINARY);
                ordinaryIntent.putExtra(PackageDetailActivity.PACKAGE_DETAIL, packageBean);
                startActivity(ordinaryIntent);
                break;
            case R.id.package_essence:
                Intent essenceIntent = new Intent(this, PackageDetailActivity.class);
                essenceIntent.putExtra(PackageDetailActivity.PACKAGE_TYPE, PackageDetailActivity.PACKAGE_ESSENCE);
                essenceIntent.putExtra(PackageDetailActivity.PACKAGE_DETAIL, packageBean);
                startActivity(essenceIntent);
                break;
            case R.id.package_extreme:
                Intent extremeIntent = new Intent(this, PackageDetailActivity.class);
                extremeIntent.putExtra(PackageDetailActivity.PACKAGE_TYPE, PackageDetailActivity.PACKAGE_EXTREME);
                extremeIntent.putExtra(PackageDetailActivity.PACKAGE_DETAIL, packageBean);
                startActivity(extremeIntent);
                break;
            case R.id.package_customized:
                Intent custonizedIntent = new Intent(this, PackageDetailActivity.class);
                custonizedIntent.putExtra(PackageDetailActivity.PACKAGE_TYPE, PackageDetailActivity.PACKAGE_CUSTOMIZED);
                custonizedIntent.putExtra(PackageDetailActivity.PACKAGE_DETAIL, packageBean);
                startActivity(custonizedIntent);
                break;
        }
    }
}
