/*
 * Listens to one comment row's expandable text view. It stores the expand state on val$bean, and
 * on a click it opens the comment action popup. A status of "1" shows CommonUtil's toast and stops
 * before any popup. isSelf is 1 when the stored user_id equals the author's id, and 0 otherwise.
 */
package com.callatra.adapter;

import android.view.View;

import com.callatra.bean.CommentBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.MyExpendView;
import com.callatra.widget.PopupWin5Comment;

class CircleInfoAdapter$10 implements MyExpendView.OnExpandStateChangeListener {
    final CircleInfoAdapter this$0;
    final CommentBean.DataBean.HotBean val$bean;

    CircleInfoAdapter$10(CircleInfoAdapter this$0, CommentBean.DataBean.HotBean hotBean) {
        this.this$0 = this$0;
        this.val$bean = hotBean;
    }

    @Override
    public void onExpandStateChanged(boolean is_show) {
        this.val$bean.setIs_showValue(is_show);
    }

    @Override
    public void onClickStateChange(View view) {
        int isSelf = SharePreferencesUtils.readStrConfig("user_id", this.this$0.context).equals(this.val$bean.getUser_id()) ? 1 : 0;
        if ("1".equals(this.val$bean.getStatus())) {
            CommonUtil.mToastShow(this.this$0.context);
            return;
        }
        String nickname = this.val$bean.getNickname();
        // Concatenating with "" turns the anonymity value into the String form the popup takes.
        String anonymous = "" + this.val$bean.getIs_anonymous();
        // The clicked view is both the popup's anchor and the anchor later used by the action
        // handler.
        new PopupWin5Comment(this.this$0.context, nickname, isSelf, anonymous, this.val$bean.getDelete_skill(), new CircleInfoAdapter$10$1(this, view)).showPopUp(view);
    }
}
