/*
 * Turns the option index picked in a hot comment's action popup into an action: reply, edit,
 * delete, copy the text, fetch the author's info, toggle the essence flag, or open the ban or
 * report picker. It reads the adapter and comment bean through the HotCommentExpandListener that
 * created it. It also passes itself to each follow-up listener, so every later step reaches the
 * same bean, adapter and anchor view. Index 6 and any index not listed do nothing.
 */
package com.callatra.adapter;

import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.callatra.bean.CommentBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.widget.DialogInput;
import com.callatra.widget.PopupBianjiComWindow;
import com.callatra.widget.PopupComWindow;

import java.util.List;

class HotCommentActionListener implements onDialogShareClickListener {
    /**
     * Source of the adapter and the comment bean that every branch reads or changes.
     */
    final HotCommentExpandListener expand;
    /**
     * Anchor for the follow-up popups; the input dialogs are shown without it.
     */
    final View view;

    HotCommentActionListener(HotCommentExpandListener expand, View view) {
        this.expand = expand;
        this.view = view;
    }

    @Override
    public void onclickIntBack(int i) {
        switch (i) {
            case 0:
                // The last argument is true only when the module type is "1" or "4"; the hint is a
                // fixed prefix followed by the author's nickname.
                DialogInput dialogInput = new DialogInput(expand.adapter.mContext, new HotCommentReplyListener(this), "", "回复" + expand.bean.getNickname(), expand.bean.getModule_type().equals("1") || expand.bean.getModule_type().equals("4"));
                dialogInput.show();
                return;

            case 1:
                // When the stored ADMIN_CONTENT config equals "1", a popup first lets the user
                // pick which field to edit; otherwise the editor dialog opens directly on the
                // comment text.
                if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", expand.adapter.mContext).equals("1")) {
                    PopupBianjiComWindow popupBianjiComWindow = new PopupBianjiComWindow(expand.adapter.a, new HotCommentEditOptionListener(this));
                    popupBianjiComWindow.showPopUp(view);
                    return;
                }
                // The dialog is prefilled with the current content and with the big image, small
                // image and video id from getC_imgs, and uses the same module-type flag rule as
                // the reply dialog.
                DialogInput dialogInput2 = new DialogInput(expand.adapter.mContext, new HotCommentEditDialogListener(this), expand.bean.getContent(), "正在编辑" + expand.bean.getNickname() + "的评论...", expand.bean.getModule_type().equals("1") || expand.bean.getModule_type().equals("4"), expand.bean.getC_imgs().getB_img(), expand.bean.getC_imgs().getS_img(), 1, expand.bean.getC_imgs().getVideoId());
                dialogInput2.show();
                return;

            case 2:
                MyCommentAdapter myCommentAdapter = expand.adapter;
                String module_type = expand.bean.getModule_type();
                String id = expand.bean.getId();
                String reply_primary_id = expand.bean.getReply_primary_id();
                // The same constant 2 is passed by the hot-comment edit listeners to putEdit and
                // mBianjiDataVisition.
                Integer num = 2;
                myCommentAdapter.deleteComm(module_type, id, reply_primary_id, num, expand.bean, expand.bean.getObj_id());
                return;

            // Copies the content through the text-only android.text.ClipboardManager, obtained by
            // the "clipboard" service name, then shows a short toast.
            case 3:
                ((ClipboardManager) expand.adapter.mContext.getSystemService("clipboard")).setText(expand.bean.getContent());
                Toast.makeText(expand.adapter.mContext, "复制成功", Toast.LENGTH_SHORT).show();
                return;

            case 4:
                expand.adapter.getUserInfo(expand.adapter.mContext, expand.bean.getUser_id());
                return;

            case 5:
                // Toggle the essence flag and mirror it onto matching replies
                if (expand.bean.getIs_essence().equals("1")) {
                    expand.bean.setIs_essence("0");
                    // Scans every hot comment's reply list for entries whose id equals this bean's
                    // id, so the same comment shown as a reply gets the same flag; null or empty
                    // reply lists are skipped.
                    for (int i2 = 0; i2 < expand.adapter.mHotBean.size(); i2++) {
                        List<CommentBean.DataBean.HotBean.ReplyBean> reply = ((CommentBean.DataBean.HotBean) expand.adapter.mHotBean.get(i2)).getReply();
                        if (reply != null && reply.size() > 0) {
                            for (int i3 = 0; i3 < reply.size(); i3++) {
                                if (expand.bean.getId().equals(reply.get(i3).getId())) {
                                    reply.get(i3).setIs_essence("0");
                                }
                            }
                        }
                    }
                    // Clearing the flag only redraws the list and shows a toast; unlike setting
                    // it, this branch makes no putDigest call.
                    expand.adapter.notifyDataSetChanged();
                    Toast.makeText(expand.adapter.mContext, "取消加精成功", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any value other than "1", "0" included, counts as not essence and is switched to
                // "1".
                expand.bean.setIs_essence("1");
                for (int i4 = 0; i4 < expand.adapter.mHotBean.size(); i4++) {
                    List<CommentBean.DataBean.HotBean.ReplyBean> reply2 = ((CommentBean.DataBean.HotBean) expand.adapter.mHotBean.get(i4)).getReply();
                    if (reply2 != null && reply2.size() > 0) {
                        for (int i5 = 0; i5 < reply2.size(); i5++) {
                            if (expand.bean.getId().equals(reply2.get(i5).getId())) {
                                reply2.get(i5).setIs_essence("1");
                            }
                        }
                    }
                }
                expand.adapter.notifyDataSetChanged();
                // putDigest gets the comment id and object id only after the local flag is set and
                // the list is redrawn.
                expand.adapter.putDigest(expand.bean.getId(), expand.bean.getObj_id());
                return;

            // Index 6 falls into the default branch and does nothing.
            case 6:
            default:
                return;

            case 7:
                // First step of banning: the mode-1 picker sends the chosen type to
                // HotCommentBanTypeListener, which then asks for a reason.
                PopupComWindow popupComWindow = new PopupComWindow(expand.adapter.a, "请选择封禁类型", "", 1, new HotCommentBanTypeListener(this));
                popupComWindow.showPopUp(view);
                return;

            case 8:
                // The mode-2 picker sends the chosen reason to HotCommentReportListener, which
                // posts the report.
                PopupComWindow popupComWindow2 = new PopupComWindow(expand.adapter.a, "欢迎举报,请选择举报理由", "（被举报的评论将及时清理）", 2, new HotCommentReportListener(this));
                popupComWindow2.showPopUp(view);
                return;
        }
    }
}
