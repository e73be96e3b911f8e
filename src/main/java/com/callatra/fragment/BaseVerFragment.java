/*
 * Base fragment that turns lifecycle and visibility events into onVisible and onInvisible hooks
 * for subclasses, and adds helpers for toasts, a loading dialog, starting activities and a login
 * check. The isViewCreated and isVisibleToUser flags are shared across setUserVisibleHint,
 * onResume, onPause and onHiddenChanged, so those paths can tell whether onVisible was already
 * sent. onCreate refills a static share-platform list and sets the log tag.
 */
package com.callatra.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import cn.webdemo.com.supporfragment.base.SupportFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.callatra.activity.LoginActivity;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.widget.DialogLoading;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class BaseVerFragment extends SupportFragment {
	// 分享面板的平台列表
	public static ArrayList<SnsPlatform> platformsData = new ArrayList<SnsPlatform>();

	/**
	 * Records that onVisible was sent with no later onInvisible; setUserVisibleHint and onResume
	 * read it to avoid repeating the callback.
	 */
	protected boolean isVisibleToUser = false;
	
	/**
	 * True from onCreateView until onDestroyView; visibility hints outside that window send no
	 * callback.
	 */
	protected boolean isViewCreated = false;

	/**
	 * Null until the first show call made with an attached activity; every later show replaces it.
	 */
	private DialogLoading mLoadingDig = null;

	public String TAG = "";

	public BaseVerFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initPlatforms();
		// Class.toString adds a "class " prefix, so a subclass X gives "class
		// com.callatra.fragment.X" in the log lines.
		TAG = BaseVerFragment.this.getClass().toString();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		isViewCreated = true;
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		System.out.println(TAG + "--onDestroyView");
		isViewCreated = false;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Example: two true hints in a row send onVisible once, because the second call finds the
		// flag already set.
		if(isViewCreated){
			if (getUserVisibleHint()) {
				if (!this.isVisibleToUser) {
					this.isVisibleToUser = true;
					onVisible();
				}
			} else {
				if (this.isVisibleToUser) {
					this.isVisibleToUser = false;
					onInvisible();
				}
			}
		}
	}

	/**
	 * Empty hooks for subclasses to override.
	 */
	protected void onVisible(){}
	
	protected void onInvisible(){}

	/**
	 * Fragment 已加入且未隐藏时，在 onResume 中补发一次可见回调
	 */
	@Override
	public void onResume() {
		super.onResume();
		System.out.println(TAG + "--Base onResume");
		// onResume sends onVisible only when the user hint is set and the flag shows it was not
		// already sent by setUserVisibleHint.
		if (isAdded() && !isHidden() && getUserVisibleHint() && !isVisibleToUser) {
			onVisible();
			isVisibleToUser = true;
		}
	}

	@Override
	public void onPause() {
		System.out.println(TAG + "--Base onPause");
		// The flag is cleared before super.onPause, so the next onResume can send onVisible again.
		if (isVisible() || this.isVisibleToUser) {
			onInvisible();	
			this.isVisibleToUser = false;
		}
		super.onPause();
	}
	
	// 显示/隐藏切换时分发可见与不可见回调
	@Override  
	public void onHiddenChanged(boolean hidden) {  
		super.onHiddenChanged(hidden); 
		System.out.println(TAG + "--Base onHiddenChanged:" + hidden);
		// Unlike setUserVisibleHint, this path checks no flag, so every show or hide change sends
		// a callback.
		if (!hidden) {
			onVisible();
			isVisibleToUser = true;
		}else{
			onInvisible();
			isVisibleToUser = false;
		}
	}
	
	public void AlertToast(String content){
		Toast.makeText(getActivity(), content, Toast.LENGTH_SHORT).show();
	}
	
	public void AlertToast(int resID){
		// Needs an attached activity, since the string is read through getActivity.
		Toast.makeText(getActivity(), getActivity().getResources().getString(resID), Toast.LENGTH_SHORT).show();
	}
	
	private  void initProgressDialog() {
		// Each show call dismisses any showing dialog, then builds a new one and replaces the old
		// reference. Without an activity, the previous dialog is kept.
		if (getActivity() != null) {
			hideProgressDialog();
			// 加载框
			mLoadingDig = new DialogLoading(getActivity());
			// 是否点击其余地方不会取消
			mLoadingDig.setCanceledOnTouchOutside(false);
		}
	}
	
	public void showProgressDialog() {
		initProgressDialog();
		if (mLoadingDig != null) {
			mLoadingDig.show();
		}
	}
	
	public void showProgressDialog(int resID) {
		initProgressDialog();
		if (mLoadingDig != null) {
			mLoadingDig.show(getResources().getString(resID));
		}
	}
	
	/**
	 * The listener goes on the current dialog only; the next show call builds a new dialog without
	 * it, so set it after showing.
	 */
	public void dismissListener(DialogInterface.OnDismissListener listener) {
		mLoadingDig.setOnDismissListener(listener);
	}
	
	public void showProgressDialog(String hint) {
		initProgressDialog();
		if (mLoadingDig != null) {
			mLoadingDig.show(hint);
		}
	}
	
	public void hideProgressDialog() {
		if (mLoadingDig != null && mLoadingDig.isShowing()) {
			mLoadingDig.dismiss();
		}
	}
	
	public void goActivity(Class<?> targetActivityClass) {
		Intent intent = new Intent();
		intent.setClass(getActivity(), targetActivityClass);
		startActivity(intent);
	}
	
	public void goActivity(Class<?> targetActivityClass, Bundle extras) {
		Intent intent = new Intent();
		intent.setClass(getActivity(), targetActivityClass);
		intent.putExtras(extras);
		startActivity(intent);
	}
	
	/**
	 * 首先判断是否存在已保存的 user_id
	 * 存在继续
	 * 不存在，就直接跳转到登录的页面
	 * @return
	 * true 当前用户存在
	 * false 用户不存在
	 */
	public  boolean isLogin() {
		boolean isLogin = true;
		// The stored user_id is read with an empty default, so a missing value counts as logged
		// out.
		if (SharePreferencesUtils.readStrConfig("user_id", getActivity(), "").equals("")) {
			isLogin = false;
			// The login screen starts as a side effect, and callers receive false and should stop
			// their own action.
			Intent intent = new Intent(getActivity(), LoginActivity.class);
			startActivity(intent);
		}
		return isLogin;
	}
	
	public void onRestoreInstanceState(Bundle savedInstanceState) {}
	   
	private void initPlatforms(){
		// Clearing first keeps repeated fragment creation from growing the shared list.
		platformsData.clear();
		
		platformsData.add(SHARE_MEDIA.QQ.toSnsPlatform());
		
		platformsData.add(SHARE_MEDIA.QQ.toSnsPlatform());
		platformsData.add(SHARE_MEDIA.WEIXIN.toSnsPlatform());
		platformsData.add(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
	}
}
