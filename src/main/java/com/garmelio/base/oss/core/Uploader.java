/*
 * Declares the controls of an upload: pause, resume and cancel, access to its model, and clone,
 * which returns a new Uploader.
 */
package com.garmelio.base.oss.core;

import com.garmelio.base.oss.core.internal.UploadCallback;

/**
 * One upload of one model; enqueue runs it on the client's dispatcher and reports to the callback.
 */
public interface Uploader {
    void pause();

    void resume();

    void cancel();

    UploadModel uploadModel();

    Uploader clone();

    void enqueue(UploadCallback callback);
}
