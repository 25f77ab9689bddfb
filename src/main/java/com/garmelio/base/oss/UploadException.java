/*
 * An Exception whose extra field is set at construction and read back through getMediaErrorType.
 */
package com.garmelio.base.oss;

/**
 * A failed upload with its media error type (MediaErrorTypes: the storage kind and whether the
 * credentials or the upload itself failed), for the error code of the failure.
 */
public class UploadException extends Exception {
    /**
     * Stored as given; nothing here checks it.
     */
    private final String mediaErrorType;

    public UploadException(String message, String mediaErrorType) {
        super(message);
        this.mediaErrorType = mediaErrorType;
    }

    public String getMediaErrorType() {
        return mediaErrorType;
    }
}
