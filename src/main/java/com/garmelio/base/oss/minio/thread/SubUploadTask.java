/*
 * Uploads one file, or one byte range of it, as a multipart/form-data POST and reports the outcome
 * through an optional callback. run builds the target URL and headers from the task model, calls
 * upload, and counts down the model's latch once upload returns, so a coordinator waiting on the
 * latch learns this part has ended. When the model carries an upload id, the request goes to the
 * multipart endpoint with a part number and only the range from the start position is streamed;
 * otherwise the file is sent to the plain upload endpoint. stopUpload sets a flag that the copy
 * loop checks before each buffer read, so the upload ends early and reports stop.
 */
package com.garmelio.base.oss.minio.thread;

import android.text.TextUtils;

import com.garmelio.base.oss.minio.model.Config;
import com.garmelio.base.oss.minio.model.SubTaskModel;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

public class SubUploadTask implements Runnable {
    /**
     * Source of the path, byte range, slice number, upload id, token, file name, bucket and latch;
     * this class only reads from it.
     */
    private SubTaskModel mModel;
    private static final String TAG = "FileUpload";
    /**
     * Null when the one-argument constructor is used; every post helper checks for null, so
     * notifications are then dropped.
     */
    private SubUploadTakCallback callback;
    /**
     * Polled before each read in the copy loop, and checked again before the response is read;
     * nothing resets it, so a stopped task stays stopped.
     */
    private boolean isStop;

    private void postSuccess(String msg) {
        if (callback != null) {
            callback.onSuccess(msg);
        }
    }

    public void stopUpload() {
        isStop = true;
    }

    /**
     * Each header is added only when its value is non-empty, so with neither value present the map
     * is empty and upload sets no custom headers.
     */
    private Map<String, String> resolveHeader() {

        Map<String, String> headers = new HashMap<>();
        if (!TextUtils.isEmpty(mModel.getOsToken())) {
            headers.put("osToken", mModel.getOsToken());
        }

        if (!TextUtils.isEmpty(mModel.getOsFileName())) {
            headers.put("osFileName", mModel.getOsFileName());
        }
        return headers;
    }


    /**
     * gzip is tested before deflate, so a header value that names both gets GZIPInputStream; a
     * missing or unrecognised encoding returns the raw stream.
     */
    private InputStream convertInputStream(HttpURLConnection conn) throws IOException {
// 根据Content-Encoding判断是否被压缩并使用相应的输入流读取数据
        String contentEncoding = conn.getHeaderField("Content-Encoding");

// 判断字符串是否为空
        if (!TextUtils.isEmpty(contentEncoding)) {
// 判断服务器端是否对响应进行了压缩
            if (contentEncoding.contains("gzip")) {
// 如果服务器端对响应进行了GZIP压缩，则使用GZIPInputStream解压缩
                GZIPInputStream inputStream = new GZIPInputStream(conn.getInputStream());
                return inputStream;
// 判断服务器端是否对响应进行了Deflate压缩
            } else if (contentEncoding.contains("deflate")) {
// 如果服务器端对响应进行了Deflate压缩，则使用InflaterInputStream解压缩
                InflaterInputStream inputStream = new InflaterInputStream(conn.getInputStream());
                return inputStream;
            }
        }
        return conn.getInputStream();
    }

    /**
     * Receives the size of each chunk just written, not a running total, so a listener must add
     * the values up itself.
     */
    private void postProgress(long len) {
        if (callback != null) {
            callback.onProgress(len);
        }
    }

    private void upload(String uri,
                        String filePath, Map<String, String> headerMap) {
        // An empty path or a missing file is reported through postFail before any connection is
        // opened.
        if (TextUtils.isEmpty(filePath)) {
            postFail("文件路径为空");
            return;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            postFail("上传的文件不存在");
            return;
        }

        String BOUNDARY = UUID.randomUUID().toString(); //边界标识 随机生成
        String fileKeyName = "file";
        String mimeType = "multipart/form-data";
        StringBuilder sb = new StringBuilder();
        sb.append("--").append(BOUNDARY).append("\r\n");
        sb.append("Content-Disposition: form-data; name=\"")
                .append(fileKeyName).append("\"; filename=\"")
                .append(mModel.getOsFileName()).append("\"").append("\r\n");
        sb.append("Content-Type: ").append(mimeType).append("\r\n");
        sb.append("Content-Transfer-Encoding: binary").append("\r\n");
        sb.append("\r\n");
        // The body length is computed from this UTF-8 byte count, and the PrintWriter below also
        // encodes UTF-8, so a non-ASCII file name still matches the declared length.
        byte[] headerInfo = sb.toString().getBytes(StandardCharsets.UTF_8);//表单头部内容
        StringBuilder builder = new StringBuilder();
        // Closing delimiter: CRLF, then the boundary with a trailing "--". With a 36-character
        // UUID this comes to 2 + 2 + 36 + 2 + 2 = 44 bytes.
        builder.append("\r\n").append("--").append(BOUNDARY).append("--").append("\r\n");
        byte[] endInfo = builder.toString().getBytes(StandardCharsets.UTF_8);//表单尾部内容


        int bufferSize = 1024;
        String urlStr = uri; //请求 URL
        DataOutputStream out = null;
        try {
            URL url = new URL(urlStr);
            String.format("上传地址: %s", uri);
            // NO_PROXY sends the request directly, even when a system proxy is configured.
            HttpURLConnection conn = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            // Config.timeOut is multiplied by 1000, so its value is taken as seconds; only the
            // read timeout is set here.
            conn.setReadTimeout(Config.timeOut * 1000);
            conn.setDoInput(true);
            conn.setDoOutput(true);

            // Body size is the part header, plus the trailer, plus endPos - startPos. For example,
            // a 200-byte header, a 44-byte trailer and the range 0 to 5242880 give 5243124. In
            // fixed-length mode the connection streams without buffering the whole body and
            // expects exactly this many bytes.
            conn.setFixedLengthStreamingMode(headerInfo.length + endInfo.length + (mModel.getEndPos() - mModel.getStartPos())); // 设置固定长度请求方式

            conn.setUseCaches(false);//不缓存
            conn.setAllowUserInteraction(false);


            conn.setRequestMethod("POST");
            conn.setRequestProperty("connection", "keep-alive");
            conn.setRequestProperty("Charset", "UTF-8");//编码格式
            conn.setRequestProperty("Content-Type", mimeType +
                    ";boundary=" + BOUNDARY); //设置表单类型和 BOUNDARY

            conn.setRequestProperty("Content-Length", String.valueOf(headerInfo.length + (mModel.getEndPos() - mModel.getStartPos()) + endInfo.length));

            //自定义参数
            if (headerMap != null) {
                // These are applied after the fixed properties, and setRequestProperty replaces an
                // existing value, so a map key with the same name overrides the built-in header.
                for (String key : headerMap.keySet()) {
                    conn.setRequestProperty(key, headerMap.get(key));
                }
            }
            out = new DataOutputStream(conn.getOutputStream());
            PrintWriter pw = new PrintWriter(new OutputStreamWriter(out, "utf-8"), true);
            // Random access lets a slice begin at its start offset without reading the bytes
            // before it.
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            pw.write(sb.toString());
            // The part header must reach the socket before any raw file bytes. Without this flush,
            // the bytes written straight to out would overtake text still buffered in the writer.
            pw.flush();
            randomAccessFile.seek(mModel.getStartPos());
            byte[] bytes = new byte[bufferSize];
            // An upload id means this task sends a single slice of a multipart upload.
            if (!TextUtils.isEmpty(mModel.getUploadId())) {
                long total = 0;
                long endPos = mModel.getEndPos();
                while (!isStop) {
                    int len = randomAccessFile.read(bytes);
                    if (len == -1) {
                        break;
                    }
                    total = total + len;
                    out.write(bytes, 0, len);
                    postProgress(len);
                    // Stops once the bytes sent reach the range length. For example, with start
                    // 5242880 and end 10485760 the length is 5242880, so the loop ends after 5120
                    // reads of 1024 bytes; on the last slice, end of file can stop it first.
                    if (total >= endPos - mModel.getStartPos()) {
                        break;
                    }
                }

                String.format("第%s  片文件,开始位置%s,结束位置%s,上传长度upload: total--->%s", mModel.getSliceNum(), mModel.getStartPos(), mModel.getEndPos(), total);
            } else {
                // The whole-file branch reads until end of file. The declared length is still
                // endPos - startPos, so the model's range must cover the file from the start
                // offset to its end.
                while (!isStop) {
                    int len = randomAccessFile.read(bytes);
                    if (len == -1) {
                        break;
                    }
                    out.write(bytes, 0, len);
                    postProgress(len);
                }
                String.format("full文件,开始位置%s,结束位置%s", mModel.getStartPos(), mModel.getEndPos());
            }
            out.flush();
            randomAccessFile.close();


            // The trailer goes through the writer after the file bytes. Closing the PrintWriter
            // also closes the wrapped stream, so the later out.close calls are repeats.
            pw.write(builder.toString());
            pw.flush();
            pw.close();
            // A stop reports through postStop and returns without reading the response; run still
            // counts down the latch afterwards.
            if (isStop) {
                postStop();
                out.close();
                conn.disconnect();
                return;
            }
            // Only 200 is treated as success. The response lines are joined without separators and
            // passed to onSuccess.
            int res = conn.getResponseCode();
            if (res == 200) {
                StringBuilder response = new StringBuilder();
                String line;
                InputStream inputStream = convertInputStream(conn);
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(inputStream));
                while ((line = in.readLine()) != null) {
                    response.append(line);
                }
                in.close();
                String.format("run: 文件上传成功----%s", response.toString());
                postSuccess(response.toString());
            } else {
                String msg = "response msg: " + conn.getResponseMessage() + "，code: " + res;
                String.format("run: 文件上传失败----%s", msg);
                // The callback gets the model id and the response message; the numeric code
                // appears only in the local message.
                postFail(mModel.getId() + "    " + conn.getResponseMessage());
            }
            out.close();
            conn.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
            postFail(mModel.getId() + "    " + e.toString());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void run() {
        // The model id becomes the thread's name, so each part can be identified in thread dumps.
        // The name stays on the thread after run returns.
        Thread.currentThread().setName(mModel.getId());
        String.format("run: 分片上传开始----%s", mModel.getId());
        upload(resolveUrl(), mModel.getPath(), resolveHeader());
        // This is reached after success, failure and stop alike, so a coordinator waiting on the
        // latch is released even for a part that failed.
        mModel.getCountDownLatch().countDown();
        String.format("run: 分片上传结束----%s", mModel.getId());
    }

    public SubUploadTask(SubTaskModel model, SubUploadTakCallback callback) {
        this.mModel = model;
        this.callback = callback;

    }

    public SubUploadTask(SubTaskModel model) {
        this.mModel = model;
    }

    private void postFail(String msg) {
        if (callback != null) {
            callback.onFail(msg);
        }
    }

    /**
     * The plain endpoint needs only the bucket. The multipart endpoint also needs the encoded file
     * name as key, the upload id, and a part number of sliceNum + 1, so slice 0 is part 1.
     */
    private String resolveUrl() {

        if (TextUtils.isEmpty(mModel.getUploadId())) {
            return Config.domain + "/file/upload?bucketName=" + mModel.getBucketName();
        } else {
            return Config.domain + "/file/multi/upload?bucketName=" + mModel.getBucketName() + "&key=" + encodeQueryValue(mModel.getOsFileName()) + "&partNumber=" + (mModel.getSliceNum() + 1) + "&uploadId=" + mModel.getUploadId();
        }
    }

    /**
     * URLEncoder uses form encoding, so a space becomes '+'. A null value is returned as null, and
     * the raw value is used if UTF-8 were rejected.
     */
    private static String encodeQueryValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    private void postStop() {
        if (callback != null) {
            callback.stop();
        }
    }


    /**
     * onProgress receives byte counts per chunk. onSuccess gets the joined response body, onFail
     * gets a text tagged with the model id, and stop takes no data.
     */
    public interface SubUploadTakCallback {

        void onSuccess(String msg);

        void onFail(String msg);

        void onProgress(long len);

        void stop();
    }
}
