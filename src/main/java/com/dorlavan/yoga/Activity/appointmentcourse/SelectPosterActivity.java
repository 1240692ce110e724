/*
 * Shows the poster template picker: it fetches the template list by POST, fills the left vertical
 * list with template groups, and, when a group is tapped, fills the right two-column grid with
 * that group's images. Tapping a grid image, or the "自定义" title-bar button, opens
 * PosterPreviewActivity with three extras: the QR bitmap as bytes, an image URL and the poster
 * data as JSON. Those three values start from this screen's own intent extras and can be replaced
 * by a result carrying code 7777. initView wires the adapters before starting the request, because
 * the response handler writes into the left adapter.
 */
package com.dorlavan.yoga.Activity.appointmentcourse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.Activity.poster.PosterPreviewActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.SelectPosterTemAdapter;
import com.dorlavan.yoga.adapter.SelectRightPosterTemAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.AddPosterBean;
import com.dorlavan.yoga.bean.reportBean.PosterBean;
import com.dorlavan.yoga.util.BitmapUtil;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 选择海报模板的地方
 */
public class SelectPosterActivity extends BaseActivity {


    /**
     * Left list of template groups; its adapter is filled only by the template-list response.
     */
    @BindView(R.id.rlv_left)
    RecyclerView rlvLeft;
    /**
     * Right grid of images for whichever group is selected on the left.
     */
    @BindView(R.id.rlv_right)
    RecyclerView rlvRight;
    /**
     * Shown when the server returns no templates and hidden once at least one arrives.
     */
    @BindView(R.id.tv_toast)
    TextView tvToast;
    private SelectPosterTemAdapter mTemAdapter;
    private AddPosterBean posterBean;
    /**
     * QR image forwarded to the preview as bytes; comes from the intent, the app icon or a 7777
     * result.
     */
    private Bitmap qrCodeBitmap;
    private SelectRightPosterTemAdapter mRightPosterTemAdapter;
    private String qrUrl;
    /**
     * URL of the chosen template image; the last grid tap overwrites the value from the intent.
     */
    private String imgUrl;

    @Override
    protected void initView() {
        // Inflates with no parent and binds the views before adding them to the base container, so
        // the fields are set once the layout is attached.
        View all = View.inflate(SelectPosterActivity.this, R.layout.activity_select_poster, null);
        ButterKnife.bind(SelectPosterActivity.this, all);
        flContains.addView(all);
        initImmersionBars();
        setWhileTile();
        setTem();
        tvBaseTitle.setText("模板");
        getIntentData();
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        // Must run before initTemDdta, since the response callback calls mTemAdapter.setData and
        // would hit a null adapter otherwise.
        initAdapter();
        initTemDdta();
    }

    /**
     * Posts with no parameters. An empty body shows a network error, a parsed bean with an empty
     * or null list shows tvToast, and a bean that fails to parse leaves the screen as it was.
     */
    private void initTemDdta() {
        String urlTem = "https://api.poster.example/mall/Poster/getPosterList";//获取海报模板列表
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post().url(urlTem).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadDialog();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                LogUtils.e("返回的数据：" + response);
                if (!TextUtils.isEmpty(response)) {
                    PosterBean tempBean = JsonUtil.parseJsonToBean(response, PosterBean.class);
                    if (tempBean != null) {
                        List<PosterBean.DataBean> tempList = tempBean.getData();
                        if (tempList != null && tempList.size() > 0) {
                            mTemAdapter.setData(tempList);
                            tvToast.setVisibility(View.GONE);
                        } else {
                            tvToast.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }

    /**
     * If there are no extras, qrUrl, imgUrl, posterBean and qrCodeBitmap all stay null. With
     * extras but no "qrBitmap" byte array, the app icon stands in, so qrCodeBitmap is set whenever
     * extras exist.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                byte[] qrBytes = extras.getByteArray("qrBitmap");
                imgUrl = extras.getString("imgUrl");
                String json = extras.getString("AddPosterBean");
                // Parsed whether or not the "AddPosterBean" extra was present; the result is only
                // forwarded to the preview again as JSON.
                posterBean = JSON.parseObject(json, AddPosterBean.class);
                // Decoded on every call but used only as the fallback when no "qrBitmap" bytes
                // were passed.
                Bitmap mdBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon);
                if (qrBytes != null) {
                    qrCodeBitmap = BitmapUtil.Bytes2Bimap(qrBytes);
                } else {
                    qrCodeBitmap = mdBitmap;
                }
            }
        }
    }

    private void initAdapter() {
        //右边的RecyclerView点击事件监听
        mRightPosterTemAdapter = new SelectRightPosterTemAdapter(SelectPosterActivity.this);
        GridLayoutManager right = new GridLayoutManager(SelectPosterActivity.this, 2);
        rlvRight.setLayoutManager(right);
        rlvRight.setAdapter(mRightPosterTemAdapter);
        mRightPosterTemAdapter.setItemClickListener(new SelectRightPosterTemAdapter.IOnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                PosterBean.DataBean.ImageListBean item = mRightPosterTemAdapter.getItem(position);
                // Stores the tapped image URL in the field, so a later tap on "自定义" forwards this
                // image and not the one from the intent.
                imgUrl = item.getBig_image();
                Bundle bundle = new Bundle();
                bundle.putByteArray("qrBitmap", BitmapUtil.Bitmap2Bytes(qrCodeBitmap));
                bundle.putString("imgUrl", imgUrl);
                bundle.putString("AddPosterBean", JSON.toJSONString(posterBean));
                startActivity(PosterPreviewActivity.class, bundle);
            }
        });
        //左边的RecyclerView点击事件监听
        mTemAdapter = new SelectPosterTemAdapter(SelectPosterActivity.this);
        LinearLayoutManager left = new LinearLayoutManager(SelectPosterActivity.this);
        left.setOrientation(LinearLayoutManager.VERTICAL);
        rlvLeft.setLayoutManager(left);
        rlvLeft.setAdapter(mTemAdapter);
        mTemAdapter.setItemClickListener(new SelectPosterTemAdapter.IOnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                //首先处理状态变更
                PosterBean.DataBean item = mTemAdapter.getItem(position);
                List<PosterBean.DataBean> data = mTemAdapter.getData();
                // Marks only the tapped row as selected. For three groups and a tap at position 1,
                // the flags end as false, true, false.
                for (int i = 0; i < data.size(); i++) {
                    if (i != position) {
                        data.get(i).setSelect(false);
                    } else {
                        data.get(i).setSelect(true);
                    }
                }
                // Redraws the left list so the new selection flags show.
                mTemAdapter.updata();

                //根据点击的item区设置右侧的数据源
                List<PosterBean.DataBean.ImageListBean> image_list = item.getImage_list();
                // Replaces the whole right grid with the tapped group's image list.
                mRightPosterTemAdapter.setData(image_list);
            }
        });
    }

    private void setTem() {
        tv_base_share.setVisibility(View.VISIBLE);
        // Title-bar button that opens the preview with the current imgUrl, which is either the
        // intent value or the last grid tap.
        tv_base_share.setText("自定义");
        tv_base_share.setTextColor(getResources().getColor(R.color.set_tem_color));
        tv_base_share.setBackgroundResource(R.drawable.bg_bgc_8);
        tv_base_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putByteArray("qrBitmap", BitmapUtil.Bitmap2Bytes(qrCodeBitmap));
                bundle.putString("imgUrl", imgUrl);
                bundle.putString("AddPosterBean", JSON.toJSONString(posterBean));
                startActivity(PosterPreviewActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results where both the request code and the result code are 7777. The QR
        // bitmap changes only when "bitmap" bytes are present, while posterBean is always parsed
        // again from "json".
        if (requestCode == 7777 && resultCode == 7777 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String json = bundle.getString("json");
                byte[] bytes = bundle.getByteArray("bitmap");
                if (bytes != null) {
                    qrCodeBitmap = BitmapUtil.Bytes2Bimap(bytes);
                }
                posterBean = JSON.parseObject(json, AddPosterBean.class);
                if (mTemAdapter != null) {
                    mTemAdapter.getData();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's annotated fields against its own content view, separately from the
        // binding to the inflated layout in initView.
        ButterKnife.bind(SelectPosterActivity.this);
    }
}
