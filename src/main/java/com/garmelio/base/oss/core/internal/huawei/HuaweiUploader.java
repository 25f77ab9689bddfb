/*
 * Uploads one local file to Huawei OBS as a multipart upload, blocking the thread that calls start
 * until the upload ends. createOssClient opens the upload, cuts the file into 100 MB parts and
 * runs each part as a MultipartUploadTask on a ten-thread pool. It then waits for the pool to
 * drain and either aborts and reports a part failure, or merges the collected part tags and
 * reports the object URL. The upload id is kept per tag so the catch blocks can abort an upload
 * that was opened before an exception, and onFaile drops it again.
 */
package com.garmelio.base.oss.core.internal.huawei;

import android.text.TextUtils;

import com.garmelio.base.oss.core.RealBaseUploader;
import com.garmelio.base.oss.core.UploadClient;
import com.garmelio.base.oss.core.UploadModel;
import com.garmelio.base.oss.core.UploadResult;
import com.obs.services.ObsClient;
import com.obs.services.ObsConfiguration;
import com.obs.services.exception.ObsException;
import com.obs.services.model.AbortMultipartUploadRequest;
import com.obs.services.model.CompleteMultipartUploadRequest;
import com.obs.services.model.InitiateMultipartUploadRequest;
import com.obs.services.model.InitiateMultipartUploadResult;
import com.obs.services.model.PartEtag;
import com.obs.services.model.ProgressStatus;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.Logger3;

public class HuaweiUploader extends RealBaseUploader {

    /**
     * Built in createOssClient and reused by cancelMultipart, so abort calls only work after start
     * has passed validation.
     */
    private ObsClient obsClient;
    /**
     * Upload id by model tag; filled right after the upload is opened and removed in onFaile.
     */
    private Map<String, String> uploadIdTask = new HashMap<>();
    /**
     * Shared by all part threads; 0 lets the first progress event through.
     */
    private long mLastProgressTime = 0;

    public HuaweiUploader(UploadClient uploadClient, UploadModel uploadModel) {
        super(uploadClient, uploadModel);
    }

    private String getEndpoint() {
        String host = null;
        try {
            String endpoint;
            if (originalModel.cname())
                endpoint = originalModel.getEndPoint();
            else {
                endpoint = originalModel.endPoint();
            }
            if (TextUtils.isEmpty(endpoint)) {
                return "";
            }
            URI uri = new URI(endpoint);
            host = uri.getHost();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return host;
    }


    /**
     * Logs the error, forgets the upload id stored for tag and reports the failure under the
     * model's tag.
     */
    private void onFaile(final Exception e, String tag) {
        Logger3.log("===============上传失败");
        e.printStackTrace();
        uploadIdTask.remove(tag);
        if (callback != null) {
            callback.onFail(originalModel.tag(), e);
        }
    }

    /**
     * Same endpoint choice and parsing as getEndpoint, but returns the scheme, such as "https",
     * instead of the host.
     */
    private String getEndPointScheme() {
        String scheme = null;
        try {
            String endpoint;
            if (originalModel.cname())
                endpoint = originalModel.getEndPoint();
            else {
                endpoint = originalModel.endPoint();
            }
            if (TextUtils.isEmpty(endpoint)) {
                return "";
            }
            URI uri = new URI(endpoint);
            scheme = uri.getScheme();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return scheme;
    }

    private String generateFilePath(boolean cname, String bucket, String objectKey) {
        String endPointScheme = getEndPointScheme();
        String endpoint = getEndpoint();
        if (cname) {
            return String.format("%s://%s/%s", endPointScheme, endpoint, objectKey);
        } else {
            return String.format("%s://%s." + "%s/%s", endPointScheme, bucket, endpoint, objectKey);
        }
    }

    private void cancelMultipart(String key, String uploadId) {
        try {
            // A null or empty id means no upload was opened, as when initiate itself failed, so
            // there is nothing to abort; abort errors are only logged so the failure report that
            // follows still runs.
            if (TextUtils.isEmpty(uploadId)) {
                return;
            }
            AbortMultipartUploadRequest abortMultipartUploadRequest = new AbortMultipartUploadRequest(originalModel.bucket(), key, uploadId);
            obsClient.abortMultipartUpload(abortMultipartUploadRequest);
        } catch (Exception e) {
            Logger3.log("取消分片失败: " + e);
        }
    }

    @Override
    public void start() {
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


    private void createOssClient() {
        ObsConfiguration conf = new ObsConfiguration();
        conf.setCname(originalModel.cname());
        conf.setEndPoint(originalModel.endPoint());
        obsClient = new ObsClient(originalModel.accessKeyId(), originalModel.accessKeySecret(), originalModel.securityToken(), conf);
        try {
            Logger3.log("===============开始处理上传");
            // Running sum of bytes sent across all parts; it is an AtomicLong because several part
            // threads add to it at the same time.
            AtomicLong taotalCompeleteSize = new AtomicLong(0);
            Object pp = originalModel.penetrateParams().get("path");
            // A "path" entry in penetrateParams overrides filePath as the file to upload.
            final String path = pp == null ? originalModel.filePath() : (String) pp;
            int maxThread = 10;
            ExecutorService executorService = Executors.newFixedThreadPool(maxThread);// 线程池
            File uploadFile = new File(path);
            //2. 初始化段
            InitiateMultipartUploadRequest request = new InitiateMultipartUploadRequest(originalModel.bucket(), originalModel.ossPath());
            InitiateMultipartUploadResult result = obsClient.initiateMultipartUpload(request);
            final String uploadId = result.getUploadId();
            new StringBuilder().append("\t").append(uploadId).append("\n");
            // Saved before any part runs so the catch blocks below can still find the id to abort.
            uploadIdTask.put(originalModel.tag(), uploadId);

            //3.分段
            long fileLength = uploadFile.length();
            // 每个块的长度 100M
            long partSize = 100 * 1024 * 1024;
            // Ceiling division: a 250 MB file gives 250 / 100 = 2 with a remainder, so 3 parts;
            // part 3 starts at 200 MB and is 50 MB long. A zero-length file gives no parts, so the
            // merge request is sent with an empty list.
            long partCount = fileLength % partSize == 0 ? fileLength / partSize : fileLength / partSize + 1;
            // Tags arrive from the pool threads in completion order, not in part order.
            final List<PartEtag> partEtags = Collections.synchronizedList(new ArrayList<PartEtag>());//这里最好用线程安全集合
            final AtomicReference<Exception> partError = new AtomicReference<>();
            for (int i = 0; i < partCount; i++) {
                //4 . 依次上传每块 PartEtag
                long startPos = i * partSize;
                final int partNumber = i + 1;
                long curPartSize = (partNumber == partCount) ? (fileLength - startPos) : partSize;
                MultipartUploadTask task = new MultipartUploadTask(originalModel.bucket(), originalModel.ossPath(), uploadId, uploadFile, curPartSize, startPos, partNumber, obsClient, new MultipartUploadTask.MultipartUploadTakCallback() {
                    @Override
                    public void onCompleted(PartEtag etag) {
                        partEtags.add(etag);
                    }

                    @Override
                    public void onProgress(ProgressStatus status) {
                        long newlyTransferredBytes = status.getNewlyTransferredBytes();
                        long curentSize = taotalCompeleteSize.addAndGet(newlyTransferredBytes);
                        //处理进度条信息
                        long nowProgressTime = System.currentTimeMillis();
                        // Progress is limited to one report per second; success comes only after
                        // the merge below.
                        if (nowProgressTime - mLastProgressTime > 1000) {
                            mLastProgressTime = nowProgressTime;
                            if (callback != null) {
                                // Reports the whole file length as the total and the sum over all
                                // parts as the current size.
                                callback.onProgress(originalModel.tag(), fileLength, curentSize);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception error) {
                        // The first failing part is kept and reported once after the pool
                        // drains.
                        partError.compareAndSet(null, error);
                    }
                });
                // At most ten parts upload at once; later parts wait in the pool's queue.
                executorService.execute(task);// 线程池执行分块任务
            }
            // 检测线程池中各分块是否都执行完了
            executorService.shutdown();
            // After shutdown the pool accepts no new tasks; each awaitTermination waits up to two
            // seconds, and the loop ends once every part task has finished.
            boolean isFinished = false;
            while (!isFinished) {
                try {
                    isFinished = executorService.awaitTermination(2, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    e.getMessage();
                    cancelMultipart(originalModel.ossPath(), uploadId);
                    onFaile(e, originalModel.tag());
                }
            }
            // Checked only after all parts have ended, so the remaining parts have finished or
            // failed before the abort.
            Exception failure = partError.get();
            if (failure != null) {
                cancelMultipart(originalModel.ossPath(), uploadId);
                onFaile(failure, originalModel.tag());
                return;
            }
            //5. 合并段  根据uplodId合并
            CompleteMultipartUploadRequest request2 = new CompleteMultipartUploadRequest(originalModel.bucket(),
                    originalModel.ossPath(), uploadId, partEtags);
            // The merge uses the etags gathered in partEtags under the same upload id.
            obsClient.completeMultipartUpload(request2);
            // Success is reported once the parts are merged into the object.
            UploadResult uploadResult = new UploadResult();
            String url = generateFilePath(originalModel.cname(), originalModel.bucket(), originalModel.ossPath());
            uploadResult.setUrl(url);
            if (callback != null) {
                callback.onSuccess(originalModel.tag(), uploadResult);
            }
        } catch (ObsException e) {
            Logger3.log("华为云上传失败" + "    " + "==== HTTP Code:" + e.getResponseCode() + "==== Error Code:" + e.getErrorCode() + "====Error Message:" + e.getErrorMessage() + "====Request ID:" + e.getErrorRequestId() + "====Host ID:" + e.getErrorHostId());
            // uploadId is out of scope here, so the stored id is looked up by tag; it is null if
            // initiate failed, and cancelMultipart then skips the abort.
            cancelMultipart(originalModel.ossPath(), uploadIdTask.get(originalModel.tag()));
            onFaile(e, originalModel.tag());
        } catch (Exception e) {
            Logger3.log("华为云上传失败" + "    " + e);
            cancelMultipart(originalModel.ossPath(), uploadIdTask.get(originalModel.tag()));
            onFaile(e, originalModel.tag());
        }
    }


}
