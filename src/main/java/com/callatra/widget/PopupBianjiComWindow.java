package com.callatra.widget;

import android.content.Context;

import com.callatra.interfaceclass.OnClickbianjiListenter;

/**
 * The admin's edit menu of a comment: which field to change (0 time, 1 content, 2 praise count,
 * 3 oppose count). The menu closes and the listener opens that field's editor.
 */
public class PopupBianjiComWindow extends PopupComWindow {
    private final OnClickbianjiListenter listener;

    public PopupBianjiComWindow(Context context, OnClickbianjiListenter listener) {
        super(context, "编辑评论", "", new String[]{"修改时间", "修改评论", "修改赞同数", "修改反对数"});
        this.listener = listener;
    }

    @Override
    protected void onOptionClick(int position, String option) {
        dismiss();
        listener.mBianjiData(position);
    }
}
