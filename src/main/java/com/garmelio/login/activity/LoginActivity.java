/*
 * Drives login from start to finish. initView either hands off at once (a saved token, or no boot
 * config) or fills the form and refreshes the boot config. A login click goes through
 * passwordLogin, which first fetches a key, or goes straight to login for a code. login is the one
 * place that saves the token, leaves the screen, and turns failure codes into a retry, a
 * new-device step or the usual error. codeMode and countryCode are the shared state: codeMode
 * picks the form and the request, and countryCode is attached only to phone logins and code
 * requests.
 */
package com.garmelio.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.doo.lat.LatM;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.api.ApplyForceOfflineApi;
import com.garmelio.base.http.api.EncryptApi;
import com.garmelio.base.http.exception.ResultException;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.base.view.BootErrorPopup;
import com.garmelio.login.R;
import com.garmelio.login.databinding.ActivityLoginBinding;
import com.garmelio.login.http.LoginApi;
import com.garmelio.login.http.SendVerifyCodeApi;
import com.hjq.http.EasyConfig;
import com.lxj.xpopup.XPopup;

import java.util.Locale;

import unnamed.AppNavigator;
import unnamed.AppSettings;
import unnamed.BootRacer;
import unnamed.CallbackHelper;
import unnamed.ConfigFetcher;
import unnamed.CountryCodeUtil;
import unnamed.ForceOfflineDialog;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.InputCharFilter;
import unnamed.ToastUtil;

/**
 * The login hub and launcher. With a saved login it goes straight on to the main screen; with no
 * server set up it opens the server setup. Otherwise it logs in by password (EncryptApi key, then
 * LatM.ep(key + password) as userPw) or by a code sent to the email or phone (a phone with the
 * country code picked in CountryCodeActivity, as registration takes it), and leads to
 * registration, server setup, settings and proxy. A server answer of 40071 asks for the account's
 * security code on a new device: its message is the key NewDeviceLoginActivity sends back.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * After this failure code, login hands over to NewDeviceLoginActivity instead of showing the
     * error.
     */
    public static final int CODE_NEW_DEVICE = 40071;
    /**
     * False shows the password field and sends a password login (LoginApi type 1); true shows the
     * code layout and sends a code login (type 2).
     */
    public boolean codeMode = false;
    /**
     * initView seeds this from the device locale before any pick.
     */
    public String countryCode = "";
    /** Registered at construction, as registerForActivityResult must be called before the start. */
    public ActivityResultLauncher<Intent> countryCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A cancelled pick, or one with no data, leaves the current code in place.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            setCountryCode(result.getData().getStringExtra("show"));
        }
    });

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        // A saved non-empty token means an earlier login. The token goes back on the global
        // request header and the login service continues without showing the form.
        if (AppSettings.getInstance().getLoginInfo() != null
                && !TextUtils.isEmpty(AppSettings.getInstance().getLoginInfo().getToken())) {
            EasyConfig.getInstance().addHeader("token", AppSettings.getInstance().getLoginInfo().getToken());
            AppNavigator.getInstance().getLoginService().onLoginSuccess(this, null);
            finish();
            return;
        }
        // Without a boot config there is no server to log in to, so server setup opens instead.
        if (AppSettings.getInstance().getBootInfo() == null || AppSettings.getInstance().getBootInfo().getConfigInfo() == null) {
            ActivityUtils.startActivity(this, UrlSettingActivity.class);
            finish();
            return;
        }
        mBinding.tvServer.setText(AppSettings.getInstance().getEnterpriseId());
        mBinding.etAccount.setFilters(new android.text.InputFilter[]{new InputCharFilter()});
        String lastAccount = AppSettings.getInstance().getLastLoginAccounts().get(1);
        if (!TextUtils.isEmpty(lastAccount)) {
            mBinding.etAccount.setText(lastAccount);
        }
        mBinding.inputPass.setHint(getString(R.string.register_pwd_hint));
        // The default area code comes from the device locale's country; a pick in
        // CountryCodeActivity replaces it.
        setCountryCode(CountryCodeUtil.getAreaCode(Locale.getDefault().getCountry()));
        showMode();
        // The boot refresh runs last and reports through onBootChecked, which either saves the
        // config or shows the error popup.
        checkBoot();
    }

    /** The saved server's boot config is asked for again at the start, as server setup asks for it, and kept. */
    public final void checkBoot() {
        String server = AppSettings.getInstance().getEnterpriseId();
        if (AppSettings.getInstance().isUseDomain()) {
            // In domain mode the id is split at its last colon: "host:8443" gives host "host" and
            // port "8443", and with no colon the port is empty.
            int colon = server.lastIndexOf(':');
            ConfigFetcher.getInstance().getConfig(getApplicationContext(), colon < 0 ? server : server.substring(0, colon),
                    colon < 0 ? "" : server.substring(colon + 1),
                    info -> onBootChecked(info, info.getConfigInfo() == null ? getString(R.string.boot_get_config_error) : null));
        } else {
            // Otherwise BootRacer tries the servers. When an error comes back,
            // getSimpleDescription supplies the popup text.
            BootRacer.getInstance().startRacing(getApplicationContext(), server, true,
                    (info, servers, bd, error) -> onBootChecked(info, error == null ? null : error.getSimpleDescription(bd)));
        }
    }

    /** A failed boot shows BootErrorPopup: retry asks again, re-enter opens server setup. */
    public final void onBootChecked(BootInfo info, String error) {
        // A result that arrives after the screen began finishing is dropped, so no popup opens
        // over a closing activity.
        if (isFinishing()) {
            return;
        }
        // A null error means success: the new boot info is saved and nothing is shown.
        if (error == null) {
            AppSettings.getInstance().saveBootInfo(info);
            return;
        }
        BootErrorPopup popup = new BootErrorPopup(this, error);
        popup.setOnButtonClickListener(new BootErrorPopup.OnButtonClickListener() {
            @Override
            public void onReenter() {
                ActivityUtils.startActivity(LoginActivity.this, UrlSettingActivity.class);
                finish();
            }

            @Override
            public void onRetry() {
                checkBoot();
            }
        });
        // Outside touches don't close the popup, so the choice is left to its two buttons.
        new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(popup).show();
    }

    @Override
    public void onEvent() {
        click(mBinding.btLogin, v -> onLoginClick());
        click(mBinding.tvLoginMode, v -> {
            codeMode = !codeMode;
            showMode();
        });
        click(mBinding.sendCodeBtn, v -> sendCode());
        click(mBinding.tvPhoneCode, v -> countryCodeLauncher.launch(new Intent(this, CountryCodeActivity.class)));
        // Registration opens with the login type of whatever is typed, so an email opens with type
        // 2.
        click(mBinding.tvRegister, v -> RegisterModeSelectActivity.start(this, loginTypeOf(account())));
        click(mBinding.tvServer, v -> ActivityUtils.startActivity(this, UrlSettingActivity.class));
        click(mBinding.tvSetting, v -> SettingActivity.start(this));
        click(mBinding.tvProxy, v -> ProxySettingActivity.start(this));
    }

    public final void showMode() {
        mBinding.inputPass.setVisibility(codeMode ? View.GONE : View.VISIBLE);
        mBinding.codeLayout.setVisibility(codeMode ? View.VISIBLE : View.GONE);
        mBinding.tvLoginMode.setText(codeMode ? R.string.login_by_password : R.string.login_by_code);
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        mBinding.tvPhoneCode.setText(countryCode);
    }

    /** The area code a phone login goes with, as registration sends it ("+254"); none for the others. */
    public final String areaCodeOf(String account) {
        // For example, "712345678" is a phone (type 3) and gets countryCode; an email or a name
        // containing letters gets null.
        return loginTypeOf(account) == 3 ? countryCode : null;
    }

    public final String account() {
        return mBinding.etAccount.getText().toString().trim();
    }

    /** Login types as the register screens use them: 1 account, 2 email, 3 phone. */
    public static int loginTypeOf(String account) {
        // Email is checked first. Otherwise an optional + followed by five or more digits is a
        // phone: "12345" gives 3, but "1234" or "12a45" gives 1. Empty input gives 1.
        if (RegexUtils.isEmail(account)) {
            return 2;
        }
        return !TextUtils.isEmpty(account) && account.matches("\\+?[0-9]{5,}") ? 3 : 1;
    }

    private void onLoginClick() {
        String account = account();
        String secret = codeMode ? mBinding.etCode.getText().toString().trim() : mBinding.inputPass.getPassword();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(secret)) {
            ToastUtil.showOffsetCenter(R.string.register_user_error);
            return;
        }
        // The button stays off until the attempt ends. Every ending path in passwordLogin and
        // login turns it back on; the account-name retry keeps it off until that retry ends.
        mBinding.btLogin.setEnabled(false);
        if (codeMode) {
            // A code login passes a null password. That rules out the account-name retry in login
            // and gives onLoginSuccess null.
            login(new LoginApi(true).setType(2).setLoginInfo(account).setLoginType(loginTypeOf(account)).setAreaCode(areaCodeOf(account)).setCode(secret), account, null, loginTypeOf(account));
            return;
        }
        passwordLogin(account, secret, loginTypeOf(account));
    }

    /** By password as that login type (an area code only with a phone's), with a fresh EncryptApi key. */
    public final void passwordLogin(String account, String secret, int loginType) {
        // Every password attempt fetches a new key, including the retry as an account name.
        HttpRequester.get(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                if (data == null || data.getData() == null) {
                    mBinding.btLogin.setEnabled(true);
                    return;
                }
                String key = data.getData();
                // The plain password is never set on the request. userPw is LatM.ep of the key
                // joined to the password, and the key itself goes along as encryptKey.
                LoginApi api = new LoginApi(true).setType(1).setLoginInfo(account).setLoginType(loginType).setAreaCode(loginType == 3 ? countryCode : null)
                        .setEncryptKey(key).setUserPw(LatM.getInstance().ep(LoginActivity.this, key + secret));
                // The plain password is still handed on, for the account-name retry and for
                // onLoginSuccess.
                login(api, account, secret, loginType);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btLogin.setEnabled(true);
            }
        });
    }

    /**
     * An account name may be all digits, which loginTypeOf takes for a phone: a password login of
     * such an entry (no "+") refused as a phone's is tried once more as an account name.
     */
    public final void login(LoginApi api, String account, String password, int loginType) {
        HttpRequester.post(this, api, new HttpCallback<HttpData<LoginModel>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<LoginModel> data) {
                mBinding.btLogin.setEnabled(true);
                // These ban codes arrive here in onSucceed, not in onFail. 40015 passes the
                // account to showBan, and the other two pass the server's message.
                if (data != null && (data.getCode() == 40015 || data.getCode() == 40029 || data.getCode() == 40030)) {
                    showBan(data.getCode(), data.getCode() == 40015 ? account : data.getMessage());
                }
                // Without login data, as after a ban code, the attempt ends here with the button
                // already enabled.
                if (data == null || data.getData() == null) {
                    return;
                }
                // The global token header and the saved login info are in place before
                // onLoginSuccess runs, so whatever it starts sees the new login. After that, all
                // activities are finished.
                EasyConfig.getInstance().addHeader("token", data.getData().getToken());
                AppSettings.getInstance().saveLoginInfo(data.getData());
                // The account is saved under the type that succeeded, which is 1 after the
                // account-name retry.
                AppSettings.getInstance().saveLastLoginAccount(loginType, account);
                AppNavigator.getInstance().getLoginService().onLoginSuccess(LoginActivity.this, password);
                ActivityUtils.finishAllActivities();
            }

            @Override
            public void onFail(Exception e) {
                // Only a ResultException carries a server code; any other failure counts as 0.
                int code = e instanceof ResultException ? ((ResultException) e).getHttpData().getCode() : 0;
                // For example, "0012345" is taken as a phone (3). If the server answers 40003 or
                // 40005, the same password is tried as account type 1. The retry can't loop
                // because its type is 1. An account starting with + or a code login is never
                // retried.
                if (loginType == 3 && password != null && !account.startsWith("+") && (code == 40003 || code == 40005)) {
                    passwordLogin(account, password, 1);
                    return;
                }
                mBinding.btLogin.setEnabled(true);
                // The cast holds here, since only a ResultException yields a nonzero code.
                if (code == CODE_NEW_DEVICE) {
                    NewDeviceLoginActivity.start(LoginActivity.this, loginType, account,
                            ((ResultException) e).getHttpData().getMessage(), password);
                    return;
                }
                // Every other failure falls back to HttpCallback's shared error handling.
                super.onFail(e);
            }
        });
    }

    /**
     * A banned account (40015), device (40029) or address (40030), which the server answers as no
     * failure, is asked as the register screen asks it whether to apply to go online.
     */
    public final void showBan(int code, String named) {
        // 40015 uses force_offline_tip0 alone. 40030 with message m fills force_offline_tip with
        // "IP m ", and 40029 fills it with the device text followed by m.
        ForceOfflineDialog dialog = new ForceOfflineDialog(this, getString(R.string.tip), code == 40015 ? getString(R.string.force_offline_tip0)
                : getString(R.string.force_offline_tip, code == 40030 ? "IP " + named + " " : getString(R.string.force_offline_tip_device) + named),
                getString(R.string.apply_force_offline), getString(R.string.exit_login), false);
        dialog.setOnListener(new ForceOfflineDialog.ForceOfflineListener() {
            @Override
            public void sure() {
                // The ban type maps 40015 to 1, 40030 to 2 and 40029 to 3. named goes along as the
                // code: the account for 40015, the server's message otherwise.
                HttpRequester.post(LoginActivity.this, new ApplyForceOfflineApi().setBanType(code == 40015 ? 1 : code == 40030 ? 2 : 3).setCode(named),
                        new HttpCallback<HttpData<Object>>(new CallbackHelper<>()) {
                            @Override
                            public void onSucceed(HttpData<Object> result) {
                                // The dialog closes only once the request succeeds, so after a
                                // failure it stays open for another try.
                                dialog.dismiss();
                            }
                        });
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show();
    }

    public final void sendCode() {
        String account = account();
        int loginType = loginTypeOf(account);
        // Codes go only to an email (2) or a phone (3). A plain account gets the mail error toast
        // and no request is sent.
        if (loginType == 1) {
            ToastUtil.showOffsetCenter(R.string.regist_tips_error_mail);
            return;
        }
        SendVerifyCodeApi api = new SendVerifyCodeApi("1", false);
        // Type 2 is the same as the code login's LoginApi type, and the area code is set only for
        // a phone.
        api.setLoginInfo(account).setLoginType(loginType).setAreaCode(areaCodeOf(account)).setType(2);
        // The button is off while the request runs and comes back on either outcome; no countdown
        // is kept here.
        mBinding.sendCodeBtn.setEnabled(false);
        HttpRequester.post(this, api, new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.sendCodeBtn.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                mBinding.sendCodeBtn.setEnabled(true);
            }
        });
    }
}
