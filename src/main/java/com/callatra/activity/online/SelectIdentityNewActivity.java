package com.callatra.activity.online;

import android.app.Activity;
import android.content.Intent;

import com.callatra.activity.BaseActivity;
import com.callatra.activity.CawBeanActivity;
import com.callatra.bean.CheckBoxBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonParameter;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

/**
 * The identity (exam type) screen of the personal centre's settings row: the two identities of the
 * first-run dialog (CheckBoxBean types 1 and 2). An identity opens CawBeanActivity with its type
 * and the current exam's name; the exam it hands back is posted to QuestionHomeFragment, which
 * applies it as the first-run dialog's choice.
 */
public class SelectIdentityNewActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("选择身份");
        setContentView(R.layout.activity_select_identity_show_frist);
    }

    @Override
    public void init() {
    }

    @Override
    public void setListenerForWidget() {
        findViewById(R.id.kaoyande).setOnClickListener(v -> chooseFrom(1));
        findViewById(R.id.kaozhengde).setOnClickListener(v -> chooseFrom(2));
    }

    private void chooseFrom(int type) {
        Intent intent = new Intent(this, CawBeanActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("appbeanname", SharePreferencesUtils.readStrConfig(CommonParameter.App_Name, this));
        startActivityForResult(intent, type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        for (CheckBoxBean.CheckBoxBean2 item : new CheckBoxBean(requestCode).getmCheckBoxBean2()) {
            if (item.getApp_name().equals(data.getStringExtra("App_Name"))) EventBus.getDefault().post(item);
        }
        finish();
    }
}
