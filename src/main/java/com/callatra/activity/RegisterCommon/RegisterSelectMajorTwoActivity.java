/*
 * Serves the second level of the major picker. setContentView reads the list, app_id, type and
 * title from the extras once. Tapping a major whose have is "1" posts majorUrl for its children
 * and opens RegisterSelectMajorThreeActivity with them for request code 3. Any other tap returns
 * the entry at once. onActivityResult relays the third level's result back unchanged, so the pick
 * travels up through the first level to the original caller.
 */
package com.callatra.activity.RegisterCommon;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.callatra.activity.BaseActivity;
import com.callatra.activity.RegisterBean.MajorBean;
import com.callatra.activity.purchase.adapter.CommAdapter;
import com.callatra.activity.purchase.adapter.ViewHolder;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.mivebex.yixue.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * 注册---选择专业---二级: lists "dataList"; a major with children opens the third level, any other
 * pick is handed back as "title" and "area_id".
 */
public class RegisterSelectMajorTwoActivity extends BaseActivity {
    public CommAdapter<MajorBean.DataBean> mCommAdapter;
    public ListView mRegister_comList;
    public String app_id;
    /**
     * setContentView replaces this list with the one from the intent. The adapter wraps that
     * instance, and clicks index into it by position.
     */
    private List<MajorBean.DataBean> dataMajor = new ArrayList<>();
    private String type;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_register_select_one);
        // The first level always starts this screen with app_id, title, type and dataList extras,
        // and these reads depend on them.
        app_id = getIntent().getExtras().getString("app_id");
        setTitle(getIntent().getExtras().getString("title"));
        mRegister_comList = (ListView) findViewById(R.id.mRegister_comList);
        dataMajor = (List<MajorBean.DataBean>) getIntent().getSerializableExtra("dataList");
        type = getIntent().getExtras().getString("type");
        mCommAdapter = new CommAdapter<MajorBean.DataBean>(dataMajor, mContext, R.layout.activity_txt) {
            @Override
            protected void convert(ViewHolder viewHolder, MajorBean.DataBean item, int position) {
                viewHolder.setText(R.id.tv_register_select, item.getTitle());
            }
        };
        mRegister_comList.setAdapter(mCommAdapter);
    }

    /**
     * Nothing happens here, because the whole list arrives through the intent and no request is
     * made on opening.
     */
    @Override
    public void init() {

    }

    @Override
    public void setListenerForWidget() {
        mRegister_comList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A have value of "1" means the major has children, which are fetched before the
                // next screen opens. Any other tap ends the pick here.
                if (dataMajor != null && dataMajor.get(position).getHave().equals("1")) {
                    getMajorThree(dataMajor.get(position).getMajor_id());
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("title", dataMajor.get(position).getTitle());
                    intent.putExtra("area_id", dataMajor.get(position).getMajor_id());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onEventMainThread(String msg) {

    }

    /**
     * Unlike the first level, a successful reply here always opens a new screen, because this
     * level never reloads its own list.
     */
    private void getMajorThree(String major_id) {
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("major_id", major_id);
        ajaxParams.put("type", type);
        YJYHttpUtils.postTemp(mContext, NetworkRequestsURL.majorUrl, app_id, ajaxParams, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                hideProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                hideProgressDialog();
                try {
                    MajorBean majorBean = new Gson().fromJson(s, MajorBean.class);
                    if (majorBean.getCode().equals("200")) {
                        Intent intent = new Intent(RegisterSelectMajorTwoActivity.this, RegisterSelectMajorThreeActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("app_id", app_id);
                        // The heading received from the first level is carried down, so the third
                        // level shows the same title.
                        intent.putExtra("title", getIntent().getExtras().getString("title"));
                        intent.putExtra("dataList", (Serializable) majorBean.getData());
                        startActivityForResult(intent, 3);
                    } else {
                        // A code other than "200" shows the server message and leaves this screen
                        // as it was.
                        AlertToast(majorBean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data means the third level closed without a pick, so the user can choose again
        // here.
        if (data == null) {
            return;
        }
        if (requestCode == 3) {
            // Relays the third level's intent unchanged, and the first level then relays it once
            // more to the original caller.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
