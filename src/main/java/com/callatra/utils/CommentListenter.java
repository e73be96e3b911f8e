package com.callatra.utils;

import android.view.View;

import com.callatra.bean.CommentBean;

/**
 * The actions on the replies shown under a comment (the floor view): oppose, praise, support,
 * reply, and a tap on a reply.
 */
public interface CommentListenter {

	void commListOppose(String module_type, String is_oppose, String id, String obj_id);

	void commListPraise(String module_type, String is_praise, View view, String id, String obj_id);

	/** The reply was praised already. */
	void commListPraiseFaile();

	void commListReply(CommentBean.DataBean.HotBean.ReplyBean reply, View view);

	/** Support goes the way of praise; listeners that do not offer it need not implement it. */
	default void commListSupport(String module_type, String is_support, String id, String obj_id) {
	}

	void commentListenerData(CommentBean.DataBean.HotBean.ReplyBean reply, View view);
}
