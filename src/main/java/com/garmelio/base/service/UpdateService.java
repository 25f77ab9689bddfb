/*
 * Downloads an update APK in a started service and shows progress in a foreground notification.
 * onStartCommand reads the version and URL extras, registers with Aria and starts or resumes the
 * download. Aria callbacks filtered by URL update the notification, and failure or completion
 * removes it and stops the service. onDestroy cancels the task if one exists and unregisters.
 */
package com.garmelio.base.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.garmelio.base.R;

import java.io.File;

import unnamed.ToastUtil;
import unnamed.UpdateNotificationHelper;

public class UpdateService extends Service {
    /**
     * Static so it can be set before the service exists; onCreate reads it.
     */
    public static int iconResId;
    public String newVersion;
    public String downloadUrl;
    // 下载ID
    public long downloadId = -1;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The foreground start happens only on Android O and later, with notification id 100012,
        // the same id that is updated and cancelled below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification buildNotification = UpdateNotificationHelper.getInstance().createNotification(this, iconResId);
            // A failing startForeground is caught, so creation continues without foreground
            // status.
            try {
                startForeground(100012, buildNotification);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showProgressNotification(int progress) {
        // Negative progress is clamped to 0, so -1 becomes 0; the bar's maximum is 100.
        progress = Math.max(0, progress);
        NotificationCompat.Builder builder = UpdateNotificationHelper.getInstance().getBuilder();
        // Nothing is posted while the helper has no builder.
        if (null != builder) {
            builder.setProgress(100, progress, false);
            startForeground(100012, builder.build());
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public void onPre(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) return;
        this.showProgressNotification(0);
    }

    /**
     * 当前是否是本条下载任务
     */
    public final boolean isCurrentDownloadTask(DownloadTask task) {
        return null != task && task.getDownloadEntity().getUrl().equals(downloadUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a task that startDownload found or created is cancelled.
        if (downloadId != -1) Aria.download(this).load(downloadId).cancel();
        Aria.download(this).unRegister();
    }

    public void onTaskRunning(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) return;
        this.showProgressNotification(task.getPercent());
    }

    public void onTaskFail(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) return;
        ToastUtil.showOffsetCenter(R.string.pop_update_download_error);
        // Failure and completion both remove the notification and stop the service, which then
        // runs onDestroy.
        stopForeground(true);
        NotificationManagerCompat.from(this).cancel(100012);
        stopSelf();
    }

    public void onTaskComplete(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) return;
        // Installation starts before the service stops itself.
        AppUtils.installApp(task.getFilePath());
        stopForeground(true);
        NotificationManagerCompat.from(this).cancel(100012);
        stopSelf();
    }

    public static void setIconResId(int iconResId) {
        UpdateService.iconResId = iconResId;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        newVersion = intent.getStringExtra("newVersion");
        downloadUrl = intent.getStringExtra("downUrl");
        Aria.download(this).register();
        startDownload();
        // With START_NOT_STICKY, a service killed by the system is not recreated until it is
        // started again.
        return START_NOT_STICKY;
    }

    /**
     * 开始下载
     */
    public final void startDownload() {
        // Without a URL nothing is downloaded, and the service keeps running with its
        // notification.
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtil.showOffsetCenter(R.string.pop_update_download_error);
            return;
        }
        try {
            String path = getExternalFilesDir("apk").getPath();
            // The apk directory is emptied first, and the new file is named <newVersion>.apk, so a
            // missing version extra gives null.apk.
            FileUtils.deleteAllInDir(path);
            File file = new File(path, newVersion + ".apk");
            // An existing Aria entity for the URL is resumed by id; otherwise a new task is
            // created with the target path.
            AbsEntity firstDownloadEntity = Aria.download(this).getFirstDownloadEntity(downloadUrl);
            downloadId = firstDownloadEntity != null ? firstDownloadEntity.getId() : -1;
            if (downloadId == -1) {
                downloadId = Aria.download(this).load(downloadUrl).setFilePath(file.getPath()).create();
            } else {
                Aria.download(this).load(downloadId).resume(true);
            }
        } catch (Exception e) {
            e.getMessage();
            ToastUtil.showOffsetCenter(R.string.pop_update_download_error);
        }
    }
}
