/*
 * Lets steps run in a chain: each intercept reads chain.model() and calls proceed to pass a model,
 * possibly a different one, to the next step.
 */
package com.garmelio.base.oss.core;

import java.io.IOException;

/**
 * One step before the upload: it may hand on another model (proceed(model)) to the steps after it.
 */
public interface UploadInterceptor {
    void intercept(UploadChain chain) throws IOException;

    interface UploadChain {
        void proceed(UploadModel model) throws IOException;

        UploadModel model();
    }
}
