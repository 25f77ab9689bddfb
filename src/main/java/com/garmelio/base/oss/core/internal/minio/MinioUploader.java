/*
 * Runs a whole upload and blocks until it ends. It resolves the end point and bucket (model first,
 * boot config second), writes them into the static Config, and builds the object key. It then
 * sends the file as a single SubUploadTask on this thread, or as many on a three-thread pool
 * behind a CountDownLatch. Apart from progress, slice callbacks only record state in the volatile
 * fields. Once everything has returned, start reports a single outcome, and cancel sets stopped
 * and stops every task created so far.
 */
package com.garmelio.base.oss.core.internal.minio;

import android.text.TextUtils;

import com.garmelio.base.oss.core.RealBaseUploader;
import com.garmelio.base.oss.core.UploadClient;
import com.garmelio.base.oss.core.UploadModel;
import com.garmelio.base.oss.core.UploadResult;
import com.garmelio.base.oss.minio.model.Config;
import com.garmelio.base.oss.minio.model.Constants;
import com.garmelio.base.oss.minio.model.SubTaskModel;
import com.garmelio.base.oss.minio.thread.SubUploadTask;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dradario.network.entity.RaceHttpResultEntity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AppSettings;
import unnamed.PinyinMatcher;

/**
 * Uploads to the app's own MinIO service (storage type "0"): a file up to one slice in one POST of
 * /file/upload, a larger one in slices (/file/multi/getId, /file/multi/upload, /file/multi/complete).
 * The service answers in the HttpData envelope; the data of an upload or complete is the file's URL.
 */
public class MinioUploader extends RealBaseUploader {
    /** 5 MiB slices */
    private static final long SLICE_SIZE = 5 * 1024 * 1024;
    /**
     * Pool size for the sliced path; slices beyond three wait in the pool's queue.
     */
    private static final int MAX_THREAD = 3;

    /**
     * Every task created so far, so cancel can stop them; copy-on-write lets cancel iterate while
     * start is still adding.
     */
    private final List<SubUploadTask> tasks = new CopyOnWriteArrayList<>();
    /**
     * Set by cancel or by a slice's stop; read after the wait to skip the complete call and report
     * onStop.
     */
    private volatile boolean stopped;
    /**
     * Message of a failed slice; when several fail, the last write wins.
     */
    private volatile String failure;
    /**
     * The text to parse for the URL: the single POST's message, or the complete call's answer on
     * the sliced path.
     */
    private volatile String response;
    /**
     * Time of the last progress report, used to send at most about one report per second.
     */
    private long mLastProgressTime = 0;

    public MinioUploader(UploadClient client, UploadModel uploadModel) {
        super(client, uploadModel);
    }

    @Override
    public void cancel() {
        // stopped is set before the tasks are told to stop, so start reports onStop instead of
        // success or failure once its wait returns.
        super.cancel();
        stopped = true;
        for (SubUploadTask task : tasks) {
            task.stopUpload();
        }
    }

    @Override
    public void start() {
        // The boot config is only a fallback; with no boot info, both values come from the model
        // as they are.
        RaceHttpResultEntity config = AppSettings.getInstance().getBootInfo() == null ? null
                : AppSettings.getInstance().getBootInfo().getConfigInfo();
        // The model's value wins when it is non-empty or there is no config: an empty model end
        // point with a config present takes the config's end point.
        String endPoint = !TextUtils.isEmpty(originalModel.endPoint()) || config == null
                ? originalModel.endPoint() : config.getOss_config_end_point();
        String bucket = !TextUtils.isEmpty(originalModel.bucket()) || config == null
                ? originalModel.bucket() : config.getOss_config_bucket_name();
        // Checked after the fallback, so a value empty in both places ends the upload with onFail
        // before any request.
        if (TextUtils.isEmpty(endPoint)) {
            fail("MinIO end point missing");
            return;
        }
        Config.domain = endPoint.endsWith("/") ? endPoint.substring(0, endPoint.length() - 1) : endPoint;
        // Seconds, at least 1: a socketTimeout of 15000 ms gives 15, and 500 ms gives 1 instead of
        // 0.
        Config.timeOut = Math.max(1, client.socketTimeout() / 1000);

        // A "path" pass-through param, when present, replaces filePath as the local file.
        Object pp = originalModel.penetrateParams() == null ? null : originalModel.penetrateParams().get("path");
        String path = pp == null ? originalModel.filePath() : (String) pp;
        File file = new File(path);
        // A folder (the "0" type's ossPath) gets the file's own key in it.
        String key = originalModel.ossPath() == null ? "" : originalModel.ossPath();
        // ossPath "img/" becomes "img/" plus the encoded time and name; a null or empty ossPath
        // gets the encoded part alone.
        if (key.isEmpty() || key.endsWith("/")) {
            key = key + PinyinMatcher.encode(System.currentTimeMillis() + file.getName());
        }
        // Only one leading slash is removed: "/img/a.png" becomes "img/a.png".
        if (key.startsWith("/")) {
            key = key.substring(1);
        }
        // File.length gives 0 for a missing file, which takes the single-request branch.
        long length = file.length();
        // One random token per upload, shared by all of its slices.
        String osToken = UUID.randomUUID().toString();
        // Bytes sent so far across all slices, summed by the progress callbacks.
        AtomicLong done = new AtomicLong();
        try {
            // Exactly SLICE_SIZE still goes in one request; one byte more is sliced.
            if (length <= SLICE_SIZE) {
                SubTaskModel model = slice(path, bucket, key, osToken, null, 0, 0, length, new CountDownLatch(1));
                SubUploadTask task = new SubUploadTask(model, sliceCallback(length, done));
                tasks.add(task);
                // Runs synchronously on this thread, so no pool or wait is needed.
                task.run();
            } else {
                // The slice session id is the data of the getId envelope; a failure here aborts
                // before any slice is sent.
                String uploadId = data(post(Constants.getId, bucket, key, null));
                // Ceiling division: 12 MiB gives (12 + 5 - 1) / 5 = 3 slices, starting at 0, 5 and
                // 10 MiB, the last ending at 12 MiB.
                int sliceCount = (int) ((length + SLICE_SIZE - 1) / SLICE_SIZE);
                CountDownLatch latch = new CountDownLatch(sliceCount);
                ExecutorService pool = Executors.newFixedThreadPool(MAX_THREAD);
                for (int i = 0; i < sliceCount; i++) {
                    // SLICE_SIZE is a long, so the product cannot overflow int for large files.
                    long start = i * SLICE_SIZE;
                    SubTaskModel model = slice(path, bucket, key, osToken, uploadId, i, start,
                            Math.min(length, start + SLICE_SIZE), latch);
                    SubUploadTask task = new SubUploadTask(model, sliceCallback(length, done));
                    tasks.add(task);
                    pool.execute(task);
                }
                // No new tasks are accepted; queued slices still run, and the threads end after
                // them.
                pool.shutdown();
                // Blocks until the latch, sized to the slice count and carried by every slice
                // model, reaches zero.
                latch.await();
                // Complete is sent only when no slice failed and nothing stopped; its text
                // replaces any slice response.
                if (failure == null && !stopped) {
                    response = post(Constants.getSliceUploadResult, bucket, key, uploadId);
                }
            }
        } catch (IOException | RuntimeException e) {
            // Request, parse or runtime errors end the upload with onFail at once, without looking
            // at the stop or failure flags.
            fail(e.toString());
            return;
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the interrupted wait cleared, then reports the
            // failure.
            Thread.currentThread().interrupt();
            fail(e.toString());
            return;
        }
        // Order of outcomes: stopped wins over a recorded failure, which wins over success.
        if (stopped) {
            if (callback != null) {
                callback.onStop(originalModel.tag());
            }
        } else if (failure != null) {
            fail(failure);
        } else {
            String url;
            try {
                // The file URL is the data of the final envelope; a bad envelope still ends in
                // onFail.
                url = data(response);
            } catch (IOException | RuntimeException e) {
                fail(e.toString());
                return;
            }
            UploadResult result = new UploadResult();
            result.setUrl(url);
            if (callback != null) {
                callback.onSuccess(originalModel.tag(), result);
            }
        }
    }

    private SubTaskModel slice(String path, String bucket, String key, String osToken, String uploadId,
                               int sliceNum, long start, long end, CountDownLatch latch) {
        SubTaskModel model = new SubTaskModel(path);
        // Ids run tag-0, tag-1 and so on; all slices share the same key, token, file path and
        // latch.
        model.setId(originalModel.tag() + "-" + sliceNum);
        model.setTag(originalModel.tag());
        model.setBucketName(bucket);
        model.setOsFileName(key);
        model.setName(key);
        model.setOsToken(osToken);
        // Null on the single-request path.
        model.setUploadId(uploadId);
        model.setSliceNum(sliceNum);
        model.setStartPos(start);
        model.setEndPos(end);
        model.setCountDownLatch(latch);
        return model;
    }

    private SubUploadTask.SubUploadTakCallback sliceCallback(long length, AtomicLong done) {
        return new SubUploadTask.SubUploadTakCallback() {
            @Override
            public void onSuccess(String msg) {
                // Called from pool threads; the field is volatile, so start sees the last message
                // after the wait.
                response = msg;
            }

            @Override
            public void onFail(String msg) {
                failure = msg;
            }

            @Override
            public void onProgress(long len) {
                // Summed across threads before throttling, so each report shows the running total.
                long current = done.addAndGet(len);
                long now = System.currentTimeMillis();
                // mLastProgressTime starts at 0, so the first chunk is always reported; later ones
                // only after more than 1000 ms.
                if (now - mLastProgressTime > 1000 && callback != null) {
                    mLastProgressTime = now;
                    callback.onProgress(originalModel.tag(), length, current);
                }
            }

            @Override
            public void stop() {
                // A slice that stops marks the whole upload stopped.
                stopped = true;
            }
        };
    }

    private void fail(String message) {
        if (callback != null) {
            // Every failure reaches the callback as an IOException with the message prefixed.
            callback.onFail(originalModel.tag(), new IOException("MinIO upload failed: " + message));
        }
    }

    /** A POST of the slice service (getId or complete) with no body; the answer's text. */
    private String post(String api, String bucket, String key, String uploadId) throws IOException {
        // Query values are URL-encoded. A null bucket is sent empty, and uploadId is added only
        // when given, which is how the getId and complete calls differ.
        String url = Config.domain + api + "?bucketName=" + URLEncoder.encode(bucket == null ? "" : bucket, "UTF-8")
                + "&key=" + URLEncoder.encode(key, "UTF-8")
                + (uploadId == null ? "" : "&uploadId=" + URLEncoder.encode(uploadId, "UTF-8"));
        // Proxy.NO_PROXY sends the request straight to the service, ignoring any system proxy.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
        try {
            conn.setReadTimeout(Config.timeOut * 1000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // An empty body: fixed length 0, and closing the stream finishes the request.
            conn.setFixedLengthStreamingMode(0);
            conn.getOutputStream().close();
            // Anything but 200 fails with the API path and status, and the body is not read.
            if (conn.getResponseCode() != 200) {
                throw new IOException(api + " answered " + conn.getResponseCode());
            }
            try (InputStream in = conn.getInputStream()) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }

    /** The data of an HttpData envelope that says 10000, else the failure it carries. */
    private static String data(String envelope) throws IOException {
        JsonObject json = JsonParser.parseString(envelope).getAsJsonObject();
        // Success needs code 10000 and a non-null data, otherwise the whole envelope goes into the
        // exception; malformed JSON or a non-numeric code throws unchecked from Gson instead.
        if (!json.has("code") || json.get("code").getAsInt() != 10000 || !json.has("data") || json.get("data").isJsonNull()) {
            throw new IOException("MinIO service: " + envelope);
        }
        // data must be a JSON primitive; the URL is its string form.
        return json.get("data").getAsString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reads 8 KiB at a time until the stream returns -1.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
