/*
 * Shows one of three card lists taken from a serialized page bean and lets the user mark one card
 * as checked. The type argument picks the list: "1" gives term cards, "2" number cards, and any
 * other value points cards. A tap on a row or its child view posts a "refreshGoods" event on the
 * default EventBus and then checks the tapped item, while onEvent clears every flag when that tag
 * arrives. getCheckedData lets the caller read the selection back, and refresh clears it without
 * redrawing.
 */
package com.dorlavan.yoga.fragment.collage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.ChooseGoodsAdapter;
import com.dorlavan.yoga.bean.SecKillPageBean;
import com.dorlavan.yoga.fragment.BasicFragment;
import com.dorlavan.yoga.module.PostResult;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ChooseGoodsFragment extends BasicFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Read from the arguments in getSuccessView; it must be non-null before init runs, because
     * init calls equals on it.
     */
    String type = null;
    /**
     * Source of the card lists; init expects getData().getCardList() to be present.
     */
    SecKillPageBean pageBean = null;
    ChooseGoodsAdapter chooseGoodsAdapter = null;

    /**
     * Packs the arguments that getSuccessView unpacks. The page bean travels as a Serializable
     * under "data".
     */
    public static ChooseGoodsFragment newInstance(String type, SecKillPageBean pageBean) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("data", pageBean);
        ChooseGoodsFragment fragment = new ChooseGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public View getSuccessView() {
        View view = View.inflate(mActivity, R.layout.fragment_collage_list, null);
        ButterKnife.bind(this, view);
        // Arguments are read after binding and before init, because init depends on both type and
        // pageBean.
        type = getArguments().getString("type");
        pageBean = (SecKillPageBean) getArguments().getSerializable("data");
        init();
        return view;
    }

    private void init() {
        // Inflated with the RecyclerView's parent only to get layout params, not attached. The
        // adapter shows it as the empty view when the chosen list has no items.
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.layout_blank_data, (ViewGroup) recyclerView.getParent(), false);
        TextView textView = (TextView) headerView.findViewById(R.id.tv_name_limit);
        textView.setText("暂无卡可供选择");
        List<SecKillPageBean.DataBean.CardListBean.ChildCardListBean> data = new ArrayList<>();
        // Any type other than "1" or "2", for example "3", falls through to the points card list.
        if (type.equals("1")) {
            data.addAll(pageBean.getData().getCardList().getTermCardList());
        } else if (type.equals("2")) {
            data.addAll(pageBean.getData().getCardList().getNumberCardList());
        } else {
            data.addAll(pageBean.getData().getCardList().getPointsCardList());
        }

        chooseGoodsAdapter = new ChooseGoodsAdapter(R.layout.item_choose_goods, data);
        // Shown in place of rows when data is empty, with the "no cards" text set above.
        chooseGoodsAdapter.setEmptyView(headerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(chooseGoodsAdapter);
        chooseGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The event is posted before the flag is set, so a receiver of "refreshGoods" that
                // clears flags, as onEvent here does, runs before the tapped item is checked, and
                // this item ends up checked.
                EventBus.getDefault().post(new PostResult("refreshGoods"));
                chooseGoodsAdapter.getData().get(position).setChecked(true);
                for (int i = 0; i < chooseGoodsAdapter.getData().size(); i++) {
                    LogUtils.e("name:" + chooseGoodsAdapter.getData().get(i).getName() + "checked:" +
                            chooseGoodsAdapter.getData().get(i).getChecked());
                }
                // Passing the same list back makes the adapter redraw, so the new checked state
                // becomes visible.
                chooseGoodsAdapter.setNewData(chooseGoodsAdapter.getData());
            }
        });
        chooseGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same sequence as the row click, triggered by a click on a child view of the row.
                EventBus.getDefault().post(new PostResult("refreshGoods"));
                chooseGoodsAdapter.getData().get(position).setChecked(true);
                for (int i = 0; i < chooseGoodsAdapter.getData().size(); i++) {
                    LogUtils.e("name:" + chooseGoodsAdapter.getData().get(i).getName() + "checked:" +
                            chooseGoodsAdapter.getData().get(i).getChecked());
                }
                chooseGoodsAdapter.setNewData(chooseGoodsAdapter.getData());
            }
        });
    }

    /**
     * Clears every flag in the adapter's list but does not call setNewData, so rows keep their old
     * look until something else redraws them.
     */
    public void refresh() {
        LogUtils.e("-----------------fragment");
        for (int i = 0; i < chooseGoodsAdapter.getData().size(); i++) {
            chooseGoodsAdapter.getData().get(i).setChecked(false);
        }
    }

    @Override
    public void onEvent(PostResult postResult) {
        super.onEvent(postResult);
        // Only the "refreshGoods" tag is handled here; other tags go to the base class only.
        if (postResult.getTag().equals("refreshGoods")) {
            for (int i = 0; i < chooseGoodsAdapter.getData().size(); i++) {
                chooseGoodsAdapter.getData().get(i).setChecked(false);
            }
            // Redraws with every item unchecked.
            chooseGoodsAdapter.setNewData(chooseGoodsAdapter.getData());
        }
    }

    /**
     * Returns the checked item, or null when none is checked or the list is empty. If several are
     * checked, the loop keeps the last one.
     */
    public SecKillPageBean.DataBean.CardListBean.ChildCardListBean getCheckedData() {
        SecKillPageBean.DataBean.CardListBean.ChildCardListBean bean = null;
        for (int i = 0; i < chooseGoodsAdapter.getData().size(); i++) {
            if (chooseGoodsAdapter.getData().get(i).getChecked()) {
                bean = chooseGoodsAdapter.getData().get(i);
            }
        }
        return bean;
    }
}
