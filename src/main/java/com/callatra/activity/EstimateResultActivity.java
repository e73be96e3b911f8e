/*
 * Shows a user's mock-exam score with a mood image, avatar, nickname and target, and lets them
 * share it or close the screen. The score arrives as a double extra named "score" and is read
 * again for each use: the image threshold, the label and the shared texts. A share button opens a
 * platform picker whose chosen index drives shareAppControl. The share SDK then reports the
 * outcome to umShareListener as toasts. Page-time analytics start in onResume and end in onPause
 * under the same page name.
 */
package com.callatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.CircleImageView;
import com.callatra.widget.DialogShare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.mivebex.yixue.R;

import java.util.ArrayList;

public class EstimateResultActivity extends BaseActivity {

    private ArrayList<SHARE_MEDIA> list = new ArrayList<SHARE_MEDIA>();
    private ImageView iv_share;
    /**
     * Receives share outcomes only because onActivityResult forwards results to the share API;
     * each outcome is shown as a toast, and the per-platform branches after a success do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            AlertToast("分享成功");
            if (platform==SHARE_MEDIA.QQ) {

            } else if (platform==SHARE_MEDIA.WEIXIN) {

            } else if (platform==SHARE_MEDIA.SINA) {

            } else if (platform==SHARE_MEDIA.WEIXIN_CIRCLE) {

            } else if (platform==SHARE_MEDIA.QZONE) {

            } else if (platform==SHARE_MEDIA.TENCENT) {

            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            AlertToast("分享失败"+t.getMessage() +
                    t.getLocalizedMessage());

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AlertToast("用户取消分享");
        }
    };
    @Override
    public void init() {
        // Screen width drives the avatar size below, set to one sixth of it in both dimensions, so
        // a 1080-pixel-wide screen gives a 180-by-180 avatar.
        int widthPixels = CommonUtil.getScreenWidth(mContext);
        rl_personal_info=(RelativeLayout)findViewById(R.id.rl_personal_info);
        tv_fenshu=(TextView)findViewById(R.id.tv_fenshu);
        mycenter_icon=(CircleImageView)findViewById(R.id.mycenter_icon);
        mycenter_tv_Name=(TextView)findViewById(R.id.mycenter_tv_Name);
        mycenter_tv_yan=(TextView)findViewById(R.id.mycenter_tv_yan);
        mycenter_layout_delete=(ImageView)findViewById(R.id.mycenter_layout_delete);
        estimate_result_icon=(ImageView)findViewById(R.id.estimate_result_icon);
        iv_share = (ImageView)findViewById(R.id.iv_share);
        // A missing score defaults to 0 and gets the lowest image. Below 160 shows the cry image,
        // 160 up to but not including 220 shows the middle one, and 220 or more shows the laugh
        // image. For example, 159.5 gives cry, 160 gives the middle image and 220 gives laugh.
        if (getIntent().getDoubleExtra("score",0)<160){
            estimate_result_icon.setBackgroundResource(R.drawable.estimate_result_cry);
        }else if (getIntent().getDoubleExtra("score",0)<220){
            estimate_result_icon.setBackgroundResource(R.drawable.estimate_result_no);
        }else{
            estimate_result_icon.setBackgroundResource(R.drawable.estimate_result_laugh);
        }
        // Concatenating the double prints it with a decimal part, so a score of 185 shows as
        // "185.0" followed by the unit suffix.
        tv_fenshu.setText(getIntent().getDoubleExtra("score",0)+"分");
        mycenter_tv_Name .setText(SharePreferencesUtils.readStrConfig("nickname", mContext,""));
        mycenter_tv_yan .setText(SharePreferencesUtils.readStrConfig("exam_target_name", mContext,""));

        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(widthPixels/6,widthPixels/6); //创建LayoutParams对象
        mycenter_icon.setLayoutParams(linearParams);
        ImageLoader.getInstance().displayImage(SharePreferencesUtils.readStrConfig("avatar", mContext, ""), mycenter_icon);
        // The close and share buttons share one listener, which tells them apart by view id.
        mycenter_layout_delete.setOnClickListener(shareCloseClickListener);
        iv_share.setOnClickListener(shareCloseClickListener);
    }

    private TextView tv_fenshu;
    private CircleImageView mycenter_icon;
    private TextView mycenter_tv_Name;
    private TextView mycenter_tv_yan;
    private ImageView mycenter_layout_delete;
    private RelativeLayout rl_personal_info;
    private ImageView estimate_result_icon;
    @Override
    protected void onResume() {
        super.onResume();
        //统计时长
        JAnalyticsInterface.onPageStart(getApplicationContext(),"估分结果界面");
    }
    /**
     * Passing results to the share API lets it finish a share that went through another app and
     * then call umShareListener.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //结束统计时长
        JAnalyticsInterface.onPageEnd(getApplicationContext(),"估分结果界面");

    }
    @Override
    public void setListenerForWidget() {

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_estimate_result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is hidden and swipe-back disabled, so the close icon is the on-screen way
        // to leave.
        mActionBar.hide();
        setSwipeBackEnable(false);
    }

    View.OnClickListener shareCloseClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Rapid repeat taps are dropped so that one burst of taps does not open several share
            // dialogs or call finish more than once.
            if(CommonUtil.isFastClick())
                return;
            switch (v.getId()) {
                case R.id.iv_share:
                    DialogShare dialogShare = new DialogShare(EstimateResultActivity.this, new onDialogShareClickListener(){
                        @Override
                        public void onclickIntBack(int index) {
                            shareAppControl(index);
                        }
                    });
                    dialogShare.show();
                    break;
                case R.id.mycenter_layout_delete:
                    finish();
                    break;
            }


        }
    };

    public void shareAppControl(int platformIndex)
    {
        // The share link is a bare query string carrying the score and the stored user id, with an
        // empty id if none is stored. The title and description repeat the score, so 185 appears
        // as 185.0 in all three.
        String url = "?score="+getIntent().getDoubleExtra("score",0)+"&user_id="+ SharePreferencesUtils.readStrConfig("user_id", mContext, "");
        String title = "我的西医综合估分成绩为"+getIntent().getDoubleExtra("score",0)+"分";
        String description = "学霸通app开通了2018考研西医综合在线估分系统，我的西医综合估分成绩为"+getIntent().getDoubleExtra("score",0)+"分。";
        UMImage umImage = new UMImage(this, R.drawable.gufen_icon);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        web.setThumb(umImage);

        // The index picked in the dialog selects the target platform from platforms, and
        // umShareListener receives the result.
        new ShareAction(this).withMedia(web).setPlatform(platforms.get(platformIndex).mPlatform)
                .setCallback(umShareListener).share();
    }
    @Override
    public void onEventMainThread(String event) {

    }
}
