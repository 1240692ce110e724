/*
 * Shows one sign-status slice of a course's appointment list and sends sign or cancel requests for
 * a row. newInstance fixes which sign_status is shown (statusType) and whether team or private
 * endpoints are used (courseType). getSuccessView inflates and binds the list, then runs init,
 * which builds the adapter over mBeanList and fills it through upData. Later setData calls refill
 * the same list in place. Tapping a row's sign or cancel button posts a form request; on success
 * code "1" the row is removed locally and a PostResult("sign") event goes out on EventBus.
 */
package com.dorlavan.yoga.Activity.appointmentcourse;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.AppointmentCourseDetailsAdapter;
import com.dorlavan.yoga.bean.AppointmentCourseDetailsBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.fragment.BasicFragment;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.ListUtil;
import vip.devkit.library.Logcat;

public class AppointmentCourseDetailsFragment1 extends BasicFragment {

    /**
     * Compared with "0", "1" and "2" in upData; any other value leaves the list empty.
     */
    String statusType = "";
    /**
     * Only the exact value "team" selects the course endpoints. Anything else, including the empty
     * default, selects the private-course endpoints and parameter names.
     */
    String courseType = "";
    /**
     * Only logged in init; neither request sends it.
     */
    String courseId = "";


    /**
     * Can be called before getSuccessView. upData then does nothing because the adapter is still
     * null, but the stored bean is what init later displays.
     */
    public void setData(AppointmentCourseDetailsBean bean){
        this.mCourseDetailsBean = bean;
        upData(bean);
    }

    /**
     * statusType picks which sign_status rows are shown, courseType picks team or private
     * endpoints, and courseInfo is the first data rendered once the view is built.
     */
    public static AppointmentCourseDetailsFragment1 newInstance(String type,
                                                                AppointmentCourseDetailsBean courseInfo, String courseType, String courseId) {
        AppointmentCourseDetailsFragment1 fragment = new AppointmentCourseDetailsFragment1();
        fragment.statusType = type;
        fragment.courseType = courseType;
        fragment.mCourseDetailsBean = courseInfo;
        fragment.courseId = courseId;
        return fragment;
    }

    View view;
    @BindView(R.id.lv_list)
    ListView mLvList;

    AppointmentCourseDetailsAdapter appointmentCourseDetailsAdapter;
    AppointmentCourseDetailsBean mCourseDetailsBean;
    /**
     * Handed to the adapter in init and never replaced afterwards. upData, sign and cancle change
     * it in place and then call notifyDataSetChanged.
     */
    List<AppointmentCourseDetailsBean.DataBean.CourseAppListBean> mBeanList = new ArrayList<>();

    @Override
    public View getSuccessView() {
        view = View.inflate(mActivity, R.layout.layout_common_list,null);
        // Binding has to happen before init, which uses mLvList.
        ButterKnife.bind(this,view);
        init();
        return view;
    }

    private void init(){
        LogUtils.i("courseId:"+courseId);
        LogUtils.i("status:"+statusType);
        appointmentCourseDetailsAdapter = new AppointmentCourseDetailsAdapter(mActivity,mBeanList,
                R.layout.item_appointment_course_details,statusType);
        mLvList.setAdapter(appointmentCourseDetailsAdapter);
        // Fills the list from the bean given to newInstance or setData; if there was none, the
        // list stays empty until setData is called.
        upData(mCourseDetailsBean);

        appointmentCourseDetailsAdapter.setChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!ListUtil.isEmpty(mBeanList)) {
                    Logcat.i("mBeanList:"+mBeanList.size());

                    // Values are read from the row at the clicked position and turned into strings
                    // by concatenating with an empty string; for example, an id of 42 becomes
                    // "42".
                    final String appointmentId =  mBeanList.get(position).getId() + "";
                    final String userId = mBeanList.get(position).getUserId() + "";
                    // cancle uses this to choose the pay-variant endpoint, which it picks only for
                    // "1".
                    final String canceltype = mBeanList.get(position).getPayment_type() + "";
                    LogUtils.i("appointmentId:" + appointmentId + "userId:"
                            + userId+"canceltype:"+canceltype);
                    // Only the sign and cancel buttons trigger a request; other child clicks are
                    // ignored.
                    switch (view.getId()){
                        case R.id.btn_cancle:
                            cancle(userId, appointmentId,canceltype, position);
                            break;
                        case R.id.btn_sign:
                            sign(userId, appointmentId, position);
                            break;
                        default:
                            break;
                    }

                }
            }
        });



    }

    /**
     * 预约签到
     */
    private void sign(String userId, String appointmentId, final int position) {
        Map<String, String> params = new HashMap<String, String>();
        // Captured before the request so the success handler removes this row object rather than
        // whatever sits at the index when the reply comes back.
        final AppointmentCourseDetailsBean.DataBean.CourseAppListBean signBean = mBeanList.get(position);

        String url = "https://app-server.example/mall/course_api/signReservationCourse";

        params.put("shopId", PrefUtils.getShopId(getActivity()));
        params.put("userId", userId);

        // Team courses send the id as appointmentId to the course endpoint. Any other courseType
        // sends it as privateAppointment to the private-course sign endpoint.
        if(courseType.equals("team")){

            params.put("appointmentId",appointmentId);

        }else{
            params.put("privateAppointment",appointmentId);
            url = "https://app-server.example/mall/private_course_api/signReservationPrivateCourse";
        }
        LogUtils.i("参数:"+params.toString()+"url:"+url);

        OkHttpUtils.post().url(url)
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Unlike cancle, no loading dialog is shown here, and the toast adds the exception
                // text.
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error) + e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                // An empty result from parserStatusOrInfo means the reply is parsed as
                // ResultBean2. A non-empty result is shown only as a network error.
                String result = JsonUtil.parserStatusOrInfo(response);
                if (TextUtils.isEmpty(result)) {
                    ResultBean2 resultBean = JSON.parseObject(response,ResultBean2.class);
                    // Only code "1" counts as success; any other code shows the server's message
                    // and leaves the list as it was.
                    if(resultBean.getCode().equals("1")){
                        EventBus.getDefault().post( new PostResult("sign"));
                        // Removes the row that was clicked.
                        mBeanList.remove(signBean);
                        appointmentCourseDetailsAdapter.notifyDataSetChanged();
                    }else{
                        ToastUtil.showToast(resultBean.getMsg());
                    }
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }




    /**
     * 取消预约
     */
    private void cancle(String userId, String appointmentId, String cancleType, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("shopId", PrefUtils.getShopId(getContext()));
        map.put("userId", userId);
        String url = "";
        // Two tests pick one of four endpoints: courseType is "team" or not, and the payment type
        // is "1" or not. For example, a private course with type "1" posts privateAppointmentId to
        // the private pay-cancel endpoint, while a team course with type "0" posts appointmentId
        // to the plain cancel endpoint.
        if(courseType.equals("team")){
            map.put("appointmentId",appointmentId);
            if(cancleType.equals("1")){
                url = "https://app-server.example/mall/course_api/cancelReservationCourseForPay";
            }else{
                url = "https://app-server.example/mall/course_api/cancelReservationCourse";
            }
        }else{
            map.put("privateAppointmentId",appointmentId);
            if(cancleType.equals("1")){
                url = "https://app-server.example/mall/private_course_api/cancelReservationPrivateCourseForPay";
            }else{
                url = "https://app-server.example/mall/private_course_api/cancelReservationPrivateCourse";
            }
        }
        Logcat.e("请求参数：" + map.toString() + "cancelType:" + cancleType + "courseType" + courseType);

        // Hidden in both callbacks, so the dialog closes whether the request fails or returns.
        mActivity.showLoadDialog("加载中...");
        OkHttpUtils.post().url(url)
                .params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mActivity.hideLoadDialog();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                mActivity.hideLoadDialog();
                String result = JsonUtil.parserStatusOrInfo(response);
                if (TextUtils.isEmpty(result)) {
                    ResultBean2 resultBean = JSON.parseObject(response,ResultBean2.class);
                    if(resultBean.getCode().equals("1")){

                        EventBus.getDefault().post( new PostResult("sign"));

                        // Removes by the index captured at click time, whereas sign removes by
                        // object.
                        mBeanList.remove(position);
                        appointmentCourseDetailsAdapter.notifyDataSetChanged();

                    }else{
                        ToastUtil.showToast(resultBean.getMsg());
                    }
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }

    /**
     * Does nothing when courseInfo is null or before init has created the adapter.
     */
    public void upData(AppointmentCourseDetailsBean courseInfo) {
        if(courseInfo != null && appointmentCourseDetailsAdapter != null) {
            // Cleared before refilling so repeated calls don't duplicate rows. If the incoming
            // list is empty, the list stays cleared.
            mBeanList.clear();


            List<AppointmentCourseDetailsBean.DataBean.CourseAppListBean> courseAppListBean = courseInfo.getData().getCourseAppList();
            if (!ListUtil.isEmpty(courseInfo.getData().getCourseAppList())) {
                for(int i = 0 ; i < courseInfo.getData().getCourseAppList().size(); i++) {
                    AppointmentCourseDetailsBean.DataBean.CourseAppListBean bean =
                            courseInfo.getData().getCourseAppList().get(i);

                    // Keeps a row only when its sign_status equals statusType read as a number.
                    // For example, statusType "1" with rows of status 0, 1, 1, 2 keeps the two
                    // status-1 rows.
                    if (bean.getSign_status() == 0 && statusType.equals("0")) {
                        mBeanList.add(bean);
                    } else if (bean.getSign_status() == 1 && statusType.equals("1")) {
                        mBeanList.add(bean);
                    } else if (bean.getSign_status() == 2 && statusType.equals("2")) {
                        mBeanList.add(bean);
                    }
                }
                Logcat.i("mBeanList:"+mBeanList.size()+"/"+courseAppListBean.size());

            }
            // Runs even when the incoming list is empty, so the cleared list is redrawn.
            appointmentCourseDetailsAdapter.notifyDataSetChanged();
        }

    }

}
