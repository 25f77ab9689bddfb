package com.garmelio.login.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.doo.lat.LatM;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.api.Api;
import com.garmelio.base.http.api.EncryptApi;
import com.garmelio.base.http.exception.ResultException;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.imsdk.netty.core.encryption.EncryptionManager;
import com.garmelio.imsdk.netty.core.encryption.protocol.DirectTcpKeyExchangeProtocol;
import com.garmelio.imsdk.proto.message.IMAuthMessage;
import com.garmelio.imsdk.proto.message.IMMessage;
import com.garmelio.imsdk.proto.message.RequestMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.lifecycle.ApplicationLifecycle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;

import imserver.HttpSide;
import imserver.ImServer;
import imserver.Store;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import unnamed.AppSettings;
import unnamed.CallbackHelper;
import unnamed.ConfigFetcher;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.LoganManager;

/**
 * Server setup by domain and port (ConfigFetcher), registering and logging in as the register and login screens do it (EncryptApi, the secret
 * encrypted with the key in front, RegisterWithModeApi / LoginApi) against the stand-in server,
 * and the token it issues authenticating the TCP connection.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    private ImServer server;
    private Context context;

    @Before
    public void startServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = new ImServer(new Store());
        server.start(0);
        HttpRequester.init(context, "http://127.0.0.1:" + server.getHttpPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void registerThenLoginWithPasswordAndAuthenticateOnTcp() throws Exception {
        LoginModel registered = register("alice01", "secret123");
        assertNotNull(registered.getToken());

        LoginModel loggedIn = login("alice01", "secret123");
        assertEquals(registered.getUserUID(), loggedIn.getUserUID());

        try (Socket socket = new Socket("127.0.0.1", server.getTcpPort())) {
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            DataInputStream in = new DataInputStream(socket.getInputStream());
            EncryptionManager.Session session = EncryptionManager.getInstance().newSession();
            ByteBuf request = DirectTcpKeyExchangeProtocol.encodeKeyExchangeRequest(session.getPublicKey());
            byte[] requestBytes = new byte[request.readableBytes()];
            request.readBytes(requestBytes);
            out.write(requestBytes);
            int length = in.readUnsignedShort();
            byte[] rest = new byte[length];
            in.readFully(rest);
            ByteBuf answer = Unpooled.buffer().writeShort(length).writeBytes(rest);
            session.computeKeys(DirectTcpKeyExchangeProtocol.tryDecodeKeyExchangeResponse(answer).publicKey);

            send(out, session, IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessage)
                    .setAuthMessage(IMAuthMessage.newBuilder().setMsgId("m1").setToken(loggedIn.getToken())
                            .setUserId(loggedIn.getUserUID()).build()).build());
            assertEquals(200, receive(in, session).getAuthMessageAck().getCode());

            // a request tunnelled over the connection reaches the same handlers
            send(out, session, IMMessage.newBuilder().setDataType(IMMessage.DataType.RequestMessage)
                    .setRequestMessage(RequestMessage.newBuilder().setRequestId("r1").setMethod("POST")
                            .setPath(Api.userPswExist).setBody("{\"loginType\":1,\"loginInfo\":\"alice01\"}").build()).build());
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
        BootInfo[] got = new BootInfo[1];
        ConfigFetcher.getInstance().getConfig(context, "localhost", String.valueOf(server.getHttpPort()), info -> got[0] = info);
        for (int i = 0; i < 1000 && got[0] == null; i++) {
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
    public void wrongPasswordGivesTheErrorCode() throws Exception {
        register("bob0001", "secret123");
        String key = encryptKey();
        Object[] got = send(new LoginApi(true).setLoginType(1).setLoginInfo("bob0001")
                .setEncryptKey(key).setUserPw(ep(key + "secret124")), new Got<HttpData<LoginModel>>() {
        });
        assertNull(got[0]);
        assertEquals(HttpSide.WRONG_ACCOUNT_OR_PASSWORD, ((ResultException) got[1]).getHttpData().getCode());
    }

    private LoginModel register(String account, String password) throws Exception {
        String key = encryptKey();
        RegisterWithModeApi api = new RegisterWithModeApi().setLoginType(1).setLoginInfo(account)
                .setEncryptKey(key).setUserPw(ep(key + password));
        Object[] got = send(api, new Got<HttpData<LoginModel>>() {
        });
        assertNull(String.valueOf(got[1]), got[1]);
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
        HttpRequester.get(ApplicationLifecycle.getInstance(), new EncryptApi(), got);
        Object[] result = await(got);
        return ((HttpData<String>) result[0]).getData();
    }

    /** The password as the screens send it. */
    private String ep(String secret) {
        return LatM.getInstance().ep(context, secret);
    }

    private static void send(DataOutputStream out, EncryptionManager.Session session, IMMessage message) throws Exception {
        byte[] frame = session.encrypt(message.toByteArray());
        out.writeInt(frame.length);
        out.write(frame);
        out.flush();
    }

    private static IMMessage receive(DataInputStream in, EncryptionManager.Session session) throws Exception {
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
        for (int i = 0; i < 1000 && !got.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("no answer", got.done);
        return new Object[]{got.result, got.error};
    }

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
