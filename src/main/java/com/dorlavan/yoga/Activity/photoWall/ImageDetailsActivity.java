/*
 * Shows a swipeable full-screen gallery of photo-wall entries passed in the launching Intent, with
 * a caption and an "n/total" counter. A menu lets the user delete the current photo, resubmit it
 * with status "1", or edit its title. currentPosition is shared state: page changes, adapter
 * refreshes and the requests all read or update it. Delete and edit post to the server. On success
 * they change the images list in place and call the adapter's notifyDataSetChanged, whose override
 * rebuilds the pages and refreshes the caption. A successful change sets result code 1 for the
 * caller.
 */
package com.dorlavan.yoga.Activity.photoWall;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.PhotoWallBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.YogaMenuBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.wight.menu.YogaContextMenu;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import vip.devkit.library.Logcat;
import vip.devkit.view.common.bar.ImmersionBar;

public class ImageDetailsActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Filled from the launching Intent in init. The adapter, caption and counter all index into
     * this list, so it must not be empty.
     */
    List<PhotoWallBean.DataBean> images = new ArrayList<>();

    /**
     * Index of the page being shown, counted from 0. It is kept in step with the pager by
     * onPageSelected and by the adapter's notifyDataSetChanged.
     */
    int currentPosition = 0;
    ViewPagerAdapter adapter = null;
    YogaContextMenu contextMenu = null;
    @Override
    protected void initImmersionBar() {
        // Sets a black status bar with fitsSystemWindows so the page is laid out below the bar,
        // along with status bar font settings.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.
                flymeOSStatusBarFontColor("#ffffff")//修改flyme OS状态栏字体颜色
                .statusBarDarkFont(true);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .init();
    }

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_photo_wall_details, null);
        ButterKnife.bind(this,view);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);//禁用滑动返回
        flContains.addView(view);
        ivBaseAdd.setVisibility(View.VISIBLE);
        // Shows the base icon with the "more" image. rightOnclick below opens the menu.
        ivBaseAdd.setImageResource(R.drawable.lesson_more);
        rlBaseAction.setBackgroundColor(getResources().getColor(R.color.black));
        init();
    }

    private void init() {
        // The caller must pass a Bundle extra "bundle" holding a non-empty List under "images",
        // and an "imagePosition" inside that list. Otherwise the lookups below throw.
        currentPosition = getIntent().getIntExtra("imagePosition", 0);//起始位置[0,n)
        LogUtils.e("currentPosition:"+currentPosition);
        images = (List<PhotoWallBean.DataBean>) getIntent().getBundleExtra("bundle").getSerializable("images");
        // The adapter must be set before setCurrentItem, because the pager ignores a jump while it
        // has no pages.
        adapter = new ViewPagerAdapter();
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(currentPosition);//显示的位置,[0,n)
        viewpager.setOnPageChangeListener(this);
        tv.setText(images.get(currentPosition).getTitle());
        // The counter counts from 1: opening at index 2 of 5 photos shows "3/5".
        tvBaseTitle.setText((currentPosition+1) + "/" + images.size());
    }

    @Override
    protected void rightOnclick() {
        showBottomDialog();
    }

    public void showBottomDialog() {
        Map<Integer, Integer> map = new HashMap<>();
        map.put(0, R.color.title_color);
        map.put(4, R.color.color9);// 下标从0开始,0,1,2,3,4...
        List<YogaMenuBean> menuItems = new ArrayList<>();
        menuItems.add(new YogaMenuBean(R.drawable.icon_menu_add, "删除"));
        menuItems.add(new YogaMenuBean(R.drawable.icon_menu_add, "设为封面"));
        menuItems.add(new YogaMenuBean(R.drawable.icon_menu_share, "编辑照片描述"));
        menuItems.add(new YogaMenuBean(R.drawable.icon_menu_share, "取消"));

       // Each selection is passed to MenuItem as the index of the chosen entry.
       contextMenu = new YogaContextMenu(this)
                .addMenuList(menuItems)
                .needTextColor(true)//设置菜单的文字颜色
                .dimBackground(true)
                .setOnItemSelectListener(new YogaContextMenu.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int position) {
                        Logcat.i("点击了菜单：" + menuItems.get(position));
                        MenuItem(menuItems, position);
                    }
                });
        contextMenu.showMenu(tv, 0, 0);
    }

    /**
     * Dispatches on the entry's label text, so each case string must exactly match the label added
     * in showBottomDialog. An unmatched label does nothing.
     */
    private void MenuItem(List<YogaMenuBean> menuItems, int position) {
        switch (menuItems.get(position).getText()) {
            case "删除":
                delPhoto();
                break;
            case "设为封面":
                // Resubmits the current photo's title, image address and id unchanged, with status
                // set to "1".
                String title=images.get(currentPosition).getTitle();
                String imageUrl=images.get(currentPosition).getImage_url();
                String id=images.get(currentPosition).getId()+"";
                String status="1";
                editPhoto(title,imageUrl,id,status);
                break;
            case "编辑照片描述":
                showEditTitleDialog();
                break;
            case "取消":
                contextMenu.dismiss();
                break;
        }

    }

    /**
     * Deletes the photo at currentPosition, sending its id as "idStr". On code "1" the entry is
     * removed locally if others remain, or the screen closes if it was the last one. The server
     * message is shown either way.
     */
    public void delPhoto() {
        String idStr = images.get(currentPosition).getId() + "";
        Map<String, String> keys = new HashMap<>();
        keys.put("shopId", PrefUtils.getShopId(this));
        keys.put("idStr",idStr);
        String url = "http://photo-wall.example/mall/Student_mien/delBatchStudentMien";
        LogUtils.e("url:" + url + "params:" + keys.toString());
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post()
                .url(url)
                .params(keys)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        LogUtils.e("json:" + response);
                        if (!TextUtils.isEmpty(response)) {
                            //json解析
                            ResultBean2 resultBean = JsonUtil.parseJsonToBean(response, ResultBean2.class);
                            if (resultBean.getCode().equals("1")) {
                                // Set before either branch below, so the launching screen gets
                                // result code 1 whether this screen stays open or closes.
                                setResult(1);
                                if (images.size() > 1) {//图片已删除

                                    // Removes by the pager's current item, which matches
                                    // currentPosition after onPageSelected. The overridden
                                    // notifyDataSetChanged then rebuilds the pages and reads the
                                    // position again. Example: deleting index 4 of 5 photos leaves
                                    // 4, the pager settles on index 3, and the counter shows
                                    // "4/4".
                                    images.remove(viewpager.getCurrentItem());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // Closing here avoids an empty list, which
                                    // notifyDataSetChanged could not display because it reads
                                    // images at currentPosition.
                                    finish();
                                }
                                LogUtils.e("remove(currentPosition):" + viewpager.getCurrentItem());
                            }
                            ToastUtil.showToast(resultBean.getMsg());


                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }

    /**
     * Posts the full record (title, image address, id, status) as an update. On code "1" it copies
     * the title and status into the entry at currentPosition and refreshes the pages and caption.
     * Both the status-"1" menu entry and the title dialog go through here.
     */
    public void editPhoto(String title,String imageUrl,String id,String status) {
        String id0 = images.get(currentPosition).getId() + "";
        Map<String, String> keys = new HashMap<>();
        keys.put("shopId", PrefUtils.getShopId(this));
        keys.put("title", title);
        keys.put("imageUrl", imageUrl);
        keys.put("id", id);
        keys.put("status", status);
        String url = "http://photo-wall.example/mall/Student_mien/updateStudentMien";
        LogUtils.e("url:" + url + "params:" + keys.toString());
        showLoadDialog(CommonUtil.getString(R.string.loading));
        OkHttpUtils.post()
                .url(url)
                .params(keys)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadDialog();
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoadDialog();
                        LogUtils.e("json:" + response);
                        if (!TextUtils.isEmpty(response)) {
                            //json解析
                            ResultBean2 resultBean = JsonUtil.parseJsonToBean(response, ResultBean2.class);
                            if (resultBean.getCode().equals("1")) {
                                setResult(1);

                                images.get(currentPosition).setTitle(title);
                                images.get(currentPosition).setStatus(status);
                                adapter.notifyDataSetChanged();
                                LogUtils.e("remove(currentPosition):" + viewpager.getCurrentItem());
                            }
                            ToastUtil.showToast(resultBean.getMsg());


                        } else {
                            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                        }
                    }
                });
    }

    public void showEditTitleDialog(){
        // Builds a dialog with no title bar, pre-filled with the current caption. Confirm
        // resubmits the current photo with the edited title and its existing address, id and
        // status.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(this, R.layout.dialog_edit_photo_title, null);
        final EditText et_title = view.findViewById(R.id.et_title);
        TextView btn_confirm = view.findViewById(R.id.tv_submit);
        TextView btn_cancle = view.findViewById(R.id.tv_cancel);
        et_title.setText( images.get(currentPosition).getTitle());
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title=et_title.getText().toString();
                String imageUrl=images.get(currentPosition).getImage_url();
                String id=images.get(currentPosition).getId()+"";
                String status=images.get(currentPosition).getStatus()+"";
                editPhoto(title,imageUrl,id,status);
                dialog.dismiss();
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        //将属性复制一份，在赋值给dialog
        lp.copyFrom(dialog.getWindow().getAttributes());

        // The width fills the screen and the height wraps the content. The transparent background
        // below lets the inflated layout supply its own look, and touches outside do not dismiss
        // the dialog.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(lp);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int currentPage) {
        LogUtils.e("currentPage:"+currentPage);
        currentPosition=currentPage;
        tv.setText(images.get(currentPage).getTitle());
        tvBaseTitle.setText((currentPage+1) + "/" + images.size());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Pages are built from the activity's images list. The page view itself is the page key, which
     * isViewFromObject compares by identity.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size() > 0 ? images.size() : 0;
        }

        private int mChildCount = 0;
        @Override
        public void notifyDataSetChanged() {
            // mChildCount is set to the new count before calling super, because super asks
            // getItemPosition about the existing pages during that call. Afterwards, the position
            // the pager settled on is copied into currentPosition and the caption and counter are
            // redrawn. The list must not be empty here, since images.get would throw.
            mChildCount = getCount();
            super.notifyDataSetChanged();
            currentPosition = viewpager.getCurrentItem();
            LogUtils.e("getCurrentItem:" + currentPosition);
            tv.setText(images.get(currentPosition).getTitle());
            tvBaseTitle.setText((currentPosition + 1) + "/" + images.size());
        }

        @Override
        public int getItemPosition(Object object) {
            // While mChildCount is positive, each call uses one up and returns POSITION_NONE,
            // making the pager destroy and recreate that page so a changed title or removed entry
            // shows. Once it reaches zero, the default answer applies.
            if (mChildCount > 0) {
                mChildCount--;// 数据变化后让每个页面重建一次
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            return view == object;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view returned by instantiateItem, so removing it from the
            // container is all the cleanup needed.
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Each page is inflated fresh, and Glide loads the entry's image address into it,
            // showing a placeholder until the image arrives.
            View view = LayoutInflater.from(ImageDetailsActivity.this).inflate(R.layout.image_layout, null);

            ImageView iv = view.findViewById(R.id.iv);
            Glide.with(ImageDetailsActivity.this)
                    .load(images.get(position).getImage_url())//这里面可以是url,file,resourceId
                    .crossFade()
                    .placeholder(R.drawable.default_heardimg)
                    .into(iv);
            container.addView(view);

            return view;
        }
    }
}
