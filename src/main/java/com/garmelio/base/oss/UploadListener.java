package com.garmelio.base.oss;

import com.garmelio.base.oss.core.internal.UploadCallback;

/**
 * A listener registered with UploadManager: the uploaders' events, reposted on the main thread.
 */
public interface UploadListener extends UploadCallback {
}
