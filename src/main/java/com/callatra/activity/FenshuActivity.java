/*
 * Shows an exam result screen from intent extras and lets the user share the score as a web link.
 * setContentView reads "score", "exam_name", "gufen" and, outside gufen mode, "date". It then
 * fills the views, picks a picture by score band and switches between the gufen layout and the
 * exam layout. The share button fills shareData and opens a DialogShare. Its callback passes the
 * chosen index to shareAppControl, which builds a UMWeb with URL-encoded query values and shares
 * it. umShareListener shows a toast with the outcome, and onActivityResult forwards results to
 * UMShareAPI.
 */
package com.callatra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.LogUtils;
import com.callatra.widget.DialogShare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.mivebex.yixue.R;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 考试分数页面
 *
 * @note 需要拿到考试的名字 exam_name
 *
 */
public class FenshuActivity extends BaseActivity {
    TextView viewResultButton;
    ImageView closeButton;

    /**
     * Raw score text from the intent. It is parsed with Double.parseDouble at each use, so a
     * missing or non-numeric extra throws there.
     */
    String score = "";
    ImageView bigImage;
    TextView titleText;
    TextView scoreText;
    TextView timeText;
    ImageView statusImage;
    RelativeLayout examLayout;
    LinearLayout gufenLayout;
    TextView gufenScoreText;
    TextView viewAnswerButton;
    TextView shareButton;

    /**
     * Filled only in exam mode. In gufen mode it stays empty, so the time view and the share link
     * carry no time.
     */
    String date = "";
    /**
     * Refilled on each share tap. put replaces earlier values, so repeated taps keep one entry per
     * key.
     */
    JSONObject shareData=new JSONObject();

    @Override
    public void setContentView() {
        // The layout must be inflated before any findViewById call below, or each lookup returns
        // null.
        this.setContentView(R.layout.activity_fenshu1);
        setSwipeBackEnable(false);
        mActionBar.hide();
        // getExtras() is dereferenced directly, so the activity must be started with extras that
        // include "score".
        score = getIntent().getExtras().getString("score");
        shareButton = (TextView) findViewById(R.id.zhuanfa);
        statusImage = (ImageView) findViewById(R.id.iv_gufen_chenggong);
        bigImage = (ImageView) findViewById(R.id.datu);
        viewAnswerButton = (TextView) findViewById(R.id.ckda);
        viewResultButton = (TextView) findViewById(R.id.ckct);
        closeButton = (ImageView) findViewById(R.id.iv_layout_delete);
        examLayout = (RelativeLayout) findViewById(R.id.rl_ceshi_fenshu);
        gufenLayout = (LinearLayout) findViewById(R.id.llay_gufen_fenshu);
        gufenScoreText = (TextView) findViewById(R.id.tv_gufen_fenshu);
        titleText = (TextView) findViewById(R.id.tv_title);
        scoreText = (TextView) findViewById(R.id.tv_fenshu);
        timeText = (TextView) findViewById(R.id.tv_shijian);
        scoreText.setText(score + "分");
        gufenScoreText.setText(score+"分");
        shareButton.setOnClickListener(clickListener);
        bigImage.setOnClickListener(clickListener);
        viewAnswerButton.setOnClickListener(clickListener);
        viewResultButton.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        // Bands are checked in ascending order, so the first upper bound the score falls under
        // wins. For example, 150 fails < 120 and passes < 180, giving the second image. Any score
        // of 250 or more gets the last one.
        if (Double.parseDouble(score) < 120) {
            bigImage.setImageResource(R.drawable.testfinishxm);
        } else if (Double.parseDouble(score) < 180) {
            bigImage.setImageResource(R.drawable.testfinishxz);
        } else if (Double.parseDouble(score) < 220) {
            bigImage.setImageResource(R.drawable.testfinishxmin);
        } else if (Double.parseDouble(score) < 250) {
            bigImage.setImageResource(R.drawable.testfinishxb);
        } else{
            bigImage.setImageResource(R.drawable.testfinishxs);
        }
        titleText.setText(getIntent().getStringExtra("exam_name"));
        // Gufen mode hides the exam layout and both answer buttons and shows the pass/fail image
        // instead. The pass line is 180, so 179.5 shows the failure image and 180 shows the
        // success image.
        if (getIntent().getBooleanExtra("gufen", false)) {
            statusImage.setVisibility(View.VISIBLE);
            gufenLayout.setVisibility(View.VISIBLE);
            examLayout.setVisibility(View.GONE);
            viewAnswerButton.setVisibility(View.GONE);
            viewResultButton.setVisibility(View.GONE);
            if (Double.parseDouble(score) < 180) {
                statusImage.setImageResource(R.drawable.gufen_shibai);
            } else {
                statusImage.setImageResource(R.drawable.gufen_chenggong);
            }
        } else {
            statusImage.setVisibility(View.GONE);
            gufenLayout.setVisibility(View.GONE);
            examLayout.setVisibility(View.VISIBLE);
            // This is the only place date is read, which is why it is used only by exam-mode
            // sharing and display.
            date = getIntent().getExtras().getString("date");
            viewAnswerButton.setVisibility(View.VISIBLE);
            viewResultButton.setVisibility(View.VISIBLE);
        }
        try {
            // Two spaces are prefixed before the date. In gufen mode only the padding is shown.
            timeText.setText("  " + date);
        }catch (Exception e)
        {
            LogUtils.d("sdasdes","sdf111111111111");
        }

    }

    @Override
    public void setListenerForWidget() {

    }

    @Override
    public void onEventMainThread(String type) {

    }

    @Override
    public void init() {
    }

    /**
     * One listener serves all five wired views and dispatches on the clicked view's id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps for which CommonUtil.isFastClick() returns true are dropped before any branch
            // runs.
            if (com.callatra.utils.CommonUtil.isFastClick()) return;
            switch (v.getId()) {
                case R.id.iv_layout_delete:
                    FenshuActivity.this.finish();
                    break;
                case R.id.zhuanfa:
                    try
                    {
                     // Profile values come from stored preferences with empty-string defaults, so
                     // a user who was never stored still gets both keys.
                     shareData.put("user_img",SharePreferencesUtils.readStrConfig("avatar",mContext,""));
                        shareData.put("user_name",SharePreferencesUtils.readStrConfig("nickname",mContext,""));
                        shareData.put("user_score",score);
                        shareData.put("user_time",date);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    // The dialog opens even if filling shareData threw, because the exception is
                    // only printed.
                    shareDialog();
                    break;
                case R.id.datu:

                    break;
            }
        }
    };
    /**
     * 分享分数
     */
    @SuppressLint("NewApi")
	private void shareDialog() {

        onDialogShareClickListener listener = new onDialogShareClickListener() {
            @Override
            public void onclickIntBack(int flag) {
                // The int the dialog reports is passed on unchanged as the platform index.
                shareAppControl(flag);
            }
        };
        DialogShare share = new DialogShare(mContext, listener);
        share.show();



    }
    private UMShareListener umShareListener=new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Every platform gets the same success toast.
            FenshuActivity.this.AlertToast("分享成功");
            if(platform == SHARE_MEDIA.QQ
                    || platform == SHARE_MEDIA.WEIXIN
                    || platform == SHARE_MEDIA.SINA
                    ||platform == SHARE_MEDIA.WEIXIN_CIRCLE
                    ||	platform == SHARE_MEDIA.QZONE
                    ||platform == SHARE_MEDIA.TENCENT
                    ){

            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The error toast appends both the message and the localized message of the throwable.
            FenshuActivity.this.AlertToast("分享失败"+t.getMessage()+t.getLocalizedMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            FenshuActivity.this.AlertToast("用户取消分享");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the share SDK handle results returned by platform apps it launched,
        // which then reach umShareListener.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 分享应用工具
     *
     * @param position
     */
    public void shareAppControl(int position) {

        UMWeb web;
        // The two branches differ only in the page parameter, title, description and thumbnail.
        // Each value supplied by the user or intent goes through enc.
        if(getIntent().getBooleanExtra("gufen", false)){
            // For example, a nickname containing a space is sent with the space as '+', and
            // non-ASCII characters are sent as UTF-8 percent escapes.
            String url="http://share.example/ExamScore/score.php?app_id=10&app_name=示例学堂&page=scord&title="+enc(getIntent().getExtras().getString("exam_name"))+"&score="+enc(score)+"&use_time="+enc(date)+"&user_name="+enc(SharePreferencesUtils.readStrConfig("nickname",mContext,""))+"&user_avatar="+enc(SharePreferencesUtils.readStrConfig("avatar",mContext,""));
            String title="示例学堂估分系统已开通，我的成绩为"+score+"分";
            UMImage image=new UMImage(this,R.drawable.gufen_icon);
            String desc="2018考研真题全网独家首发！王明、李华、陈刚配套视频解析，考点还原与答案解析同步上线！";
            web = new UMWeb(url);
            web.setTitle(title);
            web.setDescription(desc);
            web.setThumb(image);

        }else{

            String url="http://share.example/ExamScore/score.php?app_id=10&app_name=示例学堂&page=exam&title="+enc(getIntent().getExtras().getString("exam_name"))+"&score="+enc(score)+"&use_time="+enc(date)+"&user_name="+enc(SharePreferencesUtils.readStrConfig("nickname",mContext,""))+"&user_avatar="+enc(SharePreferencesUtils.readStrConfig("avatar",mContext,""));
            String title="考前最后五套题已上线，我的成绩为"+score+"分";
            UMImage image=new UMImage(mContext,R.drawable.app_icon);
            String desc="示例学堂考前最后五套题，王明、李华、陈刚、小红书团队密押，配套视频解析！";
            web = new UMWeb(url);
            web.setTitle(title);
            web.setDescription(desc);
            web.setThumb(image);
        }
        // position selects an entry of platforms whose mPlatform is the target. The built link is
        // shared there, and the outcome goes to umShareListener.
        new ShareAction(FenshuActivity.this).withMedia(web).setPlatform(platforms.get(position).mPlatform).setCallback(umShareListener).share();
    }

    private static String enc(String s) {
        try {
            // String.valueOf turns a null input into the text "null" before encoding, so a missing
            // extra or preference is sent as that word rather than throwing. For example, "a b&c"
            // becomes "a+b%26c".
            return URLEncoder.encode(String.valueOf(s), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the platform, so this fallback of returning the
            // unencoded text is not expected to run.
            return String.valueOf(s);
        }
    }

}
