/*
 * Shows a notice page from the "url" extra in a centred, transparent WebView sized to three
 * quarters of the screen. It records the notice time and address in preferences when it starts.
 * Only http and https addresses are loaded, both initially and when a link is followed. Tapping
 * the surrounding layout reads the stored "notice" JSON and routes to a screen chosen by its
 * "jpush_type". The close icon simply finishes.
 */
package com.callatra.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callatra.ProjectApp;
import com.callatra.activity.circleactivity.CircleInfoActivity;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.activity.rank.RankEntranceActivity;
import com.callatra.activity.vip.MemberCenterActivity;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public class ADWebActivity extends BaseActivity {

    private ImageView iv_ad_close;
    private WebView web_view;
    private String url = "";

    @Override
    public void setContentView() {

        // Runs before the layout is set and stores the current time in whole seconds, for example
        // 12,345 ms becomes 12.
        SharePreferencesUtils.writeLongConfig("notice_new_time", System.currentTimeMillis() / 1000,this);   //同步通知中心 更新时间
        // Stores the raw extra, which is null when the activity was started without "url".
        SharePreferencesUtils.writeStrConfig("notice_url", getIntent().getStringExtra("url"),this);

        mActionBar.hide();
        setSwipeBackEnable(false);
        setContentView(R.layout.activity_ad_web);
    }

    /**
     * The tap area around the page; a tap on it triggers jumpByPushType.
     */
    private RelativeLayout relclick;

    @Override
    public void init() {
        web_view = (WebView) findViewById(R.id.web_view);
        relclick = (RelativeLayout) findViewById(R.id.relclick);

        // This listener is attached in init rather than setListenerForWidget, so it must come
        // after the findViewById above.
        relclick.setOnClickListener(webClickListener);
        // A transparent background lets the layout behind show around the smaller page.
        web_view.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Multiplying before the integer division keeps precision, so a 1080x1920 screen gives an
        // 810x1440 view, centred by the next rule.
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(CommonUtil.getScreenWidth(mContext) * 3 / 4
                , CommonUtil.getScreenHeight(mContext) * 3 / 4 );
        linearParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        web_view.setLayoutParams(linearParams);
        iv_ad_close = (ImageView) findViewById(R.id.iv_ad_close);
        // JavaScript is on and file access off; pinch zoom works without on-screen controls, and
        // wide viewport plus overview mode fit the page to the view width.
        WebSettings tencentWb = web_view.getSettings();
        tencentWb.setJavaScriptEnabled(true);
        tencentWb.setAllowFileAccess(false);
        tencentWb.setSupportZoom(true);
        tencentWb.setBuiltInZoomControls(true);
        tencentWb.setDisplayZoomControls(false);
        tencentWb.setUseWideViewPort(true);
        tencentWb.setLoadWithOverviewMode(true);
        web_view.setWebViewClient(new webViewClient());
        web_view.setDownloadListener(new MyWebViewDownLoadListener());
        url = getIntent().getStringExtra("url");
        try {
            // Extras that are missing or not http/https leave the view blank; the address is
            // trimmed before loading, matching the check.
            if (isWebUrl(url)) {
                web_view.loadUrl(url.trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    protected void onDestroy() {
        // Clears the page before the view is destroyed, and the base class runs last.
        web_view.loadUrl("about:blank");
        web_view.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history. Otherwise Back finishes the activity and the
        // event is reported as not handled. Other keys get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && web_view.canGoBack()) {
            web_view.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Reloads the current page each time the activity pauses, before the base handling.
        web_view.reload();
        super.onPause();
    }

    @Override
    public void setListenerForWidget() {
        iv_ad_close.setOnClickListener(webClickListener);
    }

    @Override
    public void onEventMainThread(String event) {

    }

    /**
     * Only relclick and the close icon are routed here; any other id does nothing.
     */
    View.OnClickListener webClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (CommonUtil.isFastClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.relclick:
                    jumpByPushType();
                    break;
                case R.id.iv_ad_close:
                    finish();
                    break;
            }
        }
    };

    /**
     * Parses the stored "notice" string and switches on "jpush_type". optInt gives 0 when the key
     * is missing or not numeric, which matches no case. If the string is not valid JSON, the
     * exception is caught and nothing opens. Most cases start their screen in a new task and then
     * finish this one.
     */
    protected void jumpByPushType(){

        try {

            String notice= SharePreferencesUtils.readStrConfig("notice", mContext);
            JSONObject jsonObject= new JSONObject(notice);
            switch (jsonObject.optInt("jpush_type")) {
                // Cases 2 and 3 differ only in module_type, 1 versus 3. When isLogin returns
                // false, nothing opens and this activity stays.
                case 2:
                    if (isLogin()) {
                        Intent intent = new Intent(ADWebActivity.this, MyCommentListActivity.class);
                        intent.putExtra("title", "评论我");
                        intent.putExtra("type", 1);
                        intent.putExtra("comment_type", "2");
                        intent.putExtra("module_type", 1);
                        intent.putExtra("is_callMe", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                    break;
                case 3:
                    if (isLogin()) {
                        Intent intent = new Intent(ADWebActivity.this, MyCommentListActivity.class);
                        intent.putExtra("title", "评论我");
                        intent.putExtra("type", 1);
                        intent.putExtra("is_callMe", true);

                        intent.putExtra("comment_type", "2");
                        intent.putExtra("module_type", 3);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                    break;

                case 4:
                    if (isLogin()) {
                        // Empties the shared exam lists on ProjectApp before the exam screen
                        // opens, so it starts from empty lists.
                        ProjectApp.questExamDataList.clear();
                        ProjectApp.questExamList.clear();
                        Intent intent2 = new Intent(ADWebActivity.this, EstimateExplainActivity.class);
                        intent2.putExtra("exam_id",jsonObject.optString("id"));
                        intent2.putExtra("question_file", jsonObject.optString("question_file"));
                        intent2.putExtra("title", jsonObject.optString("show_title"));
                        intent2.putExtra("collection_id", "" + jsonObject.optString("collection_id"));
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent2);
                        finish();
                    }
                    break;
                case 5:
                    Intent intent1 = new Intent(ADWebActivity.this, WebViewActivity.class);
                    intent1.putExtra("title", "示例应用");
                    intent1.putExtra("web_url", jsonObject.optString("web_link"));
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                    finish();
                    break;
                case 6:
                    if (isLogin()) {
                        Intent intent3 = new Intent(ADWebActivity.this, HandoutsInfoActivity.class);
                        intent3.putExtra("cat_id", jsonObject.optString("cate_id"));
                        intent3.putExtra("article", jsonObject.optString("id"));
                        intent3.putExtra("json_path", jsonObject.optString("json_path"));
                        intent3.putExtra("h5_path", jsonObject.optString("h5_path"));
                        intent3.putExtra("is_rich_text", jsonObject.optString("is_rich_text"));
                        intent3.putExtra("html_path", "");
                        // Key built as cate_id, underscore, id; for example "5" and "42" give
                        // "5_42", and missing values give "_" because optString returns "".
                        intent3.putExtra("index", jsonObject.optString("cate_id") + "_" + jsonObject.optString("id"));
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent3);
                        finish();
                    }
                    break;
                case 7:
                    // Opens no screen itself; it posts the string event for an EventBus subscriber
                    // and then closes.
                    EventBus.getDefault().post("JumpZHibo");
                    finish();
                    break;
                case 8:
                    // Clears the red-dot flag first, then posts the same key as an event so
                    // subscribers can refresh before the notice list opens.
                    SharePreferencesUtils.writeBooleanConfig(CommonParameter.SYStem_Red_Dot, false,this);
                    EventBus.getDefault().post(CommonParameter.SYStem_Red_Dot);
                    Intent intent4 = new Intent(this, SysComNotifiActivity.class);
                    intent4.putExtra("coursePosition", false);
                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent4);
                    finish();

                    break;
                case 9:
                    Intent intent5 = new Intent(this, GoodsHomeActivity.class);
                    intent5.putExtra("goods_id", jsonObject.optString("id"));
                    intent5.putExtra("flag", "Jupush");
                    intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent5);
                    finish();
                    break;
                case 10:
                    Intent intent7 = new Intent(ADWebActivity.this, CircleInfoActivity.class);
                    intent7.putExtra("article_id", "" + jsonObject.optString("id"));
                    // Comment count and channel are passed as fixed "0" strings; only the article
                    // id comes from the notice.
                    intent7.putExtra("commentCount", "0");
                    intent7.putExtra("channel_id", "0");
                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent7);
                    finish();
                    break;

                case 11:
                    Intent intent8 = new Intent(ADWebActivity.this, MoreTiDanActivity.class);
                    intent8.putExtra("c_id", "" + jsonObject.optString("id"));
                    intent8.putExtra("titleLabel", "" + jsonObject.optString("show_title"));
                    intent8.putExtra("type", "" + jsonObject.optString("show_type"));
                    intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent8);
                    finish();
                    break;
                case 12:
                    // Unlike the other cases, 12 and 13 open their screen without finishing this
                    // activity.
                    if (isLogin()){
                        goActivity(RankEntranceActivity.class);
                    }
                    break;
                case 13:
                    Intent intent9 = new Intent(this, MemberCenterActivity.class);
                    intent9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent9);
                    break;
            }

        } catch (Exception e) {

        }
    }
    /**
     * Returning true means the view never follows a link on its own. Http and https links are
     * loaded into the same view, and any other link is ignored.
     */
    private class webViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isWebUrl(url)) {
                view.loadUrl(url);
            }
            return true;
        }
    }

    // webview下载监听器
    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Hands the download address to whichever app handles ACTION_VIEW, so nothing is
            // downloaded inside this activity.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

        }

    }

}
