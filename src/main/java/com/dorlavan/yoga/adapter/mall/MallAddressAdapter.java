/*
 * Binds each AddressBean to a row showing name, mobile and address, marks the default address, and
 * forwards taps on the default checkbox, delete area and edit area to a setAddressInterface
 * callback with the row index. The adapter does not change data itself on these taps; the callback
 * decides, and setBeanList then swaps the contents and refreshes.
 */
package com.dorlavan.yoga.adapter.mall;

import android.content.Context;
import android.view.View;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.mall.AddressBean;

import java.util.List;

/**
 * 收获地址列表Adapter
 */
public class MallAddressAdapter extends CommonAdapter<AddressBean> {
    /**
     * The same list that was passed to the superclass. setBeanList copies the new items into it and
     * then refreshes.
     */
    List<AddressBean> mBeanList;
    /**
     * Optional; while it is null every tap is ignored.
     */
    private setAddressInterface mAddressInterface;

    public void setAddressInterface(setAddressInterface checkInterface) {
        this.mAddressInterface = checkInterface;
    }

    public MallAddressAdapter(Context context, List<AddressBean> datas, int layoutId) {
        super(context, datas, layoutId);

        this.mBeanList = datas;
    }

    public void setBeanList(List<AddressBean> mBeanList) {
        // If the caller passes the very list already held, clearing it first would empty the
        // source before addAll, so the copy is skipped and only the refresh runs.
        if (this.mBeanList != mBeanList) {
            this.mBeanList.clear();
            this.mBeanList.addAll(mBeanList);
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(final ViewHolder holder, AddressBean mBean, final int i) {
        holder.setText(R.id.tv_address_name, mBean.getUser_name());
        holder.setText(R.id.tv_address_mobile, mBean.getMobile());
        holder.setText(R.id.tv_address, mBean.getAddress());
        // Only the value 1 counts as default; 0 or any other value hides the badge and unchecks
        // the box. Both branches set both views, so a reused row never keeps the previous row's
        // state.
        if (mBean.getIs_default() == 1) {
            holder.getView(R.id.tv_address_default).setVisibility(View.VISIBLE);
            holder.setCheckBox(R.id.cb_default, true);
        } else {
            holder.getView(R.id.tv_address_default).setVisibility(View.GONE);
            holder.setCheckBox(R.id.cb_default, false);
        }
        // Each handler reports the index i passed to this bind, so the callback must look up the
        // item by that index in the current list.
        holder.setOnClickListener(R.id.cb_default, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAddressInterface != null) {
                    mAddressInterface.setDefaultAddress(i);
                }
            }
        }).setOnClickListener(R.id.ll_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAddressInterface != null) {
                    mAddressInterface.deleteAddress(i);
                }
            }
        }).setOnClickListener(R.id.ll_update, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAddressInterface != null) {
                    mAddressInterface.updateAddress(i);
                }
            }
        });

    }

    /**
     * Callbacks receive the row position, not the bean.
     */
    public interface setAddressInterface {
        void setDefaultAddress(int i);// 进行设定默认收获地址

        void deleteAddress(int i);//删除地址

        void updateAddress(int i);//编辑地址
    }
}
