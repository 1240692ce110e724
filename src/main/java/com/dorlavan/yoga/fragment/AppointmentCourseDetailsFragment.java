/*
 * Shows one status tab of a course's appointment list and lets each entry be signed in or
 * cancelled. The full AppointmentCourseDetailsBean is stored, and upData copies into mBeanList
 * only the entries whose sign_status matches this tab's statusType; mBeanList is the list the
 * adapter displays. getSuccessView inflates and binds the layout, then calls init, which creates
 * the adapter before calling upData, so a bean given earlier through newInstance or setData
 * appears once the view exists. Row buttons lead to sign or cancle, which post to team or
 * private-course endpoints chosen by courseType and, when the response code is "1", post a
 * PostResult event and drop the row locally.
 */
package com.dorlavan.yoga.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.AppointmentCourseDetailsAdapter;
import com.dorlavan.yoga.adapter.CourseDetailsFragmentAdapter;
import com.dorlavan.yoga.bean.AppointmentCourseDetailsBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.CustomViewPager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;

public class AppointmentCourseDetailsFragment extends BasicFragment{
    @BindView(R.id.lv_list)
    ListView mLvList;
    @BindView(R.id.ll_blank)
    LinearLayout ll_blank;

    /**
     * Root of the inflated layout; getSuccessView also hands this view to the pager.
     */
    View view;
    AppointmentCourseDetailsBean mCourseDetailsBean;
    /**
     * This page's index in the pager, set by setViewPager; it is the key passed to
     * setObjectForPosition and also appears in log output.
     */
    int position;
    CustomViewPager mViewPager;
    SlidingTabLayout tabLayout;
    CourseDetailsFragmentAdapter adapter;
    /**
     * Compared as text with each entry's integer sign_status: "0", "1" and "2" select those
     * statuses, and any other value leaves the tab empty.
     */
    String statusType="";
    /**
     * Only the exact value "team" selects the team-course endpoints and appointmentId keys; any
     * other value, including the empty default, takes the private-course path.
     */
    String courseType ="";

    /**
     * This list instance goes to the adapter in init, so upData, sign and cancle change it in
     * place and then notify; assigning a new list would leave the adapter showing the old one.
     */
    List<AppointmentCourseDetailsBean.DataBean.CourseAppListBean> mBeanList = new ArrayList<>();
    AppointmentCourseDetailsAdapter appointmentCourseDetailsAdapter;
    String courseId="";
    /**
     * Stores the bean and refilters it. Before init has created the adapter upData does nothing;
     * init then shows the stored bean.
     */
    public void setData(AppointmentCourseDetailsBean courseDetailsBean) {
        this.mCourseDetailsBean=courseDetailsBean;
        upData(courseDetailsBean);
    }
    /**
     * Values are assigned straight to fields; nothing is displayed until getSuccessView runs init,
     * which reads mCourseDetailsBean.
     */
    public static AppointmentCourseDetailsFragment newInstance(String type, AppointmentCourseDetailsBean courseInfo
            , String courseType, String courseId) {
        AppointmentCourseDetailsFragment f = new AppointmentCourseDetailsFragment();
        f.statusType =type;
        f.courseType =courseType;
        f.mCourseDetailsBean = courseInfo;
        f.courseId =courseId;
        return f;
    }
    /**
     * Call this before getSuccessView if the first view is to be registered with the pager; upData
     * also registers the view again on each refresh when mViewPager is set.
     */
    public void setViewPager(SlidingTabLayout tabLayout, CustomViewPager viewPager,int position){
        this.mViewPager=viewPager;
        this.position=position;
        this.tabLayout=tabLayout;

    }
    @Override
    public View getSuccessView() {
        view = View.inflate(mActivity, R.layout.layout_common_list, null);
        // Binding must come before init, because init sets the adapter on mLvList.
        ButterKnife.bind(this, view);
        if(mViewPager!=null){
            mViewPager.setObjectForPosition(view,position);
        }
        init();
        return view;
    }
    private void init() {
        LogUtils.i("courseId:"+courseId);
        LogUtils.i("status:"+statusType);
        appointmentCourseDetailsAdapter=new AppointmentCourseDetailsAdapter(mActivity, mBeanList, R.layout.item_appointment_course_details,statusType);
        mLvList.setAdapter(appointmentCourseDetailsAdapter);
        // Called only after the adapter exists, because upData returns early while
        // appointmentCourseDetailsAdapter is null.
        upData(mCourseDetailsBean);
        appointmentCourseDetailsAdapter.setChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(ListUtil.isEmpty(mBeanList)) return;
                    Logcat.i("mBeanList:"+mBeanList.size());
                    // position indexes the filtered mBeanList, which is what the adapter shows, so
                    // it matches the tapped row; the ids are turned into strings for the request
                    // parameters.
                    String appointmentId=(mBeanList.get(position).getId())+"";
                    String userId=(mBeanList.get(position).getUserId())+"";
                    // The payment type as text; the value "1" makes cancle use the pay variants of
                    // the cancel endpoints.
                    String cancel =(mBeanList.get(position).getPayment_type())+"";
                    LogUtils.i("appointmentId:"+appointmentId+"userId:"+userId+"canceltype:"+cancel);
                    switch (view.getId()) {
                        case R.id.btn_cancle:
                            cancle(userId,appointmentId,cancel,position);
                            break;
                        case R.id.btn_sign:
                            sign(userId,appointmentId,position);
                            break;
                    }
            }
        });
    }

    private void sign(String userId, String appointmentId,final int position) {
        Map<String, String> params = new HashMap<>();
        // The row is captured before the request so the success callback removes that object
        // rather than whatever sits at position when the reply arrives.
        final AppointmentCourseDetailsBean.DataBean.CourseAppListBean signBean = mBeanList.get(position);
        String url= "http://api.example/mall/course_api/signReservationCourse";
        params.put("shopId", PrefUtils.getShopId(getActivity()));
        params.put("userId",userId);
        // Team courses send appointmentId to the team URL; otherwise the key becomes
        // privateAppointment and the URL switches to the private-course sign endpoint.
        if(courseType.equals("team")){
            params.put("appointmentId",appointmentId);
        }else{
            params.put("privateAppointment", appointmentId);
            url= "http://api.example/mall/private_course_api/signReservationPrivateCourse";
        }
        LogUtils.i("参数:"+params.toString()+"url:"+url);
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error)+e.toString());
            }
            @Override
            public void onResponse(String response, int id) {
                // Only an empty result from JsonUtil.parserStatusOrInfo leads to parsing the body
                // as ResultBean2; any other result shows the network-error toast.
                String result = JsonUtil.parserStatusOrInfo(response);
                if (TextUtils.isEmpty(result)) {
                    ResultBean2 resultBean= JSON.parseObject(response,ResultBean2.class);
                    // Code "1" means success; any other code shows the server's message and leaves
                    // the list unchanged.
                    if(resultBean.getCode().equals("1")){
                        EventBus.getDefault().post(new PostResult("sign"));
                        mBeanList.remove(signBean);
                        appointmentCourseDetailsAdapter.notifyDataSetChanged();
                    }else{
                        ToastUtil.showToast(resultBean.getMsg());
                    }
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }}
        });
    }

    /**
     * Picks one of four endpoints from courseType and cancleType. Example: "team" with cancleType
     * "1" sends appointmentId to the team pay-cancel URL, while "private" with cancleType "0"
     * sends privateAppointmentId to the plain private cancel URL.
     */
    private void cancle(String userId, String appointmentId, String cancleType,final int position) {
        String url="";
        Map<String, String> map = new HashMap<>();
        map.put("shopId",PrefUtils.getShopId(getContext()));
        map.put("userId", userId);
        if(courseType.equals("team")) {
            map.put("appointmentId", appointmentId);
            if(cancleType.equals("1")){  //1 已经支付

                url = "http://api.example/mall/course_api/cancelReservationCourseForPay";
            }else{
                url= "http://api.example/mall/course_api/cancelReservationCourse";
            }
        }else{
            map.put("privateAppointmentId", appointmentId);
            if(cancleType.equals("1")){
                 url= "http://api.example/mall/private_course_api/cancelReservationPrivateCourseForPay";
            }else{
                 url= "http://api.example/mall/private_course_api/cancelReservationPrivateCourse";
            }
        }
        Logcat.e("请求参数："+map.toString()+"cancelType:"+cancleType+"courseType"+courseType);
        // The loading dialog opens before the request, and both callbacks hide it first, so it
        // closes on error and on success.
        mActivity.showLoadDialog("加载中...");
        OkHttpUtils.post().url(url).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mActivity.hideLoadDialog();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(final String response, int id) {
                mActivity.hideLoadDialog();
                String result = JsonUtil.parserStatusOrInfo(response);
                if (TextUtils.isEmpty(result)) {
                    ResultBean2 resultBean= JSON.parseObject(response,ResultBean2.class);
                    if(resultBean.getCode().equals("1")){
                        // Posts the same "sign" event as a successful sign-in, so listeners cannot
                        // tell the two apart by that value.
                        EventBus.getDefault().post(new PostResult("sign"));
                        // Removes by the index captured at click time, whereas sign removes the
                        // captured object.
                        mBeanList.remove(position);
                        appointmentCourseDetailsAdapter.notifyDataSetChanged();

                    }else{
                        ToastUtil.showToast(resultBean.getMsg());
                    }
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }});
    }
    /**
     * Rebuilds mBeanList from courseInfo for this tab's status; a null bean, or a call made before
     * init has created the adapter, returns with nothing changed.
     */
    public void upData(AppointmentCourseDetailsBean courseInfo) {
        if(courseInfo==null) return;
        if(appointmentCourseDetailsAdapter==null) return;

        Logcat.i("courseInfo:"+position+"/   "+ JSON.toJSONString(courseInfo.getData().getCourseAppList()));
        // Cleared before the empty check. With empty data the method notifies the adapter, shows the
        // blank view and returns.
        mBeanList.clear();

        List<AppointmentCourseDetailsBean.DataBean.CourseAppListBean> courseAppListBean = courseInfo.getData().getCourseAppList();

        if(ListUtil.isEmpty(courseInfo.getData().getCourseAppList())) {
            appointmentCourseDetailsAdapter.notifyDataSetChanged();
            ll_blank.setVisibility(View.VISIBLE);
            mLvList.setVisibility(View.GONE);
            return;
        }

        // keep only the entries whose sign status matches this tab's status
        for(int i=0;i<courseInfo.getData().getCourseAppList().size();i++) {
            AppointmentCourseDetailsBean.DataBean.CourseAppListBean bean = courseInfo.getData().getCourseAppList().get(i);
            Logcat.i(" Nickname ："+position+"/"+bean.getNickname()+"/"+bean.getSign_status());
            // Example: with statusType "1", an entry with sign_status 1 is kept, while entries
            // with 0, 2 or any other value are skipped.
            if(bean.getSign_status()==0&&statusType.equals("0")) {
                mBeanList.add(bean);
            }else if(bean.getSign_status()==1&&statusType.equals("1")) {
                mBeanList.add(bean);
            }else if(bean.getSign_status()==2&&statusType.equals("2")) {
                mBeanList.add(bean);
            }
        }
        Logcat.i("mBeanList:"+mBeanList.size()+"/"+courseAppListBean.size());
        appointmentCourseDetailsAdapter.notifyDataSetChanged();
        // Registers this page's root view with the pager again after the rows change; getView()
        // returns the fragment's view.
        if(mViewPager!=null) {
            mViewPager.setObjectForPosition(getView(), position);
        }

        LogUtils.i("adapter size"+appointmentCourseDetailsAdapter.getAdapterData().size()+"count:"+appointmentCourseDetailsAdapter.getCount());
        // Visibility follows the adapter's own data size: when nothing matched, ll_blank is shown
        // and the list hidden, otherwise the reverse.
        if(appointmentCourseDetailsAdapter.getAdapterData().size()<1){
            ll_blank.setVisibility(View.VISIBLE);
            mLvList.setVisibility(View.GONE);
        }else{
            ll_blank.setVisibility(View.GONE);
            mLvList.setVisibility(View.VISIBLE);
        }

    }

}
