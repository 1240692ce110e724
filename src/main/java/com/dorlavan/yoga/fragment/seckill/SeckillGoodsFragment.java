/*
 * Shows the name of one chosen goods item in a fragment. The name can arrive through setData
 * before or after the layout exists, so it is kept in goodsName. It is written to the text view in
 * setData when views are bound, and again by initView right after getSuccessView binds them.
 */
package com.dorlavan.yoga.fragment.seckill;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.fragment.BasicFragment;

import vip.devkit.library.Logcat;

public class SeckillGoodsFragment extends BasicFragment {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_choose_goods)
    RelativeLayout mLlChooseGoods;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;

    String goodsName;

    public void setData(String bean) {
        this.goodsName = bean;
        // bean.toString() dereferences the argument, so setData(null) throws here before anything
        // is shown.
        Logcat.i(getClass().getSimpleName() + "--->" + bean.toString());
        // mTvGoodsName stays null until getSuccessView binds the layout; the stored name is then
        // applied by initView.
        if (mTvGoodsName != null) {
            mTvGoodsName.setText("" + goodsName);
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public View getSuccessView() {
        View view = View.inflate(getActivity(), R.layout.fragment_seckill_goods, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        mTvGoodsName.setText(goodsName == null ? "" : goodsName);
    }
}
