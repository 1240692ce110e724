/*
 * Shows the shop's live broadcasts in a pull-to-refresh list and lets the user open one as a live
 * room or add a new one. On setup it starts a background asset copy, attaches an adapter over
 * mBeanList, and posts the shop id to the list endpoint; the response stops the spinner and
 * replaces mBeanList's contents. Tapping an active item passes a one-second tap guard, then a
 * camera and microphone permission check, then a push URL request, and only then does
 * LiveRoomActivity start. When a started screen returns result code 5553, the list is fetched
 * again.
 */
package com.dorlavan.yoga.Activity.live;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.LiveVideoAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.LiveUrlBean;
import com.dorlavan.yoga.bean.LiveVideoListBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.live.LiveUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import okhttp3.Call;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;
import vip.devkit.library.RandomUtils;

public class LiveVideoListActivity extends BaseActivity
{
    
    @BindView(R.id.iv_baseBack)
    ImageView mIvBaseBack;
    @BindView(R.id.tv_baseTitle)
    TextView mTvBaseTitle;
    @BindView(R.id.iv_baseAdd)
    ImageView mIvBaseAdd;
    @BindView(R.id.lv_list)
    ListView mLvList;
    /**
     * mBeanList is the same list object handed to the adapter, so initLiveListData changes it in
     * place instead of replacing it.
     */
    LiveVideoAdapter mAdapter;
    List<LiveVideoListBean> mBeanList;
    
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    
    /**
     * Static, so every instance of this activity shares one tap guard; it starts at zero, so the
     * first tap is accepted.
     */
    private static long lastClickTime;
    
    /**
     * 标题外的布局界面
     */
    @Override
    protected void initView()
    {
        // The layout is inflated detached and bound as the source view, so every bound view,
        // including the back and add icons, must exist inside this layout. It is then placed into
        // the base class's flContains, and the base rlBaseAction is hidden.
        View view = View.inflate(this, R.layout.activity_live_video_list, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        rlBaseAction.setVisibility(View.GONE);
        mTvBaseTitle.setText("直播列表");
        // Runs before initData so that mBeanList and mAdapter exist by the time getData's response
        // reaches initLiveListData.
        initView(view);
        initData();
        setOnListener();
    }
    
    /**
     * 初始化Views在initView()之后
     *
     * @param view
     */
    private void initView(View view)
    {
        // Starts the asset copy on a background thread; an AsyncTask instance may be executed only
        // once, so this must run once per activity instance.
        copyTask.execute();
        mBeanList = new ArrayList<>();
        mAdapter = new LiveVideoAdapter(this, mBeanList, R.layout.item_live_video_list);
        mLvList.setAdapter(mAdapter);
    }
    
    /**
     * 请求网络初始化Views在initView()之后
     * <p>
     * 请重写此方法进行数据请求，刷新界面
     */
    @Override
    protected void initData()
    {
        super.initData();
        getData();
    }
    
    /**
     * Adds getRandom(1, 23) whole hours to the current time in seconds and formats only the day.
     * For example, a result of 5 adds 18000 seconds, and near midnight that moves the date to the
     * next day. Dividing by 1000 and multiplying back drops the milliseconds.
     */
    public String getRandomFutureDate()
    {
        long time = System.currentTimeMillis() / 1000 + RandomUtils.getRandom(1, 23) * 3600; // 转换成秒
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(new Date(time * 1000L));
    }
    
    /**
     * 进行视图监听，在initView和initData()之后
     */
    @Override
    protected void setOnListener()
    {
        super.setOnListener();
        
        mLvList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Read from the adapter by position, so it reflects mBeanList as last filled by
                // initLiveListData.
                final LiveVideoListBean bean = (LiveVideoListBean) parent.getAdapter().getItem(position);
                
                // Items flagged as deleted only show a toast; they never reach the tap guard, so
                // such taps do not update lastClickTime.
                if (bean.getIs_deleted() == 1)
                {
                    ToastUtil.showToast("直播已结束");
                }
                else
                {
                    if (isFastDoubleClick())
                    {
                        return;
                    }
                    // The live URL is requested only after the permission check finishes.
                    initP(bean);
                }
            }
            
        });
        
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // getData is asynchronous. The spinner stops when the request completes, and the
                // toast shows when the data arrives.
                getData();
            }
        });
    }
    
    /**
     * Checks microphone and camera permissions through HiPermission. Only onFinish goes on to
     * getLiveUrl; onClose shows a toast, and the per-permission callbacks only log.
     */
    public void initP(final LiveVideoListBean bean)
    {
        List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
        permissionItems.add(
                new PermissionItem(Manifest.permission.RECORD_AUDIO, "直播录制音频", R.drawable.default_heardimg));
        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "直播录制音频", R.drawable.default_heardimg));
        
        HiPermission.create(LiveVideoListActivity.this).permissions(permissionItems).checkMutiPermission(
                new PermissionCallback()
                {
                    @Override
                    public void onClose()
                    {
                        ToastUtil.showToast("请开启相机和录音权限权限");
                    }
                    
                    @Override
                    public void onFinish()
                    {
                        getLiveUrl(bean);
                    }
                    
                    @Override
                    public void onDeny(String permission, int position)
                    {
                        Logcat.e("onDeny" + permission);
                    }
                    
                    @Override
                    public void onGuarantee(String permission, int position)
                    {
                        Logcat.e("onGuarantee" + permission);
                    }
                });
    }
    
    private void getLiveUrl(final LiveVideoListBean videoListBean)
    {
        Map<String, String> map = new HashMap<>();
        map.put("id", videoListBean.getId() + "");
        // Posts the item id; a network failure is only logged, so the user sees no message.
        OkHttpUtils.post().url("http://api.example/mall/Live/createLiveUrl").params(map).build().execute(new StringCallback()
        {
            @Override
            public void onError(Call call, Exception e, int id)
            {
                Logcat.e("Get Live Url " + e);
            }
            
            @Override
            public void onResponse(String response, int id)
            {
                Logcat.i("Get Live response " + response);
                ResultBean2 bean = JSON.parseObject(response, ResultBean2.class);
                // Code "1" means success; any other code shows the ended-or-expired toast instead
                // of opening the room.
                if (bean.getCode().equals("1"))
                {
                    final LiveUrlBean urlBean = JSON.parseObject(bean.getData(), LiveUrlBean.class);
                    
                    Bundle bundle = new Bundle();
                    // The whole list item travels to LiveRoomActivity as JSON under "bean". The
                    // push URL is joined to an empty string, so a missing value arrives as the
                    // text null.
                    bundle.putString("bean", JSON.toJSONString(videoListBean));
                    bundle.putString("pushUrl", urlBean.getPushUrl() + "");
                    Intent intent = new Intent(LiveVideoListActivity.this, LiveRoomActivity.class);
                    intent.putExtras(bundle);
                    // Request code 9999 is not checked in onActivityResult, which looks only at
                    // the result code.
                    startActivityForResult(intent, 9999);
                }
                else
                {
                    ToastUtil.showToast("直播结束或者过期，请添加新的直播");
                }
                
            }
        });
    }
    
    /**
     * Returns true for a tap 0 to 1000 ms after the last accepted tap and leaves lastClickTime
     * unchanged in that case, so the window counts from the accepted tap. With an accepted tap at
     * 0, a tap at 600 is rejected and one at 1100 is accepted. A negative difference, as after a
     * clock change, counts as a new tap.
     */
    private boolean isFastDoubleClick()
    {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 <= timeD && timeD <= 1000) // 可以自定义快速点击的时间区域
        {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    
    @OnClick({
            R.id.iv_baseBack, R.id.iv_baseAdd
    })
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_baseBack:
                
                finish();
                break;
            case R.id.iv_baseAdd:
                Bundle bundle = new Bundle();
                // The current items go to AddLiveVideoActivity as JSON under "data" only when the
                // list is non-empty; otherwise the bundle stays empty.
                if (mAdapter != null && !ListUtil.isEmpty(mAdapter.getBeanLis()))
                {
                    bundle.putString("data", JSON.toJSONString(mAdapter.getBeanLis()));
                }
                Intent intent = new Intent(this, AddLiveVideoActivity.class);
                intent.putExtras(bundle);
                // If that screen returns result 5553, onActivityResult reloads the list.
                startActivityForResult(intent, 901);
                break;
        }
    }
    
    /**
     * Loads this shop's live list, using the id from the stored shop info.
     */
    private void getData()
    {
        Map<String, String> map = new HashMap<>();
        map.put("shopId", PrefUtils.getShopInfoBean(this).getId() + "");
        OkHttpUtils.post().url("http://api.example/mall/Live/liveList").params(map).build().execute(new StringCallback()
        {
            @Override
            public void onError(Call call, Exception e, int id)
            {
                Logcat.e("Get Live Video List Data is Empty");
                mSrlRefresh.setRefreshing(false);
            }
            
            @Override
            public void onResponse(String response, int id)
            {
                Logcat.e("Get Live Video List Data onResponse:" + response);
                // Read before the spinner is stopped, so the refresh toast appears only after a
                // pull-to-refresh and not after the first load or a reload from onActivityResult.
                boolean refreshing = mSrlRefresh.isRefreshing();
                mSrlRefresh.setRefreshing(false);
                ResultBean2 bean = JSON.parseObject(response, ResultBean2.class);
                if (bean.getCode().equals("1"))
                {
                    if (refreshing) ToastUtil.showToast("刷新完成");
                    // A non-success code or null data leaves the current list as it was, with only
                    // the spinner stopped.
                    if (bean.getData() != null)
                    {
                        List<LiveVideoListBean> beanList = JSON.parseArray(bean.getData(), LiveVideoListBean.class);
                        initLiveListData(beanList);
                    }
                }
                
            }
        });
    }
    
    private void initLiveListData(List<LiveVideoListBean> beanList)
    {
        // An empty result clears the previous items.
        if (beanList != null)
        {
            mBeanList.clear();
            mBeanList.addAll(beanList);
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Copies the live assets through LiveUtil.initAssets with the application context, which
     * outlives this activity.
     */
    private AsyncTask copyTask = new AsyncTask()
    {
        @Override
        protected Object doInBackground(Object[] params)
        {
            LiveUtil.initAssets(getApplicationContext());
            return null;
        }
    };
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code qualifies; only result 5553 triggers a fresh getData.
        if (resultCode == 5553)
        {
            getData();
        }
    }
    
    
}
