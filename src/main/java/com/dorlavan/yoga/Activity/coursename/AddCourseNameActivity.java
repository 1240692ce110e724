/*
 * Serves one screen both for adding a course name and for editing or deleting an existing one; the
 * choice rests on whether the launching intent carries a non-empty courseId. initView binds the
 * form, fills it from intent extras in edit mode and sets the title and delete icon. rightOnclick
 * asks for confirmation before onDelCoursename posts a delete, and onClick validates the inputs
 * and posts an add or an update. Each request sends the stored shop id and shows a loading dialog
 * until the callback runs. On code "1" it sets result code 1 and finishes.
 */
package com.dorlavan.yoga.Activity.coursename;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ResultBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AddCourseNameActivity extends BaseActivity {

	/**
	 * These fields are filled by ButterKnife.bind in initView and stay null until then.
	 */
	@BindView(R.id.course_name)
	EditText courseName = null;
	@BindView(R.id.course_time)
	EditText courseTime = null;
	@BindView(R.id.coursename_introduce)
	EditText courseIntroduce = null;

	/**
	 * A non-empty courseId means edit mode for every method below; courseNameStr is kept for the
	 * delete prompt.
	 */
	private String courseId = null;
	private String courseNameStr = null;

	@Override
	protected void initView() {
		// The layout is inflated detached and bound before it is added to the base container, so
		// the fields are usable right after bind.
		View view = View.inflate(this, R.layout.activity_add_coursename, null);
		ButterKnife.bind(this, view);
		flContains.addView(view);

		courseId = getIntent().getStringExtra("courseId");
		courseNameStr = getIntent().getStringExtra("courseName");
		String courseIntroduceStr = getIntent().getStringExtra("courseIntroduce");
		String courseTimeStr = getIntent().getStringExtra("courseTime");

		// Edit mode fills the three inputs from the extras and shows the delete icon; add mode
		// hides the icon.
		if (!TextUtils.isEmpty(courseId)) {

			courseName.setText(courseNameStr);
			courseTime.setText(courseTimeStr);
			courseIntroduce.setText(courseIntroduceStr);

			tvBaseTitle.setText(CommonUtil.getString(R.string.update_coursename_title));
			ivBaseAdd.setVisibility(View.VISIBLE);
			ivBaseAdd.setImageResource(R.mipmap.heard_del);
		} else {
			tvBaseTitle.setText(CommonUtil.getString(R.string.add_coursename_title));
			ivBaseAdd.setVisibility(View.GONE);
		}
	}

	@Override
	protected void rightOnclick() {
		super.rightOnclick();

		// Only edit mode has a course to delete. The positive button calls onDelCoursename, and
		// the negative one just closes the dialog.
		if (!TextUtils.isEmpty(courseId)){
			AlertDialog mDialog = new AlertDialog.Builder(this).setMessage("是否删除课程名《" + courseNameStr + "》")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							onDelCoursename();
						}
					}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					}).create();
			mDialog.show();
		}
	}

	/**
	 * Posts the current course id and the shop id. On success the caller gets result code 1 and
	 * this screen closes; otherwise the server message is shown.
	 */
	public void onDelCoursename() {
		Map<String,String> keys = new HashMap<>();
		keys.put("id", courseId);
		keys.put("shopId",PrefUtils.getShopId(this));
		String url = "http://api.example/mall/Lesson/del";


		showLoadDialog(CommonUtil.getString(R.string.loading));
		OkHttpUtils.post().url(url).params(keys).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {

				hideLoadDialog();
				ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
			}

			@Override
			public void onResponse(String response, int id) {
				hideLoadDialog();

				String result = JsonUtil.parserStatusOrInfo(response);
				// The bean is parsed only when parserStatusOrInfo returns an empty string; any
				// non-empty result is shown as a network error instead.
				if (TextUtils.isEmpty(result)) {
					Log.i("test", result);
					ResultBean bean = JsonUtil.parseJsonToBean(response, ResultBean.class);
					if (bean.getCode().equals("1")) {
						ToastUtil.showToast(bean.getMsg());

						setResult(1);
						finish();
					} else {
						ToastUtil.showToast(bean.getMsg());
					}
				} else {
					ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
				}
			}
		});
	}

	/**
	 * Checks the name, then the introduction, then the time, and stops at the first empty one
	 * without sending. For example, an empty name and an empty time show only the name error.
	 */
	@OnClick(R.id.btn_confirm)
	@Override
	public void onClick(View v) {
		String courseNameValue = courseName.getText().toString();
		String courseIntroduceValue = courseIntroduce.getText().toString();
		String courseTimeValue = courseTime.getText().toString();
		if (TextUtils.isEmpty(courseNameValue)) {
			ToastUtil.showToast(CommonUtil.getString(R.string.coursename_name_error));
		} else if (TextUtils.isEmpty(courseIntroduceValue)) {
			ToastUtil.showToast(CommonUtil.getString(R.string.coursename_introduce_error));
		} else if (TextUtils.isEmpty(courseTimeValue)){
			ToastUtil.showToast("请输入课程时间");
		}else {

			Map<String,String> keys = new HashMap<>();
			keys.put("name", courseNameValue);
			keys.put("introduce", courseIntroduceValue);
			keys.put("time", courseTimeValue);
			keys.put("shopId",PrefUtils.getShopId(this));

			String url = "http://api.example/mall/Lesson/add";
			// In edit mode the same fields go to the update URL with the id added, so one form
			// serves both add and update.
			if (!TextUtils.isEmpty(courseId)) {
				url = "http://api.example/mall/Lesson/update";
				keys.put("id", courseId);
			}
			Log.i("test", "id = " + courseId);

			showLoadDialog(CommonUtil.getString(R.string.loading));
			OkHttpUtils.post().url(url).params(keys).build().execute(new StringCallback() {
				@Override
				public void onError(Call call, Exception e, int id) {
					hideLoadDialog();
					ToastUtil.showToast(CommonUtil.getString(R.string.net_error) + "111");
				}

				@Override
				public void onResponse(String response, int id) {
					hideLoadDialog();
					Log.i("test", response);
					ResultBean bean = JsonUtil.parseJsonToBean(response, ResultBean.class);
					// A response that does not parse into a ResultBean is reported as a network
					// error.
					if (bean != null) {
						if (bean.getCode().equals("1")) {
							ToastUtil.showToast(bean.getMsg());
							setResult(1);
							finish();
						} else {
							ToastUtil.showToast(bean.getMsg());
						}
					} else {
						ToastUtil.showToast(CommonUtil.getString(R.string.net_error) + "23423");
					}
				}
			});

		}
	}
}
