/*
 * Handles the reply to the logout request that the system settings screen sends. Success and
 * failure both end with the login service's exitLogin on that activity, so the screen leaves the
 * logged-in state even when the server call fails; the failure path first logs the error and hands
 * it to HttpExceptionHandler.
 */
package com.garmelio.im.mine.activity;

import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;

import unnamed.AppNavigator;
import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.Logger2;

/**
 * Holds the screen that started the request so exitLogin can act on it whatever the result.
 */
public class LogoutCallback extends HttpCallback<HttpData<String>> {
    private final SystemSettingActivity activity;

    public LogoutCallback(SystemSettingActivity activity, CallbackHelper helper) {
        super(helper);
        this.activity = activity;
    }

    @Override
    public void onFail(Exception e) {
        Logger2.log("退出登录请求失败....." + e.getLocalizedMessage());
        HttpExceptionHandler.resolveException(e);
        // Runs on failure too: a failed server logout does not keep the user logged in locally.
        AppNavigator.getInstance().getLoginService().exitLogin(activity);
    }

    @Override
    public void onSucceed(HttpData<String> data) {
        Logger2.log("退出登录请求成功.....");
        AppNavigator.getInstance().getLoginService().exitLogin(activity);
    }
}
