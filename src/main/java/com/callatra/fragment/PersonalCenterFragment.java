/*
 * Builds the personal-center screen. It inflates the layout and points the menu entries at one
 * shared click listener. It fills the header from values in SharePreferencesUtils, choosing the
 * signed-in or signed-out look by whether "user_id" is empty. Views are bound in onCreateView.
 * From then until onDestroyView the fragment is registered with EventBus, and posted String
 * actions refresh the header, the red-dot badges and the rank text, or open the one-time animation
 * dialog from showGrade.
 */
package com.callatra.fragment;

import com.callatra.baseview.BaseFragment;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.activity.DataMigrationActivity;
import com.callatra.activity.HomePageActivity;
import com.callatra.activity.LoginActivity;
import com.callatra.activity.MyQuestionActivity;
import com.callatra.activity.MyRegisterCodeActivity;
import com.callatra.activity.PersonalInfoEditActivity;
import com.callatra.activity.SetActivity;
import com.callatra.activity.SortFriendsListActivity;
import com.callatra.activity.ViewPagerActivity;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.activity.purchase.StoreActivity;
import com.callatra.activity.purchase.activity.GouMaiXiangQingActivity;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.LogUtils;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 个人中心
 */
public class PersonalCenterFragment extends BaseFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Registration is paired with the unregister in onDestroyView, so events reach this
		// fragment only while the views that the handlers touch exist.
		EventBus.getDefault().register(this);
		View view = inflater.inflate(R.layout.fragment_personal_center, container,false);
		initView(view);
		return view;
	}
    
			
	@SuppressLint("NewApi")
	private void initView(View view) {
		tv_my_topic = (TextView) view.findViewById(R.id.tv_my_topic);
		tv_my_jingyan = (TextView) view.findViewById(R.id.tv_my_jingyan);
		tv_set = (TextView) view.findViewById(R.id.tv_set);
		tv_exam_day = (TextView) view.findViewById(R.id.tv_exam_day);
		tv_username = (TextView) view.findViewById(R.id.tv_username);
		tv_login_info = (TextView) view.findViewById(R.id.tv_login_info);
		tv_user_school = (TextView) view.findViewById(R.id.tv_user_school);
		iv_user_sex = (ImageView) view.findViewById(R.id.iv_user_sex);
		mycenter_icon = (ImageView) view.findViewById(R.id.mycenter_icon);

		iv_comment_me_new = (ImageView) view.findViewById(R.id.iv_comment_me_new);
		iv_tv_3_new = (ImageView) view.findViewById(R.id.iv_tv_3_new);
		iv_message_new = (ImageView) view.findViewById(R.id.iv_message_new);
		iv_comment_me_jingyan = (ImageView) view.findViewById(R.id.iv_comment_me_jingyan);
		tv_my_message_tishi = (TextView) view.findViewById(R.id.tv_my_message_tishi);		
		// Badges are shown only for a signed-in user. Each flag reads false when missing, so an
		// absent key never turns a badge on.
		if(!SharePreferencesUtils.readStrConfig("user_id",getActivity(),"").equals("")){
			if(SharePreferencesUtils.readBooleanConfig("mGetServiceList", false, getActivity())){
				iv_comment_me_new.setVisibility(View.VISIBLE);
			}
			if(SharePreferencesUtils.readBooleanConfig("mGetMokaoInfo", false, getActivity())){
				iv_comment_me_jingyan.setVisibility(View.VISIBLE);
			}
			if(SharePreferencesUtils.readBooleanConfig("circle_comment_new", false, getActivity())){
				iv_tv_3_new.setVisibility(View.VISIBLE);
			}
		}
		
		tv_personal_info = (TextView) view.findViewById(R.id.tv_personal_info);
		tv_my_question = (TextView) view.findViewById(R.id.tv_my_question);
		tv_my_circle = (TextView) view.findViewById(R.id.tv_my_circle);
		tv_my_store = (TextView) view.findViewById(R.id.tv_my_store);		
		tv_my_message = (TextView) view.findViewById(R.id.tv_my_message);
		tv_download = (TextView) view.findViewById(R.id.tv_download);
		tv_my_dengji=(TextView)view.findViewById(R.id.tv_my_dengji);
		ll_friend_message=(LinearLayout)view.findViewById(R.id.ll_friend_message);

		//各个选项按钮事件监听
		tv_download.setOnClickListener(menuClickListener);
		tv_my_message.setOnClickListener(menuClickListener);
		tv_my_question.setOnClickListener(menuClickListener);
		tv_my_dengji.setOnClickListener(menuClickListener);
		tv_my_circle.setOnClickListener(menuClickListener);
		view.findViewById(R.id.tv_my_friend).setOnClickListener(menuClickListener);
		view.findViewById(R.id.tv_data_migration).setOnClickListener(menuClickListener);
		view.findViewById(R.id.tv_my_invitation_code).setOnClickListener(menuClickListener);
		view.findViewById(R.id.tv_myorder).setOnClickListener(menuClickListener);
        tv_my_store.setOnClickListener(menuClickListener);
		tv_my_topic.setOnClickListener(menuClickListener);
		tv_my_jingyan.setOnClickListener(menuClickListener);
		mycenter_icon.setOnClickListener(menuClickListener);
		tv_username.setOnClickListener(menuClickListener);
		tv_set.setOnClickListener(menuClickListener);
		tv_personal_info.setOnClickListener(menuClickListener);
		// Signed-in header setup. The "PersonalCenterFragment" event branch repeats these steps so
		// the header can be refreshed later without rebuilding the view.
		if(!SharePreferencesUtils.readStrConfig("user_id",getActivity(),"").equals("")){
			ImageLoader.getInstance().displayImage(SharePreferencesUtils.readStrConfig("avatar",getActivity(),""),mycenter_icon);
			tv_set.setVisibility(View.VISIBLE);
			ll_friend_message.setVisibility(View.GONE);
			tv_exam_day.setVisibility(View.VISIBLE);
			tv_username.setText(SharePreferencesUtils.readStrConfig("nickname",getActivity(),""));
			tv_login_info.setVisibility(View.GONE);
			tv_user_school.setVisibility(View.VISIBLE);
			tv_user_school.setText(SharePreferencesUtils.readStrConfig("exam_now_name",getActivity(),"")+"考生");
			iv_user_sex.setVisibility(View.VISIBLE);
			// "1" shows the male icon and "2" the female icon. Any other value, including an empty
			// one, hides the icon.
			if(SharePreferencesUtils.readStrConfig("sex",getActivity(),"").equals("1")){
				iv_user_sex.setBackgroundResource(R.drawable.male_icon);
			}else if(SharePreferencesUtils.readStrConfig("sex",getActivity(),"").equals("2")){
				iv_user_sex.setBackgroundResource(R.drawable.female_icon);
			}else{
				iv_user_sex.setVisibility(View.GONE);
			}
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
  		  	String currentDay = df.format(new Date());
  		  	
  		  	try{
  		  	int day;
  		  	// "24" is the fallback day. The stored value is split on "-" and index 1 is taken, so
  		  	// "12-23" gives "23". A value with no "-" gives a one-element array, and the index
  		  	// throws, so the catch keeps "24".
  		  	String examDay = "24";
	  		  try{
				   examDay = SharePreferencesUtils.readStrConfig("kaoshishijian",getActivity(),"12-24").split("-")[1];
			  }catch (Exception e){
				   // 格式不对时沿用默认日期
			  }

  		  	   // The target date is exam_time, then "-", then the day. CommonUtil.getGapCount
  		  	   // compares it with today formatted as yyyy-MM-dd. A negative gap means the date has
  		  	   // passed and is shown as 0.
  		  	   day = CommonUtil.getGapCount(currentDay,SharePreferencesUtils.readStrConfig("exam_time",getActivity())+"-"+examDay);
               if(day < 0){
               	   day = 0;
               }
	  		   
	           // Html.fromHtml renders the day count enlarged and gold-coloured inside the
	           // sentence. If anything above throws, the outer catch leaves the previous text in
	           // place.
	           tv_exam_day.setText(Html.fromHtml("距离考研 <big><font color='#FFD700'>"+day+"</font></big> 天"));
  		    }catch (Exception e){
  		    	e.printStackTrace();
  		    }
		}


		// "show_time" defaults to true. The first signed-in view creation therefore shows the
		// dialog once and then stores false, so later views skip it.
		if(!SharePreferencesUtils.readStrConfig("user_id",getActivity()).equals("")){
			if(SharePreferencesUtils.readBooleanConfig("show_time",true,getActivity())){
				showGrade();
				SharePreferencesUtils.writeBooleanConfig("show_time", false, getActivity());
			}

		}
	}
	
	/**
	 * These fields are assigned only in initView. The event handler and the click listener
	 * dereference them, so they rely on onCreateView having run.
	 */
	private TextView tv_my_topic,tv_my_jingyan,tv_my_dengji,tv_set,tv_my_question,tv_exam_day,tv_download,tv_my_circle,tv_my_store,
					 tv_username,tv_login_info,tv_user_school,tv_personal_info,tv_my_message;

	private ImageView mycenter_icon,iv_user_sex;
	private ImageView iv_comment_me_new,iv_comment_me_jingyan;
	private ImageView iv_tv_3_new,iv_message_new;	
	private LinearLayout ll_friend_message;
	private TextView tv_my_message_tishi;
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		// Unregistering before the views are released stops events from updating views that are
		// being torn down.
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}
	
	/**
	 * Requests the rank for the stored user_id. Failures show the returned message through
	 * AlertToast. A success updates the rank text only when the JSON "code" is "1".
	 */
	private void getDengjiRank(){
		AjaxParams params = new AjaxParams();
		params.put("user_id", SharePreferencesUtils.readStrConfig("user_id", getActivity()));

		YJYHttpUtils.get(getActivity(), "",params,new AjaxCallBack<String>() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				AlertToast(strMsg);
			}

			@Override
			public void onSuccess(String t) {
				LogUtils.e(TAG,t);
				try {
					JSONObject getData = new JSONObject(t);
					// optString turns a numeric 1 into "1" as well, and a missing code into "", so
					// only a code of 1 writes "data" into tv_my_dengji.
					if(getData.optString("code").equals("1"))
					tv_my_dengji.setText(getData.optString("data"));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		});
		
	}
	
	/**
	 * EventBus delivers String events to this method on the main thread, so views are changed
	 * directly. Each action is checked in a separate if, so every branch is tested for every
	 * event.
	 */
	@SuppressLint("NewApi")
	public void onEventMainThread(String action){
		
		LogUtils.d("PersonalCenterFragment",action);
		if(action.equals("event_getdengji")){
			getDengjiRank();
		}
		// A refresh request. The signed-in branch rebuilds the header just as initView does. The
		// else branch puts back the default avatar, hides the user details and shows the "点击登录"
		// prompt.
		if(action.equals("PersonalCenterFragment")){
			if(!SharePreferencesUtils.readStrConfig("user_id",getActivity(),"").equals("")){
				ImageLoader.getInstance().displayImage(SharePreferencesUtils.readStrConfig("avatar",getActivity(),""),mycenter_icon);
				tv_set.setVisibility(View.VISIBLE);
				ll_friend_message.setVisibility(View.GONE);
				tv_exam_day.setVisibility(View.VISIBLE);
				tv_username.setText(SharePreferencesUtils.readStrConfig("nickname",getActivity(),""));
				tv_user_school.setText(SharePreferencesUtils.readStrConfig("exam_now_name",getActivity(),"")+"考生");
				tv_login_info.setVisibility(View.GONE);
				tv_user_school.setVisibility(View.VISIBLE);
				iv_user_sex.setVisibility(View.VISIBLE);
				if(SharePreferencesUtils.readStrConfig("sex",getActivity(),"").equals("1")){
					iv_user_sex.setBackgroundResource(R.drawable.male_icon);
				}else if(SharePreferencesUtils.readStrConfig("sex",getActivity(),"").equals("2")){
					iv_user_sex.setBackgroundResource(R.drawable.female_icon);
				}else{
					iv_user_sex.setVisibility(View.GONE);
				}
				
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
	  		  	String currentDay = df.format(new Date());// new Date()为获取当前系统时间

	  		  	try{
	  		  	int day;
	  		  	String examDay = "24";
		  		  try{
					   examDay = SharePreferencesUtils.readStrConfig("kaoshishijian",getActivity(),"12-24").split("-")[1];
				  }catch (Exception e){
					  // 格式不对时沿用默认日期
				  }
	  		  	   day = CommonUtil.getGapCount(currentDay,SharePreferencesUtils.readStrConfig("exam_time",getActivity())+"-"+examDay);
	               if(day < 0){
	               	   day = 0;
	               }

		           tv_exam_day.setText(Html.fromHtml("距离考研 <big><font color='#FFD700'>"+day+"</font></big> 天"));
	  		    }catch (Exception e){
	  		    	e.printStackTrace();
	  		    }
				
			}else{
				
				mycenter_icon.setImageResource(R.drawable.personal_headimg_icon);
				mycenter_icon.setBackgroundResource(R.drawable.personal_headimg_icon);
				tv_set.setVisibility(View.GONE);
				tv_my_dengji.setVisibility(View.GONE);
				ll_friend_message.setVisibility(View.GONE);
				tv_exam_day.setVisibility(View.GONE);
				tv_username.setText("点击登录");
				tv_login_info.setVisibility(View.VISIBLE);
				tv_user_school.setVisibility(View.GONE);
				iv_user_sex.setVisibility(View.GONE);
				
			}
		}
		
		// Badge updates apply only while signed in. INVISIBLE hides a badge but keeps its layout
		// space.
		if(!SharePreferencesUtils.readStrConfig("user_id",getActivity(),"").equals("")){
			if(action.equals("mGetServiceList")){
				if(SharePreferencesUtils.readBooleanConfig("mGetServiceList", false, getActivity())){
					iv_comment_me_new.setVisibility(View.VISIBLE);
				}else{
					iv_comment_me_new.setVisibility(View.INVISIBLE);
				}
			}
			if(action.equals("mGetMokaoInfo")){
				if(SharePreferencesUtils.readBooleanConfig("mGetMokaoInfo", false, getActivity())){
					iv_comment_me_jingyan.setVisibility(View.VISIBLE);
				}else{
					iv_comment_me_jingyan.setVisibility(View.INVISIBLE);
				}
			}
			if(action.equals("circle_comment_new")){
				if(SharePreferencesUtils.readBooleanConfig("circle_comment_new", false, getActivity())){
					iv_tv_3_new.setVisibility(View.VISIBLE);
				}else{
					iv_tv_3_new.setVisibility(View.INVISIBLE);
				}
			}
		}

		if(action.equals("show_time")){
			if(!SharePreferencesUtils.readStrConfig("user_id",getActivity()).equals("")){
				// Besides the unset "show_time" flag, the dialog needs the static
				// HomePageActivity.flag to equal 5. The flag is stored as false right after, so
				// later events skip it.
				if((SharePreferencesUtils.readBooleanConfig("show_time",true,getActivity()))&&HomePageActivity.flag==5){
					showGrade();
					SharePreferencesUtils.writeBooleanConfig("show_time", false, getActivity());
				}
			}
		}

		// Clears every badge at once. The message badge is removed from layout with GONE, and the
		// others keep their space with INVISIBLE.
		if(action.equals("event_red_point")){
			iv_comment_me_new.setVisibility(View.INVISIBLE);
			iv_message_new.setVisibility(View.GONE);
			iv_tv_3_new.setVisibility(View.INVISIBLE);
			iv_comment_me_jingyan.setVisibility(View.INVISIBLE);
		}
	}
	
	View.OnClickListener menuClickListener = new View.OnClickListener() {

		@Override
		@SuppressLint("NewApi")
		public void onClick(View v) {
			// CommonUtil.isFastClick filters rapid repeated taps, so nothing in the switch runs
			// for them.
			if(!CommonUtil.isFastClick()){
                // Entries wrapped in isLogin navigate only when it returns true. Several entries
                // have empty bodies and do nothing after that check.
                switch (v.getId()) {
    				case R.id.mycenter_icon:{// 查看头像大图
    					// With no stored user the avatar opens login. Otherwise it opens the
    					// picture viewer at position 0 with a one-item list.
    					if(SharePreferencesUtils.readStrConfig("user_id", getActivity(),"").equals("")){
    						goActivity(LoginActivity.class);
    					}else{
    						String string = SharePreferencesUtils.readStrConfig("avatar", getActivity(),"");
    						ArrayList<String> list = new ArrayList<String>();
    						if(!string.equals("")){
    							// The large image URL is the avatar with "_b" inserted before the
    							// last dot. For example, ".../a.jpg" becomes ".../a_b.jpg". An
    							// empty avatar is passed through as the single list item.
    							String substring = string.substring(0, string.lastIndexOf("."));
    							list.add(substring+"_b"+string.substring(string.lastIndexOf("."), string.length()));
    						}else{
    							list.add(string);
    						}						
							Intent mintent = new Intent(getActivity(), ViewPagerActivity.class);
						    mintent.putExtra("position", 0);
							mintent.putStringArrayListExtra("list", list);
							startActivity(mintent);
    					} 
                        break;
    				}
    				case R.id.tv_my_message:{
    					if (isLogin()) {
    						// Opening messages clears the stored "my_message_new" flag, posts the
    						// same string to other subscribers, and hides the badge here. Then it
    						// opens the friends list with flag "message", the same activity that
    						// "friend" mode uses below.
    						SharePreferencesUtils.writeBooleanConfig("my_message_new", false, getActivity());
    						EventBus.getDefault().post("my_message_new");
			        		iv_message_new.setVisibility(View.GONE);
                            Bundle bundle=new Bundle();
                           bundle.putString("flag", "message");
                            goActivity(SortFriendsListActivity.class,bundle);
                        }
    					break;
    				}
    				case R.id.tv_myorder:{//我的订单
    					if(isLogin()){
    						goActivity(GouMaiXiangQingActivity.class);
    					}
                        break;
    				}
    				case R.id.tv_username:{//登录用户名
    					if(SharePreferencesUtils.readStrConfig("user_id",getActivity(),"").equals("")){
    						goActivity(LoginActivity.class);
    					} 
                        break;
    				}
    				case R.id.tv_download:{//下载中心
    					if (isLogin()) {
                            break;
    					}
                        break;
    				}
    				// Settings is not gated on sign-in. The header code makes the entry visible
    				// only for a signed-in user.
    				case R.id.tv_set:{//设置
                        goActivity(SetActivity.class);
                        break;
    				}
    				case R.id.tv_my_dengji:{//等级排名
                        if (isLogin()) {
                        }
                        break;
    				}
    				case R.id.tv_my_friend:{//我的好友
                        if(isLogin()){
                        	Bundle bundle=new Bundle();
                        	bundle.putString("flag", "friend");
							goActivity(SortFriendsListActivity.class,bundle);
                        }
                        break;
    				}
    				case R.id.tv_personal_info:{//个人资料
    					// Signed-in users go to the profile editor and everyone else goes to
    					// login, the same choice the avatar tap makes.
    					if(!SharePreferencesUtils.readStrConfig("user_id",getActivity(),"").equals("")){
    						goActivity(PersonalInfoEditActivity.class);
    					}else{
    						goActivity(LoginActivity.class);
    					}
                        break;
    				}
    				case R.id.tv_my_jingyan:{//我的经验
                        if (isLogin()) {
                        }
                        break;
    				}
    				case R.id.tv_my_question:{//我的问答
                        if (isLogin()) {
                            goActivity(MyQuestionActivity.class);
                        }
                        break;
    				}
    				case R.id.tv_my_circle:{//我的文章
                        if (isLogin()) {
                        }
                        break;
    				}
    				case R.id.tv_my_store:{// 我的小店
    					 if (isLogin()) {
                             goActivity(StoreActivity.class);
                         }
                         break;
    				}
    				case R.id.tv_my_invitation_code:{//我的邀请码
    					if(isLogin()){
    						goActivity(MyRegisterCodeActivity.class);
    					}
                        break;
    				}
    				case R.id.tv_data_migration:{
    					if(isLogin()){
    						goActivity(DataMigrationActivity.class);
    					}
                        break;
    				}
    				case R.id.llay_vip:{
    					if(isLogin()){
							Intent intent = new Intent(getActivity(), GoodsHomeActivity.class);
							// The VIP entry opens the goods screen with the fixed goods_id "3".
							intent.putExtra("goods_id", "3");
							startActivity(intent);
    					}
						break;
    				}
    				default:
                        break;
                }
			}
		}
	};
	
	/**
	 * Holds the frame animation of the most recent dialog. showGrade reassigns it on each call.
	 */
	AnimationDrawable animationDrawable;
	/**
	 * Stores "show_grade" as false and "grade_time" as the current millis. Then it shows a
	 * centered dialog at full screen width that ignores outside touches. show() runs before
	 * setContentView because AlertDialog installs its own layout when it is first shown, and
	 * replacing the content afterwards keeps the custom layout.
	 */
	private void showGrade(){
		LogUtils.e(TAG,"系统时间"+System.currentTimeMillis());
		SharePreferencesUtils.writeBooleanConfig("show_grade",false,getActivity());
		SharePreferencesUtils.writeLongConfig("grade_time",System.currentTimeMillis(), getActivity());
		final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
		dialog.show();
		dialog.setCanceledOnTouchOutside(false);
		Window wi = dialog.getWindow();
		wi.setGravity(Gravity.CENTER );
		wi.setContentView(R.layout.show_animtion);
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		layoutParams.width = CommonUtil.getScreenWidth(getActivity());//设置宽
		dialog.getWindow().setAttributes(layoutParams);
		ImageView iv_show_img=(ImageView)wi.findViewById(R.id.show_img);
		ImageView iv_show_jiantou=(ImageView)wi.findViewById(R.id.show_jiantou);
		ImageView iv_show_wozhidaole=(ImageView)wi.findViewById(R.id.show_wozhidaole);
		iv_show_img.setImageResource(R.drawable.animotion_show);
		// The cast needs animotion_show to inflate to an AnimationDrawable. Any other drawable
		// type throws ClassCastException here.
		animationDrawable=(AnimationDrawable)iv_show_img.getDrawable();
		animationDrawable.start();
		iv_show_jiantou.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both the arrow and the "我知道了" image dismiss the dialog and store "show_time" as
				// false again. That keeps the dialog one-time even if this method was reached by
				// another path.
				dialog.dismiss();
				SharePreferencesUtils.writeBooleanConfig("show_time", false, getActivity());

			}
		});
		iv_show_wozhidaole.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				SharePreferencesUtils.writeBooleanConfig("show_time", false, getActivity());

			}
		});


	}
}
