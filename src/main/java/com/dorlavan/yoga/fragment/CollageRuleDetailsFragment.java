/*
 * Shows the rules of one group-buy as a read-only screen. getSuccessView must run first: it
 * inflates the layout, binds the annotated fields and disables the price and time boxes. A caller
 * then passes a details bean to setCollageDetailsBean, which stores it and renders its data
 * through initViewData. initViewData picks one of two presentations by type and fills llAddItem
 * with one disabled row per tier, using ViewHolder for ladder rows and ViewHolder1 for fixed rows.
 * getData requests the details by id behind a loading dialog, and onActivityResult calls it again
 * when the result code is 1.
 */
package com.dorlavan.yoga.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.suke.widget.SwitchButton;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.CollageDetailsBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.dialog.LoadDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;

import okhttp3.Call;

import vip.devkit.library.Logcat;

public class CollageRuleDetailsFragment extends BasicFragment {
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_add_item)
    LinearLayout llAddItem;
    @BindView(R.id.switch_one_key)
    SwitchButton switchOneKey;
    @BindView(R.id.et_collage_time)
    EditText etCollageTime;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.rl_onekey)
    RelativeLayout rl_onekey;
    @BindView(R.id.rl_price)
    RelativeLayout rl_price;
    @BindView(R.id.et_collage_price)
    EditText etCollagePrice;
    /**
     * Sent as the id query parameter by getData.
     */
    String id = null;
    /**
     * Set by setCollageDetailsBean; initViewData reads its data flag, so it must be assigned
     * before rendering.
     */
    CollageDetailsBean mCollageDetailsBean;

    /**
     * Renders immediately, so the bound views must already exist; a bean whose data is null
     * produces the error toast instead of filled views.
     */
    public void setCollageDetailsBean(CollageDetailsBean pCollageDetailsBean) {
        mCollageDetailsBean = pCollageDetailsBean;
        initViewData(mCollageDetailsBean.getData());

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public View getSuccessView() {
        // Inflated without a parent, then bound, so every annotated field refers to this tree from
        // here on.
        View view = View.inflate(mActivity, R.layout.activity_collage_rule_details, null);
        ButterKnife.bind(this, view);
        // Both boxes only display values on this screen, matching the disabled inputs in the
        // generated rows.
        etCollagePrice.setEnabled(false);
        etCollageTime.setEnabled(false);
        return view;
    }

    public void getData() {
        String url = "http://market-api.example/api/Miaoshaapp/getPtDetail";
        // Each callback hides the dialog, so it is dismissed on success, on an empty body and on
        // error alike.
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
                        Logcat.e("json:" + response);
                        // An empty body is handled like a network failure, with the same toast.
                        if (!TextUtils.isEmpty(response)) {
                            // The parsed bean lives in a local that shadows the field, so the
                            // field keeps the bean from setCollageDetailsBean.
                            CollageDetailsBean mCollageDetailsBean = JsonUtil.parseJsonToBean(response, CollageDetailsBean.class);
                            if (mCollageDetailsBean.getCode() == 1) {

                            }
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));

                        }
                    }
                });
    }

    private void initViewData(CollageDetailsBean.DataBean pDataBean) {
        if (pDataBean == null) {
            ToastUtil.showToast("网络异常，请重试");
        } else {
            // Times are in seconds and become milliseconds; the long literal makes the product
            // long, so a value above 2147483 seconds does not wrap as an int multiply would.
            tvEndTime.setText(TimeUtils.millis2String(pDataBean.getStart_time() * 1000L, new SimpleDateFormat("yyyy/MM/dd")) + "~" + TimeUtils.millis2String(pDataBean.getEnd_time() * 1000L, new SimpleDateFormat("yyyy/MM/dd")));
            // Only type 1 gets the ladder label; every other value gets the fixed label.
            tvType.setText(pDataBean.getType() == 1 ? "拼团类型:阶梯式拼团" : "拼团类型:固定式拼团");
            // Pre-filled from pp_price; in the type 1 branch, any entry whose is_mr is not 2
            // overwrites it with that entry's deposit.
            etCollagePrice.setText(pDataBean.getPp_price());

            // Clearing first makes repeated calls replace the rows instead of appending to earlier
            // ones.
            llAddItem.removeAllViews();
            // Stays false unless a type 1 entry with is_mr other than 2 sets it; with several such
            // entries the last one wins.
            Boolean b = false;
            // Type 1 shows the price row and lists ladder tiers; any other type shows the time row
            // and lists fixed tiers; the one-key row is hidden in both cases.
            if (pDataBean.getType() == 1) {
                rl_time.setVisibility(View.GONE);
                rl_onekey.setVisibility(View.GONE);
                rl_price.setVisibility(View.VISIBLE);
                // With an empty ladder list, no rows are added and the switch is left in its prior
                // state.
                if (pDataBean.getPtmode().getJt().size() > 0) {
                    for (int i = 0; i < pDataBean.getPtmode().getJt().size(); i++) {
                        // An entry with is_mr 2 becomes a visible tier row; any other entry adds
                        // no row and only supplies the deposit and the is_autosuff state.
                        if (pDataBean.getPtmode().getJt().get(i).getIs_mr() == 2) {
                            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.add_ladder_collage_item, llAddItem, false);
                            ViewHolder holder = new ViewHolder(itemView);
                            // Appending an empty string turns each value into text, so setText
                            // displays the number instead of treating it as a resource id.
                            holder.tvStartNum.setText(pDataBean.getPtmode().getJt().get(i).getMin_number() + "");
                            holder.tvEndNum.setText(pDataBean.getPtmode().getJt().get(i).getMax_number() + "");
                            holder.etLadderPrice.setText(pDataBean.getPtmode().getJt().get(i).getPrice() + "");
                            holder.tvStartNum.setEnabled(false);
                            holder.tvEndNum.setEnabled(false);
                            holder.etLadderPrice.setEnabled(false);
                            llAddItem.addView(itemView);
                        } else {
                            etCollagePrice.setText(pDataBean.getPtmode().getJt().get(i).getDeposit());
                            // An is_autosuff of 0 gives true and any other value gives false; for
                            // example, 1 gives false, which selects the second status label.
                            b = pDataBean.getPtmode().getJt().get(i).getIs_autosuff() == 0 ? true : false;
                            tv_status.setText(b ? "开" : " 关");
                            Logcat.e("b:" + b + "getIs_autosuff:" + pDataBean.getPtmode().getJt().get(i).getIs_autosuff());
                        }
                    }
                    // Set after the loop, so it reflects the last entry whose is_mr is not 2, then
                    // disabled to keep it read-only.
                    switchOneKey.setChecked(b);
                    switchOneKey.setEnabled(false);


                }
            } else {
                rl_time.setVisibility(View.VISIBLE);
                rl_onekey.setVisibility(View.GONE);
                rl_price.setVisibility(View.GONE);
                // The success time appears only in the non-ladder layout, where rl_time is
                // visible.
                etCollageTime.setText(pDataBean.getSuc_pr_time());
                if (pDataBean.getPtmode().getGd().size() > 0) {
                    for (int i = 0; i < pDataBean.getPtmode().getGd().size(); i++) {
                        // Unlike the ladder branch, every fixed entry becomes a row, with no
                        // filtering.
                        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.add_fixed_collage_item, llAddItem, false);
                        ViewHolder1 holder = new ViewHolder1(itemView);
                        holder.tvEndNum.setText(pDataBean.getPtmode().getGd().get(i).getGd_number() + "");
                        holder.tvPrice.setText(pDataBean.getPtmode().getGd().get(i).getPrice() + "");
                        // In fixed rows an is_autosuff of 2 means checked; for example, a fixed
                        // entry with 0 shows unchecked, even though 0 means on in the ladder
                        // branch.
                        holder.switch_one_key.setChecked(pDataBean.getPtmode().getGd().get(i).getIs_autosuff() == 2 ? true : false);
                        holder.tvEndNum.setEnabled(false);
                        holder.tvPrice.setEnabled(false);
                        holder.switch_one_key.setEnabled(false);
                        llAddItem.addView(itemView);
                    }
                }


            }
            if (mCollageDetailsBean.getData().getData_flag() == 2) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 1 reloads the details whatever the request code.
        if (resultCode == 1) {
            getData();
        }
    }

    /**
     * Holds one ladder row's three inputs; binding happens in the constructor, so the fields are
     * ready once it returns.
     */
    static class ViewHolder {
        @BindView(R.id.tv_start_num)
        EditText tvStartNum;
        @BindView(R.id.tv_end_num)
        EditText tvEndNum;
        @BindView(R.id.et_ladder_price)
        EditText etLadderPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one fixed-tier row; its switch shares the switch_one_key id with the fragment's own
     * switch, but lookup is limited to the row view, so the two do not clash.
     */
    static class ViewHolder1 {
        @BindView(R.id.tv_end_num)
        TextView tvEndNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.switch_one_key)
        SwitchButton switch_one_key;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
