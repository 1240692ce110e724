/*
 * Lets a shop create a membership card. The page loads card categories and chain shops from the
 * server, and the user fills in the name, descriptions, type, term, times or points and price,
 * picks usable shops and per-lesson limits, optionally picks a card style, then submits. initView
 * starts the page-info request, and a shared response handler, switched by netTag, builds the
 * category map, shop list and lesson map on load and closes the page after a successful create.
 * Selected shops live in mGroupsList1 and their chosen lessons in mChildrenList1, keyed by shop
 * name, and getcardLesson turns them into JSON. Text watchers mirror the inputs into a card
 * preview, and onActivityResult receives lesson limits (result 300) and style choices (result
 * 10003).
 */
package com.dorlavan.yoga.Activity.membership;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.CreatCardDialogAdapter;
import com.dorlavan.yoga.adapter.mall.CreatShopMembershipCardAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.CheckBoxDialogDataBean;
import com.dorlavan.yoga.bean.CreatCardCardLessonBean;
import com.dorlavan.yoga.bean.CreatShopMembershipCardPageInfoBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.listen.UserInputListener;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CheckBoxDialogUtils;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;
import com.dorlavan.yoga.wight.ExpandableListViewForScrollview;
import com.dorlavan.yoga.wight.RoundImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;

/**
 * Implements UserInputListener so each field's text watcher calls back with the view id of the
 * edited field, which the two switch methods below dispatch on.
 */
public class CreatShopMembershipCard extends BaseActivity implements UserInputListener{
    String TAG = "CreatShopMembershipCard";
    @BindView(R.id.elv_list)
    ExpandableListViewForScrollview mElvList;
    /**
     * Parsed page-info response, null until the "Info" request succeeds; initdata reads it without
     * a null check, so initdata must run only after that parse.
     */
    CreatShopMembershipCardPageInfoBean info;
    @BindView(R.id.btn_creat_card)
    Button mBtnCreatCard;
    @BindView(R.id.et_card_name)
    EditText mEtCardName;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.et_card_introduction)
    EditText mEtCardIntroduction;
    @BindView(R.id.tv_can_use_shop)
    TextView mTvCanUseShop;
    @BindView(R.id.rl_can_use_shop)
    LinearLayout mRlCanUseShop;
    @BindView(R.id.tv_card_typee_id)
    TextView mTvCardTypeeId;
    @BindView(R.id.rl_card_typee_id)
    RelativeLayout mRlCardTypeeId;
    @BindView(R.id.et_card_limit_times)
    EditText mEtCardLimitTimes;
    @BindView(R.id.et_card_times)
    EditText mEtCardTimes;
    @BindView(R.id.et_card_price)
    EditText mEtCardPrice;
    @BindView(R.id.rl_card_times)
    RelativeLayout mRlCardTimes;
    /**
     * Request code used when opening AddTemActivity; onActivityResult branches on result codes,
     * not on this value.
     */
    private int GETTEM = 10002;
    @BindView(R.id.tv_dot)
    TextView mTvDot;
    @BindView(R.id.tv6)
    TextView mTv6;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv4)
    TextView mTv4;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.tv5)
    TextView mTv5;
    @BindView(R.id.tv_card_times_right)
    TextView mTvCardTimesRight;
    @BindView(R.id.riv_bg)
    RoundImageView rivBg;
    @BindView(R.id.tv_card_name)
    TextView mTvCardName;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_l)
    TextView mTvL;
    @BindView(R.id.tv_c)
    TextView mTvC;
    @BindView(R.id.tv_i)
    TextView mTvI;
    @BindView(R.id.tv_price_sign)
    TextView mTvPriceSign;
    @BindView(R.id.s1)
    TextView mS1;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;


    CreatCardDialogAdapter cradTypeAdapter;
    /**
     * Category display names in server order, shown in the type dialog; null until initdata runs,
     * which showCardTypeDialog checks before building its dialog.
     */
    List<String> cardTypeList;
    /**
     * Maps a category's display name to its id as a string; creatCard uses it to turn the chosen
     * type text into categoryId. If two categories share a name, the later id wins.
     */
    Map cardTypeMap;
    CreatShopMembershipCardAdapter adapter;
    /**
     * Chain shops as checkbox items for the usable-shop dialog, built in the same order as
     * getChainShopList, so index i refers to the same shop in both.
     */
    List<CheckBoxDialogDataBean> canUseList;
    private Object userInputContent;

    /**
     * True when the stored-value category is chosen; the card-times watcher then labels the
     * preview with points instead of times.
     */
    private boolean categoryIdType = false;
    /**
     * All chain shops from page info; the shop dialog matches its selections against this list by
     * name.
     */
    private List<CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean> mGroupsList=new ArrayList<>();
    /**
     * Full lesson list of each shop, keyed by shop name; handed to the limit screen as the lessons
     * to choose from.
     */
    private Map<String,List<CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean.LessonBeanX>> mChildrenList=new HashMap<>();
    /**
     * Currently selected shops; this list object drives the expandable list and the cardLesson
     * JSON and is only cleared and refilled, never replaced.
     */
    private List<CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean> mGroupsList1 = new ArrayList<>();
    /**
     * Chosen lessons with limits for each selected shop, keyed by shop name; entries of deselected
     * shops stay in the map, but getcardLesson only reads names still in mGroupsList1.
     */
    private Map<String, List<CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean.LessonBeanX>> mChildrenList1 = new HashMap<>();
    @BindView(R.id.rl_item)
    LinearLayout mRlItem;
    @BindView(R.id.rl_left)
    RelativeLayout mRlLeft;
    /**
     * Form values sent on create; creatCard re-reads each one from its input before sending, so
     * these single-space defaults and the watcher updates are overwritten.
     */
    String name = " ";
    String description = " ";
    String categoryId = " ";
    String hasTime = " ";
    String hasTerm = " ";
    String price = " ";
    String content = " ";
    /**
     * "0" for a single usable shop and "1" for more than one; set by the shop dialog and chooses
     * the cardLesson JSON shape.
     */
    String isChain = "0";
    String cardLesson = " ";
    /**
     * Path of a custom style image returned with result 10003; it starts as a single space, so the
     * empty-path check in creatCard only trips on a null or empty returned path.
     */
    String image = " ";
    List<CreatCardCardLessonBean> cardLessonBean = new ArrayList<>();
    /**
     * Stays "-1" until a style result arrives; while it is "-1" the create request goes out as a
     * plain form with an empty image, otherwise as a multipart upload.
     */
    private String mAction = "-1";


    /**
     * Order matters: the layout is added to the base container before ButterKnife binds, and the
     * watchers are attached last, once the views exist. getData only starts the request; the lists
     * and the adapter are built later in the response handler.
     */
    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_creat_shop_membership_card, null);
        flContains.addView(view);
        ButterKnife.bind(this);
        tvBaseTitle.setText("新建会员卡");
        mBtnCreatCard.setText("保存");
        setWhileTile();
        setTem();
        getData();
        Glide.with(this).load(R.drawable.hyk_bg_ck3x).into(rivBg);
        setUserInputListener();
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Turns the base header's share view into a button that opens AddTemActivity with action
     * "add", waiting for a style result.
     */
    private void setTem(){
        tv_base_share.setVisibility(View.VISIBLE);
        tv_base_share.setText("自定义");
        tv_base_share.setTextColor(getResources().getColor(R.color.set_tem_color));
        tv_base_share.setBackgroundResource(R.drawable.bg_bgc_8);
        tv_base_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreatShopMembershipCard.this,AddTemActivity.class);
                intent.putExtra("action","add");
                startActivityForResult(intent,GETTEM);
            }
        });
    }


    /**
     * Sets netTag to "Info" before posting so the shared response handler knows to parse page
     * info; that handler also hides the loading dialog.
     */
    public void getData(){
        Map map = new HashMap();
        map.put("shopId", PrefUtils.getShopId(this));
        netTag = "Info";
        HttpHelper.getInstance().post(this, "http://api.example/mall/card/addPage", map, mOkHttpResponseHandler);
        Logcat.i("提交的参数："+map.toString());
        showLoadDialog("加载中...");
    }
    /**
     * Fills the category list and map, the checkbox items and the full lesson map from info, then
     * preselects the current shop.
     */
    public void initdata(){
        cardTypeList = new ArrayList<>();
        cardTypeMap = new HashMap();
        for(int i=0;i<info.getData().getCardCategory().size();i++){
            String name = info.getData().getCardCategory().get(i).getName();
            String id = info.getData().getCardCategory().get(i).getId()+"";
            cardTypeList.add(name);
            cardTypeMap.put(name,id);
        }
        canUseList = new ArrayList<>();
        for(int i=0;i<info.getData().getChainShopList().size();i++){
            String name = info.getData().getChainShopList().get(i).getName();
            String id = info.getData().getChainShopList().get(i).getId()+"";
            CheckBoxDialogDataBean bean = new CheckBoxDialogDataBean();
            bean.setName(name);
            bean.setId(id);
            canUseList.add(bean);
            mChildrenList.put(name,info.getData().getChainShopList().get(i).getLesson());
        }
        mGroupsList = info.getData().getChainShopList();
        if(!ListUtil.isEmpty(canUseList)) {
            for (int i = 0; i < canUseList.size(); i++) {
                // Preselects the logged-in shop: it is checked in the dialog, shown as the usable
                // shop and added as a selected group, with no lessons chosen yet. The add uses
                // index i on getChainShopList, which lines up with canUseList.
                if (canUseList.get(i).getId().equals(PrefUtils.getShopId(this))) {
                    Log.d(TAG, "initdata: useId" + canUseList.get(i).getId() + "shopId" + PrefUtils.getShopId(this));
                    mTvCanUseShop.setText(canUseList.get(i).getName());
                    canUseList.get(i).setCheck(true);
                    mGroupsList1.add(info.getData().getChainShopList().get(i));
                }
            }
        }
    }

    /**
     * Returns without showing anything before page info has loaded.
     */
    public void showCardTypeDialog(){
        Log.d(TAG, "onItemChildClick: ");
        if(cardTypeList==null){
            return;
        }
        for(String s:cardTypeList){
            Log.d(TAG, "showCardTypeDialog: "+s);
        }
        // A full-width dialog with a transparent window background that does not close on touches
        // outside it.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(this, R.layout.dialog_creat_card, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        cradTypeAdapter = new CreatCardDialogAdapter(R.layout.item_dialog_creat_card, cardTypeList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(cradTypeAdapter);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The adapter fires this listener for clicks on child views inside an item.
        cradTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Log.d(TAG, "onItemChildClick: "+cardTypeList.get(position));
                // Each of the three known names sets whether the times/points row is shown and
                // what its labels say; the term card hides the row. A name matching none leaves
                // the row and categoryId unchanged, and that previous value is still posted.
                if(cardTypeList.get(position).equals("期限卡")){
                    mRlCardTimes.setVisibility(View.GONE);
                    mTvDot.setVisibility(View.GONE);
                    categoryId = "期限卡";
                }else if(cardTypeList.get(position).equals("次卡")){
                    mRlCardTimes.setVisibility(View.VISIBLE);
                    mTvDot.setVisibility(View.VISIBLE);
                    categoryId = "次卡";
                    mTv5.setText("有效次数");
                    mTvDot.setText("有效次数");
                    mTvCardTimesRight.setText("次");
                    categoryIdType = false;
                }else if(cardTypeList.get(position).equals("储值卡")){
                    mRlCardTimes.setVisibility(View.VISIBLE);
                    mTvDot.setVisibility(View.VISIBLE);
                    categoryId = "储值卡";
                    mTv5.setText("有效点数");
                    mTvDot.setText("有效点数");
                    mTvCardTimesRight.setText("点");
                    categoryIdType = true;
                }
                // The chosen name travels through EventBus to onEvent, which writes it into the
                // type field; creatCard later replaces categoryId with the id mapped from that
                // field's text.
                PostResult postResult = new PostResult();
                postResult.setTag("cardType");
                postResult.setResult(categoryId);
                EventBus.getDefault().post(postResult);
                dialog.dismiss();
            }
        });
    }

    /**
     * Binds the expandable list to the selected shops and their chosen lessons. It is called once
     * after page info loads; later changes go through notifyDataSetChanged on the same list and
     * map objects.
     */
    private void initadapter() {
        Log.d(TAG, "initadapter: ");
        adapter = new CreatShopMembershipCardAdapter(mGroupsList1,mChildrenList1,CreatShopMembershipCard.this);
        mElvList.setAdapter(adapter);
        mElvList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                Log.d(TAG, "onGroupClick: "+mChildrenList1.get(mGroupsList1.get(i).getName()));
                Intent intent = new Intent(CreatShopMembershipCard.this, ChioceLimitNumberActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("data", (Serializable) mChildrenList.get(mGroupsList1.get(i).getName()));
                b.putSerializable("newData", (Serializable) mChildrenList1.get(mGroupsList1.get(i).getName()));
                b.putString("title", mGroupsList1.get(i).getName());
                b.putString("id", mGroupsList1.get(i).getId()+"");
                intent.putExtras(b);
                startActivityForResult(intent, 200);
                return true;
            }
        });
    }
    /**
     * Checks name, card description, introduction, type, term and price in that order and stops at
     * the first empty one with a toast; the times/points field is not required. It then builds
     * cardLesson and sends the request.
     */
    private void creatCard(){
        name = mEtCardName.getText().toString().trim();
        if(TextUtils.isEmpty(name.trim())){
            ToastUtil.showToast("请输入卡名字");
            return;
        }
        content = mEtContent.getText().toString();
        if(TextUtils.isEmpty(content.trim())){
            ToastUtil.showToast("请输入卡描述");
            return;
        }
        description = mEtCardIntroduction.getText().toString().trim();
        if(TextUtils.isEmpty(description.trim())){
            ToastUtil.showToast("请输入卡介绍");
            return;
        }
        String typeName = mTvCardTypeeId.getText().toString().trim();
        if(TextUtils.isEmpty(typeName.trim())){
            ToastUtil.showToast("请输入类型");
            return;
        }
        // Looks up the id for the displayed type name; a name missing from the map produces the
        // text "null".
        categoryId = cardTypeMap.get(typeName)+"";
        Log.d(TAG, "categoryId: "+categoryId);
        hasTime = mEtCardTimes.getText().toString().trim();
        hasTerm = mEtCardLimitTimes.getText().toString().trim();
        if(TextUtils.isEmpty(hasTerm.trim())){
            ToastUtil.showToast("请输入卡可使用月份");
            return;
        }
        price = mEtCardPrice.getText().toString().trim();
        if(TextUtils.isEmpty(price.trim())){
            ToastUtil.showToast("请输入卡价格");
            return;
        }
        // In chain mode the JSON holds one object per selected shop even when no lessons are
        // chosen, so the check below only stops single-shop cards.
        getcardLesson();
        // With no lesson chosen for a single shop, getcardLesson gives an empty JSON list.
        if(TextUtils.isEmpty(cardLesson.trim()) || "[]".equals(cardLesson)){
            ToastUtil.showToast("请选择卡限制");
        }else {
            // netTag must change before the request so the shared handler closes the page on
            // success instead of parsing page info again.
            netTag = "creatCard";
            Map map = new HashMap();
            map.put("shopId", PrefUtils.getShopId(this));
            map.put("name", name);
            map.put("description", description);
            map.put("categoryId", categoryId);
            // hasTime is sent with a trailing space, so an empty field goes out as a single space.
            map.put("hasTime", hasTime + " ");
            map.put("hasTerm", hasTerm);
            map.put("price", price);
            map.put("content", content);
            map.put("isChain", isChain);
            map.put("cardLesson", cardLesson);
            if (TextUtils.isEmpty(image)) {
                ToastUtil.showToast("选择样式路径错误,请重新选择");
            } else {
                postResult(map, image);
                showLoadDialog("加载中...");
                Logcat.i("提交的参数：" + map.toString());
            }
        }


    }

    /**
     * Chooses the transport by mAction. After a style result it uploads the image file as
     * multipart with its own callback, which closes the page on code "1". Otherwise it posts the
     * form with an empty image through the shared handler tagged "creatCard".
     */
    private void postResult(Map map, String image) {
        if (!"-1".equals(mAction)){
            File file = new File(image);
            String url = "http://api.example/mall/card/add";
            PostFormBuilder builder = OkHttpUtils.post().url(url);

            // The file is read from the returned path, and its name becomes the uploaded file
            // name.
            builder.params(map).addFile("image", file.getName(), file).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    hideLoadDialog();
                    Logcat.e("add live video exception :" + e);
                }

                @Override
                public void onResponse(String response, int id) {
                    hideLoadDialog();
                    ResultBean2 bean = JSON.parseObject(response, ResultBean2.class);
                    if (bean.getCode().equals("1")) {
                        ToastUtil.showToast(bean.getMsg());
                        finish();
                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                }
            });
        }else {
            map.put("image", "");
            HttpHelper.getInstance().post(this,"http://api.example/mall/card/add",map,mOkHttpResponseHandler);
        }
    }
    /**
     * Branches on the result code alone, whichever request started the returning screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 300) {
            // Result 300 from the limit screen: the shop id and its chosen lessons replace that
            // shop's entry in mChildrenList1, with the group found by comparing the id as an
            // integer.
            Bundle b = data.getExtras();
            if (b != null) {
                String id = b.getString("id");
                List<CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean.LessonBeanX> list = (List<CreatShopMembershipCardPageInfoBean.DataBean.ChainShopListBean.LessonBeanX>) b.getSerializable("data");
                for (int i = 0; i < mGroupsList1.size(); i++) {
                    if (mGroupsList1.get(i).getId() == Integer.valueOf(id)) {
                        String name = mGroupsList1.get(i).getName();
                        mChildrenList1.put(name, list);
                    }
                    // Refreshes the list and expands every group so the chosen lessons stay
                    // visible; this runs once for each selected shop.
                    adapter.notifyDataSetChanged();
                    if (adapter != null && adapter.getGroupCount() > 0) {
                        for (int j = 0; j < adapter.getGroupCount(); j++) {
                            mElvList.expandGroup(j);
                        }
                    }
                }
            }
        }else if (resultCode == 10003 && data != null) {
            // Result 10003 from the style screen: action "3" previews the returned file, and "0"
            // to "2" preview bundled backgrounds. Any stored action other than "-1" makes
            // creatCard upload the path.
            image = data.getStringExtra("path");
            mAction = data.getStringExtra("action");
            if("3".equals(mAction)){
                Glide.with(this).load(new File(image)).into(rivBg);
            }else if("0".equals(mAction)){
                Glide.with(this).load(R.drawable.hyk_bg_ck3x).into(rivBg);
            }else if("1".equals(mAction)){
                Glide.with(this).load(R.drawable.hyk_bg_czk3x).into(rivBg);
            }else if("2".equals(mAction)){
                Glide.with(this).load(R.drawable.hyk_bg_qxk3x).into(rivBg);
            }
        }
    }
    /**
     * Serialises the chosen lessons into cardLesson. With a single shop ("0") it writes a flat
     * array of objects holding lesson_id and has_time; for example, one shop with lessons 5 and 7
     * limited to 3 and 2 gives two such objects. In chain mode it writes one object per selected
     * shop with its id, both shop-level time fields set to 0, and its lesson list, which is empty
     * when none were chosen.
     */
    public void getcardLesson(){
        Gson gson = new Gson();
        List<Map> mainList = new ArrayList<>();
        if(isChain.equals("0")){
            for(int i=0;i<mGroupsList1.size();i++){
                if(mChildrenList1.get(mGroupsList1.get(i).getName())!=null&&mChildrenList1.get(mGroupsList1.get(i).getName()).size()>0){
                    for (int j=0;j<mChildrenList1.get(mGroupsList1.get(i).getName()).size();j++){
                        Map map = new HashMap();
                        map.put("lesson_id",mChildrenList1.get(mGroupsList1.get(i).getName()).get(j).getId());
                        map.put("has_time",mChildrenList1.get(mGroupsList1.get(i).getName()).get(j).getTimes());
                        mainList.add(map);
                    }
                }
            }
            cardLesson = gson.toJson(mainList);
        }else {
            // cardLessonBean is a field, so it is cleared to keep shops from an earlier attempt
            // out of the JSON.
            cardLessonBean.clear();
            for(int i=0;i<mGroupsList1.size();i++){
                CreatCardCardLessonBean lessonBean = new CreatCardCardLessonBean();
                lessonBean.setChainShopHasTime(0);
                lessonBean.setChainShopPlatformHasTime(0);
                lessonBean.setChainShopId(mGroupsList1.get(i).getId()+"");
                List<CreatCardCardLessonBean.LessonBean> lessonList = new ArrayList<>();
                if(mChildrenList1.get(mGroupsList1.get(i).getName())!=null&&mChildrenList1.get(mGroupsList1.get(i).getName()).size()>0){
                    for (int j=0;j<mChildrenList1.get(mGroupsList1.get(i).getName()).size();j++) {
                        CreatCardCardLessonBean.LessonBean lesson = new CreatCardCardLessonBean.LessonBean();
                        String limit = mChildrenList1.get(mGroupsList1.get(i).getName()).get(j).getTimes();
                        lesson.setHasTime(limit);
                        String lessonId = mChildrenList1.get(mGroupsList1.get(i).getName()).get(j).getId()+"";
                        lesson.setLessonId(lessonId);
                        lessonList.add(lesson);
                        Log.d(TAG, "onActivityResult: "+"limit:"+limit+"lessonId:"+lessonId);
                    }
                }
                lessonBean.setLesson(lessonList);
                cardLessonBean.add(lessonBean);
            }
            cardLesson = gson.toJson(cardLessonBean);
        }
        Log.d(TAG, "onActivityResult: json"+cardLesson);
    }

    /**
     * Shared handler for both the page-info and the create requests; netTag, set just before each
     * request, tells it which one answered. Any response other than code "1" with non-null data
     * shows the server message.
     */
    private OkHttpResponseHandler mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {

        @Override
        public void onResponse(Request request, String json) {
            super.onResponse(request, json);
            hideLoadDialog();
            Logcat.i("resultBean: "+json);
            hideLoadDialog();
            ResultBean2 resultBean = JSON.parseObject(json, ResultBean2.class);
            if(resultBean.getCode().equals("1")&&resultBean.getData()!=null){
                if(!StringUtil.isBank(netTag)) {
                    if (netTag.equals("Info")) {
                        // Parses the same JSON again into the full page-info bean. initdata runs
                        // before initadapter so the preselected shop is already in mGroupsList1
                        // when the list first binds.
                        info = JSON.parseObject(json, CreatShopMembershipCardPageInfoBean.class);
                        initdata();
                        initadapter();
                    } else if (netTag.equals("creatCard")) {
                        ToastUtil.showToast(resultBean.getMsg());
                        finish();
                    }
                }
            }else {
                ToastUtil.showToast(resultBean.getMsg());
            }
        }
    };

    /**
     * Opens AddTemActivity through the base helper, without the "add" action extra that the header
     * button passes.
     */
    @OnClick(R.id.rl_left)
    public void onRlLeftClicked() {
        startActivityForResult(AddTemActivity.class,GETTEM);
    }

    /**
     * Shows the usable-shop checkbox dialog once page info has loaded; otherwise a toast says
     * there are no shops to choose from.
     */
    @OnClick(R.id.rl_can_use_shop)
    public void onRlCanUseShopClicked() {
        if(!ListUtil.isEmpty(canUseList)){
            CheckBoxDialogUtils checkBoxDialogUtils = new CheckBoxDialogUtils(CreatShopMembershipCard.this, "可使用店铺", canUseList);
            checkBoxDialogUtils.init();
            checkBoxDialogUtils.setonConfirmClickListener(new CheckBoxDialogUtils.OnConfirmClickListener() {
                @Override
                public void onConfirmClick(List<CheckBoxDialogDataBean> data) {
                    // On confirm the selection is rebuilt from scratch: more than one shop
                    // switches to chain mode, groups are matched to chain shops by name, and the
                    // label lists each name followed by the separator.
                    String text = "";
                    mGroupsList1.clear();
                    if(data.size()>1){
                        isChain = "1";
                    }else {
                        isChain = "0";
                    }
                    Log.d(TAG, "onConfirmClick: ischain"+isChain);
                    for(int i=0;i<data.size();i++){
                        String name = data.get(i).getName();
                        text+=name+"、";
                        for(int j=0;j<mGroupsList.size();j++){
                            if(name.equals(mGroupsList.get(j).getName())){
                                mGroupsList1.add(mGroupsList.get(j));
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    mTvCanUseShop.setText(text);
                    // Each selected shop, including one already configured, gets its full lesson
                    // list put back into mChildrenList1, so earlier limit choices are replaced.
                    for(int i=0;i<mGroupsList1.size();i++){
                        String name = mGroupsList1.get(i).getName();
                        mChildrenList1.put(name,mChildrenList.get(name));
                    }
                    if (adapter != null && adapter.getGroupCount() > 0) {
                        for (int j = 0; j < adapter.getGroupCount(); j++) {
                            mElvList.expandGroup(j);
                        }
                    }
                }
            });
        }else {
            ToastUtil.showToast("暂时没有店铺供选择!");
        }

    }
    /**
     * Each watcher carries a view id that comes back in the callbacks below; the price field is
     * registered under the preview's id, so its case is R.id.tv_price.
     */
    public void setUserInputListener(){
        mEtCardName.addTextChangedListener(new EditTextChangeListener(R.id.et_card_name,this));
        mEtCardLimitTimes.addTextChangedListener(new EditTextChangeListener(R.id.et_card_limit_times,this));
        mEtCardPrice.addTextChangedListener(new EditTextChangeListener(R.id.tv_price,this));
        mEtCardTimes.addTextChangedListener(new EditTextChangeListener(R.id.et_card_times,this));
        mEtContent.addTextChangedListener(new EditTextChangeListener(R.id.et_content,this));
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count,int viewId) {
        switch (viewId) {
            case R.id.et_content:
                String describeContent = mEtContent.getText().toString();
                mTvDescribe.setText(describeContent);
                break;
            case R.id.tv_price:
                String priceContent = mTvPrice.getText().toString();
                mTvPrice.setText(priceContent);
                break;
            case R.id.et_card_name:
                String nameContent = mEtCardName.getText().toString();
                mTvCardName.setText(nameContent);
                break;
            case R.id.et_card_limit_times:
                String dateContent = mEtCardLimitTimes.getText().toString();
                mTvDate.setText("有效期: "+dateContent);
                break;
            case R.id.et_card_times:
                String dotContent = mEtCardTimes.getText().toString();
                // The label follows categoryIdType, which the type dialog sets.
                if(categoryIdType){
                    mTvDot.setText("有效点数: "+dotContent);
                }else {
                    mTvDot.setText("有效次数: "+dotContent);
                }
                break;
        }
    }

    /**
     * Updates the preview and the matching form field. The content text goes into description
     * here, but creatCard reads description from the introduction input before sending.
     */
    @Override
    public void afterTextChanged(Editable s, int viewId) {
        switch (viewId) {
            case R.id.et_content:
                String describeContent = mEtContent.getText().toString();
                mTvDescribe.setText(describeContent);
                description = describeContent;
                break;
            case R.id.tv_price:
                String priceContent = mEtCardPrice.getText().toString();
                mTvPrice.setText(priceContent);
                price = priceContent;
                break;
            case R.id.et_card_name:
                String nameContent = mEtCardName.getText().toString();
                mTvCardName.setText(nameContent);
                name = nameContent;
                break;
            case R.id.et_card_limit_times:
                String dateContent = mEtCardLimitTimes.getText().toString();
                mTvDate.setText("有效期: "+dateContent);
                hasTerm = dateContent;
                break;
            case R.id.et_card_times:
                String dotContent = mEtCardTimes.getText().toString();
                if(categoryIdType){
                    mTvDot.setText("有效点数: "+dotContent);
                }else {
                    mTvDot.setText("有效次数: "+dotContent);
                }
                hasTime = dotContent;
                break;
        }
    }
    private String getAssetsFile(int viewId){
        Resources resources = this.getResources();
        return "android.resource://" + resources.getResourcePackageName(viewId)
                +"/"+ resources.getResourceTypeName(viewId) +"/"+ resources.getResourceEntryName(viewId);
    }

    /**
     * Receives the type name chosen in showCardTypeDialog; events with other tags are left to the
     * base class.
     */
    @Override
    public void onEvent(PostResult postResult) {
        super.onEvent(postResult);
        if(null!=postResult&&"cardType".equals(postResult.getTag())){
            String result = (String) postResult.getResult();
            mTvCardTypeeId.setText(result);
        }
    }

    /**
     * The save button submits through creatCard, and the type row opens the category dialog.
     */
    @OnClick({R.id.btn_creat_card, R.id.rl_card_typee_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_creat_card:
                creatCard();
                break;
            case R.id.rl_card_typee_id:
                showCardTypeDialog();
                break;
        }
    }
}
