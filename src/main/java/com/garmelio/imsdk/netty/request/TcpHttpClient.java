/*
 * Sends HTTP-style requests as RequestMessage frames over an already open TCP client, and matches
 * each ResponseMessage back to its caller by a random UUID request id. The public get/post methods
 * build a body and merged headers. They then either block on a ResponseFuture or submit a worker
 * task that blocks and reports through a Callback. Responses enter through handleHttpResponse,
 * pass the response interceptors on a separate pool, and complete the future registered in
 * pendingRequests. While the link is down, requests are parked in waitingRequests until a checker
 * thread resends them or a timeout task completes them with status 408. A periodic cleanup thread,
 * lifecycle bindings and several shutdown paths keep the shared static maps and executors from
 * growing without limit.
 */
package com.garmelio.imsdk.netty.request;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.ByteString;
import com.garmelio.imsdk.netty.im.ImClientBootstrap;
import com.garmelio.imsdk.netty.request.exception.FailHttpCodeException;
import com.garmelio.imsdk.netty.request.exception.FailHttpRequestException;
import com.garmelio.imsdk.netty.request.param.ParamType;
import com.garmelio.imsdk.netty.request.param.RequestParams;
import com.garmelio.imsdk.proto.message.IMMessage;
import com.garmelio.imsdk.proto.message.RequestMessage;
import com.garmelio.imsdk.proto.message.ResponseMessage;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.GsonProvider;
import unnamed.ImSdk;
import unnamed.Logger2;
import unnamed.NetworkStatus;
import unnamed.TimeUtil;

/**
 * Every field and method is static, so all callers in the process share the same request maps,
 * thread pools, global headers and interceptors; configuration changes made by one caller affect
 * every later request.
 */
public class TcpHttpClient {
    private static final String TAG = "TcpHttpClient";
    /**
     * Shared compact instance from GsonProvider, used to serialize JSON request bodies and to
     * parse response bodies and the extension map.
     */
    private static final Gson gson = GsonProvider.get();
    
    /**
     * Pretty-printing instance used in this class for the request log lines; request bodies
     * themselves are serialized with the compact gson above.
     */
    static Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();

    // 异步请求管理
    private static final ConcurrentHashMap<String, ResponseFuture> pendingRequests = new ConcurrentHashMap<>();
    /**
     * Requests that could not be written because the TCP link was down, keyed by request id;
     * unlike pendingRequests, which holds futures for frames already handed to the client, these
     * entries carry everything needed to resend. Each keeps the caller's original ResponseFuture
     * so a later resend can finish the caller's wait. Entries leave through
     * processWaitingRequests, startTimeoutTask, cleanupTimeoutRequests, cancelRequest, getResponse
     * timeouts or the bulk clear methods.
     */
    private static final ConcurrentHashMap<String, PendingRequest> waitingRequests = new ConcurrentHashMap<>();
    // 缓存原始请求信息，用于响应拦截器
    private static final ConcurrentHashMap<String, RequestMessage> requestInfoCache = new ConcurrentHashMap<>();
    // 工作线程池
    private static ExecutorService executorService = createSafeThreadPool();
    // 处理服务器响应的线程池
    private static ExecutorService responseProcessorExecutor = Executors.newFixedThreadPool(
        Math.max(4, Runtime.getRuntime().availableProcessors() * 2),
        new ThreadFactory() {
            // Numbers response-processor threads from 1 for their names; atomic because the pool
            // may create threads from several submitting threads at once.
            private final java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger(1);
            
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "HttpResponseProcessor-" + counter.getAndIncrement());
                // Daemon threads do not hold the process open at exit, so pending response
                // processing can be cut off when the JVM shuts down.
                t.setDaemon(true);
                t.setPriority(Thread.NORM_PRIORITY + 1); // 稍高优先级
                return t;
            }
        });
    
    // 备用执行器：处理被主线程池拒绝的任务
    private static volatile ExecutorService backupExecutor = null;

    // 配置项
    private static long DEFAULT_TIMEOUT = 15 * 1000L;
    private static final long CONNECTION_CHECK_INTERVAL = 1 * 1000L; // 1秒检查一次连接
    private static final long REQUEST_CLEANUP_INTERVAL = 30 * 1000L; // 30秒清理一次超时请求
    /**
     * Attempt count read by sendHttpRequestWithRetry; setRetryCount changes it for every later
     * call in the process.
     */
    private static int DEFAULT_RETRY_COUNT = 3;
    private static long DEFAULT_RETRY_DELAY = 1000L; // 1秒
    private static String mBaseUrl;
    
    // 全局配置
    private static final Map<String, String> globalHeaders = new HashMap<>();
    /**
     * Request interceptors keyed by a caller-chosen name, so adding a second one under the same
     * key replaces the first; a plain HashMap, so applyInterceptors visits them in no defined
     * order.
     */
    private static final Map<String, TcpHttpInterceptor> requestInterceptors = new HashMap<>();
    /**
     * Response interceptors in registration order; processResponseInterceptors starts its chain at
     * index 0 of this list.
     */
    private static final List<TcpHttpResponseInterceptor> responseInterceptors = new ArrayList<>();

    // 连接状态管理
    private static volatile Thread connectionCheckThread = null;
    /**
     * Checked by the connection-check loop on each pass; stopConnectionCheckThread sets it and
     * also interrupts, so a thread asleep in its one-second pause exits at once instead of
     * finishing the sleep.
     */
    private static volatile boolean shouldStopConnectionCheck = false;
    private static volatile Thread requestCleanupThread = null;
    /**
     * Same stop protocol as the connection-check flag, for the cleanup thread that sleeps 30
     * seconds between sweeps.
     */
    private static volatile boolean shouldStopRequestCleanup = false;
    /**
     * Request id to lifecycle binding; filled by bindToLifecycle and emptied by cancelRequest,
     * unbindFromLifecycle, cancelAllRequestsForLifecycle, cleanupLifecycleBindings or
     * onApplicationExit.
     */
    private static final ConcurrentHashMap<String, LifecycleBinding> requestLifecycleBindings = new ConcurrentHashMap<>();
    /**
     * 生命周期绑定信息
     */
    public static class LifecycleBinding {
        final String requestId;
        /**
         * Held weakly so a binding does not keep an activity or fragment alive;
         * cleanupLifecycleBindings drops bindings whose owner has been collected, and
         * cancelAllRequestsForLifecycle compares this referent to its argument by identity.
         */
        final WeakReference<Object> lifecycleOwner;
        final Runnable onDestroyCallback;
        
        /**
         * Wraps the owner in a WeakReference immediately; the callback and id are held strongly
         * for as long as the binding stays in the map.
         */
        public LifecycleBinding(String requestId, Object lifecycleOwner, Runnable onDestroyCallback) {
            this.requestId = requestId;
            this.lifecycleOwner = new WeakReference<>(lifecycleOwner);
            this.onDestroyCallback = onDestroyCallback;
        }
        
        /**
         * Runs the stored callback when one was given; unbindFromLifecycle calls this, while
         * cancelRequest removes the binding without running it.
         */
        public void cleanup() {
            if (onDestroyCallback != null) {
                onDestroyCallback.run();
            }
        }
    }

    /**
     * 异步回调接口
     */
    public interface Callback<T> {
        /**
         * Receives null when the response has no body, when the envelope's data field is JSON
         * null, or when the callback type resolves to Void and Gson yields null.
         */
        void onSuccess(@Nullable T result);
        /**
         * Receives the exception after TcpHttpExceptionHandler.wrapException has attached the
         * request url, whether the failure came from sending, waiting, a non-200 status or
         * parsing.
         */
        void onFailure(Exception e);
    }

    /**
     * 等待TCP连接建立的请求
     */
    public static class PendingRequest {
        final String requestId;
        final String method;
        final String url;
        final String body;
        /**
         * Raw bytes sent alongside the text body; createRequestMessage leaves the bytes field
         * unset when this is null.
         */
        final ByteString byteBody;
        /**
         * The merged header map that was passed to the request interceptors, so any headers they
         * added are resent as well.
         */
        final Map<String, String> headers;
        /**
         * The future the original caller is waiting on; a resend registers a new id and a new
         * future, and processWaitingRequests copies that result into this one.
         */
        final ResponseFuture future;

        public PendingRequest(String requestId, String method, String url, String body, ByteString byteBody,
                              Map<String, String> headers, ResponseFuture future) {
            this.requestId = requestId;
            this.method = method;
            this.url = url;
            this.body = body;
            this.byteBody = byteBody;
            this.headers = headers;
            this.future = future;
        }
    }

    /**
     * 异步响应结果
     */
    public static class ResponseFuture {
        /**
         * Written under lock by setResponse and read by get after done is seen true.
         */
        private volatile ResponseMessage response;
        private volatile boolean done = false;
        /**
         * Monitor shared by setResponse and get; notifyAll on it wakes every thread waiting for
         * this request.
         */
        private final Object lock = new Object();
        /**
         * Set when the future is constructed; cleanupTimeoutRequests compares it with 2x and 3x
         * DEFAULT_TIMEOUT, and cleanupOldPendingRequests with 10 seconds.
         */
        private final long createTime = System.currentTimeMillis();

        public long getCreateTime() {
            return createTime;
        }

        /**
         * Can be called more than once, for example by a real response and by a cleanup sweep;
         * each call overwrites the stored response and wakes all waiters, and a waiter returns
         * whichever value is stored when it wakes.
         */
        public void setResponse(ResponseMessage response) {
            synchronized (lock) {
                this.response = response;
                done = true;
                lock.notifyAll();
            }
        }

        /**
         * The network check runs before done is examined, so even a future that is already
         * complete throws ConnectException while NetworkStatus reports no network. Otherwise it
         * waits in slices of at most one second and measures elapsed wall-clock time itself, so
         * spurious wakeups cannot stretch the timeout. Example with 15000 ms: after 14600 ms,
         * remaining is 400 and it waits 400 ms; at 15000 ms it throws TimeoutException.
         */
        public ResponseMessage get(long timeout, TimeUnit unit) throws InterruptedException, ConnectException,
                TimeoutException {
            long timeoutMillis = unit.toMillis(timeout);
            long startTime = System.currentTimeMillis();
            // 网络不可用时直接失败
            if (!NetworkStatus.isAvailable()) {
                throw new ConnectException();
            }
            synchronized (lock) {
                while (!done) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    // A zero or negative timeout throws TimeoutException on the first pass unless
                    // the response is already set.
                    if (elapsed >= timeoutMillis) {
                        Logger2.w(TAG, "请求超时 - 预期超时: " + timeoutMillis + "ms, 实际耗时: " + elapsed + "ms");
                        throw new TimeoutException();
                    }
                    long remaining = timeoutMillis - elapsed;
                    if (remaining <= 0L) {
                        Logger2.w(TAG, "请求超时 - 剩余时间不足: " + remaining + "ms");
                        throw new TimeoutException();
                    }
                    // 最多等待1秒后重新检查
                    lock.wait(Math.min(remaining, 1000L));
                }
                // May return null if setResponse was called with null; callers here dereference
                // the result right away.
                return response;
            }
        }
    }

    /**
     * 带 Lifecycle 的 POST 异步请求
     *
     * @param params 请求体
     * @param lifecycleOwner 生命周期拥有者，如果提供则绑定到该生命周期
     */
    public static <T> void postAsync(RequestParams params, Callback<T> callback, LifecycleOwner lifecycleOwner) {
        // Delegates with parseHttpData true and no explicit type, so the result type is read from
        // the callback's generic parameter.
        postAsync(params, callback, true, null, lifecycleOwner);
    }

    /**
     * 带自定义响应类型和 Lifecycle 的 POST 异步请求
     */
    public static <T> void postAsync(RequestParams params, Callback<T> callback, boolean parseHttpData, Type responseType, LifecycleOwner lifecycleOwner) {
        // Without a TCP client the failure callback runs synchronously on the caller's thread and
        // no task is submitted.
        if (ImClientBootstrap.getInstance().getImClient() == null) {
            if (callback != null) {
                callback.onFailure(TcpHttpExceptionHandler.wrapException(
                    new IllegalArgumentException("使用前先进行长链接"), 
                    params.getPath()));
            }
            return;
        }
        
        // getFullUrl returns the path unchanged, so the path doubles as the request url in logs
        // and in the frame.
        String finalUrl = getFullUrl(params.getPath());
        Logger2.i(TAG, String.format("request url: %s\nrequest params: %s", finalUrl, prettyGson.toJson(params.getParams())));
        
        // 构建请求体（FORM 类型需要转换为 & 分隔的字符串）
        String body;
        // Body selection in order: FORM params become "a=1&b=2"; otherwise an explicit RequestBody
        // is read as UTF-8 text; otherwise the params map is serialized as JSON, with an empty map
        // sent as "{}" rather than an empty string.
        if (params.getParamType() == ParamType.FORM) {
            body = buildFormBodyString(params.getParams());
        } else if (params.getBody() != null) {
            body = readBody(params.getBody());
        } else {
            body = params.getParams().isEmpty() ? "{}" : gson.toJson(params.getParams());
        }

        // Both branches yield the same value; null means no bytes field is set on the frame.
        ByteString byteParam = params.getByteParam() != null ? params.getByteParam() : null;
        // Everything the worker needs is copied into locals before params is recycled on the next
        // line, because the submitted task runs later and must not touch the pooled RequestParams
        // object.
        Map<String, String> headers = mergeHeaders(params.getHeaders());
        
        // 回收RequestParams对象
        params.recycle();

        // 异步执行请求
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Returns an id whether the frame was written now or parked in
                    // waitingRequests, so the getResponse call below finds the future in either
                    // map.
                    String requestId = sendHttpRequestAsync("POST", finalUrl, body, byteParam, headers);
                    
                    // 如果提供了Lifecycle，进行绑定
                    if (lifecycleOwner != null) {
                        // The callback only logs; actual cancellation happens when something calls
                        // cancelAllRequestsForLifecycle with this owner, which completes the
                        // future with status 499.
                        bindToLifecycle(requestId, lifecycleOwner, () -> {
                            Logger2.d(TAG, "请求已因生命周期销毁而取消: " + requestId);
                        });
                    }
                    
                    // 等待异步响应
                    ResponseMessage response = getResponse(requestId);
                    
                    // Only exactly 200 counts as success here, so timeout (408), cancel (499) and
                    // disconnect (444) responses all reach onFailure as "Unexpected code".
                    // Response interceptors have already run in processHttpResponse before this
                    // point.
                    if (200 != response.getStatus()) {
                        Exception e = TcpHttpExceptionHandler.wrapException(
                            new FailHttpRequestException("Unexpected code " + response.getStatus(), response), 
                            finalUrl);
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                        return;
                    }
                    
                    try {
                        T result;
                        // With no explicit type, the type comes from the callback's generic
                        // argument; for example new Callback<User>() {...} yields User.class.
                        if (responseType == null) {
                            Type callbackType = getCallbackResponseType(callback);
                            result = parseResponse(response, callbackType, parseHttpData);
                        } else {
                            result = parseResponse(response, responseType, parseHttpData);
                        }
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    } catch (Exception e) {
                        Exception wrappedException = TcpHttpExceptionHandler.wrapException(e, finalUrl);
                        if (callback != null) {
                            callback.onFailure(wrappedException);
                        }
                    }
                } catch (Exception e) {
                    // Catches failures from sending, from waiting in getResponse (timeouts,
                    // ConnectException, unknown id) and from the non-200 path, and delivers them
                    // wrapped with the url.
                    Logger2.e(TAG, "Async POST request failed, e= " + e);
                    Exception wrappedException = TcpHttpExceptionHandler.wrapException(e, finalUrl);
                    if (callback != null) {
                        callback.onFailure(wrappedException);
                    }
                }
            }
        });
    }

    /**
     * The request body's content as text.
     */
    private static String readBody(okhttp3.RequestBody requestBody) {
        // okhttp's RequestBody writes its content into an okio Buffer, which is then decoded as
        // UTF-8; an IOException while writing surfaces as IllegalArgumentException to the caller.
        okio.Buffer buffer = new okio.Buffer();
        try {
            requestBody.writeTo(buffer);
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("请求体读取失败", e);
        }
        return buffer.readUtf8();
    }

    /**
     * 构建表单字符串体（&分隔格式）
     * @param params 参数Map
     * @return 表单格式字符串（key=value&key=value）
     */
    private static String buildFormBodyString(Map<String, Object> params) {
        // Null or empty params give an empty string, unlike the JSON path, which sends "{}".
        if (params == null || params.isEmpty()) {
            return "";
        }
        
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (!first) {
                sb.append("&");
            }
            // Keys and values are appended as they stand, without percent-encoding, and a null
            // value is written as "null"; for example {a=1, b=x} becomes "a=1&b=x", in the map's
            // iteration order.
            sb.append(entry.getKey()).append("=").append(entry.getValue());
            first = false;
        }
        
        return sb.toString();
    }

    /**
     * 构建带参数的URL（用于GET请求）
     */
    private static String buildUrlWithParams(String url, Map<String, Object> params) {
        // Null or empty params return the url unchanged, so a GET without params has no trailing
        // "?".
        if (params == null || params.isEmpty()) {
            return url;
        }
        
        try {
            StringBuilder urlBuilder = new StringBuilder(url);
            
            // 检查是否已经包含查询参数
            boolean hasQuery = url.contains("?");
            // Separator rules: "/user" becomes "/user?page=2", "/user?id=1" becomes
            // "/user?id=1&page=2", and "/user?" or "/user?id=1&" gain no extra separator.
            if (!hasQuery) {
                urlBuilder.append("?");
            } else if (!url.endsWith("&") && !url.endsWith("?")) {
                urlBuilder.append("&");
            }
            
            // 添加参数
            boolean isFirst = true;
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (!isFirst) {
                    urlBuilder.append("&");
                }
                // A null value makes toString throw; the catch below then logs and returns the
                // original url with no parameters at all.
                urlBuilder.append(entry.getKey()).append("=").append(entry.getValue().toString());
                isFirst = false;
            }
            
            return urlBuilder.toString();
        } catch (Exception e) {
            Logger2.w(TAG, "Failed to build URL with params, e= " + e);
            return url;
        }
    }

    /**
     * 内部HTTP请求发送方法
     */
    private static ResponseMessage sendHttpRequestInternal(String method, String fullUrl, 
                                                         String body, ByteString byteParam, 
                                                         Map<String, String> headers) throws Exception {
        // Stamps the start time now, so logged durations cover only the internal send and wait.
        return sendHttpRequestInternal(method, fullUrl, body, byteParam, headers, System.currentTimeMillis());
    }

    /**
     * 内部HTTP异步请求发送方法
     * 立即返回requestId，不等待响应
     */
    private static String sendHttpRequestInternalAsync(String method, String fullUrl, 
                                                      String body, ByteString byteParam, 
                                                      Map<String, String> headers) throws Exception {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        
        // Keeps the caller's start time so the logged duration includes the time spent before this
        // call.
        return sendHttpRequestInternalAsync(method, fullUrl, body, byteParam, headers, startTime);
    }

    /**
     * 内部HTTP异步请求发送方法（带开始时间参数）
     */
    private static String sendHttpRequestInternalAsync(String method, String fullUrl, 
                                                      String body, ByteString byteParam, 
                                                      Map<String, String> headers,
                                                      long startTime) throws Exception {
        // 生成请求ID
        String requestId = UUID.randomUUID().toString();
        
        // 记录请求开始
        logRequestStart(requestId, method, fullUrl, startTime);
        
        // 应用全局拦截器
        applyInterceptors(method, fullUrl, body, headers);
        
        // 构建请求消息
        RequestMessage requestMessage = createRequestMessage(method, fullUrl, body, byteParam, headers, requestId);
        // The request is wrapped in an IMMessage with data type RequestMessage; that tag is what
        // handleHttpRequestSendFailed checks before treating a failed frame as an HTTP request.
        IMMessage imMessage = IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.RequestMessage)
                .setRequestMessage(requestMessage)
                .build();
        
        // 创建响应Future
        ResponseFuture responseFuture = new ResponseFuture();
        // Registered before sending so a response processed on another thread can find its future
        // even if it arrives before sendMsg returns; the cached RequestMessage gives response
        // interceptors the original method and path.
        pendingRequests.put(requestId, responseFuture);
        requestInfoCache.put(requestId, requestMessage);
        
        try {
            ImClientBootstrap.getInstance().getImClient().sendMsg(imMessage, false);
            
            // 立即返回requestId，不等待响应
            Logger2.i(TAG, String.format("🚀 异步请求已提交 [%s] %s %s - 提交耗时: %dms", 
                requestId, method, fullUrl, System.currentTimeMillis() - startTime));
            return requestId;
            
        } catch (Exception e) {
            // 发送失败，清理资源
            pendingRequests.remove(requestId);
            requestInfoCache.remove(requestId);
            
            // After a failed write the registered future is dropped, then the connection state
            // decides the outcome: connected means a real send error, thrown wrapped; disconnected
            // means the same future is parked in waitingRequests and the id is still returned.
            if (ImSdk.getInstance().isConnected()) {
                // TCP连接仍然正常，说明是其他原因导致的失败
                logRequestFailure(requestId, method, fullUrl, startTime, e);
                throw TcpHttpExceptionHandler.wrapException(
                    new FailHttpRequestException("Failed to send HTTP request", e), fullUrl);
            } else {
                // TCP连接已断开，将请求转移到等待队列
                Logger2.w(TAG, "请求发送失败且TCP连接已断开，将请求转移到等待队列: " + requestId);
                
                // The parked entry reuses this requestId and future, so getResponse on the
                // returned id finds it in waitingRequests and waits on the same object.
                PendingRequest pendingRequest = new PendingRequest(requestId, method, fullUrl, body, 
                                                                 byteParam, headers, responseFuture);
                waitingRequests.put(requestId, pendingRequest);
                
                // 启动超时任务
                startTimeoutTask(requestId, pendingRequest);
                
                Logger2.i(TAG, String.format("🔄 异步请求已转移到等待队列 [%s] %s %s", 
                    requestId, method, fullUrl));
                return requestId;
            }
        }
    }

    /**
     * 构建请求消息
     */
    private static RequestMessage createRequestMessage(String method, String fullUrl, String body,
                                                       ByteString byteParam, Map<String, String> headers,
                                                       String requestId) {
        // Null body, headers or bytes are left unset instead of being passed to the builder, so a
        // GET frame carries no body field.
        RequestMessage.RequestBuilder builder = RequestMessage.newBuilder()
                .setPath(fullUrl)
                .setMethod(method)
                .setRequestId(requestId);
        if (body != null) {
            builder.setBody(body);
        }
        if (headers != null) {
            builder.putAllHeaders(headers);
        }
        if (byteParam != null) {
            builder.setBytesBody(byteParam);
        }
        return builder.build();
    }

    /**
     * 内部HTTP请求发送方法（带开始时间参数）
     */
    private static ResponseMessage sendHttpRequestInternal(String method, String fullUrl, 
                                                         String body, ByteString byteParam, 
                                                         Map<String, String> headers, 
                                                         long startTime) throws Exception {
        // 生成请求ID
        String requestId = UUID.randomUUID().toString();
        
        // 记录请求开始
        logRequestStart(requestId, method, fullUrl, startTime);
        
        // 应用全局拦截器
        applyInterceptors(method, fullUrl, body, headers);
        
        // 构建请求消息
        RequestMessage requestMessage = createRequestMessage(method, fullUrl, body, byteParam, headers, requestId);
        IMMessage imMessage = IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.RequestMessage)
                .setRequestMessage(requestMessage)
                .build();
        
        // 创建响应Future
        ResponseFuture responseFuture = new ResponseFuture();
        // Same registration order as the async path: future and request info are stored before the
        // frame is written.
        pendingRequests.put(requestId, responseFuture);
        requestInfoCache.put(requestId, requestMessage);
        
        try {
            // Blocks this thread until processHttpResponse sets the future or DEFAULT_TIMEOUT
            // passes; a ConnectException from the network check is not caught below and
            // propagates, with the finally block removing both map entries.
            ImClientBootstrap.getInstance().getImClient().sendMsg(imMessage, false);
            
            // 等待异步响应
            ResponseMessage response = responseFuture.get(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);
            
            // 应用响应拦截器
            response = processResponseInterceptors(requestMessage, response);
            
            // 检查HTTP状态码
            if (response.getStatus() < 200 || response.getStatus() > 299) {
                // Any status outside 200–299 fails here; postSync and getSync narrow success
                // further to exactly 200.
                FailHttpCodeException codeException = new FailHttpCodeException(response.getStatus(), response.getBody());
                logRequestFailure(requestId, method, fullUrl, startTime, codeException);
                throw TcpHttpExceptionHandler.wrapException(codeException, fullUrl);
            }
            
            // 记录成功
            logRequestSuccess(requestId, method, fullUrl, startTime);
            
            return response;
            
        } catch (TimeoutException e) {
            // On timeout the outcome depends on the link: connected means the timeout is thrown,
            // disconnected means the same future is parked and waited on once more, so a caller
            // can block for up to two timeouts (15 s + 15 s = 30 s with defaults).
            Logger2.w(TAG, "HTTP请求超时: " + requestId + ", URL: " + fullUrl + ", 超时时间: " + DEFAULT_TIMEOUT + "ms");
            
            // 记录详细的超时信息
            logRequestFailure(requestId, method, fullUrl, startTime, e);
            
            // 清理资源
            pendingRequests.remove(requestId);
            
            // pending请求过多时清理部分旧请求
            if (pendingRequests.size() > 5) {
                // More than five futures still pending after a timeout triggers an emergency sweep
                // of at most three entries older than ten seconds.
                Logger2.w(TAG, "检测到pending请求过多(" + pendingRequests.size() + ")，可能存在响应消息处理问题，强制清理部分请求");
                cleanupOldPendingRequests();
            }
            
            if (ImSdk.getInstance().isConnected()) {
                // TCP连接正常但请求超时，直接抛出超时异常
                logRequestFailure(requestId, method, fullUrl, startTime, e);
                throw TcpHttpExceptionHandler.wrapException(
                    new FailHttpRequestException("Request timeout after " + DEFAULT_TIMEOUT + "ms", e), fullUrl);
            } else {
                // TCP连接已断开，将请求转移到等待队列
                Logger2.w(TAG, "请求超时且TCP连接已断开，将请求转移到等待队列: " + requestId);
                
                // The parked entry keeps this requestId and future, so a resend by the
                // connection-check thread, or the 408 from the timeout task, finishes the wait
                // below.
                PendingRequest pendingRequest = new PendingRequest(requestId, method, fullUrl, body, 
                                                                 byteParam, headers, responseFuture);
                waitingRequests.put(requestId, pendingRequest);
                
                // 启动超时任务
                startTimeoutTask(requestId, pendingRequest);
                
                // 等待连接恢复后的响应
                try {
                    // Whatever is set here, a resend result or a 408 from the timeout task, is
                    // returned without the 2xx check applied on the direct path.
                    ResponseMessage response = responseFuture.get(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);
                    logRequestSuccess(requestId, method, fullUrl, startTime);
                    return response;
                } catch (TimeoutException waitTimeout) {
                    // The timeout task started above sleeps the same duration, so either it or
                    // this catch can remove the entry first; removing an absent key has no effect.
                    waitingRequests.remove(requestId);
                    Logger2.e(TAG, "请求在等待队列中超时: " + requestId);
                    logRequestFailure(requestId, method, fullUrl, startTime, waitTimeout);
                    throw TcpHttpExceptionHandler.wrapException(
                        new FailHttpRequestException("Request timeout while waiting for TCP connection", waitTimeout), fullUrl);
                }
            }
        } finally {
            // 清理资源
            if (pendingRequests.containsKey(requestId)) {
                pendingRequests.remove(requestId);
                Logger2.d(TAG, "清理超时请求资源: " + requestId);
            }
            requestInfoCache.remove(requestId);
        }
    }

    /**
     * 带重试机制的HTTP请求发送方法
     */
    private static ResponseMessage sendHttpRequestWithRetry(String method, String fullUrl, 
                                                          String body, ByteString byteParam, 
                                                          Map<String, String> headers) throws Exception {
        // Worked example with defaults: up to 3 attempts of sendHttpRequest, each failure followed
        // by a 1000 ms sleep; an interrupt during the sleep ends the retries and restores the
        // thread's interrupt flag.
        Exception lastException = null;
        
        for (int i = 0; i < DEFAULT_RETRY_COUNT; i++) {
            try {
                return sendHttpRequest(method, fullUrl, body, byteParam, headers);
            } catch (Exception e) {
                lastException = e;
                Logger2.w(TAG, String.format("HTTP request failed, url is %s, attempt %d/%d: %s", 
                        fullUrl, i + 1, DEFAULT_RETRY_COUNT, e.getMessage()));
                
                // 失败后等待一段时间
                if (i < DEFAULT_RETRY_COUNT) {
                    try {
                        Thread.sleep(DEFAULT_RETRY_DELAY);
                    } catch (InterruptedException ie) {
                        Thread.currentThread().interrupt();
                        throw TcpHttpExceptionHandler.wrapException(
                            new FailHttpRequestException("Request interrupted", ie), fullUrl);
                    }
                }
            }
        }
        
        // Set whenever at least one attempt failed, so the final throw below is reached only when
        // the count is zero or less and the loop never ran.
        if (lastException != null) {
            throw TcpHttpExceptionHandler.wrapException(lastException, fullUrl);
        }
        throw TcpHttpExceptionHandler.wrapException(
                new FailHttpRequestException("HTTP request failed after " + DEFAULT_RETRY_COUNT + " attempts", (Exception) null), fullUrl);
    }

    /**
     * 解析泛型类型
     */
    private static Type getCallbackResponseType(Callback<?> callback) {
        // A null callback yields Void.class, which the async callers still pass into
        // parseResponse.
        if (callback == null) {
            return Void.class;
        }
        // 解析匿名类或接口实现类的泛型
        Type[] genericInterfaces = callback.getClass().getGenericInterfaces();
        // Uses the first implemented interface; the cast to ParameterizedType throws
        // ClassCastException when that interface is raw, and in the async callers this surfaces
        // through onFailure.
        if (genericInterfaces.length > 0) {
            ParameterizedType parameterizedType = (ParameterizedType) genericInterfaces[0];
            return parameterizedType.getActualTypeArguments()[0]; // T 的实际类型
        }
        // 如果是继承类，尝试从父类泛型获取
        Type superType = callback.getClass().getGenericSuperclass();
        // Fallback for classes that implement no interface directly, such as subclasses of a
        // generic base class; its first type argument is used.
        if (superType instanceof ParameterizedType) {
            ParameterizedType parameterizedSuperType = (ParameterizedType) superType;
            Type[] actualTypeArguments = parameterizedSuperType.getActualTypeArguments();
            if (actualTypeArguments.length > 0) {
                return actualTypeArguments[0];
            }
        }
        // 默认返回 Void 类型
        return Void.class;
    }

    /**
     * 解析响应数据
     */
    private static <T> T parseResponse(ResponseMessage resp, Type responseType, boolean parseHttpData) throws Exception {
        // A null response or null body gives null without reading the extension map.
        if (resp == null || resp.getBody() == null) {
            return null;
        }
        String date = null;
        // The extension is a JSON object of strings; a non-empty "date" entry is stored through
        // TimeUtil before the body is parsed, so it is saved even when parsing later fails.
        String extension = resp.getExtension();
        // 扩展信息是一个Map
        if (!TextUtils.isEmpty(extension)) {
            Map<String, String> extraData = gson.fromJson(extension, new TypeToken<Map<String, String>>() {}.getType());
            date = extraData.get("date");
            if (!TextUtils.isEmpty(date)) {
                TimeUtil.saveServerDate(Utils.getApp().getApplicationContext(), date);
            }
        }
        String body = resp.getBody();

        // A String target returns the raw body and skips envelope handling even when parseHttpData
        // is true.
        if (String.class.equals(responseType)) {
            return (T) body;
        }
        // Without envelope parsing the whole body is converted to the target type.
        if (!parseHttpData) {
            T t = gson.fromJson(body, responseType);
            setResponseDateIfHttpData(t, date);
            return t;
        }
        // 解析标准响应格式
        JsonObject jsonObject = gson.fromJson(body, JsonObject.class);
        // Envelope form is {"code":..., "data":..., "message":...}; a body without "code" makes
        // this line throw, which callers report as a parse failure.
        int code = jsonObject.get("code").getAsInt();
        // 10000 is the success code: data JSON null gives null, a missing data field parses the
        // literal true into the target type, so a Boolean target receives TRUE.
        if (code == 10000) {
            T t;
            if (jsonObject.has("data")) {
                JsonElement dataElement = jsonObject.get("data");
                if (dataElement.isJsonNull()) {
                    t = null;
                } else {
                    t = gson.fromJson(dataElement, responseType);
                }
            } else {
                t = gson.fromJson("true", responseType);
            }
            setResponseDateIfHttpData(t, date);
            return t;
        } else {
            // Any other code becomes FailHttpCodeException with the server's message; for example
            // {"code":20001,"message":"x"} throws code 20001 with message x, wrapped with
            // "unknown" here and re-wrapped with the real url by the callers.
            String message = jsonObject.get("message").getAsString();
            Exception wrappedException = TcpHttpExceptionHandler.wrapException(
                new FailHttpCodeException(code, message), "unknown");
            throw wrappedException;
        }
    }

    /**
     * 如果结果是HttpData，则通过反射设置responseDate
     */
    private static <T> void setResponseDateIfHttpData(T data, String date) {
        // Skips the reflective lookup when there is no result or no date from the extension map.
        if (data == null || TextUtils.isEmpty(date)) {
            return;
        }
        try {
            Class<?> clazz = data.getClass();
            String simpleName = clazz.getSimpleName();
            String packageName = clazz.getPackage().getName();
            // The class is matched by simple name and one of the two listed packages, then
            // setResponseDate is invoked reflectively; any reflection failure is logged and the
            // parsed result is returned unchanged.
            if ("HttpData".equals(simpleName)
                    && (packageName.equals("com.garmelio.imsdk.http") || packageName.equals("com.garmelio.base.http"))) {
                clazz.getMethod("setResponseDate", String.class).invoke(data, date);
                Logger2.d(TAG, "成功设置HttpData的responseDate: " + date + " (package: " + packageName + ")");
            }
        } catch (Exception e) {
            Logger2.w(TAG, "设置responseDate失败: " + e.getMessage());
        }
    }

    /**
     * 获取响应
     */
    public static ResponseMessage getResponse(String requestId) throws Exception {
        // Waits up to the current DEFAULT_TIMEOUT, read at call time, so setTimeout affects
        // requests already in flight that have not yet started waiting.
        return getResponse(requestId, DEFAULT_TIMEOUT);
    }

    /**
     * Looks in waitingRequests first, then pendingRequests; an id in neither map, for example one
     * already consumed or swept by cleanup, fails with IllegalArgumentException wrapped with
     * "unknown".
     */
    public static ResponseMessage getResponse(String requestId, long timeout) throws Exception {
        if (requestId == null) {
            throw TcpHttpExceptionHandler.wrapException(
                new IllegalArgumentException("Request ID cannot be null"), "unknown");
        }
        
        // 首先检查是否在等待队列中
        PendingRequest pendingRequest = waitingRequests.get(requestId);
        // A successful wait on a parked request leaves its map entry alone; processWaitingRequests
        // or the timeout task removes it.
        if (pendingRequest != null) {
            // 请求在等待队列中，等待连接恢复后会处理
            try {
                return pendingRequest.future.get(timeout, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                // 超时后从等待队列中移除
                waitingRequests.remove(requestId);
                requestInfoCache.remove(requestId);
                throw TcpHttpExceptionHandler.wrapException(
                    new FailHttpRequestException("Request timeout while waiting for response", e), "unknown");
            }
        } else {
            // 请求在正常处理队列中
            ResponseFuture responseFuture = pendingRequests.get(requestId);
            // Reached when the response was already read, the request was cancelled, or the
            // cleanup sweep removed it before this call.
            if (responseFuture == null) {
                throw TcpHttpExceptionHandler.wrapException(
                    new IllegalArgumentException("Request ID not found: " + requestId), "unknown");
            }
            
            try {
                ResponseMessage response = responseFuture.get(timeout, TimeUnit.MILLISECONDS);
                // The entry is removed here on success; together with the timeout branch this is
                // where an async request's future leaves pendingRequests.
                pendingRequests.remove(requestId);
                return response;
            } catch (TimeoutException e) {
                // 超时后清理资源
                pendingRequests.remove(requestId);
                requestInfoCache.remove(requestId);
                throw TcpHttpExceptionHandler.wrapException(
                    new FailHttpRequestException("Request timeout while waiting for response", e), "unknown");
            }
        }
    }

    /**
     * 处理HTTP响应
     */
    public static void handleHttpResponse(final ResponseMessage response) {
        // Returns as soon as the task is queued, so the thread that delivers responses is not held
        // up by interceptors or waiter wakeups; once responseProcessorExecutor is shut down, the
        // executor rejects the submit and the exception reaches the caller of this method.
        Logger2.i(TAG, "🎯 TcpHttpClient.handleHttpResponse - RequestId: " + response.getRequestId() + 
               ", Status: " + response.getStatus());
        
        // 在单独的线程中处理响应，避免阻塞调用线程
        responseProcessorExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Exceptions from processing are logged and swallowed, so one bad response
                    // does not stop the pool thread.
                    processHttpResponse(response);
                } catch (Exception e) {
                    Logger2.e(TAG, "处理HTTP响应异常: " + e);
                }
            }
        });
    }

    /**
     * 实际处理HTTP响应的方法
     */
    private static void processHttpResponse(ResponseMessage response) {
        String requestId = response.getRequestId();
        
        // Responses whose id is not registered, because it already timed out, was cancelled or was
        // parked after a disconnect, are only logged and dropped.
        ResponseFuture responseFuture = pendingRequests.get(requestId);
        if (responseFuture != null) {
            Logger2.i(TAG, "🎯 找到对应的ResponseFuture，设置响应结果");
            
            ResponseMessage finalResponse = response;
            // An interceptor failure falls back to the unmodified server response, so the waiter
            // still receives an answer.
            try {
                // 应用响应拦截器
                finalResponse = applyResponseInterceptorsIfNeeded(response, requestId);
            } catch (Exception e) {
                Logger2.e(TAG, "应用响应拦截器失败: " + requestId + ", e= " + e);
                finalResponse = response;
            }
            
            // 设置响应结果
            // The entry stays until its waiter reads it in getResponse, the sync sender's cleanup
            // or the cleanup pass removes it.
            responseFuture.setResponse(finalResponse);
            Logger2.i(TAG, "🎯 HTTP响应处理完成，剩余pending请求: " + pendingRequests.size());
            
        } else {
            // Lists every pending id in the error log to help match stray responses against
            // outstanding requests.
            Logger2.e(TAG, "🚨 未找到对应的ResponseFuture！RequestId: " + requestId + ", 当前pending请求数量: " + pendingRequests.size());
            // 打印当前所有pending请求的ID用于调试
            if (!pendingRequests.isEmpty()) {
                StringBuilder pendingIds = new StringBuilder("当前pending请求列表: ");
                for (String pendingId : pendingRequests.keySet()) {
                    pendingIds.append(pendingId).append(", ");
                }
                Logger2.e(TAG, pendingIds.toString());
            }
        }
    }

    /**
     * 使用缓存的原始请求信息对服务器响应应用拦截器
     */
    private static ResponseMessage applyResponseInterceptorsIfNeeded(ResponseMessage response, String requestId) {
        // With no interceptors the cached request is simply dropped; it is only needed as
        // interceptor input.
        if (responseInterceptors.isEmpty()) {
            requestInfoCache.remove(requestId);
            return response;
        }
        // The cache entry is consumed here, so an id's original request is given to the
        // interceptors at most once through this path.
        RequestMessage requestMessage = requestInfoCache.get(requestId);
        if (requestMessage != null) {
            Logger2.d(TAG, "对服务器响应应用拦截器: " + requestId + " "
                    + requestMessage.getMethod() + " " + requestMessage.getPath());
            ResponseMessage result = processResponseInterceptors(requestMessage, response);
            requestInfoCache.remove(requestId);
            return result;
        }
        Logger2.w(TAG, "未找到原始请求信息，使用简化请求信息应用拦截器: " + requestId);
        // Without a cached request, interceptors still run but receive a placeholder with method
        // and path "UNKNOWN".
        RequestMessage simplifiedRequest = RequestMessage.newBuilder()
                .setRequestId(requestId)
                .setMethod("UNKNOWN")
                .setPath("UNKNOWN")
                .build();
        return processResponseInterceptors(simplifiedRequest, response);
    }

    //========== 拦截器实现 ==========

    /**
     * 应用请求拦截器
     */
    private static void applyInterceptors(String method, String url, String body, Map<String, String> headers) {
        // Interceptors receive the live header map that createRequestMessage uses afterwards, so
        // header changes reach the frame, while url, method and body are immutable Strings and
        // cannot be replaced from here.
        for (TcpHttpInterceptor interceptor : requestInterceptors.values()) {
            try {
                // A throwing interceptor is logged and skipped; the rest still run and the request
                // is still sent.
                interceptor.onRequest(method, url, body, headers);
            } catch (Exception e) {
                Logger2.w(TAG, "Interceptor failed: " + e.getMessage());
            }
        }
    }

    /**
     * 应用响应拦截器（通过调用链模式）
     */
    private static ResponseMessage processResponseInterceptors(RequestMessage requestMessage, ResponseMessage response) {
        // Skips building a chain when nothing is registered and returns the same response object.
        if (responseInterceptors.isEmpty()) {
            return response;
        }
        
        // The chain is positioned at the first interceptor and proceed drives it with the current
        // response as input.
        TcpResponseChain chain = new TcpResponseChain(0, requestMessage, response, responseInterceptors);
        ResponseMessage result = chain.proceed(response);
        return result;
    }

    //========== 统计信息 ==========

    /**
     * 获取连接统计信息
     */
    public static String getConnectionStats() {
        // Produces a human-readable snapshot of map sizes, pool counters and thread liveness;
        // values are read one by one, so they may not be mutually consistent under load.
        StringBuilder sb = new StringBuilder();
        sb.append("=== TCP请求统计信息 ===\n");
        sb.append("待处理请求数量: ").append(pendingRequests.size()).append("\n");
        sb.append("等待连接请求数量: ").append(waitingRequests.size()).append("\n");
        sb.append("请求信息缓存数量: ").append(requestInfoCache.size()).append("\n");
        sb.append("TCP连接状态: ").append(ImSdk.getInstance().isConnected() ? "已连接" : "未连接").append("\n");
        
        // 线程池状态统计
        if (executorService instanceof ThreadPoolExecutor) {
            ThreadPoolExecutor tpe = (ThreadPoolExecutor) executorService;
            sb.append("工作线程池状态:\n");
            sb.append("  - 活跃线程: ").append(tpe.getActiveCount()).append("\n");
            sb.append("  - 核心线程: ").append(tpe.getCorePoolSize()).append("\n");
            sb.append("  - 最大线程: ").append(tpe.getMaximumPoolSize()).append("\n");
            sb.append("  - 当前线程: ").append(tpe.getPoolSize()).append("\n");
            sb.append("  - 队列大小: ").append(tpe.getQueue().size()).append("\n");
            // The queue is bounded at 200, so size plus remaining capacity equals 200.
            sb.append("  - 队列剩余容量: ").append(tpe.getQueue().remainingCapacity()).append("\n");
            sb.append("  - 已完成任务: ").append(tpe.getCompletedTaskCount()).append("\n");
            sb.append("  - 总任务数: ").append(tpe.getTaskCount()).append("\n");
        }
        
        // Executors.newFixedThreadPool returns a ThreadPoolExecutor, so this branch runs while the
        // pool exists.
        if (responseProcessorExecutor instanceof ThreadPoolExecutor) {
            ThreadPoolExecutor tpe = (ThreadPoolExecutor) responseProcessorExecutor;
            sb.append("响应处理线程池 - 活跃: ").append(tpe.getActiveCount())
              .append(", 核心: ").append(tpe.getCorePoolSize())
              .append(", 最大: ").append(tpe.getMaximumPoolSize())
              .append(", 队列: ").append(tpe.getQueue().size()).append("\n");
        }
        
        // The backup executor is created lazily by getBackupExecutor, so "not created" means no
        // task has needed it since start or the last reinitialization.
        if (backupExecutor != null) {
            if (backupExecutor instanceof ThreadPoolExecutor) {
                ThreadPoolExecutor tpe = (ThreadPoolExecutor) backupExecutor;
                sb.append("备用执行器 - 活跃: ").append(tpe.getActiveCount())
                  .append(", 队列: ").append(tpe.getQueue().size())
                  .append(", 已完成: ").append(tpe.getCompletedTaskCount()).append("\n");
            } else {
                sb.append("备用执行器: 已创建\n");
            }
        } else {
            sb.append("备用执行器: 未创建\n");
        }
        
        // 线程状态
        sb.append("线程状态:\n");
        // A stopped connection-check thread is expected between sends; the next send starts it
        // again.
        sb.append("  - 连接检查线程: ").append((connectionCheckThread != null && connectionCheckThread.isAlive()) ? "运行中" : "已停止").append("\n");
        sb.append("  - 请求清理线程: ").append((requestCleanupThread != null && requestCleanupThread.isAlive()) ? "运行中" : "已停止").append("\n");
        
        return sb.toString();
    }

    /**
     * 启动连接检查线程
     */
    private static void startConnectionCheckThread() {
        // Idempotent while a thread is alive, so every send can call it without spawning
        // duplicates.
        if (connectionCheckThread != null && connectionCheckThread.isAlive()) {
            return; // 线程已经在运行
        }
        
        // The flag is reset before the new thread starts, so a stop requested earlier does not end
        // it immediately.
        shouldStopConnectionCheck = false;
        connectionCheckThread = new Thread(() -> {
            while (!shouldStopConnectionCheck) {
                try {
                    // The waiting queue is drained only while connected; while disconnected the
                    // loop just sleeps one second and checks again.
                    if (ImSdk.getInstance().isConnected()) {
                        // TCP连接已建立，处理等待队列中的请求
                        processWaitingRequests();
                    }
                    
                    // processWaitingRequests may have blocked for several timeouts before this
                    // sleep, so the real interval between passes can be much longer than one
                    // second.
                    Thread.sleep(CONNECTION_CHECK_INTERVAL);
                } catch (InterruptedException e) {
                    // An interrupt from stopConnectionCheckThread ends the loop; the flag is
                    // restored for anything inspecting the thread afterwards.
                    Thread.currentThread().interrupt();
                    break;
                } catch (Exception e) {
                    // Other failures are logged and the loop keeps running, so one failing pass
                    // does not stop resends.
                    Logger2.e(TAG, "Connection check thread error, e= " + e);
                }
            }
        }, "TcpHttpClient-ConnectionCheck");
        
        connectionCheckThread.setDaemon(true);
        connectionCheckThread.start();
    }

    /**
     * 停止连接检查线程
     */
    private static void stopConnectionCheckThread() {
        // Sets the flag first, then interrupts, so a thread that wakes for any reason sees the
        // stop request.
        shouldStopConnectionCheck = true;
        if (connectionCheckThread != null) {
            connectionCheckThread.interrupt();
            // Clearing the reference lets the next startConnectionCheckThread create a fresh
            // thread without waiting for this one to die.
            connectionCheckThread = null;
        }
    }

    /**
     * 启动请求清理线程
     */
    public static void startRequestCleanupThread() {
        // Idempotent while alive; called on every send and by reinitializeExecutorService.
        if (requestCleanupThread != null && requestCleanupThread.isAlive()) {
            return; // 线程已经在运行
        }
        
        shouldStopRequestCleanup = false;
        requestCleanupThread = new Thread(() -> {
            Logger2.i(TAG, "请求清理线程启动");
            
            while (!shouldStopRequestCleanup) {
                try {
                    // Sleeps before sweeping, so the first sweep happens 30 seconds after start,
                    // and an interrupt during the sleep ends the thread without a final sweep.
                    Thread.sleep(REQUEST_CLEANUP_INTERVAL);
                    cleanupTimeoutRequests();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    Logger2.i(TAG, "请求清理线程被中断");
                    break;
                }
            }
            
            Logger2.i(TAG, "请求清理线程停止");
        }, "TcpHttpClient-RequestCleanup");
        
        requestCleanupThread.setDaemon(true);
        requestCleanupThread.start();
        Logger2.d(TAG, "请求清理线程已启动，状态: " + requestCleanupThread.isAlive());
    }

    /**
     * 停止请求清理线程
     */
    public static void stopRequestCleanupThread() {
        // Keeps the thread reference; startRequestCleanupThread creates a new thread once this one
        // is no longer alive.
        shouldStopRequestCleanup = true;
        if (requestCleanupThread != null) {
            requestCleanupThread.interrupt();
        }
    }

    /**
     * 清理超时请求
     */
    private static void cleanupTimeoutRequests() {
        // One timestamp is used for the whole sweep, so entries are judged against the same moment
        // in both maps.
        long currentTime = System.currentTimeMillis();
        int cleanedCount = 0;
        
        // 清理正常处理队列中的超时请求
        Iterator<Map.Entry<String, ResponseFuture>> iterator = pendingRequests.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ResponseFuture> entry = iterator.next();
            ResponseFuture future = entry.getValue();
            
            // 检查是否超时 - 使用更长的超时时间，避免误杀正常请求
            long timeoutThreshold = DEFAULT_TIMEOUT * 2; // 使用2倍超时时间
            // With the 15 s default, a pending future older than 30 s gets a 408 response; its
            // waiter wakes with that response instead of a TimeoutException.
            if (future.getCreateTime() + timeoutThreshold < currentTime) {
                Logger2.w(TAG, "清理超时的pending请求: " + entry.getKey());
                
                ResponseMessage timeoutResponse = ResponseMessage.newBuilder()
                    .setRequestId(entry.getKey())
                    .setStatus(408) // Request Timeout
                    .setBody("Request cleanup timeout")
                    .build();
                
                try {
                    future.setResponse(timeoutResponse);
                } catch (Exception e) {
                    Logger2.w(TAG, "设置超时响应失败: " + entry.getKey() + ", e= " + e);
                }
                
                // ConcurrentHashMap iterators support remove and tolerate concurrent changes, so
                // responses arriving during the sweep do not break the loop.
                iterator.remove();
                requestInfoCache.remove(entry.getKey());
                cleanedCount++;
            }
        }
        
        // 清理等待队列中的超时请求
        Iterator<Map.Entry<String, PendingRequest>> waitingIterator = waitingRequests.entrySet().iterator();
        while (waitingIterator.hasNext()) {
            Map.Entry<String, PendingRequest> entry = waitingIterator.next();
            PendingRequest pendingRequest = entry.getValue();
            
            // 检查是否超时 - 等待队列允许更长的超时时间
            long timeoutThreshold = DEFAULT_TIMEOUT * 3; // 使用3倍超时时间
            // With the 15 s default, a parked request older than 45 s, counted from its future's
            // creation, receives a 408 and is removed.
            if (pendingRequest.future.getCreateTime() + timeoutThreshold < currentTime) {
                Logger2.w(TAG, "清理超时的waiting请求: " + entry.getKey());
                
                ResponseMessage timeoutResponse = ResponseMessage.newBuilder()
                    .setRequestId(entry.getKey())
                    .setStatus(408) // Request Timeout
                    .setBody("Waiting request cleanup timeout")
                    .build();
                
                try {
                    pendingRequest.future.setResponse(timeoutResponse);
                } catch (Exception e) {
                    Logger2.w(TAG, "设置等待请求超时响应失败: " + entry.getKey() + ", e= " + e);
                }
                
                waitingIterator.remove();
                cleanedCount++;
            }
        }
        
        if (cleanedCount > 0) {
            Logger2.i(TAG, "请求清理完成，清理了 " + cleanedCount + " 个超时请求。" +
                    "剩余pending: " + pendingRequests.size() + ", 剩余waiting: " + waitingRequests.size());
        }
    }

    //========== 等待队列相关方法 ==========

    /**
     * 发送HTTP请求（当TCP连接未建立时）
     */
    private static ResponseMessage sendHttpRequestWhenDisconnected(String method, String fullUrl, 
                                                                  String body, ByteString byteParam, 
                                                                  Map<String, String> headers) throws Exception {
        // Parks the request without writing anything and blocks this thread until the checker
        // resends it, the timeout task answers, or this wait expires.
        String requestId = UUID.randomUUID().toString();
        ResponseFuture responseFuture = new ResponseFuture();
        
        PendingRequest pendingRequest = new PendingRequest(requestId, method, fullUrl, body, 
                                                         byteParam, headers, responseFuture);
        // Parked before the timeout task starts, so the task finds the entry when it wakes.
        waitingRequests.put(requestId, pendingRequest);
        
        Logger2.i(TAG, "请求已加入等待队列，等待TCP连接建立: " + requestId);
        
        // 设置超时
        startTimeoutTask(requestId, pendingRequest);
        
        // 等待连接建立
        try {
            // The timeout task sleeps the same DEFAULT_TIMEOUT on another thread, so the caller
            // receives either a TimeoutException from here or a 408 ResponseMessage from that
            // task, whichever finishes first.
            return responseFuture.get(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            waitingRequests.remove(requestId);
            throw TcpHttpExceptionHandler.wrapException(
                new FailHttpRequestException("Request timeout while waiting for TCP connection", e), fullUrl);
        }
    }

    /**
     * 发送HTTP请求（当TCP连接未建立时）- 异步版本
     */
    private static String sendHttpRequestWhenDisconnectedAsync(String method, String fullUrl, 
                                                              String body, ByteString byteParam, 
                                                              Map<String, String> headers) {
        // Non-blocking counterpart: the id is returned at once and getResponse later waits on it
        // through waitingRequests.
        String requestId = UUID.randomUUID().toString();
        ResponseFuture responseFuture = new ResponseFuture();
        
        PendingRequest pendingRequest = new PendingRequest(requestId, method, fullUrl, body, 
                                                         byteParam, headers, responseFuture);
        waitingRequests.put(requestId, pendingRequest);
        
        Logger2.i(TAG, "请求已加入等待队列，等待TCP连接建立: " + requestId);
        
        // 设置超时
        startTimeoutTask(requestId, pendingRequest);
        
        // No frame exists yet for this id; requestInfoCache is filled only when the checker
        // resends under a new id.
        return requestId;
    }

    /**
     * 启动超时任务
     */
    private static void startTimeoutTask(String requestId, PendingRequest pendingRequest) {
        // Each parked request occupies one worker of executorService for the full timeout, so many
        // parked requests reduce the workers left for new postAsync or getAsync tasks.
        executorService.submit(() -> {
            try {
                // The delay is counted from when a worker picks up this task, not from the
                // request's creation, so a busy pool lengthens the effective timeout.
                Thread.sleep(DEFAULT_TIMEOUT);
                
                // 检查请求是否还在等待队列中
                if (waitingRequests.containsKey(requestId)) {
                    Logger2.w(TAG, "HTTP请求等待超时，连接仍未恢复: " + requestId);
                    
                    waitingRequests.remove(requestId);
                    
                    // Status 408 is HttpURLConnection.HTTP_CLIENT_TIMEOUT; async callers report it
                    // as "Unexpected code 408".
                    ResponseMessage timeoutResponse = ResponseMessage.newBuilder()
                            .setRequestId(requestId)
                            .setStatus(HttpURLConnection.HTTP_CLIENT_TIMEOUT)
                            .setBody("Request timeout while waiting for TCP connection")
                            .build();
                    
                    pendingRequest.future.setResponse(timeoutResponse);
                }
                
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                Logger2.w(TAG, "超时任务被中断: " + requestId);
            }
        });
    }

    /**
     * 处理等待队列中的请求
     */
    private static void processWaitingRequests() {
        // Copies the values first, because resends, timeout tasks and cancellations change
        // waitingRequests while this loop runs.
        if (waitingRequests.isEmpty()) {
            return;
        }
        
        Logger2.i(TAG, "处理等待中的请求，数量: " + waitingRequests.size());
        
        List<PendingRequest> requestsToProcess = new ArrayList<>(waitingRequests.values());
        
        for (PendingRequest pendingRequest : requestsToProcess) {
            try {
                // The resend gets a fresh request id and future; the parked entry keeps its
                // original id, under which the caller is waiting.
                String resendId = sendHttpRequestInternalAsync(
                    pendingRequest.method,
                    pendingRequest.url,
                    pendingRequest.body,
                    pendingRequest.byteBody,
                    pendingRequest.headers
                );
                ResponseMessage response;
                try {
                    // Blocks the connection-check thread for up to DEFAULT_TIMEOUT per request, so
                    // parked requests are resent one after another rather than in parallel.
                    response = getResponse(resendId);
                } catch (Exception waitFailure) {
                    // A failed wait after a successful resend is turned into a 408 under the
                    // original id instead of leaving the request parked.
                    response = ResponseMessage.newBuilder()
                        .setRequestId(pendingRequest.requestId)
                        .setStatus(HttpURLConnection.HTTP_CLIENT_TIMEOUT)
                        .setBody("Request timeout after resend")
                        .build();
                }
                
                // Copies the resend result into the caller's original future, then removes the
                // parked entry so the timeout task and the cleanup sweep skip it.
                pendingRequest.future.setResponse(response);
                waitingRequests.remove(pendingRequest.requestId);
                
                Logger2.i(TAG, "等待中的请求处理成功: " + pendingRequest.requestId);
                
            } catch (Exception e) {
                Logger2.e(TAG, "处理等待中的请求失败: " + pendingRequest.requestId + ", e= " + e);
                // 不从等待队列中移除，等待下次重试
            }
        }
    }

    /**
     * 取消所有等待中的请求
     */
    public static void cancelAllWaitingRequests() {
        // Finishes parked requests with status 444 so their waiters wake with a response instead
        // of running until their timeout.
        Logger2.i(TAG, "取消所有等待中的请求，数量: " + waitingRequests.size());
        
        // Iterates the live map; ConcurrentHashMap iteration tolerates entries added or removed
        // during the loop.
        for (PendingRequest pendingRequest : waitingRequests.values()) {
            try {
                ResponseMessage errorResponse = ResponseMessage.newBuilder()
                    .setRequestId(pendingRequest.requestId)
                    .setStatus(444)
                    .setBody("TCP connection disconnected")
                    .build();
                
                pendingRequest.future.setResponse(errorResponse);
                // 清理请求信息缓存
                requestInfoCache.remove(pendingRequest.requestId);
            } catch (Exception e) {
                Logger2.e(TAG, "取消等待中的请求失败: " + pendingRequest.requestId + ", e= " + e);
            }
        }
        
        // The map is emptied after every visited future has been completed.
        waitingRequests.clear();
    }

    //========== 原有方法的重载和改进 ==========

    /**
     * 带自定义响应类型的 POST 异步请求
     */
    public static <T> void postAsync(RequestParams params, Callback<T> callback, boolean parseHttpData, Type responseType) {
        // No lifecycle binding; the caller supplies the parse mode and optionally an explicit
        // result type.
        postAsync(params, callback, parseHttpData, responseType, null);
    }

    /**
     * 标准 POST 异步请求
     */
    public static <T> void postAsync(RequestParams params, Callback<T> callback) {
        // Default POST: envelope parsing on, result type taken from the callback's generic
        // parameter, no lifecycle binding.
        postAsync(params, callback, true, null, null);
    }

    /**
     * 带自定义响应类型和 Lifecycle 的 GET 异步请求
     */
    public static <T> void getAsync(RequestParams params, Callback<T> callback, boolean parseHttpData, Type responseType, LifecycleOwner lifecycleOwner) {
        // Same flow as the lifecycle postAsync, except params are encoded into the query string
        // and no text body is sent.
        if (ImClientBootstrap.getInstance().getImClient() == null) {
            if (callback != null) {
                callback.onFailure(TcpHttpExceptionHandler.wrapException(
                    new IllegalArgumentException("使用前先进行长链接"), 
                    params.getPath()));
            }
            return;
        }
        
        // Logged before encoding, so the log shows the base path and the params separately.
        String finalUrl = getFullUrl(params.getPath());
        Logger2.i(TAG, String.format("request url: %s\nrequest params: %s", finalUrl, prettyGson.toJson(params.getParams())));
        
        // 构建URL参数
        String finalFullUrl = buildUrlWithParams(finalUrl, params.getParams());
        // Bytes are still forwarded on a GET when the params object carries them.
        ByteString byteParam = params.getByteParam() != null ? params.getByteParam() : null;
        Map<String, String> headers = mergeHeaders(params.getHeaders());
        
        // 回收RequestParams对象
        params.recycle();

        // 异步执行请求（GET请求没有body）
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null body leaves the frame's body field unset in createRequestMessage.
                    String requestId = sendHttpRequestAsync("GET", finalFullUrl, null, byteParam, headers);
                    
                    // 如果提供了Lifecycle，进行绑定
                    if (lifecycleOwner != null) {
                        bindToLifecycle(requestId, lifecycleOwner, () -> {
                            Logger2.d(TAG, "请求已因生命周期销毁而取消: " + requestId);
                        });
                    }
                    
                    // 等待异步响应
                    ResponseMessage response = getResponse(requestId);
                    
                    // Same exact-200 rule as postAsync; any other status, including the cleanup
                    // 408 and cancel 499, reaches onFailure.
                    if (200 != response.getStatus()) {
                        Exception e = TcpHttpExceptionHandler.wrapException(
                            new FailHttpRequestException("Unexpected code " + response.getStatus(), response), 
                            finalFullUrl);
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                        return;
                    }
                    
                    try {
                        T result;
                        if (responseType == null) {
                            Type callbackType = getCallbackResponseType(callback);
                            result = parseResponse(response, callbackType, parseHttpData);
                        } else {
                            result = parseResponse(response, responseType, parseHttpData);
                        }
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    } catch (Exception e) {
                        Exception wrappedException = TcpHttpExceptionHandler.wrapException(e, finalFullUrl);
                        if (callback != null) {
                            callback.onFailure(wrappedException);
                        }
                    }
                } catch (Exception e) {
                    Logger2.e(TAG, "Async GET request failed, e= " + e);
                    Exception wrappedException = TcpHttpExceptionHandler.wrapException(e, finalFullUrl);
                    if (callback != null) {
                        callback.onFailure(wrappedException);
                    }
                }
            }
        });
    }

    /**
     * Default GET: envelope parsing on and result type taken from the callback.
     */
    public static <T> void getAsync(RequestParams params, Callback<T> callback) {
        getAsync(params, callback, true, null);
    }

    public static <T> void getAsync(RequestParams params, Callback<T> callback, boolean parseHttpData, Type responseType) {
        getAsync(params, callback, parseHttpData, responseType, null);
    }

    /**
     * Envelope parsing is on by default, so the TypeToken describes the data field rather than the
     * whole body.
     */
    public static <T> T postSync(RequestParams params, TypeToken<T> tTypeToken) throws Exception {
        return postSync(params, tTypeToken, true);
    }

    /**
     * 异步HTTP请求发送方法
     * 返回requestId，不等待响应
     */
    public static String sendHttpRequestAsync(String method, String fullUrl, String body, ByteString byteParam, Map<String, String> headers) throws Exception {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        
        // Starts the background threads lazily on first use, so nothing runs until a request is
        // made.
        try {
            // 确保连接检查线程启动
            startConnectionCheckThread();
            
            // 确保请求清理线程启动
            startRequestCleanupThread();
            
            // 检查TCP连接状态
            if (!ImSdk.getInstance().isConnected()) {
                // A disconnected link parks the request and returns its id; the frame is written
                // later by the checker thread.
                Logger2.w(TAG, "TCP连接未建立，请求将加入等待队列");
                return sendHttpRequestWhenDisconnectedAsync(method, fullUrl, body, byteParam, headers);
            }
            
            // TCP连接正常，直接发送请求
            return sendHttpRequestInternalAsync(method, fullUrl, body, byteParam, headers, startTime);
        } catch (Exception e) {
            // 记录错误信息
            logRequestFailure("unknown", method, fullUrl, startTime, e);
            // Rethrows the original exception after logging with id "unknown", because the real id
            // is not known at this level.
            throw e;
        }
    }

    /**
     * 完整的 POST 同步请求方法（带返回类型）
     */
    public static <T> T postSync(RequestParams params, TypeToken<T> tTypeToken, boolean parseHttpData) throws Exception {
        // Runs on the calling thread and blocks it for up to one timeout, or two when the link
        // drops mid-wait.
        if (ImClientBootstrap.getInstance().getImClient() == null) {
            throw TcpHttpExceptionHandler.wrapException(
                new IllegalArgumentException("使用前请先调用setIMCore方法"), 
                params.getPath());
        }
        
        String finalUrl = getFullUrl(params.getPath());
        Logger2.i(TAG, String.format("request url: %s\nrequest params: %s", finalUrl, prettyGson.toJson(params.getParams())));
        
        // 构建请求体（FORM 类型需要转换为 & 分隔的字符串）
        String body;
        if (params.getParamType() == ParamType.FORM) {
            body = buildFormBodyString(params.getParams());
        } else if (params.getBody() != null) {
            body = readBody(params.getBody());
        } else {
            body = params.getParams().isEmpty() ? "{}" : gson.toJson(params.getParams());
        }

        ByteString byteParam = params.getByteParam() != null ? params.getByteParam() : null;
        Map<String, String> headers = mergeHeaders(params.getHeaders());
        
        // 回收RequestParams对象
        params.recycle();

        // Goes through sendHttpRequest, which applies the 2xx check only on the direct path;
        // parked requests can still return a 408 response, which the next check rejects.
        ResponseMessage response = sendHttpRequest("POST", finalUrl, body, byteParam, headers);
        
        // Success means exactly status 200; any other code is thrown as FailHttpRequestException
        // carrying the response.
        if (200 != response.getStatus()) {
            throw TcpHttpExceptionHandler.wrapException(
                new FailHttpRequestException("Unexpected code " + response.getStatus(), response), 
                finalUrl);
        }
        // Any parse failure, including a non-10000 envelope code, is thrown wrapped with the url. A
        // null result can therefore mean JSON null data or an empty body.
        try {
            // The TypeToken supplies the full generic type, so nested types such as List<User>
            // keep their element type.
            return parseResponse(response, tTypeToken.getType(), parseHttpData);
        } catch (Exception e) {
            throw TcpHttpExceptionHandler.wrapException(e, finalUrl);
        }
    }

    public static <T> T getSync(RequestParams params, TypeToken<T> tTypeToken) throws Exception {
        return getSync(params, tTypeToken, true);
    }

    /**
     * 完整的 GET 同步请求方法（带返回类型）
     */
    public static <T> T getSync(RequestParams params, TypeToken<T> tTypeToken, boolean parseHttpData) throws Exception {
        // Blocking GET mirroring postSync: params go into the query string, and success needs
        // status 200 plus a parseable body.
        if (ImClientBootstrap.getInstance().getImClient() == null) {
            throw TcpHttpExceptionHandler.wrapException(
                new IllegalArgumentException("使用前先进行长链接"), 
                params.getPath());
        }
        
        String finalUrl = getFullUrl(params.getPath());
        Logger2.i(TAG, String.format("request url: %s\nrequest params: %s", finalUrl, prettyGson.toJson(params.getParams())));
        
        // 构建URL参数
        String finalFullUrl = buildUrlWithParams(finalUrl, params.getParams());
        ByteString byteParam = params.getByteParam() != null ? params.getByteParam() : null;
        Map<String, String> headers = mergeHeaders(params.getHeaders());
        
        // 回收RequestParams对象
        params.recycle();

        // Sent with a null text body; byteParam is still forwarded when present.
        ResponseMessage response = sendHttpRequest("GET", finalFullUrl, null, byteParam, headers);
        
        // Same exact-200 rule as postSync; the exception carries the query-string url.
        if (200 != response.getStatus()) {
            throw TcpHttpExceptionHandler.wrapException(
                new FailHttpRequestException("Unexpected code " + response.getStatus(), response), 
                finalFullUrl);
        }
        try {
            return parseResponse(response, tTypeToken.getType(), parseHttpData);
        } catch (Exception e) {
            throw TcpHttpExceptionHandler.wrapException(e, finalFullUrl);
        }
    }

    /**
     * Blocking entry point returning the raw ResponseMessage; the direct path throws for non-2xx
     * statuses, while the disconnected path returns whatever response finishes the parked request.
     */
    public static ResponseMessage sendHttpRequest(String method, String fullUrl, String body, ByteString byteParam, Map<String, String> headers) throws Exception {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        
        try {
            // 确保连接检查线程启动
            startConnectionCheckThread();
            
            // 确保请求清理线程启动
            startRequestCleanupThread();
            
            // 检查TCP连接状态
            if (!ImSdk.getInstance().isConnected()) {
                Logger2.w(TAG, "TCP连接未建立，请求将加入等待队列");
                // Blocks until a resend answers, the timeout task sets 408, or the wait throws
                // TimeoutException.
                return sendHttpRequestWhenDisconnected(method, fullUrl, body, byteParam, headers);
            }
            
            // TCP连接正常，直接发送请求
            return sendHttpRequestInternal(method, fullUrl, body, byteParam, headers, startTime);
        } catch (Exception e) {
            // 记录错误信息
            logRequestFailure("unknown", method, fullUrl, startTime, e);
            throw e;
        }
    }

    /**
     * Affects sendHttpRequestWithRetry calls that start afterwards.
     */
    public static void setRetryCount(int newCount) {
        DEFAULT_RETRY_COUNT = newCount;
    }

    public static void setRetryDelay(long newDelay) {
        DEFAULT_RETRY_DELAY = newDelay;
    }

    /**
     * Handles a frame the TCP client failed to write: non-request frames are ignored, and a
     * request with no registered future, because it already finished or was removed, is only
     * logged.
     */
    public static void handleHttpRequestSendFailed(IMMessage imMessage, Throwable throwable) {
        if (imMessage == null || imMessage.getDataType() != IMMessage.DataType.RequestMessage) {
            Logger2.w(TAG, "无效的HTTP请求消息");
            return;
        }
        
        RequestMessage requestMessage = imMessage.getRequestMessage();
        String requestId = requestMessage.getRequestId();
        
        Logger2.w(TAG, "处理HTTP请求发送失败: " + requestId + ", 失败原因: " + throwable.getMessage());
        
        // 查找对应的ResponseFuture
        ResponseFuture responseFuture = pendingRequests.get(requestId);
        // Looks only in pendingRequests, so a request already parked or finished is ignored.
        if (responseFuture == null) {
            Logger2.w(TAG, "未找到对应的ResponseFuture: " + requestId);
            return;
        }
        
        // 检查TCP连接状态
        if (!ImSdk.getInstance().isConnected()) {
            // The blocked caller keeps waiting on the same future object, so moving it into
            // waitingRequests lets a later resend complete that wait; no timeout task is started
            // here, so the resend, a getResponse timeout or the cleanup sweep finishes it.
            Logger2.w(TAG, "HTTP请求发送失败且TCP连接已断开，将请求转移到等待队列: " + requestId);
            
            // 从pending请求中移除
            pendingRequests.remove(requestId);
            
            // 创建PendingRequest并加入等待队列
            PendingRequest pendingRequest = new PendingRequest(
                requestId,
                requestMessage.getMethod(),
                requestMessage.getPath(),
                requestMessage.getBody(),
                requestMessage.getBytesBody(),
                new HashMap<>(requestMessage.getHeadersMap()),
                responseFuture
            );
            
            waitingRequests.put(requestId, pendingRequest);
            Logger2.i(TAG, "HTTP请求已转移到等待队列，等待TCP连接建立: " + requestId);
        } else {
            // TCP连接正常但发送失败，返回错误响应
            Logger2.e(TAG, "HTTP请求发送失败但TCP连接正常，可能是其他原因导致的失败: " + requestId);
            
            // With the link still up, the waiter is woken with status 400 and the send error text
            // as the body.
            ResponseMessage errorResponse = ResponseMessage.newBuilder()
                .setRequestId(requestId)
                .setStatus(HttpURLConnection.HTTP_BAD_REQUEST)
                .setBody("HTTP request send failed: " + throwable.getMessage())
                .build();
            
            // The future stays in pendingRequests; getResponse or the sync sender's cleanup
            // removes it once the waiter reads this response.
            responseFuture.setResponse(errorResponse);
        }
    }

    /**
     * 取消指定的Request请求
     * @param requestId 要取消的请求ID
     */
    public static void cancelRequest(String requestId) {
        // Works on both maps because the caller cannot tell whether the request was sent or
        // parked.
        if (requestId == null) {
            return;
        }
        
        Logger2.d(TAG, "取消请求: " + requestId);
        
        // 1. 清理生命周期绑定
        requestLifecycleBindings.remove(requestId);
        
        // 2. 从正常处理队列中移除
        ResponseFuture responseFuture = pendingRequests.remove(requestId);
        // The waiter wakes with status 499, which postAsync and getAsync report through onFailure
        // as "Unexpected code 499".
        if (responseFuture != null) {
            // 设置取消响应
            ResponseMessage cancelResponse = ResponseMessage.newBuilder()
                .setRequestId(requestId)
                .setStatus(499) // Client Closed Request
                .setBody("Request cancelled due to lifecycle destruction")
                .build();
            responseFuture.setResponse(cancelResponse);
            Logger2.d(TAG, "请求已从执行队列中取消: " + requestId);
        }
        
        // 3. 清理请求信息缓存
        requestInfoCache.remove(requestId);
        
        // 4. 从等待队列中移除
        PendingRequest pendingRequest = waitingRequests.remove(requestId);
        // Parked requests receive the same 499; if the checker has already resent the request,
        // that resend's own future still exists under its new id.
        if (pendingRequest != null) {
            // 设置取消响应
            ResponseMessage cancelResponse = ResponseMessage.newBuilder()
                .setRequestId(requestId)
                .setStatus(499) // Client Closed Request
                .setBody("Request cancelled due to lifecycle destruction")
                .build();
            pendingRequest.future.setResponse(cancelResponse);
            Logger2.d(TAG, "请求已从等待队列中取消: " + requestId);
        }
    }

    /**
     * 取消所有pending状态的请求
     */
    private static void cancelAllPendingRequests() {
        // Wakes every waiter with 499 before the maps are cleared, so no thread stays blocked
        // until its timeout.
        Logger2.i(TAG, "取消所有正在执行中的请求，数量: " + pendingRequests.size());
        
        for (ResponseFuture responseFuture : pendingRequests.values()) {
            try {
                // 设置取消响应
                ResponseMessage cancelResponse = ResponseMessage.newBuilder()
                    .setStatus(499) // Client Closed Request
                    .setBody("Request cancelled due to lifecycle destruction")
                    .build();
                // These responses carry no request id, unlike the per-request cancel, because the
                // loop iterates futures without their keys.
                responseFuture.setResponse(cancelResponse);
            } catch (Exception e) {
                Logger2.e(TAG, "Failed to cancel pending request, e= " + e);
            }
        }
        
        // Cleared after the loop; a request registered during the loop is removed without a
        // response.
        pendingRequests.clear();
        // 清理所有请求信息缓存
        requestInfoCache.clear();
    }

    /**
     * 停止所有正在请求的连接
     */
    public static void stopAllConnections() {
        // Order matters: the checker stops first so it cannot resend while queues are being
        // cancelled, then futures are completed, bindings trimmed and the pools shut down.
        // Afterwards executorService is shut down, so postAsync and getAsync tasks reach the
        // rejection handler, which drops them when the pool is shut down, until
        // reinitializeExecutorService is called.
        Logger2.i(TAG, "停止所有正在请求的连接...");
        
        // 停止连接检查线程
        stopConnectionCheckThread();
        
        // 停止请求清理线程
        stopRequestCleanupThread();
        
        // 取消所有正在执行的请求
        cancelAllPendingRequests();
        
        // 取消所有等待队列中的请求
        cancelAllWaitingRequests();
        
        // 清理所有生命周期绑定
        cleanupLifecycleBindings();
        
        // 关闭线程池
        shutdownExecutorService();
        
        Logger2.i(TAG, "所有连接已停止");
    }

    /**
     * 取消绑定到指定生命周期的所有请求
     * @param lifecycleOwner 生命周期拥有者
     */
    public static void cancelAllRequestsForLifecycle(Object lifecycleOwner) {
        // Nothing in this class observes the owner's lifecycle; requests bound to an owner are
        // cancelled when this method is called with that owner.
        if (lifecycleOwner == null) {
            return;
        }
        
        // 找出所有绑定到该生命周期的请求
        requestLifecycleBindings.entrySet().removeIf(entry -> {
            LifecycleBinding binding = entry.getValue();
            // Identity comparison against the weak referent; a binding whose owner was already
            // collected never matches and is left for cleanupLifecycleBindings.
            if (binding.lifecycleOwner.get() == lifecycleOwner) {
                cancelRequest(entry.getKey());
                return true;
            }
            return false;
        });
    }

    /**
     * 绑定请求到生命周期
     * @param requestId 请求ID
     * @param lifecycleOwner 生命周期拥有者
     * @param onDestroyCallback 解绑时的回调
     */
    public static void bindToLifecycle(String requestId, Object lifecycleOwner, Runnable onDestroyCallback) {
        // A null id or owner is ignored, so the request simply stays unbound.
        if (requestId == null || lifecycleOwner == null) {
            return;
        }
        
        LifecycleBinding binding = new LifecycleBinding(requestId, lifecycleOwner, onDestroyCallback);
        // Binding a second time with the same id replaces the previous binding without running its
        // callback.
        requestLifecycleBindings.put(requestId, binding);
        
        Logger2.d(TAG, "请求已绑定到生命周期: " + requestId);
    }

    /**
     * 解绑请求的生命周期
     * @param requestId 请求ID
     */
    public static void unbindFromLifecycle(String requestId) {
        // Unlike cancelRequest, this runs the binding's callback and leaves the request itself
        // alone.
        if (requestId == null) {
            return;
        }
        
        LifecycleBinding binding = requestLifecycleBindings.remove(requestId);
        if (binding != null) {
            binding.cleanup();
            Logger2.d(TAG, "请求已解绑生命周期: " + requestId);
        }
    }

    /**
     * 清理所有无效的生命周期绑定
     */
    public static void cleanupLifecycleBindings() {
        // Removes only bindings whose owner has been garbage collected; bindings with a live owner
        // stay.
        requestLifecycleBindings.entrySet().removeIf(entry -> {
            LifecycleBinding binding = entry.getValue();
            if (binding.lifecycleOwner.get() == null) {
                Logger2.d(TAG, "清理无效的生命周期绑定: " + entry.getKey());
                return true;
            }
            return false;
        });
    }

    private static String getFullUrl(String path) {
        // 在Netty/TCP场景下，路径就是完整的功能路径，无需baseUrl
        return path;
    }

    /**
     * Per-request headers override global ones; example: global {A:1, B:2} merged with request
     * {B:3} gives {A:1, B:3}. A fresh map per request keeps interceptor changes out of the global
     * headers.
     */
    private static Map<String, String> mergeHeaders(Map<String, String> requestHeaders) {
        Map<String, String> finalHeaders = new HashMap<>(globalHeaders);
        if (requestHeaders != null) {
            finalHeaders.putAll(requestHeaders);
        }
        return finalHeaders;
    }

    // 全局配置方法
    public static void setTimeout(long timeout) {
        // Read at each wait, by each timeout task and by the cleanup thresholds (2x for pending,
        // 3x for waiting), so one change moves all of them.
        DEFAULT_TIMEOUT = timeout;
    }

    public static void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    /**
     * Null keys or values are ignored rather than stored.
     */
    public static void addGlobalHeader(String key, String value) {
        if (key != null && value != null) {
            globalHeaders.put(key, value);
        }
    }

    public static void addGlobalHeaders(Map<String, String> headers) {
        if (headers != null) {
            globalHeaders.putAll(headers);
        }
    }

    public static void removeGlobalHeader(String key) {
        if (key != null) {
            globalHeaders.remove(key);
        }
    }

    public static void clearGlobalHeaders() {
        globalHeaders.clear();
    }

    /**
     * Returns the live map, not a copy, so changes made through it apply to every later request.
     */
    public static Map<String, String> getGlobalHeader() {
        return globalHeaders;
    }

    /**
     * Registering under an existing key replaces that interceptor; a null key or interceptor is
     * ignored.
     */
    public static void addRequestInterceptor(String key, TcpHttpInterceptor interceptor) {
        if (key != null && interceptor != null) {
            requestInterceptors.put(key, interceptor);
        }
    }

    public static void clearRequestInterceptors() {
        requestInterceptors.clear();
    }

    /**
     * Appended to the end of the chain; the same instance can be added twice and would then run
     * twice.
     */
    public static void addResponseInterceptor(TcpHttpResponseInterceptor interceptor) {
        if (interceptor != null) {
            responseInterceptors.add(interceptor);
        }
    }

    public static void clearResponseInterceptors() {
        responseInterceptors.clear();
    }

    /**
     * 紧急清理部分旧的pending请求
     */
    private static void cleanupOldPendingRequests() {
        // Emergency pass triggered by the sync sender when more than five futures are pending; it
        // targets futures older than ten seconds, regardless of DEFAULT_TIMEOUT.
        long currentTime = System.currentTimeMillis();
        long cleanupTimeout = 10000; // 10秒超时
        
        Iterator<Map.Entry<String, ResponseFuture>> iterator = pendingRequests.entrySet().iterator();
        int cleanedCount = 0;
        
        // Stops after three removals; example: with seven pending futures of which four are older
        // than 10 s, only the first three met in iteration order get a 408.
        while (iterator.hasNext() && cleanedCount < 3) { // 每次最多清理3个
            Map.Entry<String, ResponseFuture> entry = iterator.next();
            ResponseFuture future = entry.getValue();
            
            // Waiters on removed futures wake with the 408 response, not a TimeoutException.
            if (currentTime - future.getCreateTime() > cleanupTimeout) {
                Logger2.w(TAG, "紧急清理旧的pending请求: " + entry.getKey());
                
                // 设置超时响应
                ResponseMessage timeoutResponse = ResponseMessage.newBuilder()
                    .setRequestId(entry.getKey())
                    .setStatus(408)
                    .setBody("Emergency cleanup - old request")
                    .build();
                
                try {
                    future.setResponse(timeoutResponse);
                } catch (Exception e) {
                    Logger2.w(TAG, "设置紧急清理响应失败: " + entry.getKey() + ", e= " + e);
                }
                
                iterator.remove();
                cleanedCount++;
            }
        }
        
        if (cleanedCount > 0) {
            Logger2.i(TAG, "紧急清理完成，清理了 " + cleanedCount + " 个旧请求，剩余: " + pendingRequests.size());
        }
    }

    /**
     * Unlike stopAllConnections, the maps are cleared without completing any future, so threads
     * already blocked in get keep waiting until their own timeout expires.
     */
    public static void onApplicationExit() {
        Logger2.i(TAG, "应用退出，执行完全清理...");
        
        // 停止所有线程
        stopConnectionCheckThread();
        stopRequestCleanupThread();
        
        // 清空所有请求
        pendingRequests.clear();
        // Timeout tasks still queued on executorService find nothing in waitingRequests and finish
        // without setting a response.
        waitingRequests.clear();
        requestInfoCache.clear();
        requestLifecycleBindings.clear();
        
        // 关闭线程池
        shutdownExecutorService();
        
        Logger2.i(TAG, "应用退出清理完成");
    }

    /**
     * 清理所有请求但保持线程池和清理线程运行
     */
    public static void clearAllRequests() {
        // Cancels requests without shutting the pools, so new requests can be sent straight away.
        Logger2.i(TAG, "清理所有请求（保持线程池和清理线程运行）...");
        
        // Stops only the connection checker; the next send restarts it through
        // startConnectionCheckThread.
        stopConnectionCheckThread();
        
        // 取消所有正在执行的请求
        cancelAllPendingRequests();
        
        // 取消所有等待队列中的请求
        cancelAllWaitingRequests();
        
        // 清理所有生命周期绑定
        cleanupLifecycleBindings();
        
        Logger2.i(TAG, "所有请求已清理，线程池和清理线程保持运行");
    }

    /**
     * 重新初始化ExecutorService
     */
    public static void reinitializeExecutorService() {
        // Recreates only pools that are missing or shut down, so calling this while everything
        // runs leaves the live pools in place.
        Logger2.i(TAG, "重新初始化服务组件...");
        
        // 重新创建主线程池（如果需要）
        if (executorService == null || executorService.isShutdown()) {
            Logger2.i(TAG, "重新创建主线程池");
            // Replaces the field; tasks queued in the old, shut-down pool are not carried over.
            executorService = createSafeThreadPool();
        }
        
        // 重新创建响应处理线程池（如果需要）
        if (responseProcessorExecutor == null || responseProcessorExecutor.isShutdown()) {
            Logger2.i(TAG, "重新创建响应处理线程池");
            responseProcessorExecutor = Executors.newFixedThreadPool(
                Math.max(4, Runtime.getRuntime().availableProcessors() * 2),
                new ThreadFactory() {
                    private final java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger(1);
                    
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread t = new Thread(r, "HttpResponseProcessor-" + counter.getAndIncrement());
                        t.setDaemon(true);
                        t.setPriority(Thread.NORM_PRIORITY + 1);
                        return t;
                    }
                });
        }
        
        // 重置已关闭的备用执行器
        if (backupExecutor != null && backupExecutor.isShutdown()) {
            Logger2.i(TAG, "重置备用执行器");
            // Dropping the reference lets getBackupExecutor build a new one on the next rejected
            // task.
            backupExecutor = null;
        }
        
        // 重新启动必要的线程（如果没有运行的话）
        // 注意：连接检查线程会由sendHttpRequest等方法自动启动，这里不需要手动启动
        startRequestCleanupThread();
        
        Logger2.i(TAG, "服务组件重新初始化完成");
        
        // 验证关键组件
        verifyServiceComponents();
    }

    /**
     * 关闭线程池资源
     */
    private static void shutdownExecutorService() {
        // 关闭主线程池
        if (executorService != null && !executorService.isShutdown()) {
            // Each pool gets an orderly shutdown and then a forced one after its wait, so the
            // calling thread can block up to 5 seconds in total (2 + 2 + 1).
            try {
                Logger2.i(TAG, "关闭主线程池...");
                executorService.shutdown();
                
                // shutdownNow interrupts running tasks, which ends sleeping timeout tasks through
                // their InterruptedException branch.
                if (!executorService.awaitTermination(2, TimeUnit.SECONDS)) {
                    Logger2.w(TAG, "主线程池未能在2秒内关闭，强制关闭");
                    executorService.shutdownNow();
                }
            } catch (InterruptedException e) {
                Logger2.w(TAG, "关闭主线程池时被中断, e= " + e);
                executorService.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
        
        // 关闭响应处理线程池
        if (responseProcessorExecutor != null && !responseProcessorExecutor.isShutdown()) {
            try {
                Logger2.i(TAG, "关闭响应处理线程池...");
                responseProcessorExecutor.shutdown();
                
                if (!responseProcessorExecutor.awaitTermination(2, TimeUnit.SECONDS)) {
                    Logger2.w(TAG, "响应处理线程池未能在2秒内关闭，强制关闭");
                    responseProcessorExecutor.shutdownNow();
                }
            } catch (InterruptedException e) {
                Logger2.w(TAG, "关闭响应处理线程池时被中断, e= " + e);
                responseProcessorExecutor.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
        
        // 关闭备用执行器
        if (backupExecutor != null && !backupExecutor.isShutdown()) {
            try {
                Logger2.i(TAG, "关闭备用执行器...");
                backupExecutor.shutdown();
                
                if (!backupExecutor.awaitTermination(1, TimeUnit.SECONDS)) {
                    Logger2.w(TAG, "备用执行器未能在1秒内关闭，强制关闭");
                    backupExecutor.shutdownNow();
                }
            } catch (InterruptedException e) {
                Logger2.w(TAG, "关闭备用执行器时被中断, e= " + e);
                backupExecutor.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * 创建安全的线程池
     */
    private static ExecutorService createSafeThreadPool() {
        // Example on an 8-core device: core 8, max 32; on a 2-core device: core 4, max 8.
        int corePoolSize = Math.max(4, Runtime.getRuntime().availableProcessors());
        // ThreadPoolExecutor adds threads beyond the core size only once the 200-slot queue is
        // full; when that queue is full and the pool is at its maximum, the task goes to the
        // rejection handler below.
        int maxPoolSize = Math.min(32, Runtime.getRuntime().availableProcessors() * 4);
        long keepAliveTime = 60L;
        TimeUnit unit = TimeUnit.SECONDS;
        
        // 使用有界队列，防止内存溢出
        BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(200);
        
        // 自定义线程工厂
        ThreadFactory threadFactory = new ThreadFactory() {
            private final java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger(1);
            
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "TcpHttpClient-Worker-" + counter.getAndIncrement());
                t.setDaemon(true);
                t.setPriority(Thread.NORM_PRIORITY);
                return t;
            }
        };
        
        // 自定义拒绝策略
        RejectedExecutionHandler rejectedHandler = new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                // Runs on the thread that called submit, so its choices below depend on that
                // thread.
                Logger2.w(TAG, "线程池已满，当前线程: " + Thread.currentThread().getName());
                
                // 检查线程池状态
                if (executor.isShutdown()) {
                    Logger2.w(TAG, "线程池已关闭，任务被丢弃");
                    return;
                }
                
                // 使用专门的方法处理被拒绝的任务，避免在UI线程中执行耗时操作
                handleRejectedTask(r);
            }
        };
        
        // Tasks beyond the core count wait in the queue first; idle threads above the core size
        // end after 60 seconds.
        return new ThreadPoolExecutor(
            corePoolSize,          // 核心线程数
            maxPoolSize,           // 最大线程数  
            keepAliveTime,         // 空闲线程存活时间
            unit,                  // 时间单位
            workQueue,             // 工作队列
            threadFactory,         // 线程工厂
            rejectedHandler        // 拒绝策略
        );
    }

    /**
     * 处理被拒绝的任务，避免在主线程执行耗时操作
     */
    private static void handleRejectedTask(Runnable task) {
        // 获取当前线程名，用于日志记录
        String currentThreadName = Thread.currentThread().getName();

        // Three routes: the Android main thread hands the task to the single backup thread; a
        // thread whose name lacks "main" or "Main" runs the task itself; any other thread also
        // uses the backup executor.
        if (isUIThread()) {
            // 在UI线程中使用备用线程池处理，避免耗时操作阻塞UI
            Logger2.w(TAG, "检测到UI线程调用，使用备用线程池执行任务，避免ANR");
            try {
                getBackupExecutor().execute(task);
            } catch (Exception e) {
                Logger2.e(TAG, "备用执行器也无法执行任务: " + e.getMessage());
                // 最后的手段：创建临时线程
                createTemporaryThread(task, "UI线程拒绝任务");
            }
        } else if (!currentThreadName.contains("main") && !currentThreadName.contains("Main")) {
            // 非UI线程中直接执行被拒绝的任务
            Logger2.w(TAG, "在当前非UI线程中执行被拒绝的任务: " + currentThreadName);
            // Runs the whole task on the submitting thread, so that thread blocks for the full
            // send and response wait, up to DEFAULT_TIMEOUT or longer.
            try {
                // Example: a pool worker submitting a timeout task when the pool is saturated
                // sleeps for the full timeout itself before returning from submit.
                task.run();
            } catch (Exception e) {
                Logger2.e(TAG, "执行被拒绝的任务时发生异常, e= " + e);
            }
        } else {
            // 检测可能的主线程变种（线程名包含main）
            Logger2.w(TAG, "检测到可能的主线程变种: " + currentThreadName + "，使用备用线程池");
            // The backup executor has one thread, so rejected tasks routed here run one after
            // another.
            try {
                getBackupExecutor().execute(task);
            } catch (Exception e) {
                Logger2.e(TAG, "备用执行器执行失败，创建临时线程: " + e.getMessage());
                // 最后的手段：创建临时线程
                createTemporaryThread(task, "主线程变种拒绝任务");
            }
        }
    }

    /**
     * 检查当前线程是否为UI线程
     */
    private static boolean isUIThread() {
        // Compares against the main Looper's thread, so the check is true only on the Android UI
        // thread and independent of thread names.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * 创建临时线程执行任务，作为最后的手段
     */
    private static void createTemporaryThread(Runnable task, String reason) {
        Logger2.w(TAG, "创建临时线程执行任务，原因: " + reason);

        // The millisecond timestamp in the name separates emergency threads in logs; each is
        // started immediately and not tracked afterwards.
        Thread tempThread = new Thread(task, "TcpHttpClient-Emergency-" + System.currentTimeMillis());
        tempThread.setDaemon(true);
        tempThread.setPriority(Thread.NORM_PRIORITY - 1); // 较低优先级，减少对系统的影响
        tempThread.start();

    }

    /**
     * 获取备用执行器
     */
    private static ExecutorService getBackupExecutor() {
        // Double-checked locking on the volatile field: the unlocked read skips synchronization
        // once the executor exists, and the second check inside the lock stops two threads from
        // creating it twice.
        if (backupExecutor == null) {
            synchronized (TcpHttpClient.class) {
                if (backupExecutor == null) {
                    // newSingleThreadExecutor uses an unbounded queue, so execute on it fails only
                    // after it has been shut down.
                    backupExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable r) {
                            Thread t = new Thread(r, "TcpHttpClient-Backup");
                            t.setDaemon(true);
                            t.setPriority(Thread.NORM_PRIORITY - 1); // 较低优先级
                            return t;
                        }
                    });
                    Logger2.i(TAG, "创建备用执行器用于处理被拒绝的任务");
                }
            }
        }
        return backupExecutor;
    }

    /**
     * 验证服务组件状态
     */
    private static void verifyServiceComponents() {
        Logger2.i(TAG, "验证服务组件状态:");
        Logger2.i(TAG, "  - 主线程池: " + (executorService != null && !executorService.isShutdown() ? "正常" : "异常"));
        Logger2.i(TAG, "  - 响应处理线程池: " + (responseProcessorExecutor != null && !responseProcessorExecutor.isShutdown() ? "正常" : "异常"));
        Logger2.i(TAG, "  - 请求清理线程: " + (requestCleanupThread != null && requestCleanupThread.isAlive() ? "正常" : "异常"));
        Logger2.i(TAG, "  - 连接检查线程: " + (connectionCheckThread != null && connectionCheckThread.isAlive() ? "正常" : "异常"));
    }

    /**
     * 记录请求开始事件
     */
    private static void logRequestStart(String requestId, String method, String url, long startTime) {
        // Called once per request, so pool statistics and the health check are logged for every
        // request sent.
        Logger2.i(TAG, String.format("🚀 请求开始 [%s] %s %s - 开始时间: %d, 线程: %s, pending数量: %d",
            requestId, method, url, startTime, Thread.currentThread().getName(), pendingRequests.size()));
        
        // 记录线程池状态
        if (executorService instanceof ThreadPoolExecutor) {
            ThreadPoolExecutor tpe = (ThreadPoolExecutor) executorService;
            Logger2.d(TAG, String.format("线程池状态 - 活跃线程: %d, 池大小: %d, 队列大小: %d",
                tpe.getActiveCount(), tpe.getPoolSize(), tpe.getQueue().size()));
        }
        
        // 检查线程池是否接近满载
        checkThreadPoolHealth();
    }

    /**
     * 记录请求成功事件
     */
    private static void logRequestSuccess(String requestId, String method, String url, long startTime) {
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        
        Logger2.i(TAG, String.format("✅ 请求成功 [%s] %s %s - 耗时: %dms", 
            requestId, method, url, duration));
    }

    /**
     * 记录请求失败事件
     */
    private static void logRequestFailure(String requestId, String method, String url, long startTime, Exception e) {
        // Duration runs from the caller's startTime to now, so it includes any time spent waiting
        // in the queue or parked.
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        
        Logger2.e(TAG, String.format("❌ 请求失败 [%s] %s %s - 耗时: %dms, 错误: %s", 
            requestId, method, url, duration, e.getMessage()));
        
        // 记录超时相关信息
        if (e instanceof TimeoutException) {
            // Shown for TimeoutException only; wrapped timeouts from the sending paths do not
            // match this check.
            Logger2.w(TAG, String.format("超时详情 [%s] - 预期超时: %dms, 实际耗时: %dms, 线程: %s", 
                requestId, DEFAULT_TIMEOUT, duration, Thread.currentThread().getName()));
        }
    }
    
    /**
     * 检查线程池健康状态
     */
    public static void checkThreadPoolHealth() {
        // Logs warnings when the pool is busy; it changes nothing and returns nothing.
        if (executorService instanceof ThreadPoolExecutor) {
            ThreadPoolExecutor tpe = (ThreadPoolExecutor) executorService;
            
            // 检查队列使用率
            int queueSize = tpe.getQueue().size();
            // The queue built by createSafeThreadPool is bounded, so this sum stays 200; example:
            // 170 queued gives 85% usage and a warning.
            int queueCapacity = queueSize + tpe.getQueue().remainingCapacity();
            double queueUsage = (double) queueSize / queueCapacity;
            
            // 检查线程使用率
            int activeThreads = tpe.getActiveCount();
            int maxThreads = tpe.getMaximumPoolSize();
            // Example: 26 active of 32 maximum gives 81.25% and a warning; 18 of 32 gives 56.25%,
            // which only triggers the summary line.
            double threadUsage = (double) activeThreads / maxThreads;
            
            // 如果队列使用率超过80%或线程使用率超过80%，记录警告
            if (queueUsage > 0.8) {
                Logger2.w(TAG, String.format("⚠️ 线程池队列使用率过高: %.1f%% (%d/%d)", 
                    queueUsage * 100, queueSize, queueCapacity));
            }
            
            // Each threshold warns independently, so a saturated pool can log two warnings and the
            // summary for one request.
            if (threadUsage > 0.8) {
                Logger2.w(TAG, String.format("⚠️ 线程池线程使用率过高: %.1f%% (%d/%d)", 
                    threadUsage * 100, activeThreads, maxThreads));
            }
            
            // 如果使用率较高，记录详细信息
            if (queueUsage > 0.5 || threadUsage > 0.5) {
                // Above 50% on either measure the combined summary is logged, including when the
                // 80% warnings have already been written.
                Logger2.i(TAG, String.format("线程池状态 - 队列: %d/%d (%.1f%%), 线程: %d/%d (%.1f%%)", 
                    queueSize, queueCapacity, queueUsage * 100,
                    activeThreads, maxThreads, threadUsage * 100));
            }
        }
    }
}
