// Stand-in for the app's IM server: its HTTP side (boot config, accounts, login, codes), answering in the app's HttpData envelope.
package imserver;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.entity.RaceOssResultEntity;
import com.doo.lat.LatM;
import com.garmelio.base.http.api.Api;
import com.garmelio.base.http.api.ApplyForceOfflineApi;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.base.http.api.UserPswExistApi;
import com.garmelio.login.http.ApiPath;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Every request, over HTTP or tunnelled over TCP, goes through dispatch: the path picks the
 * handler, the parameters are the query and the body (JSON or form) together, and the answer is
 * {"code", "message", "data", "traceId"}: 10000 when done, else the code the app reads.
 */
public class HttpSide {

    /** The path BootRacer and ConfigFetcher ask for a code's or domain's boot config (not enveloped). */
    public static final String BOOT_CONFIG = "/boot/config";

    public static final int OK = 10000;
    public static final int BAD_REQUEST = 400;
    public static final int TOKEN_INVALID = 401;
    public static final int KEY_INVALID = 403;
    public static final int LOGGED_IN_ELSEWHERE = 410;
    public static final int SERVER_ERROR = 500;
    public static final int WRONG_ACCOUNT_OR_PASSWORD = 40003;
    public static final int WRONG_VERIFICATION_CODE = 40004;
    public static final int NO_SUCH_ACCOUNT = 40005;
    public static final int ACCOUNT_BANNED = 40015;
    public static final int ACCOUNT_EXISTS = 40017;
    public static final int IP_BANNED = 40030;
    public static final int NEW_DEVICE = 40071;
    public static final int SECURITY_CODE_FAILED = 40072;
    public static final int NO_SECURITY_CODE = 40073;
    public static final int IMAGE_CODE_WRONG = 2034;
    public static final int IMAGE_CODE_NEEDED = 450010;
    public static final int CAPTCHA_FAILED = 51002;

    private static final String PACKAGE_NAME = "org.jdllsj5s.ejlzu8bxhh";

    private final Store store;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> handlers = new HashMap<>();
    private volatile HttpServer server;
    private volatile int tcpPort = -1;

    /** The answer to one request: the HTTP status and the body. */
    public static final class Answer {
        public final int status;
        public final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    /** One request as a handler sees it. */
    static final class Call {
        final JsonObject params;
        final Map<String, String> headers;
        final String remote;

        Call(JsonObject params, Map<String, String> headers, String remote) {
            this.params = params;
            this.headers = headers;
            this.remote = remote;
        }

        String text(String name) {
            JsonElement value = params.get(name);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }

        int number(String name) {
            String text = text(name);
            try {
                return text.isEmpty() ? 0 : Integer.parseInt(text);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        String header(String name) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name)) {
                    return entry.getValue();
                }
            }
            return null;
        }
    }

    /** An answer with another code than 10000. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Call call) throws Fail;
    }

    public HttpSide(Store store) {
        this.store = store;
        handlers.put(Api.getEncryptKey, call -> store.newEncryptKey());
        handlers.put(Api.userPswExist, this::userExists);
        handlers.put(ApiPath.userExist, this::userExists);
        handlers.put(ApiPath.sendVerificationCodeV2, this::sendVerificationCode);
        handlers.put(ApiPath.sendVerificationCodeV3, this::sendVerificationCode);
        handlers.put(ApiPath.checkVerification, this::checkVerification);
        handlers.put(ApiPath.captcha, this::captcha);
        handlers.put(ApiPath.captchaValid, this::captchaValid);
        handlers.put(ApiPath.registerWithMode, this::registerWithMode);
        handlers.put(ApiPath.register, this::register);
        handlers.put(ApiPath.loginV4, this::login);
        handlers.put(ApiPath.loginV5, this::login);
        handlers.put(ApiPath.securityCodeLogin, this::securityCodeLogin);
        handlers.put(ApiPath.resetPwd, this::resetPassword);
        handlers.put(new ApplyForceOfflineApi().getApi(), this::applyUnban);
        handlers.put(com.garmelio.im.mine.api.ApiPath.logout, this::logout);
    }

    /** Adds the handler of one path; each area of the server (ImServer's sides) adds its own. */
    void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** The user the request's token belongs to. */
    String userOf(Call call) throws Fail {
        String token = call.header("token");
        if (token == null || token.isEmpty()) {
            token = call.text("tokenLogin");
        }
        String user = store.userOf(token);
        if (user == null) {
            throw new Fail(store.isReplaced(token) ? LOGGED_IN_ELSEWHERE : TOKEN_INVALID, "token invalid");
        }
        return user;
    }

    /** Starts listening on 127.0.0.1; port 0 takes a free port. The boot config points at tcpPort. */
    public synchronized int start(int port, int tcpPort) throws IOException {
        this.tcpPort = tcpPort;
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "imserver-http");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        server = http;
        return http.getAddress().getPort();
    }

    public int getPort() {
        HttpServer http = server;
        return http == null ? -1 : http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : exchange.getRequestHeaders().entrySet()) {
            headers.put(entry.getKey(), entry.getValue().isEmpty() ? "" : entry.getValue().get(0));
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Answer answer = dispatch(exchange.getRequestMethod(), exchange.getRequestURI().toString(), body, headers,
                exchange.getRemoteAddress().getAddress().getHostAddress());
        byte[] bytes = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Answers one request. url is a path with its query, or a whole URL; body is JSON or a form;
     * remote is the caller's address.
     */
    public Answer dispatch(String method, String url, String body, Map<String, String> headers, String remote) {
        URI uri = URI.create(url);
        JsonObject params = new JsonObject();
        readForm(uri.getRawQuery(), params);
        if (body != null && !body.trim().isEmpty()) {
            if (body.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    params.add(entry.getKey(), entry.getValue());
                }
            } else {
                readForm(body, params);
            }
        }
        Call call = new Call(params, headers == null ? Collections.emptyMap() : headers, remote);
        String path = uri.getPath();
        if (BOOT_CONFIG.equals(path)) {
            return bootConfig(call.text("code"));
        }
        Handler handler = handlers.get(path);
        if (handler == null) {
            return new Answer(404, "");
        }
        JsonObject envelope = new JsonObject();
        try {
            Object data = handler.handle(call);
            envelope.addProperty("code", OK);
            envelope.addProperty("message", "ok");
            envelope.add("data", gson.toJsonTree(data));
        } catch (Fail fail) {
            envelope.addProperty("code", fail.code);
            envelope.addProperty("message", fail.getMessage());
        } catch (RuntimeException e) {
            envelope.addProperty("code", SERVER_ERROR);
            envelope.addProperty("message", String.valueOf(e));
        }
        envelope.addProperty("traceId", UUID.randomUUID().toString());
        return new Answer(200, gson.toJson(envelope));
    }

    private static void readForm(String form, JsonObject params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.addProperty(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** {"ossInfo", "configInfo"} of a known code or domain, its nodes this server's own ports; 404 if unknown. */
    private Answer bootConfig(String code) {
        RaceHttpResultEntity kept = store.config(code);
        if (kept == null) {
            return new Answer(404, "");
        }
        String http = "127.0.0.1:" + getPort();
        RaceHttpResultEntity config = gson.fromJson(gson.toJson(kept), RaceHttpResultEntity.class);
        config.setUrl("http://" + http);
        config.setUrlList(Collections.singletonList("http://" + http));
        config.setCaptchaChannel(store.getCaptchaChannel());
        RaceOssResultEntity.EndpointsBean endpoints = new RaceOssResultEntity.EndpointsBean();
        endpoints.setHttp(nodes(http));
        endpoints.setTcp(nodes("127.0.0.1:" + tcpPort));
        RaceOssResultEntity oss = new RaceOssResultEntity();
        oss.setEndpoints(endpoints);
        JsonObject answer = new JsonObject();
        answer.add("ossInfo", gson.toJsonTree(oss));
        answer.add("configInfo", gson.toJsonTree(config));
        return new Answer(200, gson.toJson(answer));
    }

    private static RaceOssResultEntity.EndpointBean nodes(String address) {
        RaceOssResultEntity.EndpointBean bean = new RaceOssResultEntity.EndpointBean();
        bean.setIpList(Collections.singletonList(new RaceOssResultEntity.NodeInfo(address)));
        return bean;
    }

    /**
     * The secret a client sent: LatM.ep(encryptKey + secret) under the app's package name. The key
     * must be one this server gave out, and is used up.
     */
    String secret(Call call, String field) throws Fail {
        String key = call.text("encryptKey");
        if (!store.takeEncryptKey(key)) {
            throw new Fail(KEY_INVALID, "encrypt key invalid");
        }
        String plain;
        try {
            plain = decrypt(call.text(field));
        } catch (RuntimeException e) {
            plain = null;
        }
        if (plain == null || !plain.startsWith(key)) {
            throw new Fail(KEY_INVALID, "encrypt key invalid");
        }
        return plain.substring(key.length());
    }

    /** Reverses the app's LatM.ep. */
    static String decrypt(String text) {
        return LatM.getInstance().da(null, PACKAGE_NAME, text);
    }

    private void checkBans(Call call, String loginInfo) throws Fail {
        if (store.isBanned("account:" + loginInfo)) {
            throw new Fail(ACCOUNT_BANNED, "account banned");
        }
        if (store.isBanned("ip:" + call.remote)) {
            throw new Fail(IP_BANNED, "ip banned");
        }
    }

    private Store.Account account(Call call) {
        return store.account(Math.max(call.number("loginType"), 1), call.text("areaCode"), call.text("loginInfo"));
    }

    private void checkVerificationCode(Call call) throws Fail {
        String kept = store.verificationCode(Math.max(call.number("loginType"), 1), call.text("areaCode"), call.text("loginInfo"));
        if (kept == null || !kept.equals(call.text("code"))) {
            throw new Fail(WRONG_VERIFICATION_CODE, "verification code wrong");
        }
        store.removeVerificationCode(Math.max(call.number("loginType"), 1), call.text("areaCode"), call.text("loginInfo"));
    }

    /** A login of the account from the request's device, which the account then knows. */
    private LoginModel loginModel(Call call, Store.Account account) {
        account.devices.add(device(call));
        LoginModel model = new LoginModel();
        model.setToken(store.issueToken(account.userId));
        model.setUserUID(account.userId);
        model.setUserName(account.loginInfo);
        model.setNickname(account.nickname);
        return model;
    }

    private static String device(Call call) {
        String device = call.header("deviceId");
        return device == null ? "" : device;
    }

    private Object userExists(Call call) {
        Store.Account account = account(call);
        UserPswExistApi.Response response = new UserPswExistApi.Response();
        response.setUserExit(account != null);
        response.setPwdExit(account != null && account.password != null && !account.password.isEmpty());
        return response;
    }

    private Object sendVerificationCode(Call call) throws Fail {
        int loginType = Math.max(call.number("loginType"), 1);
        if (call.text("loginInfo").isEmpty()) {
            throw new Fail(BAD_REQUEST, "loginInfo missing");
        }
        switch (store.getCaptchaChannel()) {
            case "2":
                if (call.text("code").isEmpty()) {
                    throw new Fail(IMAGE_CODE_NEEDED, "image code needed");
                }
                if (!store.takePassedCaptcha(call.text("code"))) {
                    throw new Fail(IMAGE_CODE_WRONG, "image code wrong");
                }
                break;
            case "3":
                if (call.text("ticket").isEmpty() || call.text("randstr").isEmpty()) {
                    throw new Fail(CAPTCHA_FAILED, "captcha failed");
                }
                break;
            case "4":
                if (call.text("captchaVerifyParam").isEmpty()) {
                    throw new Fail(CAPTCHA_FAILED, "captcha failed");
                }
                break;
            default:
                break;
        }
        // type 1 is a code for registering: the login must still be free
        if (call.number("type") == 1 && account(call) != null) {
            throw new Fail(ACCOUNT_EXISTS, "account exists");
        }
        store.putVerificationCode(loginType, call.text("areaCode"), call.text("loginInfo"),
                String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
        return null;
    }

    private Object checkVerification(Call call) throws Fail {
        checkVerificationCode(call);
        return null;
    }

    /** A new image code for the device, as a Base64 PNG. */
    private Object captcha(Call call) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        store.putCaptcha(call.text("deviceId"), code);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png(code));
    }

    private Object captchaValid(Call call) throws Fail {
        if (!store.checkCaptcha(call.text("deviceId"), call.text("code"))) {
            throw new Fail(IMAGE_CODE_WRONG, "image code wrong");
        }
        return null;
    }

    private Object registerWithMode(Call call) throws Fail {
        int loginType = Math.max(call.number("loginType"), 1);
        String loginInfo = call.text("loginInfo");
        if (loginInfo.isEmpty()) {
            throw new Fail(BAD_REQUEST, "loginInfo missing");
        }
        checkBans(call, loginInfo);
        String password = secret(call, "userPw");
        if (loginType != 1) {
            checkVerificationCode(call);
        }
        String nickname = call.text("nickName").isEmpty() ? loginInfo : call.text("nickName");
        Store.Account account = store.createAccount(loginType, call.text("areaCode"), loginInfo, password, nickname);
        if (account == null) {
            throw new Fail(ACCOUNT_EXISTS, "account exists");
        }
        account.invitedBy = call.text("inviteCode");
        return loginModel(call, account);
    }

    private Object register(Call call) throws Fail {
        String userName = call.text("userName");
        if (userName.isEmpty()) {
            throw new Fail(BAD_REQUEST, "userName missing");
        }
        checkBans(call, userName);
        String password = secret(call, "userPw");
        String nickname = call.text("nickName").isEmpty() ? userName : call.text("nickName");
        Store.Account account = store.createAccount(1, "", userName, password, nickname);
        if (account == null) {
            throw new Fail(ACCOUNT_EXISTS, "account exists");
        }
        return loginModel(call, account);
    }

    /**
     * By password (userPw) or by the code sent to the login (code), or both when both are given. An
     * account with a security code on a device it has not logged in from gets NEW_DEVICE, with the
     * security key (securityCodeLogin) as the message.
     */
    private Object login(Call call) throws Fail {
        checkBans(call, call.text("loginInfo"));
        Store.Account account = account(call);
        boolean byPassword = !call.text("userPw").isEmpty();
        boolean byCode = !call.text("code").isEmpty();
        if (!byPassword && !byCode) {
            throw new Fail(BAD_REQUEST, "password or code missing");
        }
        if (byPassword) {
            String password = secret(call, "userPw");
            if (account == null || account.password == null || !account.password.equals(password)) {
                throw new Fail(WRONG_ACCOUNT_OR_PASSWORD, "account or password wrong");
            }
        }
        if (byCode) {
            checkVerificationCode(call);
            if (account == null) {
                throw new Fail(NO_SUCH_ACCOUNT, "no such account");
            }
        }
        if (account.securityCode != null && !account.devices.contains(device(call))) {
            throw new Fail(NEW_DEVICE, store.newSecurityKey(account.userId));
        }
        return loginModel(call, account);
    }

    /**
     * The login a security key (Store.newSecurityKey) stands for, finished with the account's
     * security code; a wrong code leaves the key for another try.
     */
    private Object securityCodeLogin(Call call) throws Fail {
        String code = secret(call, "securityCode");
        Store.Account account = store.accountById(store.securityKeyUser(call.text("scKey")));
        if (account == null) {
            throw new Fail(SECURITY_CODE_FAILED, "security code login expired");
        }
        if (account.securityCode == null) {
            throw new Fail(NO_SECURITY_CODE, "no security code set");
        }
        if (!account.securityCode.equals(code)) {
            throw new Fail(WRONG_VERIFICATION_CODE, "security code wrong");
        }
        store.takeSecurityKey(call.text("scKey"));
        return loginModel(call, account);
    }

    private Object resetPassword(Call call) throws Fail {
        Store.Account account = account(call);
        String password = secret(call, "userPw");
        checkVerificationCode(call);
        if (account == null) {
            throw new Fail(NO_SUCH_ACCOUNT, "no such account");
        }
        account.password = password;
        return null;
    }

    /** Keeps an application to lift a ban: banType 1 account, 2 address, 3 device; code is what the ban named. */
    private Object applyUnban(Call call) {
        store.addUnbanApplication(call.number("banType") + ":" + call.text("code") + ":" + call.remote);
        return null;
    }

    private Object logout(Call call) throws Fail {
        String token = call.header("token");
        if (token == null || token.isEmpty()) {
            token = call.text("tokenLogin");
        }
        if (store.userOf(token) == null) {
            throw new Fail(store.isReplaced(token) ? LOGGED_IN_ELSEWHERE : TOKEN_INVALID, "token invalid");
        }
        store.revokeToken(token);
        return null;
    }

    /** The code drawn as seven-segment digits. */
    private static byte[] png(String code) {
        // segments a..g of each digit, as bits 0..6
        int[] digits = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int w = 24, h = 40, pad = 8;
        BufferedImage image = new BufferedImage(pad + code.length() * (w + pad), h + 2 * pad, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.DARK_GRAY);
        for (int i = 0; i < code.length(); i++) {
            int bits = digits[code.charAt(i) - '0'], x = pad + i * (w + pad), y = pad, t = 4, m = h / 2;
            int[][] segments = {{x, y, w, t}, {x + w - t, y, t, m}, {x + w - t, y + m, t, m}, {x, y + h - t, w, t},
                    {x, y + m, t, m}, {x, y, t, m}, {x, y + m - t / 2, w, t}};
            for (int s = 0; s < 7; s++) {
                if ((bits & (1 << s)) != 0) {
                    g.fillRect(segments[s][0], segments[s][1], segments[s][2], segments[s][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
