/*
 * Turns a choice from a reply's action menu into the matching action for one reply (ReplyBean)
 * under a hot comment. Position 0 replies, 1 edits, 2 deletes, 3 copies, 4 opens the author's
 * profile, 6 opens the admin field editor, 7 starts a ban and 8 a report; any other position does
 * nothing. Each follow-up dialog or popup gets a listener built on this object. Through these
 * fields that listener reaches the reply, the hot comment, the anchor view and, via
 * helper.hotHelper.fragment, the DiscussFragment whose activity hosts every dialog.
 */
package com.callatra.activity.comment.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.callatra.bean.CommentBean.DataBean.HotBean;
import com.callatra.bean.CommentBean.DataBean.HotBean.ReplyBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.DialogAdminInput;
import com.callatra.widget.DialogInput;
import com.callatra.widget.PopupBianjiComWindow;
import com.callatra.widget.PopupComWindow;

class CommentMenuListener implements onDialogShareClickListener {
    /**
     * The route to the DiscussFragment: every case reads helper.hotHelper.fragment.
     */
    final HotCommentListener helper;
    final ReplyBean bean;
    final String replyPrimaryId;
    final HotBean hotBean;
    final View view;

    /**
     * replyPrimaryId goes with a reply to this reply and with its delete. view anchors every popup
     * opened from here.
     */
    CommentMenuListener(HotCommentListener helper, ReplyBean bean, String replyPrimaryId, HotBean hotBean, View view) {
        this.helper = helper;
        this.bean = bean;
        this.replyPrimaryId = replyPrimaryId;
        this.hotBean = hotBean;
        this.view = view;
    }

    @Override
    public void onclickIntBack(int pos) {
        // Read once per click. Every branch uses this fragment's activity as the context for its
        // dialog, popup, toast or clipboard.
        DiscussFragment fragment = helper.hotHelper.fragment;
        switch (pos) {
            case 0: //回复
                // The flag is true only for module types "1" and "4".
                DialogInput dialogInput = new DialogInput(fragment.getActivity(), new ReplyInputListener(this), "", "回复" + bean.getNickname(),
                        bean.getModule_type().equals("1") || bean.getModule_type().equals("4"));
                dialogInput.show();
                break;
            case 3: //复制
                if (Build.VERSION.SDK_INT > 11) {
                    ClipboardManager cmb = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the reply's content as a plain-text clip labelled "Simple text". The
                    // success toast below shows after either branch.
                    ClipData mClipData = ClipData.newPlainText("Simple text", bean.getContent());
                    cmb.setPrimaryClip(mClipData);
                } else {

                    android.text.ClipboardManager cmb = (android.text.ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cmb.hasText()) {
                        cmb.getText();
                    }
                }

                Toast.makeText(fragment.getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case 4: //查看个人资料
                // Opens the profile of the reply's author, by the reply's user_id, not the hot
                // comment's author.
                fragment.getUserInfo(fragment.getActivity(), bean.getUser_id());
                break;
            case 1: //修改

                // A reply whose status is "1" cannot be edited: CommonUtil.mToastShow shows its
                // message and the method returns before any editor opens.
                if ("1".equals(bean.getStatus())){
                    CommonUtil.mToastShow(fragment.getActivity());
                    return;
                }
                // "1" in ADMIN_CONTENT opens the admin field menu. Any other value opens the plain
                // content editor, prefilled with the reply's text, images and video id.
                if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", fragment.getActivity()).equals("1")) {
                    new PopupBianjiComWindow(fragment.getActivity(), new EditOptionsClickListener(this)).showPopUp(view);
                } else {
                    new DialogInput(fragment.getActivity(), new EditContentListener(this),
                            bean.getContent(), "正在编辑" + bean.getNickname() + "的评论...",
                            bean.getModule_type().equals("1") || bean.getModule_type().equals("4"),
                            bean.getC_imgs().getB_img(), bean.getC_imgs().getS_img(), 1, bean.getC_imgs().getVideoId()).show();
                }
                break;
            case 2: //删除
                // Delete passes replyPrimaryId, which is taken from the hot comment and not from the
                // reply.
                fragment.deleteComment(bean.getId(), bean.getObj_id(), replyPrimaryId, 1, hotBean, bean.getModule_type());
                break;
            case 6:
                // Admin edit of the reply's raw fields: the dialog is prefilled with its creation
                // timestamp, content, praise count and oppose count, and EditFieldsListener
                // receives the result.
                new DialogAdminInput(fragment.getActivity(), new EditFieldsListener(this),
                        bean.getCtime_timestamp(), bean.getContent(), bean.getPraise_num(), bean.getOppose_num()).show();
                break;
            case 7: //封禁
                // A ban takes two steps: pick a type, then pick a reason (BanClickListener,
                // BanConfirmListener).
                new PopupComWindow(fragment.getActivity(), "请选择封禁类型", "", 1, new BanClickListener(this)).showPopUp(view);
                break;
            case 8: //举报
                // Popup type 2 lists report reasons, anchored on view. ReportClickListener
                // receives the chosen reason.
                new PopupComWindow(fragment.getActivity(), "欢迎举报,请选择举报理由", "（被举报的评论将及时清理）", 2, new ReportClickListener(this)).showPopUp(view);
                break;
        }
    }
}
