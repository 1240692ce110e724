/*
 * Shows a shop's course orders as a paged list whose header row holds a course-type picker,
 * purchase-date and course-date range pickers, a search button and a result count. initView builds
 * the list, the header and the type picker, then loads page 1 with no date filters. After that,
 * getData runs again when the list is scrolled to its end, when search is pressed or when a type
 * is chosen. getData picks an endpoint from type, posts the shop id, the four date strings and the
 * page, then replaces the rows for page 1 or appends them for later pages. The date strings, type,
 * currPageIndex and the dataEmpty/hasMore flags are shared fields that these paths read and reset.
 */
package com.dorlavan.yoga.Activity.reportRecord;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.CourseOrderAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.CourseOrderBean;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.JsonUtil;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import vip.devkit.library.Logcat;

public class CourseOrderActivity extends BaseActivity {
    
    SwipeMenuRecyclerView recyclerView;
    CourseOrderAdapter adapter;
    List<CourseOrderBean.DataBean.ListBean> data;

    TextView tv_choice_type;
    TextView tv_choice_pay_start_time;
    TextView tv_choice_pay_end_time;
    TextView tv_choice_course_start_time;
    TextView tv_choice_course_end_time;
    TextView search_result;

    TextView chioce_start_time;
    TextView chioce_end_time;

    /**
     * Filled by ShowTimePicker as year-month-day strings; an empty string means that bound is
     * unset and is posted as an empty parameter.
     */
    String startTime = "";
    String endTime = "";
    String openStartTime = "";
    String openEndTime = "";
    /**
     * Starts as the first entry of types, so the first load uses the same endpoint the picker
     * lists first.
     */
    String type = "团课课程";
    List<String> types;


    /**
     * Page last requested, 1-based: reset to 1 by search and type selection, advanced by the
     * load-more listener, stepped back by onError.
     */
    int currPageIndex = 1;
    /**
     * Load-more flags passed to loadMoreFinish; only responses for pages after 1 change them, so
     * the paths that reload from page 1 reset them first.
     */
    Boolean dataEmpty = false;
    Boolean hasMore = true;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_course_order, null);
        tvBaseTitle.setText(CommonUtil.getString(R.string.course_order_title));
        flContains.addView(view);

        recyclerView = view.findViewById(R.id.recycleView);




        initview();
        initTypeOptions();
        getData(currPageIndex, "", "","","");
    }

    /**
     * Runs when the list is scrolled to its end; posting to the view queues the work on the main
     * thread instead of running it inside the scroll callback.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = () -> recyclerView.postDelayed(new Runnable() {
        @Override
        public void run() {
            // Pre-increments the page and resends the current filters, so each appended page
            // belongs to the same query as the rows already shown.
            getData(++currPageIndex, startTime, endTime,openStartTime, openEndTime);
            recyclerView.loadMoreFinish(dataEmpty, hasMore);
        }
    }, 0);




    OptionsPickerView typeOptions;

    public void initview() {
        // getData compares type with the first of these labels to choose its endpoint, so changing
        // that label means changing the comparison too.
        types = new ArrayList<>();
        types.add("团课课程");
        types.add("私人课程");

        data = new ArrayList<>();
        adapter = new CourseOrderAdapter(R.layout.item_course_order, data);

        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(mLoadMoreListener);
        // Marks the list as non-empty with more to come, so the default load-more footer can
        // trigger mLoadMoreListener.
        recyclerView.loadMoreFinish(false, true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);


        // The filter controls live in a header view that is added to the adapter at the end of
        // this method, so they scroll with the orders and stay in place when setNewData replaces
        // the rows.
        View view = View.inflate(this, R.layout.activity_course_order_head, null);

        search_result = view.findViewById(R.id.tv_search_result);

        Button btn_search = view.findViewById(R.id.btn_search);
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search needs a complete pair: both purchase dates or both course dates. For
                // example, startTime and endTime set with the course dates empty passes, while
                // startTime alone shows the toast.
                if(!(startTime.isEmpty() || endTime.isEmpty()) || !(openStartTime.isEmpty() || openEndTime.isEmpty())){
                    // Restarts paging and clears the flags left by the previous query, so
                    // load-more works again for the new result set.
                    currPageIndex = 1;
                    dataEmpty = false;
                    hasMore = true;
                    recyclerView.loadMoreFinish(false, true);
                    getData(currPageIndex,startTime,endTime,openStartTime,openEndTime);
                }else {
                    ToastUtil.showToast("请选择课程购买时间段 或者开始结束时间段! ");
                }
            }
        });


        tv_choice_type = view.findViewById(R.id.tv_choice_course_type);
        tv_choice_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowTypeOptions();
            }
        });

        tv_choice_pay_start_time = view.findViewById(R.id.tv_choice_pay_start_time);
        tv_choice_pay_end_time = view.findViewById(R.id.tv_choice_pay_end_time);
        tv_choice_course_start_time = view.findViewById(R.id.tv_choice_course_start_time);
        tv_choice_course_end_time = view.findViewById(R.id.tv_choice_course_end_time);

        // Tags 1 and 2 write the purchase range (startTime, endTime) and tags 3 and 4 write the
        // course range (openStartTime, openEndTime); ShowTimePicker maps them.
        tv_choice_pay_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowTimePicker(1);
            }
        });

        tv_choice_pay_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowTimePicker(2);
            }
        });

        tv_choice_course_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowTimePicker(3);
            }
        });

        tv_choice_course_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowTimePicker(4);
            }
        });

        adapter.addHeaderView(view);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }



    /**
     * Posts one page for the given filters and updates the list in the callback. The pageIndex
     * captured by the callbacks, not currPageIndex, decides whether rows are replaced or appended
     * and which page onError steps back from.
     */
    private void getData(int pageIndex, String startTime, String endTime,String openStartTime, String openEndTime) {
        showLoadDialog("加载中...");
        String url;
        // Only a type equal to the first label selects this endpoint; any other value selects the
        // other one.
        if(type.equals("团课课程")) {
            url = "http://api.example/mall/Course/courseOrderIndex";
        }else {
            url = "http://api.example/mall/Course/privateCourseOrderIndex";
        }

        Logcat.i("type:" + type +
                "shopId:" + PrefUtils.getShopId(this)+
                "paystart:" + startTime+
                "payend:" + endTime+
                "openstart:" +openStartTime+
                "openend:" + openEndTime);

        // The page size of 20 must match the size check in onResponse, where a shorter page means
        // there are no more pages.
        OkHttpUtils.post().url(url)
                .addParams("shopId", PrefUtils.getShopId(this))
                .addParams("startTime", startTime)
                .addParams("endTime", endTime)
                .addParams("openStartTime",openStartTime)
                .addParams("openEndTime",openEndTime)
                .addParams("page", String.valueOf(pageIndex))
                .addParams("size", "20")

                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadDialog();
                ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                Log.d("coa", "onError: " + e.toString());
                // Steps the page back so the next load-more retries the failed page: if page 3
                // fails, currPageIndex becomes 2 and the next scroll asks for 3 again.
                if (pageIndex > 1) currPageIndex = pageIndex - 1;
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadDialog();
                Logcat.i("onResponse: " + response.toString());

                CourseOrderBean bean = JsonUtil.parseJsonToBean(response, CourseOrderBean.class);
                // Any exception while reading the bean, such as a missing data object, is only
                // logged, and the rows and flags stay as they were.
                try {
                    if ("1".equals(bean.getCode())) {

                        data = bean.getData().getList();

                        if (pageIndex == 1) {
                            adapter.setNewData(data);
                            // The total count is set only from page 1, which every search and
                            // every type change requests.
                            search_result.setText("共搜索出"+bean.getData().getCount()+"结果");

                        } else {
                            List<CourseOrderBean.DataBean.ListBean> data = bean.getData().getList();
                            // The flags come from this page's size: 0 rows sets dataEmpty and
                            // clears hasMore, 7 rows clears only hasMore, and 20 rows leaves both
                            // unchanged.
                            if (data.size() == 0) dataEmpty = true;
                            if (data.size() < 20) hasMore = false;
                            adapter.addData(data);
                        }

                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }

                } catch (Exception e) {
                    Log.e("coa", "instance initializer: " + e.toString());
                }
            }

        });
    }


    /**
     * Builds a new date picker on each call, opening at today; tag chooses which of the four
     * filter fields and labels receives the date. Picking a date only stores it, and nothing is
     * fetched until search is pressed.
     */
    private void ShowTimePicker(int tag) {

        Calendar myDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Logcat.i("选择的日期：" + date + "/" + sdf.format(date));
                if(tag == 1){
                    startTime = sdf.format(date);
                    tv_choice_pay_start_time.setText("" + startTime);
                }else if(tag == 2){
                    endTime = sdf.format(date);
                    tv_choice_pay_end_time.setText("" + endTime);
                }else if(tag == 3){
                    openStartTime = sdf.format(date);
                    tv_choice_course_start_time.setText("" +openStartTime);
                }else if(tag == 4){
                    openEndTime = sdf.format(date);
                    tv_choice_course_end_time.setText("" +openEndTime);
                }
            }
        }).setDate(selectedDate)
                .isDialog(true)
                .build();

        pvTime.show();
    }

    private void ShowTypeOptions() {

        typeOptions.setPicker(types);
        typeOptions.show();
    }

    /**
     * Field initializers run before initView, so this listener already exists when initTypeOptions
     * passes it to the builder.
     */
    private OnOptionsSelectListener mOnOptionsSelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            // options1 indexes types. The list is reloaded from page 1 with the current filters,
            // so later pages come from the same endpoint as the rows already shown.
            type = types.get(options1);
            tv_choice_type.setText(type);
            Logcat.i("type: " + type);
            currPageIndex = 1;
            dataEmpty = false;
            hasMore = true;
            recyclerView.loadMoreFinish(false, true);
            getData(currPageIndex, startTime, endTime, openStartTime, openEndTime);
        }
    };

    private void initTypeOptions(){
        // Built once during initView. ShowTypeOptions relies on this instance.
        typeOptions = new OptionsPickerBuilder(this, mOnOptionsSelectListener)
                .setTitleText("类型切换")
                .setContentTextSize(20)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();
    }
}
