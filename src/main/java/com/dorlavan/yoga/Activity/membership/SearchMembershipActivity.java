/*
 * Lets the user filter a shop's members by birth month, sex and status, plus a typed keyword, and
 * lists the results with an alphabet index bar. Each popup menu writes its choice into the
 * birthday, sex or status field. Pressing search captures the keyword, and getData posts all four
 * values with the stored shop id. The returned list fills the adapter, the IndexBar and the
 * SuspensionDecoration. The screen switches between the filter panel with its hint and the result
 * list, and back presses move from the list to the panel before finishing. Tapping a member opens
 * UserActivity, and a returned result code of 1 reruns the last search.
 */
package com.dorlavan.yoga.Activity.membership;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.dorlavan.yoga.Activity.user.UserActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.tutormanagement.MembershipManagementAdapter;
import com.dorlavan.yoga.bean.SearchMembershipBean;
import com.dorlavan.yoga.bean.UserListBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.dialog.LoadDialog;
import com.dorlavan.yoga.wight.menu.YogaContextMenuImageRight;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import vip.devkit.library.Logcat;
import vip.devkit.view.common.bar.ImmersionBar;

public class SearchMembershipActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_choose)
    LinearLayout ll_choose;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    /**
     * Menu rows for the three popups, filled once by initPopData. The position a menu reports
     * indexes straight into these lists, so their order fixes which filter value each row maps to.
     */
    List<SearchMembershipBean> briList = new ArrayList<>();
    List<SearchMembershipBean> sexList = new ArrayList<>();
    List<SearchMembershipBean> statusList = new ArrayList<>();
    /**
     * Created in initAdapter with no data; getData replaces its contents on each search that
     * returns at least one row.
     */
    MembershipManagementAdapter membershipManagementAdapter = null;
    /**
     * Kept as a field so getData can give the sticky headers the same list the adapter shows.
     */
    private SuspensionDecoration mDecoration;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    /**
     * Current filter values sent by getData, all starting as empty strings. birthday and sex go
     * back to empty when "全部" is picked. keyWord is only refreshed when search is pressed, so a
     * rerun from onActivityResult reuses it even if the text box has changed since.
     */
    String birthday = "";
    String sex = "";
    String status = "";
    String keyWord = "";
    /**
     * True while the filter panel and hint are shown, false once results are displayed; goBack
     * reads it to choose between finishing and returning to the panel.
     */
    Boolean showHint = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_membership);
        // Binding must come before the init calls, because each of them uses bound view fields.
        ButterKnife.bind(this);
        initImmersionBar();
        initAdapter();
        initPopData();
        initetsearchr();
    }

    public void initImmersionBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.flymeOSStatusBarFontColor("#333333").statusBarDarkFont(true);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
    }

    public void initAdapter() {
        membershipManagementAdapter = new MembershipManagementAdapter(R.layout.item_userlist, null);
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mManager);
        // The decoration starts with an empty list and only receives real rows in getData; keeping
        // it in mDecoration is what allows that later update.
        recyclerview.addItemDecoration(mDecoration = new SuspensionDecoration(this, new ArrayList<>()));
        recyclerview.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#f0f3f5")));
        //使用indexBar
        recyclerview.setAdapter(membershipManagementAdapter);
        // The index bar scrolls through mManager, so it must be the same manager the RecyclerView
        // uses.
        mIndexBar.setmPressedShowTextView(null)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
        // Stays invisible until a search returns rows.
        mIndexBar.setVisibility(View.INVISIBLE);
        membershipManagementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SearchMembershipActivity.this, UserActivity.class);
                // The ids are read from the adapter's current data at the clicked position and
                // passed as strings. Request code 1 routes the result back to onActivityResult.
                intent.putExtra("userId", membershipManagementAdapter.getData().get(position).getUser_id() + "");
                intent.putExtra("shopId", membershipManagementAdapter.getData().get(position).getShop_id() + "");
                startActivityForResult(intent, 1);
            }
        });
    }


    @OnClick({R.id.tv_back, R.id.iv_back, R.id.tv_birthday, R.id.tv_sex, R.id.tv_status, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.tv_back:
                goBack();
                break;
            case R.id.tv_birthday:
                showBirthdayPop();
                break;
            case R.id.tv_sex:
                showSexPop();
                break;
            case R.id.tv_status:
                showStatusPop();
                break;
            case R.id.tv_search:
                // The keyword is captured only on this click, and each search sends it together
                // with the three filter values chosen so far.
                keyWord = "" + etSearch.getText().toString().trim();
                getData(birthday, status, keyWord, sex);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the filters to the member list endpoint behind a loading dialog, which is dismissed
     * first in both callbacks. On success with at least one row, it switches to the result view
     * and gives the same list to the adapter, the index bar and the header decoration. A network
     * error, or a non-empty string from JsonUtil.parserStatusOrInfo, shows the network error
     * toast. A code other than "1" shows the server's message. An empty list only shows a toast.
     */
    private void getData(String bir, String state, String search, String sex) {
        final LoadDialog loadDialog = new LoadDialog(SearchMembershipActivity.this);
        loadDialog.setLoadMsg("加载中...");
        loadDialog.show();

        String url = "https://api.studio.example/mall/Userinfo/index";
        Logcat.i("---" + PrefUtils.getShopId(SearchMembershipActivity.this));
        LogUtils.i("bir:" + bir + "state:" + status + "keyword:" + search + "sex" + sex);
        // The state argument is sent as isDeleted, and size 10000 asks for all matches in a single
        // request, since no further pages are fetched here.
        OkHttpUtils
                .post()
                .url(url)
                .addParams("shopId", PrefUtils.getShopId(SearchMembershipActivity.this))
                .addParams("isDeleted", state)
                .addParams("birthday", bir)
                .addParams("search", search)
                .addParams("sex", sex)
                .addParams("size", "10000")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadDialog.dismiss();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadDialog.dismiss();
                        String result = JsonUtil.parserStatusOrInfo(response);
                        Logcat.e("获取的数据：" + response);
                        if (TextUtils.isEmpty(result)) {
                            UserListBean userListBean = JSON.parseObject(response, UserListBean.class);
                            if (userListBean.getCode().equals("1")) {
                                // Only a non-empty list replaces the shown data. On an empty list,
                                // the old rows and the panel or list visibility stay as they were.
                                if (userListBean.getData().getList().size() > 0) {
                                    showRecyclerView();
                                    membershipManagementAdapter.setNewData(userListBean.getData().getList());
                                    mIndexBar.setmSourceDatas(userListBean.getData().getList())//设置数据
                                            .invalidate();
                                    mIndexBar.setVisibility(View.VISIBLE);
                                    mDecoration.setmDatas(userListBean.getData().getList());
                                } else {
                                    ToastUtil.showToast("当前没有数据哦!");
                                }
                            } else {
                                ToastUtil.showToast(userListBean.getMsg());
                            }
                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });


    }

    /**
     * Shows the birth-month menu anchored to the filter panel. Only the chosen row is left
     * checked, and its name decides the month that is sent.
     */
    public void showBirthdayPop() {
        YogaContextMenuImageRight contextMenu = new YogaContextMenuImageRight(
                SearchMembershipActivity.this).addMenuList(briList).dimBackground(true).setOnItemSelectListener(new
                                                                                                                  YogaContextMenuImageRight
                                                                                                                          .OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                String name = briList.get(position).getName();
                ToastUtil.showToast(name);
                for (SearchMembershipBean bean : briList) {
                    bean.setIscheck(false);
                }
                briList.get(position).setIscheck(true);
                // "当天" uses today's month. Calendar.MONTH counts from 0, so in March it returns 2
                // and birthday becomes "3".
                if (name.equals("当天")) {
                    Calendar cal = Calendar.getInstance();
                    birthday = "" + (cal.get(Calendar.MONTH) + 1);
                    tvBirthday.setText("当天");
                } else if (name.equals("全部")) {
                    birthday = "";
                    tvBirthday.setText("全部");
                } else {
                    // 去掉末尾的"月"，保留月份数字
                    birthday = name.substring(0, name.length() - 1);
                    tvBirthday.setText(name);
                }
                changeTextColor(1);

            }
        });
        contextMenu.showMenu(ll_choose, 0, 0);
    }

    /**
     * Recolors one filter label to title_color after a choice: tag 1 is birthday, 2 is sex and 3
     * is status; other tags do nothing. Nothing resets the color, so a label stays recolored even
     * after "全部" is picked.
     */
    private void changeTextColor(int tag) {
        switch (tag) {
            case 1:
                tvBirthday.setTextColor(getResources().getColor(R.color.title_color));
                break;
            case 2:

                tvSex.setTextColor(getResources().getColor(R.color.title_color));
                break;
            case 3:

                tvStatus.setTextColor(getResources().getColor(R.color.title_color));
                break;
            default:
                break;
        }
    }

    /**
     * In the sex menu, "男" sends "1" and "全部" clears the filter to empty. Any other row, here only
     * "女", sends "2".
     */
    public void showSexPop() {
        YogaContextMenuImageRight contextMenu = new YogaContextMenuImageRight(
                SearchMembershipActivity.this)
                .addMenuList(sexList)
                .dimBackground(true)
                .setOnItemSelectListener(new YogaContextMenuImageRight.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int position) {
                        String name = sexList.get(position).getName();
                        ToastUtil.showToast(sexList.get(position).getName());
                        for (SearchMembershipBean bean : sexList) {
                            bean.setIscheck(false);
                        }
                        sexList.get(position).setIscheck(true);
                        if (name.equals("男")) {
                            sex = "1";
                            tvSex.setText("男");
                        } else if (name.equals("全部")) {
                            sex = "";
                            tvSex.setText("全部");
                        } else {
                            sex = "2";
                            tvSex.setText("女");
                        }
                        changeTextColor(2);
                    }
                });
        contextMenu.showMenu(ll_choose, 0, 0);

    }

    /**
     * The status menu has no clear-all row. Once a choice is made, status is "1" for "正常" and "2"
     * for any other row; before any choice it stays empty.
     */
    public void showStatusPop() {
        YogaContextMenuImageRight contextMenu = new YogaContextMenuImageRight(
                SearchMembershipActivity.this)
                .addMenuList(statusList)
                .dimBackground(true)
                .setOnItemSelectListener(new YogaContextMenuImageRight.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int position) {
                        String name = statusList.get(position).getName();
                        ToastUtil.showToast(statusList.get(position).getName());
                        for (SearchMembershipBean bean : statusList) {
                            bean.setIscheck(false);
                        }
                        statusList.get(position).setIscheck(true);
                        if (name.equals("正常")) {
                            status = "1";
                            tvStatus.setText("正常");
                        } else {
                            status = "2";
                            tvStatus.setText("黑名单");
                        }
                        changeTextColor(3);

                    }
                });
        contextMenu.showMenu(ll_choose, 0, 0);

    }

    /**
     * Builds the menu rows in the order the popups rely on. The birth list gets "全部", "当天", then
     * "1月" through "12月", for 14 rows; sex gets three rows and status two. It is called once from
     * onCreate, and a second call would append duplicate rows.
     */
    private void initPopData() {
        SearchMembershipBean bean2 = new SearchMembershipBean();
        bean2.setName("全部");
        bean2.setIscheck(false);
        SearchMembershipBean bean = new SearchMembershipBean();
        bean.setName("当天");
        bean.setIscheck(false);
        briList.add(bean2);
        briList.add(bean);
        // i runs from 1 to 12, giving names such as "7月", whose last character showBirthdayPop
        // strips back to "7".
        for (int i = 1; i < 13; i++) {
            SearchMembershipBean bean1 = new SearchMembershipBean();
            bean1.setName(i + "月");
            bean1.setIscheck(false);
            briList.add(bean1);
        }

        SearchMembershipBean sexall = new SearchMembershipBean();
        sexall.setName("全部");
        sexall.setIscheck(false);
        SearchMembershipBean bean3 = new SearchMembershipBean();
        bean3.setName("男");
        bean3.setIscheck(false);
        SearchMembershipBean bean4 = new SearchMembershipBean();
        bean4.setName("女");
        bean4.setIscheck(false);
        sexList.add(sexall);
        sexList.add(bean3);
        sexList.add(bean4);


        SearchMembershipBean bean5 = new SearchMembershipBean();
        bean5.setName("正常");
        bean5.setIscheck(false);
        SearchMembershipBean bean6 = new SearchMembershipBean();
        bean6.setName("黑名单");
        bean6.setIscheck(false);
        statusList.add(bean5);
        statusList.add(bean6);
    }


    /**
     * Result mode: hides the filter panel and hint and clears showHint, so the next back press
     * returns to the panel.
     */
    public void showRecyclerView() {
        showHint = false;
        recyclerview.setVisibility(View.VISIBLE);
        ll_choose.setVisibility(View.GONE);
        tv_hint.setVisibility(View.GONE);
    }

    /**
     * Filter mode, which is also the starting layout. The list is hidden but keeps its data until
     * the next successful search replaces it.
     */
    public void showHint() {
        showHint = true;
        recyclerview.setVisibility(View.GONE);
        ll_choose.setVisibility(View.VISIBLE);
        tv_hint.setVisibility(View.VISIBLE);

    }

    /**
     * Back works in two steps: from the results it returns to the filter panel, and only from the
     * panel does it finish the activity.
     */
    public void goBack() {
        if (showHint) {
            finish();
        } else {
            showHint();
        }
    }


    /**
     * Shrinks the left search icon to a 30dp square. setCompoundDrawables uses the bounds already
     * set on each drawable, so setting the bounds first is what applies the resize. The other
     * three drawables are passed back unchanged. Nothing happens when the field has no left
     * drawable.
     */
    public void initetsearchr() {
        // 注意：这里调整搜索图标大小是用到etSearch.setCompoundDrawables(leftDrawable, etSearch.getCompoundDrawables()[1], etSearch.getCompoundDrawables()[2], etSearch.getCompoundDrawables()[3]);
        Drawable leftDrawable = etSearch.getCompoundDrawables()[0];
        if (leftDrawable != null) {
            leftDrawable.setBounds(0, 0, ConvertUtils.dp2px(30), ConvertUtils.dp2px(30));
            etSearch.setCompoundDrawables(leftDrawable, etSearch.getCompoundDrawables()[1], etSearch
                    .getCompoundDrawables()[2], etSearch.getCompoundDrawables()[3]);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("requestCode" + requestCode);
        // Only result code 1 reruns the search, using the stored filters and the last captured
        // keyword rather than the current text.
        if (resultCode == 1) {
            getData(birthday, status, keyWord, sex);
        }
    }


    @Override
    public void onBackPressed() {
        System.out.println("按下了back键   onBackPressed()");
        goBack();
    }
}
