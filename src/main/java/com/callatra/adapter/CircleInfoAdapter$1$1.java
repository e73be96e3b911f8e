/*
 * Carries out the action picked in the PopupWin5Comment menu for one reply. It uses the reply
 * bean, its reply_primary_id, the enclosing hot bean and the anchor view captured when the menu
 * opened. Menu indexes 0 to 8 lead to reply, edit, delete, copy, user info, essence toggle, admin
 * field edit, ban and report. Dialogs and popups receive a nested listener holding this object, so
 * their results reach the adapter through outer.adapter with the same reply and hot bean.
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

class CircleInfoAdapter$1$1 implements onDialogShareClickListener {
    final  CircleInfoAdapter$1     outer;
    final  CommentBean.DataBean.HotBean.ReplyBean reply;
    final  String                  replyPrimaryId;
    final  CommentBean.DataBean.HotBean    hotBean;
    /**
     * Anchor for every popup opened from this menu.
     */
    final  View                    view;

    CircleInfoAdapter$1$1(CircleInfoAdapter$1 handler, CommentBean.DataBean.HotBean.ReplyBean replyBean, String primaryId, CommentBean.DataBean.HotBean bean, View anchor) {
        outer = handler;
        reply = replyBean;
        replyPrimaryId = primaryId;
        hotBean = bean;
        view = anchor;
    }

    @Override
    public void onclickIntBack(int which) {
        switch (which) {
            case 0:
                // Opens an empty reply dialog addressed to the reply's author;
                // CircleInfoAdapter$1$1$1 submits what is entered.
                new DialogInput(outer.adapter.context, new CircleInfoAdapter$1$1$1(this), ""
                        , "回复" + reply.getNickname(), false).show();
                break;
            case 1:
                // With ADMIN_CONTENT "1" the field-by-field admin edit menu opens; otherwise a
                // DialogInput is prefilled from the reply and needs reply.getC_imgs() present.
                if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", outer.adapter.context).equals("1")) {
                    new PopupBianjiComWindow(outer.adapter.mActivity, new CircleInfoAdapter$1$1$2(this)).showPopUp(view);
                } else {
                    new DialogInput(outer.adapter.context, new CircleInfoAdapter$1$1$3(this), reply.getContent(), "正在编辑" + reply.getNickname() + "的评论..."
                            , outer.adapter.isNewComzantong, reply.getC_imgs().getB_img(), reply.getC_imgs().getS_img(), 1, reply.getC_imgs().getVideoId()).show();
                }
                break;
            case 2:
                // 1 marks the target as a reply inside hotBean, the same flag passed to putComment
                // and putEdit.
                outer.adapter.deleteComm(reply.getId(), replyPrimaryId, 1, hotBean);
                break;
            case 3:
                ((ClipboardManager) outer.adapter.context.getSystemService("clipboard")).setText(reply.getContent());
                Toast.makeText(outer.adapter.context, "复制成功", 0).show();
                break;
            case 4:
                outer.adapter.getUserInfo(outer.adapter.context, reply.getUser_id());
                break;
            case 5:
                // Flips the essence flag locally on every top-level item and nested reply whose id
                // matches. For example, id 42 shown both as an item and inside another item's
                // replies changes in both places. Only the "0" to "1" direction calls putDigest;
                // the other direction shows a toast.
                if (reply.getIs_essence().equals("1")) {
                    try {
                        for (int i = 0; i < outer.adapter.list.size(); i++) {
                            if (reply.getId().equals(outer.adapter.list.get(i).getId())) {
                                outer.adapter.list.get(i).setIs_essence("0");
                            }

                            // Items without nested replies are skipped, so getReply() is iterated
                            // only when non-null and non-empty.
                            if (outer.adapter.list.get(i).getReply() != null && outer.adapter.list.get(i).getReply().size() > 0) {
                                for (int j = 0; j < outer.adapter.list.get(i).getReply().size(); j++) {
                                    if (reply.getId().equals(outer.adapter.list.get(i).getReply().get(j).getId())) {
                                        outer.adapter.list.get(i).getReply().get(j).setIs_essence("0");
                                    }
                                }
                            }
                        }
                        Toast.makeText(outer.adapter.context, "取消加精成功", 0).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        for (int i = 0; i < outer.adapter.list.size(); i++) {
                            if (reply.getId().equals(outer.adapter.list.get(i).getId())) {
                                outer.adapter.list.get(i).setIs_essence("1");
                            }

                            if (outer.adapter.list.get(i).getReply() != null && outer.adapter.list.get(i).getReply().size() > 0) {
                                for (int j = 0; j < outer.adapter.list.get(i).getReply().size(); j++) {
                                    if (reply.getId().equals(outer.adapter.list.get(i).getReply().get(j).getId())) {
                                        outer.adapter.list.get(i).getReply().get(j).setIs_essence("1");
                                    }
                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String id = reply.getId();
                    outer.adapter.putDigest(id);
                }

                // Runs after either branch, even when a loop was cut short by a caught exception,
                // so the list redraws with whatever flags changed.
                outer.adapter.notifyDataSetChanged();
                break;
            case 6:
                // Prefills all four editable fields; CircleInfoAdapter$1$1$4 submits them
                // together.
                new DialogAdminInput(outer.adapter.context, new CircleInfoAdapter$1$1$4(this), reply.getCtime_timestamp()
                        , reply.getContent(), reply.getPraise_num(), reply.getOppose_num()).show();
                break;
            case 7:
                // First ban step: a mode 1 window for the ban type, continued by
                // CircleInfoAdapter$1$1$5.
                new PopupComWindow(outer.adapter.mActivity, "请选择封禁类型",
                        "", 1,
                        new CircleInfoAdapter$1$1$5(this)).showPopUp(view);
                break;
            case 8:
                // Mode 2 window for a report reason, handled by CircleInfoAdapter$1$1$6.
                new PopupComWindow(outer.adapter.mActivity,
                        "欢迎举报,请选择举报理由", "（被举报的评论将及时清理）", 2, new CircleInfoAdapter$1$1$6(this)).showPopUp(view);
                break;
            default:
                break;
        }
    }
}
