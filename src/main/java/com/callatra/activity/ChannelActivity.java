/*
 * Loads two channel lists from the shared SQLHelper through ChannelManage and shows each in a
 * DragAdapter grid. A tapped channel moves to the end of the other list. The two lists are the
 * screen's only state, and the adapters are built over those same list objects, so each move must
 * be followed by notifying both adapters. Every way of leaving that goes through finish(),
 * including the title bar's back button in BaseActivity, runs the override below, which rewrites
 * the table and sets the result.
 */
package com.callatra.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.callatra.ProjectApp;
import com.callatra.adapter.DragAdapter;
import com.callatra.bean.ChannelItem;
import com.callatra.bean.ChannelManage;
import com.callatra.fragment.HandoutListFargment;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 栏目管理 (HandoutListFargment): the user's channels and the other channels of the channel table;
 * tapping a channel moves it to the other list. On leaving, the table is rewritten and
 * CHANNELRESULT tells the caller to rebuild its tabs.
 */
public class ChannelActivity extends BaseActivity {
    private GridView userGridView;
    private GridView otherGridView;
    private List<ChannelItem> userChannelList = new ArrayList<ChannelItem>();
    private List<ChannelItem> otherChannelList = new ArrayList<ChannelItem>();
    private DragAdapter userAdapter;
    private DragAdapter otherAdapter;

    @Override
    public void setContentView() {
        setTitle("栏目管理");
        setContentView(R.layout.activity_channel);
    }

    @Override
    public void init() {
        userGridView = (GridView) findViewById(R.id.userGridView);
        otherGridView = (GridView) findViewById(R.id.otherGridView);
        ChannelManage channelManage = ChannelManage.getManage(ProjectApp.instance().getSQLHelper());
        // The user's channels first: getOtherChannel falls back to the defaults only when the
        // user has none.
        userChannelList.addAll(channelManage.getUserChannel());
        otherChannelList.addAll(channelManage.getOtherChannel());
        userAdapter = new DragAdapter(this, userChannelList);
        otherAdapter = new DragAdapter(this, otherChannelList);
        userGridView.setAdapter(userAdapter);
        otherGridView.setAdapter(otherAdapter);
    }

    @Override
    public void setListenerForWidget() {
        userGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // remove(position) returns the removed channel, which is appended at the end of
                // the other list. For example, tapping position 1 of [A, B, C] leaves [A, C] here
                // and adds B last in the other grid.
                otherChannelList.add(userChannelList.remove(position));
                // Both lists have changed, so both grids are refreshed.
                userAdapter.notifyDataSetChanged();
                otherAdapter.notifyDataSetChanged();
            }
        });
        otherGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                userChannelList.add(otherChannelList.remove(position));
                userAdapter.notifyDataSetChanged();
                otherAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void finish() {
        ChannelManage channelManage = ChannelManage.getManage(ProjectApp.instance().getSQLHelper());
        // The table is emptied first and then refilled from the two lists as they stand on screen.
        channelManage.deleteAllChannel();
        channelManage.saveUserChannel(userChannelList);
        channelManage.saveOtherChannel(otherChannelList);
        // The result has to be set before super.finish() to reach the caller; HandoutListFargment
        // checks CHANNELRESULT.
        setResult(HandoutListFargment.CHANNELRESULT);
        super.finish();
    }
}
