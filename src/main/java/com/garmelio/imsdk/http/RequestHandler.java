/*
 * Adapts the EasyHttp pipeline: a successful OkHttp response is turned into whatever type the
 * caller asked for, failures are mapped to the library's exception types with localized messages,
 * and cached responses are stored and read back as JSON strings in the MMKV store from
 * HttpCacheManager. requestSucceed tests the target type in a fixed order, so Response, Headers,
 * the body, bytes, a stream and a Bitmap are returned before any text is read; anything else is
 * read as text and parsed with Gson. Framework HttpExceptions are logged and reported by
 * handleRequestFail before being passed through unchanged. downloadFail relocalizes
 * download-specific errors and hands the rest to requestFail.
 */
package com.garmelio.imsdk.http;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonSyntaxException;
import com.garmelio.base.http.HttpCacheManager;
import com.garmelio.imsdk.R;
import com.hjq.http.EasyLog;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.DataException;
import com.hjq.http.exception.FileMD5Exception;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.NullBodyException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.request.HttpRequest;
import com.garmelio.imsdk.http.exception.ResultException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.ApmReporter;
import unnamed.LoganManager;
import unnamed.TimeUtil;

/**
 * desc   : 请求处理类
 */
public final class RequestHandler implements IRequestHandler {

    /**
     * Source of the localized error strings and of the connectivity service.
     */
    private final Application mApplication;

    public RequestHandler(Application application) {
        mApplication = application;
    }

    @Override
    public Type getType(Object o) {
        return IRequestHandler.super.getType(o);
    }

    @NonNull
    @Override
    public Exception requestFail(@NonNull HttpRequest<?> request, @NonNull Exception e) {
        // Order matters: SocketTimeoutException and UnknownHostException are both IOExceptions, so
        // they must be tested before the generic IOException branch or they would all become
        // CancelException.
        if (e instanceof com.hjq.http.exception.HttpException) {
            // 请求框架内部的异常
            handleRequestFail(request, e);
            return e;
        } else if (e instanceof SocketTimeoutException) {
            // 请求超时（后台服务器处理时间过长）
            return new TimeoutException(mApplication.getString(R.string.http_server_out_time), e);
        } else if (e instanceof UnknownHostException) {
            // 网络异常（可能是连接不到服务器、也可能是 DNS 解析失败）
            NetworkInfo networkInfo = ((ConnectivityManager)mApplication.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // With an active, connected network the failed host lookup is blamed on the server;
            // with no active network, or one not connected, it is reported as a network problem.
            if (networkInfo != null && networkInfo.isConnected()) {
                return new ServerException(mApplication.getString(R.string.http_server_error), e);
            }
            return new NetworkException(mApplication.getString(R.string.http_network_error), e);
        } else if (e instanceof IOException) {
            // Any other I/O failure is reported as a CancelException carrying the I/O failure
            // message.
            return new CancelException(mApplication.getString(R.string.http_request_io_fail), e);
        }  else {
            // Anything else keeps its own message, wrapped in the library's base HttpException.
            return new HttpException(e.getMessage(), e);
        }
    }

    @NonNull
    @Override
    public Object requestSucceed(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Type type) throws DataException, NullBodyException, ResponseException, IOException {
        // A caller asking for Response itself gets it even for a non-2xx status, since this check
        // comes before isSuccessful.
        if (Response.class.equals(type)) {
            return response;
        }
        // 判断当前的请求是否成功，如果不成功则抛出异常
        if (!response.isSuccessful()) throw new ResponseException(String.format(mApplication.getString(R.string.http_response_error), response.code(), response.message()), response);
        // Headers are returned before the body is looked at, so this type works even for a
        // response without a body.
        if (Headers.class.equals(type)) return response.headers();
        ResponseBody body = response.body();
        if (body == null) throw new NullBodyException(mApplication.getString(R.string.http_response_null_body));
        if (ResponseBody.class.equals(type)) return body;
        // A generic array type whose component is byte is answered by reading the whole body into
        // memory.
        if ((type instanceof GenericArrayType) && (byte.class.equals(((GenericArrayType)type).getGenericComponentType())))
            return body.bytes();
        if (InputStream.class.equals(type)) return body.byteStream();
        if (Bitmap.class.equals(type)) return BitmapFactory.decodeStream(body.byteStream());
        //得到服务器返回的原始结果
        String result;
        // string() consumes the body, so it is read once here; a read failure becomes a
        // DataException.
        try {
            result = body.string();
        } catch (IOException e) {
            throw new DataException(mApplication.getString(R.string.http_data_explain_error), e);
        }

        // The raw text is logged before the String check, so plain string requests are logged too.
        EasyLog.printJson(httpRequest, result);
        if (String.class.equals(type)) return result;
        //反序列化的实体类对象
        Object model;
        try {
            // A Gson syntax error is reported with the same DataException message as a read
            // failure.
            model = GsonUtils.getGson().fromJson(result, type);
        } catch (JsonSyntaxException e) {
            throw new DataException(mApplication.getString(R.string.http_data_explain_error), e);
        }
        // Only HttpData models get the response's date header; header() yields null when the
        // header is absent, and that value is stored and passed to TimeUtil as it is.
        if (model instanceof HttpData) {
            ((HttpData<?>) model).setResponseDate(response.header("date"));
            TimeUtil.saveServerDate(Utils.getApp().getApplicationContext(), ((HttpData<?>) model).getResponseTime());
        }
        return model;
    }

    @Override
    public boolean writeCache(@NonNull HttpRequest<?> request, @NonNull Response response, @NonNull Object model) {
        // The key is derived from the request, so readCache with the same request finds this
        // entry.
        String cacheKey = HttpCacheManager.generateCacheKey(request);
        String cacheValue = GsonUtils.getGson().toJson(model);

        // 如果保存数据为空，则不缓存
        if (TextUtils.isEmpty(cacheValue) || "".equals(cacheValue) ||
                "{}".equals(cacheValue)) {
            // Nothing is written for empty text or an empty JSON object, and false tells the
            // caller that nothing was cached.
            return false;
        }

        EasyLog.printLog(request, "----- writeCache cacheKey -----");
        EasyLog.printJson(request, cacheKey);

        EasyLog.printLog(request, "----- writeCache cacheValue -----");
        EasyLog.printJson(request, cacheValue);

        // The result of the Editor-style putString(...).commit() becomes this method's return
        // value.
        return HttpCacheManager.getMmkv().putString(cacheKey, cacheValue).commit();
    }

    /**
     * 处理请求失败的异常
     */
    private void handleRequestFail(HttpRequest<?> request, Exception exception) {
        // The logged URL is the server host joined directly with the API path.
        String url = request.getServer().getHost() + request.getApi().getApi();
        String method = request.getRequestMethod();
        String reqData = "";
        try {
            // A failure to serialize the API object is swallowed so reporting never throws;
            // reqData then stays empty.
            reqData = GsonUtils.toJson(request.getApi());
        } catch (Exception ignore) {
        }
        String rspCode = "";
        String traceId = "";
        String rspMsg;
        // A ResultException carries the parsed HttpData, so its trace id, code and server message
        // are reported; any other exception contributes only its message and leaves code and trace
        // id empty.
        if (exception instanceof ResultException) {
            HttpData<?> httpData = ((ResultException) exception).getHttpData();
            traceId = httpData.getTraceId();
            rspCode = String.valueOf(httpData.getCode());
            rspMsg = "code: " + rspCode + ", message: " + httpData.getMsg();
        } else {
            rspMsg = "exception: " + exception.getMessage();
        }

        // The local log and the APM report receive the same url, method, request data, trace id
        // and message.
        LoganManager.getInstance().logHttpWithResponse("\u300eIM-BUSINESS\u300f",
                url, method, reqData, traceId, rspMsg);
        ApmReporter.getInstance().reportRequestFail(url, method, reqData, traceId, rspMsg, null);
    }

    @NonNull
    @Override
    public Exception downloadFail(@NonNull HttpRequest<?> request, @NonNull Exception e) {
        // Download errors that already carry a response, a missing body or an MD5 mismatch keep
        // their exception object and only get a localized message; any other error goes through
        // requestFail's mapping.
        if (e instanceof ResponseException) {
            ResponseException httpException = (ResponseException) e;
            Response response = httpException.getResponse();
            // The message is filled from http_response_error with the status code and reason
            // phrase, for example 404 and "Not Found".
            httpException.setMessage(String.format(mApplication.getString(R.string.http_response_error), response.code(), response.message()));
            return httpException;
        } else if (e instanceof NullBodyException) {
            HttpException httpException = (NullBodyException) e;
            httpException.setMessage(mApplication.getString(R.string.http_response_null_body));
            return httpException;
        } else if (e instanceof FileMD5Exception) {
            HttpException httpException = (FileMD5Exception) e;
            httpException.setMessage(mApplication.getString(R.string.http_response_md5_error));
            return httpException;
        } else {
            return requestFail(request, e);
        }
    }

    @Nullable
    @Override
    public Object readCache(@NonNull HttpRequest<?> request, @NonNull Type type, long cacheTime) {
        String cacheKey = HttpCacheManager.generateCacheKey(request);
        // With a null default, an absent key gives null, which the emptiness check below treats as
        // a miss.
        String cacheValue = HttpCacheManager.getMmkv().getString(cacheKey, null);
        // 缓存数据为空
        if (TextUtils.isEmpty(cacheValue) || "".equals(cacheValue) ||
                "{}".equals(cacheValue)) {
            return null;
        }

        EasyLog.printLog(request, "----- readCache cacheKey -----");
        EasyLog.printJson(request, cacheKey);
        EasyLog.printLog(request, "----- readCache cacheValue -----");
        EasyLog.printJson(request, cacheValue);
        // Entries read from the cache are parsed with the same Gson as live responses, but no date
        // header is attached to an HttpData model here.
        return GsonUtils.getGson().fromJson(cacheValue, type);
    }

    @Override
    public void clearCache() {
        // Clears MMKV's in-memory layer first and then every entry in the instance
        // HttpCacheManager returns.
        HttpCacheManager.getMmkv().clearMemoryCache();
        // 清除所有数据
        HttpCacheManager.getMmkv().clearAll();
    }
}
