/*
 * Handles the admin popup for editing a reply comment's fields: index 0 edits the timestamp, 1 the
 * text and media, 2 the praise count and 3 the oppose count. Each number field opens a
 * PopInputWindow prefilled with the current value and a mode matching the field. Its reply input
 * listener then sends the whole record back through the adapter. Any other index does nothing.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnClickbianjiListenter;
import com.callatra.widget.DialogInput;
import com.callatra.widget.PopInputWindow;

class ReplyCommentEditOptionListener implements OnClickbianjiListenter {
    final ReplyCommentActionListener action;

    ReplyCommentEditOptionListener(ReplyCommentActionListener action) {
        this.action = action;
    }

    @Override
    public void mBianjiData(int i) {
        switch (i) {
            case 0:
                // Mode 1 is the timestamp editor; the new value goes to
                // ReplyCommentTimeInputListener.
                PopInputWindow popInputWindow = new PopInputWindow(action.expand.adapter.mContext, action.expand.bean.getCtime_timestamp(), 1, new ReplyCommentTimeInputListener(this));
                popInputWindow.showPopUp(action.view);
                break;
            case 1:
                // The module-type flag is true only for "1" or "4"; the result goes to
                // ReplyCommentContentDialogListener.
                DialogInput dialogInput = new DialogInput(action.expand.adapter.mContext, new ReplyCommentContentDialogListener(this), action.expand.bean.getContent(), "正在编辑" + action.expand.bean.getNickname() + "的评论...", action.expand.bean.getModule_type().equals("1") || action.expand.bean.getModule_type().equals("4"), action.expand.bean.getC_imgs().getB_img(), action.expand.bean.getC_imgs().getS_img(), 1, action.expand.bean.getC_imgs().getVideoId());
                dialogInput.show();
                break;
            case 2:
                // Modes 2 and 3 prefill the praise and oppose counts; each listener sends the
                // other fields back with their current values.
                PopInputWindow popInputWindow2 = new PopInputWindow(action.expand.adapter.mContext, action.expand.bean.getPraise_num(), 2, new ReplyCommentPraiseInputListener(this));
                popInputWindow2.showPopUp(action.view);
                break;
            case 3:
                PopInputWindow popInputWindow3 = new PopInputWindow(action.expand.adapter.mContext, action.expand.bean.getOppose_num(), 3, new ReplyCommentOpposeInputListener(this));
                popInputWindow3.showPopUp(action.view);
                break;
        }
    }
}
