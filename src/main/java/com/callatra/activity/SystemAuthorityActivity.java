/*
 * Lists each permission declared for this app, read from PackageManager with GET_PERMISSIONS, as
 * rows of label and granted state in a two-line SimpleAdapter over mPermissions. init() builds the
 * adapter over the list. onResume() refills the list and notifies the adapter, so the rows are
 * rebuilt each time the screen comes to the front. Every row tap opens the same app settings page.
 */
package com.callatra.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.core.content.ContextCompat;

import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统权限: the permissions the app asks for, each with whether it is granted; a tap opens the
 * app's page in the system settings, where they are changed.
 */
public class SystemAuthorityActivity extends BaseActivity {
    /**
     * Each row map has the keys "label" and "state", matching the from-array given to the
     * SimpleAdapter.
     */
    private final List<Map<String, String>> mPermissions = new ArrayList<>();
    private SimpleAdapter mAdapter;

    @Override
    public void setContentView() {
        setTitle("系统权限");
        setContentView(R.layout.activity_system_authority);
    }

    @Override
    public void init() {
        ListView listView = (ListView) findViewById(R.id.lv_permission);
        mAdapter = new SimpleAdapter(mContext, mPermissions, android.R.layout.simple_list_item_2,
                new String[]{"label", "state"}, new int[]{android.R.id.text1, android.R.id.text2});
        listView.setAdapter(mAdapter);
    }

    @Override
    public void setListenerForWidget() {
        ((ListView) findViewById(R.id.lv_permission)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The package URI points the settings screen at this app. A device without
                    // that screen ends in the catch.
                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null)));
                } catch (ActivityNotFoundException e) {
                    AlertToast("无法打开系统设置");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on return, since the user may have changed them in the system settings.
        mPermissions.clear();
        PackageManager pm = getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the app declares none, which leaves the list
            // empty.
            if (info.requestedPermissions != null) {
                for (String name : info.requestedPermissions) {
                    Map<String, String> row = new HashMap<>();
                    row.put("label", label(pm, name));
                    // checkSelfPermission reports the current grant, so a declared but denied
                    // camera permission shows 未允许.
                    row.put("state", ContextCompat.checkSelfPermission(mContext, name) == PackageManager.PERMISSION_GRANTED
                            ? "已允许" : "未允许");
                    mPermissions.add(row);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Relies on mAdapter built in init(); notifying after the refill redraws the rows.
        mAdapter.notifyDataSetChanged();
    }

    /** The system's name for the permission, or the permission itself when it has none. */
    private static String label(PackageManager pm, String name) {
        try {
            CharSequence label = pm.getPermissionInfo(name, 0).loadLabel(pm);
            // A label equal to the permission name counts as no label.
            if (label != null && label.length() > 0 && !name.contentEquals(label)) {
                return label.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // not a known permission: its name stands
        }
        // Falls back to the part after the last dot, so "android.permission.CAMERA" gives
        // "CAMERA". A name without a dot stays whole, because lastIndexOf gives -1.
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
