/*
 * Shows an existing shop membership card read-only and lets the user change only which lessons
 * each shop allows and how many times. Opening runs getData, whose success fills the form and sets
 * cardType, then getCourseLimitData, whose success builds the shop groups and lesson children and
 * attaches the expandable list. Tapping a shop opens ChioceChangeLimitNumberActivity; a result
 * with code 300 replaces that shop's chosen lessons and rebuilds the cardLesson JSON. The submit
 * button posts cardLesson through changeCard, which finishes with result 1 on success.
 * mGroupsList, mChildrenList, mChildrenListall, cardType and cardLesson are shared across these
 * steps.
 */
package com.dorlavan.yoga.Activity.membership;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.mall.ChangeShopMembershipCardAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ChangeMembershipCardCourseLimitBean;
import com.dorlavan.yoga.bean.CheckBoxDialogDataBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.ShopMembershipCardDetails;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import vip.devkit.library.Logcat;

public class ChangeShopMembershipCardActivity extends BaseActivity {
    /**
     * Taken from the "cardId" extra; sent as "id" in the details request and as "cardId" in the
     * lesson and submit requests.
     */
    String cardId;

    String TAG = "CreatShopMembershipCard";

    @BindView(R.id.et_card_name)
    EditText etCardName;
    @BindView(R.id.rl_card_name)
    RelativeLayout rlCardName;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.rl_card_type)
    RelativeLayout rlCardType;
    @BindView(R.id.et_card_times)
    EditText etCardTimes;
    @BindView(R.id.et_card_limit_times)
    EditText etCardLimitTimes;
    @BindView(R.id.et_card_price)
    EditText etCardPrice;
    @BindView(R.id.et_card_introduction)
    EditText etCardIntroduction;
    @BindView(R.id.btn_creat_card)
    Button btnCreatCard;
    @BindView(R.id.tv_can_use_shop)
    TextView tvCanUseShop;
    @BindView(R.id.rl_can_use_shop)
    LinearLayout rlCanUseShop;
    @BindView(R.id.elv_list)
    ExpandableListView elvList;


    /**
     * Set only when the details request succeeds; initview and the group click handler read it,
     * and the adapter that triggers that handler is attached only after this is set.
     */
    ShopMembershipCardDetails cardDetails;

    ChangeShopMembershipCardAdapter adapter;

    /**
     * Filled only in the chain branch of initChangeCardLimitData: one entry per shop, checked when
     * any of its lessons has checked == 1.
     */
    List<CheckBoxDialogDataBean> canUseList;

    //现在已经修改的的限制数
    List<ChangeMembershipCardCourseLimitBean.DataBean> mGroupsList = new ArrayList<>();
    /**
     * Keyed by shop name and holding only lessons with checked == 1; the adapter shares this map,
     * so a later put followed by notifyDataSetChanged shows the new selection.
     */
    Map<String, List<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean>> mChildrenList = new HashMap<>();

    //原有的课程限制数
    Map<String, List<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean>> mChildrenListall = new HashMap<>();
    /**
     * Read from the card's is_chain; initChangeCardLimitData treats only 1 as chain, while
     * onActivityResult treats only 0 as non-chain, so other values take different branches in the
     * two methods.
     */
    int cardType;

    /**
     * Replaced by JSON in onActivityResult; if no picker result has arrived, changeCard sends this
     * single space as is.
     */
    String cardLesson = " ";


    /**
     * The cast requires the caller to be a BaseActivity; the caller gets request code 10 back,
     * with result 1 when the edit is saved.
     */
    public static void startActivity(Context context, String cardId) {
        Intent intent = new Intent(context, ChangeShopMembershipCardActivity.class);
        intent.putExtra("cardId", cardId);

        ((BaseActivity) context).startActivityForResult(intent, 10);
    }

    @Override
    protected void initView() {
        // The layout must be added to flContains before ButterKnife.bind(this), because binding
        // looks the ids up in the activity's view tree.
        View view = View.inflate(this, R.layout.activity_creat_shop_membership_card, null);
        flContains.addView(view);
        ButterKnife.bind(this);
        cardId = getIntent().getStringExtra("cardId");
        tvBaseTitle.setText("修改会员卡");
        btnCreatCard.setText("修改");

        // The course limits are requested once the card details have been shown, because their
        // handling depends on cardType.
        getData();
    }

    /**
     * Posts shopId and the card id; the handler shows the details and then starts the lesson-limit
     * request, so the two requests always run one after the other.
     */
    public void getData() {
        // 封装请求参数
        Map<String, String> map = new HashMap<>();
        map.put("shopId", PrefUtils.getShopId(this));
        map.put("id", cardId);

        HttpHelper.getInstance().post(this, "http://test.example/mall/card/getCardList", map, new OkHttpResponseHandler<String>(this) {
            @Override
            public void onResponse(Request request, String result) {
                super.onResponse(request, result);
                hideLoadDialog();
                hideLoadDialog();

                ResultBean2 resultBean = JSON.parseObject(result, ResultBean2.class);

                // The body is parsed twice: first as a generic envelope to check code and data,
                // then as the full detail bean.
                if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                    cardDetails = JSON.parseObject(result, ShopMembershipCardDetails.class);

                    initview();
                    getCourseLimitData();
                } else {
                    ToastUtil.showToast(resultBean.getMsg());
                }
            }
        });

        Logcat.i("提交的参数：" + map.toString());

        showLoadDialog("加载中...");
    }

    public void getCourseLimitData() {
        // 封装请求参数
        Map<String, String> map = new HashMap<>();
        map.put("shopId", PrefUtils.getShopId(this));
        map.put("cardId", cardId);
        HttpHelper.getInstance().post(this, "http://test.example/mall/card/cardLessonData", map, new OkHttpResponseHandler<String>(this) {
            @Override
            public void onResponse(Request request, String result) {
                super.onResponse(request, result);
                hideLoadDialog();
                Logcat.i("resultBean: " + result);
                hideLoadDialog();

                ResultBean2 resultBean = JSON.parseObject(result, ResultBean2.class);

                // The limits are built before initadapter because the adapter receives mGroupsList
                // and mChildrenList by reference and expands groups from them at once.
                if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
                    ChangeMembershipCardCourseLimitBean couseLimitBean = JSON.parseObject(result, ChangeMembershipCardCourseLimitBean.class);

                    initChangeCardLimitData(couseLimitBean);
                    initadapter();
                } else {
                    ToastUtil.showToast(resultBean.getMsg());
                }
            }
        });

        Logcat.i("提交的参数：" + map.toString());

        showLoadDialog("加载中...");
    }

    public void initview() {
        // The same card bean supplies cardType here and the form values below; getCourseLimitData
        // is called only after this returns.
        cardType = cardDetails.getData().getCard().getIs_chain();
        ShopMembershipCardDetails.DataBean.CardBean card = cardDetails.getData().getCard();
        etCardName.setText(card.getName());
        etCardLimitTimes.setText(card.getHas_term() + "");
        etCardTimes.setText(card.getHas_time() + "");
        etCardPrice.setText(card.getPrice());
        etCardIntroduction.setText(card.getDescription());

        // Category ids 1, 2 and 3 each pick a label; any other id leaves the card type text as the
        // layout sets it.
        if (card.getCategory_id() == 1) {
            tvCardType.setText("权限卡");
        } else if (card.getCategory_id() == 2) {
            tvCardType.setText("次卡");
        } else if (card.getCategory_id() == 3) {
            tvCardType.setText("储值卡");
        }
        // Every card field and both rows are disabled, so the lesson list is the only thing this
        // screen can edit.
        rlCardType.setEnabled(false);
        rlCanUseShop.setEnabled(false);
        etCardName.setEnabled(false);
        etCardLimitTimes.setEnabled(false);
        etCardTimes.setEnabled(false);
        etCardPrice.setEnabled(false);
        etCardIntroduction.setEnabled(false);
    }

    /**
     * Builds the shop groups, the full lesson lists and the checked-only lesson lists. Example: a
     * chain card with shop A (lesson x checked, y not) and shop B (nothing checked) gives groups
     * [A, B], mChildrenListall {A:[x,y], B:[...]}, mChildrenList {A:[x]} and the text "A、B、". A
     * non-chain card keeps only the shop whose id equals the saved shop id.
     */
    public void initChangeCardLimitData(ChangeMembershipCardCourseLimitBean couseLimitBean) {
        canUseList = new ArrayList<>();
        mChildrenList.clear();
        String str_can_use = "";
        //如果是连锁
        if (cardType == 1) {
            Log.d(TAG, "initChangeCardLimitData: " + cardType);
            for (int i = 0; i < couseLimitBean.getData().size(); i++) {
                String name = couseLimitBean.getData().get(i).getName();
                String id = couseLimitBean.getData().get(i).getId() + "";
                CheckBoxDialogDataBean bean = new CheckBoxDialogDataBean();
                bean.setName(name);
                bean.setId(id);

                // True when at least one of the shop's lessons has checked == 1.
                Boolean b = false;
                for (int j = 0; j < couseLimitBean.getData().get(i).getLesson().size(); j++) {
                    if (couseLimitBean.getData().get(i).getLesson().get(j).getChecked() == 1) {
                        b = true;
                    }
                }
                bean.setCheck(b);

                canUseList.add(bean);
                Log.d(TAG, "bean ischeck: " + bean.getCheck());


                // The separator follows every name, so the joined text ends with one.
                str_can_use = str_can_use + name + "、";

                mGroupsList.add(couseLimitBean.getData().get(i));
                Log.d(TAG, "can use" + str_can_use);
                mChildrenListall.put(name, couseLimitBean.getData().get(i).getLesson());
                List<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean> beanList = new ArrayList<>();
                for (int j = 0; j < couseLimitBean.getData().get(i).getLesson().size(); j++) {
                    ChangeMembershipCardCourseLimitBean.DataBean.LessonBean lessonBean = couseLimitBean.getData().get(i).getLesson().get(j);
                    if (lessonBean.getChecked() == 1) {
                        beanList.add(lessonBean);
                    }
                }
                // Shops with no checked lesson get no entry, so the adapter and the picker's
                // "newData" see null for them.
                if (beanList.size() > 0) {
                    mChildrenList.put(name, beanList);
                    Log.d(TAG, "child size: " + mChildrenList.size());
                }
            }
        } else {
            //非连锁

            Log.d(TAG, "initChangeCardLimitData: " + cardType);
            for (int i = 0; i < couseLimitBean.getData().size(); i++) {
                String name = couseLimitBean.getData().get(i).getName();
                String id = couseLimitBean.getData().get(i).getId() + "";
                // The id is compared as a string with the saved shop id; when no shop matches, no
                // group is added and the text stays empty.
                if (id.equals(PrefUtils.getShopId(ChangeShopMembershipCardActivity.this))) {
                    str_can_use = name;
                    mGroupsList.add(couseLimitBean.getData().get(i));
                    List<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean> beanList = new ArrayList<>();
                    for (int j = 0; j < couseLimitBean.getData().get(i).getLesson().size(); j++) {
                        ChangeMembershipCardCourseLimitBean.DataBean.LessonBean lessonBean = couseLimitBean.getData().get(i).getLesson().get(j);
                        if (lessonBean.getChecked() == 1) {
                            beanList.add(lessonBean);
                        }
                    }
                    // Unlike the chain branch, this entry is stored even when no lesson is
                    // checked.
                    mChildrenList.put(name, beanList);

                    mChildrenListall.put(name, couseLimitBean.getData().get(i).getLesson());
                }
            }
        }
        tvCanUseShop.setText(str_can_use);
    }

    /**
     * Clicks on the card-type row also arrive here but match no case, so only the submit button
     * does anything.
     */
    @OnClick({R.id.rl_card_type, R.id.btn_creat_card})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.btn_creat_card:
                changeCard();
                break;
        }
    }

    /**
     * Submits the lesson limits. The screen finishes with result 1 only when code is "1";
     * otherwise the server message is shown.
     */
    public void changeCard() {

        // 封装请求参数
        Map<String, String> map = new HashMap<>();
        map.put("shopId", PrefUtils.getShopId(this));
        map.put("cardId", cardId);
        // The server gets cardType as isChain; onActivityResult chose the cardLesson format from
        // the same value.
        map.put("isChain", cardType + "");


        map.put("cardLesson", cardLesson);

        showLoadDialog("加载中...");
        HttpHelper.getInstance().post(this, "http://test.example/mall/card/editCardLesson", map, new OkHttpResponseHandler<String>(this) {
            @Override
            public void onResponse(Request request, String result) {
                super.onResponse(request, result);
                hideLoadDialog();
                Logcat.i("resultBean: " + result);

                hideLoadDialog();

                ResultBean2 resultBean = JSON.parseObject(result, ResultBean2.class);

                // Unlike the two loads, success here checks only the code and not the data.
                if (resultBean.getCode().equals("1")) {

                    Intent mIntent = new Intent();
                    setResult(1, mIntent);
                    finish();
                } else {
                    ToastUtil.showToast(resultBean.getMsg());
                }
            }

        });

        Logcat.i("提交的参数：" + map.toString());
    }

    /**
     * Attaches the adapter over the shared group and child collections, routes group taps to the
     * limit picker, and expands every group.
     */
    private void initadapter() {
        adapter = new ChangeShopMembershipCardAdapter(mGroupsList, mChildrenList, ChangeShopMembershipCardActivity.this);
        elvList.setAdapter(adapter);

        elvList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                Log.d(TAG, "onGroupClick: " + mChildrenList.get(mGroupsList.get(i).getName()));
                // The picker receives the shop's full lesson list as "data", its current selection
                // as "newData", plus name, id and card category; its result arrives in
                // onActivityResult with request code 200.
                Intent intent = new Intent(ChangeShopMembershipCardActivity.this, ChioceChangeLimitNumberActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("data", (Serializable) mChildrenListall.get(mGroupsList.get(i).getName()));
                b.putSerializable("newData", (Serializable) mChildrenList.get(mGroupsList.get(i).getName()));
                b.putString("title", mGroupsList.get(i).getName());
                b.putString("id", mGroupsList.get(i).getId() + "");
                b.putString("type", cardDetails.getData().getCard().getCategory_id() + "");
                intent.putExtra("bundle", b);
                startActivityForResult(intent, 200);

                //消耗掉事件
                return true;
            }
        });
        // Every group is expanded so each shop's selected lessons show without a tap, since group
        // clicks are consumed and never toggle expansion.
        adapter.notifyDataSetChanged();
        if (adapter != null && adapter.getGroupCount() > 0) {
            for (int j = 0; j < adapter.getGroupCount(); j++) {
                elvList.expandGroup(j);
            }


        }
    }

    /**
     * Only result code 300 is handled, whatever the request code; the returned bundle carries the
     * shop id as "id" and its new lesson selection as "data".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 300) {
            Bundle b = data.getExtras(); //data为B中回传的Intent
            if (b != null) {
                String id = b.getString("id");
                List<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean> list = (List<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean>) b.getSerializable("data");
                for (int i = 0; i < mGroupsList.size(); i++) {
                    // The returned id string is turned into an Integer to compare with the group
                    // id, so it must be numeric.
                    if (mGroupsList.get(i).getId() == Integer.valueOf(id)) {

                        String name = mGroupsList.get(i).getName();
                        mChildrenList.put(name, list);
                    }
                    // The refresh and expansion run once per group in the loop, not only for the
                    // matching one.
                    adapter.notifyDataSetChanged();
                    if (adapter != null && adapter.getGroupCount() > 0) {
                        for (int j = 0; j < adapter.getGroupCount(); j++) {
                            elvList.expandGroup(j);
                        }
                    }


                    // Sets checked to 0 on every lesson in the full per-shop lists; each group
                    // name has a full list because initChangeCardLimitData stores both together.
                    for (int j = 0; j < mChildrenListall.size(); j++) {
                        for (int k = 0; k < mGroupsList.size(); k++) {
                            for (int l = 0; l < mChildrenListall.get(mGroupsList.get(k).getName()).size(); l++) {
                                mChildrenListall.get(mGroupsList.get(k).getName()).get(l).setChecked(0);

                            }
                        }

                    }

                }

                Gson gson = new Gson();
                //如果不是连锁
                if (cardType == 0) {
                    List<Map> mainList = new ArrayList<>();

                    for (int i = 0; i < mChildrenList.size(); i++) {
                        for (int j = 0; j < mGroupsList.size(); j++) {
                            if (mChildrenList.get(mGroupsList.get(j).getName()) != null && mChildrenList.get(mGroupsList.get(j).getName()).size() > 0) {
                                for (int k = 0; k < mChildrenList.get(mGroupsList.get(j).getName()).size(); k++) {
                                    Map map = new HashMap<String, String>();
                                    map.put("lesson_id", mChildrenList.get(mGroupsList.get(j).getName()).get(k).getId());
                                    map.put("has_time", mChildrenList.get(mGroupsList.get(j).getName()).get(k).getHasTime());
                                    mainList.add(map);
                                }
                            }


                        }
                    }


                    cardLesson = gson.toJson(mainList);
                } else {
                    //如果是连锁

                    Map mainMap = new HashMap<String, String>();

                    for (int i = 0; i < mChildrenList.size(); i++) {
                        for (int j = 0; j < mGroupsList.size(); j++) {

                            List limitsub = new ArrayList();
                            if (mChildrenList.get(mGroupsList.get(j).getName()) != null && mChildrenList.get(mGroupsList.get(j).getName()).size() > 0) {
                                for (int k = 0; k < mChildrenList.get(mGroupsList.get(j).getName()).size(); k++) {
                                    Map subMap = new HashMap<String, String>();
                                    subMap.put("lesson_id", mChildrenList.get(mGroupsList.get(j).getName()).get(k).getId());
                                    subMap.put("has_time", mChildrenList.get(mGroupsList.get(j).getName()).get(k).getHasTime());
                                    limitsub.add(subMap);
                                }
                                mainMap.put(mGroupsList.get(j).getId(), limitsub);
                            }

                        }
                    }
                    // The first group's entry is read only to log its first lesson id.
                    List<Map> mapList = (List<Map>) mainMap.get(mGroupsList.get(0).getId());
                    if (mapList != null && mapList.size() > 0) {
                        Log.d(TAG, "onActivityResult: list map" + mapList.get(0).get("lesson_id"));
                    }
                    // changeCard later sends this string as the cardLesson parameter.
                    cardLesson = gson.toJson(mainMap);
                }

                Log.d(TAG, "onActivityResult: json" + cardLesson);

            }
        }
    }
}
