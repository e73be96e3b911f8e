package com.callatra.activity.comment.fragment;

import android.view.View;

import com.callatra.bean.CommentBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.MyExpendView;
import com.callatra.widget.PopupWin5Comment;

/**
 * Per-row listener for the expandable comment text. It carries the bound bean, so the menu and
 * expand state act on the right comment.
 */
class DiscussFragment$5$9 implements MyExpendView.OnExpandStateChangeListener {
    final DiscussFragment$5 outerAdapter;

    final CommentBean.DataBean.HotBean bean;

    DiscussFragment$5$9(DiscussFragment$5 discussFragment$5, CommentBean.DataBean.HotBean hotBean) {
        this.outerAdapter = discussFragment$5;
        this.bean = hotBean;
    }

    @Override // com.callatra.widget.MyExpendView.OnExpandStateChangeListener
    public void onClickStateChange(View view) {
        // This is true only when the stored user_id equals the comment author's id. It is passed
        // to the menu as 1/0.
        boolean z = SharePreferencesUtils.readStrConfig("user_id", this.outerAdapter.fragment.getActivity()).equals(this.bean.getUser_id());
        // For status "1" the menu is not shown; only a toast appears.
        if ("1".equals(this.bean.getStatus())) {
            CommonUtil.mToastShow(outerAdapter.fragment.getActivity());
        } else {

            new PopupWin5Comment(outerAdapter.fragment.getActivity(), this.bean.getNickname(), z ? 1 : 0, this.bean.getIs_anonymous() + "", this.bean.getDelete_skill(), new DiscussFragment$5$9$1(this, view)).showPopUp(view);
        }
    }

    /**
     * Stores the expand state on the bean. A recycled row then reopens in the same state, as read
     * back in convert().
     */
    @Override // com.callatra.widget.MyExpendView.OnExpandStateChangeListener
    public void onExpandStateChanged(boolean isExpanded) {
        this.bean.setIs_showValue(isExpanded);
    }
}
