/*
 * Keeps the channel list in a local table through one shared DAO, where selected=1 marks the
 * user's chosen channels and selected=0 the rest. Reads turn each row map into a ChannelItem;
 * writes renumber orderId by list position before adding rows. getUserChannel sets a flag that
 * getOtherChannel reads, so call order matters when no unselected rows exist. initDefaultChannel
 * rebuilds the table from the two static default lists.
 */
package com.callatra.bean;

import android.content.ContentValues;
import android.database.SQLException;
import android.util.Log;

import com.callatra.db.SQLHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChannelManage {
    public static ChannelManage channelManage;
    /**
     * Static and created only once, by the first constructor call; getChannelName uses it without
     * an instance, so it depends on getManage having run.
     */
    private static ChannelDao channelDao;
    public  static List<ChannelItem> defaultUserChannels = new ArrayList();
    public    static List<ChannelItem> defaultOtherChannels = new ArrayList();
    /**
     * Set only by getUserChannel and never reset to false.
     */
    private boolean userExist = false;

    private ChannelManage(SQLHelper paramSQLHelper)
            throws SQLException
    {
        if (channelDao == null)
            channelDao = new ChannelDao(paramSQLHelper.getContext());
    }

    public static String getChannelName(int id){
        String name=null;
        try {
            // Any exception here, such as a null channelDao or a null row, turns into an empty
            // name.
            name = channelDao.getChannelData(id).getName();
        }catch (Exception e){
            e.printStackTrace();
            name = "";
        }
        return name;
    }

    public static ChannelManage getManage(SQLHelper paramSQLHelper)
            throws SQLException
    {
        // Lazy singleton without locking; the SQLHelper is used only on the first call.
        if (channelManage == null)
            channelManage = new ChannelManage(paramSQLHelper);
        return channelManage;
    }
    public void deleteAllChannel()
    {
        channelDao.clearFeedTable();
    }

    public void deleteSingleChannel(String paramInt)
    {
        String[] arrayOfString = new String[1];
        arrayOfString[0] = paramInt;
        channelDao.deleteCache("id=?", arrayOfString);
    }

    public ChannelItem getChannelItem(int id){
        ChannelItem channelItem = null;
        try {
            channelItem = channelDao.getChannelData(id);
        }catch (Exception e){}
        return channelItem;
    }

    public Long getCount(){
        long count = 0;

        try {
            // A failure leaves the count at 0, and the long is boxed into the returned Long.
            count = channelDao.allCaseNum();
        }catch (Exception e){}

        return count;
    }
    public List<ChannelItem> getOtherChannel()
    {
        // Unselected rows, highest sort value first.
        Object localObject = channelDao.listCache("selected= ?", new String[] { "0" }, "sort desc");
        ArrayList localArrayList = new ArrayList();

        if ((localObject != null) && (!((List)localObject).isEmpty())) {
            int j = ((List)localObject).size();
            for (int i = 0; i < j; i++) {
                ChannelItem localChannelItem = new ChannelItem();
                // Appending an empty string converts whatever type the map holds to text so
                // Integer.valueOf can parse it; a missing key gives the text null and fails to
                // parse.
                localChannelItem.setId(Integer.valueOf(((Map)((List)localObject).get(i)).get("id")+""));
                localChannelItem.setName((String)((Map)((List)localObject).get(i)).get("name"));
                localChannelItem.setOrderId(Integer.valueOf(((Map)((List)localObject).get(i)).get("orderId")+""));
                localChannelItem.setSort(Integer.valueOf(((Map)((List)localObject).get(i)).get("sort")+""));
                localChannelItem.setSelected(Integer.valueOf(((Map)((List)localObject).get(i)).get("selected")+""));
                localArrayList.add(localChannelItem);
            }
            return localArrayList;
        }
        // No unselected rows: an empty list is returned once getUserChannel has seen chosen rows,
        // otherwise the shared defaultOtherChannels list itself, not a copy.
        if (this.userExist) {
            return localArrayList;
        }
        return defaultOtherChannels;
    }

    public List<ChannelItem> getUserChannel()
    {
        // Chosen rows, in no requested order.
        Object localObject = channelDao.listCache("selected= ?", new String[] { "1" }, null);
        List localList = null;
        if ((localObject != null) && (!((List)localObject).isEmpty())){
            this.userExist = true;
            int j = ((List)localObject).size();
            ArrayList localArrayList = new ArrayList();

            for(int i=0;i<j;i++){
                ChannelItem localChannelItem = new ChannelItem();
                localChannelItem.setId(Integer.valueOf(((Map)((List)localObject).get(i)).get("id")+""));
                localChannelItem.setName((String)((Map)((List)localObject).get(i)).get("name"));
                localChannelItem.setOrderId(Integer.valueOf(((Map)((List)localObject).get(i)).get("orderId")+""));
                localChannelItem.setSort(Integer.valueOf(((Map)((List)localObject).get(i)).get("sort")+""));
                localChannelItem.setSelected(Integer.valueOf(((Map)((List)localObject).get(i)).get("selected")+""));
                localArrayList.add(localChannelItem);
            }
            return localArrayList;
        }
        localList = new ArrayList();
        return localList;
    }

    public void initDefaultChannel()
    {
        Log.d("deleteAll", "deleteAll");
        // Clearing first keeps the defaults from being added on top of existing rows.
        deleteAllChannel();
        saveUserChannel(defaultUserChannels);
        saveOtherChannel(defaultOtherChannels);
    }

    public void saveOtherChannel(List<ChannelItem> paramList)
    {
        for (int i = 0; i < paramList.size(); i++)
        {
            ChannelItem localChannelItem = (ChannelItem)paramList.get(i);
            // Items are changed in place: orderId becomes the list index and selected 0, so [A, B]
            // stores A with orderId 0 and B with 1.
            localChannelItem.setOrderId(Integer.valueOf(i));
            localChannelItem.setSelected(Integer.valueOf(0));
            channelDao.addCache(localChannelItem);
        }
    }

    public void saveUserChannel(List<ChannelItem> paramList)
    {
        for (int i = 0; i < paramList.size(); i++)
        {
            ChannelItem localChannelItem = (ChannelItem)paramList.get(i);
            // Same renumbering as saveOtherChannel, but marks the rows as chosen with selected 1.
            localChannelItem.setOrderId(Integer.valueOf(i));
            localChannelItem.setSelected(Integer.valueOf(1));
            channelDao.addCache(localChannelItem);
        }
    }

    public void updateSingleChannel(ChannelItem channelItem, String id)
    {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put("name", channelItem.getName());
        // The new values include id itself, so the row matched by the id argument can be given a
        // different id.
        localContentValues.put("id", Integer.valueOf(channelItem.getId()));
        localContentValues.put("orderId", Integer.valueOf(channelItem.getOrderId()));
        localContentValues.put("selected",channelItem.getSelected());
        localContentValues.put("sort", channelItem.getSort());
        String[] arrayOfString = new String[1];
        arrayOfString[0] = id;
        channelDao.updateCache(localContentValues, "id=?", arrayOfString);
    }
}
