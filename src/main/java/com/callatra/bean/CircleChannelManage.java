/*
 * Wraps CircleChannelDao with channel-level operations: saving and reloading the user's chosen
 * channels (selected=1) and the remaining ones (selected=0), and deleting, updating and counting
 * them. One instance is shared through getManage, and the DAO and the two default lists are
 * static, so every caller works on the same state. Readers turn the DAO's string maps back into
 * ChannelItem objects and fall back to the default lists when the table gives nothing usable.
 * getOtherChannel relies on the userExist flag that getUserChannel sets, so what it returns for an
 * empty result depends on whether getUserChannel found rows earlier.
 */
package com.callatra.bean;

import android.content.ContentValues;
import android.database.SQLException;

import com.callatra.db.SQLHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用户频道管理类
 *
 */
public class CircleChannelManage {
    /**
     * 默认的用户选择频道列表
     */
    public static List<ChannelItem> defaultUserChannels = new ArrayList<ChannelItem>();

    /**
     * 默认的其他频道列表
     */
    public static List<ChannelItem> defaultOtherChannels = new ArrayList<ChannelItem>();

    /**
     * Static and set only by the first constructor call; until getManage has run it is null, so
     * getChannelName returns "" through its catch and the other methods throw.
     */
    private static CircleChannelDao channelDao;

    public static CircleChannelManage channelManage;

    /**
     * Becomes true once getUserChannel finds selected rows and is never reset on this instance,
     * not even by deleteAllChannel.
     */
    private boolean userExist = false;

    public static String getChannelName(int channelId) {
        String channelName = "";
        try {
            // A missing row makes getChannelData return null, and the exception that follows is
            // caught here, so an unknown id and an unset DAO both give "".
            channelName = channelDao.getChannelData(channelId).getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelName;
    }

    /**
     * 单例模式，获取实例
     */
    public static CircleChannelManage getManage(SQLHelper helper)
            throws SQLException {
        // The helper only matters on the first call; later calls return the existing instance and
        // ignore the argument.
        if (channelManage == null)
            channelManage = new CircleChannelManage(helper);
        return channelManage;

    }

    private CircleChannelManage(SQLHelper paramSQLHelper)
            throws SQLException {
        // Only the helper's Context is passed on; the DAO builds its own SQLHelper from it.
        if (channelDao == null)
            channelDao = new CircleChannelDao(paramSQLHelper.getContext());
        return;
    }

    /**
     * 清空所有的频道
     */
    public void deleteAllChannel() {
        channelDao.clearFeedTable();
    }

    /**
     * 删除单个频道
     */
    public void deleteSingleChannel(String id) {
        String[] args = {id};
        // The id goes in as a bound argument, so an id with no row simply deletes nothing.
        channelDao.deleteCache("id=?", args);
    }

    /**
     * 获取某一频道
     * @param id 频道id
     * @return ChannelItem 具体频道数据
     */
    public ChannelItem getChannelItem(int id){
        ChannelItem channelItem = null;
        try {
            channelItem = channelDao.getChannelData(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelItem;
    }

    /**
     * 获取id不小于100000的已选频道个数
     * @return Long 频道个数
     */
    public Long getCount(){
        Long count = 0l;
        try {
            // Autoboxed from the DAO's long; stays 0 if the call throws.
            count = channelDao.allCaseNum();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * 获取其他的频道
     */
    public List<ChannelItem> getOtherChannel() {
        // Unselected rows come back sorted by sort, highest first. A non-empty result is converted
        // and returned. An empty one gives an empty list if getUserChannel has found user rows
        // before, and defaultOtherChannels otherwise. If any value fails Integer.valueOf (for
        // instance "" from a null column), the catch leads to defaultOtherChannels rather than the
        // rows read so far.
        List<Map<String, String>> mapList = channelDao.listCache("selected= ?",
                new String[]{"0"}, "sort desc");
        List<ChannelItem> list = null;
        try {
            list = new ArrayList<ChannelItem>();
            if (mapList != null && !mapList.isEmpty()) {
                int count = mapList.size();
                for (int i = 0; i < count; i++) {
                    ChannelItem channelItem = new ChannelItem();
                    channelItem.setId(Integer.valueOf(mapList.get(i).get("id")));
                    channelItem.setName(mapList.get(i).get("name"));
                    channelItem.setOrderId(Integer.valueOf(mapList.get(i).get("orderId")));
                    channelItem.setSort(Integer.valueOf(mapList.get(i).get("sort")));
                    channelItem.setSelected(Integer.valueOf(mapList.get(i).get("selected")));
                    // Initials is not copied for these items, unlike in getUserChannel.
                    channelItem.setToday_topic_num(mapList.get(i).get("Today_topic_num"));
                    list.add(channelItem);
                }
                return list;
            } else if (userExist) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultOtherChannels;
    }

    /**
     * 获取用户选择的频道
     */
    public List<ChannelItem> getUserChannel() {
        // Reads selected rows without requesting a sort order. Finding any sets userExist before
        // parsing, so the flag stays true even if parsing then fails. An empty result or a parse
        // failure returns defaultUserChannels.
        List<Map<String, String>> mapList = channelDao.listCache("selected= ?",
                new String[]{"1"}, "");
        List<ChannelItem> list = null;
        try {
            if (mapList != null && !mapList.isEmpty()) {
                userExist = true;
                int count = mapList.size();
                list = new ArrayList<ChannelItem>();
                for (int i = 0; i < count; i++) {
                    ChannelItem channelItem = new ChannelItem();
                    channelItem.setId(Integer.valueOf(mapList.get(i).get("id")));
                    channelItem.setName(mapList.get(i).get("name"));
                    channelItem.setOrderId(Integer.valueOf(mapList.get(i).get("orderId")));
                    channelItem.setSort(Integer.valueOf(mapList.get(i).get("sort")));
                    channelItem.setSelected(Integer.valueOf(mapList.get(i).get("selected")));
                    channelItem.setToday_topic_num(mapList.get(i).get("Today_topic_num"));
                    channelItem.setInitials(mapList.get(i).get("Initials"));
                    list.add(channelItem);
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultUserChannels;
    }

    /**
     * 初始化数据 保存至数据库
     */
    public void initDefaultChannel() {
        // Clears the table, then writes defaultUserChannels as selected and defaultOtherChannels
        // as unselected. Each save numbers orderId from 0, so both groups hold orderIds 0, 1, 2
        // and so on.
        deleteAllChannel();
        saveUserChannel(defaultUserChannels);
        saveOtherChannel(defaultOtherChannels);
    }

    /**
     * 保存其他频道数据
     */
    public void saveOtherChannel(List<ChannelItem> otherList) {
        for (int i = 0; i < otherList.size(); i++) {
            ChannelItem temp = otherList.get(i);
            // The list items themselves are changed: orderId becomes the list position and
            // selected becomes 0, so passing defaultOtherChannels rewrites its items. addCache's
            // result is ignored, so a row that fails to insert is skipped without notice.
            temp.setOrderId(i);
            temp.setSelected(0);
            channelDao.addCache(temp);
        }
    }

    /**
     * 保存用户频道到数据库
     */
    public void saveUserChannel(List<ChannelItem> userList) {
        for (int i = 0; i < userList.size(); i++) {
            ChannelItem temp = userList.get(i);
            temp.setOrderId(i);
            // Same as saveOtherChannel except that selected is set to 1, marking these as the
            // user's channels.
            temp.setSelected(1);
            channelDao.addCache(temp);
        }
    }

    public void updateSingleChannel(ChannelItem temp,String ChannelId){
        ContentValues initialValues = new ContentValues();
        initialValues.put("name", temp.getName());
        initialValues.put("id", temp.getId());
        initialValues.put("orderId", temp.getOrderId());
        initialValues.put("selected", temp.getSelected());
        initialValues.put("sort", temp.getSort());
        initialValues.put("Today_topic_num", temp.getToday_topic_num());
        // The row is matched by ChannelId, while the id column is set from temp.getId(), so if the
        // two differ the row's id changes. Initials is not written, so its stored value stays as
        // it was.
        String[] args = {ChannelId};
        channelDao.updateCache(initialValues, "id=?",args);
    }

}
