/*
 * Shows one level of a department list passed in through the "dataList" extra and lets the user
 * pick an entry. Picking an entry whose have flag is "1" posts its department_id and, on a "200"
 * code, opens RegisterSelectDepartFourActivity with the returned list under request code 8.
 * Picking any other entry returns its title and department_id to the caller with RESULT_OK and
 * closes. When the next level returns data, onActivityResult passes that Intent up unchanged, so a
 * deeper choice reaches the first caller.
 */
package com.callatra.activity.RegisterCommon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
 * 科室三级
 */
public class RegisterSelectDepartThreeActivity extends BaseActivity {

    public CommAdapter<RegisterDepartmentBean.DataBean> mCommAdapter;
    /**
     * Replaced in setContentView by the "dataList" extra, so this empty list only lasts until
     * then, and it becomes null if that extra is absent.
     */
    private List<RegisterDepartmentBean.DataBean> dataDepartmentList = new ArrayList<RegisterDepartmentBean.DataBean>();

    public ListView mRegister_comList;

    /**
     * Taken from the launching Intent and sent with every department request made by getDepartTwo.
     */
    public String app_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {

    }


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_register_select_one);

        // getExtras() is null when the Intent has no extras, so the launcher must supply "app_id".
        app_id = getIntent().getExtras().getString("app_id");

        mRegister_comList = findViewById(R.id.mRegister_comList);
        // Unchecked cast: the launcher must store a serializable List of DataBean under
        // "dataList".
        dataDepartmentList = (List<RegisterDepartmentBean.DataBean>) getIntent().getSerializableExtra("dataList");

        // Each row shows only the item's title, in tv_register_select of the activity_txt layout.
        mCommAdapter = new CommAdapter<RegisterDepartmentBean.DataBean>(dataDepartmentList,mContext, R.layout.activity_txt) {
            @Override
            protected void convert(ViewHolder viewHolder, RegisterDepartmentBean.DataBean item,  int position) {
              viewHolder.setText(R.id.tv_register_select,item.getTitle());
            }
        };

        mRegister_comList.setAdapter(mCommAdapter);

    }

    @Override
    public void setListenerForWidget() {
        // Reads mRegister_comList, so this must run after setContentView has assigned it.
        mRegister_comList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // Example: an entry with have "1" and department_id "12" requests the entries under
               // "12"; any other have value ends the selection at this level.
               if (dataDepartmentList!=null && dataDepartmentList.get(position).getHave().equals("1")) {
                   getDepartTwo(dataDepartmentList.get(position).getDepartment_id());
               }
               else {
                   // This Intent is only passed to setResult and never started, so its target
                   // class has no effect; its extras carry the choice back, with the department_id
                   // sent as "area_id".
                   Intent mIntent = new Intent(RegisterSelectDepartThreeActivity.this, RegisterSelectDepartTwoActivity.class);
                   mIntent.putExtra("title",dataDepartmentList.get(position).getTitle());
                   mIntent.putExtra("area_id",dataDepartmentList.get(position).getDepartment_id());
                   setResult(Activity.RESULT_OK, mIntent);
                   finish();
               }

            }
        });
    }

    @Override
    public void onEventMainThread(String message) {

    }

    /**
     * 获取下级科室
     * @param id 科室id
     */
    private void getDepartTwo( String  id){

        AjaxParams params = new AjaxParams();
        params.put("department_id",id);

        // The progress dialog shows when the request starts and hides on failure or success,
        // before any parsing.
        YJYHttpUtils.postTemp(mContext, NetworkRequestsURL.mDepartmentUrl, app_id,params, new AjaxCallBack<String>() {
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

                    Gson gson =new Gson();
                    // Malformed JSON or a missing code throws here or on the next line; the catch
                    // turns either into the parse-failure toast.
                    RegisterDepartmentBean registerBean = gson.fromJson(arg0,RegisterDepartmentBean.class);

                    if (registerBean.getCode().equals("200")) {
                        Intent mIntent = new Intent(RegisterSelectDepartThreeActivity.this, RegisterSelectDepartFourActivity.class);
                        mIntent.putExtra("dataList", (Serializable) registerBean.getData());
                        // Request code 8 routes the child's result to the case 8 branch of
                        // onActivityResult.
                        startActivityForResult(mIntent,8);
                    } else {
                        // Any code other than "200" shows the returned message and keeps this list
                        // open for another pick.
                        AlertToast(registerBean.getMessage());
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    AlertToast("数据解析失败");
                }

            }

        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent, as when the next level is left without a choice, stops here and
        // keeps this list showing; resultCode is not checked.
        if (data == null) return;
        switch (requestCode) {

            case 8:
                // Forwards the child's Intent unchanged, so the title and area_id picked at the
                // deepest level reach the first caller.
                setResult(Activity.RESULT_OK, data);
                finish();
                break;
        }

    }
}
