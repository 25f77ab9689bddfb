/*
 * Closes the user's account in two requests after a password is typed. A click first fetches a key
 * from EncryptApi, and that success passes the key and the typed password to the close request.
 * Only when closing succeeds does the login service end the session from this activity. Any
 * failure goes to HttpExceptionHandler and the user stays on the page.
 */
package com.garmelio.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.doo.lat.LatM;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.base.http.api.EncryptApi;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.im.mine.R;
import com.garmelio.im.mine.api.AccountCloseApi;
import com.garmelio.im.mine.databinding.ActivityVerPassBinding;

import unnamed.AppNavigator;
import unnamed.AppSettings;
import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;

/**
 * Closing the account: the login password is checked by the server with the close request
 * (encrypted with a fresh key in front, as at login); once closed, the user leaves for the login
 * screen.
 */
public class VerPassActivity extends BaseActivity<ActivityVerPassBinding> {

    public static void start(Context context, String userUid) {
        Intent intent = new Intent(context, VerPassActivity.class);
        intent.putExtra("userId", userUid);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_unsubscribe));
    }

    @Override
    public void onEvent() {
        click(mBinding.verPassConfirmTv, this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        String password = mBinding.verPassEdt.getText().toString();
        // An empty field sends nothing and shows no message.
        if (TextUtils.isEmpty(password)) {
            return;
        }
        // A new key is fetched on every click, so each close request carries its own key.
        HttpRequester.get(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // The password was captured at click time, so edits made while the key request
                // runs are not used.
                closeAccount(result.getData(), password);
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.resolveException(e);
            }
        });
    }

    private void closeAccount(String encryptKey, String password) {
        // With no saved login, an empty string is sent as the login info instead of the user name.
        LoginModel login = AppSettings.getInstance().getLoginInfo();
        AccountCloseApi api = new AccountCloseApi()
                .setLoginType(1)
                .setLoginInfo(login == null ? "" : login.getUserName())
                .setEncryptKey(encryptKey)
                .setUserPw(LatM.getInstance().ep(this, encryptKey + password));
        HttpRequester.request(this, api, new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // Leaving for the login screen happens only on a successful close.
                AppNavigator.getInstance().getLoginService().exitLogin(VerPassActivity.this);
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.resolveException(e);
            }
        });
    }
}
