package com.callatra.http;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.callatra.bean.CommentBean;
import com.callatra.bean.ImagesBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;

import de.greenrobot.event.EventBus;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * Requests the comment menus send from any screen: banning a commenter and reporting a comment,
 * and the comment requests the discussion list (DiscussFragment) and the user's comment list
 * (MyCommentAdapter) share. The server's message is shown as a toast.
 */
public class HttpRequstData {
    private static final Runnable NOTHING = new Runnable() {
        @Override
        public void run() {
        }
    };
    private static HttpRequstData intance;
    private final Context context;

    private HttpRequstData(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized HttpRequstData getIntance(Context context) {
        if (intance == null || intance.context != context.getApplicationContext()) {
            intance = new HttpRequstData(context);
        }
        return intance;
    }

    /** Bans the user target_user_id; reason and type are the choices of the two ban popups. */
    public void postBannedData(String target_user_id, String reason, String type) {
        AjaxParams params = new AjaxParams();
        params.put("target_user_id", target_user_id);
        params.put("reason", reason);
        params.put("type", type);
        YJYHttpUtils.post(context, NetworkRequestsURL.bannedSingleMemberApi, params, answer(NOTHING));
    }

    /** Reports the comment id with the chosen reason. */
    public void postReportData(String id, String reason, String module_type) {
        AjaxParams params = new AjaxParams();
        params.put("id", id);
        params.put("reason", reason);
        params.put("module_type", module_type);
        YJYHttpUtils.post(context, NetworkRequestsURL.mreportUrl, params, answer(NOTHING));
    }

    /**
     * Posts a comment or a reply from the bundle of the comment input (content, parent_id,
     * reply_primary_id, to_user_id, b_img, s_img; virtual_user_id for an admin). b_img holds an
     * image url or else a video id. On success the draft is cleared and "mCommentResult" and
     * "EVENT_DIALOG_INPUT_DISMISS" go out on EventBus.
     */
    public void postComment(Bundle bundle, String obj_id, String module_type, String comment_type) {
        AjaxParams params = new AjaxParams();
        params.put("content", bundle.getString("content"));
        params.put("parent_id", bundle.getString("parent_id"));
        params.put("reply_primary_id", bundle.getString("reply_primary_id"));
        params.put("to_user_id", bundle.getString("to_user_id"));
        params.put("obj_id", obj_id);
        params.put("module_type", module_type);
        params.put("comment_type", comment_type);
        putImages(params, bundle.getString("b_img"), bundle.getString("s_img"));
        if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", context).equals("1")) {
            params.put("virtual_user_id", bundle.getString("virtual_user_id"));
        }
        YJYHttpUtils.post(context, NetworkRequestsURL.mPutComment, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                Toast.makeText(context, "请求服务器超时！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject response = new JSONObject(t);
                    if (response.optString("code").equals("200")) {
                        SharePreferencesUtils.writeStrConfig(CommonParameter.PINGLUNTXT, "", context);
                        Toast.makeText(context, "评论成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post("mCommentResult");
                        EventBus.getDefault().post("EVENT_DIALOG_INPUT_DISMISS");
                        CommonUtil.showFristDialog(response);
                    } else {
                        Toast.makeText(context, response.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** Changes the text (and pictures) of comment id; on success the same events as a post. */
    public void postEdit(String id, String content, String module_type, String comment_type, String b_img, String s_img) {
        SharePreferencesUtils.writeStrConfig(CommonParameter.PINGLUNTXT, "", context);
        AjaxParams params = new AjaxParams();
        params.put("id", id);
        params.put("content", content);
        params.put("module_type", module_type);
        params.put("comment_type", comment_type);
        putImages(params, b_img, s_img);
        YJYHttpUtils.post(context, NetworkRequestsURL.mUpdata, params, answer(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("mCommentResult");
                EventBus.getDefault().post("EVENT_DIALOG_INPUT_DISMISS");
            }
        }));
    }

    /**
     * The admin's change of a comment's time, text and counts: on success they are put on the
     * reply (type 1) or on the comment (type 2) and refresh runs.
     */
    public void postAdminEdit(String id, final String ctime_timestamp, final String content, final String praise_num, final String oppose_num,
                              String module_type, String comment_type, final CommentBean.DataBean.HotBean.ReplyBean reply, final int type,
                              final CommentBean.DataBean.HotBean bean, final Runnable refresh) {
        AjaxParams params = new AjaxParams();
        params.put("id", id);
        params.put("ctime_timestamp", ctime_timestamp);
        params.put("content", content);
        params.put("praise_num", praise_num);
        params.put("oppose_num", oppose_num);
        params.put("module_type", module_type);
        params.put("comment_type", comment_type);
        YJYHttpUtils.post(context, NetworkRequestsURL.mPutBianAdminDataUrl, params, answer(new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    reply.setCtime(CommonUtil.getDate(ctime_timestamp));
                    reply.setContent(content);
                    reply.setPraise_num(praise_num);
                    reply.setOppose_num(oppose_num);
                } else {
                    bean.setCtime(CommonUtil.getDate(ctime_timestamp));
                    bean.setContent(content);
                    bean.setPraise_num(praise_num);
                    bean.setOppose_num(oppose_num);
                }
                refresh.run();
            }
        }));
    }

    /**
     * Deletes comment id: a reply of bean (type 1) or bean itself (type 2). On success it stays in
     * the list as deleted ("已删除", no pictures) and refresh runs.
     */
    public void postDelete(final String id, String obj_id, String reply_primary_id, String module_type, String comment_type,
                           final int type, final CommentBean.DataBean.HotBean bean, final Runnable refresh) {
        AjaxParams params = new AjaxParams();
        params.put("id", id);
        params.put("obj_id", obj_id);
        params.put("reply_primary_id", reply_primary_id);
        params.put("module_type", module_type);
        params.put("comment_type", comment_type);
        YJYHttpUtils.post(context, NetworkRequestsURL.mDeleteUrl, params, answer(new Runnable() {
            @Override
            public void run() {
                if (type == 1 && bean.getReply() != null) {
                    for (CommentBean.DataBean.HotBean.ReplyBean reply : bean.getReply()) {
                        if (id.equals(reply.getId())) {
                            reply.setContent("已删除");
                            reply.setC_imgs(new ImagesBean());
                            reply.setIs_del("1");
                        }
                    }
                } else if (type == 2) {
                    bean.setContent("已删除");
                    bean.setC_imgs(new ImagesBean());
                    bean.setIs_del("1");
                }
                refresh.run();
            }
        }));
    }

    /**
     * Praise (url mPutPraseUrl) or oppose (mPutOpposeUrl) of comment id: type "1" gives it, "0"
     * takes it back. The caller has already changed the list; the answer is not read.
     */
    public void postVote(String url, String id, String type, String obj_id, String module_type, String comment_type) {
        AjaxParams params = new AjaxParams();
        params.put("id", id);
        params.put("type", type);
        params.put("obj_id", obj_id);
        params.put("module_type", module_type);
        params.put("comment_type", comment_type);
        YJYHttpUtils.post(context, url, params, new AjaxCallBack<String>() {
        });
    }

    /** Marks comment id as essence (加精). */
    public void postDigest(String id, String obj_id, String module_type, String comment_type) {
        AjaxParams params = new AjaxParams();
        params.put("id", id);
        params.put("obj_id", obj_id);
        params.put("module_type", module_type);
        params.put("comment_type", comment_type);
        YJYHttpUtils.post(context, NetworkRequestsURL.mDigest, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    if (new JSONObject(t).optString("code").equals("200")) {
                        Toast.makeText(context, "加精成功", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** Opens the private chat with the user target_user_id (the "私信" of the comment menus). */
    public void getUserInfo(final Activity activity, String target_user_id) {
        AjaxParams params = new AjaxParams();
        params.put("target_user_id", target_user_id);
        YJYHttpUtils.get(context, NetworkRequestsURL.mGetUserInfoUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject response = new JSONObject(t);
                    if (response.optString("code").equals("200")) {
                        JSONObject data = response.optJSONObject("data");
                        CommonUtil.mPutChatData(activity, data.optString("user_uuid"), data.optString("nickname"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** b_img holds an image url (sent with s_img) or else a video id. */
    private static void putImages(AjaxParams params, String b_img, String s_img) {
        if (TextUtils.isEmpty(b_img)) {
            return;
        }
        if (b_img.contains("http")) {
            params.put("b_img", b_img);
            params.put("s_img", s_img);
        } else {
            params.put("video_id", b_img);
        }
    }

    /** Shows the server's message; onDone runs when the code is 200. */
    private AjaxCallBack<String> answer(final Runnable onDone) {
        return new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                Toast.makeText(context, "请求服务器失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject response = new JSONObject(t);
                    if (response.optString("code").equals("200")) {
                        onDone.run();
                    }
                    Toast.makeText(context, response.optString("message"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

}
