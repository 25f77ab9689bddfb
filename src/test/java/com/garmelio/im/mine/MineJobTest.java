/*
 * Exercises the "me" tab's screens against a local server: the daily sign-in and redeeming its
 * point, the invite page, the boot check when the app starts, the settings switches and logout,
 * and security-code changes. Setup starts the server with a known account and a saved login, so
 * most tests open screens as a logged-in user through AppScreens. The call helper turns an
 * asynchronous request into a blocking call that returns the data or the exception, so tests can
 * set server state directly. ep encrypts a secret with a key fetched from EncryptApi.
 */
package com.garmelio.im.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.TimeUtils;
import com.doo.lat.LatM;
import com.garmelio.base.activity.InviteActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.api.EncryptApi;
import com.garmelio.base.http.exception.ResultException;
import com.garmelio.base.racing.models.BootInfo;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.garmelio.im.mine.api.SecurityCodeSaveApi;
import com.garmelio.im.mine.api.SecurityCodeUpdateApi;
import com.garmelio.im.mine.api.UpdateSystemSettingApi;
import com.garmelio.im.mine.activity.SignInHelperActivity;
import com.garmelio.im.mine.activity.SystemSettingActivity;
import com.garmelio.login.activity.LoginActivity;
import com.garmelio.redpack.AppScreens;
import com.garmelio.redpack.activity.PayRecordActivity;
import com.garmelio.redpack.activity.RedemptionActivity;
import com.garmelio.redpack.adapter.WalletRecordAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import imserver.ImServer;
import imserver.Store;
import com.hjq.http.config.IRequestApi;

import unnamed.AppSettings;
import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;

/**
 * The "me" tab's jobs from its screens against the server stand-in: signing in for the day in the
 * sign-in helper and redeeming its point, inviting friends, the settings' switches as the server keeps them
 * after login and logging out from the settings; the start's boot check.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobTest {
    /**
     * Both are recreated for every test in startServer.
     */
    private ImServer server;
    private Store store;

    @Before
    public void startServer() throws Exception {
        store = new Store();
        // The token registered here is the one loginAs saves. A later check for a revoked token
        // looks it up with userOf.
        store.addAccount("alice", "token-a");
        server = new ImServer(store);
        server.start(0);
        AppScreens.connect(server.getHttpPort());
        AppScreens.loginAs("alice", "token-a");
    }

    @After
    public void stopServer() {
        // a start with the saved login sets the SDK up; the next test's login finds it closed
        ImSdk.getInstance().closeConnection();
        server.stop();
    }

    @Test
    public void theSignInHelperSignsInForTheDay() throws Exception {
        SignInHelperActivity helper = AppScreens.open(SignInHelperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInHelperActivity.class));
        // The same day format the sign-in records are matched against.
        String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        assertTrue(AppScreens.await(() -> helper.mBinding.tvSignInRecords.getText().toString().contains(today), 20));
        assertEquals(helper.getString(R.string.mine_sign_in_done), helper.mBinding.tvSignInState.getText().toString());
        // The summary string formatted with "1" in all three places, as a user's first sign-in is
        // expected to show.
        assertEquals(helper.getString(R.string.mine_sign_in_summary, "1", "1", "1"), helper.mBinding.tvSignInSummary.getText().toString());

        // the day's point, redeemed for balance, is the wallet's newest record
        RedemptionActivity redeem = AppScreens.open(RedemptionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RedemptionActivity.class));
        // Redeeming one point is expected to raise the balance to a value that shows "1.00".
        redeem.mBinding.edtPoints.setText("1");
        redeem.mBinding.tvConfirm.performClick();
        assertTrue(AppScreens.await(() -> redeem.mBinding.tvBalance.getText().toString().contains("1.00"), 20));
        PayRecordActivity records = AppScreens.open(PayRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayRecordActivity.class));
        WalletRecordAdapter list = (WalletRecordAdapter) records.mBinding.recWalletRecord.getAdapter();
        assertTrue(AppScreens.await(() -> list.getData().size() > 0, 20));
        assertEquals(22, list.getData().get(0).getBizType());
    }

    @Test
    public void theInviteRowShowsTheShareLinkWithTheUsersCodeAndWhomItBrought() throws Exception {
        // The enterprise id sets the host and port at the start of the share URL checked below.
        AppSettings.getInstance().setEnterpriseId("127.0.0.1:" + server.getHttpPort());
        // One account invited by alice, so the invite count must read 1.
        store.createAccount(1, "", "dave", "pw123456", "Dave").invitedBy = "alice";
        // A plain FragmentActivity with a container of a known id hosts MineFragment on its own.
        // commitNow makes the fragment's view exist before findViewById.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout content = new FrameLayout(host);
        content.setId(android.R.id.custom);
        host.setContentView(content);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, new MineFragment()).commitNow();
        host.findViewById(R.id.mine_invite_tv).performClick();
        InviteActivity invite = AppScreens.openNext(host, InviteActivity.class);

        assertTrue(AppScreens.await(() -> invite.shareUrl != null, 20));
        // The link must carry the user's own code as its first query parameter, with more
        // parameters after it.
        assertTrue(invite.shareUrl.startsWith("http://127.0.0.1:" + server.getHttpPort() + "/register?code=alice&"));
        assertEquals("alice", invite.mBinding.inviteCodeTv.getText().toString());
        assertEquals(invite.getString(com.garmelio.base.R.string.invite_num_template, "1"), invite.mBinding.inviteNumTv.getText().toString());
    }

    @Test
    public void aSavedServerWhoseBootFailsAtTheStartOffersARetry() throws Exception {
        // No saved login, with a saved server and a saved boot info whose config is empty, so the
        // login screen checks boot itself.
        AppSettings.getInstance().clearLoginInfo();
        AppSettings.getInstance().setEnterpriseId("127.0.0.1:" + server.getHttpPort());
        AppSettings.getInstance().setUseDomain(true);
        BootInfo saved = new BootInfo();
        saved.setConfigInfo(new RaceHttpResultEntity());
        AppSettings.getInstance().saveBootInfo(saved);
        LoginActivity login = AppScreens.open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // the server no longer serves a config for 127.0.0.1
        assertTrue(AppScreens.await(() -> login.getWindow().getDecorView().findViewById(com.garmelio.base.R.id.pop_boot_error_retry_tv) != null, 20));

        // The server now answers the config, so the retry succeeds, saves a boot info with a TCP
        // address, and closes the popup.
        store.putConfig("127.0.0.1", new RaceHttpResultEntity());
        login.getWindow().getDecorView().findViewById(com.garmelio.base.R.id.pop_boot_error_retry_tv).performClick();
        assertTrue(AppScreens.await(() -> AppSettings.getInstance().getBootInfo().getTcpAddress() != null, 20));
        assertNull(login.getWindow().getDecorView().findViewById(com.garmelio.base.R.id.pop_boot_error_retry_tv));
    }

    @Test
    public void loggingOutFromTheSettingsLandsOnTheLoginScreen() throws Exception {
        // the settings show the user's switches as the server keeps them (her sound off) once she is logged in
        call(new UpdateSystemSettingApi().setUserUid("alice").setVoiceNotice("0"));
        LoginActivity start = AppScreens.open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        assertTrue(AppScreens.await(() -> AppSettings.getInstance().isOpenNotify("alice"), 20));
        // Takes the main screen's intent out of the queue, so the later check for the next started
        // activity finds the login screen's intent and not this one.
        shadowOf(start).getNextStartedActivity(); // the main screen it started
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemSettingActivity.class)
                .putExtra("token", "token-a").putExtra("userId", "alice");
        SystemSettingActivity settings = AppScreens.open(SystemSettingActivity.class, intent);
        assertTrue(settings.mBinding.mineNotifySwitch.isChecked() && settings.mBinding.mineShockSwitch.isChecked());
        assertFalse(settings.mBinding.mineVoiceSwitch.isChecked());
        settings.mBinding.systemSettingLogoutTv.performClick();
        // The logout only happens once the confirm button in the dialog is clicked.
        settings.getWindow().getDecorView().findViewById(com.garmelio.base.R.id.tv_confirm).performClick();

        assertTrue(AppScreens.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(AppSettings.getInstance().getLoginInfo());
        // After logout the server no longer maps the old token to a user.
        assertNull(store.userOf("token-a"));
    }

    /**
     * Blocks until either callback has run. Null data becomes "" so that a success still counts as
     * an answer, and a failure returns its exception, which is how a refusal is seen.
     */
    private static Object call(IRequestApi api) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        HttpRequester.request(api, new HttpCallback<HttpData<Object>>(new CallbackHelper<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                answer.set(result.getData() == null ? "" : result.getData());
            }

            @Override
            public void onFail(Exception e) {
                answer.set(e);
            }
        });
        assertTrue(AppScreens.await(() -> answer.get() != null, 20));
        return answer.get();
    }

    /** A secret as the app sends it: LatM ep of a fresh key from EncryptApi and the secret. */
    private static String ep(String key, String secret) {
        return LatM.getInstance().ep(RuntimeEnvironment.getApplication(), key + secret);
    }

    @Test
    public void aSecurityCodeIsSavedThenChangedWithTheOldOne() throws Exception {
        Store.Account carol = store.createAccount(1, "", "carol", "pw123456", "Carol");
        AppScreens.loginAs(carol.userId, store.issueToken(carol.userId));
        // Each request fetches a fresh key, and the secret is encrypted with that same key.
        String key = (String) call(new EncryptApi());
        call(new SecurityCodeSaveApi().setUserUid(carol.userId).setEncryptKey(key).setSecurityCode(ep(key, "1234")));
        assertEquals("1234", carol.securityCode);

        key = (String) call(new EncryptApi());
        // A wrong original code (9999) must be refused with a ResultException, and the saved code
        // must stay 1234.
        Object refused = call(new SecurityCodeUpdateApi().setUserUid(carol.userId).setEncryptKey(key)
                .setPassword(ep(key, "pw123456")).setOriginalSecurityCode(ep(key, "9999")).setSecurityCode(ep(key, "5678")));
        assertTrue(refused instanceof ResultException);
        assertEquals("1234", carol.securityCode);

        key = (String) call(new EncryptApi());
        // With the right original code the update goes through and the stored code becomes 5678.
        call(new SecurityCodeUpdateApi().setUserUid(carol.userId).setEncryptKey(key)
                .setPassword(ep(key, "pw123456")).setOriginalSecurityCode(ep(key, "1234")).setSecurityCode(ep(key, "5678")));
        assertEquals("5678", carol.securityCode);
    }
}
