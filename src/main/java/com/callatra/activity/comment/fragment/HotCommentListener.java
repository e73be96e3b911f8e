/*
 * Turns taps in the hot comment list into fragment calls and new screens. Vote callbacks flip the
 * current state string and send it to putPraise or putOppose. A reply tap opens
 * CommentReplyActivity when the reply has replies, and otherwise opens an input dialog. A menu tap
 * opens PopupWin5Comment. Dialogs and menus get a CommentMenuListener built from this object, the
 * reply, an object id, hotBean and the tapped view.
 */
package com.callatra.activity.comment.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.callatra.activity.CommentReplyActivity;
import com.callatra.bean.CommentBean.DataBean.HotBean;
import com.callatra.bean.CommentBean.DataBean.HotBean.ReplyBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommentListenter;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.DialogInput;
import com.callatra.widget.PopupWin5Comment;

/**
 * Handles the actions on one hot comment and its replies. hotBean is the comment that the replies
 * belong to, and every server call goes through hotHelper.fragment.
 */
class HotCommentListener implements CommentListenter {
   final HotCommentHelper hotHelper;
   final HotBean hotBean;

    HotCommentListener(final HotCommentHelper hotHelper, HotBean hotBean) {
        this.hotHelper = hotHelper;
        this.hotBean = hotBean;
    }

    @Override
    public void commListOppose(String id, String status, String obj_id, String module_type) {
        // The state is toggled: "0" becomes "1" and any other value becomes "0", so status "1"
        // sends "0". status must not be null.
        hotHelper.fragment.putOppose(obj_id, status.equals("0")?"1":"0", module_type, id);
    }

    @Override
    public void commListPraise(String id, String praise, View view, String obj_id, String module_type) {
        hotHelper.fragment.putPraise(obj_id, praise.equals("0")?"1":"0", module_type, id);
    }

    @Override
    public void commListPraiseFaile() {
        Toast.makeText(hotHelper.fragment.getActivity(), "您已经点赞了", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void commListSupport(String id, String status, String obj_id, String module_type) {
        // Uses the same toggle as commListPraise and also goes through putPraise.
        hotHelper.fragment.putPraise(obj_id, status.equals("0")?"1":"0", module_type, id);
    }

    @Override
    public void commListReply(ReplyBean bean, View view) {
        // reply_num must parse as an integer, or parseInt throws NumberFormatException. A count of
        // 1 or more opens the reply screen; 0 or less falls to the input dialog.
        if (Integer.parseInt(bean.getReply_num())>=1){
            Intent intent=new Intent(hotHelper.fragment.getActivity(), CommentReplyActivity.class);
            intent.putExtra("is_replybean",true);
            intent.putExtra("module_type",hotHelper.fragment.module_type);
            intent.putExtra("comment_type",hotHelper.fragment.comment_type);
            intent.putExtra("bean",bean);
            if (view==null){
                intent.putExtra("isShowVideo", "0");
            }else {
                intent.putExtra("isShowVideo", "1");
            }
            intent.putExtra("isVisiable",true);
            hotHelper.fragment.startActivity(intent);
        }else {

            // A reply with is_del "1" stops here with a toast, so no input dialog opens.
            if (bean.getIs_del().equals("1")){
                Toast.makeText(hotHelper.fragment.getActivity(), "评论已删除", Toast.LENGTH_SHORT).show();
                return;
            }
            // The title puts the reply's nickname after a fixed prefix. The flag is true only for
            // module_type "1" or "4".
            DialogInput dialogInput = new DialogInput(hotHelper.fragment.getActivity(), new ReplyInputListener(new CommentMenuListener(this, bean, bean.getReply_primary_id(), hotBean, view)), "", "回复" + bean.getNickname(),
                    hotBean.getModule_type().equals("1") || hotBean.getModule_type().equals("4"));
            dialogInput.show();
        }
    }

    @Override
    public void commentListenerData(final ReplyBean bean, View view) {
        // The object id comes from hotBean's reply_primary_id, not from the tapped reply.
        final String obj_id=hotBean. getReply_primary_id().toString();
        String user_id= SharePreferencesUtils.readStrConfig("user_id",hotHelper.fragment.getActivity());
        boolean isSelf=false;
        // isSelf is true only when the stored user_id equals the reply's author id, and it reaches
        // the menu as 1 or 0.
        if(user_id.equals(bean.getUser_id())){
            isSelf=true;
        }
        // A reply with status "1" gets CommonUtil's toast and no menu.
        if ("1".equals(bean.getStatus())){
            CommonUtil.mToastShow(hotHelper.fragment.getActivity());
            return;
        }
        if ("1".equals(bean.getStatus())){
            CommonUtil.mToastShow(hotHelper.fragment.getActivity());
            return;
        }
        PopupWin5Comment popupWin5=new PopupWin5Comment(hotHelper.fragment.getActivity(), bean.getNickname(), isSelf?1:0, bean.getIs_anonymous()+"", bean.getDelete_skill(),
                new CommentMenuListener(this, bean, obj_id, hotBean, view));

        popupWin5.showPopUp(view);
    }
}
