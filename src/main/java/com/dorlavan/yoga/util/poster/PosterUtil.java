/*
 * Renders a share poster as one bitmap. The Builder collects the texts, a main image, a QR image
 * and a click listener, and build copies them into a PosterUtil. init inflates the poster
 * template, fills its text and QR views, lays it out at screen width and draws it onto a white
 * bitmap. splicing then stacks that info strip under the main image, scaled to fill the area above
 * it. getInstance hands out one shared Builder tied to the application context, while
 * createBuilder makes a fresh one on each call.
 */
package com.dorlavan.yoga.util.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.globle.AppContext;
import com.dorlavan.yoga.util.YogaViewUtil;

import vip.devkit.library.Logcat;

public class PosterUtil {
    Context mContext;
    String title;
    String content;
    String shopName;
    String mobile;
    String address;
    Bitmap mainBitmap;
    Bitmap qrBitmap;
    RootViewClickListener mListener;
    /**
     * The shared Builder keeps its field values between uses, so anything set for one poster
     * carries over to the next unless it is set again.
     */
    static Builder instance;

    /**
     * 单例加锁
     *
     * @param context
     * @return
     */
    public synchronized static Builder getInstance(Context context) {
        if (instance == null) {
            // The application context is stored so that this long-lived static builder does not
            // hold on to the caller's context.
            instance = new Builder(context.getApplicationContext());
        }

        return instance;
    }

    public static Builder createBuilder(Context context,int type) {
        return new Builder(context);
    }


    public interface RootViewClickListener {
        void rootViewClick();
    }

    /**
     * Values are copied out of the builder here, so later setter calls on the builder do not
     * change an already built PosterUtil.
     */
    public PosterUtil(Builder builder) {
        this.mContext = builder.mContext;
        this.title = builder.title;
        this.content = builder.content;
        this.shopName = builder.shopName;
        this.mobile = builder.mobile;
        this.address = builder.address;
        this.mainBitmap = builder.mainBitmap;
        this.qrBitmap = builder.qrBitmap;
        this.mListener = builder.mListener;
    }

    /**
     * The fields are joined onto strings before setText, so a null title, content, shop name,
     * mobile or address shows up as the text "null".
     */
    public Bitmap init() {
        int width = YogaViewUtil.getScreenWidth(AppContext.getInstance());
        View rootView = View.inflate(AppContext.getInstance(),R.layout.item_poster_template, null);
        rootView.requestLayout();
        rootView.postInvalidate();
        ((TextView) rootView.findViewById(R.id.tv_title)).setText(""+this.title);
        ((TextView) rootView.findViewById(R.id.tv_content)).setText(""+this.content);
        ((TextView) rootView.findViewById(R.id.tv_shop_name)).setText(""+this.shopName);
        ((TextView) rootView.findViewById(R.id.tv_mobile)).setText("电话："+this.mobile);
        ((TextView) rootView.findViewById(R.id.tv_address)).setText("地址："+ this.address);
        ((ImageView) rootView.findViewById(R.id.iv_qr_code)).setImageBitmap(this.qrBitmap);

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.rootViewClick();
                }
            }
        });

        rootView.requestLayout();
        rootView.postInvalidate();
        // The height read here is the one passed to layoutView; the final size comes from the
        // measure pass done there.
        int rootViewHeight = YogaViewUtil.getViewHeight(rootView);

        Logcat.e("poster bitmap  2:" + rootView.getHeight() + "/" + YogaViewUtil.getViewHeight(rootView) + "/" + rootView.getMeasuredHeight());
        Logcat.e("   ----------- w" + width + "/" + rootViewHeight);
        // A freshly inflated view that is not attached has zero width and height until it is
        // measured and laid out. Without this step, loadBitmapFromView would ask
        // Bitmap.createBitmap for a 0-size bitmap, which throws.
        layoutView(rootView, width, rootViewHeight);

        // The order matters: layout must happen before drawing, and the drawn strip's height then
        // decides the size of the whole poster.
        return splicing(mainBitmap, loadBitmapFromView(rootView), rootViewHeight);
    }

    /***
     * view转bitmap
     * @param v 控件view
     * @return Bitmap
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        // The bitmap takes the view's current laid-out size, so layoutView must already have run.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    private void layoutView(View v, int width, int height) {
        // The view is first laid out at the requested size, then measured at exactly the screen
        // width with height at most 15000 px, then laid out again at its measured size. The end
        // result is the content's natural height, capped at 15000.
        v.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(15000,
                View.MeasureSpec.AT_MOST);
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }


    // 拼接bitmap
    public Bitmap splicing(Bitmap mainBitmap, Bitmap bitmap, int h) {
        int width = YogaViewUtil.getScreenWidth(AppContext.getInstance());
        // The total height is four times the info strip. For example, a 300 px strip gives a 1200
        // px poster: the main image is scaled into the top 900 px and the strip is drawn starting
        // at y=900.
        int height = bitmap.getHeight() * 4;
        int infoHeight = bitmap.getHeight();
        Logcat.i("高度：" + height + "/" + infoHeight + "/" + bitmap.getHeight());

        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config
                .ARGB_8888);
        //创建画布，用来在新的Bitmap上面进行绘画
        Canvas canvas = new Canvas(resultBitmap);

        // 上方绘制缩放后的主图
        Rect rect1 = new Rect(0, 0, width, height - infoHeight);
        // compressFixBitmap stretches each axis on its own, so the main image fills this area
        // exactly but may lose its aspect ratio.
        Bitmap bitmap1 = compressFixBitmap(mainBitmap, width, height - infoHeight);
        Logcat.e(bitmap1.getWidth() + "/" + bitmap1.getHeight());
        // The source and destination rectangles are the same, so the already scaled image is drawn
        // 1:1 from the top-left corner.
        canvas.drawBitmap(bitmap1, rect1, rect1, null);

        // 下方绘制信息区域
        canvas.drawBitmap(bitmap, 0, height - infoHeight, null);

        return resultBitmap;
    }

    // 压缩图片
    public static Bitmap compressFixBitmap(Bitmap bitMap, int outWidth, int outHeight) {
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        // Width and height get separate scale factors. For example, a 540×360 source scaled to
        // 1080×900 gives factors 2.0 and 2.5.
        float scaleWidth = ((float) outWidth) / width;
        float scaleHeight = ((float) outHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // Bitmap.createBitmap applies this matrix, with filtering turned on, to the whole source
        // bitmap.
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bitMap, 0, 0, width, height, matrix,
                true);
    }


    /**
     * Each setter returns the same Builder so that calls can be chained before build().
     */
    public static class Builder {
        private Context mContext;
        private String title;
        private String content;
        private String shopName;
        private String mobile;
        private String address;
        private Bitmap mainBitmap;
        private Bitmap qrBitmap;
        /**
         * Package-private so the PosterUtil constructor can copy it directly.
         */
        RootViewClickListener mListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * 标题设置
         *
         * @param title
         * @return
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 内容设置
         *
         * @param content
         * @return
         */
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * 店铺名称设置
         *
         * @param shopName
         * @return
         */
        public Builder setShopName(String shopName) {
            this.shopName = shopName;
            return this;
        }

        /**
         * 电话设置
         *
         * @param mobile
         * @return
         */
        public Builder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        /**
         * 地址设置
         *
         * @param address
         * @return
         */
        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        /**
         * 设置主图
         *
         * @param mainBitmap
         * @return
         */
        public Builder setMainBitmap(Bitmap mainBitmap) {
            this.mainBitmap = mainBitmap;
            return this;
        }

        /**
         * 设置二维码
         *
         * @param qrBitmap
         * @return
         */
        public Builder setQrBitmap(Bitmap qrBitmap) {
            this.qrBitmap = qrBitmap;
            return this;
        }

        public PosterUtil build() {
            PosterUtil poster = new PosterUtil(this);
            // For the shared builder, the listener is cleared only after the poster has copied it.
            // That poster keeps its listener, but later builds from the shared instance do not
            // reuse it unless it is set again.
            if (this == instance) {
                mListener = null;
            }
            return poster;
        }

        public RootViewClickListener getmListener() {
            return mListener;
        }

        public Builder setRootViewClickListener(RootViewClickListener listener) {
            this.mListener = listener;
            return this;
        }
    }
}
