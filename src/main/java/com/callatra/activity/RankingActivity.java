/*
 * Shows one exam's ranking list, fetched from the server per kind (1 all, 2 postgraduate, 3
 * undergraduate), with a header holding the user's own rank, score and time. init binds views from
 * the layout and from an inflated list header, then requests kind 1. A tab click calls getSelect
 * to mark the tab pair and set the title, then getRankData to refetch; its callback rebuilds the
 * adapter. Tabs exist twice, once in the list header and once in the pinned targetLayout, which
 * the scroll listener shows only after the header scrolls away. The share button opens a dialog,
 * and the chosen index reaches shareAppControl, which builds a web link and texts from the last
 * successful response.
 */
package com.callatra.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.activity.purchase.adapter.CommAdapter;
import com.callatra.activity.purchase.adapter.ViewHolder;
import com.callatra.bean.RankingContentBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.AlphaImageView;
import com.callatra.widget.CircleImageView;
import com.callatra.widget.DialogShare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.mivebex.yixue.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class RankingActivity extends BaseActivity {
    ListView rankListView;

    /**
     * The share button also goes through tabClickListener and is told apart there by its view id.
     */
    AlphaImageView backButton, shareButton;
    TextView titleText;//科目标题
    /**
     * Pinned bar that holds the second set of tabs. Its visibility is set in init and then on
     * every scroll event.
     */
    LinearLayout targetLayout;

    ///头部
    TextView schoolRankTitle, //院校排名文字
            ownRankText, //我的排名
            scoreText,//分数 答题时间

    allTab,
            examTab,
            undergradTab,
            allRankTab,
            examRankTab,
            undergradRankTab;


    ///排名内容
    RankingContentBean rankingContent;//排名内容
    /**
     * Replaced wholesale by each successful response, never appended to.
     */
    List<RankingContentBean.DataBean.RankingBean> rankingList = new ArrayList<>();

    /**
     * Rebuilt on every successful response, so each fetch gives the list a new adapter over the
     * new data.
     */
    CommAdapter<RankingContentBean.DataBean.RankingBean> rankingAdapter;

    /**
     * Raised once per request and compared inside the callback, so only the newest request may
     * update the screen.
     */
    private int rankRequestSeq;

    private LinearLayout zylineview;

    @Override
    public void onEventMainThread(String event) {

    }

    @Override
    public void setContentView() {
        mActionBar.hide();
        setContentView(R.layout.activity_ranking);
    }

    private int[] images = new int[]{
            R.drawable.ceping1,
            R.drawable.ceping2,
            R.drawable.ceping3,
            R.drawable.ceping4,
            R.drawable.ceping5,
            R.drawable.ceping6,
            R.drawable.ceping7,
            R.drawable.ceping8,
            R.drawable.ceping9,};

    //获取排名数据
    public void getRankData(int kind) {
        final AjaxParams params = new AjaxParams();
        // Captured per call. Example: init sends seq 1, then a quick tap on tab 3 sends seq 2; if
        // the seq 1 reply arrives later it finds 1 != 2 and is dropped, so old data cannot
        // overwrite the tab now shown.
        final int requestSeq = ++rankRequestSeq;
        // Requires the launching Intent to carry extras; getExtras() is dereferenced without a
        // null check here and in init and shareAppControl.
        params.put("exam_id", getIntent().getExtras().getString("exam_id"));
        params.put("kind", kind + "");

        YJYHttpUtils.post(mContext, NetworkRequestsURL.mRankingUrl, params,
                new AjaxCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // Replies are handled only when this is still the latest request.
                        if (requestSeq != rankRequestSeq) {
                            return;
                        }

                        try {

                            // Malformed JSON, a null code or null data all throw inside this try
                            // and are only printed, so the screen keeps its previous content.
                            rankingContent = new Gson().fromJson(t, RankingContentBean.class);
                            if (rankingContent.getCode().equals("200")) {
                                ColorStateList csl = mContext.getResources().getColorStateList(R.color.prey_new_font);
                                // Builds "rank/total", for example own_rank "12" and
                                // number_of_test "340" give "12/340".
                                SpannableStringBuilder spStr = new SpannableStringBuilder(rankingContent.getData().getOwn_rank() + "/" + rankingContent.getData().getNumber_of_test());
                                // Colors only the own-rank part: with "12/340" the span covers
                                // characters 0 to 2, so "12" uses prey_new_font and "/340" keeps
                                // the default color.
                                spStr.setSpan(new TextAppearanceSpan(null, 0, 0, csl, null), 0, rankingContent.getData().getOwn_rank().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                ownRankText.setText(spStr);
                                // Score text gets the "分" suffix, then two spaces and the exam
                                // time as given by the server.
                                scoreText.setText(rankingContent.getData().getScore() + "分  " + rankingContent.getData().getExam_time());
                                rankingList = rankingContent.getData().getRanking();

                                rankingAdapter = new CommAdapter<RankingContentBean.DataBean.RankingBean>(rankingList, mContext, R.layout.adapter_ranking_content) {
                                    @Override
                                    protected void convert(ViewHolder viewHolder, final RankingContentBean.DataBean.RankingBean item, int position) {
                                        RelativeLayout itemrel = viewHolder.getView(R.id.itemrel);
                                        // The avatar, score, time and nickname are set every time
                                        // a row is bound, so a reused row always shows the new
                                        // item's values.
                                        viewHolder.setImageHeadUrl(R.id.iv_header_img, item.getAvatar())
                                                .setText(R.id.tv_ranking_grade, item.getScore() + "分")
                                                .setText(R.id.tv_ranking_accuracy, item.getExam_time())
                                                .setText(R.id.tv_ranking_name, item.getNickname());
                                        final CircleImageView circleimg = viewHolder.getView(R.id.circleimg);
                                        final TextView tv_rank_num = viewHolder.getView(R.id.tv_ranking_num);
                                        // position is zero-based within rankingList, so the first
                                        // entry is rank 1.
                                        int index = position + 1;
                                        // Ranks 1 to 3 show a medal image and hide the number; any
                                        // other rank shows its number. Each branch sets both
                                        // visibilities because rows are reused and may still carry
                                        // the other state.
                                        switch (index) {
                                            case 1:
                                                circleimg.setVisibility(View.VISIBLE);
                                                tv_rank_num.setVisibility(View.GONE);
                                                circleimg.setImageResource(R.drawable.rankone);
                                                break;
                                            case 2:
                                                circleimg.setVisibility(View.VISIBLE);
                                                tv_rank_num.setVisibility(View.GONE);
                                                circleimg.setImageResource(R.drawable.ranktwo);
                                                break;
                                            case 3:
                                                circleimg.setVisibility(View.VISIBLE);
                                                tv_rank_num.setVisibility(View.GONE);
                                                circleimg.setImageResource(R.drawable.rankthree);
                                                break;
                                            default:
                                                circleimg.setVisibility(View.GONE);
                                                tv_rank_num.setVisibility(View.VISIBLE);
                                                tv_rank_num.setText(index + "");

                                                break;
                                        }
                                        itemrel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Ignores taps that CommonUtil.isFastClick reports
                                                // as too quick, so a double tap does not open the
                                                // profile twice.
                                                if (CommonUtil.isFastClick()) {
                                                    return;
                                                }
                                                Intent intent = new Intent(mContext, UserCommentInfoActivity.class);
                                                intent.putExtra("user_id", item.getUser_id());
                                                intent.putExtra("jiav", "");
                                                // CLEAR_TOP reuses an existing
                                                // UserCommentInfoActivity on the back stack instead
                                                // of stacking another copy.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                };

                                rankListView.setAdapter(rankingAdapter);

                            } else {
                                // On a non-200 code only the server message is shown; the list and
                                // header keep their previous content.
                                AlertToast(rankingContent.getMessage());
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

    }


    //改变选中状态
    public void getSelect(boolean all, boolean exam, boolean undergrad) {

        // Header tabs and pinned tabs get the same selected state, so both bars always agree.
        allTab.setSelected(all);
        examTab.setSelected(exam);
        undergradTab.setSelected(undergrad);

        allRankTab.setSelected(all);
        examRankTab.setSelected(exam);
        undergradRankTab.setSelected(undergrad);

        // The checks run in order, so if more than one flag is true the last one wins; with all
        // three false the title is left as it was.
        if (all) {

            schoolRankTitle.setText("全部院校排");
        }
        if (exam) {

            schoolRankTitle.setText("考研院校排");
        }
        if (undergrad) {

            schoolRankTitle.setText("本科院校排");
        }

    }


    @Override
    public void init() {
        rankListView = (ListView) findViewById(R.id.lv_rank);
        titleText = (TextView) findViewById(androidx.media.R.id.title);

        backButton = (AlphaImageView) findViewById(R.id.iv_ranking_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        targetLayout = (LinearLayout) findViewById(R.id.lineAlltarget);

        // Inflated with no parent; the layout then becomes the list header below.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.activity_header, null);
        zylineview = headerView.findViewById(R.id.zylineview);
        schoolRankTitle = (TextView) headerView.findViewById(R.id.mingcheng);
        shareButton = (AlphaImageView) findViewById(R.id.iv_ranking_xiangqing);


        //头部
        CircleImageView circleImageView = (CircleImageView) headerView.findViewById(R.id.header_img);
        scoreText = (TextView) headerView.findViewById(bokecc.livesdk.R.id.content);
        ownRankText = (TextView) headerView.findViewById(R.id.rank);

        allTab = (TextView) headerView.findViewById(R.id.tv_all);
        examTab = (TextView) headerView.findViewById(R.id.tv_s);
        undergradTab = (TextView) headerView.findViewById(R.id.tv_sc);

        allRankTab = (TextView) findViewById(R.id.tv_all_r);
        examRankTab = (TextView) findViewById(R.id.tv_s_r);
        undergradRankTab = (TextView) findViewById(R.id.tv_sc_r);

        // Loads the stored avatar into the header; when nothing is stored the default is an empty
        // string.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(SharePreferencesUtils.readStrConfig("avatar", mContext, ""), circleImageView);

        allTab.setOnClickListener(tabClickListener);
        examTab.setOnClickListener(tabClickListener);
        undergradTab.setOnClickListener(tabClickListener);
        allRankTab.setOnClickListener(tabClickListener);
        examRankTab.setOnClickListener(tabClickListener);
        undergradRankTab.setOnClickListener(tabClickListener);
        shareButton.setOnClickListener(tabClickListener);
        // When the stored app id is "12" the title is fixed text and no tab is marked selected;
        // otherwise the "all" tab starts selected to match the kind 1 request below.
        if ("12".equals(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, this))) {
            schoolRankTitle.setText("全部排名");
        } else {
            getSelect(true, false, false);
        }
        // The header is added here, before any adapter exists, because the adapter is set only
        // later in the network callback; older Android versions require headers to be added before
        // setAdapter.
        rankListView.addHeaderView(headerView);

        titleText.setText(getIntent().getExtras().getString("title"));
        // The first load always uses kind 1, matching the "all" selection made above.
        getRankData(1);
        // Same app id check as above: for "12" the pinned bar and zylineview stay hidden.
        if ("12".equals(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, this))) {
            targetLayout.setVisibility(View.GONE);
            zylineview.setVisibility(View.GONE);
        } else {
            targetLayout.setVisibility(View.VISIBLE);
            zylineview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListenerForWidget() {

        rankListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int i) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // Reads the app id from preferences on every scroll callback. For "12" the pinned
                // bar is always hidden.
                if ("12".equals(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, RankingActivity.this))) {
                    targetLayout.setVisibility(View.GONE);
                } else {
                    // Item 0 is the list header, so firstVisibleItem >= 1 means the header has
                    // scrolled off and the pinned tabs take its place.
                    if (firstVisibleItem >= 1) {
                        targetLayout.setVisibility(View.VISIBLE);
                    } else {
                        targetLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (CommonUtil.isFastClick()) {
                return;
            }
            // Each header tab and its pinned twin share one case, so both give the same kind: 1, 2
            // or 3.
            switch (v.getId()) {

                case R.id.tv_all:
                case R.id.tv_all_r:
                    getSelect(true, false, false);
                    getRankData(1);
                    break;
                case R.id.tv_s:
                case R.id.tv_s_r:
                    getSelect(false, true, false);
                    getRankData(2);
                    break;
                case R.id.tv_sc:
                case R.id.tv_sc_r:
                    getSelect(false, false, true);
                    getRankData(3);
                    break;
                case R.id.iv_ranking_xiangqing://分享
                {
                    // Sharing is offered only after a successful response, because shareAppControl
                    // reads rankingContent without checking it.
                    if (rankingContent != null) {
                        if (rankingContent.getCode().equals("200")) {

                            new DialogShare(mContext, new onDialogShareClickListener() {
                                @Override
                                public void onclickIntBack(int onclickInt) {
                                    shareAppControl(onclickInt);
                                }
                            }).show();
                        }
                    }
                }
                break;
            }
        }
    };

    /**
     * onclickInt comes from the share dialog and picks both the entry in platforms and the text
     * layout used below.
     */
    public void shareAppControl(int onclickInt) {
        UMImage thumb = new UMImage(mContext, R.drawable.yikaopm);
        String score = rankingContent.getData().getScore();
        String time = rankingContent.getData().getExam_time();

        String url = "";
        // Reuses the text already shown on screen: the current school title, then "名", then the
        // "rank/total" text of the header.
        String desc = "得分" + score + "，用时" + time + schoolRankTitle.getText().toString() + "名" + ownRankText.getText().toString();
        try {
            // The title is URL-encoded; a missing title becomes the text "null" via
            // String.valueOf. If encoding throws, url stays empty and the share still goes ahead.
            url = "https://m.rankshare.example/moniRanking/index.php?title=" + URLEncoder.encode(String.valueOf(getIntent().getExtras().getString("title")), "UTF-8")
                    + "&app_id=" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext) + "&exam_id=" + getIntent().getExtras().getString("exam_id")
                    + "&user_id=" + SharePreferencesUtils.readStrConfig("user_id", mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String newTitle = "我的" + getIntent().getStringExtra("title");

        // Example: title "数学" and own_rank "12" give "我的数学排名为第12名".
        String title = newTitle + "排名为第" + rankingContent.getData().getOwn_rank() + "名";


        // For choice 3 the media gets no title of its own, and the rank sentence is its
        // description; every other choice gets the rank sentence as title and the score text as
        // description.
        if (onclickInt == 3) {
            UMWeb web = new UMWeb(url);
            web.setDescription(title);//描述
            web.setThumb(thumb);
            new ShareAction(this).withMedia(web)
                    .setPlatform(platforms.get(onclickInt).mPlatform)
                    .setCallback(umShareListener).share();
        } else {
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            web.setDescription(desc);//描述
            web.setThumb(thumb);
            new ShareAction(this).withMedia(web)
                    .setPlatform(platforms.get(onclickInt).mPlatform)
                    .setCallback(umShareListener).share();
        }
    }

    /**
     * Success and failure each show a toast; cancel and start are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            AlertToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            AlertToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };

}
