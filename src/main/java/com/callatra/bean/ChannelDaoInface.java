package com.callatra.bean;

import android.content.ContentValues;

import java.util.List;
import java.util.Map;

/**
 * Operations on one channel table (ChannelDao: channel, CircleChannelDao: channel1). where and
 * whereValue are a selection with ? placeholders and its arguments.
 */
public interface ChannelDaoInface {
    boolean addCache(ChannelItem item);

    boolean deleteCache(String where, String[] whereValue);

    boolean updateCache(ContentValues values, String where, String[] whereValue);

    Map<String, String> viewCache(String where, String[] whereValue);

    List<Map<String, String>> listCache(String where, String[] whereValue, String orderby);

    void clearFeedTable();
}
