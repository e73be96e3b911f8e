// Stand-in for the cn.webdemo supporfragment module (not served by any registry): a scrollable
// row of the adapter's title views; the selected one is marked and scrolled into view.
package cn.webdemo.com.supporfragment.tablayout.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import cn.webdemo.com.supporfragment.tablayout.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.webdemo.com.supporfragment.tablayout.buildins.commonnavigator.abs.IPagerIndicator;
import cn.webdemo.com.supporfragment.tablayout.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final LinearLayout titleRow;
    private CommonNavigatorAdapter adapter;
    private boolean skimOver;
    private int selected = -1;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        titleRow = new LinearLayout(context);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(titleRow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Kept for callers; switching shows the new tab at once either way. */
    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        titleRow.removeAllViews();
        selected = -1;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            if (title instanceof View) {
                View v = (View) title;
                titleRow.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                title.onDeselected(i, count);
            }
        }
        IPagerIndicator indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (count > 0) {
            onPageSelected(0);
        }
    }

    public void onPageSelected(int position) {
        int count = titleRow.getChildCount();
        if (position < 0 || position >= count || position == selected) {
            return;
        }
        if (selected >= 0 && selected < count && titleRow.getChildAt(selected) instanceof IPagerTitleView) {
            ((IPagerTitleView) titleRow.getChildAt(selected)).onDeselected(selected, count);
        }
        selected = position;
        final View title = titleRow.getChildAt(position);
        if (title instanceof IPagerTitleView) {
            ((IPagerTitleView) title).onSelected(position, count);
        }
        scrollView.post(() -> {
            int target = title.getLeft() + title.getWidth() / 2 - scrollView.getWidth() / 2;
            scrollView.smoothScrollTo(Math.max(0, target), 0);
        });
    }
}
