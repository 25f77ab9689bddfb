/*
 * Base class for the storage-specific uploaders. newUploader picks a subclass from the model's
 * type code and registers an Exchange for it with the client's finder. enqueue then wraps the
 * uploader in an AsyncCall and gives it to the client's dispatcher. When the call runs on a worker
 * thread, it builds an interceptor chain from the client's interceptors plus a final
 * Upload2SeverInterceptor and proceeds with the model. Failures go to the callback's onFail with
 * the model's tag, and the dispatcher is told through finished when the call ends or cannot be
 * scheduled.
 */
package com.garmelio.base.oss.core;

import android.text.TextUtils;

import com.garmelio.base.oss.core.internal.Exchange;
import com.garmelio.base.oss.core.internal.NamedRunnable;
import com.garmelio.base.oss.core.internal.RealUploadInterceptorChain;
import com.garmelio.base.oss.core.internal.Upload2SeverInterceptor;
import com.garmelio.base.oss.core.internal.UploadCallback;
import com.garmelio.base.oss.core.internal.ali.AliUploader;
import com.garmelio.base.oss.core.internal.huawei.HuaweiUploader;
import com.garmelio.base.oss.core.internal.minio.MinioS3Uploader;
import com.garmelio.base.oss.core.internal.minio.MinioUploader;
import com.garmelio.base.oss.core.internal.qcloud.QCloudUploader;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import unnamed.Logger3;

public class RealBaseUploader implements Uploader {
    protected final UploadClient client;
    protected final UploadModel originalModel;
    /**
     * Holds the last callback passed to enqueue; each AsyncCall also keeps its own reference, and
     * that is the one it reports failures to.
     */
    protected UploadCallback callback;

    public RealBaseUploader(UploadClient client, UploadModel originalModel) {
        this.client = client;
        this.originalModel = originalModel;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void cancel() {

    }

    @Override
    public UploadModel uploadModel() {
        return originalModel;
    }

    @Override
    public Uploader clone() {
        return null;
    }

    public void start() {

    }

    @Override
    public void enqueue(UploadCallback callback) {
        this.callback = callback;
        // Builds a new AsyncCall on every call and leaves when and where it runs to the
        // dispatcher.
        client.dispatcher().enqueue(new AsyncCall(callback));
    }

    /**
     * 当前任务的 TAG。
     */
    public String taskName() {
        return originalModel.tag();
    }

    /**
     * Returns the host part of the end point, or null if it can't be parsed.
     */
    public String getEndpoint(String endPoint) {
        // Parsing uses java.net.URI: a syntax error is printed and gives null, a string with no
        // scheme such as a bare host parses as a path and also gives a null host, and a null
        // argument makes the URI constructor throw NullPointerException.
        String host = null;
        try {
            URI uri = new URI(endPoint);
            host = uri.getHost();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return host;
    }

    public String getEndPointScheme(String endPoint) {
        String scheme = null;
        try {
            URI uri = new URI(endPoint);
            scheme = uri.getScheme();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return scheme;
    }

    public String generateFilePath(String bucketName, String endPoint, String fullPath) {
        String scheme = getEndPointScheme(endPoint);
        String endpointUrl = getEndpoint(endPoint);
        return String.format("%s://%s.%s/%s", scheme, bucketName, endpointUrl, fullPath);
    }

    /**
     * Performs the actual upload on the current thread.
     */
    public void uploadWithInterceptorChain() throws IOException {
        // Build a full stack of interceptors.
        List<UploadInterceptor> interceptors = new ArrayList<>();
        // Copies into a new list, so appending the server interceptor never changes the client's
        // own list; the client's interceptors keep their order and come first.
        interceptors.addAll(client.interceptors());
        // Added last, after every client interceptor.
        interceptors.add(new Upload2SeverInterceptor(client));

        // The chain starts at index 0 with the model itself; exceptions thrown while proceeding
        // propagate to the caller, and AsyncCall.run reports them through onFail.
        RealUploadInterceptorChain chain = new RealUploadInterceptorChain(
                interceptors, 0, originalModel);
        chain.proceed(originalModel);
    }

    /**
     * 检查必需的上传参数是否缺失。
     */
    public boolean paramMissing() {
        String accessKeyId = originalModel.accessKeyId();
        String accessKeySecret = originalModel.accessKeySecret();
        String securityToken = originalModel.securityToken();
        String bucket = originalModel.bucket();
        String endPoint = originalModel.endPoint();

        // True when any of these five values is null or empty; region, file path and OSS path are
        // not checked, so a model from a default builder with none of these set counts as missing.
        return (isEmpty(accessKeyId) || isEmpty(accessKeySecret) ||
                isEmpty(securityToken) || isEmpty(bucket) || isEmpty(endPoint));
    }

    public static RealBaseUploader newUploader(UploadClient client, UploadModel uploadModel) {
        RealBaseUploader uploader = null;
        // Codes map as 1 AliUploader, 3 QCloudUploader, 4 HuaweiUploader, 2 MinioS3Uploader;
        // anything else, including the builder default 0, falls to MinioUploader. A null type
        // makes the string switch throw NullPointerException before anything is cached.
        switch (uploadModel.ossType()) {
            case "1":
                uploader = new AliUploader(client, uploadModel);
                break;
            case "3":
                uploader = new QCloudUploader(client, uploadModel);
                break;
            case "4":
                uploader = new HuaweiUploader(client, uploadModel);
                break;
            case "2":
                uploader = new MinioS3Uploader(client, uploadModel);
                break;
            default:
                uploader = new MinioUploader(client, uploadModel);
                break;
        }
        // The exchange is cached in the client's finder under the tag as it is at this moment; the
        // uploader is returned but not yet scheduled.
        Exchange exchange = new Exchange(uploader, uploadModel);
        client.finder().cache(uploadModel.tag(), exchange);
        return uploader;
    }

    /**
     * Common string empty
     *
     * @param text Text to test
     * @return True if was null or zero length and false if else
     */
    public boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * A secret as a missing-parameter message shows it: "***" when set, else as it is (null or empty).
     */
    protected static String mask(String value) {
        return TextUtils.isEmpty(value) ? String.valueOf(value) : "***";
    }

    /**
     * This is the runnable the dispatcher schedules; it is bound to its enclosing uploader, which
     * get() exposes.
     */
    public final class AsyncCall extends NamedRunnable {
        private final UploadCallback uploadCallback;

        public AsyncCall(UploadCallback uploadCallback) {
            // Passes the pattern and the current tag to NamedRunnable; run() later gives the
            // worker thread this.name for the length of the upload.
            super("Uploader %s ", taskName());
            this.uploadCallback = uploadCallback;
        }

        public RealBaseUploader get() {
            return RealBaseUploader.this;
        }

        @Override
        public void execute() throws IOException {
            uploadWithInterceptorChain();
        }

        @Override
        public void run() {
            // Saves the worker thread's name so the finally block can restore it before the
            // executor reuses the thread.
            String oldName = Thread.currentThread().getName();
            Thread.currentThread().setName(this.name);
            try {
                execute();
            } catch (Exception e) {
                Logger3.g("RealBaseUploader",
                        "AsyncCall execute error, tag= " + originalModel.tag() + ", error= " + e);
                uploadCallback.onFail(originalModel.tag(), e);
            } finally {
                Thread.currentThread().setName(oldName);
                // Runs on success and failure alike, so the dispatcher learns that this call has
                // ended.
                client.dispatcher().finished(this);
            }
        }

        public void executeOn(ExecutorService executorService) {
            // On success the dispatcher is notified by run() once the task ends.
            boolean success = false;
            try {
                // If the executor rejects the task, run() never executes, so the catch reports the
                // failure and the finally block notifies the dispatcher here instead.
                executorService.execute(this);
                success = true;
            } catch (Exception e) {
                Logger3.g("RealBaseUploader",
                        "AsyncCall executeOn error, tag= " + originalModel.tag() + ", error= " + e);
                uploadCallback.onFail(originalModel.tag(), e);
            } finally {
                if (!success) {
                    client.dispatcher().finished(this);
                }
            }
        }
    }

}
