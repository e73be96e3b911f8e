package com.callatra.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callatra.activity.PhysicianWNFActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.mivebex.yixue.R;

/**
 * Tells the user what the export of the records holds (the "type" extra of the list: notes, wrong
 * questions or collections) before it starts. "导出" starts the download through the hosting
 * PhysicianWNFActivity; "取消" closes the popup.
 */
public class ExportDescriptionPop extends BasePopupView {

    public ExportDescriptionPop(final Context context, Bundle extras) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_export_pop, this, true);
        String type = extras == null ? "" : "" + extras.getString("type");
        String what;
        if ("error_question".equals(type)) {
            what = "错题";
        } else if ("collection".equals(type)) {
            what = "收藏的题目";
        } else {
            what = "笔记";
        }
        ((TextView) root.findViewById(R.id.tv_export_title)).setText("导出" + what);
        ((TextView) root.findViewById(R.id.tv_export_content)).setText("将我的" + what + "导出为文件，保存在手机存储中。");
        root.findViewById(R.id.tv_export_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.findViewById(R.id.tv_export_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (context instanceof PhysicianWNFActivity) {
                    ((PhysicianWNFActivity) context).getNoteDownLoad();
                }
            }
        });
    }
}
