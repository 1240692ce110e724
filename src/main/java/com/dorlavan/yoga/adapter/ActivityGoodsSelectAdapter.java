/*
 * Shows course beans as rows with a name and a checkbox, and tracks which course ids are checked
 * in a map keyed by id. The constructor and setNewData seed each id as unchecked. setSelect marks
 * one position's id as checked, first clearing every current item unless multiple mode is on.
 * getSelectData returns a bean whose id maps to true, taken in the map's iteration order, and
 * convert reads the same map to set each checkbox.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.SecKillPageBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vip.devkit.library.ListUtil;

public class ActivityGoodsSelectAdapter extends BaseQuickAdapter<SecKillPageBean.DataBean.CourseListBean, BaseViewHolder> {

    private boolean isMultiple = false;
    /**
     * Keyed by course id, not by position. setNewData only adds or overwrites entries, so ids from
     * earlier data stay in the map.
     */
    Map<Integer, Boolean> mMap = new HashMap<>();
    private int type;

    public ActivityGoodsSelectAdapter(int layoutResId, @Nullable List<SecKillPageBean.DataBean.CourseListBean> data) {
        super(layoutResId, data);

        if (!ListUtil.isEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                mMap.put(data.get(i).getId(), false);
            }
        }
    }


    /**
     * When false, setSelect clears every current item before marking one, which gives single
     * choice; when true, earlier checks are kept.
     */
    public void setMultiple(boolean tutorMultiple) {
        isMultiple = tutorMultiple;
    }

    @Override
    public void setNewData(@Nullable List<SecKillPageBean.DataBean.CourseListBean> data) {
        super.setNewData(data);
        if (!ListUtil.isEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                mMap.put(data.get(i).getId(), false);
            }
        }
    }

    /**
     * The position indexes mData. In single mode with ids 5 and 7, setSelect(1) leaves {5:false,
     * 7:true}. Nothing here notifies the adapter, so the checkboxes only change when the rows are
     * bound again.
     */
    public void setSelect(int position) {
        if (!isMultiple) {
            for (int i = 0; i < mData.size(); i++) {
                mMap.put(mData.get(i).getId(), false);
            }
        }


        mMap.put(mData.get(position).getId(), true);

        for (Integer integer : mMap.keySet()) {

        }

    }

    /**
     * Returns null when no id is checked or when no current item has a checked id.
     */
    public SecKillPageBean.DataBean.CourseListBean getSelectData() {

        for (Integer id : mMap.keySet()) {
            if (mMap.get(id)) {
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).getId() == id) {
                        return mData.get(i);
                    }
                }
            }
        }


        return null;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillPageBean.DataBean.CourseListBean item) {

        CheckBox checkBox = helper.getView(R.id.cb_check);

        helper.setText(R.id.tv_item_name, item.getName() + "")
                .setChecked(R.id.cb_check, false)
                .addOnClickListener(R.id.cb_check);

        // Replaces the false set in the chain above with the stored state. The Boolean is unboxed,
        // so an id missing from the map throws NullPointerException.
        checkBox.setChecked(mMap.get(item.getId()));

        helper.getLayoutPosition();

    }
}
