/*
 * Shows one group-buy product read-only in the add-collage layout, with its submit button hidden
 * at first. The host passes data through setCollageDetailsBean, which fills the name and keeps the
 * product and activity ids. When data_flag is 2, the button is relabeled, shown, and the host is
 * asked to hide its edit control. Tapping it sends the offline request with those ids and, on code
 * "1", finishes the host activity.
 */
package com.dorlavan.yoga.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.dorlavan.yoga.Activity.collage.CollageDetailsActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.CollageDetailsBean;
import com.dorlavan.yoga.bean.ResultBean3;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.dialog.LoadDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

@SuppressWarnings("ALL")
public class CollageGoodsDetailsFragment extends BasicFragment {

    @BindView(R.id.btn_sumbit)
    Button btnSumbit;

    /**
     * Must be called after getSuccessView has bound the views, because initViewData writes to them
     * at once.
     */
    public void setCollageDetailsBean(CollageDetailsBean collageDetailsBean) {
        this.mCollageDetailsBean = collageDetailsBean;
        initViewData(mCollageDetailsBean.getData());
    }

    CollageDetailsBean mCollageDetailsBean;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public View getSuccessView() {
        View view = View.inflate(mActivity, R.layout.activity_add_collage, null);
        ButterKnife.bind(this, view);

        // The button stays hidden unless initViewData sees data_flag 2.
        btnSumbit.setVisibility(View.GONE);

        return view;
    }

    /**
     * String forms of the ids, filled by initViewData and sent by offCollage; they stay null if no
     * data arrived.
     */
    String id = null;
    String goods_id = null;

    private void initViewData(CollageDetailsBean.DataBean dataBean) {
        // Missing data only shows a toast, leaving the name empty and both ids null.
        if (dataBean == null) {
            ToastUtil.showToast("网络异常，请重试");
            return;
        } else {
            // The cast needs the host to be a CollageDetailsActivity and throws for any other
            // activity.
            if (dataBean.getData_flag() == 2) {
                btnSumbit.setText("活动下线");
                btnSumbit.setVisibility(View.VISIBLE);

                ((CollageDetailsActivity) getActivity()).setEditGone();
            }

            tvGoodsName.setText(dataBean.getGoods_name());
            goods_id = "" + dataBean.getGoods_id();
            id = "" + dataBean.getMs_group_goods_id();
        }
    }

    /**
     * Set in onAttach and finished after the offline request succeeds.
     */
    Activity activity = null;

    public void offCollage() {
        String url = "http://market-api.example/api/Miaoshaapp/sxGroupGoods";
        // Declared final so both request callbacks can dismiss the same dialog.
        final LoadDialog dialog = showLoadDialog(getActivity(), CommonUtil.getString(R.string.loading));
        OkHttpUtils.get().url(url)
                .addParams("goods_id", goods_id)
                .addParams("ms_group_goods_id", id)
                .addParams("is_sx", "2")

                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                hideLoadDialog(dialog);
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String result, int i) {
                hideLoadDialog(dialog);
                LogUtils.e("json:" + result);

                if (TextUtils.isEmpty(result)) {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    return;
                }

                ResultBean3 resultBean = JsonUtil.parseJsonToBean(result, ResultBean3.class);

                // ResultBean3 carries its code as a string, so success is tested with equals
                // against "1".
                if (resultBean.getCode().equals("1")) {
                    activity.finish();
                } else {
                    // On failure the server's message is shown and the screen stays open.
                    ToastUtil.showToast(resultBean.getMsg());
                }

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * Results from started activities are ignored by this fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Butter Knife routes taps on btn_sumbit to this method.
     */
    @OnClick(R.id.btn_sumbit)
    public void onClick() {
        offCollage();
    }
}
