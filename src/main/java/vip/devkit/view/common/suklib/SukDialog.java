/*
 * Builds a bottom-anchored product spec dialog where the user picks up to three option labels and
 * a quantity, then reports the choice to a SukResponse callback. Callers take the shared instance
 * from getInstance, set display data through the init* setters, then call initDialog and show.
 * initDialog reads those fields once, so setters called afterwards only affect the next dialog
 * built. initDialog wires the layout in three steps: initSukUI fills text, colours and row
 * visibility, setListener installs the submit handler, and initView binds each label list to its
 * TagFlowLayout. Tag clicks look up the matching SukPriceBean to update price, stock and code
 * text. Submit turns selected positions into labels, searches for a sukId and hands both a JSON
 * string and a SuKResultBean to the callback.
 */
package vip.devkit.view.common.suklib;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import vip.devkit.view.common.R;
import vip.devkit.view.common.suklib.model.SuKResultBean;
import vip.devkit.view.common.suklib.model.SukPriceBean;
import vip.devkit.view.common.suklib.model.SukResponse;
import vip.devkit.view.common.suklib.view.AmountView;
import vip.devkit.view.common.suklib.view.FlowLayout.FlowLayout;
import vip.devkit.view.common.suklib.view.FlowLayout.TagAdapter;
import vip.devkit.view.common.suklib.view.FlowLayout.TagFlowLayout;
import vip.devkit.view.common.util.CommonLibUtil;

/**
 * SUK Dialog
 */
public class SukDialog {
    private static final String TAG = "AppSukDialog";
    /**
     * Set by initDialog and used later for the validation toast and by initSukUI for Glide, so it
     * always refers to the context of the most recently built dialog.
     */
    Context context;
    /**
     * Holds the last dialog built by initDialog; show does nothing until one exists, and the
     * submit handler dismisses this same instance.
     */
    private Dialog dialog;
    private TextView mSukPrice;
    /**
     * Lazily created shared instance; every configuration field lives on it, so values set for one
     * screen stay in place for the next caller until they are overwritten.
     */
    private static SukDialog single = null;
    private LayoutInflater mInflater;
    private AmountView amountView;
    /**
     * isDefaultSelect controls first-row preselection in initView, and isClose becomes
     * setCanceledOnTouchOutside; both are read only while initDialog runs.
     */
    private boolean isDefaultSelect = false, isClose = false;
    /**
     * Row titles; null keeps whatever text the layout already has for that row.
     */
    private String sukOneTile, sukTwoTitle, sukThreeTitle;
    //初始化数据
    private String PriceType = "价格", GoodsName = "商品名称", GoodsCode = "G20170908", ImageUrl = "";
    /**
     * Shown as the starting price text; with this value the view reads "168.0", because a double
     * concatenated with "" keeps its decimal part. The submit handler parses the displayed price
     * back with Double.valueOf, so this text must stay numeric.
     */
    private double DefaultPrice = 168.00;
    private String AmountViewHint = "";
    /**
     * Starting stock handed to the AmountView, kept until a complete selection replaces it with a
     * bean's stock.
     */
    private int DefaultStock = 50;
    //初始化按钮颜色数据
    private String btnSubmitColor = "#0aaadc", btnPriceColor = "#fd0000", btnSubmitTxtColor = "#ffffff";
    //是否显示SUK文本
    private boolean isVisible = true;
    //构造一个集合
    List<String> sukOne = new ArrayList<>(), sukTwo = new ArrayList<>(), sukThree = new ArrayList<>();
    /**
     * Price rows; each bean's attrs1 to attrs3 are compared with the chosen labels to find its
     * price, stock and sukId. initDialog replaces this list with the caller's.
     */
    List<SukPriceBean> mPriceBean = new ArrayList<>();

    /**
     * 获取单例模式
     *
     * @return 返回单例
     */
    public static SukDialog getInstance() {
        if (single == null) {
            single = new SukDialog();
        }
        return single;
    }

    /**
     * 入口
     *
     * @param mContext   传入上下文
     * @param mPriceBean 传入Sk信息
     * @param tag1       体标签1
     * @param tag2       体标签2
     * @param tag3       体标签3
     * @return 返回对话框
     */
    @TargetApi(Build.VERSION_CODES.M)
    public Dialog initDialog(final Context mContext, final List<SukPriceBean> mPriceBean, List<String> tag1, List<String> tag2, List<String> tag3, final SukResponse sukResponse) {
        // The label lists are assigned by reference, so the index lookups in the click handlers
        // read the caller's lists, and changing them after this call changes what a position maps
        // to.
        context = mContext;
        sukOne = tag1;
        sukTwo = tag2;
        sukThree = tag3;
        this.mPriceBean = mPriceBean;
        dialog = new Dialog(mContext, R.style.quick_option_dialog);
        dialog.setContentView(R.layout.window_suk);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the window's current attributes first keeps the dialog style's other settings;
        // only width and height are overridden, giving a full-width panel whose height follows its
        // content.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        // The panel is pinned to the bottom edge, and the transparent drawable removes the default
        // window background so only the layout's own drawing shows.
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(isClose);
        dialog.getWindow().setWindowAnimations(R.style.popWindow_anim_style);
        new AmountView(mContext, AmountViewHint);
        // The quantity control from the layout; submit reads its amount and a matching tag click
        // resets its stock.
        amountView = dialog.findViewById(R.id.aw_view);
        amountView.setGoods_storage(DefaultStock);
        final TagFlowLayout vTag1 = dialog.findViewById(R.id.view_tag1);
        final TagFlowLayout vTag2 = dialog.findViewById(R.id.view_tag2);
        final TagFlowLayout vTag3 = dialog.findViewById(R.id.view_tag3);
        mSukPrice = dialog.findViewById(R.id.tv_suk_price);
        mSukPrice.setText(DefaultPrice + "");
        // Shows GoodsCode at first, written by initSukUI, and is replaced by the chosen labels
        // joined with spaces once a complete selection matches a bean.
        final TextView mSukCode = dialog.findViewById(R.id.tv_suk_code);
        Log.e(TAG, "mPriceBean:" + mPriceBean.size() + "/" + mPriceBean + "PriceType:" + PriceType + "DefaultStock:" + DefaultStock + "GoodsName:" + GoodsName + "GoodsCode" + GoodsCode + "ImageUrl:" + ImageUrl + "DefaultPrice:" + DefaultPrice);
        // Order matters: initSukUI sets texts and row visibility from the lists, setListener needs
        // the dialog and amountView fields already assigned, and initView binds the adapters and
        // may preselect the first row last.
        initSukUI(dialog);
        setListener(vTag1, vTag2, vTag3, sukResponse);
        initView(mContext, mSukPrice, mSukCode, amountView, isDefaultSelect, mPriceBean, vTag1, vTag2, vTag3);
        return dialog;
    }

    /**
     * 初始化数据
     *
     * @param mPriceBean 所有的suk信息
     */
    private void iniData(List<SukPriceBean> mPriceBean) {
        // Appends each bean's non-blank attributes to the matching label list in bean order
        // without dropping repeats, so two beans that share attrs1 "Red" add "Red" twice.
        for (int i = 0; i < mPriceBean.size(); i++) {
            if (!CommonLibUtil.isBlank(mPriceBean.get(i).getAttrs1())) {
                sukOne.add(mPriceBean.get(i).getAttrs1());
            }
            if (!CommonLibUtil.isBlank(mPriceBean.get(i).getAttrs2())) {
                sukTwo.add(mPriceBean.get(i).getAttrs2());
            }
            if (!CommonLibUtil.isBlank(mPriceBean.get(i).getAttrs3())) {
                sukThree.add(mPriceBean.get(i).getAttrs3());
            }
        }
    }

    /**
     * 初始化事件
     *
     * @param vTag1
     * @param vTag2
     * @param vTag3
     */
    private void setListener(final TagFlowLayout vTag1, final TagFlowLayout vTag2, final TagFlowLayout vTag3, final SukResponse sukResponse) {
        // Submit flow: check that every row with options has a selection, record the raw positions
        // as JSON, turn positions into labels, search the beans for a sukId, then call the
        // callback twice and dismiss.
        dialog.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection's string form minus its brackets is treated as a position: a
                // selection printed as "[2]" becomes "2", and no selection becomes an empty
                // string.
                String Tag1 = vTag1.getSelectedList().toString();
                String Tag2 = vTag2.getSelectedList().toString();
                String Tag3 = vTag3.getSelectedList().toString();
                Tag1 = Tag1.replace("[", "").replace("]", "");
                Tag2 = Tag2.replace("[", "").replace("]", "");
                Tag3 = Tag3.replace("[", "").replace("]", "");
                // A row with no options never blocks submit; with sukTwo empty, an empty Tag2
                // passes, while an empty Tag1 with options shows the toast and leaves the dialog
                // open.
                if (((sukOne.size() > 0) && Tag1.isEmpty()) || ((sukTwo.size() > 0) && Tag2.isEmpty()) || ((sukThree.size() > 0 && Tag3.isEmpty()))) {
                    Toast.makeText(context, "请选择规格", Toast.LENGTH_SHORT).show();
                } else {
                    // The comparator is plain String ordering, so the map keeps its keys in
                    // natural order: Number, Tag1, Tag2, Tag3.
                    Map<String, String> map = new TreeMap<>(new Comparator<String>() {

                        @Override
                        public int compare(String obj1, String obj2) {
                            return obj1.compareTo(obj2);
                        }
                    });
                    map.put("Tag1", Tag1);
                    map.put("Tag2", Tag2);
                    map.put("Tag3", Tag3);
                    map.put("Number", amountView.getAmount() + "");
                    // The JSON is built before positions become labels, so its Tag values are
                    // position strings; with first-row position 1, second-row position 0, no third
                    // row and amount 2 it holds Tag1 "1", Tag2 "0", Tag3 "" and Number "2".
                    String jsonStr = JSONObject.wrap(map).toString();
                    if (!Tag1.isEmpty()) {
                        // Integer.valueOf turns the position text into an index into the label
                        // list; from here on Tag1 to Tag3 hold labels, not positions.
                        Tag1 = sukOne.get(Integer.valueOf(Tag1));
                    }
                    if (!Tag2.isEmpty()) {
                        Tag2 = sukTwo.get(Integer.valueOf(Tag2));
                    }
                    if (!Tag3.isEmpty()) {
                        Tag3 = sukThree.get(Integer.valueOf(Tag3));
                    }
                    //获取sukId
                    String sukId = null;
                    // The loop never breaks, so the last matching bean wins. Which attributes must
                    // match depends on how many labels are non-blank: all three, then the first
                    // two, otherwise attrs1 plus a non-blank third label. If none match, sukId stays null.
                    for (int i = 0; i < mPriceBean.size(); i++) {
                        Log.e(TAG, "\nTag1:" + Tag1 + "\nTag2:" + Tag2 + "\nTag3:" + Tag3);
                        Log.e(TAG, "\nsukId:" + mPriceBean.get(i).getSukId() + "\nmPriceBean1:" + mPriceBean.get(i).getAttrs1() + "\nmPriceBean2:" + mPriceBean.get(i).getAttrs2() + "\nmPriceBean3:" + mPriceBean.get(i).getAttrs3());
                        if (!CommonLibUtil.isBlank(Tag1) && !CommonLibUtil.isBlank(Tag2) && !CommonLibUtil.isBlank(Tag3)) {
                            if (Tag1.equals(mPriceBean.get(i).getAttrs1()) && (Tag2.equals(mPriceBean.get(i).getAttrs2())) && (Tag3.equals(mPriceBean.get(i).getAttrs3()))) {
                                sukId = mPriceBean.get(i).getSukId();
                                Log.e(TAG, "\nsukid3:" + sukId);
                            }
                        } else if (!CommonLibUtil.isBlank(Tag1) && !CommonLibUtil.isBlank(Tag2)) {
                            if (Tag1.equals(mPriceBean.get(i).getAttrs1()) && (Tag2.equals(mPriceBean.get(i).getAttrs2()))) {
                                sukId = mPriceBean.get(i).getSukId();
                                Log.e(TAG, "\nsukid2:" + sukId);
                            }
                        } else if (Tag1.equals(mPriceBean.get(i).getAttrs1()) && (CommonLibUtil.isBlank(Tag3) || Tag3.equals(mPriceBean.get(i).getAttrs3()))) {
                            sukId = mPriceBean.get(i).getSukId();
                            Log.e(TAG, "\nsukid1:" + sukId);
                        }
                    }
                    Log.e(TAG, "\nget sukId:" + sukId);
                    // The price is read from the displayed text rather than from a bean, so it
                    // stays the default price unless a tag click found a full match; the last
                    // argument is always an empty string.
                    SuKResultBean mSuKResultBean = new SuKResultBean(sukId, Tag1, Tag2, Tag3, amountView.getAmount()
                            , Double.valueOf(((TextView) dialog.findViewById(R.id.tv_suk_price)).getText().toString()), "");
                    // Result code 0 is sent only when there are no beans and all three label lists
                    // are empty, otherwise 1; each code goes out twice, first with the JSON string
                    // and then with the result bean.
                    if (mPriceBean.size() == 0 && sukOne.size() == 0 && sukTwo.size() == 0 && sukThree.size() == 0) {
                        sukResponse.onResponse(0, jsonStr);
                        sukResponse.onResponse(0, mSuKResultBean);
                    } else {
                        sukResponse.onResponse(1, jsonStr);
                        sukResponse.onResponse(1, mSuKResultBean);
                    }
                    // Dismissal happens only after both callbacks return; the validation branch
                    // above leaves the dialog open.
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 显示dialog
     */
    public void show() {
        // Guards against show being called before initDialog has built a dialog.
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * 初始化VIEW
     *
     * @param mContext
     * @param mSukPrice
     * @param mSukCode
     * @param amountView
     * @param isDefaultSelect
     * @param mPriceBean
     * @param tagV1
     * @param tagV2
     * @param tagV3
     */
    private void initView(final Context mContext, final TextView mSukPrice, final TextView mSukCode, final AmountView amountView, boolean isDefaultSelect, final List<SukPriceBean> mPriceBean, final TagFlowLayout tagV1, final TagFlowLayout tagV2, final TagFlowLayout tagV3) {
        //Tag1初始化
        final TagAdapter<String> Tag1Adapter = new TagAdapter<String>(sukOne) {
            // Inflates one option_item TextView per label without attaching it, so the row is used
            // only for layout parameters and the flow layout places the returned view.
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                mInflater = LayoutInflater.from(mContext);
                TextView tv = (TextView) mInflater.inflate(R.layout.option_item,
                        tagV1, false);
                tv.setText(s);
                return tv;
            }
        };
        tagV1.setAdapter(Tag1Adapter);
        tagV1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Every row's selection is re-read on each click, so a click in any row recomputes
                // from the whole current selection.
                String mTag1 = tagV1.getSelectedList().toString().replace("[", "").replace("]", "");
                String mTag2 = tagV2.getSelectedList().toString().replace("[", "").replace("]", "");
                String mTag3 = tagV3.getSelectedList().toString().replace("[", "").replace("]", "");
                // Updates happen only once every row that has options has a selection; a partial
                // choice leaves price, stock and code text as they were.
                if (((sukOne.size() <= 0) || !mTag1.isEmpty()) && ((sukTwo.size() <= 0) || !mTag2.isEmpty()) && ((sukThree.size() <= 0 || !mTag3.isEmpty()))) {
                    // mAttr1 stays empty when the first row has no selection to map, so it then
                    // matches only beans whose attrs1 is exactly the empty string; mTag2 and mTag3
                    // behave the same way.
                    String mAttr1 = mTag1;
                    if (!mTag1.isEmpty()) {
                        mAttr1 = sukOne.get(Integer.valueOf(mTag1));
                    }
                    if (!mTag2.isEmpty()) {
                        mTag2 = sukTwo.get(Integer.valueOf(mTag2));
                    }
                    if (!mTag3.isEmpty()) {
                        mTag3 = sukThree.get(Integer.valueOf(mTag3));
                    }
                    // Needs all three attributes to match exactly, unlike the looser submit
                    // search; the last matching bean sets price, stock and code text, and no match
                    // changes nothing.
                    for (int i = 0; i < mPriceBean.size(); i++) {
                        if (mAttr1.equals(mPriceBean.get(i).getAttrs1()) && (mTag2.equals(mPriceBean.get(i).getAttrs2())) && (mTag3.equals(mPriceBean.get(i).getAttrs3()))) {
                            // The bean's price becomes the displayed text, which submit later
                            // parses with Double.valueOf.
                            mSukPrice.setText(mPriceBean.get(i).getPrice() + "");
                            amountView.setGoods_storage(mPriceBean.get(i).getStock());
                            mSukCode.setText(mAttr1 + " " + mTag2 + " " + mTag3);
                        }
                    }
                }
                // Returns true for every click, whether or not a bean matched.
                return true;
            }
        });
        //Tag2初始化
        final TagAdapter<String> Tag2Adapter = new TagAdapter<String>(sukTwo) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                mInflater = LayoutInflater.from(mContext);
                TextView tv = (TextView) mInflater.inflate(R.layout.option_item,
                        tagV2, false);
                tv.setText(s);
                return tv;
            }
        };
        tagV2.setAdapter(Tag2Adapter);
        // Same recomputation as the first row's listener, so a click in the second row updates
        // price, stock and code text by the same rules.
        tagV2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String mTag1 = tagV1.getSelectedList().toString().replace("[", "").replace("]", "");
                String mTag2 = tagV2.getSelectedList().toString().replace("[", "").replace("]", "");
                String mTag3 = tagV3.getSelectedList().toString().replace("[", "").replace("]", "");
                if (((sukOne.size() <= 0) || !mTag1.isEmpty()) && ((sukTwo.size() <= 0) || !mTag2.isEmpty()) && ((sukThree.size() <= 0 || !mTag3.isEmpty()))) {
                    String mAttr1 = mTag1;
                    if (!mTag1.isEmpty()) {
                        mAttr1 = sukOne.get(Integer.valueOf(mTag1));
                    }
                    if (!mTag2.isEmpty()) {
                        mTag2 = sukTwo.get(Integer.valueOf(mTag2));
                    }
                    if (!mTag3.isEmpty()) {
                        mTag3 = sukThree.get(Integer.valueOf(mTag3));
                    }
                    for (int i = 0; i < mPriceBean.size(); i++) {
                        if (mAttr1.equals(mPriceBean.get(i).getAttrs1()) && (mTag2.equals(mPriceBean.get(i).getAttrs2())) && (mTag3.equals(mPriceBean.get(i).getAttrs3()))) {
                            mSukPrice.setText(mPriceBean.get(i).getPrice() + "");
                            amountView.setGoods_storage(mPriceBean.get(i).getStock());
                            mSukCode.setText(mAttr1 + " " + mTag2 + " " + mTag3);
                        }
                    }
                }
                return true;
            }
        });
        //Tag3初始化
        final TagAdapter<String> Tag3Adapter = new TagAdapter<String>(sukThree) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                mInflater = LayoutInflater.from(mContext);
                TextView tv = (TextView) mInflater.inflate(R.layout.option_item,
                        tagV3, false);
                tv.setText(s);
                return tv;
            }
        };
        tagV3.setAdapter(Tag3Adapter);
        // Same recomputation as the first row's listener, applied to clicks in the third row.
        tagV3.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String mTag1 = tagV1.getSelectedList().toString().replace("[", "").replace("]", "");
                String mTag2 = tagV2.getSelectedList().toString().replace("[", "").replace("]", "");
                String mTag3 = tagV3.getSelectedList().toString().replace("[", "").replace("]", "");
                if (((sukOne.size() <= 0) || !mTag1.isEmpty()) && ((sukTwo.size() <= 0) || !mTag2.isEmpty()) && ((sukThree.size() <= 0 || !mTag3.isEmpty()))) {
                    String mAttr1 = mTag1;
                    if (!mTag1.isEmpty()) {
                        mAttr1 = sukOne.get(Integer.valueOf(mTag1));
                    }
                    if (!mTag2.isEmpty()) {
                        mTag2 = sukTwo.get(Integer.valueOf(mTag2));
                    }
                    if (!mTag3.isEmpty()) {
                        mTag3 = sukThree.get(Integer.valueOf(mTag3));
                    }
                    for (int i = 0; i < mPriceBean.size(); i++) {
                        if (mAttr1.equals(mPriceBean.get(i).getAttrs1()) && (mTag2.equals(mPriceBean.get(i).getAttrs2())) && (mTag3.equals(mPriceBean.get(i).getAttrs3()))) {
                            mSukPrice.setText(mPriceBean.get(i).getPrice() + "");
                            amountView.setGoods_storage(mPriceBean.get(i).getStock());
                            mSukCode.setText(mAttr1 + " " + mTag2 + " " + mTag3);
                        }
                    }
                }
                return true;
            }
        });
        // A first row with only one option, or any first row when default selection is on, is preselected at position 0.
        if (sukOne.size() == 1 || (isDefaultSelect && !sukOne.isEmpty())) {
            Tag1Adapter.setSelectedList(0);
        }
    }

    /**
     * 初始化UI
     *
     * @param dialog
     */
    private void initSukUI(Dialog dialog) {
        // Glide loads ImageUrl into the header image and shows ic_launcher if the load fails.
        Glide.with(context).load(ImageUrl).error(R.drawable.ic_launcher)
                .into((ImageView) (dialog.findViewById(R.id.iv_img)));
        ((TextView) (dialog.findViewById(R.id.tv_suk_price_type))).setText(PriceType + ":");
        ((TextView) (dialog.findViewById(R.id.tv_name))).setText(GoodsName);
        ((TextView) (dialog.findViewById(R.id.tv_suk_code))).setText(GoodsCode);
        TextView tvSukOne = (TextView) (dialog.findViewById(R.id.tv_tag1));
        TextView tvSukTwo = (TextView) (dialog.findViewById(R.id.tv_tag2));
        TextView tvSukThree = (TextView) (dialog.findViewById(R.id.tv_tag3));
        if (sukOneTile != null) {
            tvSukOne.setText(sukOneTile);
        }
        if (sukTwoTitle != null) {
            tvSukTwo.setText(sukTwoTitle);
        }
        if (sukThreeTitle != null) {
            tvSukThree.setText(sukThreeTitle);
        }
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so colour
        // strings need a form like "#fd0000"; a null colour leaves the layout's colour for those
        // texts.
        if (btnPriceColor != null) {
            ((TextView) (dialog.findViewById(R.id.tv_suk_price))).setTextColor(Color.parseColor(btnPriceColor));
            ((TextView) (dialog.findViewById(R.id.tv_suk_code))).setTextColor(Color.parseColor(btnPriceColor));
        }
        if (btnSubmitTxtColor != null) {
            ((TextView) (dialog.findViewById(R.id.tv_submit))).setTextColor(Color.parseColor(btnSubmitTxtColor));
        }
        // INVISIBLE hides the code text while keeping its space in the panel.
        if (isVisible == false) {
            ((TextView) (dialog.findViewById(R.id.tv_suk_code))).setVisibility(View.INVISIBLE);
        }
        // A row with no options has its title and option container set INVISIBLE, which keeps
        // their height; the submit and tag-click checks likewise skip rows whose list is empty.
        if (sukOne.isEmpty() || sukOne.size() == 0) {
            tvSukOne.setVisibility(View.INVISIBLE);
            dialog.findViewById(R.id.ll_layout1).setVisibility(View.INVISIBLE);
        } else {
            tvSukOne.setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.ll_layout1).setVisibility(View.VISIBLE);
        }
        if (sukTwo.isEmpty() || sukTwo.size() == 0) {
            tvSukTwo.setVisibility(View.INVISIBLE);
            dialog.findViewById(R.id.ll_layout2).setVisibility(View.INVISIBLE);
        } else {
            tvSukTwo.setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.ll_layout2).setVisibility(View.VISIBLE);
        }
        if (sukThree.isEmpty() || sukThree.size() == 0) {
            tvSukThree.setVisibility(View.INVISIBLE);
            dialog.findViewById(R.id.ll_layout3).setVisibility(View.INVISIBLE);
        } else {
            tvSukThree.setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.ll_layout3).setVisibility(View.VISIBLE);
        }

    }

    /**
     * 初始化默认数据
     *
     * @param isDefaultSelect 默认选中
     * @param isClose         点击外部关闭
     */
    public void initBooData(boolean isDefaultSelect, boolean isClose) {
        // Takes effect only at the next initDialog call.
        this.isClose = isClose;
        this.isDefaultSelect = isDefaultSelect;
    }

    /**
     * 设置Suk弹出菜单基本数据
     *
     * @param GoodsName    商品名称
     * @param ImageUrl     图片地址
     * @param DefaultPrice 默认显示价格
     * @param DefaultStock 默认库存
     */
    public void initViewData(String GoodsName, String ImageUrl, double DefaultPrice, int DefaultStock) {
        // Leaves GoodsCode and PriceType at their current values; like the other setters, this
        // only affects dialogs built afterwards.
        this.DefaultPrice = DefaultPrice;
        this.DefaultStock = DefaultStock;
        this.ImageUrl = ImageUrl;
        this.GoodsName = GoodsName;
    }

    /**
     * 设置Suk弹出菜单基本数据
     *
     * @param GoodsName    商品名称
     * @param ImageUrl     图片地址
     * @param DefaultPrice 默认显示价格
     * @param DefaultStock 默认库存
     * @param GoodsCode    商品型号
     */
    public void initViewData(String GoodsName, String ImageUrl, double DefaultPrice, int DefaultStock, String GoodsCode) {
        // Also sets GoodsCode, which initSukUI writes into the code text before any selection is
        // made.
        this.GoodsCode = GoodsCode;
        this.DefaultPrice = DefaultPrice;
        this.DefaultStock = DefaultStock;
        this.ImageUrl = ImageUrl;
        this.GoodsName = GoodsName;
    }

    /**
     * 设置Suk弹出菜单基本数据
     *
     * @param GoodsName    商品名称
     * @param ImageUrl     图片地址
     * @param DefaultPrice 默认显示价格
     * @param DefaultStock 默认库存
     * @param GoodsCode    商品型号
     * @param PriceType    价格类型
     */
    public void initViewData(String GoodsName, String ImageUrl, double DefaultPrice, int DefaultStock, String GoodsCode, String PriceType) {
        // PriceType becomes the price label text, with a colon appended by initSukUI.
        this.PriceType = PriceType;
        this.GoodsCode = GoodsCode;
        this.DefaultPrice = DefaultPrice;
        this.DefaultStock = DefaultStock;
        this.ImageUrl = ImageUrl;
        this.GoodsName = GoodsName;
    }

    /**
     * 初始化SukUI信息
     *
     * @param submitColor    设置提交按钮颜色
     * @param submitTxtColor 设置提交文字颜色
     * @param priceColor     设置价格和商品型号文字颜色
     * @param isVisible      是否显示商品型号
     */
    public void initSukUiInfo(String submitColor, String submitTxtColor, String priceColor, boolean isVisible) {
        // A null priceColor or submitTxtColor makes initSukUI keep the layout's colours for those
        // texts; isVisible false hides the code text.
        this.btnSubmitColor = submitColor;
        this.btnSubmitTxtColor = submitTxtColor;
        this.btnPriceColor = priceColor;
        this.isVisible = isVisible;
    }

    /**
     * 初始化数量SukUI信息
     *
     * @param amountViewHint 数量提示文字
     */
    public void initAmountViewHint(String amountViewHint) {
        // Passed to the AmountView constructor when initDialog runs, so it must be set beforehand.
        this.AmountViewHint = amountViewHint;
    }

    /**
     * 设置SukTitle信息
     *
     * @param oneTitle   No.1 Title
     * @param twoTitle   No.2 Title
     * @param threeTitle No.3 Title
     */
    public void initSukTitleName(String oneTitle, String twoTitle, String threeTitle) {
        // Titles are applied by initSukUI during initDialog, so they must be set before the dialog
        // is built.
        this.sukOneTile = oneTitle;
        this.sukTwoTitle = twoTitle;
        this.sukThreeTitle = threeTitle;
    }

    /**
     * 获取点击事件
     */
    public interface onInputNameEvent {
        void onClick(String sukALL);

        void onClick(SuKResultBean mSukBean);
    }
}
