// Stand-in for the cn.webdemo supporfragment module (not served by any registry): supplies the
// tab count and one title view per tab.
package cn.webdemo.com.supporfragment.tablayout.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** May be null for no indicator. */
    public abstract IPagerIndicator getIndicator(Context context);
}
