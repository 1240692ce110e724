/*
 * Shows the signed-in user's nickname and shop logo, with rows linking to the order list and the
 * address list. getSuccessView inflates the layout, binds the views, then fills them from the
 * login JSON saved in preferences. A tap on either row opens the matching activity.
 */
package com.dorlavan.yoga.fragment.child.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorlavan.yoga.Activity.address.AddressListActivity;
import com.dorlavan.yoga.Activity.mall.MallOrderActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.LoginBean;
import com.dorlavan.yoga.fragment.BasicFragment;
import com.dorlavan.yoga.util.PrefUtils;

public class MineFragment extends BasicFragment {


    @BindView(R.id.ivMine_mine)
    RoundedImageView mIvMineMine;
    @BindView(R.id.tvMine_name)
    TextView mTvMineName;
    @BindView(R.id.ll_order)
    LinearLayout mLlOrder;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;


    @Override
    public View getSuccessView() {
        View view = View.inflate(mActivity, R.layout.fragment_mall_mine, null);
        ButterKnife.bind(this, view);
        // 给当前Fragment配置布局
        initView(view);
        return view;
    }

    /**
     * Parses the saved login JSON into a LoginBean each time the view is built. The nickname and
     * logo path both come from its data section, and Glide loads the logo into the rounded image
     * view.
     */
    private void initView(View view) {
        mActivity.setBar(0);
        String beanShared = PrefUtils.getBean(mActivity);
        LoginBean loginBean = JSON.parseObject(beanShared, LoginBean.class);
        mTvMineName.setText(loginBean.getData().getNickname());
        Glide.with(mActivity).load(loginBean.getData().getShop_logopath()).into(mIvMineMine);
    }

    /**
     * Both rows call this one method, and the clicked view's id picks the screen to open; any
     * other id is ignored.
     */
    @OnClick({R.id.ll_order, R.id.ll_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_order:
                // 跳转到订单页面
                startActivity(MallOrderActivity.class);
                break;
            case R.id.ll_address:
                // 跳转到地址页面
                startActivity(AddressListActivity.class);
                break;
            default:
                break;
        }
    }
}
