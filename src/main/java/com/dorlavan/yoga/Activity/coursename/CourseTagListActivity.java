/*
 * Shows a screen of selectable course tags fetched from the server and hands the chosen set back
 * to the caller. onCreate creates beanList, wraps it in a TagAdapter on mFlowLayout, then posts
 * the request. The response is parsed off the main thread, appended to beanList, and its
 * pre-checked entries are marked selected. On confirm, backData copies the flow layout's selected
 * positions back into each bean's checked flag and returns the whole list as the activity result,
 * so beanList indices and adapter positions must stay the same.
 */
package com.dorlavan.yoga.Activity.coursename;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.ClassSignBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.dialog.LoadDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.Call;

import vip.devkit.library.Logcat;
import vip.devkit.view.common.bar.ImmersionBar;

public class CourseTagListActivity extends AppCompatActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_comfirm)
    TextView tvComfirm;
    @BindView(R.id.tv_tag_type)
    TextView tvTagType;
    @BindView(R.id.tag)
    vip.devkit.view.common.suklib.view.FlowLayout.TagFlowLayout tag;
    @BindView(R.id.tv_add_tag)
    TextView tvAddTag;
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowLayout;

    private LoadDialog loadDialog;

    /**
     * Filled only by a successful response, so until one arrives the tag area is empty and confirm
     * returns an empty list.
     */
    List<ClassSignBean.ClassSignDeletalBean> beanList;
    TagAdapter<ClassSignBean.ClassSignDeletalBean> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_tag_list);
        ButterKnife.bind(this);
        // beanList must exist before initView gives it to the adapter, and initView must run
        // before initData so mAdapter is set by the time a response reaches initSigns.
        beanList = new ArrayList<>();
        initImmersionBar();
        initdrawable();
        initView();
        initData();
        init();
    }

    private void initView() {
        mAdapter = new TagAdapter<ClassSignBean.ClassSignDeletalBean>(beanList) {

            @Override
            public View getView(FlowLayout parent, int position, ClassSignBean.ClassSignDeletalBean classSignDeletalBean) {
                // Each tag is a taglist_tv TextView showing the bean's name; passing mFlowLayout
                // as parent with attachToRoot false gives it layout params while leaving the flow
                // layout to add it.
                TextView tv = (TextView) LayoutInflater.from(CourseTagListActivity.this)
                        .inflate(R.layout.taglist_tv, mFlowLayout, false);
                tv.setText(classSignDeletalBean.getName());
                return tv;
            }
        };

        mFlowLayout.setAdapter(mAdapter);
    }

    private void initData() {
        // A bare POST with no parameters; the dialog is kept in the field so every callback path
        // can dismiss it.
        String url= "http://api.example/mall/Label_classify/getLabelList";
        loadDialog = showLoading("正在加载数据...");
        OkHttpUtils
                .post()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog(loadDialog);
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("返回的数据：" + response);
                        // An empty body counts as a network error; otherwise JSON decoding runs on
                        // the io scheduler and the result is handled on the main thread, where
                        // views may be touched.
                        if (!TextUtils.isEmpty(response)) {
                            Observable.just(response).map(new Function<String, ClassSignBean>() {
                                @Override
                                public ClassSignBean apply(String s) throws Exception {
                                    Logcat.i("----------------------onResponse apply" + s);
                                    return JsonUtil.parseJsonToBean(s, ClassSignBean.class);
                                }
                            }) .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ClassSignBean>() {
                                        @Override
                                        public void accept(ClassSignBean classSignBean) throws Exception {
                                            Logcat.i("----------------------onResponse accept");
                                            hideLoadDialog(loadDialog);
                                            // Code "1" means success; data is appended to beanList
                                            // rather than replacing it, and any other code shows
                                            // the server's message.
                                            if(classSignBean.getCode().equals("1")){
                                                beanList.addAll(classSignBean.getData());
                                                initSigns(beanList);
                                            }else{
                                                ToastUtil.showToast(classSignBean.getMsg());
                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        // Reached when parsing fails; it still dismisses the
                                        // dialog so the loader does not stay up.
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            hideLoadDialog(loadDialog);
                                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                                        }
                                    });


                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                            hideLoadDialog(loadDialog);
                        }
                    }
                });
    }

    /**
     * Reads beanList directly and selects every bean whose checked flag is true; a null flag
     * counts as unchecked, and the null test comes first because unboxing null would throw. For
     * flags [true, null, false, true] the set is {0, 3}, which is pushed to the adapter before
     * redrawing.
     */
    private void initSigns(List<ClassSignBean.ClassSignDeletalBean> data) {
        Set<Integer> checkedSet = new TreeSet<>();
        for(int i=0;i<beanList.size();i++){
            if(beanList.get(i).getChecked()!=null) {
                if (beanList.get(i).getChecked()) {
                    checkedSet.add(i);
                }
            }
        }
        mAdapter.setSelectedList(checkedSet);
        mAdapter.notifyDataChanged();
    }

    private void init() {
        tvTitle.setText("课程标签");
    }

    /**
     * 加载中请求进度条
     *
     * @param msg 加载窗信息
     */
    public LoadDialog showLoading(String msg) {
        LoadDialog loadDialog = new LoadDialog(this);
        loadDialog.setLoadMsg(msg);
        loadDialog.show();
        return loadDialog;
    }

    /**
     * 隐藏加载弹窗
     *
     * @param loadDialog 加载窗口
     */
    public void hideLoadDialog(LoadDialog loadDialog) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }


    /**
     * Colors the status bar with R.color.bg_while, switches to dark status-bar text and fits the
     * layout to system windows so content does not sit under the bar.
     */
    public void initImmersionBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.flymeOSStatusBarFontColor("#000000").statusBarDarkFont(true);    //修改flyme OS状态栏字体颜色
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.bg_while).init();
    }

    /**
     * Back finishes without setResult, so the caller gets the default canceled result with no data
     * and tag choices are dropped.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }


    public void initdrawable() {

    }


    /**
     * Clears every checked flag first, then sets true only at the positions the flow layout
     * reports, so flags match the screen exactly: with four tags and selection {1, 2}, beans 0 and
     * 3 end up false even if they arrived checked. The whole list goes back under "dataBean"
     * inside the "bundle" extra with result code 1.
     */
    public void backData() {
        Set<Integer> selectPosSet = mFlowLayout.getSelectedList();
        LogUtils.i("set:" + selectPosSet);
        for (int i = 0; i < beanList.size(); i++) {
            beanList.get(i).setChecked(false);
        }
        for (Integer i : selectPosSet) {
            beanList.get(i).setChecked(true);
        }
        //传递值回去
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The cast holds because beanList is an ArrayList, which implements Serializable.
        bundle.putSerializable("dataBean", (Serializable) beanList);
        intent.putExtra("bundle", bundle);
        setResult(1, intent);//返回1
        finish();
    }

    @OnClick({R.id.tv_comfirm, R.id.tv_add_tag})
    public void onViewClicked(View view) {
        // Only the confirm id returns data; other ids, including tv_add_tag, fall to default.
        switch (view.getId()) {
            case R.id.tv_comfirm:
                backData();
                break;
            default:
                break;
        }
    }
}
