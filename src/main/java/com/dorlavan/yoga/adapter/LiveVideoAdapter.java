/*
 * Binds live-stream items into list rows with title, start time, price, state label and a rounded
 * cover image. The item list passed to the constructor is kept in mBeanLis, and setBeanLis refills
 * that same list in place. Start times are in seconds and are shown as a clock time for today, or
 * as a full date otherwise.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.base.CommonAdapter;
import com.dorlavan.yoga.adapter.base.ViewHolder;
import com.dorlavan.yoga.bean.LiveVideoListBean;
import com.dorlavan.yoga.util.imageutils.GlideRoundTransform;
import com.dorlavan.yoga.wight.BeatLoadView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LiveVideoAdapter extends CommonAdapter<LiveVideoListBean> {
    /**
     * This is the same list object given to the base adapter. Changing it in place changes what
     * the base adapter draws.
     */
    List<LiveVideoListBean> mBeanLis;

    public LiveVideoAdapter(Context context, List<LiveVideoListBean> mBeanList, int layoutId) {
        super(context, mBeanList, layoutId);
        mBeanLis = mBeanList;
    }

    public List<LiveVideoListBean> getBeanLis() {
        return mBeanLis;
    }

    /**
     * Copies the new items into the list shared with the base adapter, then asks the list to redraw.
     */
    public void setBeanLis(List<LiveVideoListBean> beanLis) {
        // If the caller passes back the very list held here, clearing it first would empty the
        // source before the copy. That case skips straight to the refresh. A null argument leaves
        // the list empty.
        if (beanLis != this.mBeanLis) {
            this.mBeanLis.clear();
            if (beanLis != null) {
                this.mBeanLis.addAll(beanLis);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, LiveVideoListBean bean, int position) {
        // R.string.live_$ is used as a format pattern, with the price filled in as a string.
        String price = String.format(mContext.getResources().getString(R.string.live_$), bean.getPrice() + "");

        String time;
        // bean.getTime is in seconds, hence the ×1000 before building a Date. For example, a value
        // of 1,000 becomes 1,000,000 ms.
        if (isToday(bean.getTime())) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            time = "今天" + " " + dateFormat.format(new Date(bean.getTime() * 1000L));
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            time = dateFormat.format(new Date(bean.getTime() * 1000L));
        }

        holder.setText(R.id.tv_title, bean.getTitle() + "")
                .setText(R.id.tv_time, time + "")
                .setText(R.id.tv_price, price + "");
        BeatLoadView beatLoadView = (BeatLoadView) holder.getView(R.id.blv_view);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        TextView textView = (TextView) holder.getView(R.id.tv_state);
        // The beat animation view is hidden on every bind. Only the text label shows the state.
        beatLoadView.setVisibility(View.GONE);
        // is_deleted holds the live state: 0 is not started, 1 is ended and 2 is live. Any other
        // value leaves the text from the last bind on a recycled row.
        if (bean.getIs_deleted() == 0) {
            textView.setText("待开始");
        } else if (bean.getIs_deleted() == 1) {
            textView.setText("已结束");
        } else if (bean.getIs_deleted() == 2) {
            textView.setText("直播中");
        }
        textView.setBackgroundResource(R.drawable.bg_a_10);

        // The default_news drawable shows while loading and on error. GlideRoundTransform rounds
        // the corners with the value 8.
        Glide.with(mContext)
                .load(bean.getLiveImage())
                .error(R.drawable.default_news)
                .placeholder(R.drawable.default_news)
                .transform(new BitmapTransformation[]{new GlideRoundTransform(mContext, 8)})
                .into(imageView);

    }

    /**
     * Takes a timestamp in seconds and tests whether it falls on the current local day. Both now
     * and the timestamp have hour, minute, second and millisecond cleared, so both become midnight
     * of their own day. If the two midnights are equal, the timestamp is today.
     */
    public static boolean isToday(long timestamp) {
        Calendar c = Calendar.getInstance();
        LiveVideoAdapter.clearCalendar(c, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);
        c.add(Calendar.DATE, 0);
        long firstOfDay = c.getTimeInMillis();
        // The same Calendar is reused after firstOfDay has been read. Its old value is no longer
        // needed.
        c.setTimeInMillis(timestamp * 1000L);
        LiveVideoAdapter.clearCalendar(c, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);
        // For example, two times eight hours apart on the same local day both clear to the same
        // midnight and give true. A time one second past the next midnight clears to a later
        // midnight and gives false.
        return firstOfDay == c.getTimeInMillis();
    }

    /**
     * Sets each listed Calendar field to 0. The order of fields does not matter here.
     */
    private static void clearCalendar(Calendar c, int... fields) {
        for (int f : fields) {
            c.set(f, 0);
        }
    }
}
