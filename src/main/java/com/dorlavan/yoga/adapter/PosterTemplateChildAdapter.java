/*
 * Builds poster previews for a template list. On each bind it fills default texts: a title and
 * content around today's month-day, plus the shop name, mobile and address from stored shop info
 * or placeholder text. It then downloads the template's big image as a bitmap and has PosterUtil
 * compose the finished poster with a QR code, which is set into the row's ImageView. The texts
 * live in the shared mAddPosterBean field, written during convert and read later in the
 * asynchronous image callback.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.ViewTarget;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.AddPosterBean;
import com.dorlavan.yoga.bean.PosterTemplateBean;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.StringUtil;
import com.dorlavan.yoga.util.poster.PosterUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PosterTemplateChildAdapter extends CommonAdapter<PosterTemplateBean.PosterListBean> {

    /**
     * Shared by every row. Each bind replaces it, and a pending image callback reads whichever
     * bean the latest bind created, not necessarily the one made for its own row.
     */
    AddPosterBean mAddPosterBean;

    public PosterTemplateChildAdapter(Context context, List<PosterTemplateBean.PosterListBean> mBeanList, int layoutId) {
        super(context, mBeanList, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, PosterTemplateBean.PosterListBean posterTemplateBean, int position) {

        final ImageView imageView = holder.getView(R.id.iv_img);
        // No poster is built when position equals 1000; every other position gets one.
        if (position != 1000) {
            // The app icon is decoded on every bind and passed as the logo bitmap to
            // CodeUtils.createImage for the QR code.
            Bitmap icon_img = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon);
            // Gives month and day with Chinese unit characters and no year. It is used in both the
            // title and the content.
            SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
            String date = formatter.format(new Date());


            mAddPosterBean = new AddPosterBean();
            mAddPosterBean.setTitle(date + "××××活动劲爆来袭！！！");
            mAddPosterBean.setContent("凡" + date + "通过 爱的瑜伽平台 来参与本瑜次活动的小伙伴们，一律优先享受本次活动福利！");

            // Each shop field falls back to its own placeholder when StringUtil.isBank is true for
            // it. With no stored shop info, all three use placeholders.
            if (PrefUtils.getShopInfoBean(mContext) != null) {
                mAddPosterBean.setShopName(!StringUtil.isBank(PrefUtils.getShopInfoBean(mContext).getName()) ? PrefUtils.getShopInfoBean(mContext).getName() : "×××××（场/馆）");
                mAddPosterBean.setMobile(!StringUtil.isBank(PrefUtils.getShopInfoBean(mContext).getMobile()) ? PrefUtils.getShopInfoBean(mContext).getMobile() : "××× - ×××× ××××");
                mAddPosterBean.setAddress(!StringUtil.isBank(PrefUtils.getShopInfoBean(mContext).getAddress()) ? PrefUtils.getShopInfoBean(mContext).getAddress() : "××省××市××区××街道××号");
            } else {
                mAddPosterBean.setMobile("××× - ×××× ××××");
                mAddPosterBean.setAddress("××省××市××区××街道××号");
                mAddPosterBean.setShopName("×××××（场/馆）");
            }

            // The image is loaded as a Bitmap into a target bound to the view, not set directly, so
            // it can be combined with the texts and QR code first. The result is set on the
            // imageView captured at this bind.
            Glide.with(mContext).load(posterTemplateBean.getBig_image()).asBitmap().dontAnimate().error(R.drawable.default_news).placeholder(R.drawable.default_news).
                    into(new ViewTarget<ImageView, Bitmap>(imageView) {
                        @Override
                        public void getSize(SizeReadyCallback cb) {
                            // Reports SIZE_ORIGINAL in both dimensions, so Glide decodes the
                            // template at full size instead of the ImageView's measured size.
                            // PosterUtil then draws on the full-resolution image.
                            cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                            // Combines the downloaded template bitmap, the five texts of
                            // mAddPosterBean and a 100×100 QR code of the fixed link into a single
                            // poster bitmap.
                            Bitmap poster = PosterUtil.getInstance(mContext)
                                    .setTitle(mAddPosterBean.getTitle())
                                    .setContent(mAddPosterBean.getContent())
                                    .setShopName(mAddPosterBean.getShopName())
                                    .setMobile(mAddPosterBean.getMobile())
                                    .setAddress(mAddPosterBean.getAddress())
                                    .setMainBitmap(resource)
                                    .setQrBitmap(CodeUtils.createImage("https://download.example/app.html", 100, 100, icon_img))
                                    .build()
                                    .init();


                            imageView.setImageBitmap(poster);
                        }
                    });
        }
    }

    /**
     * Rebuilds a list of 13 fixed image URLs on every call and returns entry i. Only 0 to 12 are
     * valid; any other index throws IndexOutOfBoundsException.
     */
    public String getImgUrl(int i) {
        List<String> urlLists = new ArrayList<>();
        urlLists.add("http://img5.imgtn.bdimg.com/it/u=2829586844,3805164625&fm=11&gp=0.jpg");
        urlLists.add("http://img2.imgtn.bdimg.com/it/u=3167318182,2132957144&fm=26&gp=0.jpg");
        urlLists.add("http://img0.imgtn.bdimg.com/it/u=2295195437,1920207457&fm=26&gp=0.jpg");
        urlLists.add("http://img5.imgtn.bdimg.com/it/u=2838769333,1139129302&fm=26&gp=0.jpg");
        urlLists.add("http://img2.imgtn.bdimg.com/it/u=719637636,1886905988&fm=26&gp=0.jpg");
        urlLists.add("http://img2.imgtn.bdimg.com/it/u=1406229792,4225904832&fm=200&gp=0.jpg");
        urlLists.add("http://img5.imgtn.bdimg.com/it/u=1803765170,3486099253&fm=200&gp=0.jpg");
        urlLists.add("http://img5.imgtn.bdimg.com/it/u=2811678985,3623452898&fm=200&gp=0.jpg");
        urlLists.add("http://img4.imgtn.bdimg.com/it/u=380691148,2823172902&fm=26&gp=0.jpg");
        urlLists.add("http://img0.imgtn.bdimg.com/it/u=2892585120,948273840&fm=26&gp=0.jpg");
        urlLists.add("http://img4.imgtn.bdimg.com/it/u=1934254965,4262402345&fm=26&gp=0.jpg");
        urlLists.add("http://img3.imgtn.bdimg.com/it/u=2827888629,1160773164&fm=26&gp=0.jpg");
        urlLists.add("http://img1.imgtn.bdimg.com/it/u=2182790657,125205446&fm=26&gp=0.jpg");
        return urlLists.get(i).toString();
    }
}
