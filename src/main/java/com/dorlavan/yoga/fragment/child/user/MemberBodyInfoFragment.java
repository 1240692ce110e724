/*
 * Shows one member's body-test records, using the shop and member ids that the hosting
 * UserActivity supplies at attach time. Building the view binds the widgets, attaches an adapter
 * over mBeanList and posts a request for the member's file detail. The shared response handler
 * parses the reply, appends its user-file entries to that same list, and sends a Handler message
 * that refreshes the adapter. onAttach must run before getSuccessView, because the request reads
 * shopId and userId. A failed request hides the loading dialog and shows a network-error toast. A
 * result code other than "1", or null data, shows the server's message instead.
 */
package com.dorlavan.yoga.fragment.child.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.Activity.user.UserActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.FrUserBodyInfoAdapter;
import com.dorlavan.yoga.bean.MemberBodyInfoBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.fragment.BasicFragment;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;
import com.dorlavan.yoga.wight.ListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.Logcat;

/**
* 会员信息----》体测信息
*/
public class MemberBodyInfoFragment extends BasicFragment {

    String shopId;
    String userId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a UserActivity; with any other host this line throws
        // ClassCastException.
        shopId = ((UserActivity) context).getShopId();
        userId = ((UserActivity) context).getMemberId();
    }

    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.cb_boy)
    CheckBox mCbBoy;
    @BindView(R.id.cb_glri)
    CheckBox mCbGlri;
    @BindView(R.id.tv_height)
    TextView mTvHeight;
    @BindView(R.id.tv_height_unit)
    TextView mTvHeightUnit;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_age_unit)
    TextView mTvAgeUnit;
    @BindView(R.id.et_age)
    EditText mEtAge;
    @BindView(R.id.tv_width)
    TextView mTvWidth;
    @BindView(R.id.et_width)
    EditText mEtWidth;
    @BindView(R.id.tv_width_unit)
    TextView mTvWidthUnit;
    @BindView(R.id.lv_list)
    ListViewForScrollView mLvList;
    @BindView(R.id.btn_user_update)
    Button mBtnUserUpdate;
    
    /**
     * Handed to the adapter in initView; responses append to this same list object rather than
     * replacing it.
     */
    List<MemberBodyInfoBean.UserFileBean> mBeanList = new ArrayList<>();
    FrUserBodyInfoAdapter mAdapter;
    MemberBodyInfoBean mInfoBean;
    /**
     * Never reassigned in the shown code, so it stays 1; getData receives it, but the request body
     * carries only shopId and userId.
     */
    int pageIndex = 1;
    private static final int NOT_1 = 1;
    private static final int NOT_2 = 2;
    /**
     * Only NOT_1 is handled, and it just calls notifyDataSetChanged on the adapter; any other
     * message code is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case NOT_1:   
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public View getSuccessView() {
        // Inflated with a null parent, then bound, so the @BindView fields are set before initView
        // uses mLvList.
        View view = View.inflate(mActivity, R.layout.fragment_user_body_info, null);
        ButterKnife.bind(this, view);
        initView(view);
        // The fetch starts after the adapter is attached, so the response notifies an adapter that
        // already shows mBeanList.
        getData(pageIndex);
        return view;
    }
    private void initView(View view) {
        mAdapter = new FrUserBodyInfoAdapter(mActivity, mBeanList, R.layout.item_user_body);
        mLvList.setAdapter(mAdapter);
    }

    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(mActivity) {
        @Override
        public void onResponse(Request request, String json) {
            super.onResponse(request, json);
            Logcat.i("resultBean：", json);
            mActivity.hideLoadDialog();
            // Success needs code "1" and non-null data; otherwise the server's message is toasted.
            ResultBean2 resultBean = JSON.parseObject(json, ResultBean2.class);
            if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                // getData sets netTag to "BodyData" just before posting; the data string is then
                // parsed a second time, into MemberBodyInfoBean.
                if (!StringUtil.isBank(netTag) && netTag.equals("BodyData")) {
                    mInfoBean = JSON.parseObject(resultBean.getData(), MemberBodyInfoBean.class);
                    // Appends without clearing, so each further successful response grows the
                    // list.
                    mBeanList.addAll(mInfoBean.getUserFile());
                    // The refresh is posted only when the list is non-empty and pageIndex is 1; an
                    // empty result leaves the adapter un-notified.
                    if (mBeanList.size() > 0 && pageIndex == 1) {
                        Message msg = new Message();
                        msg.what = NOT_1;
                        msg.obj = new Bundle();
                        handler.sendMessage(msg);
                    }
                }else if (!StringUtil.isBank(netTag) && netTag.equals("0")) {

                }
            } else {
                ToastUtil.showToast(resultBean.getMsg());
            }
        }

        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            // The loading dialog is hidden on failure as well, and then the shared network-error
            // text is shown.
            mActivity.hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };
    /**
     * 获取数据
     *
     * @param pageIndex
     */
    public void getData(int pageIndex) {
        // Set before posting so that onResponse can tell which request a reply belongs to.
        netTag = "BodyData";
        Map<String, String> keyValues = new HashMap<String, String>();
        keyValues.put("shopId", "" + shopId);
        keyValues.put("userId", "" + userId);
        Logcat.i("会员体测提价的数据 "  + keyValues.toString());
        // Posts shopId and userId as form values; the "" + prefix sends a null id as the text
        // "null" rather than leaving it out.
        HttpHelper.getInstance().post(mActivity, "http://api.example/mall/user_file_api/detail", keyValues, mOkHttpResponseHandler);
    }


}
