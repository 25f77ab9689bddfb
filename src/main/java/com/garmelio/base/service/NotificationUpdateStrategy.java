/*
 * Moves an update download to the background. start stores the result and callback, stops Aria's
 * download tasks and asks for notification permission. If that permission is already held, the
 * remaining permissions are requested through PermissionHelper; otherwise a prompt is shown and
 * POST_NOTIFICATIONS is requested through XXPermissions. Full success on either path ends in
 * startUpdateService, which passes the URL and version to UpdateService, and any refusal resumes
 * the stopped tasks instead.
 */
package com.garmelio.base.service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.arialyy.aria.core.Aria;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.garmelio.base.R;
import com.garmelio.base.http.api.AppUpdateApi;
import com.garmelio.base.view.custom.CustomRightBluePopup;
import com.lxj.xpopup.XPopup;

import java.util.List;

import unnamed.PermissionHelper;
import unnamed.ToastUtil;

/**
 * @description: 后台更新策略,启动一个前台服务在通知栏显示进度
 */
public class NotificationUpdateStrategy extends UpdateHandler {
    public Context context;
    public AppUpdateApi.UpdateResult updateResult;
    public StartCallback callback;

    /**
     * Left empty because this strategy shows no popup and is driven only through start.
     */
    @Override
    public void showUpdatePop(AppUpdateApi.UpdateResult updateResult) {
    }

    public NotificationUpdateStrategy(Context context) {
        this.context = context;
    }

    public void start(AppUpdateApi.UpdateResult updateResult, StartCallback callback) {
        this.updateResult = updateResult;
        this.callback = callback;
        // Tasks are stopped before any permission prompt, and every refusal path below resumes
        // them.
        Aria.download(this).stopAllTask();
        requestNotificationPermission();
    }

    public final void showNotificationPermissionPrompt() {
        CustomRightBluePopup permissionPopup = new CustomRightBluePopup(context, context.getString(R.string.float_ingore),
                context.getString(R.string.float_open),
                context.getString(R.string.float_permission_tip),
                context.getString(R.string.notification_permission_tip));
        // The popup is shown before its listeners are set; the listeners are only read on click.
        new XPopup.Builder(context).asCustom(permissionPopup).show();
        permissionPopup.setOnConfirmClickListener(new CustomRightBluePopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                XXPermissions.with(context)
                        .permission(Manifest.permission.POST_NOTIFICATIONS)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // Inside these anonymous callbacks, this is the callback object,
                                // not the strategy, so Aria is reached with that object.
                                Aria.download(this).resumeAllTask();
                                if (never) {
                                    ToastUtil.showCenterLong(R.string.notification_permission_never);
                                } else {
                                    ToastUtil.showCenterLong(R.string.notification_peimission_denied);
                                }
                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant counts as refusal: the tasks resume and no
                                // service starts.
                                if (!all) {
                                    Aria.download(this).resumeAllTask();
                                    return;
                                }
                                onPermissionGranted(NotificationUpdateStrategy.this);
                            }
                        });

            }
        });
        permissionPopup.setOnCancelClickListener(new CustomRightBluePopup.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                Aria.download(this).resumeAllTask();
            }
        });
    }

    /**
     * Static wrapper that only starts the service for the given strategy.
     */
    public static void onPermissionGranted(NotificationUpdateStrategy notificationUpdateStrategy) {
        notificationUpdateStrategy.startUpdateService();
    }

    public final void requestNotificationPermission() {
        // 已有通知权限时继续申请其余权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED) {
            // On refusal a toast is shown and the stopped tasks resume.
            PermissionHelper.request(new PermissionHelper.Callback() {
                @Override
                public void onGranted(@NonNull List<String> permissions) {
                    onPermissionGranted(NotificationUpdateStrategy.this);
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, @NonNull List<String> doNotAskAgain) {
                    ToastUtil.showOffsetCenter(R.string.permission_denied);
                    Aria.download(this).resumeAllTask();
                }
            });
        } else {
            // 权限未授予，显示提示信息
            showNotificationPermissionPrompt();
        }
    }

    public final void startUpdateService() {
        if (null != callback) {
            // onPrepared runs before the service starts; the in-app strategy uses it to close its
            // popup.
            callback.onPrepared();
        }
        // Removes every Aria task stopped in start, before the service begins its own download.
        Aria.download(this).removeAllTask(true);
        // Must be set before startService, because UpdateService.onCreate reads this static icon
        // id for its first notification.
        UpdateService.setIconResId(R.mipmap.ic_launcher_logo);
        Intent intent = new Intent(context, UpdateService.class);
        // The extra keys newVersion and downUrl must match the names that
        // UpdateService.onStartCommand reads.
        intent.putExtra("newVersion", updateResult.getVersionNumber());
        intent.putExtra("downUrl", updateResult.getStoreUrl());
        context.startService(intent);
    }

    public interface StartCallback {
        void onPrepared();
    }
}
