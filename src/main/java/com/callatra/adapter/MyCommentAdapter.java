/*
 * Binds each comment bean to a row and turns taps that need the server into messages for mHandler.
 * What 1 carries a floor reply with its parent, what 2 a praise, what 3 a praise by row position
 * and what 4 an oppose. The posting methods call the HttpRequstData instance with comment_type.
 * putPraise and putOppose change the matching beans in the shared list at once and redraw; deletes
 * and admin edits are given the refresh runnable. isViable is read at tap time and passed to the
 * thread screen.
 */
package com.callatra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.activity.BaseActivity;
import com.callatra.activity.CommentReplyActivity;
import com.callatra.bean.CommentBean;
import com.callatra.bean.SubComments;
import com.callatra.gradview.NineGridTestLayout;
import com.callatra.http.HttpRequstData;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.utils.CommentListenter;
import com.callatra.widget.CircleImageView;
import com.callatra.widget.FloorView;
import com.callatra.widget.MyExpendView;
import com.callatra.widget.SubFloorFactory;
import com.mivebex.yixue.R;

import java.util.List;

/**
 * The comments of a list page (QuestionCommentFragment): each with its text (a tap opens its
 * menu, HotCommentExpandListener), pictures, praise, oppose, the thread (CommentReplyActivity,
 * with "isVisiable" as set by setisViable) and its first replies. What the rows and their floors
 * ask for goes through MyCommentMessageHandler. Posts and edits answer with "mCommentResult",
 * on which the page reloads; deletes and admin edits change the row.
 */
public class MyCommentAdapter extends BaseAdapter {
    final Context mContext;
    /**
     * Kept apart from mContext because getUserInfo is handed this activity, not the context.
     */
    final Activity a;
    /**
     * The live list; putPraise and putOppose change its beans in place.
     */
    final List<CommentBean.DataBean.HotBean> mHotBean;
    /**
     * Passed unchanged to every server call and to each CommentReplyActivity opened from a row.
     */
    private final String comment_type;
    /**
     * Given to every floor view in setComments.
     */
    private final boolean isOkTrue;
    private boolean isViable;
    /**
     * Created once per adapter; the supporting, voting and floor-reply taps all reach the server
     * through this handler.
     */
    private final Handler mHandler = new MyCommentMessageHandler(this);
    /**
     * Given to postDelete and postAdminEdit so the list can be redrawn after they change a row.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            notifyDataSetChanged();
        }
    };

    public MyCommentAdapter(BaseActivity context, List<CommentBean.DataBean.HotBean> mHotBean, Activity a, String comment_type, boolean isOkTrue) {
        this.mContext = context;
        this.mHotBean = mHotBean;
        this.a = a;
        this.comment_type = comment_type;
        this.isOkTrue = isOkTrue;
    }

    public void setisViable(boolean isViable) {
        // The field is read when a reply link is tapped, so a change takes effect on the next tap
        // without a redraw.
        this.isViable = isViable;
    }

    @Override
    public int getCount() {
        return mHotBean.size();
    }

    @Override
    public CommentBean.DataBean.HotBean getItem(int position) {
        return mHotBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_comment_list2_new, parent, false);
            // These two views are hidden only when the row is inflated; nothing here shows them
            // again, so reused rows keep them hidden.
            view.findViewById(R.id.group_name).setVisibility(View.GONE);
            view.findViewById(R.id.lineremen).setVisibility(View.GONE);
        }
        final CommentBean.DataBean.HotBean bean = getItem(position);
        CircleImageView icon = view.findViewById(R.id.commentList_item_userIcon);
        // An empty avatar URL shows the placeholder instead of starting an image load.
        if (TextUtils.isEmpty(bean.getAvatar())) {
            icon.setImageResource(R.drawable.empty_photo);
        } else {
            ImageLoader.getInstance().displayImage(bean.getAvatar(), icon);
        }
        ((TextView) view.findViewById(R.id.commentList_item_tv_userName)).setText(bean.getNickname());
        ((TextView) view.findViewById(R.id.commentList_item_tv_school)).setText(bean.getSchool() + " " + bean.getCtime());
        // The badge shows only when is_vip is exactly "1".
        view.findViewById(R.id.vipimgid).setVisibility("1".equals(bean.getIs_vip()) ? View.VISIBLE : View.GONE);

        MyExpendView expendView = view.findViewById(R.id.myexptervew);
        expendView.setIs_del(bean.getIs_del());
        expendView.setText(bean.getContent(), bean.is_showValue());
        // A new listener per bind ties the text's menu to this row's bean.
        expendView.setListener(new HotCommentExpandListener(this, bean));

        // An empty string replaces a missing video id, so the image bean never gets null there.
        if (bean.getC_imgs() != null) bean.getC_imgs().setVideoId(TextUtils.isEmpty(bean.getVideo_id()) ? "" : bean.getVideo_id());
        NineGridTestLayout nineGrid = view.findViewById(R.id.ningrids);
        nineGrid.setmImagesBean(bean.getC_imgs(), 1);
        nineGrid.setDownImgUrl("" + bean.getImg_watermark());
        nineGrid.setIsShowAll(false);

        TextView support = view.findViewById(R.id.tv_support);
        // Builds labels such as "赞同(5)", or "已赞同(5)" once the user has praised.
        support.setText(("1".equals(bean.getIs_praise()) ? "已赞同(" : "赞同(") + bean.getPraise_num() + ")");
        support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Praise is refused while the comment is opposed or deleted; the message carries
                // only the position, not the bean.
                if ("1".equals(bean.getIs_oppose()) || "1".equals(bean.getIs_del())) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 3;
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        });
        TextView oppose = view.findViewById(R.id.tv_oppose);
        oppose.setText(("1".equals(bean.getIs_oppose()) ? "已反对(" : "反对(") + bean.getOppose_num() + ")");
        oppose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same rule mirrored: oppose is refused while the comment is praised or
                // deleted.
                if ("1".equals(bean.getIs_praise()) || "1".equals(bean.getIs_del())) {
                    return;
                }
                mHandler.sendMessage(vote(4, "is_Oppose", bean.getIs_oppose(), bean.getId(), bean.getObj_id(), bean.getModule_type(), null));
            }
        });
        TextView reply = view.findViewById(R.id.tv_reply);
        // reply_num must not be null because it is trimmed; "0" shows "回复", and "3" shows "3 回复".
        reply.setText("0".equals(bean.getReply_num().trim()) ? "回复" : bean.getReply_num() + " 回复");
        reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommentReplyActivity.class);
                intent.putExtra("is_replybean", false);
                intent.putExtra("comment_type", comment_type);
                // An empty module type is sent as 0; any other value must be a whole number or
                // parseInt throws NumberFormatException.
                intent.putExtra("module_type", TextUtils.isEmpty(bean.getModule_type()) ? 0 : Integer.parseInt(bean.getModule_type()));
                intent.putExtra("bean", bean);
                intent.putExtra("isVisiable", isViable);
                // "1" for a main comment; a floor reply sends "0" when no view comes with the tap.
                intent.putExtra("isShowVideo", "1");
                mContext.startActivity(intent);
            }
        });

        FloorView floorView = view.findViewById(R.id.foor);
        // The floor area is hidden when the comment has no replies.
        SubComments comments = new SubComments(bean.getReply());
        floorView.setVisibility(comments.size() > 0 ? View.VISIBLE : View.GONE);
        // The adapter is handed to the floors so that they can call back into it.
        floorView.setComments(comments, isOkTrue, this);
        floorView.setFactory(new SubFloorFactory<>());
        floorView.setBoundDrawer(mContext.getResources().getDrawable(R.drawable.bondcomm));
        floorView.setmCommentListenter(new CommentListenter() {
            @Override
            public void commListOppose(String module_type, String is_oppose, String id, String obj_id) {
                // Votes from the floors go through the same vote messages as the row's own
                // buttons, with the state before the tap.
                mHandler.sendMessage(vote(4, "is_Oppose", is_oppose, id, obj_id, module_type, null));
            }

            @Override
            public void commListPraise(String module_type, String is_praise, View view, String id, String obj_id) {
                // The tapped view rides along as msg.obj so the handler can reach it.
                mHandler.sendMessage(vote(2, "is_praise", is_praise, id, obj_id, module_type, view));
            }

            @Override
            public void commListPraiseFaile() {
            }

            @Override
            public void commListReply(CommentBean.DataBean.HotBean.ReplyBean replyBean, View view) {
                Intent intent = new Intent(mContext, CommentReplyActivity.class);
                intent.putExtra("is_replybean", true);
                intent.putExtra("comment_type", comment_type);
                intent.putExtra("module_type", TextUtils.isEmpty(replyBean.getModule_type()) ? 0 : Integer.parseInt(replyBean.getModule_type()));
                intent.putExtra("bean", replyBean);
                intent.putExtra("isVisiable", isViable);
                intent.putExtra("isShowVideo", view == null ? "0" : "1");
                mContext.startActivity(intent);
            }

            @Override
            public void commentListenerData(CommentBean.DataBean.HotBean.ReplyBean replyBean, View view) {
                Message msg = Message.obtain();
                // Carries the tapped reply, its parent comment and the parent's reply_primary_id,
                // with the view as obj.
                msg.what = 1;
                msg.obj = view;
                Bundle bundle = new Bundle();
                bundle.putSerializable("commListBean", replyBean);
                bundle.putSerializable("commListBeans", bean);
                bundle.putString("reply_primary_id", bean.getReply_primary_id());
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        });
        floorView.init();
        return view;
    }

    /** A praise (what 2) or oppose (what 4) message with the state before the tap under key. */
    private static Message vote(int what, String key, String state, String id, String obj_id, String module_type, View view) {
        // Message.obtain takes a message from the platform pool instead of allocating a new one.
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = view;
        Bundle bundle = new Bundle();
        bundle.putString(key, state);
        bundle.putString("id", id);
        bundle.putString("obj_id", obj_id);
        bundle.putString("module_type", module_type);
        msg.setData(bundle);
        return msg;
    }

    /** Posts a comment or reply from the input's bundle (which carries obj_id and module_type). */
    public void putComment(Bundle bundle, int type) {
        // obj_id and module_type are read from the bundle the input built, not passed separately.
        HttpRequstData.getIntance(mContext).postComment(bundle, bundle.getString("obj_id"), bundle.getString("module_type"), comment_type);
    }

    public void putEdit(String id, String content, CommentBean.DataBean.HotBean bean, int type, CommentBean.DataBean.HotBean.ReplyBean replyBean, String b_img, String s_img) {
        // The module type always comes from the top comment bean, even when a reply is being
        // edited.
        HttpRequstData.getIntance(mContext).postEdit(id, content, bean.getModule_type(), comment_type, b_img, s_img);
    }

    /** Deletes a reply of bean (type 1) or bean itself (type 2). */
    public void deleteComm(String module_type, String id, String reply_primary_id, Integer type, CommentBean.DataBean.HotBean bean, String obj_id) {
        // Refresh is passed along so the list can be redrawn after the delete changes the data.
        HttpRequstData.getIntance(mContext).postDelete(id, obj_id, reply_primary_id, module_type, comment_type, type, bean, refresh);
    }

    public void getUserInfo(Context context, String user_id) {
        // Uses the context given by the caller for the instance, but hands the stored activity to
        // the request.
        HttpRequstData.getIntance(context).getUserInfo(a, user_id);
    }

    public void putDigest(String id, String obj_id) {
        // Marks comment id as a digest under this list's comment_type.
        HttpRequstData.getIntance(mContext).postDigest(id, obj_id, null, comment_type);
    }

    /** The admin's edit of a reply (type 1) or of the comment itself (type 2). */
    public void mBianjiDataVisition(String id, String ctime_timestamp, String content, String praise_num, String oppose_num,
                                    CommentBean.DataBean.HotBean.ReplyBean replyBean, int type, CommentBean.DataBean.HotBean hotBean) {
        // Module type comes from hotBean, so hotBean must not be null even when a reply is edited.
        HttpRequstData.getIntance(mContext).postAdminEdit(id, ctime_timestamp, content, praise_num, oppose_num, hotBean.getModule_type(), comment_type,
                replyBean, type, hotBean, refresh);
    }

    /** type "1" praises comment id, "0" takes the praise back; a comment of the list shows it. */
    public void putPraise(String module_type, String id, String obj_id, String type) {
        // The request is sent first and the list is updated without waiting for its answer. Only
        // top-level comments with this id whose state differs from type change: praise_num "5"
        // with is_praise "0" and type "1" becomes "6" and "1"; sending "1" again changes nothing.
        // id must not be null.
        HttpRequstData.getIntance(mContext).postVote(NetworkRequestsURL.mPutPraseUrl, id, type, obj_id, module_type, comment_type);
        for (CommentBean.DataBean.HotBean bean : mHotBean) {
            if (id.equals(bean.getId()) && !type.equals(bean.getIs_praise())) {
                bean.setIs_praise(type);
                bean.setPraise_num(step(bean.getPraise_num(), "1".equals(type)));
            }
        }
        notifyDataSetChanged();
    }

    /** type "1" opposes comment id, "0" takes the oppose back; a comment of the list shows it. */
    public void putOppose(String module_type, String id, String obj_id, String type) {
        // Same local update as putPraise, using the oppose state and count.
        HttpRequstData.getIntance(mContext).postVote(NetworkRequestsURL.mPutOpposeUrl, id, type, obj_id, module_type, comment_type);
        for (CommentBean.DataBean.HotBean bean : mHotBean) {
            if (id.equals(bean.getId()) && !type.equals(bean.getIs_oppose())) {
                bean.setIs_oppose(type);
                bean.setOppose_num(step(bean.getOppose_num(), "1".equals(type)));
            }
        }
        notifyDataSetChanged();
    }

    /** The count one up, or one down but not below 0; an empty count is 0. */
    private static String step(String count, boolean up) {
        // The count is trimmed before parsing: " 3 " counted up gives "4", and "0" counted down
        // stays "0". A count that is not a whole number throws NumberFormatException.
        int n = TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count.trim());
        return String.valueOf(up ? n + 1 : Math.max(0, n - 1));
    }
}
