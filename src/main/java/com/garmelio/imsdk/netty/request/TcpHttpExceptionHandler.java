/*
 * Turns any throwable from a request carried over TCP into one of the hjq http exception types,
 * each with a localized message. wrapException tests types in a fixed order: null, an existing
 * HttpException, FailHttpCodeException by status code, and FailHttpRequestException by message
 * keywords and then by response status. After those come JDK timeout, connect and unknown-host
 * errors, Gson syntax errors, IO and interrupt errors, and finally a generic HttpException. Each
 * message helper reads a string resource through Utils' application context and falls back to a
 * fixed Chinese literal if that lookup throws. Every newly built exception keeps the original
 * throwable as its cause.
 */
package com.garmelio.imsdk.netty.request;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonSyntaxException;
import com.garmelio.imsdk.R;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.DataException;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.exception.TimeoutException;
import com.garmelio.imsdk.netty.request.exception.FailHttpCodeException;
import com.garmelio.imsdk.netty.request.exception.FailHttpRequestException;
import com.garmelio.imsdk.proto.message.ResponseMessage;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import unnamed.Logger3;

/**
 * Silences the lint warning for String.format calls made without an explicit Locale, which the
 * message helpers use to insert status codes.
 */
@SuppressLint("DefaultLocale")
public class TcpHttpExceptionHandler {

    /**
     * If the application or the resource cannot be reached, the catch returns the literal, so
     * building a message does not itself throw; the helpers below follow the same pattern.
     */
    private static String getNetworkErrorMessage() {
        try {
            return Utils.getApp().getString(R.string.http_network_error);
        } catch (Exception e) {
            return "网络连接异常";
        }
    }

    private static String getTimeoutMessage() {
        try {
            return Utils.getApp().getString(R.string.http_server_out_time);
        } catch (Exception e) {
            return "请求超时";
        }
    }

    private static String getIOErrorMessage() {
        try {
            return Utils.getApp().getString(R.string.http_request_io_fail);
        } catch (Exception e) {
            return "请求IO异常";
        }
    }

    /**
     * A non-empty msg gives, for example, base + " (503: busy)"; a null or empty msg gives base +
     * " (503)". The fallback formats msg even when it is null, which prints "(503: null)".
     */
    private static String getServerErrorMessage(int code, String msg) {
        try {
            String baseMessage = Utils.getApp().getString(R.string.http_server_error);
            return !TextUtils.isEmpty(msg) ? String.format("%s (%d: %s)", baseMessage, code, msg) : String.format("%s (%d)", baseMessage, code);
        } catch (Exception e) {
            return String.format("服务器异常 (%d: %s)", code, msg);
        }
    }

    private static String getClientErrorMessage(int code, String msg) {
        try {
            String baseMessage = Utils.getApp().getString(R.string.http_response_error);
            // Here the resource string itself is the format pattern, with code and msg as
            // arguments, so it must contain placeholders for an int and a String. A pattern that
            // does not match throws an IllegalFormatException, which the catch turns into the
            // literal fallback.
            return !TextUtils.isEmpty(msg) ? String.format(baseMessage, code, msg) : String.format(baseMessage, code, "");
        } catch (Exception e) {
            return String.format("请求失败 (%d: %s)", code, msg);
        }
    }

    private static String getDataParseErrorMessage() {
        try {
            return Utils.getApp().getString(R.string.http_data_explain_error);
        } catch (Exception e) {
            return "数据解析异常";
        }
    }

    private static String getCancelMessage() {
        try {
            return Utils.getApp().getString(R.string.http_request_cancel);
        } catch (Exception e) {
            return "请求已取消";
        }
    }

    /**
     * The overload without a code serves the UnknownHostException case, where there is no status
     * to show.
     */
    private static String getServerErrorMessage() {
        try {
            return Utils.getApp().getString(R.string.http_server_error);
        } catch (Exception e) {
            return "服务器异常";
        }
    }

    /**
     * Returns the mapped exception instead of throwing it, and never returns null. Target is used
     * only in the log line.
     */
    public static Exception wrapException(Throwable throwable, String target) {
        Logger3.i("TcpHttpExceptionHandler", "wrapException, url= " + target + ", throwable= " + throwable);
        if (throwable == null) {
            return new HttpException("Unknown error occurred");
        }

        // 处理已经是HttpException的情况
        if (throwable instanceof HttpException) {
            // Returned unchanged so that an already classified error is not wrapped a second time.
            return (HttpException) throwable;
        }

        // 处理TCP HTTP请求的特定异常
        if (throwable instanceof FailHttpCodeException) {
            FailHttpCodeException codeEx = (FailHttpCodeException) throwable;
            int code = codeEx.getCode();
            String msg = codeEx.getMsg();

            // Order matters: >= 500 comes first, then 408, 444 and 499 are checked before the
            // broad >= 400 branch, which would otherwise absorb them. For example, 404 becomes a
            // ResponseException with the client message, and 302 becomes HttpException "HTTP
            // error: 302 msg".
            if (code >= 500) {
                // 服务器错误 (5xx)
                return new ServerException(getServerErrorMessage(code, msg), throwable);
            } else if (code == 408) {
                // 请求超时
                return new TimeoutException(getTimeoutMessage(), throwable);
            } else if (code == 444) {
                // 网络错误（自定义444）
                return new NetworkException(getNetworkErrorMessage(), throwable);
            } else if (code == 499) {
                // 请求取消（自定义499）
                return new CancelException(getCancelMessage(), throwable);
            } else if (code >= 400) {
                // 客户端错误 (4xx)
                return new ResponseException(getClientErrorMessage(code, msg), throwable, null);
            } else {
                // 其他HTTP错误
                return new HttpException(String.format("HTTP error: %d %s", code, msg), throwable);
            }
        }

        // 处理FailHttpRequestException
        if (throwable instanceof FailHttpRequestException) {
            FailHttpRequestException requestEx = (FailHttpRequestException) throwable;
            String message = requestEx.getMessage();
            ResponseMessage response = requestEx.getResponse();

            // 根据错误消息判断错误类型
            if (message != null) {
                // Keywords are tested in the order timeout, network, cancel, parse, so a message
                // such as "connection timeout" becomes a TimeoutException. English keywords match
                // after lowercasing; Chinese ones match as substrings.
                String lowercaseMsg = message.toLowerCase();

                // 超时相关错误
                if (lowercaseMsg.contains("timeout") || lowercaseMsg.contains("超时")) {
                    return new TimeoutException(getTimeoutMessage(), throwable);
                }

                // 网络相关错误
                if (lowercaseMsg.contains("network") || lowercaseMsg.contains("connection") ||
                        lowercaseMsg.contains("网络") || lowercaseMsg.contains("连接")) {
                    return new NetworkException(getNetworkErrorMessage(), throwable);
                }

                // 取消相关错误
                if (lowercaseMsg.contains("cancel") || lowercaseMsg.contains("取消")) {
                    return new CancelException(getCancelMessage(), throwable);
                }

                // 数据解析错误
                if (lowercaseMsg.contains("parse") || lowercaseMsg.contains("json") || lowercaseMsg.contains("解析")) {
                    return new DataException(getDataParseErrorMessage(), throwable);
                }
            }

            // 根据响应状态码判断错误类型
            if (response != null) {
                // Reached only when the message is null or matches no keyword. The response body
                // is used as the msg detail. A status below 400 falls through to the generic
                // HttpException built from the message, or from "TCP HTTP request failed" when the
                // message is null.
                int statusCode = response.getStatus();
                if (statusCode >= 500) {
                    // 服务器错误
                    return new ServerException(getServerErrorMessage(statusCode, response.getBody()), throwable);
                } else if (statusCode == 408) {
                    // 请求超时
                    return new TimeoutException(getTimeoutMessage(), throwable);
                } else if (statusCode >= 400) {
                    // 客户端错误
                    return new ResponseException(getClientErrorMessage(statusCode, response.getBody()), throwable, null);
                }
            }

            // 默认作为通用HTTP错误
            return new HttpException(message != null ? message : "TCP HTTP request failed", throwable);
        }

        // 处理超时异常
        if (throwable instanceof SocketTimeoutException || throwable instanceof java.util.concurrent.TimeoutException) {
            // The JDK TimeoutException is fully qualified because the imported TimeoutException is
            // the hjq type. SocketTimeoutException and ConnectException are IOExceptions, so they
            // must be checked before the IOException branch below.
            return new TimeoutException(getTimeoutMessage(), throwable);
        }

        // 处理网络异常
        if (throwable instanceof ConnectException) {
            return new NetworkException(getNetworkErrorMessage(), throwable);
        }

        // 处理UnknownHostException
        if (throwable instanceof UnknownHostException) {
            // If the active network is connected, a failed host lookup is reported as a server
            // error. If there is no connected network, or the ConnectivityManager lookup throws
            // (for example on a null service), it is reported as a network error.
            try {
                // 检查网络连接状态
                ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if (netInfo != null && netInfo.isConnected()) {
                    return new ServerException(getServerErrorMessage(), throwable);
                } else {
                    return new NetworkException(getNetworkErrorMessage(), throwable);
                }
            } catch (Exception ignored) {
                return new NetworkException(getNetworkErrorMessage(), throwable);
            }
        }

        // 处理JsonSyntaxException
        if (throwable instanceof JsonSyntaxException) {
            return new DataException(getDataParseErrorMessage(), throwable);
        }

        // 处理IO异常
        if (throwable instanceof IOException) {
            String message = throwable.getMessage();
            // IO failures whose message mentions "cancel" get the cancel text.
            if (message != null && message.toLowerCase().contains("cancel")) {
                return new CancelException(getCancelMessage(), throwable);
            }
            return new CancelException(getIOErrorMessage(), throwable);
        }

        // 处理中断异常
        if (throwable instanceof InterruptedException) {
            // An interrupted waiting thread is reported as a cancelled request.
            return new CancelException(getCancelMessage(), throwable);
        }

        // 默认异常
        return new HttpException(throwable.getMessage() != null ? throwable.getMessage() : "Unknown error", throwable);
    }
}
