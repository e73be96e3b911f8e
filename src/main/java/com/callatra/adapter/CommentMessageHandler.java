/*
 * Turns messages posted for a comment list into actions on one reply comment, using the owning
 * CommentListAdapter for its context, activity, module_type, list and server calls. A message with
 * what 1 carries the reply bean, its parent hot bean and a reply_primary_id in its Bundle, and the
 * anchor View in obj. It opens a popup menu whose chosen index picks reply, edit, delete, copy,
 * open profile, essence toggle, admin edit, ban or report. Messages 2 and 3 flip a praise or
 * oppose flag and pass the new value to the adapter.
 */
package com.callatra.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.callatra.activity.CorpCupActivity;
import com.callatra.bean.CommentBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.HttpRequstData;
import com.callatra.interfaceclass.BianjiInfaceInput;
import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.interfaceclass.OnClickbianjiListenter;
import com.callatra.interfaceclass.OnMInputListenster;
import com.callatra.interfaceclass.onDialogClickListener;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.DialogAdminInput;
import com.callatra.widget.DialogInput;
import com.callatra.widget.PopInputWindow;
import com.callatra.widget.PopupBianjiComWindow;
import com.callatra.widget.PopupComWindow;
import com.callatra.widget.PopupWin5Comment;

/**
 * Runs on the Looper of the thread that created it, so the popups, dialogs and toasts it shows
 * need that thread to be the UI thread.
 */
class CommentMessageHandler extends Handler {
    /**
     * Every action goes through this adapter, and its list is edited in place by the essence
     * toggle.
     */
    final CommentListAdapter adapter;

    CommentMessageHandler(CommentListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Each case ends with return, so no case falls through into the next.
        switch (msg.what) {
            // Needs all four inputs: commListBean is dereferenced right away, while commListBeans
            // and replyPrimaryId are only handed on to later calls.
            case 1:
                // The casts assume the sender put these beans into the Bundle under exactly these
                // keys; a missing key gives null, and commListBean null fails on the next line.
                final CommentBean.DataBean.HotBean.ReplyBean commListBean = (CommentBean.DataBean.HotBean.ReplyBean) msg.getData().get("commListBean");
                final CommentBean.DataBean.HotBean commListBeans = (CommentBean.DataBean.HotBean) msg.getData().get("commListBeans");
                // getString gives null when the key is absent, and that null is passed on as is to
                // the reply and delete calls.
                final String replyPrimaryId = msg.getData().getString("reply_primary_id");
                // The anchor view that the menu, the edit popups and the ban and report windows
                // are all shown against.
                final View view = (View) msg.obj;
                // Compares the stored user_id with the comment author's id; readStrConfig must not
                // return null here, and the result is passed to the menu as 1 or 0.
                boolean isMine = SharePreferencesUtils.readStrConfig("user_id", this.adapter.context).equals(commListBean.getUser_id());
                // A status of "1" stops here with CommonUtil's toast, so no menu is shown for such
                // a comment.
                if ("1".equals(commListBean.getStatus())) {
                    CommonUtil.mToastShow(this.adapter.context);
                    return;
                } else if ("1".equals(commListBean.getStatus())) {
                    CommonUtil.mToastShow(this.adapter.context);
                    return;
                } else {
                    // The menu gets the author's nickname, the 1 or 0 ownership flag, the
                    // anonymity flag turned into a string and the delete_skill value; its callback
                    // gets the index of the chosen item.
                    new PopupWin5Comment(this.adapter.context, commListBean.getNickname(), isMine ? 1 : 0, "" + commListBean.getIs_anonymous(), commListBean.getDelete_skill(), new onDialogShareClickListener() {
                        @Override
                        public void onclickIntBack(int position) {
                            switch (position) {
                                case 0:
                                    // Index 0 is a reply: the input dialog opens empty, with a
                                    // hint built from the author's nickname, and its flag is true
                                    // only when the comment's module_type is "1" or "4".
                                    DialogInput dialog = new DialogInput(CommentMessageHandler.this.adapter.context, new onDialogClickListener() {
                                        @Override
                                        public void onclickStringBack(String content, String b_img, String s_img) {
                                            // When the stored ADMIN_CONTENT flag is "1", the reply
                                            // goes through CorpCupActivity instead of being posted
                                            // directly.
                                            if(SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", adapter.context).equals("1")){
                                                Bundle bundle = new Bundle();
                                                bundle.putString("to_user_id", commListBean.getUser_id());
                                                bundle.putString("module_type", adapter.module_type + "");
                                                bundle.putString("content", content);
                                                bundle.putString("parent_id", commListBean.getId());
                                                bundle.putString("reply_primary_id", replyPrimaryId);
                                                // Only the admin path adds the parent hot bean to
                                                // the Bundle, plus type 1 and result 0, because it
                                                // must cross an Intent to the activity.
                                                bundle.putSerializable("mHotbean", commListBeans);
                                                bundle.putString("b_img", b_img);
                                                bundle.putString("s_img", s_img);
                                                bundle.putInt("type", 1);
                                                bundle.putInt("result", 0);
                                                Intent intent = new Intent(adapter.context, CorpCupActivity.class);
                                                intent.putExtra("bundleIntent", bundle);
                                                // Request code 0; whatever the activity sends back
                                                // is handled by mActivity, not by this handler.
                                                adapter.mActivity.startActivityForResult(intent, 0);
                                            }else {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("to_user_id", commListBean.getUser_id());
                                                bundle.putString("module_type", adapter.module_type + "");
                                                bundle.putString("content", content);
                                                bundle.putString("parent_id", commListBean.getId());
                                                bundle.putString("reply_primary_id", replyPrimaryId);
                                                bundle.putString("b_img", b_img);
                                                bundle.putString("s_img", s_img);
                                                // Direct path: the same fields as the admin Bundle,
                                                // minus the parent bean, which goes as a separate
                                                // argument with level 1.
                                                adapter.putComment(bundle, 1, commListBeans);
                                            }
                                        }
                                    }, "", "回复" + commListBean.getNickname(), commListBean.getModule_type().equals("1") || commListBean.getModule_type().equals("4"));
                                    dialog.show();
                                    return;
                                // Index 1 is edit; it checks status "1" again before choosing the
                                // admin or the plain editor.
                                case 1:
                                    if ("1".equals(commListBean.getStatus())) {
                                        CommonUtil.mToastShow(adapter.context);
                                        return;
                                    } else if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", adapter.context).equals("1")) {
                                        // Admins first pick which field to change: 0 timestamp, 1
                                        // content, 2 praise count, 3 oppose count.
                                        new PopupBianjiComWindow(adapter.mActivity, new OnClickbianjiListenter() {
                                            @Override
                                            public void mBianjiData(int position) {
                                                switch (position) {
                                                    case 0:
                                                        // The single-value popup opens with the current
                                                        // timestamp, and the int 1 tells it which field is
                                                        // being edited.
                                                        new PopInputWindow(CommentMessageHandler.this.adapter.context, commListBean.getCtime_timestamp(), 1, new OnMInputListenster() {
                                                            @Override
                                                            public void mInputDataListter(String data) {
                                                                // mBianjiDataVisition takes id, timestamp, content,
                                                                // praise and oppose in that order; only the edited
                                                                // field is replaced by data and the others keep the
                                                                // bean's current values.
                                                                CommentMessageHandler.this.adapter.mBianjiDataVisition(commListBean.getId(), data, commListBean.getContent(), commListBean.getPraise_num(), commListBean.getOppose_num(), commListBean, 1, commListBeans);
                                                            }
                                                        }).showPopUp(view);
                                                        return;
                                                    case 1:
                                                        // Opens the full editor filled with the current text
                                                        // and the image and video references from getC_imgs,
                                                        // which must be non-null; the result is saved
                                                        // through putEdit at level 1.
                                                        DialogInput dialog1 = new DialogInput(adapter.context, new onDialogClickListener() {
                                                            @Override
                                                            public void onclickStringBack(String textcontent, String b_img, String s_img) {
                                                                adapter.putEdit(commListBean.getId(), textcontent, commListBeans, 1, commListBean, b_img, s_img);
                                                            }
                                                        }, commListBean.getContent(), "正在编辑" + commListBean.getNickname() + "的评论...", commListBean.getModule_type().equals("1") || commListBean.getModule_type().equals("4"), commListBean.getC_imgs().getB_img(), commListBean.getC_imgs().getS_img(), 1, commListBean.getC_imgs().getVideoId());
                                                        dialog1.show();
                                                        return;
                                                    case 2:
                                                        // Same as the timestamp popup, but it starts from
                                                        // the praise count, uses type 2 and puts data in the
                                                        // fourth slot.
                                                        new PopInputWindow(CommentMessageHandler.this.adapter.context, commListBean.getPraise_num(), 2, new OnMInputListenster() {
                                                            @Override
                                                            public void mInputDataListter(String data) {
                                                                CommentMessageHandler.this.adapter.mBianjiDataVisition(commListBean.getId(), commListBean.getCtime_timestamp(), commListBean.getContent(), data, commListBean.getOppose_num(), commListBean, 1, commListBeans);
                                                            }
                                                        }).showPopUp(view);
                                                        return;
                                                    case 3:
                                                        // Type 3 edits the oppose count, so data goes in the
                                                        // fifth slot, the last of the five value slots.
                                                        new PopInputWindow(CommentMessageHandler.this.adapter.context, commListBean.getOppose_num(), 3, new OnMInputListenster() {
                                                            @Override
                                                            public void mInputDataListter(String data) {
                                                                CommentMessageHandler.this.adapter.mBianjiDataVisition(commListBean.getId(), commListBean.getCtime_timestamp(), commListBean.getContent(), commListBean.getPraise_num(), data, commListBean, 1, commListBeans);
                                                            }
                                                        }).showPopUp(view);
                                                        return;
                                                    // Any other index from the admin popup does nothing.
                                                    default:
                                                        return;
                                                }

                                            }
                                        }).showPopUp(view);
                                        return;
                                    } else {
                                        // Non-admins skip the field picker and go straight to the
                                        // same full editor as admin index 1.
                                        DialogInput dialog1 = new DialogInput(adapter.context, new onDialogClickListener() {
                                            @Override
                                            public void onclickStringBack(String textcontent, String b_img, String s_img) {
                                                adapter.putEdit(commListBean.getId(), textcontent, commListBeans, 1, commListBean, b_img, s_img);
                                            }
                                        }, commListBean.getContent(), "正在编辑" + commListBean.getNickname() + "的评论...", commListBean.getModule_type().equals("1") || commListBean.getModule_type().equals("4"), commListBean.getC_imgs().getB_img(), commListBean.getC_imgs().getS_img(), 1, commListBean.getC_imgs().getVideoId());
                                        dialog1.show();
                                        return;
                                    }
                                // Index 2 deletes through the adapter, passing the comment id, the
                                // object id, the primary reply id and the parent bean at level 1.
                                case 2:
                                    adapter.deleteComm(commListBean.getId(), commListBean.getObj_id(), replyPrimaryId, 1, commListBeans);
                                    return;
                                case 3:
                                    // The content clipboard API is used when SDK_INT is above 11;
                                    // older levels fall back to the text ClipboardManager.
                                    if (Build.VERSION.SDK_INT > 11) {
                                        ((ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Simple text", commListBean.getContent()));
                                    } else {
                                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                                        clipboard.setText(commListBean.getContent());
                                    }
                                    // The toast is shown in both clipboard branches, once the text
                                    // has been copied.
                                    Toast.makeText(adapter.context, "复制成功", Toast.LENGTH_SHORT).show();
                                    return;
                                // Index 4 opens the author's profile through the adapter, using
                                // the author's user id.
                                case 4:
                                    /**
                                     * 跳转个人中心
                                     */
                                    adapter.getUserInfo(adapter.context, commListBean.getUser_id());
                                    return;
                                // Index 5 toggles the essence flag; a flag of "1" takes the unset
                                // path and any other value takes the set path.
                                case 5:
                                    /**
                                     * 加精
                                     */
                                    if (commListBean.getIs_essence().equals("1")) {
                                        /**
                                         * 取消加精
                                         */
                                        try {
                                            // Walks every top-level item and every reply under it
                                            // and sets "0" on each entry whose id matches, so one
                                            // id that shows in several places is updated
                                            // everywhere.
                                            for (int i = 0; i < adapter.list.size(); i++) {
                                                if (commListBean.getId().equals(adapter.list.get(i).getId())) {
                                                    adapter.list.get(i).setIs_essence("0");
                                                }
                                                // Replies are only scanned when the reply list is
                                                // non-null and non-empty.
                                                if (adapter.list.get(i).getReply() != null && adapter.list.get(i).getReply().size() > 0) {
                                                    for (int j = 0; j < adapter.list.get(i).getReply().size(); j++) {
                                                        if (commListBean.getId().equals(adapter.list.get(i).getReply().get(j).getId())) {
                                                            adapter.list.get(i).getReply().get(j).setIs_essence("0");
                                                        }
                                                    }
                                                }
                                            }
                                            // Only the unset path shows a toast, and it changes
                                            // just the local list, with no server call.
                                            Toast.makeText(adapter.context, "取消加精成功", Toast.LENGTH_SHORT).show();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        /**
                                         * 加精
                                         */
                                        try {
                                            // Same scan as the unset path, but it writes "1" on
                                            // each entry whose id matches.
                                            for (int i2 = 0; i2 < adapter.list.size(); i2++) {
                                                if (commListBean.getId().equals(adapter.list.get(i2).getId())) {
                                                    adapter.list.get(i2).setIs_essence("1");
                                                }
                                                if (adapter.list.get(i2).getReply() != null && adapter.list.get(i2).getReply().size() > 0) {
                                                    for (int j2 = 0; j2 < adapter.list.get(i2).getReply().size(); j2++) {
                                                        if (commListBean.getId().equals(adapter.list.get(i2).getReply().get(j2).getId())) {
                                                            adapter.list.get(i2).getReply().get(j2).setIs_essence("1");
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e2) {
                                            e2.printStackTrace();
                                        }
                                        // The server is told through putDigest after the local
                                        // flag is set, and this runs even when the scan above
                                        // throws.
                                        adapter.putDigest(commListBean.getId());
                                    }
                                    // Redraws the list in both paths so the changed essence flags
                                    // show.
                                    adapter.notifyDataSetChanged();
                                    return;
                                case 6:
                                    // Index 6 lets an admin edit the timestamp, content, praise
                                    // count and oppose count in one dialog, starting from the
                                    // current values; all four are passed to mBianjiDataVisition.
                                    new DialogAdminInput(adapter.context, new BianjiInfaceInput() {
                                        @Override
                                        public void mBianjiInfaceInput(String ctime_timestamp, String content, String praise_num, String oppose_num) {
                                            adapter.mBianjiDataVisition(commListBean.getId(), ctime_timestamp, content, praise_num, oppose_num, commListBean, 1, commListBeans);
                                        }
                                    }, commListBean.getCtime_timestamp(), commListBean.getContent(), commListBean.getPraise_num(), commListBean.getOppose_num()).show();
                                    return;
                                case 7:
                                    // Index 7 is a ban in two steps: the first window picks the
                                    // ban type, and its callback opens a second window for the
                                    // reason.
                                    new PopupComWindow(adapter.mActivity, "请选择封禁类型", "", 1, new OnClickDiogListenter() {
                                        @Override
                                        public void onDiogClick(final String bannedType, final PopupComWindow window) {
                                            new PopupComWindow(adapter.mActivity, "请选择封禁理由", "", 3, new OnClickDiogListenter() {
                                                @Override
                                                public void onDiogClick(String str, PopupComWindow window1) {
                                                    // Both windows are closed once a reason is chosen,
                                                    // and the outer window is reached through the final
                                                    // parameter captured from the first callback.
                                                    if (window != null && window.isShowing()) {
                                                        window.dismiss();
                                                    }
                                                    if (window1 != null && window1.isShowing()) {
                                                        window1.dismiss();
                                                    }
                                                    // Sends the author's user id, the chosen reason and
                                                    // the ban type from the first step.
                                                    HttpRequstData.getIntance(adapter.context).postBannedData(commListBean.getUser_id(), str, bannedType);
                                                }
                                            }).showPopUp(view);
                                        }
                                    }).showPopUp(view);
                                    return;
                                case 8:
                                    // Index 8 is a report: the window, of type 2, asks for a
                                    // reason, and the choice is posted with the comment id and the
                                    // adapter's module type.
                                    new PopupComWindow(adapter.mActivity, "欢迎举报,请选择举报理由", "（被举报的评论将及时清理）", 2, new OnClickDiogListenter() {
                                        @Override
                                        public void onDiogClick(String str, PopupComWindow window) {
                                            if (window != null && window.isShowing()) {
                                                window.dismiss();
                                            }
                                            HttpRequstData.getIntance(adapter.context).postReportData(commListBean.getId(), str, adapter.module_type + "");
                                        }
                                    }).showPopUp(view);
                                    return;
                                // Indexes above 8 are ignored.
                                default:
                                    return;
                            }
                        }
                    }).showPopUp(view);
                    return;
                }
            // Flips the praise flag: "0" becomes "1", and any other value becomes "0"; the
            // is_praise key must be present or equals throws.
            case 2:
                String str_praise = "";
                if (msg.getData().getString("is_praise").equals("0")) {
                    str_praise = "1";
                } else {
                    str_praise = "0";
                }
                String id = msg.getData().getString("id");
                // The adapter gets the new flag value and the comment id taken from the message.
                this.adapter.putPraise(id, str_praise);
                return;
            // Works the same way as case 2, but for the oppose flag and putOppose.
            case 3:
                String str_Oppose = "";
                // "0" gives "1" and anything else gives "0", so the value sent is the opposite of
                // the current state.
                if (msg.getData().getString("is_Oppose").equals("0")) {
                    str_Oppose = "1";
                } else {
                    str_Oppose = "0";
                }
                String id2 = msg.getData().getString("id");
                this.adapter.putOppose(id2, str_Oppose);
                return;
            // Message codes other than 1, 2 and 3 are ignored.
            default:
                return;
        }
    }
}
