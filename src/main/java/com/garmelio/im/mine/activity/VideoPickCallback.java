/*
 * Receives the picker's result for video mode. For each selected item it resolves the media's file
 * through MediaPickerUtil and refreshes the ImSdk config, while a null result or a cancel does
 * nothing.
 */
package com.garmelio.im.mine.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import unnamed.ImSdk;
import unnamed.MediaPickerUtil;

public class VideoPickCallback implements OnResultCallbackListener<LocalMedia> {
    private final TestUpload activity;

    public VideoPickCallback(TestUpload activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result != null) {
            for (LocalMedia media : result) {
                // The returned file is not kept; the call is made only for its side effect.
                MediaPickerUtil.getMediaFile(activity.getApplicationContext(), media);
                // Runs once per selected item, so picking three items refreshes the config three
                // times.
                ImSdk.getInstance().getConfig().refresh();
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
