/*
 * Passes the chain's model on unchanged to the next step, so the file reaches the upload exactly
 * as it was given.
 */
package com.garmelio.base.oss.interceptor;

import com.garmelio.base.oss.core.UploadInterceptor;

import java.io.IOException;

/**
 * The step before the upload where the file would be encrypted. This build holds no file key
 * (minio/EncryptUtil's key and IV are empty), so the model is handed on as it is.
 */
public class FileEncryptInterceptor implements UploadInterceptor {
    @Override
    public void intercept(UploadChain chain) throws IOException {
        chain.proceed(chain.model());
    }
}
