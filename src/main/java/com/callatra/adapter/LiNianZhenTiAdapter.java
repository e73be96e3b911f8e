/*
 * Shows one row per map in the list and reuses row views when offered one. The text of a row is
 * all the map's values joined with nothing between them.
 */
package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivebex.yixue.R;

import java.util.List;
import java.util.Map;

/**
 * The rows of the past-papers list (LiNianZhenTiActivity): each row shows the values of its map.
 */
public class LiNianZhenTiAdapter extends BaseAdapter {
    private Context context;
    private List<Map<String, String>> list;

    public LiNianZhenTiAdapter(Context context, List<Map<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null: the count is read from it directly.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_linianzhenti, null);
        }
        // Values come in the map's own iteration order: a LinkedHashMap holding "2019" then "数学"
        // gives "2019数学", while a HashMap may give any order. A null value is appended as the text
        // "null".
        StringBuilder text = new StringBuilder();
        for (String value : list.get(position).values()) {
            text.append(value);
        }
        ((TextView) convertView.findViewById(R.id.tv_linian_title)).setText(text);
        return convertView;
    }
}
