/*
 * Builds the screen for creating a card and posts it to the server. initView inflates the form and
 * wires the two type radio buttons, then getInitData fetches the add-page data. Its callback,
 * initView(bean), labels and tags both radio buttons from two categories and adds one checkable
 * row per lesson. Pressing the base right button runs rightOnclick, which validates the fields,
 * turns the ticked lesson rows into a JSON string and posts everything with the shop id. A success
 * response sets result 1 and finishes the activity. Submission depends on the tags that only the
 * add-page callback sets, so it is refused until that data has arrived.
 */
package com.dorlavan.yoga.Activity.usercard;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.LessonBean;
import com.dorlavan.yoga.bean.ResultBean;
import com.dorlavan.yoga.bean.UserCardAddPageBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AddUserCardActivity extends BaseActivity {

    @BindView(R.id.et_usercard_name)
    EditText etUsercardName = null;
    @BindView(R.id.rb_type_one)
    RadioButton rbTypeOne = null;
    @BindView(R.id.rb_type_two)
    RadioButton rbTypeTwo = null;
    @BindView(R.id.et_usercard_description)
    EditText etUsercardDescription = null;
    @BindView(R.id.et_usercard_has_time)
    EditText etUsercardHasTime = null;
    @BindView(R.id.et_usercard_has_term)
    EditText etUsercardHasTerm = null;
    @BindView(R.id.et_usercard_price)
    EditText etUsercardPrice = null;
    @BindView(R.id.et_usercard_content)
    EditText etUsercardContent = null;
    @BindView(R.id.ll_lesson)
    LinearLayout ll_lessonList = null;

    /**
     * One inflated row per lesson, in the order the server sent them, each tagged with its lesson
     * id string. rightOnclick reads each row's checkbox and count from here, so a row must be
     * added both here and to the layout.
     */
    List<View> lessonViewList = new ArrayList<>();

    @Override
    protected void initView() {
        // The form is inflated without a parent and then placed in the base container flContains,
        // under the base title bar whose right icon becomes the save button.
        LinearLayout view = (LinearLayout) View.inflate(this, R.layout.activity_add_usercard, null);
        // Binding has to come before any field access below, because the fields stay null until
        // the ViewBinding assigns them from this view.
        ButterKnife.bind(this, view);
        flContains.addView(view);
        ivBaseAdd.setVisibility(View.VISIBLE);
        ivBaseAdd.setImageResource(R.mipmap.save);
        tvBaseTitle.setText(CommonUtil.getString(R.string.add_usercard_title));
        // The first type has no card-wide count, so its field is disabled and only shows a hint.
        // Submission then sends "0" for it.
        rbTypeOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etUsercardHasTime.setEnabled(false);
                    etUsercardHasTime.setHint(R.string.usercard_lesson_has_time);
                }
            }
        });
        // The second type needs a count, so the field is enabled again. The hint switches to the
        // count error text.
        rbTypeTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etUsercardHasTime.setEnabled(true);
                    etUsercardHasTime.setHint(R.string.usercard_has_time_error);
                }
            }
        });

        // Runs last because its callback writes into the views bound and wired above.
        getInitData();
    }

    @Override
    protected void rightOnclick() {
        super.rightOnclick();
        String etUsercardNameValue = etUsercardName.getText().toString();
        String etUsercardDescriptionValue = etUsercardDescription.getText().toString();
        String etUsercardHasTermValue = etUsercardHasTerm.getText().toString();
        String etUsercardPriceValue = etUsercardPrice.getText().toString();
        String etUsercardContentValue = etUsercardContent.getText().toString();
        String category_id;
        // Both tags are set only in initView(bean) after a successful add-page response. A null
        // tag means the categories never loaded, so nothing is sent.
        if (rbTypeOne.getTag() == null || rbTypeTwo.getTag() == null) {
            ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            return;
        }
        if (rbTypeOne.isChecked()) {
            category_id = rbTypeOne.getTag().toString();
        } else {
            category_id = rbTypeTwo.getTag().toString();
        }
        // Only the second card type carries a usage count; the first sends "0"
        String etUsercardHasTimeValue = "0";
        if (rbTypeTwo.isChecked()) {
            etUsercardHasTimeValue = etUsercardHasTime.getText().toString();
        }

        // The checks run in this order, and the first one that fails shows its toast and sends
        // nothing. The description field is not checked and may be empty.
        if (TextUtils.isEmpty(etUsercardNameValue)) {
            ToastUtil.showToast(CommonUtil.getString(R.string.usercard_name_error));
        } else if (TextUtils.isEmpty(etUsercardHasTermValue)) {
            ToastUtil.showToast(CommonUtil.getString(R.string.usercard_has_term_error));
        } else if (rbTypeTwo.isChecked() && (TextUtils.isEmpty(etUsercardHasTimeValue) || Integer.parseInt(etUsercardHasTimeValue) <= 0)){
            ToastUtil.showToast(CommonUtil.getString(R.string.usercard_has_time_error));
        } else if (TextUtils.isEmpty(etUsercardPriceValue) || !isPositiveNumber(etUsercardPriceValue)) {
            ToastUtil.showToast(CommonUtil.getString(R.string.usercard_price_error));
        } else if (TextUtils.isEmpty(etUsercardContentValue)){
            ToastUtil.showToast(CommonUtil.getString(R.string.usercard_content_error));
        }else {
            // Only lessons whose checkbox is ticked are submitted
            List<LessonBean> upLessonBean = new ArrayList<>();
            for (int i =0; i < lessonViewList.size(); i++){
                View view = lessonViewList.get(i);
                // The row's checkbox decides whether the lesson is included at all. An empty count
                // on a ticked row is sent as "0".
                CheckBox checkBox = view.findViewById(R.id.is_open_has_time);
                boolean isOpen = checkBox.isChecked();
                if (isOpen){
                    int hasTime = 0;
                    TextView editText = view.findViewById(R.id.lesson_has_time);
                    String time = editText.getText().toString();
                    if (!TextUtils.isEmpty(time)){
                        hasTime = Integer.parseInt(time);
                    }
                    LessonBean bean = new LessonBean();
                    // The row tag holds the lesson id string that initView(bean) stored.
                    bean.setLesson_id(view.getTag().toString());
                    bean.setHas_time(String.valueOf(hasTime));
                    upLessonBean.add(bean);
                }
            }
            Gson gson = new Gson();
            // The ticked lessons become a single JSON array string, sent as the cardLesson form
            // field next to the plain fields.
            String result = gson.toJson(upLessonBean);
            Log.i("test", result);
            Map<String, String> keys = new HashMap<>();
            keys.put("name", etUsercardNameValue);
            keys.put("description", etUsercardDescriptionValue);
            keys.put("category_id", category_id);
            keys.put("has_time", etUsercardHasTimeValue);
            keys.put("has_term", etUsercardHasTermValue);
            keys.put("price", etUsercardPriceValue);
            keys.put("content", etUsercardContentValue);
            keys.put("cardLesson", result);
            keys.put("shopId", PrefUtils.getShopId(this));

            String url = "http://api.example/mall/Card/add";
            // The dialog opens before the post, and both callbacks close it before doing anything
            // else.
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
                    Log.i("test", "测试"+ response);
                    ResultBean bean = JsonUtil.parseJsonToBean(response,ResultBean.class);
                    if (bean != null){
                        // Code "1" means success. setResult(1) tells the calling screen that a
                        // card was added, and any other code shows the server's message.
                        if (bean.getCode().equals("1")){
                            ToastUtil.showToast("添加成功");
                            setResult(1);
                            finish();
                        }else {
                            ToastUtil.showToast(bean.getMsg());
                        }
                    }else {
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }
                }
            });
        }

    }

    /**
     * Parses the text as a double and accepts only values above zero. "0.01" gives true, "0" gives
     * false, and text that does not parse is caught and gives false.
     */
    private static boolean isPositiveNumber(String value) {
        try {
            return Double.parseDouble(value) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Loads the categories and lessons for this shop, without a loading dialog. If the request
     * fails or the code is not "1", the radio tags stay null and rightOnclick keeps refusing to
     * submit.
     */
    private void getInitData() {
        String url = "http://api.example/mall/Card/addPage";
        OkHttpUtils.post().url(url).addParams("shopId",PrefUtils.getShopId(this)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                UserCardAddPageBean bean = JsonUtil.parseJsonToBean(response, UserCardAddPageBean.class);
                if (bean != null) {
                    if (bean.getCode().equals("1")) {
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
     * Expects at least two categories, because it reads indexes 0 and 1. Each radio button gets
     * its category id as its tag and the category name as its text.
     */
    public void initView(UserCardAddPageBean bean){
        List<UserCardAddPageBean.DataBean.CardCategoryBean> cardCategoryList = bean.getData().getCardCategory();
        rbTypeOne.setTag(String.valueOf(cardCategoryList.get(0).getId()));
        rbTypeOne.setText(String.valueOf(cardCategoryList.get(0).getName()));
        // Checking the first type here fires its listener, so the count field starts disabled.
        rbTypeOne.setChecked(true);
        rbTypeTwo.setTag(String.valueOf(cardCategoryList.get(1).getId()));
        rbTypeTwo.setText(String.valueOf(cardCategoryList.get(1).getName()));

        List<UserCardAddPageBean.DataBean.LessonBean> lessonBeanList = bean.getData().getLesson();
        // The list is emptied before new rows are added, so it only holds rows from this response.
        lessonViewList.clear();
        for (int i =0; i<lessonBeanList.size();i++){
            UserCardAddPageBean.DataBean.LessonBean lessonBean = lessonBeanList.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_add_usercard_lesson,null);
            TextView lessonName = view.findViewById(R.id.item_lesson_title);
            lessonName.setText(lessonBean.getName());

            final CheckBox checkBox = view.findViewById(R.id.is_open_has_time);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The count field of this row is shown only while its lesson is ticked.
                    EditText editText = view.findViewById(R.id.lesson_has_time);
                    editText.setVisibility(isChecked ? View.VISIBLE:View.GONE);
                }
            });

            // Tapping the lesson name flips the checkbox, and the listener above then shows or
            // hides the count field.
            lessonName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });

            // This tag is what rightOnclick reads as lesson_id.
            view.setTag(String.valueOf(lessonBean.getId()));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            ll_lessonList.addView(view, params);
            lessonViewList.add(view);
        }
    }

}
