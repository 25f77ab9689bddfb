/*
 * Ends the upload chain without calling proceed. It looks up the exchange registered under the
 * chain model's tag, makes sure that exchange's uploader holds the chain's final settings in its
 * own model, and starts it. With no exchange for the tag, the chain fails with an IOException.
 */
package com.garmelio.base.oss.core.internal;

import com.garmelio.base.oss.core.RealBaseUploader;
import com.garmelio.base.oss.core.UploadClient;
import com.garmelio.base.oss.core.UploadInterceptor;
import com.garmelio.base.oss.core.UploadModel;

import java.io.IOException;

/**
 * The last step of the chain: the uploader cached under the model's tag sends the model the chain
 * ends with to the storage.
 */
public class Upload2SeverInterceptor implements UploadInterceptor {
    private final UploadClient client;

    public Upload2SeverInterceptor(UploadClient client) {
        this.client = client;
    }

    @Override
    public void intercept(UploadChain chain) throws IOException {
        UploadModel model = chain.model();
        Exchange exchange = client.finder().find(model.tag());
        if (exchange == null) {
            throw new IOException("no uploader for tag " + model.tag());
        }
        RealBaseUploader uploader = exchange.getUploader();
        UploadModel target = uploader.uploadModel();
        // An interceptor before this one may have handed on another model: the uploader sends that one.
        if (target != model) {
            // Every storage field and the get end point are copied across, so earlier interceptors
            // may replace or edit the model before this step.
            target.setOssType(model.ossType())
                    .setFilePath(model.filePath())
                    .setOssPath(model.ossPath())
                    .setAccessKeyId(model.accessKeyId())
                    .setAccessKeySecret(model.accessKeySecret())
                    .setSecurityToken(model.securityToken())
                    .setEndPoint(model.endPoint())
                    .setBucket(model.bucket())
                    .setRegion(model.region())
                    .setExpiration(model.expiration())
                    .setCname(model.cname())
                    .setGetEndPoint(model.getEndPoint());
            // Pass-through params are merged, not replaced: a key present in both maps takes the
            // chain model's value.
            if (model.penetrateParams() != null) {
                target.penetrateParams().putAll(model.penetrateParams());
            }
        }
        uploader.start();
    }
}
