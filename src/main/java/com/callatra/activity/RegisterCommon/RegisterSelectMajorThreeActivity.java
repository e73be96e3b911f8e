/*
 * Lists one level of majors, passed in the "dataList" extra, and lets the user either drill down
 * or pick one. Tapping an entry whose have value is "1" posts its major_id and the type to
 * majorUrl through getMajorTwo. A reply with code 200 opens RegisterSelectMajorFourActivity for a
 * result, and onActivityResult relays that result to this screen's own caller and finishes. Any
 * other entry is returned at once as a title plus its major_id under "area_id", so the caller gets
 * the same extras whichever level the choice came from.
 */
package com.callatra.activity.RegisterCommon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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
* 注册---选择专业---选择小专业
*/

public class RegisterSelectMajorThreeActivity extends BaseActivity {
    public CommAdapter<MajorBean.DataBean> mCommAdapter;
    public ListView mRegister_comList;
    public String app_id;
    private List<MajorBean.DataBean> dataMajor=new ArrayList<>();
    private String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onEventMainThread(String msg) {

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_register_select_one);
        app_id=getIntent().getExtras().getString("app_id");
        setTitle(getIntent().getExtras().getString("title"));
        mRegister_comList = (ListView) findViewById(R.id.mRegister_comList);
        dataMajor= (List<MajorBean.DataBean>) getIntent().getSerializableExtra("dataList");
        type=getIntent().getExtras().getString("type");
        mCommAdapter = new CommAdapter<MajorBean.DataBean>(dataMajor, mContext, R.layout.activity_txt) {
            @Override
            protected void convert(ViewHolder viewHolder, MajorBean.DataBean item, int position) {
                viewHolder.setText(R.id.tv_register_select, item.getTitle());
                ImageView imhgj=viewHolder.getView(R.id.imhgj);
                if(getIntent().getBooleanExtra("is_true", false)){
                    imhgj.setVisibility(View.GONE);
                }

            }
        };
        mRegister_comList.setAdapter(mCommAdapter);
    }

    @Override
    public void setListenerForWidget() {
        mRegister_comList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An entry with have "1" triggers a request for its sublist instead of being
                // returned. Any other value, such as "0", returns the entry immediately.
                if(dataMajor != null && dataMajor.get(position).getHave().equals("1")){
                    getMajorTwo(dataMajor.get(position).getMajor_id());
                }else {
                    Intent intent=new Intent(RegisterSelectMajorThreeActivity.this,RegisterSelectMajorTwoActivity.class);
                    intent.putExtra("title",dataMajor.get(position).getTitle());
                    intent.putExtra("area_id",dataMajor.get(position).getMajor_id());
                    setResult(RESULT_OK,intent);
                    finish();
                }

            }
        });

    }

    @Override
    public void init() {

    }
    /**
     * Sends the tapped major_id, the type received from the caller and the app_id extra. The reply
     * is parsed as a MajorBean, and its data becomes the next screen's list.
     */
    private void getMajorTwo(String area_id) {
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("major_id", area_id);
        ajaxParams.put("type", type);
        YJYHttpUtils.postTemp(mContext, NetworkRequestsURL.majorUrl, app_id,ajaxParams, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                hideProgressDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                // The dialog shown here is hidden in onFailure and at the end of onSuccess,
                // whether or not the code was 200.
                showProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // Parse errors are caught and dropped. A malformed reply or a non-200 code
                // therefore only closes the dialog and leaves this screen open with nothing
                // launched.
                try {
                    Gson gson = new Gson();
                    MajorBean hospitalBean = gson.fromJson(s, MajorBean.class);
                    if (hospitalBean.getCode().equals("200")) {
                        Intent intent=new Intent(RegisterSelectMajorThreeActivity.this,RegisterSelectMajorFourActivity.class);
                        intent.putExtra("type",type);
                        intent.putExtra("dataList", (Serializable) hospitalBean.getData());
                        intent.putExtra("title", getIntent().getExtras().getString("title"));
                        // This makes the next screen hide each row's imhgj image.
                        intent.putExtra("is_true",true);
                        // The request code depends on the type: "1" uses 4 and every other type
                        // uses 5. onActivityResult handles both codes the same way.
                        if(type.equals("1")){
                            startActivityForResult(intent,4);
                        }else {
                            startActivityForResult(intent,5);
                        }

                    }
                } catch (Exception e) {
                }
                hideProgressDialog();
            }


        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent arrives when the next screen closes without a choice, for example through
        // Back. In that case this screen stays open for another pick.
        if(data==null){
            return;
        }
        // Pass the selection from the next level back to the caller
        switch (requestCode){
            case 4:
                // The next level's Intent is forwarded as it is, so its title and area_id reach
                // this screen's caller as if the entry had been chosen here.
                setResult(RESULT_OK,data);
                finish();
                break;
            case 5:
                setResult(RESULT_OK,data);
                finish();
                break;
        }

    }

}
