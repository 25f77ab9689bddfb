/*
 * Sends one file per start call. After the parameter check it builds a fresh MinIO client from the
 * model's credentials and the UploadClient's timeouts, uploads the file under ossPath, and reports
 * exactly one of onFail or onSuccess through the inherited callback. Nothing is reported when
 * callback is null.
 */
package com.garmelio.base.oss.core.internal.minio;

import com.garmelio.base.oss.core.RealBaseUploader;
import com.garmelio.base.oss.core.UploadClient;
import com.garmelio.base.oss.core.UploadModel;
import com.garmelio.base.oss.core.UploadResult;
import com.garmelio.base.oss.core.internal.Utils;

import java.util.concurrent.TimeUnit;

import io.minio.MinioClient;
import io.minio.UploadObjectArgs;
import io.minio.credentials.StaticProvider;
import okhttp3.OkHttpClient;

/**
 * Uploads to a MinIO (or other S3) store with the STS credentials of the model (storage type "2"),
 * through the MinIO client; the region is the model's, else the one its (AWS) end point names.
 */
public class MinioS3Uploader extends RealBaseUploader {

    public MinioS3Uploader(UploadClient client, UploadModel uploadModel) {
        super(client, uploadModel);
    }

    @Override
    public void start() {
        // A failed check reports an IllegalArgumentException naming the values it found, with the
        // secret and token passed through mask, and no request is made.
        if (paramMissing()) {
            if (callback != null) {
                callback.onFail(originalModel.tag(),
                        new IllegalArgumentException(String.format("Missing required upload parameters,accessKey：%s,accessKeySecret：%s,securityToken：%s,bucket：%s,endPoint：%s",
                                originalModel.accessKeyId(),
                                mask(originalModel.accessKeySecret()),
                                mask(originalModel.securityToken()),
                                originalModel.bucket(),
                                originalModel.endPoint()
                        )));
            }
            return;
        }
        // A "path" pass-through param, cast to String, replaces filePath as the local file to
        // read.
        Object pp = originalModel.penetrateParams().get("path");
        String path = pp == null ? originalModel.filePath() : (String) pp;
        try {
            // A new client and OkHttp stack for each upload: connect timeout from
            // connectionTimeout, read and write from socketTimeout, all in milliseconds; an empty
            // model region falls back to the one derived from the end point.
            MinioClient minio = MinioClient.builder()
                    .endpoint(originalModel.endPoint())
                    .region(isEmpty(originalModel.region()) ? Utils.getRegion(originalModel.endPoint()) : originalModel.region())
                    .credentialsProvider(new StaticProvider(originalModel.accessKeyId(),
                            originalModel.accessKeySecret(), originalModel.securityToken()))
                    .httpClient(new OkHttpClient.Builder()
                            .connectTimeout(client.connectionTimeout(), TimeUnit.MILLISECONDS)
                            .readTimeout(client.socketTimeout(), TimeUnit.MILLISECONDS)
                            .writeTimeout(client.socketTimeout(), TimeUnit.MILLISECONDS)
                            .build())
                    .build();
            // The object key is ossPath inside bucket; uploadObject blocks until the transfer ends
            // or throws.
            minio.uploadObject(UploadObjectArgs.builder()
                    .bucket(originalModel.bucket())
                    .object(originalModel.ossPath())
                    .filename(path)
                    .build());
        } catch (Exception e) {
            // Any failure, whether in building the client or in the transfer, goes to onFail as it
            // is and skips the success path.
            if (callback != null) {
                callback.onFail(originalModel.tag(), e);
            }
            return;
        }
        UploadResult result = new UploadResult();
        // The reported URL is built from bucket, end point and ossPath alone, not from the
        // storage's reply.
        result.setUrl(generateFilePath(originalModel.bucket(), originalModel.endPoint(), originalModel.ossPath()));
        if (callback != null) {
            callback.onSuccess(originalModel.tag(), result);
        }
    }
}
