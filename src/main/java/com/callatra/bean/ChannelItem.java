/*
 * Holds one channel as a Serializable bean. The int getters turn an unset id or orderId into 0,
 * while sort and selected stay nullable Integers. ChannelDao stores these fields as columns and
 * rebuilds them from rows.
 */
package com.callatra.bean;

import java.io.Serializable;

/**
 * One channel (a handout or circle category) as stored in the channel tables of SQLHelper.
 * selected is 1 for the user's channels and 0 for the others; orderId is the position in its list.
 */
public class ChannelItem implements Serializable {
    /**
     * A fixed version id keeps serialized items readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private Integer id;
    private String name;
    private Integer orderId;
    private Integer sort;
    private Integer selected;
    /**
     * Kept as text and stored as-is in the Today_topic_num column.
     */
    private String Today_topic_num;
    /**
     * Not among the columns that ChannelDao writes or reads back.
     */
    private String initials;

    public ChannelItem() {
    }

    /**
     * A null id reads as 0, so callers never get a null here.
     */
    public int getId() {
        return id == null ? 0 : id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * As with getId, an unset orderId reads as 0.
     */
    public int getOrderId() {
        return orderId == null ? 0 : orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public String getToday_topic_num() {
        return Today_topic_num;
    }

    public void setToday_topic_num(String today_topic_num) {
        this.Today_topic_num = today_topic_num;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    @Override
    public String toString() {
        // orderId, Today_topic_num and initials are left out of this text.
        return "ChannelItem [id=" + id + ", name=" + name + ", selected=" + selected + ", sort=" + sort + "]";
    }
}
