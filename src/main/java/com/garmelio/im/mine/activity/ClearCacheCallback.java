/*
 * Runs when CacheUtil reports that a cache clear has finished, and updates the
 * SystemSettingActivity it was built with.
 */
package com.garmelio.im.mine.activity;

import com.blankj.utilcode.util.StringUtils;
import com.garmelio.im.mine.R;

import unnamed.CacheState;
import unnamed.CacheUtil;
import unnamed.ToastUtil;

/**
 * The end of a cache clear on the settings screen: the cache is usable again, the loading dialog
 * closes and the shown size is read again.
 */
public class ClearCacheCallback implements CacheUtil.ClearCallback {
    /**
     * The settings screen whose dialog is closed and whose size label is refreshed on completion.
     */
    private final SystemSettingActivity activity;

    public ClearCacheCallback(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCleared() {
        // The valid flag is set first, before the screen is touched.
        CacheState.getInstance().setValid(true);
        activity.hideDialog();
        ToastUtil.showOffsetCenterText(StringUtils.getString(R.string.mine_clear_cache_done));
        // The size is read only after the clear has finished, so the number shown reflects the
        // emptied cache.
        activity.updateCacheSize();
    }
}
