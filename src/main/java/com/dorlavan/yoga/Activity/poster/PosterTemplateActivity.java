/*
 * Shows poster templates as two linked views: a ListView of group names and a GridView of template
 * images for the selected group. The initView override inflates and binds the layout, attaches
 * both adapters over lists this class owns, then initData reads the launch extras and getData
 * fetches the template list. initTemplate turns the response into one name per group plus one
 * image list per group in mClassAllList, so group row i always shows mClassAllList entry i.
 * Tapping an image or the create button opens PosterPreviewActivity, and the course extras are
 * forwarded only when the action is "course".
 */
package com.dorlavan.yoga.Activity.poster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.PosterTemplateChildAdapter;
import com.dorlavan.yoga.adapter.PosterTemplateGroupAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.PosterTemplateBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;

public class PosterTemplateActivity extends BaseActivity {

    @BindView(R.id.iv_baseBack)
    ImageView mIvBaseBack;
    @BindView(R.id.tv_baseTitle)
    TextView mTvBaseTitle;
    @BindView(R.id.tv_create_poster)
    TextView mTvCreatePoster;
    @BindView(R.id.lv_group_list)
    ListView mLvGroupList;
    @BindView(R.id.gv_child_list)
    GridView mGvChildList;
    /**
     * qrBitmap, imgUrl and addPosterBean are filled only when the launch action is "course", and
     * are passed on unchanged to the preview screen.
     */
    private String qrBitmap;
    private String imgUrl;
    /**
     * Group names shown by the ListView; entry i names the group whose images are in mClassAllList
     * at index i, because initTemplate appends both in the same loop.
     */
    private List<String> mGroupBeanList = new ArrayList<>();
    /**
     * Backing list of the grid adapter; it is refilled in place by initChildData, since the
     * adapter was built over this same list object.
     */
    private List<PosterTemplateBean.PosterListBean> mChildBeanList = new ArrayList<>();
    private List<List<PosterTemplateBean.PosterListBean>> mClassAllList = new ArrayList<>();
    private PosterTemplateGroupAdapter mGroupAdapter;
    private PosterTemplateChildAdapter mChildAdapter;
    private Intent intent;
    private String mAction;
    private String addPosterBean;

    @Override
    protected void initView() {
        // The layout is bound before it is added to the base container, so the bound fields are
        // set before anything below uses them.
        View view = View.inflate(this, R.layout.activity_poster_template, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        rlBaseAction.setVisibility(View.GONE);
        mTvBaseTitle.setText("海报模版");
        // Adapters are attached before initData starts the request, so the lists filled by the
        // callback already have views to show them.
        initView(view);
        initData();
        setListener();
    }

    private void initView(View view) {
        mGroupAdapter = new PosterTemplateGroupAdapter(this, mGroupBeanList, R.layout.item_mall_menu_category);
        mChildAdapter = new PosterTemplateChildAdapter(this, mChildBeanList, R.layout.item_child_poster_img);
        mLvGroupList.setAdapter(mGroupAdapter);
        mGvChildList.setAdapter(mChildAdapter);
    }


    private void setListener() {
        mLvGroupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped group in the adapter and redraws the list before the grid is
                // switched to that group's images.
                mGroupAdapter.setSelectedPosition(position);
                mGroupAdapter.notifyDataSetChanged();
                initChildData(mClassAllList.get(position));

            }
        });
        mGvChildList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Only "course" and "home" set an action in the bundle; a null or other action
                // sends just the image URL.
                if (mAction != null && "course".equals(mAction)) {
                    bundle.putString("action", "course");
                    bundle.putString("qrBitmap", qrBitmap);
                    bundle.putString("AddPosterBean", addPosterBean);
                } else if (mAction != null && "home".equals(mAction)) {
                    bundle.putString("action", "home");
                }
                // The tapped template's big image becomes imgUrl here, taking the place of any
                // imgUrl that came with the launch intent.
                bundle.putString("imgUrl", ((PosterTemplateBean.PosterListBean) mChildAdapter.getItem(position)).getBig_image());
                startActivity(PosterPreviewActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras mAction stays null, so both click handlers later send no action and no
        // course data.
        if (bundle != null) {
            mAction = bundle.getString("action");
            if ("course".equals(mAction)) {
                qrBitmap = intent.getStringExtra("qrBitmap");
                imgUrl = intent.getStringExtra("imgUrl");
                addPosterBean = intent.getStringExtra("AddPosterBean");
            }
        }
        // The template list is fetched whatever the action is.
        getData();

    }

    private void initChildData(List<PosterTemplateBean.PosterListBean> childBeans) {
        // Swaps the grid contents in place: the entries of childBeans are copied into
        // mChildBeanList, and the caller's list itself is not kept.
        mChildBeanList.clear();
        mChildAdapter.notifyDataSetChanged();
        mChildBeanList.addAll(childBeans);
        mChildAdapter.notifyDataSetChanged();
    }

    /**
     * The back arrow closes the screen; the create button opens the preview with the course extras
     * in "course" mode and with an empty bundle otherwise.
     */
    @OnClick({R.id.iv_baseBack, R.id.tv_create_poster})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_baseBack: {
                finish();
                break;
            }
            case R.id.tv_create_poster: {
                Bundle bundle = new Bundle();
                if (mAction != null && "course".equals(mAction)) {
                    bundle.putString("action", "course");
                    bundle.putString("qrBitmap", qrBitmap);
                    bundle.putString("AddPosterBean", addPosterBean);
                    // Unlike a grid tap, this forwards the imgUrl that came with the launch
                    // intent.
                    bundle.putString("imgUrl", imgUrl);
                }
                startActivity(PosterPreviewActivity.class, bundle);
                break;
            }
        }
    }

    public void getData() {
        // GET with no parameters; the response string is handled in onResponse, and any request
        // failure only logs and shows a toast.
        OkHttpUtils.get().params(null).url("https://posters.example/mall/Poster/getPosterList").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logcat.e("poster exception :" + e);
                ToastUtil.showToast("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                Logcat.e("poster response:" + response);
                // ResultBean2 wraps the reply; its data field is itself a JSON array string,
                // parsed below into PosterTemplateBean items.
                ResultBean2 bean = JSON.parseObject(response, ResultBean2.class);

                        // Success needs code "1" and a non-null data field; otherwise the server's
                        // message is shown as a toast.
                        if (bean.getCode().equals("1") && bean.getData() != null) {
                            List<PosterTemplateBean> beanList = JSON.parseArray(bean.getData(), PosterTemplateBean.class);

                            // A parsed but empty template list also shows the server message and
                            // leaves the current lists as they are.
                            if (!ListUtil.isEmpty(beanList)) {
                                initTemplate(beanList);
                            } else {
                                ToastUtil.showToast(bean.getMsg());
                            }
                        } else {
                            ToastUtil.showToast(bean.getMsg());
                        }
                    }
        });


    }

    /**
     * For each group, copies the big image URL of every poster into a new PosterListBean. Example:
     * group A with 3 posters and group B with 2 give names [A, B] and image lists of sizes 3 and
     * 2, and the grid first shows A's 3 images.
     */
    private void initTemplate(List<PosterTemplateBean> beanList) {
        if (!ListUtil.isEmpty(beanList)) {
            mGroupBeanList.clear();
            mChildBeanList.clear();
            for (int i = 0; i < beanList.size(); i++) {
                mGroupBeanList.add(beanList.get(i).getName());
                List<PosterTemplateBean.PosterListBean> childBeanList = new ArrayList<>();
                for (int j = 0; j < beanList.get(i).getPosterList().size(); j++) {
                    PosterTemplateBean bean = new PosterTemplateBean();
                    bean.setName(beanList.get(i).getName());
                    PosterTemplateBean.PosterListBean childBean = new PosterTemplateBean.PosterListBean();
                    childBean.setBig_image(beanList.get(i).getPosterList().get(j).getBig_image());
                    childBeanList.add(childBean);
                }
                mClassAllList.add(childBeanList);
            }
            // Shows the first group's images by default; index 0 exists because beanList is
            // non-empty and the loop added one list per group.
            initChildData(mClassAllList.get(0));
            // The group adapter is notified here because mGroupBeanList was refilled above.
            if (mGroupAdapter != null) {
                mGroupAdapter.notifyDataSetChanged();
            }
            if (mChildAdapter != null) {
                mChildAdapter.notifyDataSetChanged();
            }
        }
    }
}
