/*
 * Shows one question list as a screen: a collapsing header with cover image, title, description
 * and author or time line, a row of action buttons, and an embedded QuestionBankNewFragment that
 * lists the questions. onCreate calls initDataView, which reads the launching intent's extras,
 * sizes the app bar by hand, styles icons for the current skin, wires every click listener and
 * adds the fragment. onResume calls getCommingNum, which refreshes the comment count and the
 * comment/praise flags that the comment-list intent later carries. The collect button updates
 * is_collected and its icon at once, then putCollectData sends the change and revertCollect undoes
 * it on failure. The "collection_id" extra is sent as the list id in every request and launched
 * screen.
 */
package com.callatra.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lxj.xpopup.XPopup;
import com.callatra.activity.online.QuestionRecordingActivity;
import com.callatra.activity.online.fragment.QuestionBankNewFragment;
import com.callatra.bean.ChapterNewBean;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.utils.StatusBarUtil;
import com.callatra.utils.ToastUtil;
import com.callatra.widget.SelectModePop;
import com.callatra.widget.glideUtil.GlideImageView;
import com.callatra.widget.glideUtil.transformation.BlurTransformation;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class RecdationActivity extends BaseActivity {
    private RelativeLayout pinglunrel;
    private TextView pinglun, dianzan;
    private GlideImageView qiehuan;
    private GlideImageView shoucang;
    /**
     * Holds "1" when the list is collected and anything else when not; it is read by initDataView,
     * the shoucang click handler and revertCollect, so all three must agree on the "1" convention.
     */
    private String is_collected = "0";//是否被收藏
    private TextView tv_title;
    private TextView tv_question_cuoti, tv_question_shoucang, tv_question_biji;
    private TextView unreadnum;
    private GlideImageView headermin, headerimg, icon_left_back;
    private TextView title, desc, timrs;
    private LinearLayout llay_top_one;
    private String series;
    private RelativeLayout reldddd;
    /**
     * Passed unchanged into the fragment's arguments; init defaults it to "" when the extra is
     * absent.
     */
    private String is_show_number;

    /**
     * Runs on every onResume, so the count and flags are fetched again each time the screen
     * returns to the foreground. The "" + prefix turns a missing collection_id extra into the text
     * "null" instead of throwing.
     */
    public void getCommingNum() {
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("unit_id", "" + getIntent().getStringExtra("collection_id"));
        YJYHttpUtils.get(this, NetworkRequestsURL.mInfourl, ajaxParams, new AjaxCallBack<String>() {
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
                    String code = new JSONObject(t).optString("code");
                    // Only a "200" code changes anything; any other code or a failed request
                    // leaves the badge and both flags as they were.
                    if(code.equals("200")){
                        // optInt returns 0 for a missing field, so an absent count shows "0". If
                        // "data" itself is missing, optJSONObject returns null and the call throws
                        // inside the try, which is caught below.
                        int comment_count = new JSONObject(t).optJSONObject("data").optInt("comment_count");
                        unreadnum.setVisibility(View.VISIBLE);
                        unreadnum.setText(""+comment_count);
                        int is_comment = new JSONObject(t).optJSONObject("data").optInt("is_comment");
                        int is_praise = new JSONObject(t).optJSONObject("data").optInt("is_praise");
                        // These flags start false and stay false until the first successful
                        // response; they are only read when pinglunrel is tapped.
                        if(is_comment==0){
                            iscoment = false;
                        }else{
                            iscoment = true;
                        }
                        if(is_praise==0){
                            ispraise = false;
                        }else{
                            ispraise = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }



    /**
     * Shared by the five action buttons, which differ only in the type string ("error",
     * "collection", "comment", "praise" or "note"). Nothing opens when isLogin() returns false.
     */
    public void getIntentData(String type) {
        if (!isLogin())//判断是否登录
            return;
        Intent intent = new Intent(this, QuestionRecordingActivity.class);
        intent.putExtra("category", "unit");
        intent.putExtra("module_type", "1");
        intent.putExtra("unit_id", "" + getIntent().getStringExtra("collection_id"));//category 为 unit 时传题单id
        intent.putExtra("type", type);
        startActivity(intent);
    }


    private AppBarLayout appBarLayout;
    private List<ChapterNewBean.DataBean> data = new ArrayList<>();
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Toolbar toolbar;
    /**
     * Set by getCommingNum from the server's is_praise and is_comment integers (any non-zero value
     * means true) and forwarded to the comment list screen.
     */
    private boolean ispraise, iscoment;

    @Override
    public void init() {
        // getString returns null when an extra is missing, and is_collected is later compared with
        // equals, so callers must supply "is_collected".
        is_collected = getIntent().getExtras().getString("is_collected");
        series = getIntent().getExtras().getString("series");
        is_show_number = getIntent().getExtras().getString("is_show_number", "");//是否对用节点要显示题目总数目
    }

    /**
     * Requires the layout from setContentView to be in place, or every findViewById below returns
     * null.
     */
    public void initDataView() {
        reldddd = findViewById(R.id.reldddd);
        headermin = findViewById(R.id.headermin);
        headerimg = findViewById(R.id.headerimg);
        pinglunrel = findViewById(R.id.pinglunrel);
        tv_title = findViewById(R.id.tv_title);
        icon_left_back = findViewById(R.id.icon_left_back);
        tv_question_cuoti = findViewById(R.id.tv_question_cuoti);
        tv_question_shoucang = findViewById(R.id.tv_question_shoucang);
        pinglun = findViewById(R.id.pinglun);
        dianzan = findViewById(R.id.dianzan);
        tv_question_biji = findViewById(R.id.tv_question_biji);
        qiehuan = findViewById(R.id.qiehuan);
        unreadnum = findViewById(R.id.unreadnum);
        shoucang = findViewById(R.id.shoucang);
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        timrs = findViewById(R.id.timrs);
        tv_title.setText(getIntent().getExtras().getString("titleLabel"));

        appBarLayout = findViewById(R.id.appBarLayout);
        toolbar = findViewById(R.id.toolbar);
        llay_top_one = findViewById(R.id.llay_top_one);

        // The status bar is made translucent first, which is why the views below are pushed down
        // by the status bar height themselves.
        applyTranslucentStatusBar();

        if (android.os.Build.VERSION.SDK_INT > 19) {

            // Every top margin below adds this height so the pinned views start under the
            // translucent status bar instead of behind it.
            int height = StatusBarUtil.getStatusBarHeight(mContext);
            //取消设置Toolbar高度,设置Title边距,设置收缩模式

            CollapsingToolbarLayout.LayoutParams toolbarLayoutParams = new CollapsingToolbarLayout.LayoutParams(toolbar.getLayoutParams());
            toolbarLayoutParams.setMargins(0, height, 0, 0);
            // COLLAPSE_MODE_PIN keeps the toolbar fixed in place while the CollapsingToolbarLayout
            // scrolls away.
            toolbarLayoutParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
            toolbar.setLayoutParams(toolbarLayoutParams);

            // Puts reldddd 68dp below the status bar; at density 2 with a 48px status bar that is
            // 136 + 48 = 184px.
            int titleTop = CommonUtil.dip2px(mContext, 68) + height;
            CollapsingToolbarLayout.LayoutParams toolbarLayoutParams2 = new CollapsingToolbarLayout.LayoutParams(reldddd.getLayoutParams());
            toolbarLayoutParams2.setMargins(0, titleTop, 0, 0);//title面
            toolbarLayoutParams2.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
            reldddd.setLayoutParams(toolbarLayoutParams2);

            // Places the header 198dp (100 + 98) below the status bar, with a 20dp bottom margin
            // that is counted again in appBarHeight below.
            int headerTop = CommonUtil.dip2px(mContext, 100) + CommonUtil.dip2px(mContext, 98) + height;
            CollapsingToolbarLayout.LayoutParams toolbarLayoutParams3 = new CollapsingToolbarLayout.LayoutParams(llay_top_one.getLayoutParams());
            toolbarLayoutParams3.setMargins(0, headerTop, 0, CommonUtil.dip2px(mContext, 20));
            toolbarLayoutParams3.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
            llay_top_one.setLayoutParams(toolbarLayoutParams3);
            // UNSPECIFIED specs let llay_top_one report its natural height before any layout pass
            // has run, which the app bar height below depends on.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            llay_top_one.measure(w, h);
            // Total app bar height is the header's natural height plus its top offset plus its
            // 20dp bottom margin. For example, at density 2 with a 48px status bar, headerTop = 200 +
            // 196 + 48 = 444; if the header measures 300px, appBarHeight = 300 + 444 + 40 = 784px.
            int appBarHeight = llay_top_one.getMeasuredHeight() + headerTop + CommonUtil.dip2px(mContext, 20);

            //设置顶栏的总的高度   包括装载头部布局的FrameLayout高度
            CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, appBarHeight);
            lp.setBehavior(new AppBarLayout.Behavior());
            appBarLayout.setLayoutParams(lp);
        }

        collapsingToolbarLayout = findViewById(R.id.collapsingToolbarLayout);
        //toolbar设置为空值
        toolbar.setTitle("");
        toolbar.setSubtitle("");

        //盖住toolbar的文本
        collapsingToolbarLayout.setTitle("");

        /*
         *透明是RGB
         * 成分中的一种内容，透明并不会改变已存在颜色的
		 * */
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.transparent));//折叠文本隐藏的颜色
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.transparent));//折叠文本显现的颜色


        // headermin always shows the cover with app_icon as its placeholder; headerimg gets a
        // blurred copy of the same cover only when the skin type is 0.
        headermin.load(getIntent().getStringExtra("cover_img"), R.drawable.app_icon, 5);

        if (SkinManager.getCurrentSkinType(mContext) == 0) {
            headerimg.fitCenter().load(getIntent().getStringExtra("cover_img"), R.drawable.imgplacehodel,
                    new BlurTransformation(this, 25, 10));
        }
        title.setText(getIntent().getStringExtra("title"));
        desc.setText(getIntent().getStringExtra("description"));
        // With an author, timrs shows the author and opens that user's page on tap. Without one,
        // timrs is hidden but still gets the update time, or failing that the create time, because
        // its text is later passed on as "times".
        if (!TextUtils.isEmpty(getIntent().getExtras().getString("author"))) {
            timrs.setText("题单作者：" + getIntent().getExtras().getString("author"));
            timrs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLogin())
                        return;
                    // An author_id of "0" makes the author line tap do nothing.
                    if (TextUtils.equals(getIntent().getExtras().getString("author_id"), "0"))
                        return;
                    Intent intent = new Intent(RecdationActivity.this, UserCommentInfoActivity.class);
                    intent.putExtra("user_id", getIntent().getExtras().getString("author_id"));
                    intent.putExtra("jiav", "");
                    // FLAG_ACTIVITY_CLEAR_TOP reuses an existing UserCommentInfoActivity in the
                    // back stack rather than stacking another copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });
        } else {
            timrs.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("update_time"))) {
                timrs.setText("更新时间：" + getIntent().getExtras().getString("update_time"));
            } else if (!TextUtils.isEmpty(getIntent().getExtras().getString("create_time"))) {
                timrs.setText("创建时间：" + getIntent().getExtras().getString("create_time"));
            }
        }
        desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent2 = new Intent(RecdationActivity.this, RecdationDetailActivity.class);
                intent2.putExtra("title", "" + getIntent().getStringExtra("title"));
                intent2.putExtra("description", "" + getIntent().getStringExtra("description"));
                intent2.putExtra("cover_img", "" + getIntent().getStringExtra("cover_img"));
                // timrs text is sent even when timrs is invisible, so the detail screen still gets
                // the time line built above.
                intent2.putExtra("times", "" + timrs.getText().toString());
                startActivity(intent2);
            }
        });


        pinglunrel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RecdationActivity.this,
                        CommMentList2Activity.class);
                // collection_id must be a decimal string here; Long.valueOf throws
                // NumberFormatException for any other text, and a missing extra falls back to 0.
                intent.putExtra("question_id", Long.valueOf(getIntent().getExtras().getString("collection_id", "0")));
                intent.putExtra("module_type", 13);
                intent.putExtra("comment_type", "2");
                // Sends whatever getCommingNum last stored; a tap before the first response sends
                // false for both.
                intent.putExtra("isCommentTrue", iscoment);
                intent.putExtra("isZantongTrue", ispraise);
                intent.putExtra("titleLabel", "" + getIntent().getExtras().getString("title"));
                startActivity(intent);
            }
        });


        // The initial icon follows the is_collected extra and the skin: skin type 0 uses the day
        // drawables, any other type the night ones.
        if (is_collected.equals("1")) {
            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                shoucang.setImageResource(R.drawable.shoucangtwo);
            } else {
                shoucang.setImageResource(R.drawable.shoucangtwo_night);
            }
        } else {
            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                shoucang.setImageResource(R.drawable.shoucang);
            } else {
                shoucang.setImageResource(R.drawable.shoucang_night);
            }
        }


        // Only skin type 1 selects the night icons here; every other value gets the day set.
        if (SkinManager.getCurrentSkinType(mContext) == 1) {

            Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.wrongtd_night);
            // setCompoundDrawables draws a drawable with the bounds it already has, so each one is
            // given its minimum size first; without bounds it would have zero size and not show.
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tv_question_cuoti.setCompoundDrawables(null, drawable1, null, null);

            Drawable dra_2 = mContext.getResources().getDrawable(R.drawable.collecttd_night);
            dra_2.setBounds(0, 0, dra_2.getMinimumWidth(), dra_2.getMinimumHeight());
            tv_question_shoucang.setCompoundDrawables(null, dra_2, null, null);

            Drawable dra_3 = mContext.getResources().getDrawable(R.drawable.commingtd_night);
            dra_3.setBounds(0, 0, dra_3.getMinimumWidth(), dra_3.getMinimumHeight());
            pinglun.setCompoundDrawables(null, dra_3, null, null);


            Drawable dra_4 = mContext.getResources().getDrawable(R.drawable.zantd_night);
            dra_4.setBounds(0, 0, dra_4.getMinimumWidth(), dra_4.getMinimumHeight());
            dianzan.setCompoundDrawables(null, dra_4, null, null);

            Drawable dra_5 = mContext.getResources().getDrawable(R.drawable.notetd_night);
            dra_5.setBounds(0, 0, dra_5.getMinimumWidth(), dra_5.getMinimumHeight());
            tv_question_biji.setCompoundDrawables(null, dra_5, null, null);
        } else {
            Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.worngtd);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tv_question_cuoti.setCompoundDrawables(null, drawable1, null, null);

            Drawable dra_2 = mContext.getResources().getDrawable(R.drawable.collecttd);
            dra_2.setBounds(0, 0, dra_2.getMinimumWidth(), dra_2.getMinimumHeight());
            tv_question_shoucang.setCompoundDrawables(null, dra_2, null, null);

            Drawable dra_3 = mContext.getResources().getDrawable(R.drawable.commingtd);
            dra_3.setBounds(0, 0, dra_3.getMinimumWidth(), dra_3.getMinimumHeight());
            pinglun.setCompoundDrawables(null, dra_3, null, null);


            Drawable dra_4 = mContext.getResources().getDrawable(R.drawable.zantd);
            dra_4.setBounds(0, 0, dra_4.getMinimumWidth(), dra_4.getMinimumHeight());
            dianzan.setCompoundDrawables(null, dra_4, null, null);

            Drawable dra_5 = mContext.getResources().getDrawable(R.drawable.notetd);
            dra_5.setBounds(0, 0, dra_5.getMinimumWidth(), dra_5.getMinimumHeight());
            tv_question_biji.setCompoundDrawables(null, dra_5, null, null);
        }

        qiehuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens SelectModePop as a popup; moveUpToKeyboard(false) keeps it from shifting
                // when a soft keyboard appears.
                new XPopup.Builder(mContext)
                        .moveUpToKeyboard(false)
                        .asCustom(new SelectModePop(mContext))
                        .show();
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset i runs from 0 when fully expanded to minus the total scroll range
                // when fully collapsed, so the alpha fades linearly from 1 to 0. For example, with
                // a range of 600px and i = -150, alpha = 1 - 0.25 = 0.75.
                llay_top_one.setAlpha(1-Math.abs((i*1.0f)/appBarLayout.getTotalScrollRange()));
                reldddd.setAlpha(1-Math.abs((i*1.0f)/appBarLayout.getTotalScrollRange()));
                // At full collapse (i equal to minus the range) the alpha is exactly 0, and both
                // header views are taken out of layout with GONE; any other offset makes them
                // visible again.
                if(1-Math.abs((i*1.0f)/appBarLayout.getTotalScrollRange())==0.0f){
                    llay_top_one.setVisibility( View.GONE);
                    reldddd.setVisibility(View.GONE);
                }else{
                    llay_top_one.setVisibility( View.VISIBLE);
                    reldddd.setVisibility(View.VISIBLE);
                }
            }
        });

        // Adds the list fragment only when findFragment finds none, so a second copy is not placed
        // over an existing one, as after the activity is recreated.
        if (findFragment(QuestionBankNewFragment.class) == null) {
            QuestionBankNewFragment entityfragmernt = new QuestionBankNewFragment();
            Bundle bdl = new Bundle();
            bdl.putString("category", "unit");
            bdl.putString("unit_id", "" + getIntent().getStringExtra("collection_id"));
            bdl.putString("is_show_number", is_show_number);//答题的时候是否要显示
            bdl.putString("module_type", "1");
            // The embedded list always opens with type "all"; the filtered views (error,
            // collection and so on) open as separate screens through getIntentData.
            bdl.putString("type", "all");
            entityfragmernt.setArguments(bdl);
            loadRootFragment(R.id.fragment, entityfragmernt);

        }

        tv_question_cuoti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getIntentData("error");
            }
        });

        tv_question_shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getIntentData("collection");
            }
        });


        pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getIntentData( "comment");
            }
        });

        dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getIntentData( "praise");
            }
        });

        tv_question_biji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getIntentData("note");
            }
        });

        icon_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The icon and is_collected flip at once, before the request returns, and are reverted
        // if the request fails or the server rejects it. The posted "qiehuan" string lets other
        // EventBus subscribers refresh their state.
        shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //0取消收藏1收藏
                if (is_collected.equals("1")) {
                    // The request is sent with the new state before the icon changes; the callback
                    // runs later on response, so the icon and is_collected are already flipped by
                    // the time it can revert them.
                    putCollectData("0");
                    if (SkinManager.getCurrentSkinType(mContext) == 0) {
                        shoucang.setImageResource(R.drawable.shoucang);
                    } else {
                        shoucang.setImageResource(R.drawable.shoucang_night);
                    }

                    is_collected = "0";


                } else {
                    putCollectData("1");
                    if (SkinManager.getCurrentSkinType(mContext) == 0) {
                        shoucang.setImageResource(R.drawable.shoucangtwo);
                    } else {
                        shoucang.setImageResource(R.drawable.shoucangtwo_night);
                    }
                    is_collected = "1";
                }
                // The event is posted on every tap, before the server has answered, so subscribers
                // see the change even if it is later reverted.
                EventBus.getDefault().post("qiehuan");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActionBar is hidden because the toolbar inside the collapsing layout acts as the title
        // bar.
        mActionBar.hide();
        initDataView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge and flags each time the screen becomes visible, which also picks up
        // comments made in screens opened from here.
        getCommingNum();
    }

    /**
     * 接受EventBus传递过来的消息
     *
     * @param msg
     */
    @Override
    public void onEventMainThread(String msg) {

    }

    /**
     * Sets the collection state on the server: "1" adds, "0" removes. On success the server's
     * message is toasted. On failure or a non-"200" code the local state is reverted.
     */
    public void putCollectData(String operation) {
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("collection_id", "" + getIntent().getStringExtra("collection_id"));//收藏id
        // operation is "1" to add and "0" to remove, matching the values the shoucang click
        // handler passes.
        ajaxParams.put("operation", "" + operation);//是否收藏   0取消收藏   1收藏
        YJYHttpUtils.post(this, NetworkRequestsURL.mCollectSetUrl, ajaxParams, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                revertCollect(operation);
                ToastUtil.shortToast(RecdationActivity.this, "操作失败，请重试");
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject json = new JSONObject(t);
                    // The server's message is shown on every parsed response, success or not. If
                    // the body is not valid JSON the exception is only printed and the local state
                    // is not reverted.
                    ToastUtil.shortToast(RecdationActivity.this, json.optString("message"));
                    // Any code other than "200" undoes the optimistic change made in the click
                    // handler.
                    if (!json.optString("code").equals("200")) {
                        revertCollect(operation);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }


    /**
     * Derives the restored state from the attempted operation, not from a saved copy: a failed "1"
     * (add) sets is_collected to "0" and shows the uncollected icon, and a failed "0" restores "1"
     * with the collected icon. The icon uses day drawables only for skin type 0.
     */
    private void revertCollect(String operation) {
        is_collected = "1".equals(operation) ? "0" : "1";
        boolean day = SkinManager.getCurrentSkinType(mContext) == 0;
        if (is_collected.equals("1")) {
            shoucang.setImageResource(day ? R.drawable.shoucangtwo : R.drawable.shoucangtwo_night);
        } else {
            shoucang.setImageResource(day ? R.drawable.shoucang : R.drawable.shoucang_night);
        }
    }

    @Override
    public void setContentView() {
        // Supplies the layout that initDataView looks up by id.
        setContentView(R.layout.activity_recdation);
    }

    @Override
    public void setListenerForWidget() {

    }

    protected void applyTranslucentStatusBar() {
        // Protected so a subclass can change how the status bar is made translucent; initDataView
        // calls it before measuring the header offsets.
        StatusBarUtil.setStatusBarTranslucent(this, false);
    }


}
