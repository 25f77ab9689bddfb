/*
 * Exercises the base services against a local IM server whose ServiceSide lets each test publish
 * updates, DNS entries and other data, with the HTTP requester pointed at the server's port before
 * every test. Tests call the app's own entry points (TranslationHelper, TranslateManager, the
 * login service's update check, AesHttpDnsResolver and HttpRequester). They then pump the main
 * looper with await until a listener, a popup or a saved value shows the outcome. Popups are found
 * as direct children of the activity's decor view, and started activities and services are read
 * from Robolectric's shadows. Teardown stops the server and clears the message store's cache.
 */
package com.garmelio.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.api.GetTranslateConfigApi;
import com.garmelio.base.translate.TranslateEntity;
import com.garmelio.base.translate.TranslateManager;
import com.garmelio.base.service.UpdateService;
import com.garmelio.base.view.custom.CustomRightBluePopup;
import com.garmelio.base.view.custom.UpdateExPopup;
import com.garmelio.im.mine.activity.AboutUsActivity;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.TextMsgContent;
import com.garmelio.login.http.ApiPath;
import com.garmelio.login.http.LoginApi;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import imserver.ImServer;
import imserver.ServiceSide;
import imserver.Store;
import unnamed.AesHttpDnsResolver;
import unnamed.AppNavigator;
import unnamed.AppSettings;
import unnamed.CallbackHelper;
import unnamed.DaoSessionManager;
import unnamed.DnsAccount;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.LoganCore;
import unnamed.MessageListener;
import unnamed.MessageManager;
import unnamed.MessageStore;
import unnamed.TranslationHelper;

/**
 * The base services as the app reaches them, against the IM server stand-in: translation of a
 * received message, the update check and its download (in the popup, or in the background), a
 * host resolved through HTTPDNS, and the failure log of a request.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobTest {
    private ImServer server;
    private ServiceSide services;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        Store store = new Store();
        server = new ImServer(store);
        server.start(0);
        // Given the same store and the server's HTTP and TCP sides, so what it adds is what the
        // running server answers with.
        services = new ServiceSide(store, server.getHttpSide(), server.getTcpSide());
        // Every request in these tests goes to the local server's HTTP port on loopback.
        HttpRequester.init(app, "http://127.0.0.1:" + server.getHttpPort());
    }

    @After
    public void stopServer() {
        server.stop();
        // the next test's app has a database of its own
        MessageStore.clearCache();
    }

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of idling plus a 10 ms sleep, so a condition gets at least 10
        // seconds before false is returned.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    @Test
    public void aReceivedMessageIsTranslatedWithTheChatsSetting() throws Exception {
        // The preference is written before ImSdk.initConfig, and the login id that the setting is
        // keyed under is set after it.
        SPUtils.getInstance().put("keyDao", "k1");
        ImSdk.initConfig(app);
        ImSdk.getSdkConfig().setLoginId("me");
        TranslateEntity setting = new TranslateEntity();
        setting.setOpenTranslate(true);
        setting.setTranslateChannelCode("c1");
        setting.setTranslateLanguageCode("fr");
        // Auto-translate is turned on for the pair me and peer, to French through channel c1;
        // translate is later called with the same pair.
        TranslateManager.getInstance().updateAutoTranslateSetting("me", "peer", setting);

        MsgBean message = new MsgBean(0);
        message.setMessageType(0);
        message.setTargetId("peer");
        message.setFp("fp-1");
        message.setTextMsgContent(TextMsgContent.obtain("hello"));
        // The content field holds the JSON of the text content, and the message is inserted first
        // so that the stored row can be read back with its new status.
        message.setContent(new Gson().toJson(message.getTextMsgContent()));
        MessageManager.getInstance().insertMessage(message);
        List<Integer> updates = new ArrayList<>();
        // Records each translate status the helper reports, in the order reported.
        MessageListener listener = new MessageListener() {
            @Override
            public void onMessageUpdated(MsgBean updated) {
                updates.add(updated.getTranslateStatus());
            }
        };
        TranslationHelper.getInstance().addListener(listener);

        TranslationHelper.getInstance().translate("me", "peer", message, true, true);

        // The wait ends on a report of 2, and a report of 1 must have come before it.
        assertTrue(await(() -> updates.contains(2)));
        assertEquals(Integer.valueOf(1), updates.get(0));
        // Both the stored row and the message in memory carry the result, which is the target
        // language in brackets before the text.
        MsgBean stored = MessageManager.getInstance().messageStore.getMessage("peer", "fp-1");
        assertEquals(2, stored.getTranslateStatus());
        assertEquals("[fr] hello", message.getTextMsgContent().getTranslateLocal());
        assertEquals("[fr] hello", TextMsgContent.from(stored.getContentTranslate()).getTranslateLocal());
        TranslationHelper.getInstance().removeListener(listener);
        // The listener is removed and the DAO session closed so that neither outlives this test.
        DaoSessionManager.getInstance().close();
    }

    @Test
    public void aClosedSettingFailsWithoutAskingTheServer() throws Exception {
        // Never opened, so translateContent must fail before sending any request.
        TranslateEntity closed = new TranslateEntity();
        closed.setTranslateLanguageCode("fr");
        List<String> results = new ArrayList<>();
        TranslateManager.TranslateContentCallback callback = new TranslateManager.TranslateContentCallback() {
            @Override
            public void onSuccess(String tag, String translateContent) {
                results.add("success " + translateContent);
            }

            @Override
            public void onFail(String tag, Exception e) {
                results.add("fail " + e.getMessage());
            }

            @Override
            public void onResultException(String tag, com.garmelio.base.http.exception.ResultException e) {
                results.add("result " + e.getMessage());
            }
        };
        TranslateManager.getInstance().registerListener(callback);
        TranslateManager.getInstance().translateContent("t1", "me", closed, "hello", true);
        // a request sent anyway would answer within this time
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        TranslateManager.getInstance().unRegisterListener(callback);
        // Fifty rounds of 20 ms give about a second; a single result, the failure, shows that no
        // request answered within that time.
        assertEquals(1, results.size());
        assertEquals("fail The entity not open", results.get(0));
    }

    @Test
    public void theServersTranslateIdIsKeptForTheChat() {
        TranslateEntity local = new TranslateEntity();
        local.setTranslateId(3);
        // The local setting has id 3; saving the server's list must replace it with the server's
        // id 7 and its language.
        TranslateManager.getInstance().updateAutoTranslateSetting("me", "peer2", local);
        GetTranslateConfigApi.Bean bean = new GetTranslateConfigApi.Bean();
        bean.setUserUid("me");
        bean.setDialogId("peer2");
        bean.setReceiveTargetLang("de");
        bean.setReceiveTranslateSwitch(1);
        bean.setId(7);
        ArrayList<GetTranslateConfigApi.Bean> list = new ArrayList<>();
        list.add(bean);

        AppSettings.getInstance().saveTranslateConfigs(list);

        TranslateEntity saved = TranslateManager.getInstance().getAutoTranslateSetting("me", "peer2");
        assertEquals(7, saved.getTranslateId());
        assertEquals("de", saved.getTranslateLanguageCode());
    }

    @Test
    public void aNewVersionIsOfferedAndItsFileDownloads() throws Exception {
        byte[] apk = "new app".getBytes();
        // Publishes version 9.9.9, whose download serves exactly these bytes.
        services.publish("9.9.9", "fixes", false, apk);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Installing is already allowed, so tapping update downloads at once instead of asking
        // first.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);

        AppNavigator.getInstance().getLoginService().checkUpdate();

        UpdateExPopup[] popup = new UpdateExPopup[1];
        assertTrue(await(() -> (popup[0] = findPopup(activity)) != null));
        assertEquals(activity.getString(R.string.pop_update_version, "9.9.9"),
                ((TextView) popup[0].findViewById(R.id.tv_version)).getText().toString());
        assertEquals("fixes", ((TextView) popup[0].findViewById(R.id.tv_content)).getText().toString());

        // Starts the download; the file lands in the app's external apk directory, named after the
        // version.
        popup[0].findViewById(R.id.tv_update).performClick();

        File file = new File(activity.getExternalFilesDir("apk"), "9.9.9.apk");
        // The saved local APK version marks the finished download, after which the file's content
        // and the install intent are checked.
        assertTrue(await(() -> "9.9.9".equals(AppSettings.getInstance().getAppLocalApkVersion())));
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertFalse(popup[0].isShow());
    }

    /**
     * With no permission to install, the update asks for it in the settings the screen on top
     * opens; back from there with it granted, the screen hands the result on and the update is
     * offered again.
     */
    @Test
    public void anUpdateIsOfferedAgainOnceInstallingIsAllowed() throws Exception {
        services.publish("9.9.8", "fixes", false, "new app".getBytes());
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Installing is refused, so the update click must ask for permission first.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);

        AppNavigator.getInstance().getLoginService().checkUpdate();
        UpdateExPopup[] popup = new UpdateExPopup[1];
        assertTrue(await(() -> (popup[0] = findPopup(activity)) != null));
        popup[0].findViewById(R.id.tv_update).performClick();
        CustomRightBluePopup[] ask = new CustomRightBluePopup[1];
        assertTrue(await(() -> (ask[0] = findPopup(activity, CustomRightBluePopup.class)) != null));
        ask[0].findViewById(R.id.tv_confirm).performClick();

        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(settings);
        assertEquals(123, settings.requestCode);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());
        // The permission is granted before the result comes back, as if allowed on that screen;
        // receiveResult then hands RESULT_OK to the activity.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);

        // The last UpdateExPopup must be a different instance from the first, and comparing
        // identity tells the new offer apart from the old popup.
        assertTrue(await(() -> findPopup(activity) != null && findPopup(activity) != popup[0]));
        assertFalse(ask[0].isShow());
    }

    /** The update downloaded in the background: the notification's service fetches the file and installs it. */
    @Test
    public void anUpdateDownloadedInTheBackgroundIsInstalled() throws Exception {
        byte[] apk = "background app".getBytes();
        services.publish("9.9.7", "fixes", false, apk);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        AppNavigator.getInstance().getLoginService().checkUpdate();
        UpdateExPopup[] popup = new UpdateExPopup[1];
        assertTrue(await(() -> (popup[0] = findPopup(activity)) != null));
        popup[0].findViewById(R.id.tv_background_update).performClick();

        // Robolectric only records started services, so the test builds UpdateService from the
        // recorded intent and runs create and a start command itself.
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull(start);
        assertEquals(UpdateService.class.getName(), start.getComponent().getClassName());
        assertTrue(await(() -> !popup[0].isShow()));
        // startCommand(0, 1) passes no flags and start id 1.
        UpdateService service = Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1).get();

        File file = new File(service.getExternalFilesDir("apk"), "9.9.7.apk");
        Intent[] install = new Intent[1];
        // The install intent is waited for because it comes only after the service has fetched the
        // file.
        assertTrue(await(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    private static UpdateExPopup findPopup(AppCompatActivity activity) {
        return findPopup(activity, UpdateExPopup.class);
    }

    /** The last popup of this type over the activity. */
    private static <T> T findPopup(AppCompatActivity activity, Class<T> type) {
        // Only direct children of the decor view are checked, and the loop keeps the last match,
        // so the popup of this type added most recently wins.
        android.view.ViewGroup decor = (android.view.ViewGroup) activity.getWindow().getDecorView();
        T found = null;
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) {
                found = type.cast(decor.getChildAt(i));
            }
        }
        return found;
    }

    /** A name asked of the HTTPDNS service over AES (the boot config's HTTPDNS domain): its addresses come back. */
    @Test
    public void aHostIsResolvedThroughTheHttpDnsService() {
        // The account and its key are registered on the server, and the host maps to two addresses
        // joined by a semicolon.
        services.putDnsAccount("acc1", "dns-secret-key-1");
        services.putDnsHost("im.example", "10.1.2.3;10.1.2.4");
        AesHttpDnsResolver resolver = new AesHttpDnsResolver(1);

        // The resolver gets the server as host and port, the name and the same account; the answer
        // splits into the two addresses in order, and an unregistered name gives an empty list.
        List<String> ips = resolver.lookup("127.0.0.1:" + server.getHttpPort(), "im.example", new DnsAccount("acc1", "dns-secret-key-1"));

        assertEquals(List.of("10.1.2.3", "10.1.2.4"), ips);
        assertEquals(List.of(), resolver.lookup("127.0.0.1:" + server.getHttpPort(), "other.example", new DnsAccount("acc1", "dns-secret-key-1")));
    }

    @Test
    public void aFailedRequestIsLoggedWithItsError() throws Exception {
        // With LoganCore in debug mode, its records are read back from ShadowLog under the
        // LoganCore tag; the log is cleared first so lines from earlier tests are not matched.
        LoganCore.setDebug(true);
        ShadowLog.clear();
        boolean[] failed = new boolean[1];
        // This test's store is new and holds no account named nobody, and the server's refusal
        // reaches onFail.
        HttpRequester.request(new LoginApi(true).setType(1).setLoginInfo("nobody"),
                new HttpCallback<HttpData<Object>>(new CallbackHelper<>()) {
                    @Override
                    public void onFail(Exception e) {
                        failed[0] = true;
                    }
                });
        assertTrue(await(() -> failed[0]));
        String record = null;
        // Keeps the last record whose requestPath is the full login URL on this server's port.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LoganCore")) {
            if (item.msg.contains("\"requestPath\":\"http://127.0.0.1:" + server.getHttpPort() + ApiPath.loginV5 + "\"")) {
                record = item.msg;
            }
        }
        assertNotNull(record);
        // The record carries the 400 under exception and has no response field.
        assertTrue(record, record.contains("\"exception\":\"code: 400"));
        assertFalse(record, record.contains("\"response\""));
        // Debug mode is switched back off so later tests log as usual.
        LoganCore.setDebug(false);
    }
}
