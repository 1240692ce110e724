/*
 * Shows a course form inside the base screen's container and can ask the server to delete a tutor
 * record. initView inflates the form, binds its widgets and turns the base add icon into a save
 * button. onDelTeacher posts the stored tutor id and the shop id and closes the loading dialog on
 * either outcome. On a success code it returns result 1 to the caller and finishes.
 */
package com.dorlavan.yoga.Activity.course;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

//添加课程
public class AddCourseActivity extends BaseActivity {

    /**
     * Form widgets are filled in by AddCourseActivity_ViewBinding when ButterKnife binds. They
     * stay null until initView runs and are set back to null on unbind.
     */
    @BindView(R.id.course_name_title)
    TextView course_name_title = null;
    @BindView(R.id.course_classname_title)
    TextView course_classname_title = null;
    @BindView(R.id.course_tag_title)
    TextView course_tag_title = null;
    @BindView(R.id.course_person_num_title)
    EditText course_person_num_title = null;
    @BindView(R.id.course_time_title)
    TextView course_time_title = null;
    @BindView(R.id.course_cancel_time_title)
    EditText course_cancel_time_title = null;
    @BindView(R.id.course_pay_type_card_title)
    RadioButton course_pay_type_card_title = null;
    @BindView(R.id.course_pay_type_pay_title)
    RadioButton course_pay_type_pay_title = null;
    @BindView(R.id.course_pay_type_card_and_pay_title)
    RadioButton course_pay_type_card_and_pay_title = null;
    @BindView(R.id.course_price_title)
    EditText course_price_title = null;
    @BindView(R.id.course_teacher_title)
    TextView course_teacher_title = null;

    /**
     * Sent as the "id" parameter by onDelTeacher.
     */
    private String teacherId = null;

    private String teacherNameStr = null;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_add_course_info, null);
        // Binding against the inflated view rather than the activity lets ButterKnife find the
        // form widgets before the view is attached to flContains.
        ButterKnife.bind(this, view);
        flContains.addView(view);
        // The shared header icon is made visible and shown with the save image, so it acts as this
        // form's save button.
        ivBaseAdd.setVisibility(View.VISIBLE);
        ivBaseAdd.setImageResource(R.mipmap.save);
        setBaseTitle(R.string.add_course_title);
        // Starts the count field at 1.
        course_person_num_title.setText("1");
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void rightOnclick() {
        super.rightOnclick();
    }


    public void onDelTeacher() {
        Map<String, String> map = new HashMap<>();
        map.put("id", teacherId);
        map.put("shopId", PrefUtils.getShopId(this));

        String url = "http://test-server.example/mall/Tutor/del";
        showLoadDialog(CommonUtil.getString(R.string.loading));
        // Sends a form-encoded POST through OkHttpUtils. Its callbacks run on the main thread, so
        // they can close the dialog, show toasts and finish the activity directly.
        OkHttpUtils.post().url(url).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The dialog is hidden first in both callbacks, so it closes whatever the outcome.
                hideLoadDialog();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                String info = JsonUtil.parserStatusOrInfo(response);
                // An empty string from parserStatusOrInfo selects the success path. Any other
                // value is reported as a network error without parsing the body further.
                if ((TextUtils.isEmpty(info))) {
                    Log.i("test", info);
                    //删除老师
                    ResultBean bean2 = JsonUtil.parseJsonToBean(response, ResultBean.class);

                    // Code "1" counts as success: the caller gets result code 1 and this screen
                    // closes. Any other code only shows the server's message, and the screen stays
                    // open.
                    if (bean2.getCode().equals("1")) {
                        ToastUtil.showToast(bean2.getMsg());
                        setResult(1);
                        finish();
                    } else {
                        ToastUtil.showToast(bean2.getMsg());
                    }
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));

                }
            }
        });
    }

}
