/*
 * Shows a fixed invitation-registration status screen by setting its title and layout; its init,
 * event and listener hooks are left empty.
 */
package com.callatra.activity;

import com.mivebex.yixue.R;

//用于邀请注册状态显示模块
public class MyRegisterCodeStateActivity extends BaseActivity {
    
	@Override
	public void init() {
		
	}


	@Override
	public void onEventMainThread(String key) {
		
	}

	@Override
	public void setContentView() {
		setTitle("邀请注册");
		setContentView(R.layout.activity_my_register_code_state);

	}

	@Override
	public void setListenerForWidget() {
		
	}

 
}
