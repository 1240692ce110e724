/*
 * Shows the goods chosen for a group-buy and lets the user pick another one. newInstance stores
 * the id in the arguments. getSuccessView inflates and binds the layout, hides the submit button,
 * reads the id and starts getData. getData fetches the details and passes them to initview, which
 * records whether the activity is running and shows the goods name. Clicks open the goods picker
 * only while the activity is not running, and onActivityResult stores the picked id and name and
 * broadcasts the choice on EventBus.
 */
package com.dorlavan.yoga.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.dorlavan.yoga.Activity.collage.ChooseGoodsActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.CollageDetailsBean;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.dialog.LoadDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

public class EditCollageGoodsDetailsFragment extends BasicFragment {
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.btn_sumbit)
    Button btnSumbit;
    String id = null;
    /**
     * True while the data flag is 2; from then on both click targets show a toast instead of
     * opening the picker.
     */
    Boolean is_activiting = false;

    /**
     * The arguments bundle is the only way the id reaches getSuccessView, so the fragment must be
     * created here.
     */
    public static EditCollageGoodsDetailsFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        EditCollageGoodsDetailsFragment fragment = new EditCollageGoodsDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getSuccessView() {
        View view = View.inflate(mActivity, R.layout.activity_add_collage, null);
        ButterKnife.bind(this, view);
        // The shared layout includes a submit button that this screen hides.
        btnSumbit.setVisibility(View.GONE);
        // Without arguments from newInstance, getArguments returns null and this line fails.
        id = getArguments().getString("id");
        // Loading starts as soon as the view is built, with the id just read.
        getData();
        return view;
    }

    public void getData() {
        String url = "http://market-api.example/api/Miaoshaapp/getPtDetail";
        final LoadDialog dialog = showLoadDialog(getActivity(), CommonUtil.getString(R.string.loading));
        OkHttpUtils.get().url(url)
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog(dialog);
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog(dialog);
                        LogUtils.e("json:" + response);
                        if (!TextUtils.isEmpty(response)) {
                            CollageDetailsBean mCollageDetailsBean = JsonUtil.parseJsonToBean(response, CollageDetailsBean.class);
                            // Only code 1 renders; any other code shows the server's message, and
                            // an empty body shows the network error.
                            if (mCollageDetailsBean.getCode() == 1) {
                                initview(mCollageDetailsBean.getData());

                            } else {
                                ToastUtil.showToast(mCollageDetailsBean.getMsg());
                            }
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }

    private void initview(CollageDetailsBean.DataBean pData) {
        // Only data flag 2 locks editing; every other value leaves the goods changeable.
        is_activiting = pData.getData_flag() == 2 ? true : false;
        tvGoodsName.setText(pData.getGoods_name());
    }


    /**
     * Both the row and the name text take the same path, so either tap is blocked while the
     * activity is running.
     */
    @OnClick({R.id.ll_choose_goods, R.id.tv_goods_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_goods:
                if (is_activiting) {
                    ToastUtil.showToast("活动中不能修改!");
                } else {
                    goChooseGoods();
                }
                break;
            case R.id.tv_goods_name:
                if (is_activiting) {
                    ToastUtil.showToast("活动中不能修改!");
                } else {
                    goChooseGoods();
                }
                break;
        }
    }

    private void goChooseGoods() {
        Intent intent = new Intent(getActivity(), ChooseGoodsActivity.class);
        // Request code 1 is sent, but onActivityResult checks only the result code.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1) {
            // With result 1, the returned intent must carry the name and id extras, and data must
            // not be null.
            String name = data.getStringExtra("name");
            // Replaces the fetched id, so a later getData would load the newly picked goods.
            id = data.getStringExtra("id");
            tvGoodsName.setText(name);
            // Broadcasts the picked id under the chooseGoods tag so that any subscriber on the
            // default bus can follow the change.
            EventBus.getDefault().post(new PostResult("chooseGoods", id));
        }
    }

}
