/*
 * Links one hot comment bean to its expandable view. A tap opens the comment's action popup,
 * anchored on the tapped view. Expanding or collapsing writes the new state onto the bean.
 */
package com.callatra.adapter;

import android.view.View;

import com.callatra.bean.CommentBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.MyExpendView;
import com.callatra.widget.PopupWin5Comment;

class HotCommentExpandListener implements MyExpendView.OnExpandStateChangeListener {
    final MyCommentAdapter adapter;
    final CommentBean.DataBean.HotBean bean;

    HotCommentExpandListener(MyCommentAdapter adapter, CommentBean.DataBean.HotBean hotBean) {
        this.adapter = adapter;
        this.bean = hotBean;
    }

    @Override
    public void onClickStateChange(View view) {
        // 1 when the comment belongs to the logged-in user
        int i;
        // Compares the stored user_id config with the comment author's id.
        if (SharePreferencesUtils.readStrConfig("user_id", adapter.mContext).equals(bean.getUser_id())) {
            i = 1;
        } else {
            i = 0;
        }
        // A status of "1" shows the shared toast from CommonUtil instead of the popup; any other
        // status, null included, opens the popup.
        if ("1".equals(bean.getStatus())) {
            CommonUtil.mToastShow(adapter.mContext);
        } else {
            // The anonymous flag is turned into a string by concatenation, and the tapped view
            // becomes the anchor for every later popup in this chain.
            PopupWin5Comment popupWin5Comment = new PopupWin5Comment(adapter.mContext, bean.getNickname(), i, "" + bean.getIs_anonymous(), bean.getDelete_skill(), new HotCommentActionListener(this, view));
            popupWin5Comment.showPopUp(view);
        }
    }

    @Override
    public void onExpandStateChanged(boolean isExpanded) {
        // The expanded state is kept on the bean rather than in the view.
        bean.setIs_showValue(isExpanded);
    }
}
