/*
 * Binds a pinned-section list of comment rows and group headers from HotBean items, and sends
 * comment actions (post, reply, edit, delete, praise, oppose, essence) to the server. getView uses
 * one layout for both kinds of row: a bean of type 1 is drawn as a group header, and any other
 * bean as a comment with a nine-grid of media, counters and a FloorView of nested replies.
 * Listeners built in getView and in HotMenuListener either change the bean in place and call
 * notifyDataSetChanged, or call the request methods, whose callbacks change list or time_line and
 * redraw. putComment keeps time_line as the tail of list by taking it out, inserting the new
 * comment and appending it again. When the ADMIN_CONTENT setting is "1", replies go out through
 * CorpCupActivity and come back through getputData.
 */
package com.callatra.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.ProjectApp;
import com.callatra.activity.BaseActivity;
import com.callatra.activity.CommentReplyActivity;
import com.callatra.activity.CorpCupActivity;
import com.callatra.activity.QuestionCommentActivity;
import com.callatra.activity.UserCommentInfoActivity;
import com.callatra.bean.CommentBean;
import com.callatra.bean.ImagesBean;
import com.callatra.bean.SubComments;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.gradview.NineGridLayout;
import com.callatra.gradview.NineGridTestLayout;
import com.callatra.http.HttpRequstData;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.interfaceclass.BianjiInfaceInput;
import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.interfaceclass.OnClickbianjiListenter;
import com.callatra.interfaceclass.OnMInputListenster;
import com.callatra.interfaceclass.onDialogClickListener;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommentListenter;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.PublicMethodActivity;
import com.callatra.utils.SkinManager;
import com.callatra.widget.CircleImageView;
import com.callatra.widget.DialogAdminInput;
import com.callatra.widget.DialogInput;
import com.callatra.widget.FloorView;
import com.callatra.widget.MyExpendView;
import com.callatra.widget.PinnedSectionListView1;
import com.callatra.widget.PopInputWindow;
import com.callatra.widget.PopupBianjiComWindow;
import com.callatra.widget.PopupComWindow;
import com.callatra.widget.PopupWin5Comment;
import com.callatra.widget.SubFloorFactory;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * Implements PinnedSectionListAdapter so that isItemViewTypePinned can make group headers (view
 * type 1) stick to the top while the list scrolls.
 */
public class CommentListAdapter extends BaseAdapter  implements PinnedSectionListView1.PinnedSectionListAdapter {

    /**
     * Every row shown, headers and comments together, in display order; getCount and getItem read
     * it directly. setList guarantees it is never null, and putComment and deleteComm edit it in
     * place.
     */
    List<CommentBean.DataBean.HotBean> list;

    /**
     * Used to inflate rows, read preferences, show toasts and start activities. The user icon and
     * name listeners cast it to Activity for the transition, so there it must be an Activity.
     */
    Context context;
    //最新评论的数据
    public  List<CommentBean.DataBean.HotBean> time_line;
    /**
     * Holds the comment parsed from the last successful putComment response; that same object is
     * inserted at the head of time_line.
     */
    public CommentBean.DataBean.HotBean mH;
    /**
     * Used for startActivityForResult on the CorpCupActivity route, for the row-click transition
     * when it is not null, and as the anchor for the popup windows in HotMenuListener.
     */
    public Activity mActivity;
    /**
     * Sent with each POST built here and passed to the activities opened from rows; in getView the
     * values 1, 4 and 5 select the header layout with the clickable hot section.
     */
    int module_type;
    private String comment_type;
    /**
     * Sent as obj_id by putComment, putDigest, putPraise and putOppose, and passed to
     * QuestionCommentActivity; deleteComm takes its own obj_id argument instead.
     */
    private String question_id;

    private boolean isNewComzantong=false;
    /**
     * Only forwarded to each row's FloorView through setComments.
     */
    private boolean isOkTrue=false;
    /**
     * Sets only list, context and mActivity: time_line stays null, module_type stays 0, and
     * comment_type and question_id stay null, and these are the values the requests send.
     */
    public CommentListAdapter(Context context, List<CommentBean.DataBean.HotBean> list, Activity mActivity) {
        setList(list);
        this.context = context;
        this.mActivity = mActivity;
    }

    /**
     * The full form: time_line is the newest-comments section that putComment and setRefeault work
     * on.
     */
    public CommentListAdapter(Context context, List<CommentBean.DataBean.HotBean> list, List<CommentBean.DataBean.HotBean> time_line,int module_type,String comment_type,String question_id,Activity mActivity) {
        setList(list);
        this.context = context;
        this.mActivity = mActivity;
        this.time_line=time_line;
        this.module_type=module_type;
        this.comment_type=comment_type;
        this.question_id=question_id;
    }

    public CommentListAdapter(Context context, List<CommentBean.DataBean.HotBean> list, List<CommentBean.DataBean.HotBean> time_line,int module_type,String comment_type,String question_id,BaseActivity mActivity,boolean isNewComzantong) {
        setList(list);
        this.context = context;
        this.mActivity = mActivity;
        this.time_line=time_line;
        this.module_type=module_type;
        this.comment_type=comment_type;
        this.question_id=question_id;
        this.isNewComzantong = isNewComzantong;
    }

    /**
     * Same as the constructor above, and also sets isOkTrue, which each comment row passes on to
     * its FloorView.
     */
    public CommentListAdapter(Context context, List<CommentBean.DataBean.HotBean> list, List<CommentBean.DataBean.HotBean> time_line,int module_type,String comment_type,String question_id,BaseActivity mActivity,boolean isNewComzantong,boolean isOkTrue) {
        setList(list);
        this.context = context;
        this.mActivity = mActivity;
        this.time_line=time_line;
        this.module_type=module_type;
        this.comment_type=comment_type;
        this.question_id=question_id;
        this.isNewComzantong = isNewComzantong;
        this.isOkTrue = isOkTrue;
    }

    @Override
    public int getCount() {
        // Counts header rows as well as comments, because both live in list.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the bean's own type as the view type. With getViewTypeCount returning 2, the
        // ListView recycler only accepts 0 or 1, so any other type value would break view
        // recycling.
        return getItem(position).getType() ;
    }

    @Override
    public int getViewTypeCount() {
        // Two types: 1 for group headers, which are pinned, and any other value for comments,
        // which must then be 0.
        return 2;
    }

    public List<CommentBean.DataBean.HotBean> getList() {
        return list;
    }

    /**
     * Binds one row. Both view types use the same inflated layout, so each branch must set the
     * visibility of every section it could have inherited from a recycled view. Listeners are
     * rebuilt on every bind so that they capture the current item.
     */
    @SuppressLint({"SetTextI18n"})
    @Override
    public View getView(final int position1, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder ;
        View inflate;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent; the ViewHolder stored as the tag saves the findViewById
            // lookups when the view is reused.
            inflate = LayoutInflater.from(this.context).inflate(R.layout.activity_comment_list2_new, null);

            viewHolder.nineGrid= inflate.findViewById(R.id.ningrids);
            viewHolder.groupName =  inflate.findViewById(R.id.group_name);
            viewHolder.contentLayout =  inflate.findViewById(R.id.linciew);
            viewHolder.userName = inflate.findViewById(R.id.commentList_item_tv_userName);
            viewHolder.school =  inflate.findViewById(R.id.commentList_item_tv_school);
            viewHolder.floorView =  inflate.findViewById(R.id.foor);
            viewHolder.userIcon =  inflate.findViewById(R.id.commentList_item_userIcon);
            viewHolder.praiseNum =  inflate.findViewById(R.id.commentList_item_tv_praise);
            ImageView   imageView2_praiuse=inflate.findViewById(R.id.imageView2_praiuse);
            LinearLayout   lin_praise=inflate.findViewById(R.id.lin_praise);
            viewHolder.expendView=  inflate.findViewById(R.id.myexptervew);
            viewHolder.eliteIcon =  inflate.findViewById(R.id.iv_elite);
            viewHolder.supportText =  inflate.findViewById(R.id.tv_support);
            viewHolder.opposeText=  inflate.findViewById(R.id.tv_oppose);
            viewHolder.replyText =  inflate.findViewById(R.id.tv_reply);
            viewHolder.nullLayout=  inflate.findViewById(R.id.line_null);
            viewHolder.nullText =  inflate.findViewById(R.id.tv_null);
            TextView   isreadtext=inflate.findViewById(R.id.isreadtext);
            viewHolder.vIcon =  inflate.findViewById(R.id.jiav);
            viewHolder.vipIcon =  inflate.findViewById(R.id.vipimgid);
            viewHolder.authIcon =  inflate.findViewById(R.id.isverauth);
            viewHolder.threeView =  inflate.findViewById(R.id.threeview);
            viewHolder.hotLayout =  inflate.findViewById(R.id.lineremen);
            viewHolder.hotGroupName =  inflate.findViewById(R.id.group_nametv);
            viewHolder.adoptIcon =  inflate.findViewById(R.id.reviceimg);
            viewHolder.questionText =  inflate.findViewById(R.id.tv_question);
            inflate.setTag(viewHolder);
        } else {
            // A recycled view can come from a header or from a comment row, so every part below is
            // set again rather than assumed.
            viewHolder = (ViewHolder) view.getTag();
            inflate = view;
        }
        final CommentBean.DataBean.HotBean item = getItem(position1);
        //Type为1代表分组的文本
        if (item.getType() ==1){
            // Module types 1, 4 and 5 show the title inside hotLayout, which has the click-through
            // below; other modules use the plain groupName text.
            if (module_type==1||module_type==4||module_type==5){
                viewHolder.groupName.setVisibility(View.GONE);
                viewHolder.hotGroupName.setText(item.getName());
                viewHolder.hotLayout.setVisibility(View.VISIBLE);
            }else{
                viewHolder.groupName.setVisibility(View.VISIBLE);
                viewHolder.groupName.setText(item.getName());
                viewHolder.hotLayout.setVisibility(View.GONE);
            }
            viewHolder.contentLayout.setVisibility(View.GONE);
            viewHolder.threeView.setVisibility(View.GONE);
            viewHolder.nullLayout.setVisibility(View.GONE);
            // The listener is attached even when hotLayout is hidden. A tap opens the question's
            // comment page with the header name as title, and only when CommonUtil.isVip() is
            // true; for other users the tap does nothing.
            viewHolder.hotLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtil.isVip()) {
                        Intent intent = new Intent(mActivity, QuestionCommentActivity.class);
                        intent.putExtra("question_id", "" + question_id);
                        intent.putExtra("title", "" + item.getName());
                        intent.putExtra("module_type", module_type);
                        mActivity.startActivity(intent);
                    }
                }
            });
            viewHolder.adoptIcon.setVisibility(View.GONE);
        } else {


            // Comparing the constant against "" + getModule_type() works whatever type the getter
            // returns, and a null becomes "null", which simply does not match.
            if ("25".equals("" + item.getModule_type())) {
                if (TextUtils.isEmpty(item.getTo_from())) {
                    viewHolder.questionText.setVisibility(View.GONE);
                } else {
                    viewHolder.questionText.setVisibility(View.VISIBLE);
                }
                viewHolder.questionText.setText(item.getTo_from());
                // The fast-click guard drops repeated taps, and the remaining tap hands the module
                // type and target params to PublicMethodActivity.mCommentMethod for routing.
                viewHolder.questionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtil.isFastClick())
                            return;
                        PublicMethodActivity.getInstance().mCommentMethod("" + item.getModule_type(), item.getTarget_params());
                    }
                });
            } else {
                viewHolder.questionText.setVisibility(View.GONE);
            }

                //0未采纳 1采纳 2不采纳
                if (("0").equals(item.getIs_adopt())){
                    viewHolder.adoptIcon.setVisibility(View.GONE);
                    viewHolder.adoptIcon.setImageResource(0);
                }else if (("1").equals(item.getIs_adopt())){
                    viewHolder.adoptIcon.setVisibility(View.VISIBLE);
                    viewHolder.adoptIcon.setImageResource(R.drawable.yesreviceimg);
                }else if (("2").equals(item.getIs_adopt())){
                    viewHolder.adoptIcon.setVisibility(View.VISIBLE);
                    viewHolder.adoptIcon.setImageResource(R.drawable.noreviceimg);
                }

            //根据图片宽高比计算九宫格高度
            if (null!=item.getC_imgs()&&!TextUtils.isEmpty(item.getC_imgs().getS_img())){

                float width = item.getC_imgs().getS_width();//图片宽度

                float height = item.getC_imgs().getS_height();//图片高度
                //如果高度大于宽度的2倍
                float setViewH =0;//需要设置的高度
                if (height>=width*2) {
                    // Images at least twice as tall as wide get two thirds of the grid width, in
                    // int arithmetic. Example: grid 900, image 300×700 → 700 ≥ 600 → 900/3*2 =
                    // 600; a 100 px grid gives 100/3*2 = 66. A 0×0 image also lands here, because
                    // 0 ≥ 0.
                    setViewH = viewHolder.nineGrid.getWidth() / 3 * 2;

                }else if(height<width){
                    // Wide images: those at least twice as wide as tall take half of two thirds of
                    // the grid width. Example: grid 900, image 800×300 → 800 ≥ 600 → (900*2/3)/2.0
                    // = 300.
                    if (width>=height*2){
                        setViewH=(viewHolder.nineGrid.getWidth() * 2/3)/2.0F;
                    }else  if (width/height<=1.1){
                        // Near-square landscape with a ratio up to 1.1. Example: grid 900, image
                        // 500×480, ratio ≈1.04 → (900/5*3)*4/5.0 = 540*0.8 = 432.
                        setViewH = (viewHolder.nineGrid.getWidth() / 5 *3 )*4/5.0F;

                    } else  if (width/height>1.1){
                        // Landscape with a ratio above 1.1 but below 2. Example: grid 900, image
                        // 600×500, ratio 1.2 → 540*3/5.0 = 324.
                        setViewH = (viewHolder.nineGrid.getWidth() / 5 *3 )*3/5.0F;

                    }
                }else{
                    // Square, or taller but less than twice as tall: a base of half the grid minus
                    // 50 is scaled by height/width. Example: grid 900, image 400×600 → 900/2−50 =
                    // 400 → 600*400/400 = 600.
                    setViewH =viewHolder.nineGrid.getWidth() /2-50;
                    setViewH = height * setViewH/width;
                }

                //对九宫格高度重新赋值
                ViewGroup.LayoutParams layoutParams = viewHolder.nineGrid.getLayoutParams();
                // The clamp keeps the height non-negative. A grid narrower than 100 px makes the
                // last branch negative, e.g. 80/2−50 = −10, so the height becomes 0.
                layoutParams.height = (int) Math.max(0, setViewH);
                viewHolder.nineGrid.setLayoutParams(layoutParams);
                if (viewHolder.nineGrid.getWidth() == 0) {
                    // Before its first layout the grid has no width, so the row is bound again once it has one.
                    final NineGridTestLayout grid = viewHolder.nineGrid;
                    grid.post(new Runnable() {
                        @Override
                        public void run() {
                            // The width check stops the rebind from posting itself again forever
                            // while the grid still has no size.
                            if (grid.getWidth() > 0) {
                                notifyDataSetChanged();
                            }
                        }
                    });
                }

            }


            if (item.getC_imgs() != null && !TextUtils.isEmpty(item.getVideo_id())) {
                // The video id is stored on the image bean so the nine-grid can show a video cell.
                // Nothing is written when getC_imgs() is null.
                item.getC_imgs().setVideoId(""+item.getVideo_id());
            } else if (item.getC_imgs() != null) {
                item.getC_imgs().setVideoId("");
            }

            // The image bean, which now carries the video id, the watermark URL and the collapsed
            // mode are all set before the click handler, for each bind.
            viewHolder.nineGrid.setmImagesBean(item.getC_imgs(),1);
            viewHolder.nineGrid.setDownImgUrl("" + item.getImg_watermark());
            viewHolder.nineGrid.setIsShowAll(false);
            // Tapping the video opens the reply thread for this comment with isShowVideo "0"; a
            // bean with status "1" only shows the CommonUtil toast.
            viewHolder.nineGrid.setmVideoClickIml(new NineGridLayout.VideoClickIml() {
                @Override
                public void mVideoClickData() {
                    if ("1".equals(item.getStatus())) {
                        CommonUtil.mToastShow(context);
                        return;
                    } else {
                        Intent intent = new Intent(context, CommentReplyActivity.class);
                        intent.putExtra("is_replybean", false);
                        intent.putExtra("comment_type", comment_type);
                        intent.putExtra("module_type", module_type);
                        intent.putExtra("bean", item);
                        intent.putExtra("isVisiable", true);
                        intent.putExtra("isShowVideo", "0");
                        context.startActivity(intent);
                    }
                }
            });

            // The more-link view opens the same VIP-only page as the header, titled with this
            // item's name.
            viewHolder.threeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtil.isVip()) {
                        Intent intent = new Intent(mActivity, QuestionCommentActivity.class);
                        intent.putExtra("question_id", "" + question_id);
                        intent.putExtra("title", "" + item.getName());
                        intent.putExtra("module_type", module_type);
                        mActivity.startActivity(intent);
                    }
                }
            });
            // Comment rows never show a header title, so both header views are hidden here.
            viewHolder.groupName.setVisibility(View.GONE);
            viewHolder.hotLayout.setVisibility(View.GONE);
            // A bean without an id is not a real comment: otherView 3 shows the more-link view,
            // and anything else shows its content as placeholder text in nullLayout.
            if(item.getId()==null||item.getId().equals("")){
                if(item.getOtherView()==3){
                    viewHolder.contentLayout.setVisibility(View.GONE);
                    viewHolder.nullLayout.setVisibility(View.GONE);
                    viewHolder.threeView.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.contentLayout.setVisibility(View.GONE);
                    viewHolder.nullLayout.setVisibility(View.VISIBLE);
                    viewHolder.threeView.setVisibility(View.GONE);
                    viewHolder.nullText.setText(item.getContent());
                }
            } else {
                viewHolder.contentLayout.setVisibility(View.VISIBLE);
                viewHolder.nullLayout.setVisibility(View.GONE);
                viewHolder.threeView.setVisibility(View.GONE);
                // The side with more votes gets the highlight colour and the other side grey; on a
                // tie both are grey. Both counts must be numeric strings, because Integer.parseInt
                // throws on anything else, including empty.
                if (Integer.parseInt(item.getPraise_num())>Integer.parseInt(item.getOppose_num())) {
                    // Skin type 0 uses the first palette; any other skin type uses the colours
                    // with the _night suffix.
                    if (SkinManager.getCurrentSkinType(context)==0) {
                        viewHolder.supportText.setTextColor(context.getResources().getColor(bokecc.livesdk.R.color.green));
                        viewHolder.opposeText.setTextColor(context.getResources().getColor(R.color.gray_light));
                    }else{
                        viewHolder.supportText.setTextColor(context.getResources().getColor(R.color.green_theme_night));
                        viewHolder.opposeText.setTextColor(context.getResources().getColor(R.color.jiucuo_night));
                    }
                }else if(Integer.parseInt(item.getPraise_num())<Integer.parseInt(item.getOppose_num())){
                    if (SkinManager.getCurrentSkinType(context)==0) {
                        viewHolder.supportText.setTextColor(context.getResources().getColor(R.color.gray_light));
                        viewHolder.opposeText.setTextColor(context.getResources().getColor(R.color.app_theme_red));
                    }else{
                        viewHolder.supportText.setTextColor(context.getResources().getColor(R.color.jiucuo_night));
                        viewHolder.opposeText.setTextColor(context.getResources().getColor(R.color.red_theme_night));
                    }
                } else {
                    if (SkinManager.getCurrentSkinType(context)==0) {
                        viewHolder.supportText.setTextColor(context.getResources().getColor(R.color.gray_light));
                        viewHolder.opposeText.setTextColor(context.getResources().getColor(R.color.gray_light));
                    }else{
                        viewHolder.supportText.setTextColor(context.getResources().getColor(R.color.jiucuo_night));
                        viewHolder.opposeText.setTextColor(context.getResources().getColor(R.color.jiucuo_night));                    }
                }

                // getIs_vip, getIs_praise, getUser_identity, getIs_authentication and getReply_num
                // are called on directly below, so they must not be null for a real comment.
                if (item.getIs_vip().equals("1")) {
                    viewHolder.vipIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.vipIcon.setVisibility(View.GONE);
                }

                if (item.getIs_praise().equals("1")) {//0赞同  1已赞同
                    viewHolder.supportText.setText("已赞同(" + item.getPraise_num() + ")");
                } else {
                    viewHolder.supportText.setText("赞同(" + item.getPraise_num() + ")");
                }


                // Unlike the praise check, this concatenation turns a null is_oppose into "null",
                // so it shows the unopposed label instead of throwing.
                if ((item.getIs_oppose() + "").equals("1")) {//0反对  1已反对
                    viewHolder.opposeText.setText("已反对(" + item.getOppose_num() + ")");
                } else {
                    viewHolder.opposeText.setText("反对(" + item.getOppose_num() + ")");
                }

                // vIcon is hidden in both branches; only authIcon depends on identity "1" or
                // authentication "1".
                if (item.getUser_identity().equals("1")||item.getIs_authentication().equals("1")) {
                    viewHolder.vIcon.setVisibility(View.GONE);
                    viewHolder.authIcon.setVisibility(View.VISIBLE);

                } else {

                    viewHolder.vIcon.setVisibility(View.GONE);
                    viewHolder.authIcon.setVisibility(View.GONE);
                }

                // With no replies, the button is plain text on a transparent background with
                // wrap_content size and 10 px of vertical padding; with replies, it becomes a
                // rounded badge reading "N 回复".
                if (item.getReply_num().trim().equals("0")) {
                    if (SkinManager.getCurrentSkinType(context)==0) {
                        viewHolder.replyText.setTextColor(context.getResources().getColor(R.color.gray_font_new2));
                    }else{
                        viewHolder.replyText.setTextColor(context.getResources().getColor(R.color.jiucuo_night));
                    }
                    viewHolder.replyText.setText("回复");
                    viewHolder.replyText.setBackgroundResource(R.color.transparent);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    viewHolder.replyText.setPadding(0, 10, 0, 10);
                    viewHolder.replyText.setLayoutParams(layoutParams);
                } else {
                    if (SkinManager.getCurrentSkinType(context)==0) {
                        viewHolder.replyText.setTextColor(context.getResources().getColor(R.color.app_theme_gray));
                        viewHolder.replyText.setBackgroundResource(R.drawable.gray_round_bg);
                    }else{
                        viewHolder.replyText.setTextColor(context.getResources().getColor(R.color.question_color_night));
                        viewHolder.replyText.setBackgroundResource(R.drawable.gray_round_bg_night);
                    }

                    viewHolder.replyText.setText(item.getReply_num() + " 回复");
                }

                // The listeners below write to the holder captured here, so they change the view
                // as it is bound now; notifyDataSetChanged then redraws every row from the updated
                // beans.
                final ViewHolder finalViewHolder = viewHolder;
                viewHolder.supportText.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        // Praise and oppose exclude each other: praising is ignored while this
                        // comment is opposed, and a deleted comment only shows a toast.
                        if (item.getIs_oppose().equals("1")){
                            return;
                        }

                        if (item.getIs_del().equals("1")) {
                            Toast.makeText(context, "评论已删除", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (item.getIs_praise().equals("1")) {
                            // The request is sent before the bean is updated, and putPraise's
                            // callbacks never touch the bean, so the local toggle stands whatever
                            // the server answers.
                            putPraise(item.getId(), "0");
                            item.setIs_praise("0");
                            try {
                                String praise_num = item.getPraise_num();
                                if (TextUtils.isEmpty(praise_num)) {
                                    praise_num = "0";
                                }
                                // Counts are strings. Empty counts as "0", and a count of "0" is
                                // not decremented below zero; e.g. "5" becomes "4". A parse
                                // failure is swallowed, which leaves is_praise flipped but the
                                // label unchanged.
                                if (praise_num.trim().equals("0")) {
                                    item.setPraise_num("0");
                                } else {
                                    praise_num = Integer.parseInt(praise_num) - 1 + "";
                                    item.setPraise_num("" + praise_num);
                                }
                                finalViewHolder.supportText.setText("赞同(" + item.getPraise_num() + ")");
                            } catch (Exception e) {
                            }

                        } else {
                            // Adding a praise plays the popup animation (type 0) and increments
                            // the count, e.g. "" → "1" or "7" → "8".
                            showPraiseAnimation(finalViewHolder.supportText,0);
                            putPraise(item.getId(), "1");
                            item.setIs_praise("1");
                            try {
                                String praise_num = item.getPraise_num();
                                if (TextUtils.isEmpty(praise_num)) {
                                    praise_num = "0";
                                }
                                item.setPraise_num("" + (Integer.parseInt(praise_num) + 1));
                                finalViewHolder.supportText.setText("已赞同(" + item.getPraise_num() + ")");
                            } catch (Exception e) {
                            }

                        }
                        notifyDataSetChanged();
                    }
                });

                viewHolder.opposeText.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {

                        // The mirror rule: opposing is ignored while the comment is praised, and
                        // deleted comments only show a toast.
                        if (item.getIs_praise().equals("1")){
                            return;
                        }

                        if (item.getIs_del().equals("1")) {
                            Toast.makeText(context, "评论已删除", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (item.getIs_praise().equals("1")) {
                            return;
                        }
                        if (item.getIs_oppose().equals("1")) {
                            // Undoing an opposition sends type "0" and lowers the count, never
                            // below "0"; adding one sends "1", plays the type 1 animation and
                            // raises the count.
                            putOppose(item.getId(), "0");
                            item.setIs_oppose("0");
                            try {
                                String oppose_num = item.getOppose_num();
                                if (TextUtils.isEmpty(oppose_num)) {
                                    oppose_num = "0";
                                }
                                if (oppose_num.trim().equals("0")) {
                                    item.setOppose_num("0");
                                } else {
                                    oppose_num = Integer.parseInt(oppose_num) - 1 + "";
                                    item.setOppose_num("" + oppose_num);
                                }
                                finalViewHolder.opposeText.setText("反对(" + item.getOppose_num() + ")");
                            } catch (Exception e) {
                            }

                        } else {
                            showPraiseAnimation(finalViewHolder.opposeText,1);
                            putOppose(item.getId(), "1");
                            item.setIs_oppose("1");
                            try {
                                String oppose_num = item.getOppose_num();
                                if (TextUtils.isEmpty(oppose_num)) {
                                    oppose_num = "0";
                                }
                                item.setOppose_num("" + (Integer.parseInt(oppose_num) + 1));
                                finalViewHolder.opposeText.setText("已反对(" + item.getOppose_num() + ")");
                            } catch (Exception e) {
                            }

                        }

                        notifyDataSetChanged();
                    }
                });

                viewHolder.replyText.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View arg0) {

                        // Status "1" blocks replying with the CommonUtil toast. Otherwise a
                        // comment that already has replies opens its thread with isShowVideo "1",
                        // and one without replies opens an input dialog straight away.
                        if (item.getStatus().equals("1")) {
                            CommonUtil.mToastShow(context);
                        } else {
                            if (Integer.parseInt(item.getReply_num()) > 0) {
                                Intent intent = new Intent(context, CommentReplyActivity.class);
                                intent.putExtra("is_replybean", false);
                                intent.putExtra("comment_type", comment_type);
                                intent.putExtra("module_type", module_type);
                                intent.putExtra("bean", item);
                                intent.putExtra("isVisiable", true);
                                intent.putExtra("isShowVideo", "1");
                                context.startActivity(intent);
                            } else {
                                // The dialog is titled with the author's nickname, and its last
                                // argument is true only for module types "1" and "4". The callback
                                // receives the text and the big and small image values.
                                DialogInput dialogInput = new DialogInput(context, new onDialogClickListener() {
                                    @Override
                                    public void onclickStringBack(String curString, String bImg, String sImg) {
                                        // With ADMIN_CONTENT "1", the reply is not sent here. The
                                        // bundle goes to CorpCupActivity for a result and carries
                                        // "type" and "mHotbean", the keys getputData reads to
                                        // finish the post later.
                                        if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", context).equals("1")) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("to_user_id", item.getUser_id());
                                            bundle.putString("module_type", "" + module_type);
                                            bundle.putString("content", curString);
                                            bundle.putString("parent_id", item.getId());
                                            bundle.putString("reply_primary_id", item.getReply_primary_id());
                                            bundle.putSerializable("mHotbean", item);
                                            bundle.putInt("type", 2);
                                            bundle.putInt("result", 0);
                                            bundle.putString("b_img", bImg);
                                            bundle.putString("s_img", sImg);
                                            Intent intent = new Intent(context, CorpCupActivity.class);
                                            intent.putExtra("bundleIntent", bundle);
                                            mActivity.startActivityForResult(intent, 0);
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("to_user_id", item.getUser_id());
                                            bundle.putString("module_type", "" + module_type);
                                            bundle.putString("content", curString);
                                            bundle.putString("parent_id", item.getId());
                                            bundle.putString("b_img", bImg);
                                            bundle.putString("s_img", sImg);
                                            bundle.putString("reply_primary_id", item.getReply_primary_id());
                                            // Without the admin setting the reply is posted at
                                            // once; type 2 makes putComment replace this comment
                                            // in time_line with the returned one.
                                            putComment(bundle, 2, item);
                                        }
                                    }
                                }, "", "回复" + item.getNickname(), item.getModule_type().equals("1") || item.getModule_type().equals("4"));
                                dialogInput.show();
                            }
                        }
                    }

                });

                // Anonymous comments do not open a profile, and a tap without a stored user_id
                // does nothing. The fast-click guard drops double taps, and CLEAR_TOP reuses an
                // existing profile page above the stack.
                viewHolder.userIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtil.isFastClick()) {
                            return;
                        }
                        if (item.getIs_anonymous().equals("1")){
                            return;
                        }
                        if (!SharePreferencesUtils.readStrConfig("user_id", context).equals("")) {
                            Intent intent = new Intent(context, UserCommentInfoActivity.class);
                            intent.putExtra("user_id", item.getUser_id());
                            intent.putExtra("jiav", item.getUser_identity());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(R.anim.umeng_fb_slide_in_from_right, R.anim.umeng_fb_slide_out_from_left);
                        }
                    }

                });

                // Same behaviour as the avatar listener, so the name and the picture lead to the
                // same profile page.
                viewHolder.userName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        if (CommonUtil.isFastClick()) {
                            return;
                        }
                        if (item.getIs_anonymous().equals("1")){
                            return;
                        }
                        if (!SharePreferencesUtils.readStrConfig("user_id", context).equals("")) {
                            Intent intent = new Intent(context, UserCommentInfoActivity.class);
                            intent.putExtra("user_id", item.getUser_id());
                            intent.putExtra("jiav", item.getUser_identity());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(R.anim.umeng_fb_slide_in_from_right, R.anim.umeng_fb_slide_out_from_left);
                        }
                    }
                });

                if (item.getIs_essence().equals("0")) {
                    viewHolder.eliteIcon.setVisibility(View.GONE);
                } else {
                    viewHolder.eliteIcon.setVisibility(View.GONE);
                }

                // Color.parseColor throws IllegalArgumentException for an empty or unparsable
                // value, so the identity colour must be a string such as "#RRGGBB".
                viewHolder.userName.setTextColor(Color.parseColor(item.getUser_identity_color()));

                viewHolder.userName.setText(item.getNickname());
                viewHolder.praiseNum.setText(item.getPraise_num());
                viewHolder.expendView.setIs_del(item.getIs_del());
                // The expanded flag comes from the bean, so a comment the user expanded stays
                // expanded when its view is recycled and bound again.
                viewHolder.expendView.setText(item.getContent(), item.is_showValue());
                viewHolder.expendView.setListener(new MyExpendView.OkButtonClickListener() {
                    @Override
                    public void okLister() {
                        item.setIs_showValue(true);
                        notifyDataSetChanged();
                    }
                });
                // A tap on the text opens the comment's menu (HotMenuListener).
                viewHolder.expendView.setListener(new HotMenuListener(this, item));

                // A tap anywhere on the row opens the reply thread; deleted comments and status
                // "1" comments only get a toast.
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (item.getIs_del().equals("1")) {
                            Toast.makeText(context, "评论已删除", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        Intent intent;
                        if (item.getStatus().equals("1")) {
                            CommonUtil.mToastShow(context);
                        } else {
                            intent = new Intent(context, CommentReplyActivity.class);
                            intent.putExtra("module_type", module_type);
                            intent.putExtra("bean", item);
                            intent.putExtra("comment_type", comment_type);
                            intent.putExtra("is_replybean", false);
                            intent.putExtra("isShowVideo", "1");
                            intent.putExtra("isVisiable",true);
                            context.startActivity(intent);
                            if (mActivity!=null) {
                                mActivity.overridePendingTransition(R.anim.umeng_fb_slide_in_from_right, R.anim.umeng_fb_slide_out_from_left);
                            }
                        }
                    }
                });


                viewHolder.school.setText(item.getSchool() + " " + item.getCtime());

                if (TextUtils.isEmpty(item.getAvatar() + "")) {
                    viewHolder.userIcon.setImageResource(R.drawable.empty_photo);
                } else {
                    ImageLoader.getInstance().displayImage(item.getAvatar(), viewHolder.userIcon);
                }

                // The row's reply list is wrapped for FloorView, which is shown only when there is
                // at least one nested reply.
                SubComments comments = new SubComments(item.getReply());
                if (comments.size()>0) {
                    viewHolder.floorView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.floorView.setVisibility(View.GONE);
                }


                // The comments, the factory, the border drawable and the listener are all set on
                // FloorView before init is called at the end of this block.
                viewHolder.floorView.setComments(comments,isOkTrue,this);


                viewHolder.floorView.setFactory(new SubFloorFactory<CommentBean.DataBean.HotBean.ReplyBean>());


                if (SkinManager.getCurrentSkinType(context)==0) {
                    viewHolder.floorView.setBoundDrawer(context.getResources().getDrawable(R.drawable.bondcomm));
                }else{
                    viewHolder.floorView.setBoundDrawer(context.getResources().getDrawable(R.drawable.bound_night));
                }


                // FloorView's praise, oppose and reply-menu events are not handled inline; they
                // become Messages for mHandler, whose codes are listed on that field.
                viewHolder.floorView.setmCommentListenter(new CommentListenter() {
                    @Override
                    public void commListOppose(String data, String is_Oppose, String id, String is_oppose_num) {
                        //通知主线程更新UI
                        Message msg = Message.obtain();
                        // Message 3 carries only the new oppose flag and the reply id; the count
                        // arguments are not put in the bundle.
                        msg.what=3;
                        Bundle bundle = new Bundle();
                        bundle.putString("is_Oppose",is_Oppose);
                        bundle.putString("id",id);
                        msg.setData(bundle);
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void commListPraiseFaile() {
                        Toast.makeText(context, "您已经点赞了", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void commListReply(CommentBean.DataBean.HotBean.ReplyBean replyBean, View iv) {

                        // A nested reply with replies of its own opens its thread; isShowVideo is
                        // "0" when no view was passed and "1" otherwise.
                        if (Integer.parseInt(replyBean.getReply_num()) >= 1) {
                            Intent intent = new Intent(context, CommentReplyActivity.class);
                            intent.putExtra("is_replybean", true);
                            intent.putExtra("module_type", module_type);
                            intent.putExtra("comment_type", comment_type);
                            intent.putExtra("bean", replyBean);
                            if (iv==null){
                                intent.putExtra("isShowVideo","0");
                            }else{
                                intent.putExtra("isShowVideo","1");
                            }
                            intent.putExtra("isVisiable",true);
                            context.startActivity(intent);
                        } else {
                            // A deleted nested reply cannot be answered; only the toast is shown.
                            if (replyBean.getIs_del().equals("1")) {
                                Toast.makeText(context, "评论已删除", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            DialogInput dialogInput = new DialogInput(context, new onDialogClickListener() {
                                @Override
                                public void onclickStringBack(String curString, String bImg, String sImg) {

                                    if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", context).equals("1")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("to_user_id", replyBean.getUser_id());
                                        bundle.putString("module_type", "" + module_type);
                                        bundle.putString("content", curString);
                                        bundle.putString("parent_id", replyBean.getId());
                                        bundle.putString("reply_primary_id", replyBean.getReply_primary_id());
                                        // In the admin route mHotbean is the parent row item, not
                                        // the nested reply, and type 1 makes putComment only
                                        // insert the new comment at the head of time_line without
                                        // removing anything.
                                        bundle.putSerializable("mHotbean", item);
                                        bundle.putInt("type", 1);
                                        bundle.putInt("result", 0);
                                        bundle.putString("b_img", bImg);
                                        bundle.putString("s_img", sImg);
                                        Intent intent = new Intent(context, CorpCupActivity.class);
                                        intent.putExtra("bundleIntent", bundle);
                                        mActivity.startActivityForResult(intent, 0);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("to_user_id", replyBean.getUser_id());
                                        bundle.putString("module_type", "" + module_type);
                                        bundle.putString("content", curString);
                                        bundle.putString("parent_id", replyBean.getId());
                                        bundle.putString("reply_primary_id", replyBean.getReply_primary_id());
                                        bundle.putString("b_img", bImg);
                                        bundle.putString("s_img", sImg);
                                        putComment(bundle, 1, item);
                                    }

                                }
                            }, "", "回复" + replyBean.getNickname(), item.getModule_type().equals("1") || item.getModule_type().equals("4"));
                            dialogInput.show();
                        }
                    }



                    @Override
                    public void commentListenerData(CommentBean.DataBean.HotBean.ReplyBean listbean,View iv) {
                        // Message 1 takes the tapped view in obj and both the reply and its parent
                        // item in the bundle; calling toString on reply_primary_id means it must
                        // not be null here.
                        Message msg = Message.obtain();
                        msg.obj=iv;
                        msg.what=1;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("commListBean",listbean);
                        bundle.putSerializable("commListBeans",item);
                        bundle.putString("reply_primary_id", item.getReply_primary_id().toString());
                        msg.setData(bundle);
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void commListPraise(String data,String is_praise,View iv,String id,String is_oppose_num) {
                        //通知主线程更新UI
                        Message msg = Message.obtain();
                        msg.obj=iv;
                        msg.what=2;
                        Bundle bundle = new Bundle();
                        bundle.putString("is_praise",is_praise);
                        bundle.putString("id",id);
                        msg.setData(bundle);
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void commListSupport(String data, String is_support, String id, String is_support_num) {
                        Message msg = Message.obtain();
                        // Support events reuse message 2 and the "is_praise" key, so the handler
                        // treats them exactly like praise.
                        msg.what=2;
                        Bundle bundle = new Bundle();
                        bundle.putString("is_praise",is_support);
                        bundle.putString("id",id);
                        msg.setData(bundle);
                        mHandler.sendMessage(msg);
                    }

                });
                viewHolder.floorView.init();
            }

        }
        return inflate;
    }

    /**
     * Runs what the rows' floor views post: what 1 opens a reply's menu (its View in msg.obj), 2
     * and 3 turn its praise and oppose. It is made on the thread that builds the adapter, which
     * must be the main thread.
     */
    private Handler mHandler = new CommentMessageHandler(this);

    /**
     * Finishes a reply that went through CorpCupActivity, using the bundle's "type" and "mHotbean"
     * as putComment's type and bean; every other key is read by putComment itself.
     */
    public void getputData(Bundle bundle){
        putComment(bundle,bundle.getInt("type"), (CommentBean.DataBean.HotBean) bundle.getSerializable("mHotbean"));
    }

    /**
     * Posts a new comment or reply built from the bundle's keys. On a 200 response it clears the
     * saved draft, merges the returned comment into time_line and list, shows a toast and posts
     * two EventBus strings. Other codes show the server message, and a network failure shows a
     * timeout toast.
     */
    public void putComment(final Bundle bundle, final Integer type, final CommentBean.DataBean.HotBean bean) {
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("content", bundle.getString("content"));
        ajaxParams.put("parent_id", bundle.getString("parent_id"));
        ajaxParams.put("reply_primary_id", bundle.getString("reply_primary_id"));
        ajaxParams.put("user_id", SharePreferencesUtils.readStrConfig("user_id", context));
        ajaxParams.put("to_user_id", bundle.getString("to_user_id"));
        ajaxParams.put("obj_id", question_id);
        ajaxParams.put("module_type", module_type + "");
        ajaxParams.put("comment_type", comment_type);
        String b_img = bundle.getString("b_img");
        String s_img = bundle.getString("s_img");
        // A b_img containing "http" is treated as an image URL and sent with s_img; any other
        // non-empty b_img is sent as video_id instead.
        if (!TextUtils.isEmpty(b_img)) {
            if (b_img.contains("http")) {
                ajaxParams.put("b_img", b_img);
                ajaxParams.put("s_img", s_img);
            } else {
                ajaxParams.put("video_id", bundle.getString("b_img"));
            }
        }

        // In admin mode the bundle's virtual_user_id is added as well; the bundles built in this
        // file do not set that key.
        if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", context).equals("1")) {
            ajaxParams.put("virtual_user_id", bundle.getString("virtual_user_id"));
        }

        YJYHttpUtils.post(context.getApplicationContext(), NetworkRequestsURL.mPutComment, ajaxParams, new AjaxCallBack<String>() {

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
                        // The draft saved under CommonParameter.PINGLUNTXT is emptied only after
                        // the server accepts the comment.
                        SharePreferencesUtils.writeStrConfig(CommonParameter.PINGLUNTXT,"",context);
                        // A data of "{}" means nothing to insert: the toast and events still
                        // follow, but the lists are left as they are.
                        if (!response.optString("data").equals("{}")){
                            Gson gson = new Gson();
                            mH = gson.fromJson(response.optString("data"), CommentBean.DataBean.HotBean.class);
                            // time_line is the tail of list. Example: list [h, a, t1, t2] with
                            // time_line [t1, t2] and type 1 → time_line [mH, t1, t2] → list [h, a,
                            // mH, t1, t2]. removeAll compares with equals, so equal beans
                            // elsewhere in list would be removed too.
                            list.removeAll(time_line);
                            switch (type){
                                case 1:
                                    time_line.add(0,mH);
                                    break;
                                case 2:
                                    // Type 2 drops the given bean from time_line before mH goes
                                    // first, so the returned comment takes its place; with type 1
                                    // nothing is removed.
                                    time_line.remove(bean);
                                    time_line.add(0,mH);
                                    break;
                            }
                            list.addAll(time_line);
                            notifyDataSetChanged();
                        }
                        Toast.makeText(context, "评论成功", Toast.LENGTH_SHORT).show();
                        // Posting "mCommentResult" and "EVENT_DIALOG_INPUT_DISMISS" lets EventBus
                        // subscribers react to the new comment and close the input dialog.
                        EventBus.getDefault().post("mCommentResult");
                        EventBus.getDefault().post("EVENT_DIALOG_INPUT_DISMISS");

                        // The whole response is also handed to CommonUtil.showFristDialog, after
                        // the toast and events.
                        CommonUtil.showFristDialog(response);
                    } else {
                        Toast.makeText(context, "" + response.optString("message"), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the server to mark comment id as essence for this question and module; only a 200
     * response shows the success toast, and failures are silent.
     */
    public void putDigest(String id) {
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("obj_id", question_id);
        ajaxParams.put("module_type", module_type + "");
        ajaxParams.put("comment_type", comment_type);
        ajaxParams.put("id", id);
        YJYHttpUtils.post(context.getApplicationContext(), NetworkRequestsURL.mDigest, ajaxParams, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject response = new JSONObject(t);
                    if (response.optString("code").equals("200")) {
                        Toast.makeText(context, "加精成功", Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Sends edited content for comment id. The draft is cleared before the request, and images or
     * a video id are attached by the same "http" rule as putComment. On 200 the two EventBus
     * strings are posted; the server message is shown for any code. The local bean is not changed
     * here.
     */
    public void putEdit(final String id, String content, final CommentBean.DataBean.HotBean bean, final int type, CommentBean.DataBean.HotBean.ReplyBean replyBean,String b_img,String s_img) {
        SharePreferencesUtils.writeStrConfig(CommonParameter.PINGLUNTXT,"",context);
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("user_id", SharePreferencesUtils.readStrConfig("user_id", context));
        ajaxParams.put("content", content);
        ajaxParams.put("module_type", module_type + "");
        ajaxParams.put("comment_type", comment_type);
        ajaxParams.put("id", id);
        if (!TextUtils.isEmpty(b_img)){

            if (b_img.contains("http")) {
                ajaxParams.put("b_img", b_img);
                ajaxParams.put("s_img", s_img);
            }else{
                ajaxParams.put("video_id",b_img);
            }

        }
        YJYHttpUtils.post(context.getApplicationContext(), NetworkRequestsURL.mUpdata, ajaxParams, new AjaxCallBack<String>() {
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
                        EventBus.getDefault().post("mCommentResult");
                        EventBus.getDefault().post("EVENT_DIALOG_INPUT_DISMISS");
                    }
                    Toast.makeText(context, "" + response.optString("message"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
            }

        });

    }

    /**
     * Sets (type "1") or clears (type "0") the current user's opposition on comment id. The
     * response is parsed but changes nothing; the caller has already updated the bean.
     */
    public void putOppose(String id,final String type){
        AjaxParams ajaxParams=new AjaxParams();
        ajaxParams.put("user_id",SharePreferencesUtils.readStrConfig("user_id", context));
        ajaxParams.put("obj_id",question_id);
        ajaxParams.put("module_type",module_type+"");
        ajaxParams.put("comment_type",comment_type);
        ajaxParams.put("id",id);
        ajaxParams.put("type",type);
        YJYHttpUtils.post(context.getApplicationContext(), NetworkRequestsURL.mPutOpposeUrl,ajaxParams,new AjaxCallBack<String>(){
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject response = new JSONObject(t);
                    if (response.optString("code").equals("200")) {
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Same contract as putOppose, for praise: type "1" sets, "0" clears, and the response does not
     * change local state.
     */
    public void putPraise(String id,final String type){
        AjaxParams ajaxParams=new AjaxParams();
        ajaxParams.put("user_id",SharePreferencesUtils.readStrConfig("user_id", context));
        ajaxParams.put("obj_id",question_id);
        ajaxParams.put("module_type",module_type+"");
        ajaxParams.put("comment_type",comment_type);
        ajaxParams.put("id",id);
        ajaxParams.put("type",type);
        YJYHttpUtils.post(context.getApplicationContext(), NetworkRequestsURL.mPutPraseUrl,ajaxParams,new AjaxCallBack<String>(){
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject response = new JSONObject(t);
                    if (response.optString("code").equals("200")) {
                    }
                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * Replaces the whole row list and redraws; time_line is left untouched, so a new list should
     * still end with its entries if putComment is used afterwards.
     */
    public void refresh(ArrayList<CommentBean.DataBean.HotBean> arrayList) {
        setList(arrayList);
        notifyDataSetChanged();
    }

    /**
     * A null argument becomes an empty ArrayList, so getCount returns 0 instead of throwing.
     */
    public void setList(List<CommentBean.DataBean.HotBean> list) {
        if (list != null) {
            this.list = list;
        } else {
            this.list = new ArrayList<>();
        }
    }

    /**
     * Sends values an admin has changed (timestamp, content, praise and oppose counts) for comment
     * id. On 200, type 1 writes them into replyBean and type 2 into hotBean, then redraws. Every
     * caller in this file passes type 2 with a null replyBean.
     */
    public void mBianjiDataVisition(String id, String ctime_timestamp, String curString, String praise_num, String oppose_num, CommentBean.DataBean.HotBean.ReplyBean replyBean, int type, CommentBean.DataBean.HotBean hotBean) {
        AjaxParams ajaxParams=new AjaxParams();
        ajaxParams.put("id",id);
        ajaxParams.put("ctime_timestamp",ctime_timestamp);
        ajaxParams.put("content",curString);
        ajaxParams.put("praise_num",praise_num);
        ajaxParams.put("oppose_num",oppose_num);
        ajaxParams.put("module_type",""+module_type);
        ajaxParams.put("comment_type",comment_type);
        YJYHttpUtils.post(context.getApplicationContext(), NetworkRequestsURL.mPutBianAdminDataUrl,ajaxParams,new AjaxCallBack<String>(){
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject response = new JSONObject(t);
                    if (response.optString("code").equals("200")) {
                        switch (type){
                            case 1:
                                // The timestamp is turned into the display time with
                                // CommonUtil.getDate before it is stored, so ctime and
                                // ctime_timestamp are both changed.
                                replyBean.setCtime(CommonUtil.getDate(ctime_timestamp));
                                replyBean.setContent(curString);
                                replyBean.setPraise_num(praise_num);
                                replyBean.setOppose_num(oppose_num);
                                break;
                            case 2:
                                hotBean.setCtime(CommonUtil.getDate(ctime_timestamp));
                                hotBean.setContent(curString);
                                hotBean.setPraise_num(praise_num);
                                hotBean.setOppose_num(oppose_num);
                                break;
                        }
                        notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Deletes comment id. On 200, type 1 marks the matching nested reply in every row as deleted,
     * with the placeholder content, an empty ImagesBean and is_del "1"; any other type handles the
     * top-level bean. The server message is shown for any code.
     */
    public void deleteComm(String id ,String question_id, String reply_primary_id, final Integer type,final CommentBean.DataBean.HotBean bean) {
        AjaxParams ajaxParams=new AjaxParams();
        ajaxParams.put("user_id",SharePreferencesUtils.readStrConfig("user_id", context));
        ajaxParams.put("obj_id",question_id);
        ajaxParams.put("module_type",module_type+"");
        ajaxParams.put("comment_type",comment_type);
        ajaxParams.put("reply_primary_id",reply_primary_id);
        ajaxParams.put("id",id);
        YJYHttpUtils.post(context.getApplicationContext(), NetworkRequestsURL.mDeleteUrl,ajaxParams,new AjaxCallBack<String>(){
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
                        // The search covers the reply list of every row, so the same reply id is
                        // marked in each row where it appears.
                        if (type==1){
                            for (int i = 0; i < list.size(); i++) {
                                List<CommentBean.DataBean.HotBean.ReplyBean> reply = list.get(i).getReply();
                                if(reply!=null && reply.size()>0){
                                    for (int j = 0; j <list.get(i).getReply().size() ; j++) {
                                        if (id.equals(list.get(i).getReply().get(j).getId())){
                                            list.get(i).getReply().get(j).setContent("已删除");
                                            list.get(i).getReply().get(j).setC_imgs(new ImagesBean());
                                            list.get(i).getReply().get(j).setIs_del("1");
                                        }
                                    }
                                }
                            }
                        }else{
                            // An id is recorded at most once per row whose non-empty reply list
                            // equals the bean's reply list element by element, so the bean's own
                            // row counts once if it has replies.
                            List<String> arraylist = new ArrayList<>();
                            for (int i = 0; i < list.size() ; i++) {
                                if(list.get(i).getReply()!=null&&list.get(i).getReply().size()>0){
                                    for (int j = 0; j < list.get(i).getReply().size() ; j++) {
                                        if (list.get(i).getReply().equals(bean.getReply())){
                                            arraylist.add(id);
                                            break;
                                        }
                                    }
                                }
                            }
                            // With two or more matching rows the bean is removed from list;
                            // otherwise, including when it has no replies, it stays in place and
                            // is marked deleted like a nested reply.
                            if (arraylist.size()>1){
                                list.remove(bean);
                            }else{
                                bean.setContent("已删除");
                                bean.setC_imgs(new ImagesBean());
                                bean.setIs_del("1");
                            }
                        }
                        notifyDataSetChanged();
                    }
                    Toast.makeText(context, ""+response.optString("message"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only time_line grows; list is not changed and nothing is redrawn, so callers must add the
     * same beans to list and notify. time_line must not be null.
     */
    public void setRefeault(List<CommentBean.DataBean.HotBean> moduleList) { time_line.addAll(moduleList); }

    public CommentBean.DataBean.HotBean getItem(int i) {
        // No bounds check: positions come from the ListView within 0 and getCount() − 1.
        return list.get(i);
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only header rows, view type 1, are pinned.
        if (viewType == 1) {
            return true;
        }
        return false;
    }


    /**
     * Looks up the target user and, on 200, passes the returned user_uuid and nickname to
     * CommonUtil.mPutChatData with mActivity. Failures and other codes do nothing visible.
     */
    final void getUserInfo(final Context context, String id) {

        AjaxParams params = new AjaxParams();
        params.put("target_user_id", id);
        YJYHttpUtils.get(context, NetworkRequestsURL.mGetUserInfoUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String t) {
                try {
                    JSONObject response = new JSONObject(t);
                    if (response.optString("code").equals("200")) {
                        String user_id = response.optJSONObject("data").optString("user_uuid");
                        String realname = response.optJSONObject("data").optString("nickname");
                        CommonUtil.mPutChatData(mActivity, user_id, realname);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Holds the views of one inflated row so that a recycled view can be rebound without
     * findViewById; it is created once per inflation and stored as the view's tag.
     */
    public class ViewHolder {

        TextView groupName;

        TextView userName;
        TextView school;
        TextView praiseNum;
        RelativeLayout contentLayout;

        CircleImageView userIcon;
        LinearLayout threeView;



        ImageView eliteIcon;
        LinearLayout hotLayout;

        LinearLayout nullLayout;
        TextView nullText;

        TextView supportText;
        TextView opposeText;
        TextView replyText;

        MyExpendView expendView;
        FloorView floorView;
        NineGridTestLayout nineGrid;
        CircleImageView vIcon;
        ImageView vipIcon;
        ImageView authIcon;

        TextView hotGroupName;
        ImageView adoptIcon;

        TextView questionText;

    }


    /**
     * Shows a short animated popup over the tapped counter: type 0 uses the praise drawable and
     * style, anything else the oppose ones. It is dismissed 1000 ms later.
     */
    protected void showPraiseAnimation(View view,int type) {
        final ImageView imageView = new ImageView(view.getContext());
        if (type==0) {
            imageView.setBackgroundResource(R.drawable.zan_animation);
        }else{
            imageView.setBackgroundResource(R.drawable.cai_animation);
        }

        final PopupWindow popupWindow = new PopupWindow(imageView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (type==0) {
            popupWindow.setAnimationStyle(R.style.popshowzan);
        }else{
            popupWindow.setAnimationStyle(R.style.popshowcai);
        }
        // A background drawable is set so that outside touches can dismiss a focusable popup on
        // older platform versions.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        }); // 设置PopupWindow关闭监听器
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //获取点击元素在屏幕中的坐标
        int[] location = new int[2];
        // The position is the view's screen position shifted by its visible centre. Example: a
        // view at (200, 800) with a visible rect of 100×40 has centre (50, 20), so the popup goes
        // to x 200 + 25 = 225, y 800 − 60 = 740.
        view.getLocationOnScreen(location);
        //获得点击元素的矩形框
        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);
        if (type==0) {
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + rect.centerX() / 2, location[1] - rect.centerY() * 3);
        }else{
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + rect.centerX() / 2, location[1] - rect.centerY() * 3);
        }


        // new Handler() binds to the calling thread's Looper, so this must run on the main thread,
        // as the click listeners do.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, 1000);
    }

    /**
     * Listens to one comment's expandable text. Being static, it holds no hidden reference to the
     * adapter; it reaches the adapter's fields and request methods through listAdapter, and each
     * instance is tied to one bean.
     */
    static class HotMenuListener implements MyExpendView.OnExpandStateChangeListener {


        final CommentListAdapter listAdapter;
        final CommentBean.DataBean.HotBean bean;

        HotMenuListener(CommentListAdapter listAdapter1, CommentBean.DataBean.HotBean hotBean) {
            listAdapter = listAdapter1;
            bean = hotBean;
        }

        /**
         * 点击状态发生改变
         *
         * @param imageView
         */
        @Override
        public void onClickStateChange(View imageView) {

            // type is 1 when the stored user_id equals the comment's author, else 0;
            // PopupWin5Comment receives it with the anonymity flag and delete_skill and returns
            // the chosen entry as an int for the switch below.
            final int type = (SharePreferencesUtils.readStrConfig("user_id", listAdapter.context).equals(bean.getUser_id()) ? 1 : 0);

            // Comments with status "1" open no menu; only the CommonUtil toast is shown.
            if ("1".equals(bean.getStatus())) {
                CommonUtil.mToastShow(listAdapter.context);
                return;
            }

            new PopupWin5Comment(listAdapter.context, bean.getNickname(), type, bean.getIs_anonymous() + "", bean.getDelete_skill(), new onDialogShareClickListener() {
                @Override
                public void onclickIntBack(int mStrTypeValue) {

                    switch (mStrTypeValue) {
                        // Reply: the same two routes as the row's reply button, with type 2 so
                        // that the returned comment replaces this one in time_line.
                        case 0: {

                            final DialogInput input = new DialogInput(listAdapter.context, new onDialogClickListener() {
                                @Override
                                public void onclickStringBack(String mVistion, String b_img, String s_img) {

                                    if(SharePreferencesUtils.readStrConfig("ADMIN_CONTENT",listAdapter.context).equals("1")){
                                        Bundle bundle = new Bundle();

                                        bundle.putString("to_user_id", bean.getUser_id());
                                        bundle.putString("module_type", listAdapter.module_type + "");
                                        bundle.putString("content", mVistion);
                                        bundle.putString("parent_id", bean.getId());
                                        bundle.putString("reply_primary_id", bean.getReply_primary_id());
                                        bundle.putSerializable("mHotbean", bean);
                                        bundle.putInt("type",2);
                                        bundle.putInt("result",0);
                                        bundle.putString("b_img",b_img);
                                        bundle.putString("s_img",s_img);
                                        Intent intent = new Intent(listAdapter.context, CorpCupActivity.class);
                                        intent.putExtra("bundleIntent", bundle);
                                        listAdapter.mActivity.startActivityForResult(intent,0);

                                    }else{
                                        Bundle bundle = new Bundle();

                                        bundle.putString("to_user_id", bean.getUser_id());
                                        bundle.putString("module_type", listAdapter.module_type + "");
                                        bundle.putString("content", mVistion);
                                        bundle.putString("parent_id", bean.getId());
                                        bundle.putString("reply_primary_id", bean.getReply_primary_id());
                                        bundle.putString("b_img",b_img);
                                        bundle.putString("s_img",s_img);
                                        listAdapter.putComment(bundle, 2,bean);
                                    }


                                }
                            }, "", ("回复" + bean.getNickname()), bean.getModule_type().equals("1") || bean.getModule_type().equals("4"));

                            input.show();
                        }
                        break;
                        case 1: {
                            //编辑
                            if(SharePreferencesUtils.readStrConfig("ADMIN_CONTENT",listAdapter.context).equals("1")){

                                // In admin mode a second menu chooses what to change: 0 time, 1
                                // content, 2 praise count, 3 oppose count. Each choice sends the
                                // single new value with the bean's current values for the others.
                                new PopupBianjiComWindow(listAdapter.mActivity, new OnClickbianjiListenter() {
                                    @Override
                                    public void mBianjiData(int mStrValue) {

                                        switch (mStrValue) {
                                            case 0: {

                                                new PopInputWindow(listAdapter.context, bean.getCtime_timestamp(), 1, new OnMInputListenster() {
                                                    @Override
                                                    public void mInputDataListter(String mInputValue) {

                                                        // The entered value goes in as ctime_timestamp, and
                                                        // content and counts are sent unchanged.
                                                        listAdapter.mBianjiDataVisition(HotMenuListener.this.bean.getId(), mInputValue,
                                                                HotMenuListener.this.bean.getContent(),
                                                                HotMenuListener.this.bean.getPraise_num(),
                                                                HotMenuListener.this.bean.getOppose_num(),null,2,HotMenuListener.this.bean);
                                                    }
                                                }).showPopUp(imageView);

                                            }
                                            break;
                                            // Content edit with the current text, images and video
                                            // id preloaded; getC_imgs() must not be null here, or
                                            // opening the dialog throws.
                                            case 1: {
                                                //评论编辑

                                                final DialogInput input = new DialogInput(listAdapter.context, new onDialogClickListener() {
                                                    @Override
                                                    public void onclickStringBack(String mVistion,String b_img,String s_img) {
                                                        listAdapter.putEdit(HotMenuListener.this.bean.getId(), mVistion, bean,2,null,b_img,s_img);
                                                    }
                                                }, bean.getContent(), ("正在编辑" + HotMenuListener.this.bean.getNickname() + "的评论..."), bean.getModule_type().equals("1") || bean.getModule_type().equals("4"),bean.getC_imgs().getB_img(),bean.getC_imgs().getS_img(),1,bean.getC_imgs().getVideoId());

                                                input.show();
                                            }
                                            break;
                                            // The entered value replaces praise_num; timestamp,
                                            // content and oppose_num are sent as they are.
                                            case 2: {
                                                //赞
                                                new PopInputWindow(listAdapter.context, HotMenuListener.this.bean.getPraise_num(), 2, new OnMInputListenster() {
                                                    @Override
                                                    public void mInputDataListter(String mInputValue) {

                                                        listAdapter.mBianjiDataVisition(HotMenuListener.this.bean.getId(), HotMenuListener.this.bean.getCtime_timestamp(),
                                                                HotMenuListener.this.bean.getContent(),
                                                                mInputValue,
                                                                HotMenuListener.this.bean.getOppose_num(),null,2,HotMenuListener.this.bean);
                                                    }
                                                }).showPopUp(imageView);
                                            }
                                            break;
                                            // The entered value replaces oppose_num, and the other
                                            // three values are kept.
                                            case 3: {//踩

                                                new PopInputWindow(listAdapter.context, HotMenuListener.this.bean.getOppose_num(), 3, new OnMInputListenster() {
                                                    @Override
                                                    public void mInputDataListter(String mInputValue) {

                                                        listAdapter.mBianjiDataVisition(HotMenuListener.this.bean.getId(), HotMenuListener.this.bean.getCtime_timestamp(),
                                                                HotMenuListener.this.bean.getContent(),
                                                                HotMenuListener.this.bean.getPraise_num(),
                                                                mInputValue,null,2,HotMenuListener.this.bean);
                                                    }
                                                }).showPopUp(imageView);
                                            }
                                            break;
                                        }


                                    }
                                }).showPopUp(imageView);
                            }else{
                                // Without the admin setting, the menu entry goes straight to the
                                // content editor, which has the same non-null getC_imgs()
                                // requirement, and saving calls putEdit.
                                final DialogInput input = new DialogInput(listAdapter.context, new onDialogClickListener() {
                                    @Override
                                    public void onclickStringBack(String mVistion,String b_img,String s_img) {
                                        listAdapter.putEdit(HotMenuListener.this.bean.getId(), mVistion, bean,2,null,b_img,s_img);
                                    }
                                }, bean.getContent(), ("正在编辑" + HotMenuListener.this.bean.getNickname() + "的评论..."), bean.getModule_type().equals("1") || bean.getModule_type().equals("4"),bean.getC_imgs().getB_img(),bean.getC_imgs().getS_img(),1,bean.getC_imgs().getVideoId());

                                input.show();
                            }


                        }
                        break;
                        // Deletes this top-level comment with type 2, passing the bean's own
                        // obj_id and reply_primary_id rather than the adapter's question_id.
                        case 2: {
                            //删除评论
                            listAdapter.deleteComm(HotMenuListener.this.bean.getId(), bean.getObj_id(), bean.getReply_primary_id(),2,bean);

                        }
                        break;
                        case 3: {
                            //复制

                            if (Build.VERSION.SDK_INT > 11) {
                                // On newer platforms the comment text is placed on the primary
                                // clip as plain text; the success toast is shown in both branches.
                                ClipboardManager cmb = (ClipboardManager) listAdapter.context.getSystemService(listAdapter.context.CLIPBOARD_SERVICE);
                                cmb.setPrimaryClip(ClipData.newPlainText("Simple text", bean.getContent()));

                            } else {
                                android.text.ClipboardManager cmb = (android.text.ClipboardManager) listAdapter.context.getSystemService(listAdapter.context.CLIPBOARD_SERVICE);
                                if (cmb.hasText()) {
                                    cmb.getText();
                                }
                            }

                            Toast.makeText(listAdapter.context, "复制成功", Toast.LENGTH_SHORT).show();

                        }
                        break;
                        // Fetches the author's chat identity through getUserInfo.
                        case 4: {
                            //获取用户信息
                            listAdapter.getUserInfo(listAdapter.context, bean.getUser_id());

                        }
                        break;
                        case 5: {

                            // Essence toggles: when already "1", the bean and any nested reply
                            // with the same id elsewhere in list are reset to "0" and redrawn.
                            // Cancelling changes only local state, and no request is sent before
                            // the return.
                            if (bean.getIs_essence().equals("1")) {

                                try {
                                    bean.setIs_essence("0");
                                    for (int i = 0; i < listAdapter.list.size(); i++) {
                                        List<CommentBean.DataBean.HotBean.ReplyBean> rList = listAdapter.list.get(i).getReply();

                                        if(rList!=null&&rList.size() > 0){
                                            for (int j = 0; j < rList.size(); j++) {

                                                if (bean.getId().equals(rList.get(j).getId())) {
                                                    rList.get(j).setIs_essence("0");

                                                }
                                            }
                                        }

                                    }

                                    listAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Toast.makeText(listAdapter.context, "取消加精成功", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Setting essence marks the bean and matching nested replies "1" and
                            // redraws first, then calls putDigest; a failed request does not undo
                            // the local change.
                            try {
                                bean.setIs_essence("1");
                                for (int i = 0; i < listAdapter.list.size(); i++) {

                                    List<CommentBean.DataBean.HotBean.ReplyBean> rList = listAdapter.list.get(i).getReply();

                                    if(rList!=null&&rList.size() > 0){
                                        for (int j = 0; j < rList.size(); j++) {

                                            if (bean.getId().equals(rList.get(j).getId())) {
                                                rList.get(j).setIs_essence("1");

                                            }
                                        }
                                    }
                                }

                                listAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            listAdapter.putDigest(HotMenuListener.this.bean.getId());
                        }
                        break;
                        // Admin edit of all four values at once, with the dialog prefilled from
                        // the bean; the result goes through mBianjiDataVisition with type 2.
                        case 6: {
                            //评论编辑 需要原始数据

                            new DialogAdminInput(listAdapter.context, new BianjiInfaceInput() {
                                @Override
                                public void mBianjiInfaceInput(String ctime_stamp, String content, String mPrailNum, String mOppositeNum) {


                                    listAdapter.mBianjiDataVisition(HotMenuListener.this.bean.getId(), ctime_stamp, content, mPrailNum, mOppositeNum,null,2,HotMenuListener.this.bean);

                                }
                            }, bean.getCtime_timestamp(), bean.getContent(), bean.getPraise_num(), bean.getOppose_num()).show();
                        }
                        break;
                        case 7: {

                            // Banning takes two steps: the first popup picks the cause, and the
                            // second, opened from its callback, picks the reason. Both stay open
                            // until a reason is chosen.
                            new PopupComWindow(listAdapter.mActivity, "请选择封禁类型", "", 1, new OnClickDiogListenter() {
                                @Override
                                public void onDiogClick(String cause, final PopupComWindow mPopupWin) {


                                    new PopupComWindow(listAdapter.mActivity, "请选择封禁理由", "", 3, new OnClickDiogListenter() {
                                        @Override
                                        public void onDiogClick(final String reason, PopupComWindow mPopupWin3) {

                                            // Both popups are closed before the request, so the
                                            // menu chain does not stay on screen after the ban is
                                            // sent.
                                            if ((mPopupWin != null && mPopupWin.isShowing())) {

                                                mPopupWin.dismiss();
                                            }
                                            if ((mPopupWin3 != null && mPopupWin3.isShowing())) {

                                                mPopupWin3.dismiss();
                                            }

                                            // The ban request takes the author's user id with both
                                            // choices and uses the application instance, not the
                                            // adapter's context.
                                            HttpRequstData.getIntance(ProjectApp.instance()).postBannedData(bean.getUser_id(), reason, cause);

                                        }
                                    }).showPopUp(imageView);


                                }
                            }).showPopUp(imageView);


                        }
                        break;
                        case 8: {
                            //举报

                            new PopupComWindow(listAdapter.mActivity, "欢迎举报,请选择举报理由", "（被举报的评论将及时清理）", 2, new OnClickDiogListenter() {
                                @Override
                                public void onDiogClick(String cause, PopupComWindow mPopupWin) {

                                    if ((mPopupWin != null && mPopupWin.isShowing())) {

                                        mPopupWin.dismiss();
                                    }
                                    HttpRequstData.getIntance(listAdapter.context).postReportData(bean.getId(), cause, listAdapter.module_type + "");
                                }
                            }).showPopUp(imageView);
                        }
                        break;
                    }
                }
            }).showPopUp(imageView);

        }


        /**
         * 扩展布局状态改变
         *
         * @param isExpanded 是否扩展了布局
         */
        @Override
        public void onExpandStateChanged(boolean isExpanded) {
            // Saving the state on the bean lets getView pass it back to setText, so the expanded
            // or collapsed state survives rebinding.
            bean.setIs_showValue(isExpanded);

        }
    }
}
