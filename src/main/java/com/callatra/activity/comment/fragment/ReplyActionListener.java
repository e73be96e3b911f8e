package com.callatra.activity.comment.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.callatra.ProjectApp;
import com.callatra.bean.CommentBean.DataBean.HotBean;
import com.callatra.bean.CommentBean.DataBean.HotBean.ReplyBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.HttpRequstData;
import com.callatra.interfaceclass.OnClickbianjiListenter;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.DialogAdminInput;
import com.callatra.widget.DialogInput;
import com.callatra.widget.PopInputWindow;
import com.callatra.widget.PopupBianjiComWindow;
import com.callatra.widget.PopupComWindow;

/**
 * Runs the action picked in the reply popup. The pos values are 0 reply, 1 edit, 2 delete, 3 copy,
 * 4 profile, 6 admin edit, 7 ban and 8 report. Any other value does nothing.
 */
class ReplyActionListener implements onDialogShareClickListener {
   final  HotCommentListener listener;
   final ReplyBean replyBean;
   final String replyPrimary;
   final HotBean mHotbean;
   final View view;

    /**
     * replyPrimaryId is used only for delete. view anchors every popup opened from here.
     */
    ReplyActionListener(final HotCommentListener listener, final ReplyBean replyBean, final String replyPrimaryId, final HotBean hotBean, final View view) {
        this.listener = listener;
        this.replyBean = replyBean;
        this.replyPrimary = replyPrimaryId;
        this.mHotbean = hotBean;
      this.view=view;
    }

    @Override
    public void onclickIntBack(int pos) {
        switch (pos) {
            case 0: //回复
                // This reuses ReplyInputListener, so the reply is sent exactly as one typed from
                // the hot comment list. The flag is true only for module types "1" and "4".
                DialogInput dialogInput = new DialogInput(listener.outer.this$0.getActivity(), new ReplyInputListener(listener, replyBean), "", "回复" + replyBean.getNickname(),
                        replyBean.getModule_type().equals("1") || replyBean.getModule_type().equals("4"));
                dialogInput.show();
                break;
            case 3: //复制
                // On SDK levels above 11, the reply content goes onto the clipboard as plain text.
                if (Build.VERSION.SDK_INT > 11) {
                    ClipboardManager cmb = (ClipboardManager) listener.outer.this$0.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Simple text", replyBean.getContent());
                    cmb.setPrimaryClip(mClipData);
                } else {

                    android.text.ClipboardManager cmb = (android.text.ClipboardManager) listener.outer.this$0.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cmb.hasText()) {
                        cmb.getText();
                    }
                }

                // The toast is shown whichever branch ran.
                Toast.makeText(listener.outer.this$0.getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case 4: //查看个人资料
                listener.outer.this$0.getUserInfo(listener.outer.this$0.getActivity(), replyBean.getUser_id());
                break;
            case 1: //修改

                // Status "1" blocks editing before any editor opens.
                if ("1".equals(replyBean.getStatus())){
                    CommonUtil.mToastShow(listener.outer.this$0.getActivity());
                    return;
                }
                String is_adminStr= SharePreferencesUtils.readStrConfig("ADMIN_CONTENT",listener.outer.this$0.getActivity());
                // "1" in ADMIN_CONTENT opens the admin field menu. Any other value opens the plain
                // content editor.
                if (is_adminStr.equals("1")){
                    PopupBianjiComWindow popupBianjiComWindow = new PopupBianjiComWindow(listener.outer.this$0.getActivity(), new OnClickbianjiListenter() {
                        @Override
                        public void mBianjiData(int option) {
                            // 0: time, 1: content, 2: praise count, 3: oppose count
                            switch (option) {
                                case 0:
                                    // Each option replaces one field and resends the others as
                                    // they are now. For example, option 2 sends the current
                                    // timestamp and content, the input as praise_num, and the
                                    // current oppose_num.
                                    new PopInputWindow(listener.outer.this$0.getActivity(), replyBean.getCtime_timestamp(), 1,
                                            input -> listener.outer.this$0.mEdit_A_Single_Comment(replyBean.getId(), input, replyBean.getContent(),
                                                    replyBean.getPraise_num(), replyBean.getOppose_num(), null, 1, mHotbean)).showPopUp(view);
                                    break;
                                case 1:
                                    // This is the same editor as the non-admin branch. getC_imgs()
                                    // is read without a null check, and its images and video id
                                    // prefill the dialog.
                                    new DialogInput(listener.outer.this$0.getActivity(),
                                            (string, b_img, s_img) -> listener.outer.this$0.putEdit(replyBean.getId(), string, mHotbean, 1, null, b_img, s_img),
                                            replyBean.getContent(), "正在编辑" + replyBean.getNickname() + "的评论...",
                                            replyBean.getModule_type().equals("1") || replyBean.getModule_type().equals("4"),
                                            replyBean.getC_imgs().getB_img(), replyBean.getC_imgs().getS_img(), 1, replyBean.getC_imgs().getVideoId()).show();
                                    break;
                                case 2:
                                    new PopInputWindow(listener.outer.this$0.getActivity(), replyBean.getPraise_num(), 2,
                                            input -> listener.outer.this$0.mEdit_A_Single_Comment(replyBean.getId(), replyBean.getCtime_timestamp(),
                                                    replyBean.getContent(), input, replyBean.getOppose_num(), null, 1, mHotbean)).showPopUp(view);
                                    break;
                                case 3:
                                    new PopInputWindow(listener.outer.this$0.getActivity(), replyBean.getOppose_num(), 3,
                                            input -> listener.outer.this$0.mEdit_A_Single_Comment(replyBean.getId(), replyBean.getCtime_timestamp(),
                                                    replyBean.getContent(), replyBean.getPraise_num(), input, null, 1, mHotbean)).showPopUp(view);
                                    break;
                            }
                        }
                    });
                    popupBianjiComWindow.showPopUp(view);
                }else {
                    DialogInput  dialogInput1 = new DialogInput(listener.outer.this$0.getActivity(),
                            (string, b_img, s_img) -> listener.outer.this$0.putEdit(replyBean.getId(), string, mHotbean, 1, null, b_img, s_img),
                            replyBean.getContent(), "正在编辑" + replyBean.getNickname() + "的评论...",
                            replyBean.getModule_type().equals("1") || replyBean.getModule_type().equals("4"),
                            replyBean.getC_imgs().getB_img(), replyBean.getC_imgs().getS_img(), 1, replyBean.getC_imgs().getVideoId());
                    dialogInput1.show();
                }

                break;
            case 2: //删除
                // Delete passes replyPrimary, which is taken from the hot comment and not from the
                // reply.
                listener.outer.this$0.deleteComment(replyBean.getId(), replyBean.getObj_id(), replyPrimary, 1, mHotbean,replyBean.getModule_type());
                break;
            case 6:
                // Case 6 edits the timestamp, content, praise count and oppose count in one
                // dialog.
                DialogAdminInput mAdminDialog=new DialogAdminInput(listener.outer.this$0.getActivity(),
                        (timestamp, content, support, oppose) -> listener.outer.this$0.mEdit_A_Single_Comment(replyBean.getId(), timestamp, content, support, oppose, null, 1, mHotbean),
                        replyBean.getCtime_timestamp(),replyBean.getContent(),replyBean.getPraise_num(),replyBean.getOppose_num());
                mAdminDialog.show();
                break;
            case 7: //封禁
                // A ban takes two steps: pick a type, then pick a reason. Both windows are closed
                // before postBannedData gets the user id, reason and type, in that order.
                PopupComWindow menuWindow = new PopupComWindow(listener.outer.this$0.getActivity(), "请选择封禁类型", "", 1,
                        (banType, typeWindow) -> new PopupComWindow(listener.outer.this$0.getActivity(), "请选择封禁理由", "", 3,
                                (reason, reasonWindow) -> {
                                    if (typeWindow != null && typeWindow.isShowing()) {
                                        typeWindow.dismiss();
                                    }
                                    if (reasonWindow != null && reasonWindow.isShowing()) {
                                        reasonWindow.dismiss();
                                    }
                                    HttpRequstData.getIntance(ProjectApp.instance()).postBannedData(replyBean.getUser_id(), reason, banType);
                                }).showPopUp(view));
                menuWindow.showPopUp(view);
                break;
            case 8: //举报
                PopupComWindow popupComWindow = new PopupComWindow(listener.outer.this$0.getActivity(), "欢迎举报,请选择举报理由", "（被举报的评论将及时清理）", 2,
                        (reason, reportWindow) -> {
                            // reportWindow is null-checked before it is dismissed.
                            if (reportWindow != null && reportWindow.isShowing()) {
                                reportWindow.dismiss();
                            }
                        });
                popupComWindow.showPopUp(view);
                break;
        }
    }
}
