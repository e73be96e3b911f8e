/*
 * Runs on the message side of the comment list and turns row events into adapter calls. A message
 * with what 1 opens the action menu for a reply under a hot comment, 2 and 3 toggle a praise, 4
 * toggles an oppose, and 8 only shows a toast. Each branch reads its inputs from the message
 * bundle, and the menu branch also reads its anchor View from msg.obj. The requests themselves go
 * back to MyCommentAdapter methods such as putComment, putEdit, mBianjiDataVisition, deleteComm,
 * putPraise, putOppose and putDigest. Only the featured toggle changes the adapter's mHotBean list
 * here before it redraws.
 */
package com.callatra.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.callatra.bean.CommentBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.HttpRequstData;
import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.interfaceclass.OnClickbianjiListenter;
import com.callatra.interfaceclass.OnMInputListenster;
import com.callatra.interfaceclass.onDialogClickListener;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.DialogInput;
import com.callatra.widget.PopInputWindow;
import com.callatra.widget.PopupBianjiComWindow;
import com.callatra.widget.PopupComWindow;
import com.callatra.widget.PopupWin5Comment;

class MyCommentMessageHandler extends Handler {
    /**
     * Every branch works through this adapter: its mContext for dialogs and toasts, its field a
     * for the popup windows that take it, and its mHotBean list.
     */
    final MyCommentAdapter adapter;

    MyCommentMessageHandler(MyCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @SuppressLint({"HandlerLeak"})
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);
        // what 8 is checked first and then 4. Any other value goes to the switch, where only 1, 2
        // and 3 do anything, so an unknown what is ignored.
        if(msg.what != 8){
            if(msg.what != 4){
                switch (msg.what){
                    case 1:
                        // what 1 expects four things: the tapped reply under commListBean, its
                        // parent hot comment under commListBeans, the thread's reply_primary_id
                        // string, and the tapped View in msg.obj.
                        final CommentBean.DataBean.HotBean.ReplyBean commListBean = (CommentBean.DataBean.HotBean.ReplyBean) msg.getData().get("commListBean");
                        final CommentBean.DataBean.HotBean commListBeans = (CommentBean.DataBean.HotBean) msg.getData().get("commListBeans");
                        final String reply_primary_id = msg.getData().getString("reply_primary_id");
                        // Every popup opened from this branch, nested ones included, anchors to
                        // this View through showPopUp.
                        final View v = (View) msg.obj;
                        boolean isMe;
                        // The stored user_id is compared with the reply's author, and the menu
                        // gets 1 for the user's own reply and 0 for anyone else's.
                        isMe = SharePreferencesUtils.readStrConfig("user_id", adapter.mContext).equals(commListBean.getUser_id());
                        String nickname;
                        nickname = commListBean.getNickname();
                        // A reply whose status is "1" gets no menu; only the CommonUtil toast is
                        // shown.
                        if ("1".equals(commListBean.getStatus())) {
                            CommonUtil.mToastShow(adapter.mContext);
                            return;
                        }
                        // The menu reports the chosen item as an int, and every handled case ends
                        // in return, so one choice runs exactly one action.
                        new PopupWin5Comment(adapter.mContext, nickname, isMe ? 1 : 0, commListBean.getIs_anonymous() + "", commListBean.getDelete_skill(), new onDialogShareClickListener() {
                            @Override
                            public void onclickIntBack(int type) {
                                switch (type) {
                                    case 0:
                                        // Replying to a reply sets parent_id to the tapped reply's
                                        // id and takes reply_primary_id from the message, not from
                                        // the bean. to_user_id is the reply's author.
                                        new DialogInput(adapter.mContext, new onDialogClickListener() {
                                            @Override
                                            public void onclickStringBack(String content, String b_img, String s_img) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("obj_id", commListBean.getObj_id());
                                                bundle.putString("to_user_id", commListBean.getUser_id());
                                                bundle.putString("module_type", commListBean.getModule_type());
                                                bundle.putString("content", content);
                                                bundle.putString("b_img", b_img);
                                                bundle.putString("s_img", s_img);
                                                bundle.putString("parent_id", commListBean.getId());
                                                bundle.putString("reply_primary_id", reply_primary_id);
                                                // Mode 1 is passed for a reply under a hot comment,
                                                // while HotCommentReplyListener passes 2 when
                                                // answering the hot comment itself.
                                                adapter.putComment(bundle, 1);
                                            }
                                        }, "", "回复" + commListBean.getNickname(), commListBean.getModule_type().equals("1") || commListBean.getModule_type().equals("4")).show();
                                        return;
                                    case 1:
                                        // When the stored ADMIN_CONTENT is "1", an admin popup
                                        // opens that can change the time, the text, or the counts.
                                        // Otherwise only the plain text editor below opens.
                                        if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", adapter.mContext).equals("1")) {
                                            new PopupBianjiComWindow(adapter.a, new OnClickbianjiListenter() {
                                                @Override
                                                public void mBianjiData(int type) {
                                                    // Admin choices are 0 for the timestamp, 1 for the
                                                    // text, 2 for the praise count and 3 for the oppose
                                                    // count; any other value does nothing.
                                                    switch (type) {
                                                        case 0:
                                                            new PopInputWindow(adapter.mContext, commListBean.getCtime_timestamp(), 1, new OnMInputListenster() {
                                                                @Override
                                                                public void mInputDataListter(String time) {
                                                                    // Mode 1 with both the reply and its parent tells
                                                                    // mBianjiDataVisition that a reply is being edited.
                                                                    // HotCommentTimeInputListener passes null and mode 2
                                                                    // for a hot comment instead.
                                                                    adapter.mBianjiDataVisition(commListBean.getId(), time, commListBean.getContent(), commListBean.getPraise_num(), commListBean.getOppose_num(), commListBean, 1, commListBeans);
                                                                }
                                                            }).showPopUp(v);
                                                            return;
                                                        case 1:
                                                            // The editor opens with the reply's current text,
                                                            // big and small images and video id, so getC_imgs
                                                            // must be non-null. putEdit then receives the new
                                                            // text and images, mode 1 and both beans.
                                                            new DialogInput(adapter.mContext, new onDialogClickListener() {
                                                                @Override
                                                                public void onclickStringBack(String content, String b_img, String s_img) {
                                                                    adapter.putEdit(commListBean.getId(), content, commListBeans, 1, commListBean, b_img, s_img);
                                                                }
                                                            }, commListBean.getContent(), "正在编辑" + commListBean.getNickname() + "的评论...", commListBean.getModule_type().equals("1") || commListBean.getModule_type().equals("4"), commListBean.getC_imgs().getB_img(), commListBean.getC_imgs().getS_img(), 1, commListBean.getC_imgs().getVideoId()).show();
                                                            return;
                                                        case 2:
                                                            // Each numeric edit starts from the current value
                                                            // and replaces only its own argument. For example,
                                                            // entering "12" here sends the id, the old
                                                            // timestamp, the old content, "12" and the old
                                                            // oppose count.
                                                            new PopInputWindow(adapter.mContext, commListBean.getPraise_num(), 2, new OnMInputListenster() {
                                                                @Override
                                                                public void mInputDataListter(String praise_num) {
                                                                    adapter.mBianjiDataVisition(commListBean.getId(), commListBean.getCtime_timestamp(), commListBean.getContent(), praise_num, commListBean.getOppose_num(), commListBean, 1, commListBeans);
                                                                }
                                                            }).showPopUp(v);
                                                            return;
                                                        case 3:
                                                            new PopInputWindow(adapter.mContext, commListBean.getOppose_num(), 3, new OnMInputListenster() {
                                                                @Override
                                                                public void mInputDataListter(String oppose) {
                                                                    adapter.mBianjiDataVisition(commListBean.getId(), commListBean.getCtime_timestamp(), commListBean.getContent(), commListBean.getPraise_num(), oppose, commListBean, 1, commListBeans);
                                                                }
                                                            }).showPopUp(v);
                                                            return;
                                                        default:
                                                            return;
                                                    }
                                                }
                                            }).showPopUp(v);
                                            return;
                                        }
                                        // Without the admin flag, choice 1 opens the same text
                                        // editor as admin choice 1 and submits the same way.
                                        new DialogInput(adapter.mContext, new onDialogClickListener() {
                                            @Override
                                            public void onclickStringBack(String content, String b_img, String s_img) {
                                                adapter.putEdit(commListBean.getId(), content, commListBeans, 1, commListBean, b_img, s_img);
                                            }
                                        }, commListBean.getContent(), "正在编辑" + commListBean.getNickname() + "的评论...", commListBean.getModule_type().equals("1") || commListBean.getModule_type().equals("4"), commListBean.getC_imgs().getB_img(), commListBean.getC_imgs().getS_img(), 1, commListBean.getC_imgs().getVideoId()).show();
                                        return;
                                    case 2:
                                        // Delete passes the module type, the reply id, the
                                        // thread's reply_primary_id, mode 1, the parent hot
                                        // comment and the object id. Any change to the list is
                                        // left to deleteComm.
                                        adapter.deleteComm(commListBean.getModule_type(), commListBean.getId(), reply_primary_id, 1, commListBeans, commListBean.getObj_id());
                                        return;
                                    case 3:
                                        // This is the android.text ClipboardManager, whose setText
                                        // takes the reply's plain content.
                                        ClipboardManager cmb = (ClipboardManager) adapter.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                        cmb.setText(commListBean.getContent());
                                        Toast.makeText(adapter.mContext, "复制成功", Toast.LENGTH_SHORT).show();
                                        return;
                                    case 4:
                                        adapter.getUserInfo(adapter.mContext, commListBean.getUser_id());
                                        return;
                                    case 5:
                                        // A reply marked "1" becomes "0", and any other value
                                        // becomes "1". The id is matched against every hot comment
                                        // and every reply under each one, so every copy of this
                                        // comment in mHotBean flips, not only the tapped row.
                                        // getIs_essence must be non-null.
                                        if (commListBean.getIs_essence().equals("1")) {
                                            for (int i = 0; i < adapter.mHotBean.size(); i++) {
                                                if (commListBean.getId().equals(adapter.mHotBean.get(i).getId())) {
                                                    adapter.mHotBean.get(i).setIs_essence("0");
                                                }
                                                if (adapter.mHotBean.get(i).getReply() != null && adapter.mHotBean.get(i).getReply().size() > 0) {
                                                    for (int j = 0; j < adapter.mHotBean.get(i).getReply().size(); j++) {
                                                        if (commListBean.getId().equals(adapter.mHotBean.get(i).getReply().get(j).getId())) {
                                                            adapter.mHotBean.get(i).getReply().get(j).setIs_essence("0");
                                                        }
                                                    }
                                                }
                                            }
                                            Toast.makeText(adapter.mContext, "取消加精成功", Toast.LENGTH_SHORT).show();
                                        } else {
                                            for (int i = 0; i < adapter.mHotBean.size(); i++) {
                                                if (commListBean.getId().equals(adapter.mHotBean.get(i).getId())) {
                                                    adapter.mHotBean.get(i).setIs_essence("1");
                                                }
                                                if (adapter.mHotBean.get(i).getReply() != null && adapter.mHotBean.get(i).getReply().size() > 0) {
                                                    for (int j = 0; j < adapter.mHotBean.get(i).getReply().size(); j++) {
                                                        if (commListBean.getId().equals(adapter.mHotBean.get(i).getReply().get(j).getId())) {
                                                            adapter.mHotBean.get(i).getReply().get(j).setIs_essence("1");
                                                        }
                                                    }
                                                }
                                            }
                                            // Setting the flag also sends putDigest with the reply
                                            // id and object id. The local flags are already
                                            // flipped before this call.
                                            adapter.putDigest(commListBean.getId(), commListBean.getObj_id());
                                        }
                                        // Both branches change bean fields in place, so this
                                        // redraw is what makes the new flag show in the list.
                                        adapter.notifyDataSetChanged();
                                        return;
                                    // Choice 6 and unknown values do nothing. Cases 7 and 8 below
                                    // default are still matched by their values.
                                    case 6:
                                    default:
                                        return;
                                    case 7:
                                        // Banning takes two popups. The type picked in the first
                                        // is kept as cont, and the second gives the reason. Only
                                        // after the second choice are both windows dismissed and
                                        // postBannedData sent with the author id, the reason and
                                        // the type.
                                        new PopupComWindow(adapter.a, "请选择封禁类型", "", 1, new OnClickDiogListenter() {
                                            @Override
                                            public void onDiogClick(final String cont, final PopupComWindow window) {
                                                new PopupComWindow(adapter.a, "请选择封禁理由", "", 3, new OnClickDiogListenter() {
                                                    @Override
                                                    public void onDiogClick(String content, PopupComWindow pop) {
                                                        // Each window is dismissed only if it exists and is
                                                        // still showing, so a window already closed is left
                                                        // alone.
                                                        if (window != null && window.isShowing()) {
                                                            window.dismiss();
                                                        }
                                                        if (pop != null && pop.isShowing()) {
                                                            pop.dismiss();
                                                        }
                                                        HttpRequstData.getIntance(adapter.mContext).postBannedData(commListBean.getUser_id(), content, cont);
                                                    }
                                                }).showPopUp(v);
                                            }
                                        }).showPopUp(v);
                                        return;
                                    case 8:
                                        // Reporting needs one choice. The popup is dismissed, then
                                        // postReportData is sent with the reply id, the chosen
                                        // reason and the module type as a string.
                                        new PopupComWindow(adapter.a, "欢迎举报,请选择举报理由", "（被举报的评论将及时清理）", 2, new OnClickDiogListenter() {
                                            @Override
                                            public void onDiogClick(String content, PopupComWindow window) {
                                                if (window != null && window.isShowing()) {
                                                    window.dismiss();
                                                }
                                                HttpRequstData.getIntance(adapter.mContext).postReportData(commListBean.getId(), content, commListBean.getModule_type() + "");
                                            }
                                        }).showPopUp(v);
                                        return;
                                }
                            }
                        }).showPopUp(v);
                        break;
                    case 2:
                        final View view = (View) msg.obj;
                        // is_praise must be in the bundle. "0" sends "1" and any other value sends
                        // "0", so the request asks for the opposite of the current state.
                        final String is_praise = msg.getData().getString("is_praise");
                        final String id = msg.getData().getString("id");
                        final String obj_id = msg.getData().getString("obj_id");
                        final String module_type = msg.getData().getString("module_type");
                        adapter.putPraise(module_type, id, obj_id, is_praise.equals("0") ? "1" : "0");
                        break;
                    case 3:
                        // what 3 carries a position into mHotBean rather than ids, so it only
                        // covers top-level hot comments. The position must still be in range when
                        // the message is handled; for example, position 2 in a list of two throws.
                        final CommentBean.DataBean.HotBean dataBean = adapter.mHotBean.get(msg.getData().getInt("position"));
                        adapter.putPraise(dataBean.getModule_type(), dataBean.getId(), dataBean.getObj_id(), dataBean.getIs_praise().equals("0") ? "1" : "0");
                        break;
                }
            }else{
                // This mirrors the praise toggle for opposing: is_Oppose "0" sends "1" and any
                // other value sends "0", and the key must be present.
                final String is_Oppose = msg.getData().getString("is_Oppose");
                final String id = msg.getData().getString("id");
                final String obj_id = msg.getData().getString("obj_id");
                final String module_type = msg.getData().getString("module_type");
                adapter.putOppose(module_type, id, obj_id, is_Oppose.equals("0") ? "1" : "0");
            }
        }else{
            // what 8 shows the toast saying the original question was deleted and does nothing
            // else.
            Toast.makeText(adapter.mContext, "原题已删除", Toast.LENGTH_SHORT).show();
        }
    }
}
