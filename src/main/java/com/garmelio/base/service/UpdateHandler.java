/*
 * Decides, from a server update result, whether the installed app is out of date, records that in
 * AppSettings and may show the update popup that subclasses supply through showUpdatePop. A
 * version counts as new whenever its string differs from the installed version name, so an older
 * server version also counts.
 */
package com.garmelio.base.service;

import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.garmelio.base.http.api.AppUpdateApi;
import com.garmelio.base.view.custom.UpdateExPopup;

import unnamed.AppSettings;

public abstract class UpdateHandler {
    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent result);
    }

    public UpdateExPopup popup;
    /**
     * Unlike update, this shows the popup for any differing version and ignores the force flag,
     * the reminder type and the ignored version.
     */
    public void updateShow(AppUpdateApi.UpdateResult result) {
        boolean changeHasNewVersion = !result.getVersionNumber().equals(AppUtils.getAppVersionName());
        if(changeHasNewVersion) {
            AppSettings.getInstance().setAppCheckUpdateHasNewVersion(true);
            showUpdatePop(result);
        }else{
            AppSettings.getInstance().setAppCheckUpdateHasNewVersion(false);
        }
    }
    /**
     * Returns null unless a subclass overrides it, so callers must handle null.
     */
    public ActivityResultListener getActivityResultListener(){
        return null;
    }

    public abstract void showUpdatePop(AppUpdateApi.UpdateResult result);

    /**
     * Handle update or not
     *
     * @param result UpdateResult
     * @return true for show popup, false for nothing happen
     */
    public boolean update(AppUpdateApi.UpdateResult result) {
        boolean needUpdate = !result.getVersionNumber().equals(AppUtils.getAppVersionName());
        if(needUpdate) {
            AppSettings.getInstance().setAppCheckUpdateHasNewVersion(true);
            // Example: installed 1.2.0, server 1.3.0, not forced, reminderType 0, last ignored
            // 1.3.0. The new-version flag is set, but no popup is shown and false is returned. Any
            // reminderType other than 0 also skips the popup unless the update is forced.
            if (result.isForceUpdate() ||
                    (result.getReminderType() == 0 && !result.getVersionNumber().equals(
                            AppSettings.getInstance().getAppCheckUpdatePopLastIgnoreVersion())
                    )
            ) {
                showUpdatePop(result);
                return true;
            }
        }else{
            AppSettings.getInstance().setAppCheckUpdateHasNewVersion(false);
        }
        return false;
    }
}
