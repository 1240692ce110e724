/*
 * Scans QR codes, live from the camera or from a picked gallery image, and routes the decoded
 * text. initview styles the title bar, requests missing permissions, embeds a zxing
 * CaptureFragment wired to analyzeCallback, and wires the torch checkbox, the album button and the
 * back button. Both the live callback and the gallery path send text that RegUtil.checkURL accepts
 * to toWebActivity and show any other text as a toast. toWebActivity appends the stored admin id
 * to sign-in links on the app's base host, opens YogaWebActivity with the link and closes the
 * scanner.
 */
package com.dorlavan.yoga.Activity.qrc;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.dorlavan.yoga.Activity.web.YogaWebActivity;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.api.BaseApi;
import com.dorlavan.yoga.util.ImageUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.permissions.CheckPermissionUtils;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import vip.devkit.library.Logcat;
import vip.devkit.library.RegUtil;
import vip.devkit.view.common.bar.ImmersionBar;

@SuppressWarnings("ALL")
public class SaoErWeiMaActivity extends AppCompatActivity {
	private ImmersionBar       mImmersionBar;
	@BindView(R.id.tv_main_title)
	TextView                   tvMainTitle;
	@BindView(R.id.btn_main_back)
	LinearLayout               btnMainBack;
	@BindView(R.id.tv_main_right)
	TextView                   tvMainRight;
	@BindView(R.id.ll_title_right)
	LinearLayout               llTitleRight;
	@BindView(R.id.ll_layout)
	LinearLayout               llLayout;
	@BindView(R.id.second_button1)
	CheckBox                   secondButton1;
	@BindView(R.id.fl_my_container)
	FrameLayout                flMyContainer;
	/**
	 * Request code that links the gallery pick in toPhotos to onActivityResult.
	 */
	public static final int REQUEST_IMAGE = 112;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scan_qr_code);
		ButterKnife.bind(this);
		initview();
	}

	public void initview () {
		mImmersionBar = ImmersionBar.with(this);
		// fitsSystemWindows keeps the layout below the status bar, which is tinted title_color.
		mImmersionBar.fitsSystemWindows(true)
				.statusBarColor(R.color.title_color)
				.init();
		tvMainRight.setText("相册");
		tvMainRight.setTextColor(getResources().getColor(R.color.white));
		// Runs before the scanner fragment is attached; the request uses code 100 and nothing here
		// waits for its outcome.
		initPermission();

		CaptureFragment captureFragment = new CaptureFragment();
		// 为二维码扫描界面设置定制化界面
		CodeUtils.setFragmentArgs(captureFragment, R.layout.activity_scan_view);
		// analyzeCallback is set by a field initializer, so it is already assigned when onCreate
		// reaches this point.
		captureFragment.setAnalyzeCallback(analyzeCallback);
		// replace puts the fragment into fl_my_container; commit schedules the transaction rather
		// than running it immediately.
		getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
		secondButton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick (View v) {
				// The checkbox state after the click decides the torch: checked turns it on,
				// unchecked turns it off.
				if (secondButton1.isChecked()) {
					CodeUtils.isLightEnable(true);
				} else {
					CodeUtils.isLightEnable(false);
				}
			}
		});
		llTitleRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick (View view) {
				toPhotos();

			}
		});
		btnMainBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick (View view) {
				finish();
			}
		});
	}

	/**
	 * The returned array is requested as is; when it is empty no request is made.
	 */
	public void initPermission () {
		String[] permissionsArr = CheckPermissionUtils.checkPermission(this);
		Logcat.i("初始化权限申请：" + permissionsArr.length);
		if (permissionsArr.length != 0) {
			ActivityCompat.requestPermissions(this, permissionsArr, 100);
		}
	}

	public void toPhotos () {
		List<PermissionItem> permissonItems = new ArrayList<PermissionItem>();
		permissonItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "读取文件", R.drawable.default_heardimg));

		// The picker opens only from onFinish; onClose, onDeny and onGuarantee do nothing.
		HiPermission.create(this)
				.permissions(permissonItems)
				.checkMutiPermission(new PermissionCallback() {
					@Override
					public void onClose () {

					}

					@Override
					public void onFinish () {
						Intent intent = new Intent();

						intent.setAction(Intent.ACTION_PICK);
						intent.setType("image/*");
						startActivityForResult(intent, REQUEST_IMAGE);

					}

					@Override
					public void onDeny (String permisson, int position) {
					}

					@Override
					public void onGuarantee (String permisson, int position) {

					}
				});
	}

	@Override
	protected void onActivityResult (int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// resultCode is not checked; a result that carries no Intent is skipped by the null test
		// below.
		if (requestCode == REQUEST_IMAGE) {
			if (data != null) {
				Uri uri = data.getData();
				try {

					// The picked URI is turned into a file path by ImageUtil and that file is
					// decoded; any exception is only logged, with no toast.
					CodeUtils.analyzeBitmap(ImageUtil.getImageAbsolutePath(SaoErWeiMaActivity.this, uri), new CodeUtils.AnalyzeCallback() {
						@Override
						public void onAnalyzeSuccess (Bitmap mBitmap, String result) {
							LogUtils.i("解析结果11:" + result);
							// Same routing as the live scan: URLs go to toWebActivity, and other
							// text is shown as a toast without closing the screen.
							if (RegUtil.checkURL(result)) {
								toWebActivity(result);
							} else {
								ToastUtil.showToast(result);
							}


						}

						@Override
						public void onAnalyzeFailed () {
							LogUtils.i("解析结果11失败:");
							Toast.makeText(SaoErWeiMaActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
						}
					});

				} catch (Exception e) {
					LogUtils.i("解析结果11失败:" + e.toString());
					e.printStackTrace();
				}
			}

		}
	}

	public static String getRealFilePath (Context context, Uri uri) {
		if (null == uri) return null;
		String scheme = uri.getScheme();
		String data = null;
		if (scheme == null)
			data = uri.getPath();
		else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
			data = uri.getPath();
		} else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
			Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
			if (null != cursor) {
				if (cursor.moveToFirst()) {
					int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
					if (index > -1) {
						data = cursor.getString(index);
					}
				}
				cursor.close();
			}
		}
		return data;
	}

	/**
	 * 二维码解析回调函数
	 */
	CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
		@Override
		public void onAnalyzeSuccess (Bitmap mBitmap, String result) {
			if (RegUtil.checkURL(result)) {
				toWebActivity(result);
			} else {
				ToastUtil.showToast(result);
			}
			Logcat.i("二维码内容：" + result);
		}

		@Override
		public void onAnalyzeFailed () {
			ToastUtil.showToast("扫描失败,请重试");
		}
	};

	public void toWebActivity (String result) {
		// The admin id goes only to a sign-in page on the app's own server.
		if (result.contains("/sign/index?sign=") && TextUtils.equals(Uri.parse(result).getHost(), Uri.parse(BaseApi.BASE_URL).getHost())) {
			String adminId = PrefUtils.getAdminId(this);
			// Without a stored admin id the screen closes with a prompt to log in, and no page is
			// opened.
			if (TextUtils.isEmpty(adminId)) {
				ToastUtil.showToast("请先登录在扫描该二维码");
				finish();
				return;
			} else {
				result = result + "&adminId=" + PrefUtils.getAdminId(this);
			}

		}
		Intent intent = new Intent(this, YogaWebActivity.class);
		Bundle mBundle1 = new Bundle();
		// YogaWebActivity receives the link under the key "getUrl".
		mBundle1.putString("getUrl", result);
		if (mBundle1 != null) {
			intent.putExtras(mBundle1);
		}
		startActivity(intent);
		// The scanner closes after handing off, so going back returns to the screen that opened
		// it.
		finish();
	}

}
