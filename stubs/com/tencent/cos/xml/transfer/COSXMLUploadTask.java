// Stand-in for Tencent COS XML SDK (cos-android): one upload: a signed PUT of the file on its own thread; its result reaches the listener set (also when set after it came).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class COSXMLUploadTask {
    private final CosXmlSimpleService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private volatile boolean cancelled;
    private CosXmlResultListener resultListener;
    private volatile CosXmlProgressListener progressListener;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
    }

    void start() {
        Thread thread = new Thread(this::put, "cos-upload");
        thread.setDaemon(true);
        thread.start();
    }

    public void cancel() {
        cancelled = true;
    }

    public synchronized void setCosXmlResultListener(CosXmlResultListener listener) {
        this.resultListener = listener;
        deliver();
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    private void put() {
        String url = service.getConfig().getUrl(request.getBucket(), request.getCosPath());
        try {
            File file = new File(srcPath);
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Always one PUT of the whole file here; the SDK's transfer manager switches to
            // multipart upload for large files.
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            conn.setFixedLengthStreamingMode(file.length());
            String cosPath = request.getCosPath();
            service.sign(conn, "PUT", cosPath.startsWith("/") ? cosPath : "/" + cosPath);
            long done = 0;
            try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; !cancelled && (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    CosXmlProgressListener listener = progressListener;
                    if (listener != null) {
                        listener.onProgress(done, file.length());
                    }
                }
            }
            // A cancelled upload never reaches the result listener in this stub, while the SDK
            // reports cancelling through onFail with a client exception.
            if (cancelled) {
                conn.disconnect();
                return;
            }
            int code = conn.getResponseCode();
            synchronized (this) {
                if (code / 100 == 2) {
                    result = new CosXmlResult();
                    result.httpCode = code;
                    result.httpMessage = conn.getResponseMessage();
                    result.accessUrl = url;
                } else {
                    serviceException = new CosXmlServiceException(code + " " + conn.getResponseMessage());
                }
            }
            conn.disconnect();
        } catch (Exception e) {
            synchronized (this) {
                clientException = new CosXmlClientException(e.toString());
            }
        }
        synchronized (this) {
            deliver();
        }
    }

    private void deliver() {
        if (resultListener == null || (result == null && clientException == null && serviceException == null)) {
            return;
        }
        if (result != null) {
            resultListener.onSuccess(request, result);
        } else {
            resultListener.onFail(request, clientException, serviceException);
        }
        result = null;
        clientException = null;
        serviceException = null;
    }
}
