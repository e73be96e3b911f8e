// Stand-in for the cn.webdemo supporfragment module (not served by any registry): a tab title
// drawn in its text colour, or in its clip colour while its tab is selected.
package cn.webdemo.com.supporfragment.tablayout.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;

import android.widget.TextView;

import cn.webdemo.com.supporfragment.tablayout.buildins.commonnavigator.abs.IPagerTitleView;

public class ClipPagerTitleView extends TextView implements IPagerTitleView {
    private int textColor = Color.BLACK;
    private int clipColor = Color.WHITE;
    private boolean selected;

    public ClipPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setSingleLine(true);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
        setPadding(pad, 0, pad, 0);
        super.setTextColor(textColor);
    }

    /** Fixes the title's width in pixels. */
    public void setmItemWidth(int width) {
        setWidth(width);
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        if (!selected) {
            super.setTextColor(color);
        }
    }

    public void setClipColor(int color) {
        clipColor = color;
        if (selected) {
            super.setTextColor(color);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        selected = true;
        super.setTextColor(clipColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        selected = false;
        super.setTextColor(textColor);
    }
}
