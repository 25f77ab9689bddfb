// Stand-in for EasyHttp (com.hjq.http): one request built from an api object and sent with OkHttp through the configured server and handler.
package com.hjq.http.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyLog;
import com.hjq.http.EasyUtils;
import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestCache;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.hjq.http.model.ResponseClass;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class HttpRequest<T extends HttpRequest<?>> {

    static final Gson GSON = new Gson();

    private final LifecycleOwner mLifecycleOwner;
    private final IRequestServer mServer;
    private final IRequestHandler mHandler;
    private IRequestApi mApi;

    public HttpRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        mServer = EasyConfig.getInstance().getServer();
        mHandler = EasyConfig.getInstance().getHandler();
    }

    @SuppressWarnings("unchecked")
    public T api(IRequestApi api) {
        mApi = api;
        return (T) this;
    }

    public IRequestApi getApi() {
        return mApi;
    }

    public IRequestServer getServer() {
        return mServer;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    @NonNull
    public abstract String getRequestMethod();

    /** Puts the parameters into the request: the body, or the query of a GET. */
    protected abstract void addParams(Request.Builder builder, String url, Map<String, Object> params, BodyType bodyType);

    /**
     * Sends in the background; the listener hears onStart, then onSucceed (the handler's result)
     * or onFail (the handler's exception), then onEnd, on the main thread, unless the lifecycle
     * owner is destroyed by then.
     */
    public void request(OnHttpListener<?> listener) {
        @SuppressWarnings("unchecked")
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        Type type = mHandler.getType(listener);
        Call[] call = {newCall()};
        EasyUtils.post(() -> {
            if (isAlive()) callback.onStart(call[0]);
        });
        client().dispatcher().executorService().execute(() -> {
            Object result = null;
            Exception error = null;
            boolean cache = false;
            try {
                result = send(call, type);
            } catch (Exception e) {
                error = mHandler.requestFail(this, e);
                if (cacheMode() == CacheMode.USE_CACHE_AFTER_FAILURE) {
                    result = mHandler.readCache(this, type, cacheTime());
                    cache = result != null;
                }
            }
            Object finalResult = result;
            Exception finalError = error;
            boolean fromCache = cache;
            EasyUtils.post(() -> {
                // When the owner is destroyed, the call still runs to its end and only these
                // callbacks are dropped, whereas EasyHttp cancels an owner's calls when the owner
                // is destroyed.
                if (!isAlive()) return;
                if (finalError == null || fromCache) {
                    callback.onSucceed(finalResult, fromCache);
                } else {
                    callback.onFail(finalError);
                }
                callback.onEnd(call[0]);
            });
        });
    }

    /** Sends on this thread and returns the handler's result, or throws the handler's exception. */
    public <Bean> Bean execute(ResponseClass<Bean> responseClass) throws Exception {
        Type type = mHandler.getType(responseClass);
        try {
            @SuppressWarnings("unchecked")
            Bean result = (Bean) send(new Call[]{newCall()}, type);
            return result;
        } catch (Exception e) {
            Exception error = mHandler.requestFail(this, e);
            if (cacheMode() == CacheMode.USE_CACHE_AFTER_FAILURE) {
                @SuppressWarnings("unchecked")
                Bean cached = (Bean) mHandler.readCache(this, type, cacheTime());
                if (cached != null) return cached;
            }
            throw error;
        }
    }

    private Object send(Call[] call, Type type) throws Exception {
        Response response;
        for (int retry = 0; ; retry++) {
            try {
                response = call[0].execute();
                break;
            } catch (SocketTimeoutException e) {
                // A call that timed out is sent again at once, whereas EasyHttp waits the
                // configured retry time before resending.
                if (retry >= EasyConfig.getInstance().getRetryCount()) throw e;
                call[0] = newCall();
            }
        }
        Object result;
        try {
            result = mHandler.requestSucceed(this, response, type);
        } catch (Exception e) {
            response.close();
            throw e;
        }
        if (!(result instanceof Response || result instanceof ResponseBody || result instanceof InputStream)) {
            response.close();
        }
        if (cacheMode() == CacheMode.USE_CACHE_AFTER_FAILURE) {
            mHandler.writeCache(this, response, result);
        }
        return result;
    }

    private Call newCall() {
        String url = mServer.getHost() + mApi.getApi();
        Map<String, Object> params = new LinkedHashMap<>();
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : EasyConfig.getInstance().getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        for (Field field : EasyUtils.getAllFields(mApi.getClass())) {
            if (EasyUtils.isConstantField(field) || field.isAnnotationPresent(HttpIgnore.class)) continue;
            field.setAccessible(true);
            HttpRename rename = field.getAnnotation(HttpRename.class);
            String name = rename != null ? rename.value() : field.getName();
            // the outer instance of an inner class, and a Kotlin companion object, are not parameters
            if (rename == null && (name.matches("this\\$\\d+") || "Companion".equals(name))) continue;
            Object value;
            try {
                value = field.get(mApi);
            } catch (IllegalAccessException e) {
                continue;
            }
            if (value == null) continue;
            if (field.isAnnotationPresent(HttpHeader.class)) {
                if (value instanceof Map) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                        if (entry.getKey() != null && entry.getValue() != null) {
                            builder.header(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                        }
                    }
                } else {
                    builder.header(name, String.valueOf(value));
                }
            } else {
                params.put(name, value);
            }
        }
        BodyType bodyType = mApi instanceof IRequestType ? ((IRequestType) mApi).getBodyType() : mServer.getBodyType();
        addParams(builder, url, params, bodyType);
        EasyLog.printLog(this, getRequestMethod() + " " + url + " " + GSON.toJson(params));
        return client().newCall(builder.build());
    }

    private OkHttpClient client() {
        return mApi instanceof IRequestClient ? ((IRequestClient) mApi).getOkHttpClient() : mServer.getOkHttpClient();
    }

    private CacheMode cacheMode() {
        return mApi instanceof IRequestCache ? ((IRequestCache) mApi).getCacheMode() : mServer.getCacheMode();
    }

    private long cacheTime() {
        return mApi instanceof IRequestCache ? ((IRequestCache) mApi).getCacheTime() : mServer.getCacheTime();
    }

    private boolean isAlive() {
        return mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    /** A parameter as text: plain values as they are, anything else as JSON. */
    static String text(Object value) {
        return value instanceof CharSequence || value instanceof Number || value instanceof Boolean || value instanceof Character
                ? String.valueOf(value) : GSON.toJson(value);
    }
}
