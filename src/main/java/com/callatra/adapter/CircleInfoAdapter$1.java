/*
 * Handler owned by a CircleInfoAdapter that turns messages from the comment list into actions.
 * what 1 opens the PopupWin5Comment menu for a reply, taking commListBean, commListBeans and
 * reply_primary_id from the bundle and the anchor view from msg.obj. what 2 and what 3 read a
 * current praise or oppose state plus an item id, then call putPraise or putOppose with that state
 * inverted. Other codes do nothing beyond the base handler.
 */
package com.callatra.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.callatra.bean.CommentBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.PopupWin5Comment;

class CircleInfoAdapter$1 extends Handler {
final  CircleInfoAdapter adapter;
            CircleInfoAdapter$1(CircleInfoAdapter parent) {
                adapter = parent;
            }

                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            case 1:
                                CommentBean.DataBean.HotBean.ReplyBean reply = (CommentBean.DataBean.HotBean.ReplyBean) msg.getData().get("commListBean");
                                CommentBean.DataBean.HotBean mHotBean = (CommentBean.DataBean.HotBean) msg.getData().get("commListBeans");
                                String replyPrimaryId = msg.getData().getString("reply_primary_id");
                                View view = (View) msg.obj;

                                boolean isLoading = false;
                                // The menu's mode argument becomes 1 when the stored user_id
                                // equals the reply author's id and 0 otherwise, so the menu knows
                                // whether the viewer wrote this reply.
                                if (SharePreferencesUtils.readStrConfig("user_id", adapter.context).equals(reply.getUser_id())) {
                                    isLoading = true;
                                } else {
                                    isLoading = false;
                                }

                                // A reply whose status is "1" gets CommonUtil's toast and no menu.
                                if ("1".equals(reply.getStatus())) {
                                    CommonUtil.mToastShow(adapter.context);
                                    return;
                                }
                                // The listener receives this handler plus the captured beans and
                                // view, which every follow-up action reads.
                                new PopupWin5Comment(adapter.context,
                                        reply.getNickname(), isLoading ? 1 : 0, reply.getIs_anonymous()+"", reply.getDelete_skill(),
                                        new CircleInfoAdapter$1$1(this, reply, replyPrimaryId, mHotBean, view)).showPopUp(view);
                                break;
                            case 2:
                                //1是赞 0是取消赞
                                String is_praise = msg.getData().getString("is_praise");
                                String id_praise = msg.getData().getString("id");

                                // Inverts the state: "0" becomes "1" and any other value becomes
                                // "0", so a current "1" sends "0" to putPraise.
                                String is_praise_bool = "0";
                                if (is_praise.equals("0")) {

                                    is_praise_bool = "1";
                                } else {

                                    is_praise_bool = "0";
                                }

                                adapter.putPraise(id_praise, is_praise_bool);
                                break;
                            case 3:
                                String is_Oppose = msg.getData().getString("is_Oppose");
                                String id_Oppose = msg.getData().getString("id");

                                // Same inversion for oppose: a current "0" sends "1", and anything
                                // else sends "0".
                                String is_Oppose_Bool = "0";
                                if (is_Oppose.equals("0")) {

                                    is_Oppose_Bool = "1";
                                } else {

                                    is_Oppose_Bool = "0";
                                }
                                adapter.putOppose(id_Oppose, is_Oppose_Bool);
                                break;
                        }
                    }
                }
