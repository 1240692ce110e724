/*
 * Shows one of four package entries from a PackageBean passed in the Intent, and lets the user
 * switch between them with four tabs. initView reads the bean and a type number from 1 to 4, then
 * calls initTitle. initTitle resets all four tabs to plain, highlights the chosen one, and fills
 * the name, the price and a WebView page that returnHtml builds from that entry's content.
 * onViewClicked calls initTitle again with the tapped tab's constant, so the bean read at start is
 * the data every tab switch uses.
 */
package com.dorlavan.yoga.Activity.Package;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.PackageBean;
import com.dorlavan.yoga.util.CommonUtil;

/**
 * 课程包详情界面
 */

public class PackageDetailActivity extends BaseActivity {

    @BindView(R.id.package_detail_ordinary)
    TextView packageDetailOrdinary;
    @BindView(R.id.package_detail_essence)
    TextView packageDetailEssence;
    @BindView(R.id.package_detail_extreme)
    TextView packageDetailExtreme;
    @BindView(R.id.package_detail_customized)
    TextView packageDetailCustomized;
    @BindView(R.id.package_detail_type)
    TextView packageDetailType;
    @BindView(R.id.package_detail_price)
    TextView packageDetailPrice;
    @BindView(R.id.package_detail_introduce)
    WebView packageDetailIntroduce;

    private PackageBean packageBean;

    /**
     * Read once from the Intent for the first display. Later tab switches pass their own value to
     * initTitle and leave this field unchanged.
     */
    private int type;
    /**
     * PackageAcitivity uses these Intent keys and type values when it starts this screen. In
     * initTitle, types 1 to 4 select entries get_$0 to get_$3.
     */
    public static final String PACKAGE_TYPE = "package_type";
    public static final String PACKAGE_DETAIL = "package_detail";
    public static final int PACKAGE_ORDINARY = 1;
    public static final int PACKAGE_ESSENCE = 2;
    public static final int PACKAGE_EXTREME = 3;
    public static final int PACKAGE_CUSTOMIZED = 4;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_packagedetail, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        tvBaseTitle.setText(CommonUtil.getString(R.string.package_detail));
        packageBean = (PackageBean) getIntent().getSerializableExtra(PACKAGE_DETAIL);
        // A missing type falls back to the ordinary package.
        type = getIntent().getIntExtra(PACKAGE_TYPE, PACKAGE_ORDINARY);
        initTitle(type);
    }

    /**
     * All four tabs are reset to the secondary colour without underline before one is highlighted,
     * so at most one tab looks selected. A type outside 1 to 4 leaves every tab plain and the
     * name, price and page unchanged.
     */
    private void initTitle(int type) {
        packageDetailOrdinary.setTextColor(CommonUtil.getColor(R.color.secondary_text_color));
        packageDetailEssence.setTextColor(CommonUtil.getColor(R.color.secondary_text_color));
        packageDetailExtreme.setTextColor(CommonUtil.getColor(R.color.secondary_text_color));
        packageDetailCustomized.setTextColor(CommonUtil.getColor(R.color.secondary_text_color));
        packageDetailOrdinary.getPaint().setUnderlineText(false);
        packageDetailEssence.getPaint().setUnderlineText(false);
        packageDetailExtreme.getPaint().setUnderlineText(false);
        packageDetailCustomized.getPaint().setUnderlineText(false);
        switch (type) {
            // For example, type 2 skips this case and lands on PACKAGE_ESSENCE. That case
            // underlines the essence tab and shows entry get_$1.
            case PACKAGE_ORDINARY:
                packageDetailOrdinary.setTextColor(CommonUtil.getColor(R.color.title_color));
                packageDetailOrdinary.getPaint().setUnderlineText(true);
                packageDetailType.setText(packageBean.getData().get_$0().getPackage_name());
                packageDetailPrice.setText(packageBean.getData().get_$0().getPrice());
                // The entry's content is used as the image source of the generated page. A null
                // base URL and null history URL are given because the HTML is self-contained.
                packageDetailIntroduce.loadDataWithBaseURL(null, returnHtml(packageBean.getData().get_$0().getContent()), "text/html", "utf-8", null);
                break;
            case PACKAGE_ESSENCE:
                packageDetailEssence.setTextColor(CommonUtil.getColor(R.color.title_color));
                packageDetailEssence.getPaint().setUnderlineText(true);
                packageDetailType.setText(packageBean.getData().get_$1().getPackage_name());
                packageDetailPrice.setText(packageBean.getData().get_$1().getPrice());
                packageDetailIntroduce.loadDataWithBaseURL(null, returnHtml(packageBean.getData().get_$1().getContent()), "text/html", "utf-8", null);
                break;
            case PACKAGE_EXTREME:
                packageDetailExtreme.setTextColor(CommonUtil.getColor(R.color.title_color));
                packageDetailExtreme.getPaint().setUnderlineText(true);
                packageDetailType.setText(packageBean.getData().get_$2().getPackage_name());
                packageDetailPrice.setText(packageBean.getData().get_$2().getPrice());
                packageDetailIntroduce.loadDataWithBaseURL(null, returnHtml(packageBean.getData().get_$2().getContent()), "text/html", "utf-8", null);
                break;
            case PACKAGE_CUSTOMIZED:
                packageDetailCustomized.setTextColor(CommonUtil.getColor(R.color.title_color));
                packageDetailCustomized.getPaint().setUnderlineText(true);
                packageDetailType.setText(packageBean.getData().get_$3().getPackage_name());
                packageDetailPrice.setText(packageBean.getData().get_$3().getPrice());
                packageDetailIntroduce.loadDataWithBaseURL(null, returnHtml(packageBean.getData().get_$3().getContent()), "text/html", "utf-8", null);
                break;
        }
    }

    /**
     * Each tab re-runs initTitle with its own constant. Tapping the tab already shown simply
     * redraws the same entry.
     */
    @OnClick({R.id.package_detail_ordinary, R.id.package_detail_essence, R.id.package_detail_extreme, R.id.package_detail_customized})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.package_detail_ordinary:
                initTitle(PACKAGE_ORDINARY);
                break;
            case R.id.package_detail_essence:
                initTitle(PACKAGE_ESSENCE);
                break;
            case R.id.package_detail_extreme:
                initTitle(PACKAGE_EXTREME);
                break;
            case R.id.package_detail_customized:
                initTitle(PACKAGE_CUSTOMIZED);
                break;
        }
    }

    /**
     * Wraps img in a page that shows it at full width. htmlEncode keeps the value inside the src
     * attribute; a quote in it becomes &quot;. A null img becomes the text "null".
     */
    private String returnHtml(String img) {
        return "<html>\n" +
                "<body>\n" +
                "<img src=\"" + TextUtils.htmlEncode(String.valueOf(img)) + "\" width=\"100%\" height=\"auto\" />\n" +
                "</body>\n" +
                "</html>";
    }
}
