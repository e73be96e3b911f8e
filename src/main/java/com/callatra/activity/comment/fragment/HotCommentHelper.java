/*
 * Binds each top-level ("hot") comment of a discussion into its list row: avatar, name in the
 * author's identity color, school and time, an image or video grid, praise and oppose counts with
 * their colors, the reply count, and the nested replies drawn by a FloorView. Every action is
 * routed to the owning DiscussFragment, either to its request methods or to activities and dialogs
 * built on its activity. This covers praise, oppose, reply, profile, edit, delete, copy, ban and
 * report. Praise and the expanded state of the text are written back into the HotBean, so a
 * rebound or recycled row shows them again. On a click, the text view's ExpandListener opens a
 * PopupWin5Comment menu, and MenuListener carries out the chosen position. Replies in the floor
 * get a HotCommentListener.
 */
package com.callatra.activity.comment.fragment;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.ProjectApp;
import com.callatra.activity.CommentReplyActivity;
import com.callatra.bean.CommentBean;
import com.callatra.bean.SubComments;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.gradview.NineGridLayout;
import com.callatra.gradview.NineGridTestLayout;
import com.callatra.http.HttpRequstData;
import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.interfaceclass.onDialogClickListener;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.widget.CircleImageView;
import com.callatra.widget.DialogAdminInput;
import com.callatra.widget.DialogInput;
import com.callatra.widget.FloorView;
import com.callatra.widget.MyExpendView;
import com.callatra.widget.PopupBianjiComWindow;
import com.callatra.widget.PopupComWindow;
import com.callatra.widget.PopupWin5Comment;
import com.callatra.widget.SubFloorFactory;
import com.mivebex.yixue.R;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter over the fragment's hot comments. Each row's views are rebound from its HotBean on every
 * convert call.
 */
class HotCommentHelper extends BaseQuickAdapter<CommentBean.DataBean.HotBean, BaseViewHolder> {
    /**
     * Supplies the context, comment_type, module_type, the adapter handed to the floor, and the
     * request methods (putPraise, putEdit, deleteComment, getUserInfo).
     */
    final DiscussFragment fragment;

    /**
     * i is the item layout resource handed to BaseQuickAdapter, which inflates one per row.
     */
    HotCommentHelper(DiscussFragment discussFragment, int i) {
        super(i);
        this.fragment = discussFragment;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CommentBean.DataBean.HotBean hotBean) {
        // Rows are recycled. For that reason each branch below sets both states of a view (shown
        // or gone, one color or another) rather than relying on its layout default.
        final NineGridTestLayout nineGridTestLayout = (NineGridTestLayout) baseViewHolder.getView(R.id.ningrids);
        TextView textView = (TextView) baseViewHolder.getView(R.id.group_name);
        RelativeLayout relativeLayout = (RelativeLayout) baseViewHolder.getView(R.id.linciew);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.commentList_item_tv_userName);
        TextView textView3 = (TextView) baseViewHolder.getView(R.id.commentList_item_tv_school);
        FloorView floorView = (FloorView) baseViewHolder.getView(R.id.foor);
        CircleImageView circleImageView = (CircleImageView) baseViewHolder.getView(R.id.commentList_item_userIcon);
        TextView textView4 = (TextView) baseViewHolder.getView(R.id.commentList_item_tv_praise);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.imageView2_praiuse);
        LinearLayout linearLayout = (LinearLayout) baseViewHolder.getView(R.id.lin_praise);
        MyExpendView myExpendView = (MyExpendView) baseViewHolder.getView(R.id.myexptervew);
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.iv_elite);
        TextView textView5 = (TextView) baseViewHolder.getView(R.id.tv_support);
        TextView textView6 = (TextView) baseViewHolder.getView(R.id.tv_oppose);
        TextView textView7 = (TextView) baseViewHolder.getView(R.id.tv_reply);
        LinearLayout linearLayout2 = (LinearLayout) baseViewHolder.getView(R.id.line_null);
        TextView textView8 = (TextView) baseViewHolder.getView(R.id.tv_null);
        TextView textView9 = (TextView) baseViewHolder.getView(R.id.isreadtext);
        ImageView imageView3 = (ImageView) baseViewHolder.getView(R.id.jiav);
        ImageView imageView4 = (ImageView) baseViewHolder.getView(R.id.vipimgid);
        LinearLayout linearLayout3 = (LinearLayout) baseViewHolder.getView(R.id.threeview);
        LinearLayout linearLayout4 = (LinearLayout) baseViewHolder.getView(R.id.lineremen);
        TextView textView10 = (TextView) baseViewHolder.getView(R.id.group_nametv);
        ImageView imageView5 = (ImageView) baseViewHolder.getView(R.id.reviceimg);
        TextView textView11 = (TextView) baseViewHolder.getView(R.id.tv_question);
        ImageView imageView6 = (ImageView) baseViewHolder.getView(R.id.isverauth);
        // Every hot-comment row hides the group header views and shows the comment body.
        linearLayout4.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.VISIBLE);
        // An empty or null avatar URL gets the placeholder drawable. Any other URL is loaded by
        // the shared ImageLoader.
        if (TextUtils.isEmpty(hotBean.getAvatar())) {
            circleImageView.setImageResource(R.drawable.empty_photo);
        } else {
            ImageLoader.getInstance().displayImage(hotBean.getAvatar(), circleImageView);
        }
        textView3.setText(hotBean.getSchool() + " " + hotBean.getCtime());
        // The identity color must be a string Color.parseColor accepts, such as "#RRGGBB", or
        // binding throws IllegalArgumentException.
        textView2.setTextColor(Color.parseColor(hotBean.getUser_identity_color()));
        textView2.setText(hotBean.getNickname());
        textView4.setText(hotBean.getPraise_num());
        // The grid height is set only when there is a small image. The work is posted so it runs
        // after layout, when getWidth() returns the real width instead of 0.
        if (hotBean.getC_imgs() != null && !TextUtils.isEmpty(hotBean.getC_imgs().getS_img())) {
            nineGridTestLayout.post(new Runnable() { // from class: com.callatra.activity.comment.fragment.DiscussFragment.5.1
                @Override // java.lang.Runnable
                public void run() {
                    float s_width = hotBean.getC_imgs().getS_width();
                    float s_height = hotBean.getC_imgs().getS_height();
                    // This first value is kept
                    // only when s_width <= s_height < 2 * s_width. With W = 1000 and a 300x500
                    // image: 500 * (500 - 50) / 300 = 750.
                    float gridHeight = s_height * ((nineGridTestLayout.getWidth() / 2) - 50) / s_width;
                    // Tall images (height at least twice the width) get two thirds of the grid
                    // width. getWidth()/3 is integer division, so with W = 1000 the height is 333
                    // * 2 = 666.
                    if (s_height >= 2.0f * s_width) {
                        gridHeight = (nineGridTestLayout.getWidth() / 3) * 2.0f;
                    } else if (s_height < s_width) {
                        // Very wide images (width at least twice the height) get a third of the
                        // width: W = 900 gives 1800 / 3 = 600, then 600 / 2 = 300.
                        if (s_width >= 2.0f * s_height) {
                            gridHeight = ((nineGridTestLayout.getWidth() * 2) / 3) / 2.0f;
                        } else {
                            // Landscape images with a width/height ratio up to 1.1 get
                            // (W/5)*3*4/5, else (W/5)*3*3/5. With W = 1000, a 1000x950 image
                            // (ratio about 1.05) gives 480 and a 1000x700 image (about 1.43) gives
                            // 360.
                            gridHeight = s_width / s_height <= 1.1 ? ((nineGridTestLayout.getWidth() / 5) * 3 * 4.0f) / 5.0f : ((nineGridTestLayout.getWidth() / 5) * 3 * 3.0f) / 5.0f;
                        }
                    }
                    ViewGroup.LayoutParams layoutParams = nineGridTestLayout.getLayoutParams();
                    // The float height is truncated to whole pixels.
                    layoutParams.height = (int) gridHeight;
                    nineGridTestLayout.setLayoutParams(layoutParams);
                }
            });
        }
        // The video id is always written, empty when absent, so c_imgs never keeps an older id.
        // Nothing is written when getC_imgs() is null.
        if (hotBean.getC_imgs() != null && !TextUtils.isEmpty(hotBean.getVideo_id())) {
            hotBean.getC_imgs().setVideoId("" + hotBean.getVideo_id());
        } else if (hotBean.getC_imgs() != null) {
            hotBean.getC_imgs().setVideoId("");
        }
        // The grid receives c_imgs as it is, including a null, along with the video id set just
        // above.
        nineGridTestLayout.setmImagesBean(hotBean.getC_imgs(), 1);
        nineGridTestLayout.setIsShowAll(false);
        nineGridTestLayout.setDownImgUrl("" + hotBean.getImg_watermark());
        nineGridTestLayout.setmVideoClickIml(new NineGridLayout.VideoClickIml() {
            @Override
            public void mVideoClickData() {
                // The video opens in the comment's thread, like the reply button.
                if ("1".equals(hotBean.getStatus())) {
                    CommonUtil.mToastShow(fragment.getActivity());
                    return;
                }
                Intent intent = new Intent(fragment.getActivity(), CommentReplyActivity.class);
                // is_replybean false marks the extra "bean" as a top-level HotBean. Passing it
                // through putExtra requires HotBean to be Serializable or Parcelable.
                intent.putExtra("is_replybean", false);
                intent.putExtra("comment_type", fragment.comment_type);
                intent.putExtra("module_type", fragment.module_type);
                intent.putExtra("bean", hotBean);
                intent.putExtra("isVisiable", true);
                intent.putExtra("isShowVideo", "0");
                fragment.startActivity(intent);
            }
        });
        // Both counts are parsed as ints, so an empty or non-numeric count throws
        // NumberFormatException here. More praise colors the support label green, more opposition
        // colors the oppose label red, and a tie grays both. For example, 5 against 2 gives a
        // green support label. A skin type other than 0 uses the night colors.
        if (Integer.parseInt(hotBean.getPraise_num()) > Integer.parseInt(hotBean.getOppose_num())) {
            if (SkinManager.getCurrentSkinType(fragment.getActivity()) == 0) {
                textView5.setTextColor(fragment.getActivity().getResources().getColor(bokecc.livesdk.R.color.green));
                textView6.setTextColor(fragment.getActivity().getResources().getColor(R.color.gray_light));
            } else {
                textView5.setTextColor(fragment.getActivity().getResources().getColor(R.color.green_theme_night));
                textView6.setTextColor(fragment.getActivity().getResources().getColor(R.color.jiucuo_night));
            }
        } else if (Integer.parseInt(hotBean.getPraise_num()) < Integer.parseInt(hotBean.getOppose_num())) {
            if (SkinManager.getCurrentSkinType(fragment.getActivity()) == 0) {
                textView5.setTextColor(fragment.getActivity().getResources().getColor(R.color.gray_light));
                textView6.setTextColor(fragment.getActivity().getResources().getColor(R.color.app_theme_red));
            } else {
                textView5.setTextColor(fragment.getActivity().getResources().getColor(R.color.jiucuo_night));
                textView6.setTextColor(fragment.getActivity().getResources().getColor(R.color.red_theme_night));
            }
        } else if (SkinManager.getCurrentSkinType(fragment.getActivity()) == 0) {
            textView5.setTextColor(fragment.getActivity().getResources().getColor(R.color.gray_light));
            textView6.setTextColor(fragment.getActivity().getResources().getColor(R.color.gray_light));
        } else {
            textView5.setTextColor(fragment.getActivity().getResources().getColor(R.color.jiucuo_night));
            textView6.setTextColor(fragment.getActivity().getResources().getColor(R.color.jiucuo_night));
        }
        // The VIP badge shows only when is_vip is exactly "1".
        if (hotBean.getIs_vip().equals("1")) {
            imageView4.setVisibility(View.VISIBLE);
        } else {
            imageView4.setVisibility(View.GONE);
        }
        // The label carries the count, e.g. "已赞同(5)" once the user has praised and "赞同(5)" before.
        if (hotBean.getIs_praise().equals("1")) {
            textView5.setText("已赞同(" + hotBean.getPraise_num() + ")");
        } else {
            textView5.setText("赞同(" + hotBean.getPraise_num() + ")");
        }
        // Prefixing "" turns a null is_oppose into "null", so the comparison falls through to the
        // plain label instead of throwing.
        if (("" + hotBean.getIs_oppose()).equals("1")) {
            textView6.setText("已反对(" + hotBean.getOppose_num() + ")");
        } else {
            textView6.setText("反对(" + hotBean.getOppose_num() + ")");
        }
        // Either identity "1" or authentication "1" shows the verified badge. The jiav image is
        // hidden in both branches.
        if (hotBean.getUser_identity().equals("1") || hotBean.getIs_authentication().equals("1")) {
            imageView3.setVisibility(View.GONE);
            imageView6.setVisibility(View.VISIBLE);
        } else {
            imageView3.setVisibility(View.GONE);
            imageView6.setVisibility(View.GONE);
        }
        // Counts "0" and "1" (after trim) show a plain "回复" link with a transparent background,
        // wrap-content size and 10px vertical padding. Larger counts show "N 回复", e.g. "3 回复", on
        // a rounded background.
        if (hotBean.getReply_num().trim().equals("0") || hotBean.getReply_num().trim().equals("1")) {
            if (SkinManager.getCurrentSkinType(fragment.getActivity()) == 0) {
                textView7.setTextColor(fragment.getActivity().getResources().getColor(R.color.gray_font_new2));
            } else {
                textView7.setTextColor(fragment.getActivity().getResources().getColor(R.color.jiucuo_night));
            }
            textView7.setText("回复");
            textView7.setBackgroundResource(R.color.transparent);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textView7.setPadding(0, 10, 0, 10);
            textView7.setLayoutParams(layoutParams);
        } else {
            if (SkinManager.getCurrentSkinType(fragment.getActivity()) == 0) {
                textView7.setTextColor(fragment.getActivity().getResources().getColor(R.color.app_theme_gray));
                textView7.setBackgroundResource(R.drawable.gray_round_bg);
            } else {
                textView7.setTextColor(fragment.getActivity().getResources().getColor(R.color.question_color_night));
                textView7.setBackgroundResource(R.drawable.gray_round_bg_night);
            }
            textView7.setText(hotBean.getReply_num() + " 回复");
        }
        textView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The praise twin of OpposeClickListener: ignored during a search click or while
                // opposed; the request goes out and the bean changes at once.
                if (ProjectApp.isSerachClick || hotBean.getIs_oppose().equals("1")) {
                    return;
                }
                if (hotBean.getIs_del().equals("1")) {
                    Toast.makeText(fragment.getActivity(), "评论已删除", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Toggle: an unpraised comment is praised and a praised one is unpraised. With
                // praise_num "5", praising sends "1" and stores 6, while unpraising sends "0" and
                // stores 4. Math.max keeps the count from dropping below 0, and an empty count is
                // read as 0.
                boolean praise = !hotBean.getIs_praise().equals("1");
                if (praise) {
                    // The pop animation plays only when adding a praise.
                    CommonUtil.Toast_pop(textView5, 0);
                }
                fragment.putPraise(hotBean.getId(), praise ? "1" : "0", hotBean.getObj_id(), hotBean.getModule_type());
                hotBean.setIs_praise(praise ? "1" : "0");
                int count = TextUtils.isEmpty(hotBean.getPraise_num()) ? 0 : Integer.parseInt(hotBean.getPraise_num().trim());
                hotBean.setPraise_num(String.valueOf(praise ? count + 1 : Math.max(0, count - 1)));
                // Rebinds all visible rows, so the new label, count and colors come from the
                // updated bean through convert.
                notifyDataSetChanged();
            }
        });
        // Oppose, reply, avatar and name clicks each go to their own listener class, built with
        // this adapter and the row's bean.
        textView6.setOnClickListener(new OpposeClickListener(this, hotBean, textView6));
        textView7.setOnClickListener(new ReplyClickListener(this, hotBean));
        circleImageView.setOnClickListener(new UserAvatarClickListener(this, hotBean));
        textView2.setOnClickListener(new UserNameClickListener(this, hotBean));
        // The reply list is wrapped for the floor. The floor is hidden when the wrapper holds no
        // replies.
        SubComments subComments = new SubComments(hotBean.getReply());
        if (subComments.size() > 0) {
            floorView.setVisibility(View.VISIBLE);
        } else {
            floorView.setVisibility(View.GONE);
        }
        floorView.setComments(subComments, false, fragment.adapter);
        floorView.setFactory(new SubFloorFactory<>());
        if (SkinManager.getCurrentSkinType(fragment.getActivity()) == 0) {
            floorView.setBoundDrawer(fragment.getActivity().getResources().getDrawable(R.drawable.bondcomm));
        } else {
            floorView.setBoundDrawer(fragment.getActivity().getResources().getDrawable(R.drawable.bound_night));
        }
        floorView.setmCommentListenter(new HotCommentListener(this, hotBean));
        // init runs only after the comments, factory, border drawable and listener have all been
        // set.
        floorView.init();
        myExpendView.setIs_del(hotBean.getIs_del());
        // The text is shown in the expanded state saved in the bean, which ExpandListener updates,
        // so a recycled row reopens as the user left it.
        myExpendView.setText(hotBean.getContent(), hotBean.is_showValue());
        myExpendView.setListener(new ExpandListener(this, hotBean));
    }

    /**
     * Static listener holding the adapter and the bean explicitly. MenuListener reads both through
     * outerListener.
     */
    static class ExpandListener implements MyExpendView.OnExpandStateChangeListener {
        final HotCommentHelper outerAdapter;

        final CommentBean.DataBean.HotBean bean;

        ExpandListener(HotCommentHelper helper, CommentBean.DataBean.HotBean hotBean) {
            this.outerAdapter = helper;
            this.bean = hotBean;
        }

        @Override // com.callatra.widget.MyExpendView.OnExpandStateChangeListener
        public void onClickStateChange(View view) {
            // True when the stored user_id matches the comment's author. It is passed to the menu
            // as 1 or 0.
            boolean isSelf = SharePreferencesUtils.readStrConfig("user_id", this.outerAdapter.fragment.getActivity()).equals(this.bean.getUser_id());
            // A comment whose status is "1" shows the CommonUtil message instead of a menu.
            if ("1".equals(this.bean.getStatus())) {
                CommonUtil.mToastShow(outerAdapter.fragment.getActivity());
            } else {

                new PopupWin5Comment(outerAdapter.fragment.getActivity(), this.bean.getNickname(), isSelf ? 1 : 0, this.bean.getIs_anonymous() + "", this.bean.getDelete_skill(), new MenuListener(this, view)).showPopUp(view);
            }
        }

        @Override // com.callatra.widget.MyExpendView.OnExpandStateChangeListener
        public void onExpandStateChanged(boolean isExpanded) {
            // Saves the expanded state per bean, so convert can restore it through is_showValue.
            this.bean.setIs_showValue(isExpanded);
        }
    }

    /**
     * Acts on the hot comment's own menu, with the same position numbers as CommentMenuListener
     * uses for replies. The popups are anchored on the clicked text view.
     */
    static class MenuListener implements onDialogShareClickListener {
        final ExpandListener outerListener;

        final View view;

        MenuListener(ExpandListener expandListener, View view) {
            this.outerListener = expandListener;
            this.view = view;
        }

        @Override // com.callatra.interfaceclass.onDialogShareClickListener
        public void onclickIntBack(int i) {
        // Every handled position returns at once. Position 5 and any unknown position do nothing.
        switch (i) {
            case 0:
                // The boolean passed to the dialog is true only for module types "1" and "4".
                // ReplyToReplyListener receives this menu listener.
                DialogInput dialogInput = new DialogInput(this.outerListener.outerAdapter.fragment.getActivity(), new ReplyToReplyListener(this), "", "回复" + this.outerListener.bean.getNickname(), this.outerListener.bean.getModule_type().equals("1") || this.outerListener.bean.getModule_type().equals("4"));
                dialogInput.show();
                return;
            case 1:
                // ADMIN_CONTENT "1" opens the admin field menu (EditOptionsListener). Otherwise
                // the plain editor opens, prefilled with the text, both images and the video id.
                if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", this.outerListener.outerAdapter.fragment.getActivity()).equals("1")) {
                    new PopupBianjiComWindow(this.outerListener.outerAdapter.fragment.getActivity(), new EditOptionsListener(this)).showPopUp(this.view);
                    return;
                } else {
                    DialogInput dialogInput2 = new DialogInput(this.outerListener.outerAdapter.fragment.getActivity(), new onDialogClickListener() {
                        @Override
                        public void onclickStringBack(String string, String b_img, String s_img) {
                            // Saves the new text and images through putEdit with type 2, as
                            // EditContentDialogListener does from the admin menu.
                            outerListener.outerAdapter.fragment.putEdit(outerListener.bean.getId(), string, outerListener.bean, 2, null, b_img, s_img);
                        }
                    }, this.outerListener.bean.getContent(), "正在编辑" + this.outerListener.bean.getNickname() + "的评论...", this.outerListener.bean.getModule_type().equals("1") || this.outerListener.bean.getModule_type().equals("4"), this.outerListener.bean.getC_imgs().getB_img(), this.outerListener.bean.getC_imgs().getS_img(), 1, this.outerListener.bean.getC_imgs().getVideoId());

                    dialogInput2.show();
                    return;
                }
            case 2:
                DiscussFragment discussFragment = this.outerListener.outerAdapter.fragment;
                String id = this.outerListener.bean.getId();
                String obj_id = this.outerListener.bean.getObj_id();
                String reply_primary_id = this.outerListener.bean.getReply_primary_id();
                CommentBean.DataBean.HotBean hotBean = this.outerListener.bean;
                // Deleting a hot comment passes its own reply_primary_id with type 2. A reply's
                // delete in CommentMenuListener passes type 1 and the hot comment's id.
                discussFragment.deleteComment(id, obj_id, reply_primary_id, 2, hotBean, hotBean.getModule_type());
                return;
            case 3:
                if (Build.VERSION.SDK_INT > 11) {
                    android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) this.outerListener.outerAdapter.fragment.getActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                    // Copies the comment's content as a plain-text clip labelled "Simple text".
                    // The toast below shows after either branch.
                    ClipData clipData = ClipData.newPlainText("Simple text", this.outerListener.bean.getContent());
                    clipboardManager.setPrimaryClip(clipData);
                } else {
                    android.text.ClipboardManager clipboardManager2 = (android.text.ClipboardManager) this.outerListener.outerAdapter.fragment.getActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                    if (clipboardManager2.hasText()) {
                        clipboardManager2.getText();
                    }
                }
                Toast.makeText(this.outerListener.outerAdapter.fragment.getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                DiscussFragment discussFragment2 = this.outerListener.outerAdapter.fragment;
                DiscussFragment discussFragment3 = this.outerListener.outerAdapter.fragment;
                // Both locals hold the same fragment. The profile opened is the hot comment
                // author's, by user_id.
                discussFragment2.getUserInfo(discussFragment3.getActivity(), this.outerListener.bean.getUser_id());
                return;
            case 5:
            default:
                return;
            case 6:
                // Admin edit of the raw fields: the dialog is prefilled with the creation
                // timestamp, content, praise count and oppose count, and EditBianjiListener
                // receives the result.
                new DialogAdminInput(this.outerListener.outerAdapter.fragment.getActivity(), new EditBianjiListener(this), this.outerListener.bean.getCtime_timestamp(), this.outerListener.bean.getContent(), this.outerListener.bean.getPraise_num(), this.outerListener.bean.getOppose_num()).show();
                return;
            case 7:
                // Popup type 1 is the ban-type chooser. Its result goes to ReportMenuListener.
                new PopupComWindow(this.outerListener.outerAdapter.fragment.getActivity(), "请选择封禁类型", "", 1, new ReportMenuListener(this)).showPopUp(this.view);
                return;
            case 8:
                // Popup type 2 is the report-reason chooser. The listener below posts the chosen
                // reason.
                new PopupComWindow(this.outerListener.outerAdapter.fragment.getActivity(), "欢迎举报,请选择举报理由", "（被举报的评论将及时清理）", 2, new OnClickDiogListenter() {
                    @Override
                    public void onDiogClick(String msg, PopupComWindow popupComWindow) {
                        // The popup is dismissed first, when still showing, and the report is
                        // posted after that.
                        if (popupComWindow != null && popupComWindow.isShowing()) {
                            popupComWindow.dismiss();
                        }
                        // The report carries the comment id, the chosen reason text and the
                        // fragment's module_type as a string.
                        HttpRequstData.getIntance(outerListener.outerAdapter.fragment.getActivity()).postReportData(outerListener.bean.getId(), msg, outerListener.outerAdapter.fragment.module_type + "");
                    }
                }).showPopUp(this.view);
                return;
        }

        }
    }
}
