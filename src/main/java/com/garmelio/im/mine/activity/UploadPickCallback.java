/*
 * Receives the picker's result for upload mode and passes a non-null list of selected media to
 * TestUpload.processSelectedMedia. A cancelled pick does nothing.
 */
package com.garmelio.im.mine.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class UploadPickCallback implements OnResultCallbackListener<LocalMedia> {
    private final TestUpload activity;

    public UploadPickCallback(TestUpload activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // A null result is dropped, so processSelectedMedia is only called with a list.
        if (result != null) {
            activity.processSelectedMedia(result);
        }
    }

    @Override
    public void onCancel() {

    }
}
