/*
 * Shows a countdown to the next mock exam, then makes starting it depend on sharing to QQ. init
 * asks the server for the exam times through getTime. It falls back to gettime when there is no
 * network, when the reply code is not "1", when processing throws, or when the request fails. Both
 * paths set `time`, the seconds left until the start. While it is positive, a Timer posts message
 * 1 each second to mHandler, which counts down and refreshes the day/hour/minute/second views. A
 * click on the button needs a login, then either opens the share dialog or, once the "ceshi"
 * counter reaches 2, opens the question screen.
 */
package com.callatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.callatra.ProjectApp;
import com.callatra.bean.EstimateinBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.UrlsConfig;
import com.callatra.widget.DialogLoading;
import com.callatra.widget.DialogShare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.mivebex.yixue.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 预估界面
 *
 */
public class EstimateEcplainInActivity extends BaseActivity {

    /**
     * mHandler fills tv_day, tv_hour, tv_minute and tv_second on each tick from getTimeFromInt.
     * getTime writes time_tv with the exam date and start-end hours.
     */
    private TextView tv_day, time_tv, time2_tv;
    private TextView tv_hour;
    private TextView tv_minute;
    private TextView tv_second;
    private Button btn_start;
    private TextView tv_explain;
    /**
     * Created in setContentView so that it already exists when getTime calls show; it is dismissed
     * on both the success path and the error path.
     */
    DialogLoading loading;
    /**
     * Set only by a successful getTime reply; it stays null after the gettime fallback and is
     * passed as the "exam_id" extra either way.
     */
    String exam_id;
    List<SHARE_MEDIA> mPlatformsLsit = new ArrayList<SHARE_MEDIA>();

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name is used in onPause so that the analytics start and end calls pair up.
        JAnalyticsInterface.onPageStart(getApplicationContext(), "估分界面");//统计页面
    }

    protected void onPause() {
        super.onPause();
        JAnalyticsInterface.onPageEnd(getApplicationContext(), "估分界面");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * At most one timer is meant to run: each scheduling path cancels the old one before creating
     * a new one.
     */
    private Timer timer;
    private TimerTask timerTask;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only if a countdown was started; cancelling it here stops ticks from
        // being posted after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Seconds left until the exam starts. getTime or gettime set it, and the handler decrements it
     * on the main thread.
     */
    private long time = 0;
    /**
     * Built on the thread that creates the activity, so messages posted from the Timer thread are
     * handled there and view updates stay on the UI thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Example: with time 1, one tick makes it 0 and shows 0/00/00/00; the next tick
                // finds 0 - 1 < 0 and switches to the started state.
                if (time - 1 < 0) {//倒计时结束
                    // Stops further ticks once the countdown has ended.
                    timer.cancel();
                    findViewById(R.id.tv_llay_time).setVisibility(View.GONE);
                    findViewById(R.id.llay_time).setVisibility(View.GONE);
                    findViewById(R.id.tv_al_start).setVisibility(View.VISIBLE);
                    // Turns the button into the share-to-unlock prompt with the lock icon and
                    // enables it.
                    btn_start.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.estimate_share_lock), null);
                    btn_start.setBackgroundResource(R.color.red_txt_color);
                    btn_start.setText("点击转发2个考研qq群解锁");
                    btn_start.setClickable(true);
                    btn_start.setEnabled(true);


                } else {
                    // Decrements first, so the views show the new remaining value.
                    time = time - 1;
                    // Each call recomputes all four parts; only the indexed part is used.
                    tv_day.setText(getTimeFromInt(time)[0]);
                    tv_hour.setText(getTimeFromInt(time)[1]);
                    tv_minute.setText(getTimeFromInt(time)[2]);
                    tv_second.setText(getTimeFromInt(time)[3]);
                    btn_start.setText("等待开始");
                    // Keeps the button disabled for as long as the countdown runs.
                    btn_start.setClickable(false);
                    btn_start.setEnabled(false);
                    btn_start.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        }

        ;
    };
    View.OnClickListener mOnclick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Ignores rapid repeated taps.
            if (CommonUtil.isFastClick()) {
                return;
            }
            if (v.getId() == R.id.btn_start) {

                // Nothing happens for this click when isLogin returns false.
                if (!isLogin()) {
                    return;
                }

                // "ceshi" in preferences counts successful QQ shares and defaults to 0. Below 2,
                // the dialog's chosen index is passed to shareAppControl.
                if (SharePreferencesUtils.readIntConfig("ceshi", EstimateEcplainInActivity.this, 0) < 2) {//未达到2次
                    DialogShare dialogShare = new DialogShare(EstimateEcplainInActivity.this, new onDialogShareClickListener() {

                        @Override
                        public void onclickIntBack(int i) {
                            shareAppControl(i);

                        }
                    });
                    dialogShare.show();

                } else {
                    // Once 2 shares are recorded, opens the question screen with the exam id and
                    // the "next_date_end" string that getTime saved.
                    Intent intent = new Intent(EstimateEcplainInActivity.this, SubQuestionCheshiActivity.class);
                    intent.putExtra("exam_id", exam_id);
                    intent.putExtra("exam_time_date", SharePreferencesUtils.readStrConfig("next_date_end", getApplicationContext()));
                    startActivity(intent);
                }

            }
        }
    };

    @Override
    public void setContentView() {
        // Inflates the layout and builds the loading dialog that getTime shows.
        setContentView(R.layout.activity_estimate_explainin);
        loading = new DialogLoading(this);
        setTitle("测试");
    }

    @Override
    public void setListenerForWidget() {


    }

    /***
     * 根据秒数 转换成 几天 几小时 几分钟 几秒
     *
     * @param time
     * @return [day, hour, minute, second]
     */
    public String[] getTimeFromInt(long time) {//day, hour, minute, second
        // Zero or negative input gives "0","00","00","00". Example: 90061 gives 90061/86400 = 1
        // day, 90061/3600 % 24 = 1 hour, 90061/60 % 60 = 1 minute and 90061 % 60 = 1 second, which
        // is "1","01","01","01".
        String[] dhms = new String[4];
        if (time <= 0) {
            dhms[0] = "0";
            dhms[1] = "00";
            dhms[2] = "00";
            dhms[3] = "00";
            return dhms;
        }
        // Days are not padded and are not capped, unlike the other three parts.
        dhms[0] = "" + time / (3600 * 24);
        String hour = "" + time / 3600 % 24;
        // Single digits get a leading zero, so hours, minutes and seconds always have at least two
        // characters.
        if (Long.valueOf(hour) < 10) {
            hour = "0" + hour;
        }
        dhms[1] = "" + hour;
        String minute = "" + time / 60 % 60;
        if (Long.valueOf(minute) < 10) {
            minute = "0" + minute;
        }
        dhms[2] = "" + minute;
        String second = "" + time / 1 % 60;
        if (Long.valueOf(second) < 10) {
            second = "0" + second;
        }
        dhms[3] = "" + second;
        return dhms;
    }

    /**
     * `position` indexes HomePageActivity.platforms, so it must come from the dialog that lists
     * those same platforms.
     */
    public void shareAppControl(int position) {
        String appLink = UrlsConfig.shareUrl;


        // Uses the remote thumbnail, or the bundled app icon when shareImageUrl is empty.
        UMImage image = new UMImage(mContext, UrlsConfig.shareImageUrl);//网络图片
        if (UrlsConfig.shareImageUrl.equals("")) {
            image = new UMImage(mContext, R.drawable.app_icon);//资源文件
        }

        //网页分享
        UMWeb web = new UMWeb(appLink);
        web.setTitle("医考帮app西医综合测试系统已开通");//标题
        web.setDescription("医考帮app第一时间发布2016考研西医综合真题，并开通了在线测试系统。");//描述
        web.setThumb(image);//缩略图

        // The platform comes from HomePageActivity.platforms; the outcome arrives in
        // umShareListener.
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(HomePageActivity.platforms.get(position).mPlatform)
                .setCallback(umShareListener)
                .share();
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            AlertToast("分享成功");
            // Only QQ shares count toward unlocking. Other platforms get the success toast and
            // change nothing.
            if (platform == SHARE_MEDIA.QQ) {
                // Reads, increments and writes the counter, then reads it again to pick the label.
                // Example: 0 becomes 1, so the button asks for 1 more group; 1 becomes 2, so the
                // button reads "start questions" and loses the lock icon.
                SharePreferencesUtils.writeIntConfig("ceshi", SharePreferencesUtils.readIntConfig("ceshi", EstimateEcplainInActivity.this, 0) + 1, EstimateEcplainInActivity.this);

                if (SharePreferencesUtils.readIntConfig("ceshi", EstimateEcplainInActivity.this, 0) < 2) {//未达到2次
                    switch (SharePreferencesUtils.readIntConfig("ceshi", EstimateEcplainInActivity.this, 0)) {
                        case 0:
                            ((Button) findViewById(R.id.btn_start)).setText("点击转发2个考研qq群解锁");
                            break;
                        case 1:
                            ((Button) findViewById(R.id.btn_start)).setText("点击转发1个考研qq群解锁");
                            break;
                    }
                    ((Button) findViewById(R.id.btn_start)).setBackgroundResource(R.color.red_txt_color);
                    ((Button) findViewById(R.id.btn_start)).setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.estimate_share_lock), null);
                } else {
                    ((Button) findViewById(R.id.btn_start)).setText("开始做题");
                    ((Button) findViewById(R.id.btn_start)).setBackgroundResource(R.color.red_txt_color);
                    ((Button) findViewById(R.id.btn_start)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.SINA || platform == SHARE_MEDIA.WEIXIN_CIRCLE || platform == SHARE_MEDIA.QZONE) {
            } else if (platform == SHARE_MEDIA.TENCENT) {
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Shows the throwable's message in the failure toast.
            AlertToast("分享失败" + t.getMessage() + t.getLocalizedMessage());

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancelling leaves the share counter unchanged.
            AlertToast("用户取消分享");
        }
    };

    @Override
    public void init() {
        // Binds the views that the countdown handler and getTime later fill.
        tv_day = (TextView) findViewById(R.id.tv_day);
        tv_hour = (TextView) findViewById(R.id.tv_hour);
        tv_minute = (TextView) findViewById(R.id.tv_minute);
        tv_second = (TextView) findViewById(R.id.tv_second);
        time_tv = (TextView) findViewById(R.id.time_tv);
        time2_tv = (TextView) findViewById(R.id.time2_tv);
        btn_start = (Button) findViewById(R.id.btn_start);
        tv_explain = (TextView) findViewById(R.id.tv_explain);

        // The listener is attached now, but the button stays disabled until a time source decides
        // the state.
        btn_start.setOnClickListener(mOnclick);

        btn_start.setClickable(false);
        btn_start.setEnabled(false);

        // Static explanatory text, rendered through Html.fromHtml.
        tv_explain.setText(Html.fromHtml("" +
                "为了更准确的测试成绩及排名信息" +
                "(从而为择校择专业提供更科学的指导)" +
                "模拟测试题采取统一组织的方式。每次测试系统都将为你打分" +
                "，并给出精确的考研目标院校及专业的排名信息，" +
                "请珍惜每一次测试的机会" +
                "，祝同学们答题愉快！"));

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        // Picks the server time when online; otherwise it goes straight to the local fallback.
        if (CommonUtil.isNetworkConnected(mContext)) {
            getTime();
        } else {
            gettime();
        }


    }

    /**
     * 获取模拟考试时间
     */
    private void getTime() {
        // The spinner stays up until the response or the error callback dismisses it.
        loading.show();
        // GET request carrying the stored user_id and token in the query string.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, NetworkRequestsURL.mMockTimeURL + "?user_id=" + SharePreferencesUtils.readStrConfig("user_id", getApplicationContext()) + "&token=" + SharePreferencesUtils.readStrConfig("token", getApplicationContext()), new Response.Listener<String>() {
            @Override
            public void onResponse(String response, String extra) {
                Log.d(TAG, response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any code other than "1" falls back to gettime.
                    if (jsonObject.getString("code").equals("1")) {
                        Gson gson = new Gson();
                        EstimateinBean entity = new EstimateinBean();
                        entity = gson.fromJson(jsonObject.optString("data"), EstimateinBean.class);
                        Date next_date_start;
                        String next_date_endTime = "";
                        String next_date_startTime = "";
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // Picks which exam to count down to. user_status "1" uses the next-exam
                        // fields. Otherwise, exam_id "0" with an empty date_start also uses the
                        // next-exam fields, and any other case uses the current exam's fields.
                        // Each branch stores the end time, start time and title in preferences and
                        // sets exam_id.
                        if (entity.getUser_status().equals("1")) {
                            next_date_start = (Date) formatter.parse(entity.getNext_date_start());
                            SharePreferencesUtils.writeStrConfig("next_date_end", entity.getNext_date_end(), mContext);
                            SharePreferencesUtils.writeStrConfig("next_date_start", entity.getNext_date_start(), mContext);
                            //exam_title
                            SharePreferencesUtils.writeStrConfig("exam_title", entity.getNext_exam_name(), mContext);

                            exam_id = entity.getNext_exam_id();
                            next_date_startTime = entity.getNext_date_start();
                            next_date_endTime = entity.getNext_date_end();


                        } else {
                            if (entity.getExam_id().equals("0") && entity.getDate_start().equals("")) {

                                next_date_start = (Date) formatter.parse(entity.getNext_date_start());
                                SharePreferencesUtils.writeStrConfig("next_date_end", entity.getNext_date_end(), mContext);
                                SharePreferencesUtils.writeStrConfig("next_date_start", entity.getNext_date_start(), mContext);
                                //exam_title
                                SharePreferencesUtils.writeStrConfig("exam_title", entity.getNext_exam_name(), mContext);

                                exam_id = entity.getNext_exam_id();
                                next_date_startTime = entity.getNext_date_start();
                                next_date_endTime = entity.getNext_date_end();


                            } else {
                                next_date_start = (Date) formatter.parse(entity.getDate_start());
                                SharePreferencesUtils.writeStrConfig("next_date_end", entity.getDate_end(), mContext);
                                SharePreferencesUtils.writeStrConfig("next_date_start", entity.getDate_start(), mContext);
                                SharePreferencesUtils.writeStrConfig("exam_title", entity.getExam_name(), mContext);

                                exam_id = entity.getExam_id();
                                next_date_startTime = entity.getDate_start();
                                next_date_endTime = entity.getDate_end();

                            }
                        }

                        // Both timestamps are parsed with the pattern "yyyy-MM-dd HH:mm:ss".
                        long nextTime = next_date_start.getTime();
                        ((TextView) findViewById(R.id.title_id)).setText(SharePreferencesUtils.readStrConfig("exam_title", mContext));
                        // Formatting now and parsing it back drops the milliseconds, so the
                        // difference is whole seconds.
                        Date date = formatter.parse(formatter.format(new Date()));
                        long nowTime2 = date.getTime();
                        // Example: start at 10:00:00 and now at 09:58:30 gives time = 90. If the
                        // start has already passed, time is not assigned and keeps its earlier
                        // value, which is 0 on the first load.
                        if (nextTime > nowTime2) {
                            time = (long) (nextTime / (long) 1000) - (nowTime2 / (long) 1000);
                        }
                        // Splitting on a space takes the date and hour parts. A string without a
                        // space throws here, and the catch below then runs gettime.
                        String date_start_year_month_day = next_date_startTime.split(" ")[1];
                        String date_end_year_month_day = next_date_endTime.split(" ")[1];
                        String timeDate = "时间：<font color='#81B2EE'>" + next_date_endTime.split(" ")[0] + "</font> " + date_start_year_month_day + "-" + date_end_year_month_day;
                        time_tv.setText(Html.fromHtml(timeDate));
                        // The exam has started: enable the button, then label it by the share
                        // counter.
                        if (time <= 0) {
                            btn_start.setClickable(true);
                            btn_start.setEnabled(true);
                            if (SharePreferencesUtils.readIntConfig("ceshi", EstimateEcplainInActivity.this, 0) < 2) {//未达到2次
                                switch (SharePreferencesUtils.readIntConfig("ceshi", EstimateEcplainInActivity.this, 0)) {
                                    case 0:
                                        ((Button) findViewById(R.id.btn_start)).setText("点击转发2个考研qq群解锁");
                                        break;
                                    case 1:
                                        ((Button) findViewById(R.id.btn_start)).setText("点击转发1个考研qq群解锁");
                                        break;
                                }
                                ((Button) findViewById(R.id.btn_start)).setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.estimate_share_lock), null);
                                ((Button) findViewById(R.id.btn_start)).setBackgroundResource(R.color.red_txt_color);
                            } else {
                                ((Button) findViewById(R.id.btn_start)).setText("开始做题");
                                ((Button) findViewById(R.id.btn_start)).setBackgroundResource(R.color.red_txt_color);
                            }
                            // Hides the countdown rows and shows the started label.
                            findViewById(R.id.tv_llay_time).setVisibility(View.GONE);
                            findViewById(R.id.llay_time).setVisibility(View.GONE);
                            findViewById(R.id.tv_al_start).setVisibility(View.VISIBLE);
                        } else {
                            // Replaces any running timer so that ticks from two timers never run
                            // together.
                            if (timer != null) {
                                timer.cancel();
                            }
                            timer = new Timer();
                            timerTask = new TimerTask() {
                                // The task runs on the Timer's own thread, so it only posts a
                                // message and leaves the views to mHandler.
                                public void run() {
                                    Message message = Message.obtain();
                                    message.what = 1;
                                    mHandler.sendMessage(message);
                                }

                                ;
                            };
                            // First tick after one second, then one tick every second.
                            timer.schedule(timerTask, 1000, 1000);
                        }
                    } else {
                        gettime();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    gettime();
                }
                loading.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error, String extra) {
                // On a network failure, dismisses the spinner, then uses the local time.
                loading.dismiss();
                gettime();

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<String, String>();
                map.put("hash", "111111");
                map.put("phone_id", "1");

                return map;
            }

        };

        // Queued on the app-wide request queue; the result comes back through the listeners above.
        ProjectApp.instance().getRequestQueue().add(stringRequest);
    }

    /**
     * Offline fallback that computes time from a fixed start constant instead of server data, then
     * runs the same started-or-countdown logic as getTime. It returns the computed seconds.
     */
    public long gettime() {
        Date dateNow = new Date();
        long nowTime = 0L;
        Date next_date_start;
        long next_date_end = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss");
        nowTime = dateNow.getTime();

        try {
            // If parsing fails, next_date_end stays 0, time becomes negative and the started
            // branch runs.
            next_date_start = (Date) formatter.parse("2116/12/28 08:30:00");
            next_date_end = next_date_start.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The difference is in milliseconds, so it is divided by 1000 to get seconds.
        time = (long) (next_date_end - nowTime) / 1000;
        if (time <= 0) {
            btn_start.setClickable(true);
            btn_start.setEnabled(true);
            if (SharePreferencesUtils.readIntConfig("ceshi", EstimateEcplainInActivity.this, 0) < 2) {//未达到2次
                switch (SharePreferencesUtils.readIntConfig("ceshi", EstimateEcplainInActivity.this, 0)) {
                    case 0:
                        ((Button) findViewById(R.id.btn_start)).setText("点击转发2个考研qq群解锁");
                        break;
                    case 1:
                        ((Button) findViewById(R.id.btn_start)).setText("点击转发1个考研qq群解锁");
                        break;
                }
                ((Button) findViewById(R.id.btn_start)).setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.estimate_share_lock), null);
                ((Button) findViewById(R.id.btn_start)).setBackgroundResource(R.color.red_txt_color);
            } else {
                ((Button) findViewById(R.id.btn_start)).setText("开始做题");
                ((Button) findViewById(R.id.btn_start)).setBackgroundResource(R.color.red_txt_color);
            }
            // Unlike getTime's started branch, this one also hides tv_al_start.
            findViewById(R.id.tv_llay_time).setVisibility(View.GONE);
            findViewById(R.id.llay_time).setVisibility(View.GONE);
            findViewById(R.id.tv_al_start).setVisibility(View.GONE);
        } else {
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timerTask = new TimerTask() {
                public void run() {
                    Message message = Message.obtain();
                    message.what = 1;
                    mHandler.sendMessage(message);
                }

                ;
            };
            // Same one-second schedule as in getTime, feeding the same handler.
            timer.schedule(timerTask, 1000, 1000);
        }
        return time;

    }


    @Override
    public void onEventMainThread(String pWhat) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the share SDK, which needs it to report outcomes to umShareListener
        // after the user returns from the share target.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }
}
