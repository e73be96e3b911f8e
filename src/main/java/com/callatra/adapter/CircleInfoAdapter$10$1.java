/*
 * Carries out the row picked in the comment action popup for val$bean, the comment held by this$1.
 * Rows open input dialogs or popups for reply, edit, admin edit, ban and report. Other rows call
 * adapter methods such as deleteComm, getUserInfo and putDigest, copy the text, or toggle the
 * essence flag. Popups are anchored at val$view, and their results come back through the nested $1
 * to $6 callbacks.
 */
package com.callatra.adapter;

import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.callatra.bean.CommentBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.widget.DialogAdminInput;
import com.callatra.widget.DialogInput;
import com.callatra.widget.PopupBianjiComWindow;
import com.callatra.widget.PopupComWindow;

import java.util.List;

class CircleInfoAdapter$10$1 implements onDialogShareClickListener {
    final CircleInfoAdapter$10 this$1;
    /**
     * The view the menu was opened from; popups created here are anchored to it.
     */
    final View val$view;

    CircleInfoAdapter$10$1(CircleInfoAdapter$10 this$1, View view) {
        this.this$1 = this$1;
        this.val$view = view;
    }

    @Override
    public void onclickIntBack(int position) {
        int i;
        // i is declared outside the switch and reused by both loops in case 5.
        switch (position) {
            case 0:
                // Row 0 starts a reply with empty initial text and a hint built from the author's
                // nickname.
                new DialogInput(this.this$1.this$0.context, new CircleInfoAdapter$10$1$1(this), "", "回复" + this.this$1.val$bean.getNickname(), this.this$1.this$0.isNewComzantong).show();
                return;
            case 1:
                // An ADMIN_CONTENT setting of "1" opens the admin edit menu for time, content and
                // counts. Any other value gets only the text and image editor.
                if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", this.this$1.this$0.context).equals("1")) {
                    new PopupBianjiComWindow(this.this$1.this$0.mActivity, new CircleInfoAdapter$10$1$2(this)).showPopUp(this.val$view);
                    return;
                } else {
                    new DialogInput(this.this$1.this$0.context, new CircleInfoAdapter$10$1$3(this), this.this$1.val$bean.getContent(), "正在编辑" + this.this$1.val$bean.getNickname() + "的评论...", this.this$1.this$0.isNewComzantong, this.this$1.val$bean.getC_imgs().getB_img(), this.this$1.val$bean.getC_imgs().getS_img(), 1, this.this$1.val$bean.getC_imgs().getVideoId()).show();
                    return;
                }
            case 2:
                // Deletion also passes the reply's primary id, with the same type 2 that the edit
                // paths use.
                this.this$1.this$0.deleteComm(this.this$1.val$bean.getId(), this.this$1.val$bean.getReply_primary_id(), 2, this.this$1.val$bean);
                return;
            // Row 3 copies the plain text through android.text.ClipboardManager. The 0 given to
            // makeText is Toast.LENGTH_SHORT.
            case 3:
                ((ClipboardManager) this.this$1.this$0.context.getSystemService("clipboard")).setText(this.this$1.val$bean.getContent());
                Toast.makeText(this.this$1.this$0.context, "复制成功", 0).show();
                return;
            case 4:
                // Row 4 looks up the author's profile by user id.
                this.this$1.this$0.getUserInfo(this.this$1.this$0.context, this.this$1.val$bean.getUser_id());
                return;
            case 5:
                int i2;
                List<CommentBean.DataBean.HotBean.ReplyBean> replys;
                // Row 5 toggles the essence flag: "1" becomes "0", and any other value becomes
                // "1".
                if (this.this$1.val$bean.getIs_essence().equals("1")) {
                    try {
                        this.this$1.val$bean.setIs_essence("0");
                        // The same comment can also appear in another row's reply list. So every
                        // HotBean's replies are scanned by id and flipped too, which keeps the
                        // copies in step before the redraw.
                        for (i = 0; i < this.this$1.this$0.list.size(); i++) {
                            replys = ((CommentBean.DataBean.HotBean) this.this$1.this$0.list.get(i)).getReply();
                            if (replys != null && replys.size() > 0) {
                                for (i2 = 0; i2 < replys.size(); i2++) {
                                    if (this.this$1.val$bean.getId().equals(replys.get(i2).getId())) {
                                        replys.get(i2).setIs_essence("0");
                                    }
                                }
                            }
                        }
                        // An exception in the scan is only printed; the toast below still shows.
                        this.this$1.this$0.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Unmarking only changes local state and shows a toast; this branch sends no
                    // request.
                    Toast.makeText(this.this$1.this$0.context, "取消加精成功", 0).show();
                    return;
                }
                try {
                    this.this$1.val$bean.setIs_essence("1");
                    for (i = 0; i < this.this$1.this$0.list.size(); i++) {
                        replys = ((CommentBean.DataBean.HotBean) this.this$1.this$0.list.get(i)).getReply();
                        if (replys != null && replys.size() > 0) {
                            for (i2 = 0; i2 < replys.size(); i2++) {
                                if (this.this$1.val$bean.getId().equals(replys.get(i2).getId())) {
                                    replys.get(i2).setIs_essence("1");
                                }
                            }
                        }
                    }
                    this.this$1.this$0.notifyDataSetChanged();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // putDigest runs after the local update, even if the scan threw.
                this.this$1.this$0.putDigest(this.this$1.val$bean.getId());
                return;
            case 6:
                // Row 6 opens the admin dialog prefilled with the timestamp, content and both
                // counts; its result goes to $4.
                new DialogAdminInput(this.this$1.this$0.context, new CircleInfoAdapter$10$1$4(this), this.this$1.val$bean.getCtime_timestamp(), this.this$1.val$bean.getContent(), this.this$1.val$bean.getPraise_num(), this.this$1.val$bean.getOppose_num()).show();
                return;
            case 7:
                // Row 7 starts the two-step ban flow: the type is picked here and the reason in
                // $5.
                new PopupComWindow(this.this$1.this$0.mActivity, "请选择封禁类型", "", 1, new CircleInfoAdapter$10$1$5(this)).showPopUp(this.val$view);
                return;
            case 8:
                // Row 8 asks for a report reason with mode 2; $6 sends it.
                new PopupComWindow(this.this$1.this$0.mActivity, "欢迎举报,请选择举报理由", "（被举报的评论将及时清理）", 2, new CircleInfoAdapter$10$1$6(this)).showPopUp(this.val$view);
                return;
            default:
                return;
        }
    }
}
