/*
 * Runs a two-step goods picker for a new seckill or group-buy activity. Tapping the goods name
 * opens a dialog listing three goods categories. Confirming a category launches the matching
 * chooser under request code 600, 601 or 602. onActivityResult stores the returned id, name and
 * price (plus the course bean for course picks) and shows the name. Submit needs both goodsId and
 * goodsType to be filled by that result. It then forwards everything to the detail-entry screen,
 * which it selects from the "type" extra and goodsType, and closes this screen.
 */
package com.dorlavan.yoga.Activity.seckill;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.Activity.collage.AddCollageActivity;
import com.dorlavan.yoga.Activity.collage.AddCourseCollageActivity;
import com.dorlavan.yoga.Activity.collage.ChooseGoodsActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.GoodsTypeAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.SecKillPageBean;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.YogaViewUtil;

import java.util.ArrayList;
import java.util.List;

import vip.devkit.library.Logcat;

/**
 * 类描述：选择商品类型
 */

public class ChooseGoodsTypeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.ll_choose_goods)
    RelativeLayout mLlChooseGoods;

    Dialog mDialog;
    GoodsTypeAdapter adapter;

    private String goodsType;
    private String goodsName;
    private String goodsPrice;
    private String goodsId;
    private String type;//用来区别秒杀活动和拼团活动的类型
    private SecKillPageBean.DataBean.CourseListBean mCourseBean;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_add_seckill_a, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        tvBaseTitle.setText("新增秒杀活动");
        // The dimmer background marks submit as not ready. onActivityResult swaps it to
        // login_btn_shape once goods come back, but the click handler still checks the fields
        // itself.
        mBtnSubmit.setBackground(getResources().getDrawable(R.drawable.bg_c_shape));
        //Bundle页面间用来传递值
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            // Only "collage" switches both titles to the group-buy text; any other or missing type
            // keeps the seckill titles.
            if (!TextUtils.isEmpty(type) && type.equals("collage")) {
                tvBaseTitle.setText("新增团购活动");
                mTvTitle.setText("新增团购活动");
            }
        }
        setOnListener();
    }


    @Override
    protected void setOnListener() {
        super.setOnListener();

        ivBaseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * A click on ll_choose_goods reaches the default branch and does nothing; only the goods-name
     * text opens the category dialog.
     */
    @OnClick({R.id.ll_choose_goods, R.id.tv_goods_name, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goods_name:
                showSelect();
                break;
            case R.id.btn_submit: //选择商品完毕，进入详情填写页面
                // goodsId and goodsType are set only in onActivityResult, so submit works only
                // after a chooser has returned extras.
                if (!(StringUtil.isBank(goodsId)) && !(StringUtil.isBank(goodsType))) {
                    Logcat.i("startActivityForResult  goodsType:" + goodsType + " goodsId:" + goodsId + " goodsPrice:" + goodsPrice + " goodsName:" + goodsName);
                    Bundle bundle = new Bundle();
                    // Appending an empty string turns null into the text "null". A goodsName or
                    // goodsPrice that never came back arrives as "null" rather than empty.
                    bundle.putString("goodsId", goodsId + "");
                    bundle.putString("goodsType", goodsType + "");
                    bundle.putString("goodsName", goodsName + "");
                    bundle.putString("goodsPrice", goodsPrice + "");
                    // mCourseBean is set only by course results, so it is null if the only pick so
                    // far was a card.
                    bundle.putSerializable("mBean", mCourseBean);
                    if (!TextUtils.isEmpty(type) && type.equals("collage")) { //表示新增的是拼团商品
                        //跳转到商品信息填写页面,这里判断是会员卡组合拼团还是团课或私课商品拼团
                        Logcat.e("--------------" + type + "/" + goodsType + "/" + goodsName);
                        // goodsType "card" goes to the card group-buy form. "teamCourse" and
                        // "PrivateCourse" both go to the course group-buy form.
                        if (goodsType.equals("card")) {
                            startActivityForResult(AddCollageActivity.class, bundle, 1);
                        } else {
                            startActivityForResult(AddCourseCollageActivity.class, bundle, 1);
                        }
                    } else { //表示新增的是秒杀商品
                        //跳转到商品信息填写页面
                        startActivityForResult(AddSecKillActivity1.class, bundle, 1);
                    }
                    // The screen closes right after launching the detail form, so the form
                    // replaces it in the back stack.
                    finish();
                } else {
                    ToastUtil.showToast("请先选择商品哦");
                }

                break;
            default:
                break;
        }

    }


    /**
     * The three labels map by position to request codes 600, 601 and 602 in the sure handler
     * below.
     */
    private void showSelect() {
        List<String> list = new ArrayList<>();
        list.add("会员卡");
        list.add("团课");
        list.add("私课");
        mDialog = new Dialog(this);
        mDialog.setContentView(R.layout.dialog_goods_select);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is the screen width less a 40 dp margin. For example, if dp2px gives 120 px
        // on a 1080 px screen, the dialog is 960 px wide.
        params.width = (YogaViewUtil.getScreenWidth(this) - YogaViewUtil.dp2px(this, 40));
        window.setAttributes(params);
        // The background is fully transparent, so only the dialog layout's own drawing shows.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setWindowAnimations(R.style.YogaContextMenu);
        mDialog.show();

        ((TextView) mDialog.findViewById(R.id.tv_hint_title)).setText("请选择商品类型");
        ListView listView = (ListView) mDialog.findViewById(R.id.lv_list);
        adapter = new GoodsTypeAdapter(this, list, R.layout.item_team_course_add_select);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter keeps the tapped position and then redraws, so only the latest
                // choice is marked.
                adapter.setSelect(position);
                adapter.notifyDataSetChanged();
            }
        });

        mDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, the dialog stays open and shows a prompt.
                if (TextUtils.isEmpty(adapter.getSelectData())) {
                    ToastUtil.showToast("请选择商品类型");
                } else {
                    // The card label opens the card chooser with code 600. Both course labels pass
                    // type "teamCourse", so the request code alone (601 or 602) tells the two
                    // course picks apart when the result returns.
                    if (adapter.getSelectData().equals("会员卡")) {
                        startActivityForResult(ChooseGoodsActivity.class, 600);
                    } else if (adapter.getSelectData().equals("团课")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "teamCourse");
                        startActivityForResult(ChooseCourseGoodsActivity.class, bundle, 601);
                    } else if (adapter.getSelectData().equals("私课")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "teamCourse");
                        startActivityForResult(ChooseCourseGoodsActivity.class, bundle, 602);
                    }
                    // The dialog closes only after a chooser has been launched; cancel closes it
                    // with no launch.
                    mDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Code 600 yields a card and no bean, and 601 a team course. Any other code, 602
                // included, is stored as "PrivateCourse".
                if (requestCode == 600) {
                    goodsType = "card";//商品类型转为英文
                    goodsId = bundle.getString("id");
                    goodsPrice = bundle.getString("price");
                    goodsName = bundle.getString("name");
                } else if (requestCode == 601) {
                    goodsType = "teamCourse";//商品类型转为英文
                    goodsId = bundle.getString("id");
                    goodsPrice = bundle.getString("price");
                    goodsName = bundle.getString("name");
                    mCourseBean = (SecKillPageBean.DataBean.CourseListBean) bundle.getSerializable("mBean");
                } else {//PrivateCourse
                    goodsType = "PrivateCourse";//商品类型转为英文
                    goodsId = bundle.getString("id");
                    goodsPrice = bundle.getString("price");
                    goodsName = bundle.getString("name");
                    mCourseBean = (SecKillPageBean.DataBean.CourseListBean) bundle.getSerializable("mBean");
                }
                Logcat.i("onActivityResult goodsType:" + goodsType + " goodsId:" + goodsId + " goodsPrice:" + goodsPrice + " goodsName:" + goodsName);
                // The name is shown only when non-empty, but the submit background changes
                // regardless.
                if (!TextUtils.isEmpty(goodsName)) {
                    mTvGoodsName.setText(goodsName);
                }
                mBtnSubmit.setBackground(getResources().getDrawable(R.drawable.login_btn_shape));
            }
        }

    }


}
