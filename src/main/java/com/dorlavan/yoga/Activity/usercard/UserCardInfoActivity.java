/*
 * Shows the details of one card, read-only. initView takes the card from the "userCardInfo" intent
 * extra and hides the base add button. It then calls getInitData, which posts the card id and shop
 * id. On success code "1", initView(bean) fills the text views with the card's fields and writes
 * one line per lesson. The right-button handler only runs the base behaviour.
 */
package com.dorlavan.yoga.Activity.usercard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.UserCardBean;
import com.dorlavan.yoga.bean.UserCardInfoBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class UserCardInfoActivity extends BaseActivity {


    @BindView(R.id.tv_usercard_name)
    TextView tvUsercardName = null;
    @BindView(R.id.tv_usercard_description)
    TextView tvUsercardDescription = null;
    @BindView(R.id.tv_usercard_has_time)
    TextView tvUsercardHasTime = null;
    @BindView(R.id.tv_usercard_has_term)
    TextView tvUsercardHasTerm = null;
    @BindView(R.id.tv_usercard_price)
    TextView tvUsercardPrice = null;
    @BindView(R.id.tv_usercard_content)
    TextView tvUsercardContent = null;
    @BindView(R.id.tv_lesson_content)
    TextView tvLessonContent = null;
    /**
     * Holds the id of the card passed in by the caller, as a string, and is sent as the "id"
     * parameter.
     */
    private String userCardId = null;

    @Override
    protected void initView() {
        LinearLayout view = (LinearLayout) View.inflate(this, R.layout.activity_usercard_info, null);
        ButterKnife.bind(this, view);
        flContains.addView(view);
        ivBaseAdd.setVisibility(View.GONE);
        // The caller must put a serializable ListBean under "userCardInfo", because its id is read
        // at once.
        UserCardBean.DataBean.ListBean bean = (UserCardBean.DataBean.ListBean) getIntent().getSerializableExtra("userCardInfo");
        userCardId = String.valueOf(bean.getId());
        tvBaseTitle.setText(CommonUtil.getString(R.string.usercard_detail_title));
        getInitData(userCardId);
    }

    @Override
    protected void rightOnclick() {
        super.rightOnclick();
    }

    /**
     * The loading dialog opens before the post, and both callbacks close it. Any code other than
     * "1" shows the server's message, and a response that does not parse shows the network error.
     */
    private void getInitData(String userCardId) {
        showLoadDialog(CommonUtil.getString(R.string.loading));
        String url = "http://api.example/mall/Card/getCardlist";
        OkHttpUtils.post().url(url).addParams("shopId",PrefUtils.getShopId(this)).addParams("id",userCardId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadDialog();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                UserCardInfoBean bean = JsonUtil.parseJsonToBean(response,UserCardInfoBean.class);
                if (bean != null){
                    if (bean.getCode().equals("1")){
                        initView(bean);
                    }else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                }else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        });
    }

    /**
     * Builds the display from the card and lesson lists in the response.
     */
    public void initView(UserCardInfoBean bean){
        UserCardInfoBean.DataBean.CardBean cardBean = bean.getData().getCard();
        List<UserCardInfoBean.DataBean.LessonBean> lessonBeanList = bean.getData().getLesson();

        tvUsercardName.setText(cardBean.getName());
        tvUsercardDescription.setText(cardBean.getDescription());

        // Category 1 has no usage count of its own
        if (cardBean.getCategory_id() == 1){
            tvUsercardHasTime.setText(R.string.usercard_lesson_has_time);
        }else {
            // For any other category the count is followed by a "per use" suffix, so has_time 10
            // shows "10 / 次".
            tvUsercardHasTime.setText(cardBean.getHas_time() + " / 次");
        }
        // The term gets a months suffix, so has_term 12 shows "12个月". The price gets a currency
        // prefix, so 99 shows "¥ 99".
        tvUsercardHasTerm.setText(cardBean.getHas_term() + "个月");
        tvUsercardPrice.setText("¥ " + cardBean.getPrice());
        tvUsercardContent.setText(cardBean.getContent());

        StringBuilder sb = new StringBuilder();
        for (int i =0; i<lessonBeanList.size();i++){
            UserCardInfoBean.DataBean.LessonBean lessonBean = lessonBeanList.get(i);
            sb.append(lessonBean.getName());
            // A lesson count of 0 means no limit. For example, 0 gives "Yoga : 无限制" and 5 gives
            // "Yoga : 有效次数 5 次", and every line ends with a newline.
            if (lessonBean.getHas_time() == 0){
                sb.append(" : 无限制").append("\n");
            }else {
                sb.append(" : 有效次数 ").append(lessonBean.getHas_time()).append(" 次").append("\n");
            }
        }
        tvLessonContent.setText(sb.toString());
    }

}
