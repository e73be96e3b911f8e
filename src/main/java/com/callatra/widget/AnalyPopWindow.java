package com.callatra.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.mivebex.yixue.R;

/**
 * A list of choices shown under a view (the sort orders of the analyses); icons, when given, go
 * left of the texts. A tap closes it and tells the listener the position and text.
 */
public class AnalyPopWindow extends BasePopupView {

    public AnalyPopWindow(Context context, final String[] data, int[] iconIds, final OnSelectListener selectListener) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_analypop, this, true);
        LinearLayout list = (LinearLayout) root.findViewById(R.id.ll_analy_pop);
        for (int i = 0; i < data.length; i++) {
            TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_analypop_item, list, false);
            item.setText(data[i]);
            if (iconIds != null && i < iconIds.length) {
                item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            }
            final int position = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (selectListener != null) {
                        selectListener.onSelect(position, data[position]);
                    }
                }
            });
            list.addView(item);
        }
    }
}
