/*
 * Runs the feedback screen: a text box with a live character counter that warns past 400
 * characters, a horizontal list of picked images, and a submit click. mImages starts with one bean
 * without image_url that serves as the add slot. Tapping that slot launches ImageGridActivity, and
 * onActivityResult turns the returned paths into beans inserted before the last entry. Child
 * clicks remove entries; both paths refresh the shared adapter. Submitting only checks that text
 * was entered and shows a toast.
 */
package com.dorlavan.yoga.Activity.settting;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.OpinionImageGridAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.CourseManagementDetailsBean;
import com.dorlavan.yoga.globle.AppConfig;
import com.dorlavan.yoga.util.ToastUtil;

import java.util.ArrayList;

import vip.devkit.view.common.ImgPicker.bean.ImageItem;
import vip.devkit.view.common.ImgPicker.ui.ImageGridActivity;

public class OpinionActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_edit_num)
    TextView tvEditNum;
    @BindView(R.id.rlv_images)
    RecyclerView rlvImages;
    @BindView(R.id.tv_submission)
    TextView tvSubmission;
    private String mContent = "";
    /**
     * The same list instance is handed to the adapter; every change here is followed by
     * setNewData(mImages) to redraw.
     */
    private ArrayList<CourseManagementDetailsBean.DataBean.ImagesBean> mImages = new ArrayList<>();
    private OpinionImageGridAdapter adapter;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_opinion_layout, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        rlBaseAction.setVisibility(View.VISIBLE);
        tvBaseTitle.setText("意见反馈");
        setWhileTile();
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the full current text: 12 characters show "12/400"; at 401 or more a
                // toast appears and the counter keeps its last value.
                String content = etContent.getText().toString();
                etContent.getLineCount();
                if (content.length() > 400) {
                    ToastUtil.showToast("请用400字以内描述你遇见的问题或建议");
                } else {
                    tvEditNum.setText(String.valueOf(content.length()) + "/400");
                }
            }
        });
        // The empty bean is the add slot; the item click opens the picker only for an entry whose
        // image_url is empty.
        mImages.add(new CourseManagementDetailsBean.DataBean.ImagesBean());
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvImages.setLayoutManager(layoutManager);
        adapter = new OpinionImageGridAdapter(R.layout.item_opinion_images_layout, mImages);
        rlvImages.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 添加图片
                if (TextUtils.isEmpty(mImages.get(position).getImage_url())) {
                    // 启动相册
                    AppConfig.initImgPicker(4 - mImages.size());
                    Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                    // UPLOAD_COURSE_IMAGE_CODE lets onActivityResult recognise this picker's
                    // answer.
                    startActivityForResult(intent, UPLOAD_COURSE_IMAGE_CODE);
                }
            }
        });
        // 点击删除图片
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // 删除图片
                int size = mImages.size();
                // Ignores positions outside the list, e.g. position 3 when the size is 3, before
                // removing and redrawing.
                if (position >= 0 && position < size) {
                    mImages.remove(position);
                }
                adapter.setNewData(mImages);
            }
        });
    }

    private static final int UPLOAD_COURSE_IMAGE_CODE = 0x102;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request with non-null data is handled; the picked items are read from the
        // extra_result_items serializable extra.
        if (requestCode == UPLOAD_COURSE_IMAGE_CODE && data != null) {
            ArrayList<ImageItem> result = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (result.size() > 0) {
                addImages(result);
                adapter.setNewData(mImages);
            }
        }
    }

    private void addImages(ArrayList<ImageItem> result) {
        for (int i = 0; i < result.size(); i++) {
            String imagePath = result.get(i).path;
            CourseManagementDetailsBean.DataBean.ImagesBean image = new CourseManagementDetailsBean.DataBean.ImagesBean();
            image.setImage_url(imagePath);
            // Inserting at size - 1 keeps the last entry last: [slot] plus a, b gives [a, slot],
            // then [a, b, slot].
            mImages.add(mImages.size() - 1, image);
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @OnClick(R.id.tv_submission)
    public void onViewClicked() {
        mContent = etContent.getText().toString();
        // TextUtils.isEmpty only checks length, so whitespace-only text counts as content and
        // reaches submissionContent.
        if (TextUtils.isEmpty(mContent)) {
            ToastUtil.showToast("请先输入你遇到的问题或建议");
        } else {
            submissionContent();
        }
    }

    /**
     * Shows a fixed toast only; neither mContent nor mImages is read here.
     */
    private void submissionContent() {
        ToastUtil.showToast("功能开发中,敬请期待");
    }
}
