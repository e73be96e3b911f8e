/*
 * Runs the first level of a major picker that can drill down through further screens. init binds
 * an adapter to dataMajor and calls getMajor with a null major_id to load the top level. A tap
 * either drills into a major with children or returns the pick at once. Drilling down calls
 * getMajor with the major's id, and its reply starts RegisterSelectMajorTwoActivity for request
 * code 2. onActivityResult hands that level's result straight back, so the caller gets "title" and
 * "area_id" from whichever level the pick came from.
 */
package com.callatra.activity.RegisterCommon;

import android.content.Intent;
import android.text.TextUtils;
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
 * 注册---选择专业: loads the top majors of "type" for "app_id"; a pick (at any level) is handed
 * back as "title" and "area_id".
 */
public class RegisterSelectMajorActivity extends BaseActivity {
    public CommAdapter<MajorBean.DataBean> mCommAdapter;
    public ListView mRegister_comList;
    public String app_id;
    /**
     * The adapter holds this list by reference. getMajor refills it in place instead of replacing
     * it, so notifyDataSetChanged is enough to show new rows.
     */
    private List<MajorBean.DataBean> dataMajor = new ArrayList<>();
    private String type;
    private String title;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_register_select_one);
        app_id = getIntent().getStringExtra("app_id");
        type = getIntent().getStringExtra("type");
        // Falls back to 选择专业 when the caller passes a null or empty title. The resolved title is
        // also passed to the second level, so both screens show the same heading.
        title = TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "选择专业" : getIntent().getStringExtra("title");
        setTitle(title);
        mRegister_comList = (ListView) findViewById(R.id.mRegister_comList);
    }

    @Override
    public void init() {
        // Uses the mRegister_comList found in setContentView, so init must run after that method.
        // The adapter is bound before the request, so the reply only has to notify it.
        mCommAdapter = new CommAdapter<MajorBean.DataBean>(dataMajor, mContext, R.layout.activity_txt) {
            @Override
            protected void convert(ViewHolder viewHolder, MajorBean.DataBean item, int position) {
                viewHolder.setText(R.id.tv_register_select, item.getTitle());
            }
        };
        mRegister_comList.setAdapter(mCommAdapter);
        // A null major_id asks for the top level. onSuccess checks the same null to decide whether
        // to fill this list or open a new screen.
        getMajor(null);
    }

    @Override
    public void setListenerForWidget() {
        mRegister_comList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A have value of "1" marks a major with children. Its children are fetched and
                // shown one level down, and this screen stays open until that level returns.
                if (dataMajor.get(position).getHave().equals("1")) {
                    getMajor(dataMajor.get(position).getMajor_id());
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
     * The top level (major_id null) fills this list; a major's children open the second level.
     */
    private void getMajor(final String major_id) {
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
                    // Any code other than "200" only shows the server message, and the list and
                    // screen stay as they were.
                    if (!majorBean.getCode().equals("200")) {
                        AlertToast(majorBean.getMessage());
                    } else if (major_id == null) {
                        dataMajor.clear();
                        dataMajor.addAll(majorBean.getData());
                        mCommAdapter.notifyDataSetChanged();
                    } else {
                        Intent intent = new Intent(RegisterSelectMajorActivity.this, RegisterSelectMajorTwoActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("app_id", app_id);
                        intent.putExtra("title", title);
                        // The children travel as a Serializable extra, which the second level
                        // reads back with getSerializableExtra("dataList").
                        intent.putExtra("dataList", (Serializable) majorBean.getData());
                        startActivityForResult(intent, 2);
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
        // Null data means the second level closed without a pick, for example by back, so this
        // screen stays open for another choice.
        if (data == null) {
            return;
        }
        if (requestCode == 2) {
            // Passes the child level's intent on unchanged, so the caller sees the same "title"
            // and "area_id" as if the pick were made here.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
