/*
 * Builds the editable body-data screen: each group becomes a card whose rl_add holds one row per
 * entry, plus a save button. Each row is either an EditText or a radio group of option buttons.
 * While rows are built, every EditText is stored in mapEt and every checked radio button lands in
 * mapRb, both keyed by the entry's user_file_item_id. This lets the save click read current values
 * without walking the views. On save the two maps are merged into one id-to-text map, turned into
 * JSON with Gson, and passed with the card's position to the MyItemClickListener. The maps and
 * Rblist belong to the adapter rather than to a card, so they gather views from every group bound
 * so far.
 */
package com.dorlavan.yoga.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.SideBodyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ChangeSideBodyAdapter2 extends RecyclerView.Adapter<ChangeSideBodyAdapter2.MyViewHolder> {
    private LayoutInflater inflater;
    private MyItemClickListener myItemClickListener;
    private List<SideBodyBean.DataBean.UserFileBean> data;
    /**
     * Set after the first onBindViewHolder call. Child rows are built once per holder, marked by
     * the tag on its rl_add.
     */
    Boolean isFrist = true;
    Context context;

    /**
     * Maps the item id as text to the EditText of that entry. A later row with the same id
     * replaces the earlier view.
     */
    Map<String, EditText> mapEt = new HashMap<>();
    /**
     * Maps the item id to the radio button last reported as checked in that entry's group. Entries
     * with nothing checked have no key.
     */
    Map<String, RadioButton> mapRb = new HashMap<>();
    /**
     * Holds every radio button made by generatorRB across all groups. The check listener scans it
     * to turn a checked id back into its button.
     */
    List<RadioButton> Rblist;

    public ChangeSideBodyAdapter2(Context context,List<SideBodyBean.DataBean.UserFileBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
        Rblist = new ArrayList<>();
    }

    /**
     * Must be called before the first save click, since onClick calls the listener without a null
     * check.
     */
    public void setOnItemClickListener(MyItemClickListener listener) {
        myItemClickListener = listener;
    }

    /**
     * Swaps the list reference and calls notifyDataSetChanged so the RecyclerView rebinds from it.
     * mapEt, mapRb and Rblist keep their contents.
     */
    public void updateData(List<SideBodyBean.DataBean.UserFileBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 重写的方法
     * 1.onCreateViewHolder 加载一个自定义的Item传递给 MyViewHolder
     * 2.onBindViewHolder 重新绑定数据
     * 3.getItemCount 获取数量
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item_change_side_body, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Keeping the holder out of the recycle pool means a card's built rows are never handed to
        // another position.
        holder.setIsRecyclable(false);
        holder.tvNameLimit.setText(data.get(position).getGroupTitle());
        // Without this check, a second bind of the same holder would append a second copy of every
        // row.
        if (holder.rlAdd.getTag() == null) {
            holder.rlAdd.setTag(true);
            for (int i = 0; i < data.get(position).getItem().size(); i++) {
                ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_add_change_side_body, null);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, 0);
                viewGroup.setLayoutParams(lp);
                TextView name = (TextView) viewGroup.findViewById(R.id.tv_name);
                TextView tv_unit = (TextView) viewGroup.findViewById(R.id.tv_unit);
                EditText et_input = (EditText) viewGroup.findViewById(R.id.et_info);
                RadioGroup radioGroup = (RadioGroup) viewGroup.findViewById(R.id.rg);

                name.setText(data.get(position).getItem().get(i).getTitle());
                // The item id, for example 15 turned into the key "15", ties the row's input to
                // its entry in the saved JSON.
                String id = data.get(position).getItem().get(i).getUser_file_item_id() + "";
                if (data.get(position).getItem().get(i).getIsCheck() == 0) {
                    et_input.setVisibility(View.VISIBLE);
                    radioGroup.setVisibility(View.GONE);
                    tv_unit.setVisibility(View.VISIBLE);
                    // The EditText starts from the stored content and is then registered, so save
                    // reads whatever the user has typed since.
                    et_input.setText(data.get(position).getItem().get(i).getContent());
                    mapEt.put(id, et_input);
                } else {
                    et_input.setVisibility(View.GONE);
                    radioGroup.setVisibility(View.VISIBLE);
                    tv_unit.setVisibility(View.GONE);
                    Log.d("adapter", "nocontent: " + data.get(position).getItem().get(i).getTitle() + data.get(position).getItem().get(i).getNoContent());

                    if (!data.get(position).getItem().get(i).getYesContent().equals("")) {
                        Log.d("adapter", "yescontent: " + data.get(position).getItem().get(i).getTitle() +data.get(position).getItem().get(i).getYesContent());
                        // An option starts checked when its text equals the entry's content. For
                        // example, content yes and yes text yes checks the yes button. The group
                        // keeps a single selection, so if several options matched, the last one
                        // checked stays.
                        if (data.get(position).getItem().get(i).getYesContent().equals(data.get(position).getItem().get(i).getContent()) ){
                            generatorRB(data.get(position).getItem().get(i).getYesContent(), radioGroup, id,true);

                        }else
                        {
                            generatorRB(data.get(position).getItem().get(i).getYesContent(), radioGroup, id,false);
                        }


                    }
                    if (!data.get(position).getItem().get(i).getNoContent().equals("")) {
                        Log.d("adapter", "nocontent: " + data.get(position).getItem().get(i).getNoContent());
                        if (data.get(position).getItem().get(i).getNoContent().equals(data.get(position).getItem().get(i).getContent()) ){

                            generatorRB(data.get(position).getItem().get(i).getNoContent(), radioGroup, id,true);
                        }else
                        {
                            generatorRB(data.get(position).getItem().get(i).getNoContent(), radioGroup, id,false);}
                    }
                    if (!data.get(position).getItem().get(i).getOrderContent().equals("")) {
                        if (data.get(position).getItem().get(i).getOrderContent().equals(data.get(position).getItem().get(i).getContent())){
                            generatorRB(data.get(position).getItem().get(i).getOrderContent(), radioGroup, id,true);

                        }else{
                            generatorRB(data.get(position).getItem().get(i).getOrderContent(), radioGroup, id,false);}
                    }
                }
                // Only the unit is shown here, because the value itself sits in the EditText.
                tv_unit.setText(data.get(position).getItem().get(i).getUnit());
                holder.rlAdd.addView(viewGroup);
            }
            isFrist = false;
        }

        // The label and listener are set on every bind, so the click handler captures the position
        // of its latest bind.
        holder.btnChange.setText("保存");
        holder.btnChange.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Map<String, String> map = new HashMap<>();

                // Text values go in first and radio values second, so if one id were in both maps
                // the radio text would win.
                Iterator iter = mapEt.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String key = entry.getKey().toString();
                    // The text is read at click time, so edits made after binding are included.
                    String val = mapEt.get(key).getText().toString();
                    Log.d("CSA","key="+key+" value="+val);
                    map.put(key, val);
                }
                Iterator iter2 = mapRb.entrySet().iterator();
                while (iter2.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter2.next();
                    String key = entry.getKey().toString();
                    String val = mapRb.get(key).getText().toString();
                    Log.d("CSA","key="+key+" value="+val);
                    map.put(key, val);
                }
                    Gson gson = new Gson();
                    // HashMap order is not fixed. With mapEt holding "12" for a field showing 60
                    // and mapRb holding "15" for a button labelled yes, the result is
                    // {"12":"60","15":"yes"} with the keys in some order.
                    String jsonString = gson.toJson(map);
                    Log.d("CSA", "onBindViewHolder: " + jsonString);
                    // The JSON covers every registered entry in all groups, not only the group at
                    // this position.
                    myItemClickListener.onItemClick(view, position, jsonString);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cards.
        return data != null ? data.size() : 0;
    }

    /**
     * The adapter's binding class attaches this to btn_change. Its body is empty, so saving
     * happens through the listener set in onBindViewHolder.
     */
    @OnClick(R.id.btn_change)
    public void onViewClicked() {
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name_limit)
        TextView tvNameLimit;
        @BindView(R.id.rl_add)
        LinearLayout rlAdd;
        @BindView(R.id.btn_change)
        Button btnChange;

        public MyViewHolder(View view) {
            super(view);
            // Fills the three annotated fields from view. Each id must exist in the item layout
            // with a matching view type.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Adds one option button and selects it if isCheck is true. The group's change listener is set
     * again on each call. Every copy stores the checked button in mapRb under the same id, so the
     * last one set behaves like the others.
     */
    public void generatorRB(String text, RadioGroup radioGroup, String id, Boolean isCheck) {
        RadioButton radioButton = new RadioButton(context);
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(50, 1, 1, 1);
        radioButton.setLayoutParams(layoutParams);
        radioButton.setText(text);
        radioGroup.addView(radioButton);
        Rblist.add(radioButton);
        // The listener is installed before the check below, so the preselected option is recorded
        // in mapRb too.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                for (int j = 0; j < Rblist.size(); j++) {
                    // i is the checked button's id, which RadioGroup assigns to a button added
                    // without one, and the loop maps it back to the button. When the selection is
                    // cleared, i is -1 and nothing is stored.
                    if (Rblist.get(j).getId() == i) {
                        mapRb.put(id, Rblist.get(j));
                    }
                }
            }
        });
        if (isCheck) {
            radioGroup.check(radioButton.getId());
        }
    }
}
