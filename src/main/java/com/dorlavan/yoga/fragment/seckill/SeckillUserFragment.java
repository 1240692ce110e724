/*
 * Lists the users who ordered in one seckill offer, with an empty-state text when there are none.
 * getSuccessView binds the layout and attaches an adapter over mBeanList. setData copies the
 * bean's orders into that same list, notifies the adapter and toggles between list and empty text.
 * Each row shows gender icon, name, phone, amount, order time and a round avatar.
 */
package com.dorlavan.yoga.fragment.seckill;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.SeckillDetailsV2Bean;
import com.dorlavan.yoga.fragment.BasicFragment;
import com.dorlavan.yoga.util.GlideCircleTransform;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;

public class SeckillUserFragment extends BasicFragment {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    SeckillDetailsV2Bean dataBean;
    BaseQuickAdapter mAdapter;
    /**
     * The adapter is built over this exact list, so it is only changed in place with clear and
     * addAll; replacing it would detach the adapter from new data.
     */
    List<SeckillDetailsV2Bean.OrderBean> mBeanList = new ArrayList<>();

    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    public void setData(SeckillDetailsV2Bean bean) {
        this.dataBean = bean;
        Logcat.i(getClass().getSimpleName() + "--->" + String.valueOf(bean));
        // A null bean or empty order list leaves the previous rows in place, not an empty list.
        if (bean != null && !ListUtil.isEmpty(bean.getOrder())) {
            mBeanList.clear();
            mBeanList.addAll(bean.getOrder());
        }

        // The adapter exists only after getSuccessView, so data set earlier is shown when the
        // adapter is first built over mBeanList.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        // mRvList and mTvEmpty are bound together, so checking mTvEmpty alone also covers mRvList;
        // before binding, visibility is left unchanged.
        if (mBeanList.size() == 0 && mTvEmpty != null) {
            mRvList.setVisibility(View.GONE);
            mTvEmpty.setVisibility(View.VISIBLE);
        } else if (mTvEmpty != null) {
            mRvList.setVisibility(View.VISIBLE);
            mTvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public View getSuccessView() {
        View view = View.inflate(mActivity, R.layout.fragment_seckill_user, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvList.setAdapter(mAdapter = new BaseQuickAdapter<SeckillDetailsV2Bean.OrderBean, BaseViewHolder>(R.layout.item_seckill_user, mBeanList) {

            @Override
            protected void convert(BaseViewHolder helper, SeckillDetailsV2Bean.OrderBean item) {
                ImageView ivSex = helper.getView(R.id.iv_sex);
                // Sex 1 gets the boy icon; any other value, including 0, gets the girl icon.
                if (item.getSex() == 1) {
                    Glide.with(mContext).load(R.mipmap.transprent_boy).into(ivSex);
                } else {
                    Glide.with(mContext).load(R.mipmap.transprent_girl).into(ivSex);
                }
                // create_time is in seconds and Date needs milliseconds, hence the factor of 1000:
                // 1500 becomes 1500000.
                long s = item.getCreate_time();
                Date date = new Date();
                date.setTime(s * 1000);
                // A new formatter per row uses the device's default locale and time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                helper.setText(R.id.tv_name, item.getUser_name())
                        .setText(R.id.tv_phone, item.getUser_phone())
                        .setText(R.id.tv_price, "¥" + item.getMoney())
                        .setText(R.id.tv_time, sdf.format(date));
                // Avatar is loaded from headimgurl, cropped to a circle, with login_user shown
                // when loading fails.
                Glide.with(mContext)
                        .load(item.getHeadimgurl())
                        .error(R.drawable.login_user)
                        .transform(new GlideCircleTransform(mContext))
                        .into((ImageView) helper.getView(R.id.iv_head));
            }
        });
    }
}
