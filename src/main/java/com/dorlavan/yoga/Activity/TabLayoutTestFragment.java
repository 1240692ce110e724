/*
 * Shows a title and, for one tab label only, a list of thirty placeholder course rows. newInstance
 * stores the title on the field and in the arguments. onCreateView inflates the shared list
 * layout, binds the views and calls init. init reads the title back from the arguments and writes
 * it into tv_test. Only when the title equals "热门" does it attach an
 * AppointmentCourseDetailsAdapter to the list.
 */
package com.dorlavan.yoga.Activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.AppointmentCourseDetailsAdapter;
import com.dorlavan.yoga.bean.AppointmentCourseDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class TabLayoutTestFragment extends Fragment {
    String title="";
    @BindView(R.id.lv_list)
    ListView mLvList;
    @BindView(R.id.tv_test)
    TextView tv_test;
    public static TabLayoutTestFragment newInstance(String title) {
        TabLayoutTestFragment fragment = new TabLayoutTestFragment();
        // The title is set directly on the new instance and kept in its arguments, and init() later writes it into tv_test.
        fragment.title=title;
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the container is not used for layout parameters, and the
        // view is returned unattached for the fragment manager to add.
        View view = inflater.inflate(R.layout.layout_common_list, null);
        // Binding has to happen before init, which writes to tv_test and mLvList; if init ran
        // first, both fields would still be null.
        ButterKnife.bind(this, view);
        init();
        return view ;
    }
    AppointmentCourseDetailsAdapter appointmentCourseDetailsAdapter;

    private void init() {
        if (getArguments() != null) {
            // The arguments take precedence over the field. A missing or null value gives an empty
            // string, so title is non-null for the equals check below.
            title = getArguments().getString("title", "");
        }
        tv_test.setText(title);
        List<AppointmentCourseDetailsBean.DataBean.CourseAppListBean> list = new ArrayList<>();
        // Builds thirty rows that all carry the same username and image value.
        for (int i = 0; i < 30; i++) {
            AppointmentCourseDetailsBean.DataBean.CourseAppListBean courseAppListBean = new AppointmentCourseDetailsBean.DataBean.CourseAppListBean();
            courseAppListBean.setUsername("sample_user");
            courseAppListBean.setHeadpicUrl(getActivity().getResources().getDrawable(R.drawable.default_heardimg) + "");
            list.add(courseAppListBean);
        }
        if (title.equals("热门")) {
            appointmentCourseDetailsAdapter = new AppointmentCourseDetailsAdapter(getActivity(), list, R.layout.item_appointment_course_details, "0");
            mLvList.setAdapter(appointmentCourseDetailsAdapter);
            mLvList.setFocusable(false);
        }
    }
}
