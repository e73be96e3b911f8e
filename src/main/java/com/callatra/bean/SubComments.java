/*
 * Wraps a list of second-level comment replies and gives indexed access, size, iteration and the
 * floor number of the last reply.
 */
package com.callatra.bean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 二级评论list
 */
public class SubComments {

    private List<CommentBean.DataBean.HotBean.ReplyBean> list;

    public SubComments(List<CommentBean.DataBean.HotBean.ReplyBean> list) {
        // Starting from an empty list means a null argument leaves size() at 0; a non-null
        // argument replaces it with the caller's own list, not a copy.
        this.list = new ArrayList<>();
        if (null != list) {
            if (this.list.size() > 0) {
                this.list.clear();
            }
            this.list = list;
        }
    }

    public CommentBean.DataBean.HotBean.ReplyBean get(int position) {
        return list.get(position);
    }

    public int size() {
        return (null == list) ? 0 : list.size();
    }

    public Iterator<CommentBean.DataBean.HotBean.ReplyBean> iterator() {
        return (null == list) ? null : list.iterator();
    }

    /**
     * Takes the last reply's floor number; on an empty list the index is -1 and get throws
     * IndexOutOfBoundsException.
     */
    public String getFloorNum() {
        return list.get(list.size() - 1).getFloor_num();
    }
}
