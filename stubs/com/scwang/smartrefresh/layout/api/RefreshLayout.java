// Stand-in for SmartRefreshLayout 1.x (not served by any registry): what a refresh layout offers.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    void setEnableRefresh(boolean enabled);

    void setEnableLoadMore(boolean enabled);

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Shows the refresh spinner and then calls the refresh listener. */
    void autoRefresh();

    void finishRefresh();

    void finishRefresh(boolean success);

    void finishLoadMore();

    /** Ends loading and stops further load-more until resetNoMoreData(). */
    void finishLoadMoreWithNoMoreData();

    void resetNoMoreData();
}
