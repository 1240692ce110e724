/*
 * Image loader for the picker that loads through Glide. A path becomes either a URL string or a
 * file Uri. Every load uses one placeholder and error drawable, caches on disk, and takes its
 * priority from level. A single shared instance is created lazily with double-checked locking.
 */
package com.dorlavan.yoga.globle;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorlavan.yoga.R;

import java.io.File;

import vip.devkit.library.StringUtil;
import vip.devkit.view.common.ImgPicker.loader.ImageLoader;

public class YogaPickerLoader implements ImageLoader {
	private static YogaPickerLoader mInstance;
	/**
	 * Nothing in this class changes level, so it stays 0. At 0 the loads use Priority.NORMAL; any
	 * other value would use IMMEDIATE.
	 */
	private int level = 0;

	public static YogaPickerLoader getInstance() {
		if (mInstance == null) {
			synchronized (YogaPickerLoader.class) {
				if (mInstance == null) {
					mInstance = new YogaPickerLoader();
				}
			}
		}
		return mInstance;

	}

	@Override
	public void clearMemoryCache() {

	}

	@Override
	public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
		// width and height are not passed on, so Glide sizes the request from the target
		// ImageView.
		Object loadPath;

		// Only http and https prefixes are treated as remote; any other string becomes a file Uri.
		// A null path throws here, unlike in displayImagePreview.
		if (path.startsWith("http://") || path.startsWith("https://")) {
			loadPath = path;
		} else {
			loadPath = Uri.fromFile(new File(path));
		}

		Glide.with(activity).load(loadPath)
				.error(R.drawable.defuat_add_image)
				.priority( level == 0 ? Priority.NORMAL : Priority.IMMEDIATE)
				.placeholder(R.drawable.defuat_add_image)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(imageView);
	}

	@Override
	public void displayImagePreview(Activity activity,String path, ImageView imageView, int width, int height) {
		if (StringUtil.isEmpty(path)){
			// A null or empty path still goes through Glide with the same placeholder and error
			// drawable, so the view is not left unchanged.
			Glide.with(activity).load("")
					.error(R.drawable.defuat_add_image)
					.priority( level == 0 ? Priority.NORMAL : Priority.IMMEDIATE)
					.placeholder(R.drawable.defuat_add_image)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(imageView);

		}else {
			Object loadPath;

			if (path.startsWith("http://") || path.startsWith("https://")) {
				loadPath = path;
			} else {
				loadPath = Uri.fromFile(new File(path));
			}
			Glide.with(activity).load(loadPath)
					.error(R.drawable.defuat_add_image)
					.priority( level == 0 ? Priority.NORMAL : Priority.IMMEDIATE)
					.placeholder(R.drawable.defuat_add_image)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(imageView);
		}

	}
}
