/*
 * Runs the app's HTTP and login code against a local ImServer that is started fresh for each test,
 * with HttpRequester pointed at its HTTP port. Helpers fetch a key from EncryptApi and send each
 * secret as ep(key + secret), and HTTP calls are polled to completion by idling the main looper.
 * Screen tests build LoginActivity after a config fetch, type into its views and click. They then
 * wait on toasts, dialogs or the next started activity. The TCP test does the key exchange and the
 * message framing by hand over a plain socket.
 */
package com.garmelio.login.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.doo.lat.LatM;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.api.Api;
import com.garmelio.base.http.api.EncryptApi;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.im.mine.api.SecurityCodeSaveApi;
import com.garmelio.imsdk.netty.core.encryption.EncryptionManager;
import com.garmelio.imsdk.netty.core.encryption.protocol.DirectTcpKeyExchangeProtocol;
import com.garmelio.imsdk.proto.message.IMAuthMessage;
import com.garmelio.imsdk.proto.message.IMMessage;
import com.garmelio.imsdk.proto.message.RequestMessage;
import com.garmelio.login.activity.CountryCodeActivity;
import com.garmelio.login.activity.LoginActivity;
import com.garmelio.login.activity.NewDeviceLoginActivity;
import com.garmelio.login.R;
import com.garmelio.redpack.AppScreens;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.lifecycle.ApplicationLifecycle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.time.Duration;

import imserver.ImServer;
import imserver.Store;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import unnamed.AppSettings;
import unnamed.CallbackHelper;
import unnamed.ConfigFetcher;
import unnamed.ForceOfflineDialog;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.LoganManager;

/**
 * Server setup by domain and port (ConfigFetcher), registering and logging in as the register and login screens do it (EncryptApi, the secret
 * encrypted with the key in front, RegisterWithModeApi / LoginApi) against the stand-in server,
 * and the token it issues authenticating the TCP connection; on the login screen, a phone login with
 * its country code, a new device's security code and a wrong password's message.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    private ImServer server;
    private Context context;

    @Before
    public void startServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = new ImServer(new Store());
        // The ports are read back through getHttpPort and getTcpPort instead of being fixed, and
        // HttpRequester gets the HTTP base URL before any request is made.
        server.start(0);
        HttpRequester.init(context, "http://127.0.0.1:" + server.getHttpPort());
    }

    @After
    public void stopServer() {
        // The SDK connection left by a login that reached the main screen is closed first, then
        // stored preferences are cleared, and the server is stopped last.
        ImSdk.getInstance().closeConnection();
        // the next test's app starts as installed: no server set up, no login
        SPUtils.getInstance().clear(true);
        server.stop();
    }

    @Test
    public void registerThenLoginWithPasswordAndAuthenticateOnTcp() throws Exception {
        LoginModel registered = register("alice01", "secret123");
        assertNotNull(registered.getToken());

        // Login must return the same user id the registration issued; the login's token, not the
        // registration's, authenticates the TCP session below.
        LoginModel loggedIn = login("alice01", "secret123");
        assertEquals(registered.getUserUID(), loggedIn.getUserUID());

        try (Socket socket = new Socket("127.0.0.1", server.getTcpPort())) {
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            DataInputStream in = new DataInputStream(socket.getInputStream());
            // A new session per connection: its public key goes out in the request, and
            // computeKeys must receive the server's key before encrypt or decrypt is used.
            EncryptionManager.Session session = EncryptionManager.getInstance().newSession();
            ByteBuf request = DirectTcpKeyExchangeProtocol.encodeKeyExchangeRequest(session.getPublicKey());
            // The whole readable request frame is copied out of the ByteBuf so it can be written
            // to the plain socket stream.
            byte[] requestBytes = new byte[request.readableBytes()];
            request.readBytes(requestBytes);
            out.write(requestBytes);
            // The answer starts with an unsigned big-endian 16-bit length, and exactly that many
            // bytes are read after it; readFully blocks until they have arrived.
            int length = in.readUnsignedShort();
            byte[] rest = new byte[length];
            in.readFully(rest);
            // The length is written back in front because tryDecodeKeyExchangeResponse parses the
            // frame starting at its length field.
            ByteBuf answer = Unpooled.buffer().writeShort(length).writeBytes(rest);
            session.computeKeys(DirectTcpKeyExchangeProtocol.tryDecodeKeyExchangeResponse(answer).publicKey);

            send(out, session, IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessage)
                    .setAuthMessage(IMAuthMessage.newBuilder().setMsgId("m1").setToken(loggedIn.getToken())
                            .setUserId(loggedIn.getUserUID()).build()).build());
            // The auth ack must carry code 200 for the login's token and user id.
            assertEquals(200, receive(in, session).getAuthMessageAck().getCode());

            // a request tunnelled over the connection reaches the same handlers
            send(out, session, IMMessage.newBuilder().setDataType(IMMessage.DataType.RequestMessage)
                    .setRequestMessage(RequestMessage.newBuilder().setRequestId("r1").setMethod("POST")
                            .setPath(Api.userPswExist).setBody("{\"loginType\":1,\"loginInfo\":\"alice01\"}").build()).build());
            // The response is matched by request id r1. Its body is the JSON envelope the HTTP
            // endpoint returns: code 10000 and data.userExit true for the registered alice01.
            IMMessage response = receive(in, session);
            assertEquals("r1", response.getResponseMessage().getRequestId());
            JsonObject envelope = JsonParser.parseString(response.getResponseMessage().getBody()).getAsJsonObject();
            assertEquals(10000, envelope.get("code").getAsInt());
            assertTrue(envelope.getAsJsonObject("data").get("userExit").getAsBoolean());
        }
    }

    @Test
    public void serverSetupByDomainAndPortGetsThisServersNodes() throws Exception {
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setRegisterMethod(7);
        config.setSysUploadlogDomain("http://127.0.0.1:" + server.getHttpPort() + "/logan/upload");
        server.getStore().putConfig("localhost", config);
        // A one-element array lets the lambda store the callback's result, since a lambda can only
        // capture effectively final locals.
        BootInfo[] got = new BootInfo[1];
        ConfigFetcher.getInstance().getConfig(context, "localhost", String.valueOf(server.getHttpPort()), info -> got[0] = info);
        // The fetch answers on the main looper, so the looper is idled between 5 ms sleeps until
        // the callback has run, for up to 4000 rounds or about 20 s of sleeping.
        for (int i = 0; i < 4000 && got[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals("http://127.0.0.1:" + server.getHttpPort(), got[0].getConfigInfo().getUrl());
        assertEquals(7, got[0].getConfigInfo().getRegisterMethod());
        assertEquals("127.0.0.1:" + server.getTcpPort(), got[0].getTcpAddress());

        // the setup screen keeps the config; its log-upload domain is where the app's logs go
        AppSettings.getInstance().saveBootInfo(got[0]);
        assertEquals(config.getSysUploadlogDomain(), LoganManager.getInstance().getLogan().getPublishUrl());
    }

    @Test
    public void aWrongPasswordOnTheLoginScreenShowsTheServersMessage() throws Exception {
        register("bob0001", "secret123");
        LoginActivity login = loginScreen("bob0001");
        // The typed password differs from the registered one in its last character.
        login.mBinding.inputPass.getEditText().setText("secret124");
        // Counting restarts from zero so that only toasts caused by this click are seen.
        ShadowToast.reset();
        login.mBinding.btLogin.performClick();
        assertTrue(AppScreens.await(() -> ShadowToast.shownToastCount() > 0, 20));
        assertNotNull(AppScreens.find(ShadowToast.getLatestToast().getView(), "account or password wrong"));
        // A rejected login must not start any activity.
        assertNull(shadowOf(login).getNextStartedActivity());

        // banned, the account is asked whether to apply to go online, as the register screen asks
        server.getStore().ban("account:bob0001");
        // Moves the main looper's clock on two seconds before the second tap, as the security-code
        // test does to get past the button's debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        login.mBinding.btLogin.performClick();
        assertTrue(AppScreens.await(() -> ShadowDialog.getLatestDialog() instanceof ForceOfflineDialog, 20));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(AppScreens.find(dialog, context.getString(R.string.force_offline_tip0)));
        AppScreens.clickText(dialog, context.getString(R.string.apply_force_offline));
        assertTrue(AppScreens.await(() -> !server.getStore().unbanApplications().isEmpty(), 20));
        // The first recorded application must start with 1 and the account name, separated by
        // colons.
        assertTrue(server.getStore().unbanApplications().get(0).startsWith("1:bob0001:"));
    }

    @Test
    public void aPhoneAccountRegisteredWith254LogsInByPasswordAndByCode() throws Exception {
        // The account is created directly in the store with type 3, calling code +254 and the
        // national number. The screen gets only the number typed, and the calling code is picked
        // separately below.
        server.getStore().createAccount(3, "+254", "712345678", "secret123", "Wanjiru");
        LoginActivity byPassword = loginScreen("712345678");
        pickCountryCode(byPassword, "254");
        byPassword.mBinding.inputPass.getEditText().setText("secret123");
        byPassword.mBinding.btLogin.performClick();
        assertLandsOnMain(byPassword);

        // A fresh login screen for the code login; loginScreen clears the login that the password
        // pass left behind.
        LoginActivity byCode = loginScreen("712345678");
        pickCountryCode(byCode, "254");
        byCode.mBinding.tvLoginMode.performClick();
        byCode.mBinding.sendCodeBtn.performClick();
        String[] code = new String[1];
        // The assignment inside the condition keeps the code once the store holds one for type 3,
        // +254 and the number, which shows the send-code request reached the server.
        assertTrue(AppScreens.await(() -> (code[0] = server.getStore().verificationCode(3, "+254", "712345678")) != null, 20));
        byCode.mBinding.etCode.setText(code[0]);
        byCode.mBinding.btLogin.performClick();
        assertLandsOnMain(byCode);
    }

    @Test
    public void anAllDigitAccountNameLogsInByPassword() throws Exception {
        // An account name made only of digits is registered with login type 1 like the others and
        // must still log in by password on the screen.
        register("12345678", "secret123");
        LoginActivity login = loginScreen("12345678");
        login.mBinding.inputPass.getEditText().setText("secret123");
        login.mBinding.btLogin.performClick();
        assertLandsOnMain(login);
    }

    @Test
    public void anAccountWithASecurityCodeGivesItOnANewDevice() throws Exception {
        // The account is registered and its security code saved from phone-a, so the later login
        // from phone-b comes from a device the account has not used.
        onDevice("phone-a");
        LoginModel dave = register("dave001", "secret123");
        // The registration's token goes into the shared header so the SecurityCodeSaveApi call is
        // made as dave001.
        EasyConfig.getInstance().addHeader("token", dave.getToken());
        String key = encryptKey();
        // The security code goes out encrypted in the same way as a password, ep(key + "1234"); a
        // null error slot means the save succeeded.
        assertNull(send(new SecurityCodeSaveApi().setUserUid(dave.getUserUID()).setEncryptKey(key)
                .setSecurityCode(ep(key + "1234")), new Got<HttpData<Object>>() {
        })[1]);

        onDevice("phone-b");
        LoginActivity login = loginScreen("dave001");
        login.mBinding.inputPass.getEditText().setText("secret123");
        ShadowToast.reset();
        login.mBinding.btLogin.performClick();
        // With the right password on an unknown device, the login starts the next screen and shows
        // no toast.
        assertTrue(AppScreens.await(() -> shadowOf(login).peekNextStartedActivity() != null, 20));
        NewDeviceLoginActivity newDevice = AppScreens.openNext(login, NewDeviceLoginActivity.class);
        assertEquals(0, ShadowToast.shownToastCount());

        newDevice.mBinding.edtCode.getEditText().setText("9999");
        newDevice.mBinding.btNext.performClick();
        assertTrue(AppScreens.await(() -> ShadowToast.shownToastCount() > 0, 20));
        // The wrong code 9999 gives exactly one toast, and the screen stays open for another try.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(newDevice.isFinishing());

        // a second tap after the button's debounce
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The current EasyConfig instance is kept so that a later replacement by the SDK can be
        // detected.
        EasyConfig appConfig = EasyConfig.getInstance();
        newDevice.mBinding.edtCode.getEditText().setText("1234");
        newDevice.mBinding.btNext.performClick();
        assertLandsOnMain(newDevice);

        // once the SDK has set up its HTTP config, the next login on this device asks no code
        assertTrue(AppScreens.await(() -> EasyConfig.getInstance() != appConfig, 20));
        LoginActivity again = loginScreen("dave001");
        again.mBinding.inputPass.getEditText().setText("secret123");
        again.mBinding.btLogin.performClick();
        assertLandsOnMain(again);
    }

    /** The requests go out from this device (the deviceId the server sees). */
    private void onDevice(String deviceId) {
        // HttpRequester is initialised again after the change so that requests built from now on
        // carry the new ANDROID_ID.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        HttpRequester.init(context, "http://127.0.0.1:" + server.getHttpPort());
    }

    /** The login screen after this server's setup, with no one logged in and the account typed. */
    private LoginActivity loginScreen(String account) throws Exception {
        // An empty config is stored under localhost so the fetch below has an answer.
        server.getStore().putConfig("localhost", new RaceHttpResultEntity());
        BootInfo[] got = new BootInfo[1];
        ConfigFetcher.getInstance().getConfig(context, "localhost", String.valueOf(server.getHttpPort()), info -> got[0] = info);
        assertTrue(AppScreens.await(() -> got[0] != null, 20));
        AppSettings.getInstance().saveBootInfo(got[0]);
        // The boot info is saved before the login info is cleared, which leaves the server set up
        // with no user logged in.
        AppSettings.getInstance().clearLoginInfo();
        // setup() takes the activity through create, start and resume, so mBinding is ready to be
        // typed into.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mBinding.etAccount.setText(account);
        return login;
    }

    /** Picks the calling code in CountryCodeActivity, opened from the login screen's country code. */
    private static void pickCountryCode(LoginActivity login, String prefix) throws Exception {
        login.mBinding.tvPhoneCode.performClick();
        // The picker is started for a result, and its intent is kept so the result can be
        // delivered back by hand.
        Intent pick = shadowOf(login).getNextStartedActivityForResult().intent;
        // Clearing the recorded start stops assertLandsOnMain, which peeks at the next started
        // activity, from mistaking the picker for the main screen.
        shadowOf(login).clearNextStartedActivities();
        CountryCodeActivity picker = AppScreens.open(CountryCodeActivity.class, pick);
        picker.mBinding.etSearch.setText(prefix);
        RecyclerView list = picker.mBinding.rv;
        // Searching by the prefix must leave exactly one country in the list, and its row must be
        // bound before it can be clicked.
        assertTrue(AppScreens.await(() -> list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) != null, 20));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric does not route the picker's result back to the login screen, so the picker's
        // result intent is handed over here.
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("+" + prefix, login.mBinding.tvPhoneCode.getText().toString());
    }

    private static void assertLandsOnMain(Activity from) throws InterruptedException {
        // Waits up to 30 s for any activity to start, then requires it to be the main screen,
        // compared by class name.
        assertTrue(AppScreens.await(() -> shadowOf(from).peekNextStartedActivity() != null, 30));
        assertEquals("com.garmelio.im.MainActivity", shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private LoginModel register(String account, String password) throws Exception {
        String key = encryptKey();
        RegisterWithModeApi api = new RegisterWithModeApi().setLoginType(1).setLoginInfo(account)
                .setEncryptKey(key).setUserPw(ep(key + password));
        Object[] got = send(api, new Got<HttpData<LoginModel>>() {
        });
        // The exception's text is the assertion message, so a failed registration shows the reason
        // it failed.
        assertNull(String.valueOf(got[1]), got[1]);
        // The cast is unchecked and holds because the anonymous Got subclass declares
        // HttpData<LoginModel> as its result type.
        return ((HttpData<LoginModel>) got[0]).getData();
    }

    private LoginModel login(String account, String password) throws Exception {
        String key = encryptKey();
        Object[] got = send(new LoginApi(true).setLoginType(1).setLoginInfo(account)
                .setEncryptKey(key).setUserPw(ep(key + password)), new Got<HttpData<LoginModel>>() {
        });
        assertNull(String.valueOf(got[1]), got[1]);
        return ((HttpData<LoginModel>) got[0]).getData();
    }

    private String encryptKey() throws Exception {
        Got<HttpData<String>> got = new Got<HttpData<String>>() {
        };
        // The key is fetched with a GET tied to the application-wide lifecycle, so no activity has
        // to exist.
        HttpRequester.get(ApplicationLifecycle.getInstance(), new EncryptApi(), got);
        Object[] result = await(got);
        return ((HttpData<String>) result[0]).getData();
    }

    /** The password as the screens send it. */
    private String ep(String secret) {
        return LatM.getInstance().ep(context, secret);
    }

    private static void send(DataOutputStream out, EncryptionManager.Session session, IMMessage message) throws Exception {
        // Each message is encrypted whole and framed with a 4-byte big-endian length from
        // writeInt, a different framing from the 16-bit length of the key exchange.
        byte[] frame = session.encrypt(message.toByteArray());
        out.writeInt(frame.length);
        out.write(frame);
        out.flush();
    }

    private static IMMessage receive(DataInputStream in, EncryptionManager.Session session) throws Exception {
        // The 4-byte length sizes the buffer, and readFully blocks until the whole ciphertext is
        // in before it is decrypted.
        byte[] frame = new byte[in.readInt()];
        in.readFully(frame);
        return IMMessage.parseFrom(session.decrypt(frame));
    }

    /** { result, exception } of a POST as the callback got them. */
    private static Object[] send(IRequestApi api, Got<?> got) throws InterruptedException {
        HttpRequester.request(api, got);
        return await(got);
    }

    private static Object[] await(Got<?> got) throws InterruptedException {
        // Up to 4000 rounds of idling the main looper, where the callbacks run, each followed by a
        // 5 ms sleep, which is about 20 s before giving up.
        for (int i = 0; i < 4000 && !got.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("no answer", got.done);
        // Index 0 holds the result and index 1 the exception, whichever callback ran.
        return new Object[]{got.result, got.error};
    }

    /**
     * Each use is an anonymous subclass, so its type argument, such as HttpData<LoginModel>, is
     * kept as the subclass's generic superclass. done is set by whichever callback runs, and it is
     * the flag that await polls.
     */
    private abstract static class Got<T> extends HttpCallback<T> {
        Object result;
        Exception error;
        boolean done;

        Got() {
            super(new CallbackHelper<>());
        }

        @Override
        public void onSucceed(T result) {
            this.result = result;
            done = true;
        }

        @Override
        public void onFail(Exception e) {
            error = e;
            done = true;
        }
    }
}
