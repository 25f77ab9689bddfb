/*
 * No-op implementation of every UploadListener callback, so a subclass overrides only the events
 * it needs.
 */
package com.garmelio.base.oss;

import com.garmelio.base.oss.core.UploadResult;

public class SimpleUploadListener implements UploadListener {
    @Override
    public void onProgress(String tag, long progress, long total) {

    }

    @Override
    public void onSuccess(String tag, UploadResult result) {

    }

    @Override
    public void onFail(String tag, Exception exception) {

    }

    @Override
    public void onStop(String tag) {

    }
}
