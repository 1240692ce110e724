/*
 * Shows an editable share text and, when the share button is tapped, hands the title, description,
 * link, image URL and a decoded drawable to AppShareUtil. initView inflates the layout into the
 * base container, binds its views and then calls initData, so the intent extras are read before
 * the text field is filled from title. A non-null action extra chooses which share call is made.
 */
package com.dorlavan.yoga.Activity.share;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.util.AppShareUtil;
import com.dorlavan.yoga.util.StringUtil;

import vip.devkit.library.Logcat;

public class ShareActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_share)
    TextView mTvShare;

    private Bundle bundle;
    private String url;
    private String title;
    private String description;
    /**
     * Drawable resource id that is decoded at share time; it stays 0 when the extra is absent,
     * because Bundle.getInt returns 0 for a missing key.
     */
    private int imageBitmap;
    private String imageUrl;
    /**
     * Passed to AppShareUtil.share(String) when present; when it is null, the no-argument share()
     * is used instead.
     */
    private String action;


    @Override
    protected void initData() {
        super.initData();
        // When the activity is started without extras, every share field stays null (imageBitmap
        // stays 0) and only an error is logged.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            action = bundle.getString("action");
            url = bundle.getString("url");
            title = bundle.getString("title");
            description = bundle.getString("description");
            imageUrl = bundle.getString("imageUrl");
            imageBitmap = bundle.getInt("imageBitmap");
        } else {
            Logcat.e("分享  参数为空！！！");
        }
    }

    @Override
    protected void initView() {
        View childView = View.inflate(this, R.layout.activity_share, null);
        ButterKnife.bind(this, childView);
        flContains.addView(childView);
        // initData runs only after binding, so title is already known when initView(childView)
        // copies it into the text field.
        initData();
        initView(childView);
        setWhileTile();
    }

    private void initView(View childView) {
        tvBaseTitle.setText("分享");
        if (!StringUtil.isBank(title)) {
            mEtContent.setText(title);
        }
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked() {
        // Text the user types replaces the passed-in title; if isBank reports the field as blank,
        // the original title is kept.
        if (!StringUtil.isBank(mEtContent.getText().toString())) {
            title = mEtContent.getText().toString();
        }
        Resources res = getResources();
        Bitmap bmp = BitmapFactory.decodeResource(res, imageBitmap);
        AppShareUtil appShareUtil = AppShareUtil.with(this)
                .setShareTitle(title)
                .setShareDescription(description)
                .setShareImgUrl(imageUrl)
                .setBitmap(bmp)
                .setShareUrl(url)
                .build();
        if (action != null) {
            appShareUtil.share(action);
        } else {
            appShareUtil.share();
        }

    }

}
