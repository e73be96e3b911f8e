package com.callatra.activity.comment.fragment;

import android.content.ClipData;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.callatra.bean.CommentBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.widget.DialogAdminInput;
import com.callatra.widget.DialogInput;
import com.callatra.widget.PopupBianjiComWindow;
import com.callatra.widget.PopupComWindow;

/**
 * Handles the choice made in the comment's long-press menu. The int is the menu position, and each
 * case opens one follow-up dialog or action.
 */
class DiscussFragment$5$9$1 implements onDialogShareClickListener {
    final DiscussFragment$5$9 outerListener;

    final View view;

    DiscussFragment$5$9$1(DiscussFragment$5$9 discussFragment$5$9, View view) {
        this.outerListener = discussFragment$5$9;
        this.view = view;
    }

    /**
     * Position 5 and any unknown position do nothing.
     */
    @Override // com.callatra.interfaceclass.onDialogShareClickListener
    public void onclickIntBack(int i) {
    switch (i) {
        case 0:
            // The last flag is true only for module type "1" or "4". getModule_type() must not be
            // null, or equals() throws.
            DialogInput dialogInput = new DialogInput(this.outerListener.outerAdapter.fragment.getActivity(), new DiscussFragment$5$9$1$1(this), "", "回复" + this.outerListener.bean.getNickname(), this.outerListener.bean.getModule_type().equals("1") || this.outerListener.bean.getModule_type().equals("4"));
            dialogInput.show();
            return;
        case 1:
            // ADMIN_CONTENT equal to "1" marks an admin. Admins get the edit popup; everyone else
            // edits in place through DialogInput.
            if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", this.outerListener.outerAdapter.fragment.getActivity()).equals("1")) {
                new PopupBianjiComWindow(this.outerListener.outerAdapter.fragment.getActivity(), new DiscussFragment$5$9$1$2(this)).showPopUp(this.view);
                return;
            } else {
                // The dialog is prefilled with the current text, images and video id. getC_imgs()
                // must be non-null here. Its video id was set during binding.
                DialogInput dialogInput2 = new DialogInput(this.outerListener.outerAdapter.fragment.getActivity(), new DiscussFragment$5$9$1$3(this), this.outerListener.bean.getContent(), "正在编辑" + this.outerListener.bean.getNickname() + "的评论...", this.outerListener.bean.getModule_type().equals("1") || this.outerListener.bean.getModule_type().equals("4"), this.outerListener.bean.getC_imgs().getB_img(), this.outerListener.bean.getC_imgs().getS_img(), 1, this.outerListener.bean.getC_imgs().getVideoId());

                dialogInput2.show();
                return;
            }
        case 2:
            DiscussFragment discussFragment = this.outerListener.outerAdapter.fragment;
            String id = this.outerListener.bean.getId();
            String obj_id = this.outerListener.bean.getObj_id();
            String reply_primary_id = this.outerListener.bean.getReply_primary_id();
            CommentBean.DataBean.HotBean hotBean = this.outerListener.bean;
            // The comment id, object id and primary reply id are passed together with the bean.
            // The bean is passed so the fragment can update the row.
            discussFragment.deleteComment(id, obj_id, reply_primary_id, 2, hotBean, hotBean.getModule_type());
            return;
        case 3:
            // The ClipData clipboard is used only above API 11.
            if (Build.VERSION.SDK_INT > 11) {
                android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) this.outerListener.outerAdapter.fragment.getActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Simple text", this.outerListener.bean.getContent());
                clipboardManager.setPrimaryClip(clipData);
            } else {
                android.text.ClipboardManager clipboardManager2 = (android.text.ClipboardManager) this.outerListener.outerAdapter.fragment.getActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                if (clipboardManager2.hasText()) {
                    clipboardManager2.getText();
                }
            }
            Toast.makeText(this.outerListener.outerAdapter.fragment.getActivity(), "复制成功", 0).show();
            return;
        case 4:
            DiscussFragment discussFragment2 = this.outerListener.outerAdapter.fragment;
            DiscussFragment discussFragment3 = this.outerListener.outerAdapter.fragment;
            discussFragment2.getUserInfo(discussFragment3.getActivity(), this.outerListener.bean.getUser_id());
            return;
        case 5:
        default:
            return;
        case 6:
            // The admin dialog starts from the current timestamp, text and praise/oppose counts.
            new DialogAdminInput(this.outerListener.outerAdapter.fragment.getActivity(), new DiscussFragment$5$9$1$4(this), this.outerListener.bean.getCtime_timestamp(), this.outerListener.bean.getContent(), this.outerListener.bean.getPraise_num(), this.outerListener.bean.getOppose_num()).show();
            return;
        case 7:
            // Popup type 1 is the ban-type chooser. Its result goes to DiscussFragment$5$9$1$5.
            new PopupComWindow(this.outerListener.outerAdapter.fragment.getActivity(), "请选择封禁类型", "", 1, new DiscussFragment$5$9$1$5(this)).showPopUp(this.view);
            return;
        case 8:
            // Popup type 2 is the report-reason chooser. DiscussFragment$5$9$1$6 posts the chosen
            // reason.
            new PopupComWindow(this.outerListener.outerAdapter.fragment.getActivity(), "欢迎举报,请选择举报理由", "（被举报的评论将及时清理）", 2, new DiscussFragment$5$9$1$6(this)).showPopUp(this.view);
            return;
    }

    }
}
