/*
 * First level of the department picker. It loads the top departments (department_id null) from
 * mDepartmentUrl through postTemp with app_id and lists their titles. Tapping an entry whose have
 * is "1" fetches its children and opens RegisterSelectDepartTwoActivity with them as "dataList"
 * under request code 8. Tapping any other entry returns its title, with its department_id under
 * "area_id", as RESULT_OK. A result coming back from the next level is passed on unchanged, so the
 * caller gets the pick from whichever level it was made.
 */
package com.callatra.activity.RegisterCommon;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.callatra.activity.BaseActivity;
import com.callatra.activity.RegisterBean.RegisterDepartmentBean;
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
 * 科室一级: loads the top departments for "app_id"; a pick (at any level) is handed back as
 * "title" and "area_id".
 */
public class RegisterSelectDepartActivity extends BaseActivity {

    /**
     * Built over dataDepartmentList, which is refilled in place so the adapter sees new rows.
     */
    public CommAdapter<RegisterDepartmentBean.DataBean> mCommAdapter;
    private List<RegisterDepartmentBean.DataBean> dataDepartmentList = new ArrayList<RegisterDepartmentBean.DataBean>();

    public ListView mRegister_comList;
    public String app_id;

    @Override
    public void setContentView() {
        setTitle("选择科室");
        setContentView(R.layout.activity_register_select_one);
        // Read here, before init, because init's first request already sends app_id.
        app_id = getIntent().getStringExtra("app_id");
        // Looked up right after the layout is set; init and setListenerForWidget both use it.
        mRegister_comList = findViewById(R.id.mRegister_comList);
    }

    @Override
    public void init() {
        mCommAdapter = new CommAdapter<RegisterDepartmentBean.DataBean>(dataDepartmentList, mContext, R.layout.activity_txt) {
            @Override
            protected void convert(ViewHolder viewHolder, RegisterDepartmentBean.DataBean item, int position) {
                viewHolder.setText(R.id.tv_register_select, item.getTitle());
            }
        };
        mRegister_comList.setAdapter(mCommAdapter);
        // A null id asks for the top level, whose reply fills this screen's list.
        getDepart(null);
    }

    @Override
    public void setListenerForWidget() {
        mRegister_comList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // have "1" marks an entry with children: instead of returning it, its children are
                // fetched and shown on the next level.
                if (dataDepartmentList.get(position).getHave().equals("1")) {
                    getDepart(dataDepartmentList.get(position).getDepartment_id());
                } else {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("title", dataDepartmentList.get(position).getTitle());
                    // The department's id is returned under the key "area_id".
                    mIntent.putExtra("area_id", dataDepartmentList.get(position).getDepartment_id());
                    setResult(Activity.RESULT_OK, mIntent);
                    finish();
                }
            }
        });
    }

    /**
     * The inherited String event handler is left empty, so this picker does nothing with such
     * messages.
     */
    @Override
    public void onEventMainThread(String message) {

    }

    /**
     * 获取科室: the top level (id null) fills this list; a department's children open the second
     * level.
     */
    private void getDepart(final String id) {
        AjaxParams params = new AjaxParams();
        params.put("department_id", id);

        YJYHttpUtils.postTemp(mContext, NetworkRequestsURL.mDepartmentUrl, app_id, params, new AjaxCallBack<String>() {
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
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                hideProgressDialog();
                try {
                    // Gson maps the whole answer, including code, message and the list in data.
                    RegisterDepartmentBean registerBean = new Gson().fromJson(arg0, RegisterDepartmentBean.class);
                    if (!registerBean.getCode().equals("200")) {
                        AlertToast(registerBean.getMessage());
                    } else if (id == null) {
                        dataDepartmentList.clear();
                        dataDepartmentList.addAll(registerBean.getData());
                        mCommAdapter.notifyDataSetChanged();
                    } else {
                        Intent mIntent = new Intent(RegisterSelectDepartActivity.this, RegisterSelectDepartTwoActivity.class);
                        // Gson builds the list as an ArrayList, which is Serializable, so the cast
                        // holds.
                        mIntent.putExtra("dataList", (Serializable) registerBean.getData());
                        mIntent.putExtra("app_id", app_id);
                        // Request code 8 is the one onActivityResult below matches.
                        startActivityForResult(mIntent, 8);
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
        // Leaving the next level without a pick gives null data, so this level stays open for
        // another choice.
        if (data == null) return;
        if (requestCode == 8) {
            // Forwards the next level's Intent as it is, so "title" and "area_id" reach the
            // original caller.
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
