/*
 * A bottom dialog that builds one SelectRecycleBean per entry of WEEKS in onCreate and hands the
 * list to SelectCycleAdapter for display and toggling. It reads the same list back when 确定 is
 * tapped, so the selection changes the adapter makes are what getSelectText sees. Confirming with
 * nothing selected shows a toast and keeps the dialog open. 取消 closes it without posting any
 * event.
 */
package com.dorlavan.yoga.wight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.SelectCycleAdapter;
import com.dorlavan.yoga.bean.SelectRecycleBean;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 营业时间的循环周期选择（底部弹出）：星期一到星期日多选，最后一项"每天"全选/全不选。
 * 确定后通过 EventBus 发送 PostResult("selectCycle", 选中的文字)，如 "每天" 或 "星期一、星期三"。
 */
public class SelectCycleDialog extends Dialog {

    /**
     * Order matters: getSelectText treats the last entry as the whole-week choice and the first
     * seven as weekdays.
     */
    private static final String[] WEEKS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日", "每天"};

    /**
     * Filled in onCreate, so getSelectText must not run before the dialog is created; each new
     * dialog starts with every row unselected.
     */
    private List<SelectRecycleBean> mDatas = new ArrayList<>();

    public SelectCycleDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_cycle);

        for (String week : WEEKS) {
            SelectRecycleBean bean = new SelectRecycleBean();
            bean.setName(week);
            bean.setSelect(false);
            mDatas.add(bean);
        }
        RecyclerView rvCycle = (RecyclerView) findViewById(R.id.rv_cycle);
        rvCycle.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectCycleAdapter adapter = new SelectCycleAdapter(getContext());
        adapter.setDatas(mDatas);
        // The adapter only toggles rows once a listener is set; the choice is read on 确定.
        adapter.setOnItemClickListener(new SelectCycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i, String name) {
            }
        });
        rvCycle.setAdapter(adapter);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cycle = getSelectText();
                if (cycle.length() == 0) {
                    ToastUtil.showToast("请选择循环周期");
                    return;
                }
                // Only a non-empty result is posted, and subscribers tell it apart by the
                // selectCycle key.
                EventBus.getDefault().post(new PostResult("selectCycle", cycle));
                dismiss();
            }
        });

        // 底部弹出，宽度占满屏幕
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    /**
     * "每天" when the last row is on, otherwise the chosen weekdays joined by "、"; "" for none.
     */
    private String getSelectText() {
        // When 每天 is on, it wins even if some weekdays are also selected.
        SelectRecycleBean last = mDatas.get(mDatas.size() - 1);
        if (last.isSelect()) {
            return last.getName();
        }
        StringBuilder builder = new StringBuilder();
        // Example: with rows 0 and 2 selected and the last row off, this gives 星期一 and then 、星期三,
        // so 星期一、星期三; the separator goes only before the second and later names.
        for (int i = 0; i < mDatas.size() - 1; i++) {
            if (mDatas.get(i).isSelect()) {
                if (builder.length() > 0) {
                    builder.append("、");
                }
                builder.append(mDatas.get(i).getName());
            }
        }
        return builder.toString();
    }
}
