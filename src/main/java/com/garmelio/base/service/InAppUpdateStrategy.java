/*
 * Drives an update inside the app. update or updateShow stores the result, calls the UpdateHandler
 * version and registers this object with Aria so download events reach it. showUpdatePop opens an
 * UpdateExPopup. Its update button either asks for install permission through a second popup or,
 * once that is held, requests the other permissions and then installs a cached APK or downloads a
 * new one. Download callbacks are filtered by store URL and move the popup's progress bar, while
 * the background button passes the same result to NotificationUpdateStrategy.
 */
package com.garmelio.base.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.garmelio.base.R;
import com.garmelio.base.http.api.AppUpdateApi;
import com.garmelio.base.view.custom.CustomRightBluePopup;
import com.garmelio.base.view.custom.UpdateExPopup;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.List;

import unnamed.AppSettings;
import unnamed.InstallPermissionHelper;
import unnamed.OnUpdateListener;
import unnamed.PermissionHelper;
import unnamed.ToastUtil;

/**
 * @description: 应用内更新
 */
public class InAppUpdateStrategy extends UpdateHandler {

    private Context context;
    /**
     * Created on first use and reused; its constructor labels are applied only at creation, while
     * its click listeners are replaced on every showInstallPop call.
     */
    CustomRightBluePopup installPopup;
    private AppUpdateApi.UpdateResult updateResult;
    // 下载ID
    private long downloaderId = -1;
    private ActivityResultListener listener = new ActivityResultListener() {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // 从安装权限设置页返回
            if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
                // Runs only for request code 123 with RESULT_OK, and reopens the update popup from
                // the result stored by update or updateShow.
                showUpdatePop(updateResult);
            }
        }
    };

    @Override
    public ActivityResultListener getActivityResultListener() {
        return listener;
    }

    @Override
    public void updateShow(AppUpdateApi.UpdateResult updateResult) {
        this.updateResult = updateResult;
        super.updateShow(updateResult);
        // Registering lets Aria deliver onPre, onTaskRunning, onTaskFail and onTaskComplete for
        // this object.
        Aria.download(this).register();
    }

    public InAppUpdateStrategy(Context context) {
        this.context = context;
    }

    @Override
    public boolean update(AppUpdateApi.UpdateResult updateResult) {
        this.updateResult = updateResult;
        boolean update = super.update(updateResult);
        Aria.download(this).register();
        return update;
    }

    private void checkPermission() {
        PermissionHelper.request(new PermissionHelper.Callback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                String localApkVersion = AppSettings.getInstance().getAppLocalApkVersion();
                // An earlier download is reused only when the saved local version equals the
                // offered version and apk/<version>.apk still exists; otherwise the APK is
                // downloaded again.
                if (!TextUtils.isEmpty(localApkVersion) && localApkVersion.equals(updateResult.getVersionNumber())) {
                    String path = context.getExternalFilesDir("apk").getPath();
                    File file = new File(path, localApkVersion + ".apk");
                    if (file.exists()) {
                        AppUtils.installApp(file.getPath());
                        // The app exits right after handing the APK to the installer.
                        AppUtils.exitApp();
                    } else {
                        download();
                    }
                } else {
                    download();
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, @NonNull List<String> doNotAskAgain) {
                ToastUtil.showOffsetCenter(R.string.permission_denied);
            }
        });
    }

    private void showInstallPop(boolean forceUpdate, String versionNumber) {
        // The cancel label reads as exit for a forced update and as ignore otherwise.
        String notHappen = context.getString(forceUpdate ? R.string.common_exit : R.string.float_ingore);
        if (null == installPopup) {
            installPopup = new CustomRightBluePopup(context, false, notHappen, context.getString(R.string.float_open),
                    context.getString(R.string.tip), context.getString(R.string.float_install_tip));
        }
        installPopup.setOnConfirmClickListener(new CustomRightBluePopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // Requests install permission from the current top activity; the return with code
                // 123 and RESULT_OK is handled by listener.
                InstallPermissionHelper.requestInstallPermission(ActivityUtils.getTopActivity());
            }
        });
        installPopup.setOnCancelClickListener(new CustomRightBluePopup.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                if (forceUpdate) {
                    AppUtils.exitApp();
                } else {
                    // A non-forced cancel records this version as the last ignored one before
                    // closing; a forced one exits the app.
                    AppSettings.getInstance().setAppCheckUpdatePopLastIgnoreVersion(versionNumber);
                    installPopup.dismiss();
                }
            }
        });
        new XPopup.Builder(context).asCustom(installPopup).show();
    }

    @Override
    public void showUpdatePop(AppUpdateApi.UpdateResult updateResult) {
        if (null == updateResult) {
            return;
        }
        // Closes an install prompt that is still visible, for example after returning from the
        // permission screen, before the update popup is rebuilt.
        if (null != installPopup && installPopup.isShow()) installPopup.dismiss();
        // popup is the field inherited from UpdateHandler, and it is replaced with a new
        // UpdateExPopup on every call.
        popup = new UpdateExPopup(context, updateResult);
        popup.setOnUpdateListener(new OnUpdateListener() {
            @Override
            public void onUpdate() {
                if (InstallPermissionHelper.hasInstallPermission(context)) {
                    checkPermission();
                } else {
                    boolean forceUpdate = InAppUpdateStrategy.this.updateResult.isForceUpdate();
                    String versionNumber = InAppUpdateStrategy.this.updateResult.getVersionNumber();
                    showInstallPop(forceUpdate, versionNumber);
                }
            }

            @Override
            public void onBackgroundUpdate() {
                NotificationUpdateStrategy strategy = new NotificationUpdateStrategy(context);
                // The background strategy calls onPrepared just before starting its service, and
                // that closes this popup.
                strategy.start(InAppUpdateStrategy.this.updateResult, new NotificationUpdateStrategy.StartCallback() {
                    @Override
                    public void onPrepared() {
                        if (null != popup && popup.isShow()) {
                            popup.dismiss();
                        }
                    }
                });
            }
        });
        // For a forced update, back presses and outside touches do not close the popup.
        new XPopup.Builder(context)
                .dismissOnBackPressed(!updateResult.isForceUpdate())
                .dismissOnTouchOutside(!updateResult.isForceUpdate())
                .asCustom(popup)
                .show();
    }

    private void download() {
        // Without a store URL only an error toast appears, and the popup stays idle.
        if (TextUtils.isEmpty(updateResult.getStoreUrl())) {
            ToastUtil.showOffsetCenter(R.string.pop_update_download_error);
            return;
        }
        // Switched to downloading first so that the catch block can switch it back on any failure
        // below.
        popup.toggleDownloadStatus(true);
        try {
            String path = context.getExternalFilesDir("apk").getPath();
            // 删除文件夹下的所有文件
            FileUtils.deleteAllInDir(path);
            // Clearing the saved version along with the directory stops checkPermission from
            // reusing a partial file; onTaskComplete sets it again.
            AppSettings.getInstance().setAppLocalApkVersion("");
            // For version 2.3.0 the target is <external files>/apk/2.3.0.apk.
            File file = new File(path, updateResult.getVersionNumber() + ".apk");

            // An existing Aria entity for the same URL is resumed by id; a new task with the
            // target path is created only when none exists.
            AbsEntity firstDownloadEntity = Aria.download(this).getFirstDownloadEntity(updateResult.getStoreUrl());
            downloaderId = firstDownloadEntity != null ? firstDownloadEntity.getId() : -1;
            if (downloaderId == -1) {
                downloaderId = Aria.download(this).load(updateResult.getStoreUrl())
                        .setFilePath(file.getPath())
                        .create();
            } else {
                Aria.download(this).load(downloaderId).resume(true);
            }
        } catch (Exception e) {
            ToastUtil.showOffsetCenter(R.string.pop_update_download_error);
            popup.toggleDownloadStatus(false);
        }
    }


    public void onPre(DownloadTask task) {
        // Each callback ignores tasks whose URL differs from the current store URL.
        if (!isCurrentDownloadTask(task)) return;
        if (null != popup) {
            popup.updateFileDownLoadingProgress(0);
        }
    }

    public void onTaskRunning(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) return;
        if (null != popup) {
            popup.updateFileDownLoadingProgress(task.getPercent());
        }
    }

    public void onTaskFail(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) return;
        if (null != popup) {
            popup.toggleDownloadStatus(false);
        }
        ToastUtil.showOffsetCenter(R.string.pop_update_download_error);
    }

    public void onTaskComplete(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) return;
        // Saving the version marks the file as complete, so a later checkPermission installs it
        // without downloading.
        AppSettings.getInstance().setAppLocalApkVersion(updateResult.getVersionNumber());
        if (null != popup) {
            popup.updateFileDownLoadingProgress(100);
        }
        AppUtils.installApp(task.getFilePath());
        // A forced update leaves the popup open at 100 percent after installation starts.
        if (!updateResult.isForceUpdate()) {
            if (null != popup) {
                popup.dismiss();
            }
        }
    }

    private boolean isCurrentDownloadTask(DownloadTask task) {
        // A null task never matches; otherwise the entity URL must equal the store URL exactly.
        return null != task && task.getDownloadEntity().getUrl().equals(updateResult.getStoreUrl());
    }

}
