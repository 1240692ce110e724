/*
 * Shows one membership card's details and lets the shop list or unlist it, recommend it, delete
 * it, share it or change its card image. `getdata` posts a "cardInfo" request. The single
 * `mOkHttpResponseHandler` then fills the lesson list, sets the `isground` and `isrecommend` flags
 * and builds the card header through `addhead`. Each action method sets the inherited `netTag`
 * field before posting, and the handler reads `netTag` to decide what the reply means. The image
 * flow runs from the header click through `onActivityResult` and `getRestltData` to `uploadCard`,
 * which sends a multipart request.
 */
package com.dorlavan.yoga.Activity.membership;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dorlavan.yoga.Activity.share.ShareActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.ShopMembershipDetailsCardAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.LoginBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.ShopMembershipCardDetailsBean;
import com.dorlavan.yoga.bean.ShopMembershipDetailsCardBean;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;
import com.dorlavan.yoga.wight.RoundImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Request;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;

/**
 * 会员卡详情
 */
public class MembershipDetails extends BaseActivity {


    /**
     * Card id read from the launching intent and sent as "id" or "cardId" in every request; it
     * stays null if the intent had no extras.
     */
    String CardId;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    ShopMembershipDetailsCardAdapter adapter;
    /**
     * Flat rows for the adapter, mixing shop-name rows with lesson rows; it is cleared and
     * refilled on each "cardInfo" reply.
     */
    List<ShopMembershipDetailsCardBean> userCardBeanList;
    /**
     * Card returned by the last "cardInfo" reply; it stays null until the first load succeeds,
     * which is why sharing and deleting return early.
     */
    ShopMembershipCardDetailsBean.DataBean.CardBean cardInfo;

    String TAG = "MEM";
    @BindView(R.id.btn_change_course)
    Button btnChangeCourse;
    @BindView(R.id.btn_recommend)
    Button btnRecommend;
    @BindView(R.id.btn_grounding)
    Button btnGrounding;
    @BindView(R.id.btn_extension)
    Button btnExtension;
    @BindView(R.id.btn_change)
    Button btnChange;
    /**
     * Card kind string: "1" is shown as a term card, "2" as a count card, and any other value as a
     * stored-value card, both in the header and in the adapter.
     */
    String type;
    Button btn_del;
    /**
     * Boxed flags that stay null until the first card load sets them, so the recommend and listing
     * buttons do nothing before then; `isground` is true when the server's is_deleted is 0.
     */
    Boolean isrecommend, isground;

    /**
     * Request code for the image picker; its result is expected back as resultCode GETTEM + 1.
     */
    private int GETTEM = 0x2712;
    /**
     * Both fields are assigned the same riv_bg view in `addhead`; `mRlBack` being non-null is the
     * sign that the header exists.
     */
    private RoundImageView mRlBack,rivBg;
    /**
     * Last picked image path and style action, kept so `uploadCard` can read the path after
     * `getRestltData` returns.
     */
    private String mImage, mAction;

    /**
     * Puts the card id and the type (as "courseType") in the intent. With forResult, it launches
     * with request code 10 only when the context is a BaseActivity, otherwise nothing starts;
     * request code 10 is the one `onActivityResult` treats as a reload.
     */
    public static void startActivity(String type,Context context, String CardId, boolean forResult) {
        Intent intent = new Intent(context, MembershipDetails.class);
        intent.putExtra("cardId", CardId);
        intent.putExtra("courseType", type);
        if (!forResult) {
            context.startActivity(intent);
        } else {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).startActivityForResult(intent, 10);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // A plain "type" extra takes precedence over "courseType" when both are present.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            // startActivity() passes the card type as "courseType"
            if (type == null) {
                type = bundle.getString("courseType");
            }
            CardId = bundle.getString("cardId");
        }
    }

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_membership_details, null);
        tvBaseTitle.setText(CommonUtil.getString(R.string.membership_card_details));
        flContains.addView(view);
        ivBaseAdd.setVisibility(View.VISIBLE);
        ivBaseAdd.setImageResource(R.drawable.icon_share);
        ButterKnife.bind(this);
        // The delete button has no @BindView and is wired by hand from the inflated view.
        btn_del = (Button) view.findViewById(R.id.btn_del);
        initData();
        Log.d(TAG, "CardId: " + CardId);

        // The list is created empty and handed to the adapter; the response handler later fills
        // this same list in place and passes it back through setNewData.
        userCardBeanList = new ArrayList<>();
        adapter = new ShopMembershipDetailsCardAdapter(type, R.layout.item_mem_membership_card_details, userCardBeanList);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter);
        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog();
            }
        });
        // The first load is started here, so the header and flags exist only after its reply
        // arrives.
        getdata();
    }

    @Override
    protected void rightOnclick() {
        super.rightOnclick();
        if (cardInfo == null) return;
        String json = PrefUtils.getBean(this);
        LoginBean loginBean = JsonUtil.parseJsonToBean(json,LoginBean.class);

        String shareUrl = "https://share.example/mall/card/detail.html?shopid=" + PrefUtils.getShopId(this) + "&cardId=";

        Bundle bundle = new Bundle();
        bundle.putString("url", shareUrl + cardInfo.getId());
        // Title text built from the card's name and price.
        bundle.putString("title", "瑜伽卡详情(" + cardInfo.getName() + "仅售" + cardInfo.getPrice()  + "元。欢迎学员抢购会员卡！)");

        bundle.putString("description","点击查看详情");

        bundle.putString("imageUrl", loginBean.getData().getShop_logopath());

        startActivity(ShareActivity.class, bundle);
    }

    /**
     * Recommend and listing each open a confirm dialog for the opposite of the current state; the
     * change-course and extension buttons have no action.
     */
    @OnClick({R.id.btn_change_course, R.id.btn_recommend, R.id.btn_grounding, R.id.btn_extension, R.id.btn_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_change_course:
                break;
//              推荐
            case R.id.btn_recommend:
                if (isrecommend == null) break;
                if (isrecommend) {
                    showDialog("unrecommend");
                } else {
                    showDialog("recommend");
                }

                break;
//              上架下架
            case R.id.btn_grounding:
                if (isground == null) break;
                if (isground) {
                    showDialog("unground");
                } else {
                    showDialog("ground");
                }

                break;
            case R.id.btn_extension:
                break;

//              修改卡限制
            case R.id.btn_change:
                // Opens the limit editor; its result code 0x0001 is handled in `onActivityResult`
                // by reloading.
                ChangeMembershipCardLimitActivity.startActivity(this, CardId);


                break;
        }
    }

    /**
     * The netTag value "cardInfo" tells the shared handler to treat the reply as a full card load;
     * the loading dialog is hidden again in onResponse or onError.
     */
    public void getdata() {
        netTag = "cardInfo";
        Map map = new HashMap();
        map.put("shopId", PrefUtils.getShopId(this));
        map.put("id", CardId);
        HttpHelper.getInstance().post(this, "https://api.example/mall/card/getCardList", map, mOkHttpResponseHandler);
        this.showLoadDialog("加载中...");
        Log.d(TAG, "getdata: " + map);
    }

    /**
     * Rebuilds the card header from `cardInfo` and the two flags. Earlier headers are removed
     * first, so repeated loads don't stack headers. It unboxes `isground` and `isrecommend`, so it
     * runs only after the handler has set them.
     */
    public void addhead() {
        adapter.removeAllHeaderView();
        // Button labels show the action to take next: a listed card offers unlisting, and a
        // recommended card offers cancelling the recommendation.
        if (isground) {
            btnGrounding.setText("下架");
        } else {
            btnGrounding.setText("上架");
        }
        if (isrecommend) {
            btnRecommend.setText("取消推荐");

        } else {
            btnRecommend.setText("推荐");
        }
        View view = View.inflate(this, R.layout.user_card_details_head, null);
        TextView mTvCardName = view.findViewById(R.id.tv_card_name);
        mRlBack = view.findViewById(R.id.riv_bg);
        rivBg = view.findViewById(R.id.riv_bg);
        TextView mTvCardPrice = view.findViewById(R.id.tv_price);
        TextView mTvValidData = view.findViewById(R.id.tv_date);
        TextView mTvDescribe = view.findViewById(R.id.tv_describe);
        TextView mTvDot = view.findViewById(R.id.tv_dot);
        TextView mTvCardType = view.findViewById(R.id.tv_card_type);

        // Tapping the card image opens the style picker in "update" mode with the current image
        // URL; the answer comes back to `onActivityResult` under request code GETTEM.
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MembershipDetails.this, AddTemActivity.class);
                intent.putExtra("action","update");
                intent.putExtra("url",cardInfo.getShop_card_image_url());
                startActivityForResult(intent, GETTEM);
            }
        });

        mTvCardName.setText(cardInfo.getName());
        mTvCardPrice.setText("¥" + cardInfo.getPrice());
        // Type "1" hides the count line; "2" shows has_time as a count of uses; any other type
        // shows it as points.
        if ("1".equals(type)) {
            mTvDot.setVisibility(View.INVISIBLE);
            mTvCardType.setText("期限卡");
        } else if ("2".equals(type)) {
            mTvDot.setText("有效次数:" + cardInfo.getHas_time() + "次");
            mTvCardType.setText("次卡");
        } else {
            mTvDot.setText("有效点数:" + cardInfo.getHas_time() + "点");
            mTvCardType.setText("储值卡");
        }
        mTvValidData.setText("有效期:" + cardInfo.getHas_term() + "月");
        mTvDescribe.setText(cardInfo.getUse_shop_list());

        adapter.addHeaderView(view);

        // The server image is loaded only when a URL is present, so otherwise the view keeps its
        // layout default.
        String shop_card_image_url = cardInfo.getShop_card_image_url();
        if (!TextUtils.isEmpty(shop_card_image_url)) {
            loadTemIma(shop_card_image_url, rivBg);
        }
    }

    /**
     * Shared handler for every request except the image upload. The meaning of each reply depends
     * on `netTag`, so each request method sets the tag right before posting. A reply with code "1"
     * and null data falls through with no toast.
     */
    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {
        @Override
        public void onResponse(final Request request, final String json) {
            super.onResponse(request, json);
            Logcat.i("返回的Json:" + json);
            Log.d(TAG, "onResponse: " + json);
            hideLoadDialog();
            ResultBean2 resultBean = com.alibaba.fastjson.JSON.parseObject(json, ResultBean2.class);
            // Only code "1" with non-null data reaches the branches below; any other code shows the
            // server's message.
            if ("1".equals(resultBean.getCode())) {

                if (resultBean.getData() != null) {
                    if (!StringUtil.isBank(netTag) && netTag.equals("cardInfo")) {
                        // The same JSON is parsed again into the detailed bean, because
                        // ResultBean2 carries only code, message and data.
                        ShopMembershipCardDetailsBean bean = JsonUtil.parseJsonToBean(json, ShopMembershipCardDetailsBean.class);
                        cardInfo = bean.getData().getCard();
                        if (!ListUtil.isEmpty(userCardBeanList)) {
                            userCardBeanList.clear();
                        }
                        // Flattens shops into rows: each shop adds one name row, then one row per
                        // lesson. Example: shops with 3 and 1 lessons give 6 rows in the order
                        // name, 3 lessons, name, 1 lesson.
                        for (int i = 0; i < bean.getData().getLessonArr().size(); i++) {
                            String shopName = bean.getData().getLessonArr().get(i).getShopName();
                            ShopMembershipDetailsCardBean userCardShopNameBean = new ShopMembershipDetailsCardBean();
                            userCardShopNameBean.setShopName(shopName);
                            userCardBeanList.add(userCardShopNameBean);
                            List<ShopMembershipCardDetailsBean.DataBean.LessonArrBean.CardLessonBean> courList = bean.getData().getLessonArr().get(i).getCardLesson();
                            for (int j = 0; j < courList.size(); j++) {
                                ShopMembershipCardDetailsBean.DataBean.LessonArrBean.CardLessonBean membershipLessonBean = courList.get(j);
                                ShopMembershipDetailsCardBean userCardBean = new ShopMembershipDetailsCardBean();
                                userCardBean.setBean(membershipLessonBean);
                                userCardBeanList.add(userCardBean);
                            }
                        }
                        adapter.setNewData(userCardBeanList);
                        // Only status 0 or 2 and is_deleted 0 or 1 change the flags; other values
                        // keep the previous flag value.
                        int status = bean.getData().getCard().getStatus();
                        int deleted = bean.getData().getCard().getIs_deleted();
                        if (status == 0) {
                            isrecommend = false;
                        } else if (status == 2) {
                            isrecommend = true;
                        }
                        if (deleted == 0) {
                            isground = true;
                        } else if (deleted == 1) {
                            isground = false;
                        }

                        addhead();


                    } else if (!StringUtil.isBank(netTag) && netTag.equals("ground")) {
                        // A listing or recommend reply only flips the flag and relabels the
                        // button, without reloading the card.
                        isground = true;
                        btnGrounding.setText("下架");

                    } else if (!StringUtil.isBank(netTag) && netTag.equals("unground")) {
                        isground = false;
                        btnGrounding.setText("上架");
                    } else if (!StringUtil.isBank(netTag) && netTag.equals("recommend")) {
                        isrecommend = true;
                        btnRecommend.setText("取消推荐");

                    } else if (!StringUtil.isBank(netTag) && netTag.equals("unrecommend")) {
                        isrecommend = false;
                        btnRecommend.setText("推荐");
                    } else if (!StringUtil.isBank(netTag) && netTag.equals("delCard")) {
                        if (resultBean.getCode().equals("1")) {

                            Log.d(TAG, "onResponse:delCard "+json);
                            finish();
                        }
                    } else {
                        ToastUtil.showToast(resultBean.getMsg());
                    }
                }

            } else {
                ToastUtil.showToast(resultBean.getMsg());
            }
        }

        @Override
        public void onError(final Request request, final Exception e) {
            super.onError(request, e);
            hideLoadDialog();
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
        }
    };

    @Override
    public void onEvent(PostResult postResult) {
        super.onEvent(postResult);
        if ("changerCardTem".equals(postResult.getTag())) {
            HashMap<String, String> pars = (HashMap<String, String>) postResult.getResult();
            final String url = pars.get("url");
            final String action = pars.get("action");
            if (!TextUtils.isEmpty(url)) {
                Timer timer = new Timer();
                final TimerTask task = new TimerTask() {

                    @Override
                    public void run() {
                        setbackground(url, action);
                    }
                };
                timer.schedule(task, 300);
            }
        }
    }

    /**
     * Applies a picked style to the header image on the UI thread, since callers such as the Timer
     * task may run on another thread. Action "3" loads a local file from the path. Actions "0",
     * "1" and "2" load built-in backgrounds, but only once the header exists. Any other action
     * changes nothing.
     */
    private void setbackground(final String url, final String action) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("3".equals(action)) {
                    Glide.with(MembershipDetails.this).load(new File(url)).into(rivBg);
                } else if ("0".equals(action)) {
                    if (mRlBack != null) {
                        Glide.with(MembershipDetails.this).load(R.drawable.hyk_bg_ck3x).into(rivBg);
                    }

                } else if ("1".equals(action)) {
                    if (mRlBack != null) {
                        Glide.with(MembershipDetails.this).load(R.drawable.hyk_bg_czk3x).into(rivBg);

                    }
                } else if ("2".equals(action)) {
                    if (mRlBack != null) {
                        Glide.with(MembershipDetails.this).load(R.drawable.hyk_bg_qxk3x).into(rivBg);
                        // For action "2" the same drawable is also set as the view's background,
                        // in addition to the Glide load.
                        mRlBack.setBackground(getResources().getDrawable(R.drawable.hyk_bg_qxk3x));
                    }
                }
            }
        });
    }

    private void loadTemIma(final String imageUrl, RoundImageView view) {

        Glide.with(MembershipDetails.this).load(imageUrl).into(view);
    }

    /**
     * Confirm dialog for the four toggle tags. The prompt names the card, and confirm forwards the
     * same tag to `groundCard` or `recommendCard`. It reads `cardInfo`, which `onViewClicked`
     * ensures is loaded, because the flags it checks are set only on load. An unknown tag leaves
     * the layout's default text, and confirm then only dismisses.
     */
    public void showDialog(final String tag) {
        final Dialog dialog = new Dialog(MembershipDetails.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(this, R.layout.dialog_card_freeze, null);
        TextView tv_note = (TextView) view.findViewById(R.id.tv_note);
        final TextView btn_confirm = (TextView) view.findViewById(R.id.tv_submit);
        final TextView btn_cancle = (TextView) view.findViewById(R.id.tv_cancel);
        if ("ground".equals(tag)) {
            tv_note.setText("您确定要上架\"" + cardInfo.getName() + "\"会员卡?");
        } else if ("unground".equals(tag)) {
            tv_note.setText("您确定要下架\"" + cardInfo.getName() + "\"会员卡?");

        } else if ("recommend".equals(tag)) {
            tv_note.setText("您确定要推荐\"" + cardInfo.getName() + "\"会员卡?");

        } else if ("unrecommend".equals(tag)) {

            tv_note.setText("您确定要取消推荐\"" + cardInfo.getName() + "\"会员卡?");
        }


        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tag.equals("ground")) {
                    groundCard("ground");
                } else if (tag.equals("unground")) {
                    groundCard("unground");
                } else if (tag.equals("recommend")) {
                    recommendCard("recommend");
                } else if (tag.equals("unrecommend")) {
                    recommendCard("unrecommend");
                }
                dialog.dismiss();
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Copies the window's own attributes and changes only the size, so the dialog spans the
        // full width. The transparent background lets the layout's own shape show.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * Delete prompt, which does nothing before the card is loaded.
     */
    public void showDeleteDialog() {
        if (cardInfo == null) return;
        final Dialog dialog = new Dialog(MembershipDetails.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(this, R.layout.dialog_card_freeze, null);
        TextView tv_note = (TextView) view.findViewById(R.id.tv_note);
        final TextView btn_confirm = (TextView) view.findViewById(R.id.tv_submit);
        final TextView btn_cancle = (TextView) view.findViewById(R.id.tv_cancel);

        tv_note.setText("您确定要删除\"" + cardInfo.getName() + "\"会员卡?");

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "2" matches neither listing action, so `groundCard` takes its delete branch and
                // sends is_deleted "2".
                groundCard("2");
                dialog.dismiss();
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * Listing, unlisting and deleting all post to the same endpoint and differ only in is_deleted:
     * "ground" sends 0, "unground" sends 1, and any other action deletes with 2. The loading
     * dialog is shown after the post starts and is hidden in the shared handler.
     */
    public void groundCard(String action) {

        Map<String, String> map = new HashMap<>();
        map.put("shopId", PrefUtils.getShopId(getBaseContext()));
        map.put("id", CardId);

        if (action.equals("ground")) {
            netTag = "ground";
            map.put("is_deleted", "0");
            HttpHelper.getInstance().post(getBaseContext(), "https://api.example/mall/card/del/", map, mOkHttpResponseHandler);
        } else if (action.equals("unground")) {
            netTag = "unground";
            map.put("is_deleted", "1");
            HttpHelper.getInstance().post(getBaseContext(), "https://api.example/mall/card/del/", map, mOkHttpResponseHandler);
        } else {
            netTag = "delCard";
            map.put("is_deleted", "2");
            HttpHelper.getInstance().post(getBaseContext(), "https://api.example/mall/card/del/", map, mOkHttpResponseHandler);
            Log.d(TAG, "groundCard: 删除");
        }

        this.showLoadDialog("加载中...");

    }

    /**
     * Sets the recommend status: "recommend" sends status 2 and "unrecommend" sends 0, matching
     * how the load reply maps status to `isrecommend`. Any other action sends nothing and shows no
     * loader.
     */
    public void recommendCard(String action) {

        Map map = new HashMap();
        map.put("shopId", PrefUtils.getShopId(getBaseContext()));
        map.put("id", CardId);
        if (action.equals("recommend")) {
            netTag = "recommend";
            map.put("status", "2");
            HttpHelper.getInstance().post(getBaseContext(), "https://api.example/mall/card/saveStatus", map, mOkHttpResponseHandler);
            this.showLoadDialog("加载中...");
            Log.d(TAG, "getdata: " + map);
        } else if (action.equals("unrecommend")) {
            netTag = "unrecommend";
            map.put("status", "0");
            HttpHelper.getInstance().post(getBaseContext(), "https://api.example/mall/card/saveStatus", map, mOkHttpResponseHandler);
            this.showLoadDialog("加载中...");
            Log.d(TAG, "getdata: " + map);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: rescode" + resultCode);
        if (requestCode == 10 && data != null) {
            getdata();
        }
        if (resultCode == 0x0001) {
            getdata();
        } else if (resultCode == (GETTEM + 1)) {
            getRestltData(data);
        }
    }

    /**
     * Picked "path" and "action" update the preview first, then the upload runs. With null data
     * the upload uses the previously stored `mImage`.
     */
    private void getRestltData(Intent data) {
        if (data != null) {
            mImage = data.getStringExtra("path");
            mAction = data.getStringExtra("action");
            setbackground(mImage, mAction);
        }
        uploadCard();
    }

    /**
     * Uploads the picked image file as the multipart field "image", with the shop id and card id.
     * It goes through OkHttpUtils directly rather than the shared handler, so `netTag` is left
     * unchanged. An empty path only shows a toast and sends nothing. On code "1" it shows the
     * server message and closes the activity.
     */
    private void uploadCard() {
        Map<String, String> map = new HashMap<>();
        map.put("shopId", PrefUtils.getShopId(getBaseContext()));
        map.put("cardId", CardId);
        String url = "https://api.example/mall/card/editShopCardImages";
        //定义File类型变量。
        File file = null;
        if (TextUtils.isEmpty(mImage)) {
            ToastUtil.showToast("选择样式路径错误,请重新选择");
        } else {
            file = new File(mImage);
            showLoadDialog("修改中...");
            OkHttpUtils.post().url(url).params(map).addFile("image", file.getName(), file).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    hideLoadDialog();
                    Logcat.e("add live video exception :" + e);
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }

                @Override
                public void onResponse(String response, int id) {
                    hideLoadDialog();
                    ResultBean2 bean = com.alibaba.fastjson.JSON.parseObject(response, ResultBean2.class);
                    if (bean.getCode().equals("1")) {
                        ToastUtil.showToast(bean.getMsg());
                        finish();
                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                }
            });
        }
    }

}
