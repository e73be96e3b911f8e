package com.callatra.activity.comment.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.bean.CommentBean;
import com.callatra.bean.SubComments;
import com.callatra.gradview.NineGridTestLayout;
import com.callatra.utils.SkinManager;
import com.callatra.widget.CircleImageView;
import com.callatra.widget.FloorView;
import com.callatra.widget.MyExpendView;
import com.callatra.widget.SubFloorFactory;
import com.mivebex.yixue.R;

import org.jetbrains.annotations.NotNull;

/**
 * List adapter for the discussion comments. Each row is fully reset in convert() because row views
 * are reused for other comments.
 */
class DiscussFragment$5 extends BaseQuickAdapter<CommentBean.DataBean.HotBean, BaseViewHolder> {
    final DiscussFragment fragment;

    DiscussFragment$5(DiscussFragment discussFragment, int i) {
        super(i);
        this.fragment = discussFragment;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CommentBean.DataBean.HotBean hotBean) {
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
        // These visibilities are set on every bind, so a reused row never keeps the state of a
        // previous comment.
        linearLayout4.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty("" + hotBean.getAvatar())) {
            circleImageView.setImageResource(R.drawable.empty_photo);
        } else {
            ImageLoader.getInstance().displayImage(hotBean.getAvatar(), circleImageView);
        }
        textView3.setText(hotBean.getSchool() + " " + hotBean.getCtime());
        // The colour string must be a format Color.parseColor accepts, such as "#RRGGBB".
        // Otherwise it throws IllegalArgumentException.
        textView2.setTextColor(Color.parseColor(hotBean.getUser_identity_color()));
        textView2.setText(hotBean.getNickname());
        textView4.setText(hotBean.getPraise_num());
        if (hotBean.getC_imgs() != null && !TextUtils.isEmpty(hotBean.getC_imgs().getS_img())) {
            // Posted so the grid's width is read after layout; before layout getWidth() can still
            // be 0.
            nineGridTestLayout.post(new Runnable() { // from class: com.callatra.activity.comment.fragment.DiscussFragment.5.1
                @Override // java.lang.Runnable
                public void run() {
                    float s_width = hotBean.getC_imgs().getS_width();
                    float s_height = hotBean.getC_imgs().getS_height();
                    // The variable holds the grid height, not a width. This first value is kept
                    // only when s_width <= s_height < 2 * s_width. With W = 1000 and a 300x500
                    // image: 500 * (500 - 50) / 300 = 750.
                    float width = s_height * ((nineGridTestLayout.getWidth() / 2) - 50) / s_width;
                    // A tall image (height at least twice the width) gets 2/3 of the width. W =
                    // 1000 gives (1000 / 3) * 2 = 666, using integer division. A zero width or
                    // size also lands here, so the earlier division by zero is discarded.
                    if (s_height >= 2.0f * s_width) {
                        width = (nineGridTestLayout.getWidth() / 3) * 2.0f;
                    } else if (s_height < s_width) {
                        // A wide image (width at least twice the height) gets a third of the
                        // width: (2000 / 3) / 2 = 333 for W = 1000.
                        if (s_width >= 2.0f * s_height) {
                            width = ((nineGridTestLayout.getWidth() * 2) / 3) / 2.0f;
                        } else {
                            // A near-square landscape image, with ratio up to 1.1, gets 3/5 * 4/5
                            // of the width: 200 * 3 * 4 / 5 = 480. Other landscape images get 3/5
                            // * 3/5: 360.
                            width = s_width / s_height <= 1.1 ? ((nineGridTestLayout.getWidth() / 5) * 3 * 4.0f) / 5.0f : ((nineGridTestLayout.getWidth() / 5) * 3 * 3.0f) / 5.0f;
                        }
                    }
                    ViewGroup.LayoutParams layoutParams = nineGridTestLayout.getLayoutParams();
                    // The float height is cut to whole pixels.
                    layoutParams.height = (int) width;
                    nineGridTestLayout.setLayoutParams(layoutParams);
                }
            });
        }
        // The video id is always written, empty when absent, so c_imgs never keeps an older id.
        // getC_imgs() must be non-null here.
        if (!TextUtils.isEmpty(hotBean.getVideo_id())) {
            hotBean.getC_imgs().setVideoId("" + hotBean.getVideo_id());
        } else {
            hotBean.getC_imgs().setVideoId("");
        }
        nineGridTestLayout.setmImagesBean(hotBean.getC_imgs(), 1);
        nineGridTestLayout.setIsShowAll(false);
        nineGridTestLayout.setDownImgUrl("" + hotBean.getImg_watermark());
        nineGridTestLayout.setmVideoClickIml(new DiscussFragment$5$2(this, hotBean));
        // praise_num and oppose_num must be integer strings, or parseInt throws. The larger side
        // is coloured, and a tie leaves both grey.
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
        if (hotBean.getIs_vip().equals("1")) {
            imageView4.setVisibility(View.VISIBLE);
        } else {
            imageView4.setVisibility(View.GONE);
        }
        if (hotBean.getIs_praise().equals("1")) {
            textView5.setText("已赞同(" + hotBean.getPraise_num() + ")");
        } else {
            textView5.setText("赞同(" + hotBean.getPraise_num() + ")");
        }
        if (("" + hotBean.getIs_oppose()).equals("1")) {
            textView6.setText("已反对(" + hotBean.getOppose_num() + ")");
        } else {
            textView6.setText("反对(" + hotBean.getOppose_num() + ")");
        }
        // imageView3 is hidden in both branches; only the verified badge imageView6 depends on
        // identity or authentication.
        if (hotBean.getUser_identity().equals("1") || hotBean.getIs_authentication().equals("1")) {
            imageView3.setVisibility(View.GONE);
            imageView6.setVisibility(View.VISIBLE);
        } else {
            imageView3.setVisibility(View.GONE);
            imageView6.setVisibility(View.GONE);
        }
        // A count of "0" or "1", after trimming, shows a plain "回复" link with no count and no
        // background.
        if (hotBean.getReply_num().trim().equals("0") || hotBean.getReply_num().trim().equals("1")) {
            if (SkinManager.getCurrentSkinType(fragment.getActivity()) == 0) {
                textView7.setTextColor(fragment.getActivity().getResources().getColor(R.color.gray_font_new2));
            } else {
                textView7.setTextColor(fragment.getActivity().getResources().getColor(R.color.jiucuo_night));
            }
            textView7.setText("回复");
            textView7.setBackgroundResource(R.color.transparent);
            // -2 is WRAP_CONTENT for both dimensions.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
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
        textView5.setOnClickListener(new DiscussFragment$5$3(this, hotBean, textView5));
        textView6.setOnClickListener(new DiscussFragment$5$4(this, hotBean, textView6));
        textView7.setOnClickListener(new DiscussFragment$5$5(this, hotBean));
        circleImageView.setOnClickListener(new DiscussFragment$5$6(this, hotBean));
        textView2.setOnClickListener(new DiscussFragment$5$7(this, hotBean));
        // The floor view is filled even when there are no replies, so a reused row drops its old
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
        floorView.setmCommentListenter(new DiscussFragment$5$8(this, hotBean));
        floorView.init();
        myExpendView.setIs_del(hotBean.getIs_del());
        // The expand state comes from the bean. The listener below writes it back when the user
        // toggles it.
        myExpendView.setText(hotBean.getContent(), hotBean.is_showValue());
        myExpendView.setListener(new DiscussFragment$5$9(this, hotBean));
    }
}
