/*
 * Shows the scan screen's title bar without a scanner. It binds the same views as
 * SaoErWeiMaActivity from the shared activity_scan_qr_code layout, tints the status bar, labels
 * the right title button "相册" and makes the back button close the screen.
 */
package com.dorlavan.yoga.Activity.qrc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.yoga.R;

import vip.devkit.view.common.bar.ImmersionBar;

public class SaoErWeiMaActivity1 extends AppCompatActivity {
    public static final int REQUEST_CODE = 111;
    private ImmersionBar mImmersionBar;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.btn_main_back)
    LinearLayout btnMainBack;
    @BindView(R.id.tv_main_right)
    TextView tvMainRight;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.second_button1)
    CheckBox secondButton1;
    @BindView(R.id.fl_my_container)
    FrameLayout flMyContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as SaoErWeiMaActivity, so the @BindView ids above resolve to the same views.
        setContentView(R.layout.activity_scan_qr_code);
        ButterKnife.bind(this);
        initview();
    }

    public void initview() {
        mImmersionBar = ImmersionBar.with(this);
        // fitsSystemWindows keeps the content below the status bar, which is tinted title_color as
        // on the other scan screen.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.title_color)
                .init();
        tvMainRight.setText("相册");
        tvMainRight.setTextColor(getResources().getColor(R.color.white));

        llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");

            }
        });
        btnMainBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
