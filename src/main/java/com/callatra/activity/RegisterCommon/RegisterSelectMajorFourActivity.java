/*
 * Shows a list of majors passed in the "dataList" extra and returns the tapped one to the activity
 * that started it. setContentView reads the title, app_id, type and list from the launching Intent
 * and binds the list to a CommAdapter. setListenerForWidget then turns a tap into a result Intent
 * that carries the item's title and its major_id under "area_id", and closes the screen.
 */
package com.callatra.activity.RegisterCommon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.callatra.activity.BaseActivity;
import com.callatra.activity.RegisterBean.MajorBean;
import com.callatra.activity.purchase.adapter.CommAdapter;
import com.callatra.activity.purchase.adapter.ViewHolder;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

public class RegisterSelectMajorFourActivity extends BaseActivity {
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
        setTitle(getIntent().getExtras().getString("title"));
        app_id=getIntent().getExtras().getString("app_id");
        mRegister_comList = (ListView) findViewById(R.id.mRegister_comList);
        // The rows appear in the order received. The adapter and the click handler both index this
        // same list, so a row position maps directly to an entry.
        dataMajor= (List<MajorBean.DataBean>) getIntent().getSerializableExtra("dataList");
        type=getIntent().getExtras().getString("type");
        mCommAdapter = new CommAdapter<MajorBean.DataBean>(dataMajor, mContext, R.layout.activity_txt) {
            @Override
            protected void convert(ViewHolder viewHolder, MajorBean.DataBean item, int position) {
                viewHolder.setText(R.id.tv_register_select, item.getTitle());
                ImageView imhgj=viewHolder.getView(R.id.imhgj);
                // RegisterSelectMajorThreeActivity sets is_true to true, so each row's imhgj image
                // is hidden. Without the extra it defaults to false and the image stays visible.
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
                // Both branches put the same extras and differ only in the class named in the
                // Intent. setResult hands the Intent back to the caller's onActivityResult and
                // does not start that class.
                if(type.equals("3")){
                    Intent intent=new Intent(RegisterSelectMajorFourActivity.this,RegisterSelectMajorActivity.class);
                    intent.putExtra("title",dataMajor.get(position).getTitle());
                    intent.putExtra("area_id",dataMajor.get(position).getMajor_id());
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    Intent intent=new Intent(RegisterSelectMajorFourActivity.this,RegisterSelectMajorThreeActivity.class);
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



}
