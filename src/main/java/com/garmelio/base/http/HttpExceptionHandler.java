/*
 * Turns request exceptions into feedback for the user. getExceptionMessage maps each exception
 * class to a localized string. resolveException either opens a dialog that leads to the wireless
 * settings or shows that message as a toast. The dialog appears only for a NetworkException while
 * the device reports no network; in every other case the toast appears only when fast is true.
 * ResultException classes from two packages are handled the same way, and code 90018 gets its text
 * from ErrorMapper.
 */
package com.garmelio.base.http;

import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.TimeoutException;
import com.garmelio.base.R;
import com.garmelio.base.http.exception.NoAvailableNodeException;
import com.garmelio.base.http.exception.ResultException;

import java.net.ConnectException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLException;

import unnamed.ErrorMapper;
import unnamed.ForceOfflineDialog;
import unnamed.LogPrinter;
import unnamed.NetworkStatusHelper;
import unnamed.ToastUtil;

public class HttpExceptionHandler {

    public static void resolveException(Exception e) {
        // By default a toast is shown whenever the dialog is not used.
        resolveException(e, true);
    }

    private static void showGoSettingDialog() {
        // The dialog is built on the current top activity. Its confirm button opens the wireless
        // settings without closing the dialog, while cancel only closes it.
        ForceOfflineDialog registerDialog = new ForceOfflineDialog(ActivityUtils.getTopActivity(),
                StringUtils.getString(R.string.network_error_dialog_title),
                StringUtils.getString(R.string.network_error_dialog_content),
                StringUtils.getString(R.string.go_setting));
        registerDialog.setOnListener(new ForceOfflineDialog.ForceOfflineListener() {
            @Override
            public void cancel() {
                registerDialog.dismiss();
            }

            @Override
            public void sure() {
                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                ActivityUtils.getTopActivity().startActivity(intent);
            }
        });
        registerDialog.show();
    }


    public static void resolveException(Exception e, boolean fast) {
        // The message is computed before the branch, even though the dialog path does not use it.
        String message = getExceptionMessage(e);
        // 网络请求异常
        // jar包统一注册的网络请求异常并非同一个，要兼容处理
        if (e instanceof NetworkException && NetworkStatusHelper.isUnavailable()) {
            // Reached only for a NetworkException while the device has no network.
            // Otherwise the network message falls through to the toast.
            showGoSettingDialog();
            return;
        }


        // With fast false, cases that do not use the dialog give no feedback at all.
        if (fast){
            ToastUtil.showOffsetCenterText(message);
        }
    }

    public static String getExceptionMessage(Exception e) {
        // 网络请求异常
        if (e instanceof NetworkException) {
            // Every NetworkException gets the same fixed text, whatever its cause.
            return StringUtils.getString(R.string.network_error_tips);
        }
        // 解析异常
        // jar包统一注册的解析异常并非同一个，要兼容处理
        else if (e instanceof ResultException || e instanceof com.garmelio.imsdk.http.exception.ResultException) {
            // Anything thrown while reading the envelope, such as a null HttpData, is logged, and
            // the exception's own message is returned.
            try {
                if (e instanceof ResultException) {
                    ResultException resultException = (ResultException) e;
                    HttpData<?> data = resultException.getHttpData();
                    int errorCode = data.getCode();
                    // Only code 90018 is remapped; any other code falls through to e.getMessage().
                    if (90018 == errorCode) {
                        return ErrorMapper.getInstance().getMessage(errorCode, data.getMessage());
                    }
                } else if (e instanceof com.garmelio.imsdk.http.exception.ResultException) {
                    com.garmelio.imsdk.http.exception.ResultException resultException = (com.garmelio.imsdk.http.exception.ResultException) e;
                    com.garmelio.imsdk.http.HttpData<?> data = resultException.getHttpData();
                    int errorCode = data.getCode();
                    if (90018 == errorCode) {
                        // The SDK envelope gives its text through getMsg rather than getMessage.
                        return ErrorMapper.getInstance().getMessage(errorCode, data.getMsg());
                    }
                }
            } catch (Exception exception) {
                LogPrinter.error(exception.getMessage());
                return e.getMessage();
            }
            return e.getMessage();
        }
        // 请求超时异常
        else if (e instanceof TimeoutException) {
            // The library's TimeoutException and java.util.concurrent.TimeoutException below both
            // map to the same timeout text.
            return StringUtils.getString(R.string.http_server_out_time);
        }
        // 证书验证失败
        else if (e instanceof CertificateException || e instanceof SSLException) {
            return StringUtils.getString(R.string.ssl_error_title);
        }
        // 其他未知错误
        else if (e instanceof HttpException) {
            // Any HttpException not matched by an earlier branch gets the generic connection error
            // text, so the order of these branches decides the message.
            return StringUtils.getString(R.string.boot_im_connect_error_new);
        }else if(e instanceof NoAvailableNodeException){
            return StringUtils.getString(R.string.common_server_error_exception);
        }else if (e instanceof ConnectException) {
            // A ConnectException with a null or empty message gets the I/O failure text; one that
            // has a message gets the generic server error.
            if(TextUtils.isEmpty(e.getMessage())){
                return StringUtils.getString(R.string.http_request_io_fail);
            }else{
                return StringUtils.getString(R.string.common_server_error);
            }
        }else if(e instanceof java.util.concurrent.TimeoutException){
            return StringUtils.getString(R.string.http_server_out_time);
        }else {
            // Any other exception type falls back to the generic server error text.
            return StringUtils.getString(R.string.common_server_error);
        }
    }


}
