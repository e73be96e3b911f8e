/*
 * Acts on the index picked from a comment's action menu, using the adapter and comment bean held
 * by MyCommentAdapter$12. The actions are reply, edit, delete, copy, open the author's profile,
 * toggle the essence flag, ban and report. The essence toggle changes the bean in place, copies
 * the flag into matching replies inside mHotBean, then refreshes the list. Index 6 and any index
 * not listed do nothing.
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

class MyCommentAdapter$12$1 implements onDialogShareClickListener {
    final MyCommentAdapter$12 outer;
    /**
     * The tapped comment view; every popup opened here is anchored to it.
     */
    final View view;

    MyCommentAdapter$12$1(MyCommentAdapter$12 paramMyCommentAdapter$12, View paramView) {
        this.outer = paramMyCommentAdapter$12;
        this.view = paramView;
    }

    @Override
    public void onclickIntBack(int paramInt) {
        switch (paramInt) {
            case 0:
                // The last argument is true only when the module type is "1" or "4". A null module
                // type would throw on equals here.
                new DialogInput(this.outer.adapter.mContext, new MyCommentAdapter$12$1$1(this), "", "回复" + this.outer.bean.getNickname(), this.outer.bean.getModule_type().equals("1") || this.outer.bean.getModule_type().equals("4")).show();
                return;
            case 1:
                // A stored ADMIN_CONTENT value of "1" replaces the plain edit dialog with the
                // PopupBianjiComWindow menu.
                if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", this.outer.adapter.mContext).equals("1")) {
                    new PopupBianjiComWindow(this.outer.adapter.activity, new MyCommentAdapter$12$1$2(this)).showPopUp(this.view);
                    return;
                }
                // Prefills the dialog with the current text, the big and small images and the
                // video id. On this path getC_imgs() must not return null.
                DialogInput dialogInput = new DialogInput(this.outer.adapter.mContext, new MyCommentAdapter$12$1$3(this), this.outer.bean.getContent(), "正在编辑" + this.outer.bean.getNickname() + "的评论...", this.outer.bean.getModule_type().equals("1") || this.outer.bean.getModule_type().equals("4"), this.outer.bean.getC_imgs().getB_img(), this.outer.bean.getC_imgs().getS_img(), 1, this.outer.bean.getC_imgs().getVideoId());
                dialogInput.show();
                return;
            case 2:
                this.outer.adapter.deleteComm(this.outer.bean.getModule_type(), this.outer.bean.getId(), this.outer.bean.getReply_primary_id(), 2, this.outer.bean, this.outer.bean.getObj_id());
                return;
            case 3:
                ((ClipboardManager) this.outer.adapter.mContext.getSystemService("clipboard")).setText(this.outer.bean.getContent());
                // The comment text was placed on the clipboard just above; this toast only
                // confirms it.
                Toast.makeText(this.outer.adapter.mContext, "复制成功", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                this.outer.adapter.getUserInfo(this.outer.adapter.mContext, this.outer.bean.getUser_id());
                return;
            case 5:
                // 加精/取消加精，并同步回复列表中的同一条评论
                if (this.outer.bean.getIs_essence().equals("1")) {
                    // Reaching here means the flag was "1", so the comment becomes unmarked. A
                    // null flag would already have thrown on equals.
                    this.outer.bean.setIs_essence("0");
                    // The same comment can appear as a reply under any hot entry, so every reply
                    // list is scanned. Each reply with an equal id gets the same flag; a comment
                    // shown as a reply under two entries is updated in both.
                    for (int i = 0; i < this.outer.adapter.mHotBean.size(); i++) {
                        List<CommentBean.DataBean.HotBean.ReplyBean> replyBeans = ((CommentBean.DataBean.HotBean) this.outer.adapter.mHotBean.get(i)).getReply();
                        if (replyBeans != null && replyBeans.size() > 0)
                            for (int i2 = 0; i2 < replyBeans.size(); i2++) {
                                if (this.outer.bean.getId().equals(replyBeans.get(i2).getId()))
                                    replyBeans.get(i2).setIs_essence("0");
                            }
                    }
                    // A single refresh after all copies have changed, so the list redraws with the
                    // new flag everywhere.
                    this.outer.adapter.notifyDataSetChanged();
                    Toast.makeText(this.outer.adapter.mContext, "取消加精成功", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any flag other than "1", such as "0" or an empty string, counts as unmarked and
                // becomes marked.
                this.outer.bean.setIs_essence("1");
                for (int i = 0; i < this.outer.adapter.mHotBean.size(); i++) {
                    List<CommentBean.DataBean.HotBean.ReplyBean> replyBeans = ((CommentBean.DataBean.HotBean) this.outer.adapter.mHotBean.get(i)).getReply();
                    if (replyBeans != null && replyBeans.size() > 0)
                        for (int i2 = 0; i2 < replyBeans.size(); i2++) {
                            if (this.outer.bean.getId().equals(replyBeans.get(i2).getId()))
                                replyBeans.get(i2).setIs_essence("1");
                        }
                }
                this.outer.adapter.notifyDataSetChanged();
                // Only this marking branch calls putDigest, passing the comment and object ids
                // after the local update.
                this.outer.adapter.putDigest(this.outer.bean.getId(), this.outer.bean.getObj_id());
                return;
            case 7:
                // Mode 1 popup for the ban type. Its choice goes to MyCommentAdapter$12$1$4, which
                // then asks for the reason.
                new PopupComWindow(this.outer.adapter.activity, "请选择封禁类型", "", 1, new MyCommentAdapter$12$1$4(this)).showPopUp(this.view);
                return;
            case 8:
                // Mode 2 popup listing report reasons; MyCommentAdapter$12$1$5 submits the choice.
                new PopupComWindow(this.outer.adapter.activity, "欢迎举报,请选择举报理由", "（被举报的评论将及时清理）", 2, new MyCommentAdapter$12$1$5(this)).showPopUp(this.view);
                return;
            default:
                return;
        }
    }
}
