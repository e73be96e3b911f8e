package com.callatra;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.callatra.aliPlayer.utils.MyRefreshStsCallback;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.callatra.bean.AnsweredQuestionBean;
import com.callatra.bean.DaoMaster;
import com.callatra.bean.DaoMasterBei;
import com.callatra.bean.DaoMasterTiKu;
import com.callatra.bean.DaoSession;
import com.callatra.bean.DaoSessionBei;
import com.callatra.bean.DaoSessionTiKu;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.SubjectiveListBean;
import com.callatra.db.ComDb;
import com.callatra.db.SQLHelper;
import com.callatra.db.VideoDownDatabase;
import com.callatra.utils.CourseVideoDownLoadListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: opens the local databases and holds the state the screens share.
 */
public class ProjectApp extends Application {
    private static ProjectApp sInstance;

    /** Set once the home screen has been built; a rebuilt home screen opens the me tab. */
    public static boolean isRecreate = false;
    public static boolean isSerachClick = false;
    public static boolean isjingyan = false;
    public static boolean isOutCheck = false;
    public static boolean isDoSubjective = false;
    /** The lowest app version the server still accepts; 0 until the version check answers. */
    public static int android_open = 0;
    public static String mUpDataSource = "";
    public static String showQuestionList = "";

    /** The user's records (answers, wrong, favourites, notes, videos). */
    public static DaoSession mDaoSession;
    /** The question bank: questions, options, chapters, parts. */
    public static DaoSessionTiKu mTiKuDaoSession;
    /** The recite bank. */
    public static DaoSessionBei mDaoSessionBei;
    /** The video downloads' records. */
    public static VideoDownDatabase database;
    public static AliyunDownloadManager downloadManager;
    public static VODSVideoUploadClient vodsVideoUploadClient;
    /** Clears the recite-bank records when the exam type changes. */
    public static ComDb mComDb;
    /** Answers given in test mode, not yet handed in. */
    public static List<AnsweredQuestionBean> listSubmitData = new ArrayList<>();
    public static List<QuestionInfoBean> questExamList = new ArrayList<>();
    public static List<QuestionInfoBean> questExamDataList = new ArrayList<>();
    /** The case questions of the chapter being answered. */
    public static List<SubjectiveListBean.DataBean> dataList = new ArrayList<>();
    /** The live-room account (Polyv); live video is not available here, so they stay empty. */
    public static String polyvuser_id = "";
    public static String polyvapp_secret = "";
    public static String polyvapp_id = "";

    /** Tells whether one of the app's screens is in front (UpgradeService reads it). */
    public Application.ActivityLifecycleCallbacks activityLifecycleCallbacks;

    private final List<Activity> activities = new ArrayList<>();
    private SQLHelper sqlHelper;
    private RequestQueue mRequestQueue;

    public static ProjectApp instance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mDaoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "yixue.db", null).getWritableDatabase()).newSession();
        mTiKuDaoSession = new DaoMasterTiKu(new DaoMasterTiKu.DevOpenHelper(this, "tiku.db", null).getWritableDatabase()).newSession();
        mDaoSessionBei = new DaoMasterBei(new DaoMasterBei.DevOpenHelper(this, "bei.db", null).getWritableDatabase()).newSession();
        database = new VideoDownDatabase(this);
        mComDb = new ComDb();
        downloadManager = AliyunDownloadManager.getInstance(this);
        downloadManager.setRefreshStsCallback(new MyRefreshStsCallback());
        downloadManager.addDownloadInfoListener(new CourseVideoDownLoadListener());
        vodsVideoUploadClient = new VODSVideoUploadClient(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        activityLifecycleCallbacks = new com.callatra.activity.ActivityLifecycleCallbacks();
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel UpgradeService posts its download progress on.
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("ykbnotid", getString(com.mivebex.yixue.R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** True: the app talks to its production server (NetworkRequestsURL). */
    public boolean isConnectUrl() {
        return true;
    }

    /** The channel tables' database. */
    public SQLHelper getSQLHelper() {
        if (sqlHelper == null) {
            sqlHelper = new SQLHelper(getApplicationContext());
        }
        return sqlHelper;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(this);
        }
        return mRequestQueue;
    }

    /** Closes every open screen. */
    public void finishall() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public void exit() {
        finishall();
    }
}
