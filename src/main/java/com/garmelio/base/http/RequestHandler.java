/*
 * Request handler for the HTTP library. It turns a raw OkHttp response into the type a request
 * asks for, saves and reads cached results as JSON strings in the MMKV store from
 * HttpCacheManager, and maps failures onto the library's exception types. requestSucceed checks
 * the requested type in a fixed order. It returns raw objects such as Response, Headers or the
 * body before reading the body as text and parsing it with Gson. For HttpData results it records
 * the server date and throws ResultException on failing codes. handleRequestFail reports
 * HttpException failures to Logan and the APM reporter.
 */
package com.garmelio.base.http;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonSyntaxException;
import com.hjq.http.EasyLog;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.DataException;
import com.hjq.http.exception.FileMD5Exception;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.NullBodyException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.exception.TimeoutException;
import com.garmelio.base.R;
import com.garmelio.base.http.exception.NoAvailableNodeException;
import com.garmelio.base.http.exception.ResultException;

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
import com.hjq.http.request.HttpRequest;
import com.hjq.http.config.IRequestHandler;
import unnamed.ErrorMapper;
import unnamed.LoganManager;
import unnamed.TimeUtil;

/**
 * 网络请求处理器
 */

public final class RequestHandler implements IRequestHandler {

    private final Application mApplication;


    /**
     * Clears both the in-memory cache and every stored entry of the shared MMKV store.
     */
    public void clearCache() {
        HttpCacheManager.getMmkv().clearMemoryCache();
        HttpCacheManager.getMmkv().clearAll();
    }

    /**
     * 解析网络请求响应结果
     */
    @NonNull
    @SuppressWarnings("all")
    @Override
    public Object requestSucceed(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Type type) throws DataException, NullBodyException, ResponseException, ResultException, IOException {
        // Response is returned before the success check, so a caller asking for it gets non-2xx
        // responses too. Headers is returned only after that check.
        if (Response.class.equals(type)) {
            return response;
        }

        // isSuccessful is OkHttp's 2xx test; a 404, for example, becomes a ResponseException whose
        // text includes 404 and the status message.
        if (!response.isSuccessful()) {
            throw new ResponseException(String.format(mApplication.getString(R.string.http_response_error),
                    response.code(), response.message()), response);
        }

        if (Headers.class.equals(type)) {
            return response.headers();
        }

        ResponseBody body = response.body();
        if (body == null) {
            throw new NullBodyException(mApplication.getString(R.string.http_response_null_body));
        }

        if (ResponseBody.class.equals(type)) {
            return body;
        }

        // byte[] is the only array type handled here; any other generic array goes on to the text
        // and Gson path.
        if (type instanceof GenericArrayType) {
            Type rootType = ((GenericArrayType) type).getGenericComponentType();
            if (byte.class.equals(rootType)) {
                return body.bytes();
            }
        }

        if (InputStream.class.equals(type)) {
            return body.byteStream();
        }

        if (Bitmap.class.equals(type)) {
            return BitmapFactory.decodeStream(body.byteStream());
        }

        String text;
        try {
            // Reading the body as a string uses it up, so every later branch works from text.
            text = body.string();
        } catch (IOException e) {
            // can interrupt the request task, just throw it
            throw new DataException(mApplication.getString(R.string.http_data_explain_error), e);
        }
        //打印返回的数据
        EasyLog.printJson(httpRequest, text);

        if (String.class.equals(type)) {
            return text;
        }

        Object result;

        try {
            // Only JsonSyntaxException is turned into DataException; other exceptions from Gson
            // propagate unchanged.
            result = GsonUtils.getGson().fromJson(text, type);
        } catch (JsonSyntaxException e) {
            throw new DataException(mApplication.getString(R.string.http_data_explain_error), e);
        }

        if (result instanceof HttpData) {
            // If the date header is missing, null is passed both to the envelope and to TimeUtil.
            String responseDate = response.header("date");
            //将服务端响应时间返回用于本地时间修正,并更新本地存储的服务端响应时间
            (((HttpData<?>) result)).setResponseDate(responseDate);
            TimeUtil.saveServerDate(Utils.getApp().getApplicationContext(), responseDate);

            int code = ((HttpData<?>) result).getCode();

            // Codes 40015, 40029 and 40030 are returned to the caller even though isSucceed is
            // false. Any other code except 10000, such as 401, throws a ResultException. Its text
            // comes from ErrorMapper using the code and the server message.
            if (code == 40015 || code == 40029 || code == 40030) {
                // 这些错误码不作为失败抛出
            } else if (!((HttpData<?>) result).isSucceed()) {
                throw new ResultException(ErrorMapper.getInstance().getMessage(code,((HttpData<?>) result).getMessage()), (HttpData<?>) result);
            }
        }
        return result;
    }

    @Override
    public Type getType(Object object) {
        return IRequestHandler.super.getType(object);
    }

    @Override
    public boolean writeCache(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Object result) {
        // writeCache and readCache use the same key from HttpCacheManager, so a stored entry is
        // found again for the matching request.
        String cacheKey = HttpCacheManager.generateCacheKey(httpRequest);

        //存储文件
        String cacheValue = GsonUtils.getGson().toJson(result);

        // Results that serialize to null, an empty string or an empty object are not stored, and
        // false is returned.
        if (null == cacheValue || "".equals(cacheValue) || "{}".equals(cacheValue)) {
            return false;
        }

        EasyLog.printLog(httpRequest, "----- writeCache cacheKey -----");
        EasyLog.printJson(httpRequest, cacheKey);
        EasyLog.printLog(httpRequest, "----- writeCache cacheValue -----");
        EasyLog.printJson(httpRequest, cacheValue);

        // The result of commit is returned as the write's success flag.
        return HttpCacheManager.getMmkv().putString(cacheKey, cacheValue).commit();
    }

    @Nullable
    @Override
    public Object readCache(@NonNull HttpRequest<?> httpRequest, @NonNull Type type, long cacheTime) {
        String cacheKey = HttpCacheManager.generateCacheKey(httpRequest);

        //读取文件
        String cacheValue = HttpCacheManager.getMmkv().getString(cacheKey, null);
        // Uses the same emptiness rule as writeCache; returning null means no cache hit. cacheTime
        // is not read in this method.
        if (null == cacheValue || "".equals(cacheValue) || "{}".equals(cacheValue)) {
            return null;
        }

        EasyLog.printLog(httpRequest, "----- readCache cacheKey -----");
        EasyLog.printJson(httpRequest, cacheKey);
        EasyLog.printLog(httpRequest, "----- readCache cacheValue -----");
        EasyLog.printJson(httpRequest, cacheValue);

        // A stored string that cannot be parsed as type throws from Gson here, since there is no
        // try around it.
        return GsonUtils.getGson().fromJson(cacheValue, type);
    }

    /**
     * Three kinds of download errors get their text replaced with localized strings and are
     * returned as the same instance; every other exception goes through requestFail.
     */
    @NonNull
    public Exception downloadFail(@NonNull HttpRequest<?> httpRequest, @NonNull Exception e) {
        // 下载失败的异常信息处理
        if (e instanceof ResponseException) {
            ResponseException responseException = (ResponseException) e;
            // 重新设置异常的提示，便于外层统一处理异常结果
            Response response = responseException.getResponse();
            responseException.setMessage(String.format(mApplication.getString(R.string.http_response_error),
                    response.code(), response.message()));
            return responseException;
        } else if (e instanceof NullBodyException) {
            NullBodyException nullBodyException = (NullBodyException) e;
            nullBodyException.setMessage(mApplication.getString(R.string.http_response_null_body));
            return nullBodyException;
        } else if (e instanceof FileMD5Exception) {
            FileMD5Exception fileMD5Exception = (FileMD5Exception) e;
            fileMD5Exception.setMessage(mApplication.getString(R.string.http_response_md5_error));
            return fileMD5Exception;
        }
        return requestFail(httpRequest, e);
    }

    @NonNull
    @Override
    public Exception requestFail(@NonNull HttpRequest<?> httpRequest, @NonNull Exception e) {
        // An HttpException is reported and then returned unchanged; only exceptions of other types
        // are wrapped.
        if (e instanceof HttpException) {
            //处理捕获的异常，上传到埋点
            handleRequestFail(httpRequest,e);
            return e;
        } else if (e instanceof SocketTimeoutException) {
            return new TimeoutException(mApplication.getString(R.string.http_server_out_time), e);
        } else if (e instanceof UnknownHostException) {

            // 网络异常判断：有可用网络时视为服务器异常
            ConnectivityManager cm = (ConnectivityManager) mApplication.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // With a connected network, an unresolved host is treated as a server error; with no
            // active or connected network, it is treated as a network error.
            if (null != networkInfo && networkInfo.isConnected()) {
                return new ServerException(mApplication.getString(R.string.http_server_error), e);
            } else {
                return new NetworkException(mApplication.getString(R.string.http_network_error), e);
            }
        } else if (e instanceof NoAvailableNodeException){
            // NoAvailableNodeException is returned unchanged so HttpExceptionHandler can give it
            // its own text.
            return e;
        }else if (e instanceof IOException) {
            // 其余 IO 异常按请求取消处理
            return new CancelException(mApplication.getString(R.string.http_request_io_fail), e);
        }
        // 其他异常的信息处理
        return new HttpException(e.getMessage(), e);
    }

    /**
     * 处理请求失败的情况,这里需要将请求失败的情况发送到Logan中
     */
    private void handleRequestFail(HttpRequest<?> httpRequest, Exception e) {

        // The url is the server host joined directly to the api path string.
        String url = httpRequest.getServer().getHost() + httpRequest.getApi().getApi();
        String requestMethod = httpRequest.getRequestMethod();
        String requestBody = "";
        String traceId = "";
        String message = "";
        try {
            // The api object, serialized to JSON, is logged as the request body; if serialization
            // fails the body stays empty.
            requestBody = GsonUtils.toJson(httpRequest.getApi());
        } catch (Exception exception) {
            requestBody = "";
        }

        // For a ResultException, the code, server message and trace id come from its envelope.
        // Otherwise only the exception message is logged, and traceId stays empty.
        if (e instanceof com.garmelio.base.http.exception.ResultException) {
            message = "code: " + ((com.garmelio.base.http.exception.ResultException) e).getHttpData().getCode();
            message += ", message: " + ((com.garmelio.base.http.exception.ResultException) e).getHttpData().getMessage();
            traceId = ((com.garmelio.base.http.exception.ResultException) e).getHttpData().getTraceId();
        } else {
            message = "exception: " + e.getMessage();
        }

        //放到错误日志
        LoganManager.getInstance().logHttpWithException("『IM-BUSINESS』", url, requestMethod, requestBody, traceId, message);
        // The same fields are sent to the APM reporter, with null as the last argument.
        ApmReporter.getInstance().reportRequestFail(url, requestMethod, requestBody, traceId, message, null);
    }

    /**
     * The application supplies the string resources and the connectivity service used above.
     */
    public RequestHandler(Application application) {
        mApplication = application;
    }
}
