/*
 * Downloads an update package in the background and shows its progress in a custom notification.
 * onStart reads the download URL and the expected version code from the intent. If a stored
 * package already has that version, it skips the download; otherwise it builds the notification
 * and starts a worker thread. The worker streams the response into a fixed file under external
 * storage through downloadFile, which posts progress and failure messages to the handler. The
 * handler updates the notification and stops the service, and completion is signalled by posting
 * the string DOWNLOAD_SUCCESS on the default EventBus.
 */
package com.callatra.interfaceclass;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.callatra.ProjectApp;
import com.callatra.activity.ActivityLifecycleCallbacks;
import com.callatra.activity.WelcomeActivity;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpgradeService extends Service {
    /**
     * Handler message codes: COMPLETE carries a progress step in arg1 rather than meaning
     * completion, FALL marks failure, and SUCCESS triggers the final file check.
     */
    private final int DOWNLOAD_COMPLETE = 1;
    private final int DOWNLOAD_FALL = 2;
    private final int DOWNLOAD_SUCCESS = 3;

    private File updateFile;// 存放下载的新版本apk文件

    private Intent updateIntent;// 点击更新条目要跳转的意图
    private PendingIntent updatePendingIntent;// 意图需要被延迟执行所以需要借助一个PendingIntent对象

    private Notification updateNotification;
    private NotificationManager updateNotificationMgr;

    /**
     * Ends with a separator, so apkPath plus the file name and new File(apkPath, name) refer to
     * the same package file.
     */
    private String apkPath = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/mivebex/";// 安装包的路径
    private int notificationId = 10001;
    private String verCode;
    private String download_url = "";
    private ActivityLifecycleCallbacks activityLifecycleCallbacks;
    /**
     * Created without a Looper argument, so it binds to the thread that constructs the service,
     * and notification updates run there rather than on the download thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DOWNLOAD_COMPLETE:
                    System.out.println(msg.arg1);
                    // Only this case advances the progress bar, and the notification first appears
                    // here because onStart builds it but never posts it.
                    updateNotification.contentView
                            .setProgressBar(R.id.pb_notifi, 100, msg.arg1,
                                    false);
                    updateNotification.contentView.setTextViewText(R.id.tv_downInfo,
                            "下载中" + msg.arg1 + "%");
                    updateNotificationMgr.notify(notificationId,
                            updateNotification);
                    break;
                // The notification stays visible with the failure text.
                case DOWNLOAD_FALL:
                    updateNotification.contentView
                            .setTextViewText(R.id.tv_downInfo, "下载失败");
                    updateNotificationMgr.notify(notificationId,
                            updateNotification);
                    stopService(updateIntent);
                    break;
                case DOWNLOAD_SUCCESS:
                    // 判断文件存在与否
                    File apkfile = new File(apkPath, "mivebex.apk");
                    // Re-checks the file on disk; if it is missing, the message is turned into a
                    // failure instead of announcing success.
                    if (!apkfile.exists()) {
                        msg = handler.obtainMessage();
                        msg.what = DOWNLOAD_FALL;
                        handler.sendMessage(msg);
                        return;
                    }
                    updateNotification.contentView.setTextViewText(R.id.tv_downInfo,
                            "下载成功,点击安装。");
                    updateNotification.contentView.setProgressBar(R.id.pb_notifi, 100, 100,
                            false);
                    updateNotificationMgr.notify(notificationId,
                            updateNotification);
                    stopService(updateIntent);
                    // Clears all of this app's notifications, including the one just updated, so
                    // the next step is left to whoever receives the EventBus string.
                    updateNotificationMgr.cancelAll();
                    EventBus.getDefault().post("DOWNLOAD_SUCCESS");
                    break;
                default:
                    stopService(updateIntent);
                    break;
            }

        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    /*
     * 下载,url------>下载地址,updateFile------>下载存放的文件
     */
    @SuppressWarnings("null")
    public long downloadFile(String url, File updateFile) throws Exception {
        // Counts the bytes written and is returned as the result, so 0 means nothing was stored;
        // updateThread then posts no success message.
        long totalReadSize = 0;
        HttpURLConnection httpURLConnection = null;
        InputStream in = null; // 输入流
        FileOutputStream out = null;// 输出流
        try {
            URL sourceUrl = new URL(url);
            httpURLConnection = (HttpURLConnection) sourceUrl.openConnection();
            httpURLConnection.setRequestProperty("User-Agent",
                    "PacificHttpClient");
            // Sends the request as POST, with a 10 s connect timeout and a 20 s read timeout.
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(20000);
            // Read before the status check and used as the denominator of the percentage.
            int totalSize = httpURLConnection.getContentLength();
            // A 404 is raised as an exception, which updateThread turns into a failure message;
            // any other non-200 status posts the failure here and returns 0.
            if (httpURLConnection.getResponseCode() == 404) {
                throw new Exception("conection net 404！");
            }
            if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Message msg = handler.obtainMessage();
                msg.what = DOWNLOAD_FALL;
                handler.sendMessage(msg);
                return totalReadSize;
            }
            in = httpURLConnection.getInputStream();
            out = new FileOutputStream(updateFile);
            byte[] buffer = new byte[1024];
            // 每次读取的byte数
            int readSize = 0;
            int size = 0;
            // Copies 1 KB chunks until the end of the stream.
            while ((readSize = in.read(buffer)) != -1) {
                out.write(buffer, 0, readSize);
                totalReadSize += readSize;
                // 下载进度
                int count = (int) (totalReadSize * 100 / totalSize);
                // 首次读取或进度超出已报告值时发送进度消息
                if (size == 0 ||  count - 1  > size) {
                    // size is the last reported step and grows by at most one per chunk. The first
                    // chunk reports 1, and later chunks report size+1 only while the real
                    // percentage exceeds size by more than one. For example, with size 3 and count
                    // 10, 9 > 3 sends step 4, but with count 4, 3 > 3 fails and nothing is sent.
                    size++;
                    Message msg = handler.obtainMessage();
                    msg.what = DOWNLOAD_COMPLETE;
                    msg.arg1 = size;
                    handler.sendMessage(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrown after logging so the caller's catch can report the failure.
            throw e;
        } finally {
            // The connection and both streams are released in finally on success and failure
            // alike.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            if (in != null) {
                // 关闭输入流
                in.close();
            }
            if (out != null) {
                // 关闭输出流
                out.close();
            }
        }
        return totalReadSize;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        try {
            // Proceeds only when the intent carries a download URL; any exception in this block is
            // printed and swallowed.
            String downloadUrl = intent.getExtras().getString("download_url");
            if (downloadUrl != null) {
                verCode = intent.getStringExtra("verCode");
                download_url = intent.getStringExtra("download_url");
                if (apkPath != null) {
                    updateFile = new File(apkPath + "mivebex.apk");
                    // If a package from an earlier run exists and its versionCode equals the
                    // requested verCode, success is posted at once and the method returns,
                    // skipping the download and the super.onStart call below.
                    if (updateFile.exists()) {
                        PackageInfo pak = ProjectApp.instance().getPackageManager()
                                .getPackageArchiveInfo(apkPath + "mivebex.apk",
                                        PackageManager.GET_ACTIVITIES);
                        if (pak != null) {
                            String localVerCode = String.valueOf(pak.versionCode);
                            if (String.valueOf(verCode).equals(localVerCode)) {
                                EventBus.getDefault().post("DOWNLOAD_SUCCESS");
                                return;
                            }
                        }
                    }
                    // Any other existing file is deleted so the download starts from scratch.
                    File file = new File(apkPath + "mivebex.apk");
                    if (file.exists()) {
                        file.delete();
                    }

                    updateNotificationMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    // On Android 8 and later, a toast warns the user when the notification channel
                    // is disabled; the download still proceeds.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel mChannel = updateNotificationMgr.getNotificationChannel("ykbnotid");
                        if (mChannel.getImportance() == NotificationManager.IMPORTANCE_NONE)
                            Toast.makeText(this, "请手动将通知打开", Toast.LENGTH_SHORT).show();
                    }

                    activityLifecycleCallbacks = (ActivityLifecycleCallbacks) ProjectApp.instance().activityLifecycleCallbacks;

                    // The tap target is the welcome activity when isFront reports true; otherwise
                    // it is the package's launch intent with the single-top and new-task flags.
                    if (activityLifecycleCallbacks.isFront()) {
                        updateIntent = new Intent(this, WelcomeActivity.class);
                    } else {
                        updateIntent = getPackageManager()
                                .getLaunchIntentForPackage("com.mivebex.yixue");
                        updateIntent
                                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    updatePendingIntent = PendingIntent.getActivity(
                            UpgradeService.this, 0, updateIntent, PendingIntent.FLAG_IMMUTABLE);
                    // Built on the channel id checked above, then given the app icon, a custom
                    // progress layout starting at 0 and the tap intent.
                    updateNotification = new NotificationCompat.Builder(this, "ykbnotid").build();
                    updateNotification.icon = R.drawable.app_icon;
                    updateNotification.contentView = new RemoteViews(getPackageName(),
                            R.layout.notification_progressbar);
                    updateNotification.contentView.setProgressBar(R.id.pb_notifi, 100, 0,
                            false);
                    updateNotification.contentIntent = updatePendingIntent;

                    // The download runs off the main thread and reports its results back through
                    // handler.
                    Thread updateThread = new Thread(new updateThread());
                    updateThread.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onStart(intent, startId);
    }

    class updateThread implements Runnable {
        /**
         * Taken when the runnable is created and sent at most once, as either success or failure.
         */
        Message message = handler.obtainMessage();

        public void run() {
            try {
                // 下载
                if (!updateFile.exists()) {
                    // Creates the directory chain and an empty file before downloading into it.
                    updateFile.getParentFile().mkdirs();
                    updateFile.createNewFile();
                }
                // Success is reported only when at least one byte was written.
                if (downloadFile(download_url, updateFile) > 0) {
                    message.what = DOWNLOAD_SUCCESS;
                    handler.sendMessage(message);
                }

            } catch (Exception e) {
                e.printStackTrace();
                message.what = DOWNLOAD_FALL;
                handler.sendMessage(message);
            }
        }
    }


}
