/*
 * Screen that places the scanned text from the "result" extra into the shared base layout.
 */
package com.dorlavan.yoga.Activity.qrc;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;

/**
 * 扫码结果：显示扫描得到的文字（extra "result"）
 */
public class ScanResultActivity extends BaseActivity {

    @BindView(R.id.tv_scan_result)
    TextView tvScanResult;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_scan_result, null);
        // Binding runs against the inflated view, and it must precede the setText call below, or
        // tvScanResult would still be null.
        ButterKnife.bind(this, view);
        flContains.addView(view);
        tvBaseTitle.setText("扫描结果");
        // A missing extra yields null, which TextView shows as empty text.
        tvScanResult.setText(getIntent().getStringExtra("result"));
    }
}
