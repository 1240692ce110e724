/*
 * Shows one member's profile and lets the user edit it, create a card for the member, or switch
 * the member between normal and blacklisted. The host must be a UserActivity, and onAttach copies
 * the member record, shop id and user id from it. getSuccessView inflates and binds the layout and
 * then requests the profile, and onResume requests it again. One shared handler serves both
 * endpoints and picks a branch by URL path. A profile reply refills mUserInfo and redraws through
 * initView; a status reply flips isNormal locally. Blacklisting or restoring first shows a confirm
 * dialog, and only its confirm button posts through UpdateMemberState.
 */
package com.dorlavan.yoga.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.Activity.membership.CreatCardActivity;
import com.dorlavan.yoga.Activity.user.AddMembershipActvitiy;
import com.dorlavan.yoga.Activity.integral.RewardActivity;
import com.dorlavan.yoga.Activity.user.UserActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.UserMembershipInfoBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.Logcat;

public class MemberFragment extends BasicFragment {


    @BindView(R.id.btn_reward)
    Button mBtnReward;
    Unbinder unbinder;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_remake)
    TextView tv_remake;
    @BindView(R.id.btn_change)
    Button btnChange;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_creat_card)
    Button btnCreatCard;
    /**
     * isNormal is null until initView first runs, and the delete button does nothing while it is
     * null. true means normal; false means blacklisted.
     */
    Boolean isNormal;
    /**
     * This starts as the host's copy from onAttach and is replaced by every successful getUserInfo
     * reply.
     */
    private UserMembershipInfoBean.DataBean mUserInfo;
    String TAG = "mem";
    /**
     * Both ids are sent as "" + id, so a null id is posted as the text "null".
     */
    String userId;
    String shopId;

    // 用于异步请求的handler
    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(mActivity) {
        @Override
        public void onResponse(Request request, String response) {
            super.onResponse(request, response);
            Logcat.i("resultBean：", response);
            //第一，在此对返回状态码，报错信息进行统一处理。
            mActivity.hideLoadDialog();
            // A reply counts as success only when code is "1" and data is non-null. Otherwise the
            // server's message is toasted and nothing on screen changes, for either endpoint.
            ResultBean2 resultBean = JSON.parseObject(response, ResultBean2.class);
            if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                // Routing uses the end of the encoded path, so the host and any query string do
                // not affect which branch runs.
                if (request.url().encodedPath().endsWith("/Userinfo/del")) {
                    //第二，在此对返回的正确的json串进行解析并返回值
                    ToastUtil.showToast(resultBean.getMsg());
                    // A successful update flips the local state rather than fetching again. Button
                    // text and status label follow isNormal.
                    if (isNormal) {
                        isNormal = false;
                        btnDelete.setText("恢复");
                        tvStatus.setText("已拉黑");
                    } else {
                        isNormal = true;
                        btnDelete.setText("拉黑");
                        tvStatus.setText("正常");
                    }

                } else if (request.url().encodedPath().endsWith("/Userinfo/getUserInfo")) {
                    // data is parsed a second time into DataBean. initView then redraws every
                    // field and resets isNormal from is_deleted.
                    mUserInfo = JSON.parseObject(resultBean.getData(), UserMembershipInfoBean.DataBean.class);
                    Log.d(TAG, "onResponse: " + mUserInfo.getIs_deleted() + mUserInfo.getName());
                    initView();
                }

            } else {
                ToastUtil.showToast(resultBean.getMsg());
            }
        }

        @Override
        public void onError(Request request, Exception e) {
            super.onError(request, e);
            //第三，在此对除正确的json串（自己服务器）以外的网络错误提示语进行统一管理
            mActivity.hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // These casts need the host to be a UserActivity; any other host throws ClassCastException
        // when the fragment attaches.
        mUserInfo = ((UserActivity) context).getUserInfo();
        shopId = ((UserActivity) context).getShopId();
        userId = ((UserActivity) context).getMemberId();
    }


    @Override
    public View getSuccessView() {
        View view = View.inflate(mActivity, R.layout.fragment_user_info, null);
        // The views must be bound before getUserInfo, because its reply calls initView, which
        // writes into them.
        ButterKnife.bind(this, view);//绑定初始化

        getUserInfo();


        return view;
    }

    private void initView() {
        // Without a profile the views keep whatever the layout shows, and isNormal stays
        // unchanged.
        if (mUserInfo != null) {
            tvName.setText(mUserInfo.getName());
            tvPhone.setText(mUserInfo.getMobile());
            tvEmail.setText(mUserInfo.getMailbox());
            tv_remake.setText(mUserInfo.getRemarks());
            // is_deleted 0 shows normal with a blacklist button. Any other value shows blacklisted
            // with a restore button.
            if (mUserInfo.getIs_deleted() == 0) {
                tvStatus.setText("正常");

                isNormal = true;
                btnDelete.setText("拉黑");
            } else {
                tvStatus.setText("已拉黑");

                btnDelete.setText("恢复");
                isNormal = false;
            }
            // The default head image is shown until head_pic loads.
            Glide.with(getActivity()).load(mUserInfo.getHead_pic()).crossFade().placeholder(R.drawable.default_heardimg).into(ivHead);
        }

    }

    /**
     * 会员状态修改
     * 0正常，1拉黑
     */
    public void UpdateMemberState(int status) {
        // The reply goes to the del branch, which flips isNormal instead of reading the status
        // back. So status must always be the opposite of the current state, as onViewClicked
        // arranges.
        Map<String, String> map = new HashMap<>();
        map.put("shopId", "" + shopId);
        map.put("userId", "" + userId);
        map.put("status", "" + status);
        Logcat.i("会员拉黑、恢复提交的参数：" + map.toString()); //打印请求参数
        HttpHelper.getInstance().post(mActivity, "https://api.example/mall/Userinfo/del", map,
                mOkHttpResponseHandler);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // The profile is reloaded each time this runs, including on every resume. For example,
        // returning from the edit screen refreshes the fields.
        Map<String, String> map = new HashMap<String, String>();
        map.put("shopId", "" + shopId);
        map.put("userId", "" + userId);

        Logcat.i("获取用户信息提交的参数：" + map.toString()); //打印请求参数
        HttpHelper.getInstance().post(mActivity, "https://api.example/mall/Userinfo/getUserInfo", map,
                mOkHttpResponseHandler);

    }


    @OnClick({R.id.btn_change, R.id.btn_creat_card, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_change:
                Intent i = new Intent(getContext(), AddMembershipActvitiy.class);
                i.putExtra("userId", "" + mUserInfo.getUser_id());
                // Request code 1 is sent, but onActivityResult checks only the result code.
                startActivityForResult(i, 1);
                break;
            case R.id.btn_creat_card:

                // Both this case and btn_change read ids from mUserInfo, so they need the profile
                // to be set.
                CreatCardActivity.startActivity(getActivity(), "" + mUserInfo.getUser_id(), "" + mUserInfo.getShop_id(), false);
                break;
            case R.id.btn_delete:
                // Taps are ignored until initView has set isNormal, so the dialog cannot open
                // before the state is known.
                if (isNormal == null) {
                    break;
                }
                // A normal member gets the blacklist prompt ("1"); a blacklisted member gets the
                // restore prompt ("0").
                if (isNormal) {
                    showLeaveDialog("1");
                } else {
                    showLeaveDialog("0");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The profile is reloaded only when the started screen returns result code 1. Any other
        // result code is just logged.
        if (resultCode == 1) {
            getUserInfo();

        }
        Log.d(TAG, "onActivityResult:resultCode " + resultCode);

    }

    /**
     * 弹出拉黑/恢复确认弹框
     */
    public void showLeaveDialog(final String status) {
        final Dialog dialog;
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getContext(), R.layout.dialog_card_freeze, null);
        TextView tv_note = (TextView) view.findViewById(R.id.tv_note);
        TextView btn_confirm = (TextView) view.findViewById(R.id.tv_submit);
        TextView btn_cancle = (TextView) view.findViewById(R.id.tv_cancel);
        // Status "1" words the note as adding the member to the blacklist; any other status words
        // it as removing them.
        if (status.equals("1")) {
            // Shows characters 8 to 11 of the mobile number. For example, "12345678901" gives
            // "8901". A shorter number shows its last four characters.
            tv_note.setText("你确定要把电话尾数" + mobileTail(mUserInfo.getMobile()) + "的用户拉入黑名单吗?");
        } else {
            tv_note.setText("你确定要把" + mobileTail(mUserInfo.getMobile()) + "的用户从黑名单中移除吗?");

        }
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string status becomes the int sent to the server: "1" gives 1, and anything
                // else gives 0.
                if (status.equals("1")) {
                    UpdateMemberState(1);
                } else {
                    UpdateMemberState(0);
                }
                // The dialog closes as soon as the request is posted. The outcome arrives later as
                // a toast from the handler.
                dialog.dismiss();
            }
        });

        //取消按钮的点击事件设置
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The window's current attributes are copied first so only width and height change.
        // MATCH_PARENT stretches the dialog across the screen width.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        // With a transparent window background, only the inflated layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Touches outside the dialog do not close it, so the user has to choose one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Returns "" for null. For 11 or more characters it returns indexes 7 to 10: "1234567890123"
     * gives "8901". A shorter string gives its last four characters, or all of it: "12345" gives
     * "2345" and "123" gives "123".
     */
    private String mobileTail(String mobile) {
        if (mobile == null) {
            return "";
        }
        if (mobile.length() >= 11) {
            return mobile.substring(7, 11);
        }
        return mobile.substring(Math.max(0, mobile.length() - 4));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the profile current after other screens have edited it.
        getUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick(R.id.btn_reward)
    public void onViewClicked() {
        // The reward button opens RewardActivity and passes no member data.
        startActivity(RewardActivity.class);
    }
}
