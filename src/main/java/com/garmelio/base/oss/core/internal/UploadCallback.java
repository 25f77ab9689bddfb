/*
 * Methods an uploader calls to report one upload, each keyed by the upload's tag so that one
 * listener can serve many uploads.
 */
package com.garmelio.base.oss.core.internal;

import com.garmelio.base.oss.core.UploadResult;

/**
 * What an uploader reports about one upload, each event under the upload's tag. Progress is
 * (total, current) in bytes.
 */
public interface UploadCallback {
    void onFail(String tag, Exception exception);

    void onStop(String tag);

    void onSuccess(String tag, UploadResult result);

    void onProgress(String tag, long total, long current);
}
