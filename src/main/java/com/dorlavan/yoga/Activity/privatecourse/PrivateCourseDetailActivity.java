/*
 * Shows one private course and lets staff sign members in or cancel their bookings. initView reads
 * the course id from the intent and posts it with the shop id to the detail endpoint. A reply with
 * code "1" is handed, as bean and raw JSON, to initView(bean, json), which stores the bean and
 * fills the adapter. The adapter calls back onClickSign or onClickCancel; each asks for
 * confirmation in a dialog before posting its request, and a successful reply reloads the detail
 * with the same id. The share button builds a link and title from the stored bean, and an
 * "upPrivateCourse" event also triggers a reload.
 */
package com.dorlavan.yoga.Activity.privatecourse;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.dorlavan.yoga.Activity.share.ShareActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.PrivateCourseDetailAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.PrivateCourseDetailBean;
import com.dorlavan.yoga.bean.ResultBean;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.DateUtils;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ThreadUtil;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.Logcat;

/**
 * Implements the adapter's callback interface so the adapter's row buttons can reach onClickSign
 * and onClickCancel.
 */
public class PrivateCourseDetailActivity extends BaseActivity implements PrivateCourseDetailAdapter.IPrivateCourseUserInfo {
	@BindView(R.id.teacher_recyclerview)
	RecyclerView teacherRecyclerview;
	/**
	 * Null until the first successful load, and only initView(bean, json) assigns it; rightOnclick
	 * relies on that null to ignore share taps before data arrives.
	 */
	PrivateCourseDetailBean                privateCourseDetailBean;
	String TAG = "PrivateCourseDetailActivity";
	private PrivateCourseDetailAdapter privateCourseDetailAdapter;
	/**
	 * Read once from the intent and reused by every reload: after sign-in, after cancel and on the
	 * refresh event.
	 */
	private String privateCourseId = null;

	@Override
	protected void initView () {
		// The layout is inflated by hand and added to the base class's flContains container, so
		// ButterKnife is bound to the inflated view rather than to the activity's own content.
		View inflate = View.inflate(this, R.layout.activity_private_course_detail, null);
		ButterKnife.bind(this, inflate);
		flContains.addView(inflate);
		ivBaseAdd.setVisibility(View.VISIBLE);
		ivBaseAdd.setImageResource(R.drawable.icon_share);
		tvBaseTitle.setText(CommonUtil.getString(R.string.private_course_detail_title));
		// Starts with no data; updateData fills it once the detail request succeeds.
		privateCourseDetailAdapter = new PrivateCourseDetailAdapter(this, null, null, this);
		teacherRecyclerview.setAdapter(privateCourseDetailAdapter);
		teacherRecyclerview.setLayoutManager(new LinearLayoutManager(this));
		//获取id
		privateCourseId = this.getIntent().getStringExtra("privateCourseId");
		// If the extra is missing the id stays null, String.valueOf below sends it as the text
		// "null", and onEvent will not reload because TextUtils.isEmpty(null) is true.
		getInitData(privateCourseId);
	}

	@Override
	protected void rightOnclick() {
		super.rightOnclick();
		// Sharing needs the loaded course.
		if (privateCourseDetailBean == null) {
			return;
		}
		// The shared link carries the shop id from preferences plus the tutor and lesson ids of
		// the loaded course.
		String URL = "https://mall.studio.example/mall/pcourse/detail?shopid=" + PrefUtils.getShopId(this) + "&teacherId=" + privateCourseDetailBean.getData().getTutorId() + "&courseId=" + privateCourseDetailBean.getData().getLessonId();
		Bundle bundle = new Bundle();
		bundle.putString("url", URL);
		// start_time is parsed as a long timestamp and formatted as yyyy-MM-dd; a value that is
		// not a decimal number makes Long.valueOf throw NumberFormatException.
		bundle.putString("title", "私课详情(" + DateUtils.getDateStringByTimeSTamp(Long.valueOf(privateCourseDetailBean.getData().getStart_time()), "yyyy-MM-dd") + "日" + privateCourseDetailBean.getData().getTutorName() + "的" + privateCourseDetailBean.getData().getLessonName() + "课即将开启，欢迎学员来学习！)");
		bundle.putString("description", "点击查看课程信息)");
		bundle.putString("imageUrl", privateCourseDetailBean.getData().getClassroomName());
		startActivity(ShareActivity.class, bundle);
	}

	private void getInitData (String privateCourseId) {

		//私教课程详情
		String PRIVATE_COURSE_DETAIL_URL = "http://test.booking.example/mall/private_course_api/detail";
		Logcat.i("私教课程ID：" + privateCourseId);
		// Both callbacks below hide this dialog before doing anything else, so it never stays up
		// after a reply or a failure.
		showLoadDialog(CommonUtil.getString(R.string.loading));

		OkHttpUtils
				.post()
				.url(PRIVATE_COURSE_DETAIL_URL)
				.addParams("shopId", PrefUtils.getShopId(this))
				.addParams("usingCourseId", String.valueOf(privateCourseId))
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError (Call call, Exception e, int id) {
						hideLoadDialog();
						Logcat.i(e.getMessage());
						// A transport failure shows a generic network error and leaves the screen
						// showing what it had before.
						ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
					}

					@Override
					public void onResponse (String response, int id) {
						hideLoadDialog();
						// response is already a String, so this is the same text; it is kept so
						// the raw JSON can go to the adapter.
						final String json = response.toString();
						Logcat.i("response:" + json);
						// This local shadows the field of the same name; the field is set only
						// later, in initView(bean, json).
						final PrivateCourseDetailBean privateCourseDetailBean = JsonUtil.parseJsonToBean(json, PrivateCourseDetailBean.class);
						// A reply that cannot be parsed into the bean is reported like a network
						// error.
						if (privateCourseDetailBean != null) {
							// Code "1" means success; any other code shows the server's message
							// and leaves the screen unchanged.
							if (privateCourseDetailBean.getCode().equals("1")) {
								privateCourseDetailBean.getData().getIs_pay();
								// Rendering is posted through ThreadUtil.runOnUiThread so the view
								// updates run on the UI thread, whichever thread delivers the
								// callback.
								ThreadUtil.runOnUiThread(new Runnable() {
									@Override
									public void run () {
										initView(privateCourseDetailBean, json);
									}
								});
							} else {
								ToastUtil.showToast(privateCourseDetailBean.getMsg());
							}
						} else {
							ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
						}
					}
				});
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Replaces the generic title with the lesson name, keeps the bean for sharing, and hands the
	 * adapter the raw JSON, the course data and its appointment list; each reload calls it again
	 * and overwrites the earlier state.
	 */
	public void initView (PrivateCourseDetailBean privateCourseDetailBe, String json) {
		tvBaseTitle.setText(privateCourseDetailBe.getData().getLessonName());
		privateCourseDetailBean = privateCourseDetailBe;
		privateCourseDetailAdapter.updateData(json, privateCourseDetailBe.getData(), privateCourseDetailBe.getData().getAppList());
	}

	/**
	 * 签到
	 */
	@Override
	public void onClickSign (final String privateAppointmentId, final String userId) {
		// Only the positive button runs onSign; the negative one does nothing but let the dialog
		// close.
		AlertDialog mDialog = new AlertDialog.Builder(this)
				.setMessage("是否帮助会员签到")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick (DialogInterface dialog, int which) {
						onSign(privateAppointmentId, userId);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick (DialogInterface dialog, int which) {
					}
				}).create();
		mDialog.show();

	}

	/**
	 * 取消
	 */
	@Override
	public void onClickCancel (final String privateAppointmentId, final String userId) {
		// Same confirmation pattern as onClickSign; only the positive button calls onCancel.
		AlertDialog mDialog = new AlertDialog.Builder(this)
				.setMessage("是否帮助会员取消预约")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick (DialogInterface dialog, int which) {
						onCancel(privateAppointmentId, userId);

					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick (DialogInterface dialog, int which) {
					}
				}).create();
		mDialog.show();
	}

	/**
	 * 签到操作
	 */
	private void onSign (final String privateAppointmentId, final String userId) {
		String SIGN_URL = "http://test.booking.example/mall/private_course_api/signReservationPrivateCourse";
		// The logged-in admin id is sent as signStaffId, recording which staff member performed
		// the sign-in.
		Map<String, String> keys = new HashMap<>();// 表单参数
		keys.put("privateAppointmentId", privateAppointmentId);
		keys.put("userId", userId);
		keys.put("shopId", PrefUtils.getShopId(this));
		keys.put("signStaffId", PrefUtils.getAdminId(this));
		Log.i("test", "adminId = " + PrefUtils.getAdminId(this));

		showLoadDialog(CommonUtil.getString(R.string.loading));

		OkHttpUtils.post()
				.url(SIGN_URL)
				.params(keys)// 设置表单参数
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError (Call call, Exception e, int id) {
						hideLoadDialog();
						Log.i("test", e.getMessage());
						ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
					}

					@Override
					public void onResponse (String response, int id) {
						hideLoadDialog();
						Log.i("test", "result = " + response);
						ResultBean result = JsonUtil.parseJsonToBean(response, ResultBean.class);
						// On code "1" the detail is reloaded so the list shows the new state; the
						// reload opens its own loading dialog after this one was hidden.
						if (result.getCode().equals("1")) {
							ToastUtil.showToast(result.getMsg());
							getInitData(privateCourseId);
						} else {
							ToastUtil.showToast(result.getMsg());
						}
					}
				});
	}

	/**
	 * 取消操作
	 */
	private void onCancel (final String privateAppointmentId, final String userId) {
		String CANCEL_URL = "http://test.booking.example/mall/private_course_api/cancelReservationPrivateCourse";
		showLoadDialog(CommonUtil.getString(R.string.loading));
		Map<String, String> keys = new HashMap<>();// 表单参数
		keys.put("privateAppointmentId", privateAppointmentId);
		keys.put("userId", userId);
		// Same form as sign-in, without signStaffId.
		keys.put("shopId", PrefUtils.getShopId(this));

		OkHttpUtils.post()
				.url(CANCEL_URL)
				.params(keys)// 设置表单参数
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError (Call call, Exception e, int id) {
						hideLoadDialog();
						ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
					}

					@Override
					public void onResponse (String response, int id) {
						hideLoadDialog();
						Log.i("test", "result = " + response);
						ResultBean result = JsonUtil.parseJsonToBean(response, ResultBean.class);
						if (result.getCode().equals("1")) {
							ToastUtil.showToast(result.getMsg());
							// Reloads on success, as after sign-in.
							getInitData(privateCourseId);
						} else {
							ToastUtil.showToast(result.getMsg());
						}

					}
				});
	}

	@Override
	public void onEvent (PostResult postResult) {

		LogUtils.i("event in PrivateCourseDetailActivity:" + postResult.getTag());
		// Only the "upPrivateCourse" tag reloads, and only once an id is known; other events are
		// logged and ignored.
		if (postResult.getTag().equals("upPrivateCourse")) {
			if (!TextUtils.isEmpty(privateCourseId)) {
				getInitData(privateCourseId);
			}
		}

	}

}
