/*
 * Holds an uploader together with the upload model it works on; both are set once in the
 * constructor and read back through the two getters.
 */
package com.garmelio.base.oss.core.internal;

import com.garmelio.base.oss.core.RealBaseUploader;
import com.garmelio.base.oss.core.UploadModel;

public class Exchange {

    private RealBaseUploader uploader;
    private UploadModel model;

    public RealBaseUploader getUploader() {
        return uploader;
    }

    public UploadModel getModel() {
        return model;
    }

    public Exchange(RealBaseUploader uploader, UploadModel model) {
        this.uploader = uploader;
        this.model = model;
    }


}
