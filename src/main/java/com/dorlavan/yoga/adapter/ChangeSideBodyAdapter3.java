/*
 * Binds a recycled list of body-info rows and collects the user's answers into one JSON string.
 * convert() binds each row. A text entry first has its reused EditText released by saveRecycledEt,
 * then shows stashed text or the bean's content. A choice entry has its RadioGroup rebuilt through
 * generatorRB, whose listener records the picked button in mapRb. Rblist, mapEt, etValues and
 * mapRb are shared by all rows and keyed by the item id string. submitData() merges the three
 * value maps and passes the JSON to the listener set through setOnItemClickListener.
 */
package com.dorlavan.yoga.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.bean.SideBodyInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Binds SideBodyInfoBean rows. A row with a title shows only the header. Any other row shows
 * either a text field or a radio group, depending on isCheck. submitData() gathers the field values
 * and radio choices by item id.
 */
public class ChangeSideBodyAdapter3 extends BaseQuickAdapter<SideBodyInfoBean,BaseViewHolder> {
    /**
     * Holds the RadioButtons created by generatorRB and still attached to a group. The
     * checked-change listener searches this list to turn a checked view id back into its button.
     */
    List<RadioButton> Rblist = new ArrayList<>();
    /**
     * Keyed by user_file_item_id as a string. A later bind of the same id replaces the entry.
     * An entry is moved to etValues when its field is bound to another id.
     */
    Map<String, EditText> mapEt = new HashMap<String, EditText>();
    /**
     * Holds text saved for ids whose EditText was reused for another row. convert() restores and
     * removes an entry when the id is bound again, and submitData() uses the map as its base
     * values.
     */
    private Map<String, String> etValues = new HashMap<String, String>();
    /**
     * Filled only by the checked-change listener, mapping an id to its last checked button. An
     * entry keeps its button after the group is rebuilt, and submitData() reads only that button's
     * label.
     */
    Map<String, RadioButton> mapRb = new HashMap<String, RadioButton>();
    private MyItemClickListener myItemClickListener;
    /**
     * Replaces the shared list outright, so the rebuild loop and any listener use whichever list
     * is set when they run.
     */
    public void setRblist(List<RadioButton> rblist) {
        Rblist = rblist;

    }


    public ChangeSideBodyAdapter3(int layoutResId, @Nullable List<SideBodyInfoBean> data) {
        super(layoutResId, data);
    }
    public void setOnItemClickListener(MyItemClickListener myItemClickListener){
        this.myItemClickListener=myItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SideBodyInfoBean item) {
Log.d("adapter", "convert: position"+helper.getPosition()+"dataSize:"+getItemCount());

        // The divider is hidden only on the last row, for example position 9 of 10 items. Both
        // branches set visibility because recycled rows keep their old state.
        if ((helper.getPosition()+1)==getItemCount()){
            helper.getView(R.id.view).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
        }
        // A row with a null title is an entry row; any other row shows only its header.
        if (item.getTitle()==null){
            helper.getView(R.id.rl_titile).setVisibility(View.GONE);
            helper.getView(R.id.rl_content).setVisibility(View.VISIBLE);
            final EditText etInfo= helper.getView(R.id.et_info);
            RadioGroup radioGroup=helper.getView(R.id.rg);
            helper.setText(R.id.tv_name,item.getItemBean().getTitle())
                    .setText(R.id.tv_unit,item.getItemBean().getUnit());
            // The numeric id becomes a string key, for example 42 becomes "42". The same key is
            // used in mapEt, etValues and mapRb.
            final String itemId=""+item.getItemBean().getUser_file_item_id();
            // Runs before the field's text is replaced, so text typed for the id this field last
            // showed is stashed rather than overwritten.
            saveRecycledEt(etInfo,itemId);
            if (item.getItemBean().getIsCheck()==0){
                helper.getView(R.id.et_info).setVisibility(View.VISIBLE);
                helper.getView(R.id.rg).setVisibility(View.GONE);
                helper.getView(R.id.tv_unit).setVisibility(View.VISIBLE);
                // Stashed text is used once and wins over the bean's content because it holds the
                // user's edit.
                String saved=etValues.remove(itemId);
                etInfo.setText(saved!=null?saved:item.getItemBean().getContent());
                mapEt.put(itemId,etInfo);
            }else {
                etInfo.setVisibility(View.GONE);
                helper.getView(R.id.rg).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_unit).setVisibility(View.GONE);
                // The listener is cleared before clearCheck and the rebuild, so resetting a
                // recycled group records no choice into mapRb.
                radioGroup.setOnCheckedChangeListener(null);
                radioGroup.clearCheck();
                // Old buttons leave Rblist before removeAllViews; otherwise the shared list would
                // keep detached buttons after every rebind.
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    Rblist.remove(radioGroup.getChildAt(i));
                }
                radioGroup.removeAllViews();
                Log.d("adapter", "nocontent: "+item.getItemBean().getTitle()+item.getItemBean().getNoContent());
                // Each non-empty option among yes, no and order content gets a button, and the
                // option equal to getContent() is pre-checked. For example, if the yes content is
                // "A" and the content is "A", the yes button starts checked.
                if (!item.getItemBean().getYesContent().equals("")){
                    Log.d("adapter", "yescontent: "+item.getItemBean().getTitle()+item.getItemBean().getYesContent());
                    if (item.getItemBean().getYesContent().equals(item.getItemBean().getContent())){
                        generatorRB(item.getItemBean().getYesContent(),radioGroup,itemId,true);
                    }else {
                        generatorRB(item.getItemBean().getYesContent(),radioGroup,itemId,false);
                    }
                }
                if (!item.getItemBean().getNoContent().equals("")){
                    Log.d("adapter", "nocontent: "+item.getItemBean().getNoContent());
                    if (item.getItemBean().getNoContent().equals(item.getItemBean().getContent())){
                        generatorRB(item.getItemBean().getNoContent(),radioGroup,itemId,true);
                    }else {
                        generatorRB(item.getItemBean().getNoContent(),radioGroup,itemId,false);
                    }
                }
                if (!item.getItemBean().getOrderContent().equals("")){
                    if (item.getItemBean().getOrderContent().equals(item.getItemBean().getContent())){
                        generatorRB(item.getItemBean().getOrderContent(),radioGroup,itemId,true);
                    }else {
                        generatorRB(item.getItemBean().getOrderContent(),radioGroup,itemId,false);
                    }
                }
            }
        }else {
            helper.getView(R.id.rl_titile).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_content).setVisibility(View.GONE);
            helper.setText(R.id.tv_name_limit,item.getTitle());
        }

    }
    /**
     * Merges values in a set order: stashed text first, then live field text, then radio labels,
     * each overwriting the same key. For example, if id "7" has "5" stashed and "6" in its live
     * field, "7" ends as "6". The resulting JSON object of strings is passed as the third argument
     * of onItemClick, with a null view and position 0.
     */
    public void submitData(){
        Log.d(TAG, "getdata: 111111");

        Map<String,String> map=new HashMap<>(etValues);
        for (Map.Entry<String, EditText> entry:mapEt.entrySet()) {
            String key=entry.getKey().toString();
            String value=entry.getValue().getText().toString();
            Log.d("CSA", "key="+key+" value="+value);
            map.put(key,value);
        }
        for (Map.Entry<String, RadioButton> entry:mapRb.entrySet()) {
            String key=entry.getKey().toString();
            String value=entry.getValue().getText().toString();
            Log.d("CSA", "key="+key+" value="+value);
            map.put(key,value);
        }
        Gson gson=new Gson();
        String json= gson.toJson(map);
        Log.d("CSA", "onBindViewHolder: "+json);

        myItemClickListener.onItemClick(null,0,json);
    }

    /**
     * Finds mapEt entries that point to this same EditText instance under a different id. Each
     * such entry's current text is saved to etValues and the entry is dropped, so a field belongs
     * to at most one id. For example, a field showing "60" for "3" and now bound to "8" leaves
     * etValues["3"]="60". The iterator's remove allows deleting entries while scanning.
     */
    private void saveRecycledEt(EditText et, String itemId){
        Iterator<Map.Entry<String, EditText>> it=mapEt.entrySet().iterator();
        while (it.hasNext()){
            Map.Entry<String, EditText> entry=it.next();
            if (entry.getValue()==et&&!entry.getKey().equals(itemId)){
                etValues.put(entry.getKey(),et.getText().toString());
                it.remove();
            }
        }
    }


    /**
     * Creates one option button with wrap-content size and margins of 100 left and 25 top. The
     * group gives the button an id when it is added, so check() by that id works right after
     * addView.
     */
    public void generatorRB(String text, RadioGroup radioGroup, final String id, Boolean checked){
         RadioButton radioButton = new RadioButton(mContext);

        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);        //新建布局参数
        layoutParams.setMargins(100, 25, 0, 0);                             //设置间距

        radioButton.setLayoutParams(layoutParams);                           //设置布局参数
        radioButton.setText(text);
        radioGroup.addView(radioButton);
        Rblist.add(radioButton);
        if (checked){
            radioGroup.check(radioButton.getId());
        }
        // Each call replaces the group's listener, but every call passes the same id, so the last
        // listener records choices for that id. A cleared group reports id -1, which matches no
        // button, so mapRb is left as it was.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                for (int i = 0; i < Rblist.size(); i++) {
                    if (Rblist.get(i).getId() == checkedId) {
                        mapRb.put(id, Rblist.get(i));
                    }
                }
            }
        });

    }
}
