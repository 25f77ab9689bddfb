/*
 * Supplies the IM client with timeouts, heartbeat, resend and reconnect settings, each read from
 * ImSdk's config on every call, so config changes apply at the next read. It also builds the auth
 * and ping messages, routes inbound messages, and answers network checks. dispatchMsg sends
 * tunnelled HTTP responses to TcpHttpClient and every other message type to MessageDispatcher.
 * Message ids come from a random UUID.
 */
package com.garmelio.imsdk.netty.im.listener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.garmelio.imsdk.netty.core.listener.OnEventListener;
import com.garmelio.imsdk.netty.request.TcpHttpClient;
import com.garmelio.imsdk.proto.message.IMAuthMessage;
import com.garmelio.imsdk.proto.message.IMMessage;
import com.garmelio.imsdk.proto.message.IMPingMessage;

import java.util.UUID;

import unnamed.DeviceUtils;
import unnamed.ImSdk;
import unnamed.MessageDispatcher;

public class ImEventListener implements OnEventListener {
    @Override
    public int getConnectTimeout() {
        return ImSdk.getInstance().getConfig().getConnectTimeout();
    }

    @Override
    public void dispatchMsg(IMMessage message) {
        // A tunnelled HTTP response goes back to the request waiting for it.
        if (message.getDataType() == IMMessage.DataType.ResponseMessage) {
            TcpHttpClient.handleHttpResponse(message.getResponseMessage());
            return;
        }
        // Any type other than ResponseMessage goes to the general dispatcher.
        MessageDispatcher.getInstance().dispatch(message);
    }

    @Override
    public IMAuthMessage getAuthMessage() {
        String dToken = ImSdk.getInstance().getConfig().getToken();
        // With a null or empty token no auth message is built and null is returned.
        if (TextUtils.isEmpty(dToken)) {
            return null;
        }
        Context context = ImSdk.getInstance().getContext();
        // The device model is looked up only when a context exists; a null or empty result becomes
        // "".
        String model = context == null ? "" : DeviceUtils.getModel(ImSdk.getInstance().getContext());
        model = TextUtils.isEmpty(model) ? "" : model;
        // Each nullable config value is replaced with "" because generated protobuf setters throw
        // NullPointerException on null. The version field joins name and code with a space, for
        // example "2.1.0 210".
        return (IMAuthMessage) IMAuthMessage
                .newBuilder()
                .setMsgId(getMsgId())
                .setOrgName(ImSdk.getInstance().getConfig().getAppId() == null ? "" : ImSdk.getInstance().getConfig().getAppId())
                .setToken(ImSdk.getInstance().getConfig().getToken() == null ? "" : ImSdk.getInstance().getConfig().getToken())
                .setPlatform("ANDROID")
                .setDeviceUuid(ImSdk.getInstance().getConfig().getDeviceId() == null ? "" : ImSdk.getInstance().getConfig().getDeviceId())
                .setDeviceType(model)
                .setVersionNumber(AppUtils.getAppVersionName() + " " + AppUtils.getAppVersionCode())
                .setUserId(ImSdk.getInstance().getCurrentUserId() == null ? "" : ImSdk.getInstance().getCurrentUserId())
                .build();
    }

    @Override
    public int getResendInterval() {
        return ImSdk.getInstance().getConfig().getResendInterval();
    }

    private String getMsgId() {
        // The UUID's 36 characters lose their four hyphens, leaving 32 lower-case hex characters.
        return UUID.randomUUID().toString().toLowerCase().replace("-", "");
    }

    @Override
    public int getResendCount() {
        return ImSdk.getInstance().getConfig().getResendCount();
    }

    @Override
    public int getHeartbeatInterval() {
        return ImSdk.getInstance().getConfig().getHeartbeatInterval();
    }

    @Override
    public IMPingMessage getHeartbeatMessage() {
        return IMPingMessage
                .newBuilder()
                .setMsgId5(getMsgId())
                .build();
    }

    @Override
    public int connectionUnavailableLostHeartbeatCount() {
        return ImSdk.getInstance().getConfig().getLostHeartbeatCount();
    }

    /**
     * The lint suppression covers the ACCESS_NETWORK_STATE permission that ConnectivityManager
     * needs.
     */
    @SuppressLint("MissingPermission")
    public boolean networkIsAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ImSdk.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up, when the active network has capabilities, the answer is whether
            // the system has validated it. Null capabilities, such as when there is no active
            // network, fall through to the older NetworkInfo check below.
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities != null) {
                return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        }
        //noinspection deprecation
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Below API 23 this is the only check: an active network that reports itself connected.
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED;
    }

    @Override
    public boolean isNetworkAvailable() {
        return networkIsAvailable();
    }

    @Override
    public boolean isPeriodReconnect() {
        return ImSdk.getInstance().getConfig().isPeriodReconnect();
    }

    @Override
    public int getReconnectInterval() {
        return ImSdk.getInstance().getConfig().getReconnectInterval();
    }

    @Override
    public int getReconnectCount() {
        return ImSdk.getInstance().getConfig().getReconnectCount();
    }
}
