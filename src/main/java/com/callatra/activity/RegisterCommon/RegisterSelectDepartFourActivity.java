/*
 * Reads the department list from the starting intent once, in setContentView, and binds an adapter
 * that wraps that same list. The click handler can therefore use the tapped position directly as
 * an index into dataDepartmentList. This screen makes no request and never refreshes its rows.
 */
package com.callatra.activity.RegisterCommon;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.callatra.activity.BaseActivity;
import com.callatra.activity.RegisterBean.RegisterDepartmentBean;
import com.callatra.activity.purchase.adapter.CommAdapter;
import com.callatra.activity.purchase.adapter.ViewHolder;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 科室四级, the last level: lists the "dataList" departments and hands the tapped one back as
 * "title" and "area_id".
 */
public class RegisterSelectDepartFourActivity extends BaseActivity {

    public CommAdapter<RegisterDepartmentBean.DataBean> mCommAdapter;
    /**
     * Starts empty, but setContentView replaces it with the intent's list. The adapter and the
     * click handler both work on that replacement.
     */
    private List<RegisterDepartmentBean.DataBean> dataDepartmentList = new ArrayList<RegisterDepartmentBean.DataBean>();

    public ListView mRegister_comList;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_register_select_one);
        mRegister_comList = findViewById(R.id.mRegister_comList);
        dataDepartmentList = (List<RegisterDepartmentBean.DataBean>) getIntent().getSerializableExtra("dataList");

        mCommAdapter = new CommAdapter<RegisterDepartmentBean.DataBean>(dataDepartmentList, mContext, R.layout.activity_txt) {
            @Override
            protected void convert(ViewHolder viewHolder, RegisterDepartmentBean.DataBean item, int position) {
                viewHolder.setText(R.id.tv_register_select, item.getTitle());
            }
        };
        mRegister_comList.setAdapter(mCommAdapter);
    }

    @Override
    public void init() {

    }

    @Override
    public void setListenerForWidget() {
        mRegister_comList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent();
                mIntent.putExtra("title", dataDepartmentList.get(position).getTitle());
                // The department id goes under "area_id", which is the same key the major pickers
                // in this package use for a major's id.
                mIntent.putExtra("area_id", dataDepartmentList.get(position).getDepartment_id());
                // The extras go back as RESULT_OK to whichever activity started this one for a
                // result, and finish() then returns control to it.
                setResult(Activity.RESULT_OK, mIntent);
                finish();
            }
        });
    }

    @Override
    public void onEventMainThread(String message) {

    }
}
