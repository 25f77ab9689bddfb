/*
 * Uploads one local file to Alibaba Cloud OSS as a single asynchronous put and reports through the
 * inherited callback. start checks the required credentials and, if they are present, builds the
 * client and request; the SDK then reports progress, success or failure later. The returned task
 * is kept so cancel can stop it, and the success URL is built from the endpoint's scheme and host
 * plus the bucket and object key.
 */
package com.garmelio.base.oss.core.internal.ali;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.garmelio.base.oss.core.RealBaseUploader;
import com.garmelio.base.oss.core.UploadClient;
import com.garmelio.base.oss.core.UploadModel;
import com.garmelio.base.oss.core.UploadResult;
import com.garmelio.base.oss.core.internal.Utils;

public class AliUploader extends RealBaseUploader {
    /**
     * Time of the last reported progress; starting at 0 means the first progress event always
     * passes the one-second check.
     */
    private long mLastProgressTime = 0;
    /**
     * Set only once createOssClient has started the put; it stays null when start failed
     * validation, so cancel then does nothing.
     */
    private OSSAsyncTask mUploadTask;



    @Override
    public void start() {
        // paramMissing comes from the base class; the error message masks the secret and token but
        // shows the key id, bucket and endpoint.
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
        createOssClient();

    }

    @Override
    public void pause() {
        super.pause();
    }



    @Override
    public void cancel() {
        // The base cancel runs first; onStop is reported only when an SDK task exists to cancel.
        super.cancel();
        if (null == mUploadTask) {
            return;
        }
        mUploadTask.cancel();
        if (callback != null) {
            callback.onStop(originalModel.tag());
        }
    }


    @Override
    public void resume() {
        super.resume();
    }


    public AliUploader(UploadClient uploadClient, UploadModel uploadModel) {
        super(uploadClient, uploadModel);
    }


    private String generateFilePath(String objectKey) {
        String endPointScheme = getEndPointScheme(originalModel.endPoint());
        String endpoint = getEndpoint(originalModel.endPoint());
        return String.format("%s://%s." + "%s/%s", endPointScheme, originalModel.bucket(), endpoint, objectKey);
    }


    private void createOssClient() {
        OSSStsTokenCredentialProvider stsTokenCredentialProvider = new OSSStsTokenCredentialProvider(originalModel.accessKeyId(),
                originalModel.accessKeySecret(), originalModel.securityToken());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(client.connectionTimeout());
        conf.setSocketTimeout(client.socketTimeout());
        // Up to five concurrent requests; the timeouts and the retry count come from the
        // UploadClient.
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(client.retryTimes());
        OSS oss = new OSSClient(Utils.getApplicationByReflect(), originalModel.endPoint(), stsTokenCredentialProvider, conf);
        OSSLog.enableLog();
        // A "path" entry in penetrateParams overrides the model's filePath as the local file to
        // read; the value is cast to String.
        Object pp = originalModel.penetrateParams().get("path");
        String path = pp == null ? originalModel.filePath() : (String) pp;
        String ossPath = originalModel.ossPath();
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(originalModel.bucket(), ossPath, path);
        //设置请求头
        ObjectMetadata metadata = new ObjectMetadata();
        // Stored with the object, an inline Content-Disposition lets browsers display it in place
        // instead of saving it as a download.
        metadata.setContentDisposition("inline");
        //设置Headers,到上传请求put中
        put.setMetadata(metadata);
        // 异步上传时可以设置进度回调。
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                new StringBuilder().append("currentSize: ").append(currentSize).append(" totalSize: ").append(totalSize);
                new StringBuilder().append("线程名称：======= onProgress 》").append(Thread.currentThread().getName());
                long nowProgressTime = System.currentTimeMillis();
                // Progress reaches the callback at most once per second; events within 1000 ms of
                // the last report are dropped, so the final bytes may not be reported before
                // success.
                if (nowProgressTime - mLastProgressTime > 1000) {
                    mLastProgressTime = nowProgressTime;
                    if (callback != null) {
                        callback.onProgress(originalModel.tag(), totalSize, currentSize);
                    }
                }
            }
        });
        // asyncPutObject returns at once; the callbacks below run later, when the put ends.
        mUploadTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                new StringBuilder().append("线程名称：======= onSuccess 》").append(Thread.currentThread().getName());
                UploadResult uploadResult = new UploadResult();
                String objectKey = request.getObjectKey();
                // The URL is built from the request's object key, which is the model's ossPath.
                String url = generateFilePath(objectKey);
                uploadResult.setUrl(url);
                if (callback != null) {
                    callback.onSuccess(originalModel.tag(), uploadResult);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                new StringBuilder().append("线程名称：======= onFailure 》").append(Thread.currentThread().getName());
                // 请求异常。
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                    if (callback != null) {
                        callback.onFail(originalModel.tag(), clientExcepion);
                    }
                } else if (serviceException != null) {
                    //服务异常
                    if (callback != null) {
                        callback.onFail(originalModel.tag(), serviceException);
                    }
                } else {
                    // 都为空回回调一个默认的异常
                    if (callback != null) {
                        callback.onFail(originalModel.tag(), new IllegalStateException("AliUploader asyncPutObject onFailure, clientException and serviceException is null"));
                    }
                }
            }
        });
    }

}
