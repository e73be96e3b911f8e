/*
 * Binds a list of question options to list rows, each showing "key.value" text and a state icon.
 * Every call to getView reads the current skin, so day or night colors and icons follow the skin
 * at bind time rather than at construction. The list is held by reference, so whoever changes an
 * option's type in place must call notifyDataSetChanged for the icons to update.
 */
package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.bean.QuestionOptionBean;
import com.callatra.utils.MyNightUtil;
import com.callatra.utils.SkinManager;
import com.mivebex.yixue.R;

import java.util.List;

/**
 * The options of one question page, "key.value", with the icon of the option's type: null or "0"
 * unselected, "1" selected, "2" right, "3" chosen but wrong, "4" a right option that was missed.
 * The pager changes the types in place and calls notifyDataSetChanged.
 */
public class QuestionOptionsAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Not copied, and a null list yields zero rows through getCount.
     */
    private final List<QuestionOptionBean> list;

    public QuestionOptionsAdapter(Context context, List<QuestionOptionBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when options are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A recycled row is reused as is, and every view in it is reset below, so nothing from the
        // previous option leaks through.
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.item_questionoptions_listview, parent, false);
        }
        ImageView img = (ImageView) v.findViewById(R.id.QuestionOptions_item_img_select);
        TextView tv = (TextView) v.findViewById(R.id.QuestionOptions_item_tv_content);
        QuestionOptionBean bean = list.get(position);
        // A null value prints as an empty string, so key "B" with no value shows "B.".
        tv.setText(bean.getKey() + "." + (bean.getValue() == null ? "" : bean.getValue()));
        boolean day = SkinManager.getCurrentSkinType(context) == 0;
        tv.setTextColor(MyNightUtil.getColor(context, day ? R.color.black_font_new : R.color.question_color_night));
        // Null maps to "0" because a switch on a null String throws NullPointerException.
        String type = bean.getType() == null ? "0" : bean.getType();
        int icon;
        switch (type) {
            case "1":
                icon = day ? R.drawable.icon_options_select_yes : R.drawable.icon_options_select_yes_night;
                break;
            case "2":
                icon = day ? R.drawable.icon_options_select_ok : R.drawable.icon_options_select_ok_night;
                break;
            case "3":
                icon = day ? R.drawable.icon_options_select_error : R.drawable.icon_options_select_error_night;
                break;
            case "4":
                icon = day ? R.drawable.icon_options_select_ok_lack : R.drawable.icon_options_select_ok_lack_night;
                break;
            // Covers "0" and any unknown type; for example "5" shows the unselected icon.
            default:
                icon = day ? R.drawable.icon_options_select_no : R.drawable.icon_options_select_no_night;
                break;
        }
        img.setImageDrawable(MyNightUtil.getDrawable(context, icon));
        return v;
    }
}
