/*
 * Lists the departments handed over in the "dataList" extra and handles one pick. An entry flagged
 * have "1" is sent, together with app_id, to the department URL; a "200" reply opens
 * RegisterSelectDepartThreeActivity with the returned list and the same app_id under request code
 * 8. Other entries end the selection by returning their title and department_id as "area_id" with
 * RESULT_OK. Results coming back from the next level are relayed unchanged to this screen's own
 * caller, which then closes.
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
 * 科室二级
 */
public class RegisterSelectDepartTwoActivity extends BaseActivity {

    public CommAdapter<RegisterDepartmentBean.DataBean> mCommAdapter;
    /**
     * Overwritten in setContentView with the "dataList" extra; it is null there if the extra was
     * not provided.
     */
    private List<RegisterDepartmentBean.DataBean> dataDepartmentList = new ArrayList<RegisterDepartmentBean.DataBean>();

    public ListView mRegister_comList;
    /**
     * Comes from the launching Intent and is both sent with the request and passed on to the next
     * level.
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

        // Requires the launching Intent to carry extras, since getExtras() returns null otherwise.
        app_id = getIntent().getExtras().getString("app_id");

        mRegister_comList = findViewById(R.id.mRegister_comList);
        // Unchecked cast that relies on the launcher putting a serializable List of DataBean under
        // "dataList".
        dataDepartmentList = (List<RegisterDepartmentBean.DataBean>) getIntent().getSerializableExtra("dataList");

        // Binds each DataBean's title to the tv_register_select text view of one activity_txt row.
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
        // Depends on setContentView having run first, since the list view is looked up there.
        mRegister_comList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // Example: picking an entry with have "1" and department_id "7" fetches the level
               // below "7"; an entry with any other have value is returned as the final choice.
               if (dataDepartmentList!=null && dataDepartmentList.get(position).getHave().equals("1")) {
                   getDepartTwo(dataDepartmentList.get(position).getDepartment_id());
               }
               else {
                   // The Intent only carries extras back through setResult; its target class is
                   // never launched.
                   Intent mIntent = new Intent(RegisterSelectDepartTwoActivity.this, RegisterSelectDepartActivity.class);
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

        // Shows the progress dialog on start and hides it on both failure and success.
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
                    // Parse errors, or a reply without a code, end in the catch and show the
                    // parse-failure toast instead of navigating.
                    RegisterDepartmentBean registerBean = gson.fromJson(arg0,RegisterDepartmentBean.class);

                    if (registerBean.getCode().equals("200")) {
                        Intent mIntent = new Intent(RegisterSelectDepartTwoActivity.this, RegisterSelectDepartThreeActivity.class);
                        mIntent.putExtra("dataList", (Serializable) registerBean.getData());
                        // Passed on so the next level can send the same app_id with its own
                        // requests.
                        mIntent.putExtra("app_id", app_id);
                        // The case 8 branch of onActivityResult matches this request code.
                        startActivityForResult(mIntent,8);
                    } else {
                        // A non-"200" code shows the returned message and leaves the current list
                        // on screen.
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
        // Returning without a choice gives null data, which keeps this level open; resultCode is
        // ignored.
        if (data == null) return;
        switch (requestCode) {

            case 8:
                // Passes the deeper level's title and area_id up as this activity's own result
                // before closing.
                setResult(Activity.RESULT_OK, data);
                finish();
                break;
        }

    }
}
