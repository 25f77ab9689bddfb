/*
 * Uploads one byte range of a file as one part of an OBS multipart upload and is meant to run on a
 * pool thread. The constructor builds the whole part request up front. run sends it and passes the
 * returned etag and part number to the callback, while the task, registered as its own progress
 * listener, forwards progress events. On an OBS error it aborts the shared upload id and then
 * reports the failure.
 */
package com.garmelio.base.oss.core.internal.huawei;

import android.text.TextUtils;

import com.obs.services.ObsClient;
import com.obs.services.exception.ObsException;
import com.obs.services.model.AbortMultipartUploadRequest;
import com.obs.services.model.PartEtag;
import com.obs.services.model.ProgressListener;
import com.obs.services.model.ProgressStatus;
import com.obs.services.model.UploadPartRequest;
import com.obs.services.model.UploadPartResult;

import java.io.File;

import unnamed.Logger3;

/**
 * 多段分段上传任务
 */
public class MultipartUploadTask implements Runnable, ProgressListener {
    private String mBucketName;
    private String mKey;
    private String mUploadId;// 上传对应的id，根据它来分段再合并。
    private ObsClient mClient;
    private UploadPartRequest uploadPartRequest;
    private MultipartUploadTakCallback callback;
    private long partNumber;

    /**
     * The offset startPos and length curPartSize select the bytes this part sends from uploadFile;
     * partNumber is 1-based, since the caller passes i + 1.
     */
    public MultipartUploadTask(String bucket, String key, String uploadId, File uploadFile,
                        long curPartSize, long startPos, int partNumber, ObsClient obsClient, MultipartUploadTakCallback c) {
        callback = c;
        mBucketName = bucket;
        mKey = key;
        mUploadId = uploadId;
        this.partNumber = partNumber;
        mClient = obsClient;
        Logger3.log("===================key: " + mKey + "=============uploadId: " + mUploadId + "=========partNumber: " + partNumber);
        uploadPartRequest = new UploadPartRequest();
        uploadPartRequest.setBucketName(mBucketName);
        uploadPartRequest.setObjectKey(mKey);
        uploadPartRequest.setUploadId(mUploadId);
        uploadPartRequest.setFile(uploadFile);
        uploadPartRequest.setPartSize(curPartSize);
        uploadPartRequest.setOffset(startPos);
        uploadPartRequest.setPartNumber(partNumber);
        // The listener is asked for an update about every 1,048,576 bytes sent.
        uploadPartRequest.setProgressInterval(1024 * 1024L);
        uploadPartRequest.setProgressListener(this);
    }


    @Override
    public void run() {
        try {
            //分段 部分上传的核心
            UploadPartResult result = mClient.uploadPart(uploadPartRequest);
            new StringBuilder().append("Part#").append(partNumber).append(" done\n");
            if (null != callback) {
                // The etag and part number come from the server result, and the caller later
                // merges the upload with them.
                callback.onCompleted(new PartEtag(result.getEtag(), result.getPartNumber()));
            }
        } catch (ObsException e) {
            e.getMessage();
            // The abort covers the whole upload id, not only this part, and runs before onFail is
            // called.
            cancelMultipart(mKey, mUploadId);
            if (null != callback) {
                callback.onFail(e);
            }
        }
    }

    private void cancelMultipart(String key, String uploadId) {
        try {
            if (TextUtils.isEmpty(uploadId)) {
                return;
            }
            AbortMultipartUploadRequest abortMultipartUploadRequest = new AbortMultipartUploadRequest(mBucketName, key, uploadId);
            mClient.abortMultipartUpload(abortMultipartUploadRequest);
        } catch (Exception e) {
            Logger3.log("取消分片失败: " + e);
        }
    }


    @Override
    public void progressChanged(ProgressStatus status) {
        if (null != callback) {
            callback.onProgress(status);
        }
    }

    /**
     * Called from the thread running the task, so implementations must handle calls from several
     * pool threads at once.
     */
    public interface MultipartUploadTakCallback {
        void onCompleted(PartEtag partEtag);

        void onFail(Exception e);

        void onProgress(ProgressStatus status);
    }

}
