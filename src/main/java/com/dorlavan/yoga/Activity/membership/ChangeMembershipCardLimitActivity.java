/*
 * Lets the user change which lessons a shop membership card may be used for, and optionally
 * replace the card's background image. Setup sends two requests at the same time, one for the
 * card's details and one for its per-shop lesson data, then fills three collections keyed by shop
 * name that back an expandable list. Tapping a shop opens a lesson picker, and its result rebuilds
 * the JSON string that the confirm button submits. The confirm path posts an EventBus event tagged
 * "changerCardTem" that carries the chosen image path and action.
 */
package com.dorlavan.yoga.Activity.membership;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dorlavan.yoga.R;
import com.dorlavan.yoga.adapter.mall.ChangeShopMembershipCardAdapter;
import com.dorlavan.yoga.base.BaseActivity;
import com.dorlavan.yoga.bean.ChangeMembershipCardCourseLimitBean;
import com.dorlavan.yoga.bean.CheckBoxDialogDataBean;
import com.dorlavan.yoga.bean.ResultBean2;
import com.dorlavan.yoga.bean.ShopMembershipCardDetails;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.PrefUtils;
import com.dorlavan.yoga.util.ToastUtil;
import com.dorlavan.yoga.util.http.HttpHelper;
import com.dorlavan.yoga.util.http.OkHttpResponseHandler;
import com.dorlavan.yoga.wight.RoundImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import vip.devkit.library.Logcat;

public class ChangeMembershipCardLimitActivity extends BaseActivity{

	@BindView(R.id.riv_bg)
	RoundImageView rivBg;
	@BindView(R.id.tv_card_name)
	TextView mTvCardName;
	@BindView(R.id.tv_dot)
	TextView mTvDot;
	@BindView(R.id.tv_price)
	TextView mTvPrice;
	@BindView(R.id.tv_card_type)
	TextView mTvCardType;
	@BindView(R.id.tv_date)
	TextView mTvDate;
	@BindView(R.id.tv_describe)
	TextView mTvDescribe;
	@BindView(R.id.rl_back)
	RelativeLayout rlBack;
	@BindView(R.id.rl_can_use_shop)
	LinearLayout rlCanUseShop;
	@BindView(R.id.tv_can_use_shop)
	TextView tvCanUseShop;
	@BindView(R.id.elv_list)
	ExpandableListView elvList;
	@BindView(R.id.btn_sure)
	Button btnSure;
	@BindView(R.id.s1)
	TextView mS1;
	@BindView(R.id.tv_l)
	TextView mTvL;
	@BindView(R.id.tv_limit_text)
	TextView mTvLimitText;
	@BindView(R.id.rl_left)
	LinearLayout mRlLeft;
	@BindView(R.id.rl_item)
	LinearLayout mRlItem;
	/**
	 * Template action returned by AddTemActivity; it is sent in the EventBus event as text, so it
	 * reads "null" when no template was chosen.
	 */
	private String action;
	String TAG="CreatShopMembershipCard";
	ChangeShopMembershipCardAdapter adapter;
	ShopMembershipCardDetails cardDetails;
	/**
	 * Shops shown as list groups, in the order the server returned them; a group's position in the
	 * list is its index here.
	 */
	List<ChangeMembershipCardCourseLimitBean.DataBean> mGroupsList = new ArrayList<>();
	/**
	 * Lessons currently selected for each shop, keyed by shop name; the picker's results replace
	 * entries here, and cardLesson is built only from this map.
	 */
	Map<String,List<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean>> mChildrenList = new HashMap<>();
	/**
	 * Every lesson each shop offers, keyed by shop name; it is sent to the picker as the full
	 * choice list.
	 */
	Map<String,List<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean>> mChildrenListall = new HashMap<>();
	/**
	 * JSON of the edited lesson limits; it stays empty until a picker result arrives, and the
	 * confirm button treats empty as "nothing to submit".
	 */
	String cardLesson="";
	/**
	 * Holds lesson data that arrived before the card details; getData consumes it and resets it to
	 * null.
	 */
	ChangeMembershipCardCourseLimitBean pendingLimitBean;
	String cardId;
	/**
	 * Request code for the template screen, matched in onActivityResult.
	 */
	private int GETTEM = 10002;
    List<CheckBoxDialogDataBean> canUseList;
	/**
	 * Copy of the card's is_chain flag; 0 selects the flat-list JSON shape and the in-shop display
	 * branch.
	 */
	int cardType;
	/**
	 * Image path returned by the template screen; postResult uploads it, and the confirm event
	 * reports it.
	 */
	private String image;

	/**
	 * The context is cast to BaseActivity, so it must be one; the caller gets this screen's result
	 * under request code 10.
	 */
	public static void startActivity(Context context, String cardId){
		Intent intent = new Intent(context, ChangeMembershipCardLimitActivity.class);
		intent.putExtra("cardId", cardId);
		((BaseActivity)context).startActivityForResult(intent,10);
	}

	/**
	 * Relies on flContains, tvBaseTitle and tv_base_share from BaseActivity, so the layout has to
	 * be added before ButterKnife binds this class's fields.
	 */
	@Override
	protected void initView() {
		View view = View.inflate(this, R.layout.activity_change_shop_membership_card_limit, null);
		flContains.addView(view);
		ButterKnife.bind(this);
		cardId=getIntent().getStringExtra("cardId");
		tvBaseTitle.setText("修改课程限制");
		tv_base_share.setVisibility(View.VISIBLE);
		tv_base_share.setText("自定义");
		tv_base_share.setBackground(getResources().getDrawable(R.drawable.bg_bgc_8));
		tv_base_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ChangeMembershipCardLimitActivity.this, AddTemActivity.class);
				intent.putExtra("action", "update");
				// Until the card details have loaded, the tap does nothing, because the template
				// screen needs the current image URL.
				if (cardDetails == null) {
					return;
				}
				intent.putExtra("url", cardDetails.getData().getCard().getShop_card_image_url());
				startActivityForResult(intent, GETTEM);
			}
		});



		getIntent();
		// Both requests run at once; initChangeCardLimitData reads cardDetails, so lesson data that
		// arrives before getData's response is held until cardDetails has been parsed.
		getData();

		getCourseLimitData();

	}

	public void getData(){
		Map<String, String> postParams = new HashMap<>();
		postParams.put("shopId", PrefUtils.getShopId(this));
		postParams.put("id", cardId);

		// The response is first parsed only for code and data, then parsed again as the full
		// details type.
		HttpHelper.getInstance().post(this, "http://api.example/mall/card/getCardList", postParams, new OkHttpResponseHandler<String>(this){
			@Override
			public void onResponse(Request request, String result) {
				super.onResponse(request, result);
				hideLoadDialog();
				ResultBean2 resultBean = JSON.parseObject(result, ResultBean2.class);
				if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
					cardDetails = JSON.parseObject(result, ShopMembershipCardDetails.class);
					initview();
					// Handles the case where the lesson response came first: the limits are built
					// only now, because initChangeCardLimitData reads cardDetails.
					if (pendingLimitBean != null) {
						initChangeCardLimitData(pendingLimitBean);
						initadapter();
						pendingLimitBean = null;
					}

				}else {
					ToastUtil.showToast(resultBean.getMsg());
				}
			}
		});
		Logcat.i("提交的参数：" + postParams.toString());
		// The dialog is shown after the request has been queued; each response handler hides it.
		showLoadDialog("加载中...");
	}

	private void initview() {
		ShopMembershipCardDetails.DataBean data = cardDetails.getData();
		ShopMembershipCardDetails.DataBean.CardBean card = data.getCard();
		String card_bg_url = card.getShop_card_image_url();
		cardType=cardDetails.getData().getCard().getIs_chain();
        mTvCardName.setText(cardDetails.getData().getCard().getName());
		mTvPrice.setText("¥" + cardDetails.getData().getCard().getPrice());

        // Category 1 is a period card, and its count field is hidden with INVISIBLE so the row
        // keeps its space. Category 2 shows a use count, for example has_time 10 gives "有效次数:10次".
        // Any other value is treated as a stored-value card and shows points.
        if(cardDetails.getData().getCard().getCategory_id()==1){
            mTvDot.setVisibility(View.INVISIBLE);
            mTvCardType.setText("期限卡");

        } else if (cardDetails.getData().getCard().getCategory_id()==2){
            mTvDot.setText("有效次数:" + cardDetails.getData().getCard().getHas_time() + "次");
            mTvCardType.setText("次卡");
        }else{
            mTvDot.setText("有效点数:" + cardDetails.getData().getCard().getHas_time() + "点");
            mTvCardType.setText("储值卡");
        }
		mTvDate.setText("有效期:" + cardDetails.getData().getCard().getHas_term() + "月");
		mTvDescribe.setText(cardDetails.getData().getCard().getUse_shop_list());
		loadTemIma(card_bg_url, rivBg);
	}

	//加载自定义模板图片
	private void loadTemIma(String imageUrl, RoundImageView view) {
		Glide.with(this).load(imageUrl).into(view);
	}

	public void getCourseLimitData(){
		Map<String, String> postParams = new HashMap<>();
		postParams.put("shopId", PrefUtils.getShopId(this));
		postParams.put("cardId", cardId);

		HttpHelper.getInstance().post(this, "http://api.example/mall/card/cardLessonData", postParams, new OkHttpResponseHandler<String>(this){
			@Override
			public void onResponse(Request request, String result) {
				super.onResponse(request, result);
				hideLoadDialog();
				Logcat.i("resultBean: " + result);
				hideLoadDialog();
				ResultBean2 resultBean = JSON.parseObject(result, ResultBean2.class);
				if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
					ChangeMembershipCardCourseLimitBean couseLimitBean = JSON.parseObject(result, ChangeMembershipCardCourseLimitBean.class);
					// Whichever response comes second triggers the build, so the list is filled
					// exactly once whatever order the responses arrive in.
					if (cardDetails == null) {
						pendingLimitBean = couseLimitBean;
					} else {
						initChangeCardLimitData(couseLimitBean);
						initadapter();
					}
				}else {
					ToastUtil.showToast(resultBean.getMsg());
				}
			}
		});
		Logcat.i("提交的参数：" + postParams.toString());
		showLoadDialog("加载中...");
	}

	//修改用卡内容中的限制课程
	public void initChangeCardLimitData(ChangeMembershipCardCourseLimitBean couseLimitBean){
		// Only mChildrenList is reset here; mGroupsList and mChildrenListall are appended to, so
		// the method expects a single call per screen.
		canUseList = new ArrayList<>();
		mChildrenList.clear();
		String str_can_use="";
		// Chain cards list every shop the server marks with is_check 1. Non-chain cards show only
		// the shop whose id matches the logged-in shop.
		if(cardDetails.getData().getCard().getIs_chain()==1) {
			Log.d(TAG, "initChangeCardLimitData: " + cardType);
			//type=1店外
			for (int i = 0; i <couseLimitBean.getData().size(); i++) {

				String name=couseLimitBean.getData().get(i).getName();
				String id=couseLimitBean.getData().get(i).getId()+"";
				CheckBoxDialogDataBean bean=new CheckBoxDialogDataBean();
				bean.setName(name);
				bean.setId(id);
				Boolean b=false;
				for (int j = 0; j <couseLimitBean.getData().get(i).getLesson().size(); j++) {
					if(couseLimitBean.getData().get(i).getLesson().get(j).getChecked()==1){
						b=true;

					}

				}
				bean.setCheck(b);
				canUseList.add(bean);
				Log.d(TAG, "bean ischeck: "+bean.getCheck());
				// Both branches add the shop the same way; is_show_all matters only further down,
				// where it decides which lessons are shown.
				if(couseLimitBean.getData().get(i).getIs_show_all() == 1) {//显示全部

					if(couseLimitBean.getData().get(i).getIs_check() == 1) {//店面选中可用
						str_can_use += name + "、";
						mGroupsList.add(couseLimitBean.getData().get(i));
						Log.d(TAG, "can use"+str_can_use);

					}
				}else{
					if(couseLimitBean.getData().get(i).getIs_check() == 1) {//卡内选中课程
						str_can_use += name + "、";
						mGroupsList.add(couseLimitBean.getData().get(i));
						Log.d(TAG, "can use"+str_can_use);

					}

				}
				// Every shop's full lesson list is stored, even for shops that are not shown as
				// groups.
				mChildrenListall.put(name, couseLimitBean.getData().get(i).getLesson());

				// With is_show_all 1 all lessons are shown, otherwise only those with checked 1. A
				// shown shop left with no lessons gets no entry, so looking it up in mChildrenList
				// returns null.
				List<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean> beanList = new ArrayList<>();
				for (int j = 0; j <couseLimitBean.getData().get(i).getLesson().size(); j++) {
					if(couseLimitBean.getData().get(i).getIs_show_all() == 1){
						ChangeMembershipCardCourseLimitBean.DataBean.LessonBean l=couseLimitBean.getData().get(i).getLesson().get(j);
						beanList.add(l);
					}else {
						ChangeMembershipCardCourseLimitBean.DataBean.LessonBean lb=couseLimitBean.getData().get(i).getLesson().get(j);
						if(lb.getChecked()==1) {
							beanList.add(lb);
						}
					}
				}
				if(beanList.size()>0) {
					mChildrenList.put(name, beanList);
					Log.d(TAG, "child size: "+mChildrenList.size());

				}


			}
		}else{
			Log.d(TAG, "initChangeCardLimitData: "+cardType);
			//type=0 店内
			for (int i = 0; i <couseLimitBean.getData().size(); i++) {
				String name=couseLimitBean.getData().get(i).getName();
				String id=couseLimitBean.getData().get(i).getId()+"";
				// The id is compared as a string with the stored shop id; a shop that matches gets
				// its entry even when its checked-lesson list is empty.
				if(id.equals(PrefUtils.getShopId(this))){
					str_can_use=name;
					mGroupsList.add(couseLimitBean.getData().get(i));
					List<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean> beanList = new ArrayList<>();
					for (int j = 0; j <couseLimitBean.getData().get(i).getLesson().size(); j++) {
						ChangeMembershipCardCourseLimitBean.DataBean.LessonBean l=couseLimitBean.getData().get(i).getLesson().get(j);
						if(l.getChecked()==1) {
							beanList.add(l);
						}
					}
					mChildrenList.put(name, beanList);
					mChildrenListall.put(name, couseLimitBean.getData().get(i).getLesson());
				}
			}
		}
		// In chain mode the names end with a trailing separator: shops A, B and C with only A and
		// C checked give "A、C、".
		tvCanUseShop.setText(str_can_use);

	}

	//提交数据
	public void changeCard(){
		LogUtils.i("cardLesson:"+cardLesson);
		Map<String, String> postParams = new HashMap<>();
		postParams.put("shopId", PrefUtils.getShopId(this));
		postParams.put("cardId", cardId);
		// isChain comes from cardType, which initview sets, so the card details must have loaded
		// before this is sent.
		postParams.put("isChain", cardType+"");
		postParams.put("cardLesson", cardLesson);
		LogUtils.i("changeCard 提交的数据:"+postParams.toString());
		showLoadDialog("加载中...");
		HttpHelper.getInstance().post(this, "http://api.example/mall/card/editCardLesson", postParams, new OkHttpResponseHandler<String>(this){
			@Override
			public void onResponse(Request request, String result) {
				super.onResponse(request, result);
				hideLoadDialog();
				Logcat.i("resultBean: " + result);
				hideLoadDialog();
				ResultBean2 resultBean = JSON.parseObject(result, ResultBean2.class);
				if (resultBean.getCode().equals("1")) {
					Intent mIntent = new Intent();
					// Result code 1 tells the caller that the limits were saved; the event then
					// carries the template choice as text.
					setResult(1, mIntent);
					PostResult postResult = new PostResult();
					postResult.setTag("changerCardTem");
					HashMap<String,String>pars=new HashMap<>();
					pars.put("url",""+image);
					pars.put("action",""+action);
					postResult.setResult(pars);
					EventBus.getDefault().post(postResult);

				}else {
					ToastUtil.showToast(resultBean.getMsg());
				}
				// The screen closes on failure as well, after the server's message is shown as a
				// toast.
				finish();
			}
		});
		Logcat.i("提交的参数：" + postParams.toString());
	}


	//加载适配器
	private void initadapter() {
		adapter=new ChangeShopMembershipCardAdapter(mGroupsList,mChildrenList,this);
		elvList.setAdapter(adapter);
		// The click is consumed by returning true, so groups never collapse. Instead the picker
		// opens under request code 200 with the full and the selected lessons, the shop name and
		// id, and the card category.
		elvList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
				Log.d(TAG, "onGroupClick: "+mChildrenList.get(mGroupsList.get(i).getName()));
				Intent intent=new Intent(ChangeMembershipCardLimitActivity.this,ChioceChangeLimitNumberActivity.class);
				Bundle b=new Bundle();
				b.putSerializable("data", (Serializable) mChildrenListall.get(mGroupsList.get(i).getName()));
				b.putSerializable("newData", (Serializable) mChildrenList.get(mGroupsList.get(i).getName()));
				b.putString("title",  mGroupsList.get(i).getName());
				b.putString("id",  mGroupsList.get(i).getId()+"");
				b.putString("type",  cardDetails.getData().getCard().getCategory_id()+"");
				intent.putExtra("bundle", b);
				startActivityForResult(intent, 200);
				return true;
			}
		});
		adapter.notifyDataSetChanged();

		// Every group is expanded so that the selected lessons show without a tap.
		if( adapter!=null&& adapter.getGroupCount()>0){
			for (int i = 0; i < adapter.getGroupCount(); i++) {
				elvList.expandGroup(i);
			}
		}
	}


	private OkHttpResponseHandler<String> mOkHttpResponseHandler = new OkHttpResponseHandler<String>(this) {

		@Override
		public void onResponse(Request request,String result) {
			super.onResponse(request,result);
			hideLoadDialog();
			Logcat.i("resultBean: " + result);
			hideLoadDialog();
			ResultBean2 resultBean = JSON.parseObject(result, ResultBean2.class);
			if (resultBean.getCode().equals("1") && resultBean.getData() != null) {
				ToastUtil.showToast(resultBean.getMsg());
				finish();
			}else {
				ToastUtil.showToast(resultBean.getMsg());
			}
		}
	};




	@Override
	protected void onActivityResult(int requestCode, int resultCode,
									Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Action "3" means a local file was picked and is previewed from its path; "0", "1" and
		// "2" choose bundled backgrounds. postResult then uploads only if a path came back.
		if(requestCode==GETTEM && data!=null){
			//加载自定义图片，上传到服务器
			 image = data.getStringExtra("path");

			 action=data.getStringExtra("action");
			if("3".equals(action)){
				Glide.with(this).load(new File(image)).into(rivBg);
			}else if("0".equals(action)){
				Glide.with(this).load(R.drawable.hyk_bg_ck3x).into(rivBg);
			}else if("1".equals(action)){
				Glide.with(this).load(R.drawable.hyk_bg_czk3x).into(rivBg);
			}else if("2".equals(action)){
				Glide.with(this).load(R.drawable.hyk_bg_qxk3x).into(rivBg);
			}
			postResult();

		}

		// The picker's result is recognised by result code 300 alone, not by request code; it
		// returns the shop id and that shop's new lesson selection.
		if(resultCode == 300){
			Bundle b = data.getExtras(); //data为B中回传的Intent
			if(b!=null){
				String id=b.getString("id");
				List<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean>list= (List<ChangeMembershipCardCourseLimitBean.DataBean.LessonBean>) b.getSerializable("data");
				//修改展示列表数据
				for (int i = 0; i <mGroupsList.size() ; i++) {
					// The selection replaces the matching shop's entry by name, and the list is
					// refreshed and expanded again.
					if(mGroupsList.get(i).getId()==Integer.valueOf(id)){
						String name=mGroupsList.get(i).getName();
						mChildrenList.put(name,list);
					}
					adapter.notifyDataSetChanged();
					if( adapter!=null&& adapter.getGroupCount()>0){
						for (int j = 0; j < adapter.getGroupCount(); j++) {
							elvList.expandGroup(j);
						}
					}
					// Clears the checked flag on every lesson of every listed shop in the full
					// lists, so the selection is held only in mChildrenList, which is what the
					// picker receives as "newData".
					for (int j = 0; j <mChildrenListall.size() ; j++) {
						for (int k = 0; k <mGroupsList.size() ; k++) {
							for (int l = 0; l <mChildrenListall.get(mGroupsList.get(k).getName()).size() ; l++) {
								mChildrenListall.get(mGroupsList.get(k).getName()).get(l).setChecked(0);
							}
						}
					}
				}
				//修改提交数据
				Gson gson=new Gson();
				// Non-chain cards get a flat JSON array of lesson_id/has_time objects. Chain cards
				// get an object keyed by shop id whose values are such arrays. Shops with a null
				// or empty selection are left out.
				if(cardType==0){
					List<Map>mainList=new ArrayList<>();
					for (int j = 0; j <mChildrenList.size() ; j++) {
						for (int k = 0; k <mGroupsList.size() ; k++) {
							if(mChildrenList.get(mGroupsList.get(k).getName())!=null ){
								if(mChildrenList.get(mGroupsList.get(k).getName()).size()>0){
									for (int l = 0; l <mChildrenList.get(mGroupsList.get(k).getName()).size() ; l++) {
										Map map=new HashMap();
										map.put("lesson_id",mChildrenList.get(mGroupsList.get(k).getName()).get(l).getId() );
										// An empty has_time is sent as "0". For example, lessons
										// 11 (blank) and 12 ("3") become has_time "0" and "3".
										map.put("has_time",mChildrenList.get(mGroupsList.get(k).getName()).get(l).getHasTime().equals("")?"0":mChildrenList.get(mGroupsList.get(k).getName()).get(l).getHasTime());
										mainList.add(map);
									}

								}

							}
						}
					}
					cardLesson=gson.toJson(mainList);
				}else{
					Map mainMap=new HashMap<>();
					for (int j = 0; j <mChildrenList.size() ; j++) {
						for (int k = 0; k <mGroupsList.size() ; k++) {
							List limitsub=new ArrayList<>();
							if(mChildrenList.get(mGroupsList.get(k).getName())!=null ){
								if(mChildrenList.get(mGroupsList.get(k).getName()).size()>0){
									for (int l = 0; l <mChildrenList.get(mGroupsList.get(k).getName()).size() ; l++) {
										Map map2=new HashMap();
										map2.put("lesson_id",mChildrenList.get(mGroupsList.get(k).getName()).get(l).getId() );
										map2.put("has_time",mChildrenList.get(mGroupsList.get(k).getName()).get(l).getHasTime().equals("")?"0":mChildrenList.get(mGroupsList.get(k).getName()).get(l).getHasTime());
										LogUtils.e("has_time:"+mChildrenList.get(mGroupsList.get(k).getName()).get(l).getHasTime());
										limitsub.add(map2);

									}
									// Keying by shop id means that repeated passes of the outer
									// loop overwrite the same entry with equal content.
									mainMap.put(mGroupsList.get(k).getId(),limitsub);
								}

							}
						}
					}
					cardLesson=gson.toJson(mainMap);
				}

				Log.d(TAG, "onActivityResult: json"+cardLesson);
			}
		}

	}

	/**
	 * Uploads the picked file as the multipart field "image" together with shopId and cardId. With
	 * no image it does nothing. A network failure is shown to the user and the chosen image is dropped.
	 */
	private void postResult() {
		if (this.image != null) {
			//有选中的图片时上传
			File file = new File(image);
			String url = "http://api.example/mall/card/editShopCardImages";
			// 创建一个Map对象，用来存放提交的参数
			HashMap<String, String> parMap = new HashMap<>();
			parMap.put("shopId", PrefUtils.getShopId(this));
			parMap.put("cardId",cardId);
			// The upload is sent as a multipart form through OkHttpUtils, with the file under the
			// field "image".
			PostFormBuilder builder = OkHttpUtils.post().url(url);
			builder.params(parMap).addFile("image", file.getName(), file)
					.build()
					.execute(new StringCallback() {
						@Override
						public void onError(Call call, Exception e, int id) {
							hideLoadDialog();
							Logcat.e("add live video exception :" + e);
							ToastUtil.showToast("图片上传失败");
							// Clearing action too means that a later confirm event reports "null"
							// for both the url and the action.
							ChangeMembershipCardLimitActivity.this.image = null;
							ChangeMembershipCardLimitActivity.this.action = null;
						}

						@Override
						public void onResponse(String response, int id) {
							hideLoadDialog();
							ResultBean2 bean = JSON.parseObject(response, ResultBean2.class);
							if (bean.getCode().equals("1")) {
								ToastUtil.showToast(bean.getMsg());
							} else {

								ToastUtil.showToast(bean.getMsg());
							}
						}

					});
		}
	}
	@OnClick(R.id.btn_sure)
	public void onViewClicked() {
		// An empty cardLesson means no lesson edits were made: the screen closes but still posts
		// the event, so the caller can pick up a new template.
		if(TextUtils.isEmpty(cardLesson)){
			finish();
			PostResult postResult = new PostResult();
			postResult.setTag("changerCardTem");
			HashMap<String,String> pars=new HashMap<>();
			pars.put("url",""+image);
			pars.put("action",""+action);
			postResult.setResult(pars);
			EventBus.getDefault().post(postResult);

		}else{
			// With edits present, the event is posted only after the server accepts them, from
			// inside changeCard.
			changeCard();
		}
	}
}
