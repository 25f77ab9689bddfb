// Stand-in for the app's IM server, "me" side: notification settings, daily sign-in with its records, security codes and closing an account.
package imserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

class MineSide {
    /** Loyalty points a day's sign-in gives. */
    static final int SIGN_DAY_POINTS = 1;

    private final Store store;
    private final HttpSide http;
    private final WalletSide wallet;
    private final Map<String, JsonObject> settings = new HashMap<>();
    /** Each user's sign-in days, oldest first, with the points each gave. */
    private final Map<String, TreeMap<LocalDate, Integer>> signIns = new HashMap<>();
    /** Points each user has redeemed for balance. */
    private final Map<String, Integer> redeemed = new HashMap<>();

    MineSide(Store store, HttpSide http, TcpSide tcp, WalletSide wallet) {
        this.store = store;
        this.http = http;
        this.wallet = wallet;
        http.on("/biz/system/getSystemSetByuId", call -> setting(http.userOf(call)));
        http.on("/biz/system/updateSystemSet", this::updateSetting);
        http.on(com.garmelio.im.mine.api.ApiPath.signInConfig, call -> {
            http.userOf(call);
            JsonObject config = new JsonObject();
            config.addProperty("signInSwitch", 1);
            config.addProperty("signMode", 1);
            config.addProperty("signDayMoney", SIGN_DAY_POINTS);
            return config;
        });
        http.on(com.garmelio.im.mine.api.ApiPath.signInGetInfo, this::signIn);
        http.on("/biz/signInRecord/sigInInfo", this::signIn);
        http.on(com.garmelio.im.mine.api.ApiPath.signInGetRecords, this::signInRecords);
        http.on("/auth/user/security/saveSecurityCode", call -> securityCode(call, false, true));
        http.on("/auth/user/security/updateSecurityCode", call -> securityCode(call, true, true));
        http.on("/auth/user/security/closeSecurityCode", call -> securityCode(call, true, false));
        http.on(com.garmelio.im.mine.api.ApiPath.accountClose, this::closeAccount);
        http.on("/biz/user/balance/signInExchange", this::redeem);
        http.on(com.garmelio.base.http.api.Api.defaultTeamShare, call -> {
            String user = http.userOf(call);
            JsonObject share = new JsonObject();
            share.addProperty("friendNum", store.invitedCount(user));
            share.addProperty("invitationCode", user);
            share.addProperty("registerHtml", "http://127.0.0.1:" + http.getPort() + "/register");
            return share;
        });
    }

    private synchronized JsonObject setting(String user) {
        return settings.computeIfAbsent(user, k -> {
            JsonObject setting = new JsonObject();
            setting.addProperty("isNewMsgNotify", 1);
            setting.addProperty("isVoiceNotice", 1);
            setting.addProperty("isShakeNotice", 1);
            return setting;
        });
    }

    /** Changes only the settings the request carries. */
    private synchronized Object updateSetting(HttpSide.Call call) throws HttpSide.Fail {
        JsonObject setting = setting(http.userOf(call));
        for (String name : new String[]{"isNewMsgNotify", "isVoiceNotice", "isShakeNotice"}) {
            if (!call.text(name).isEmpty()) {
                setting.addProperty(name, call.number(name));
            }
        }
        return null;
    }

    /** Signs the user in for today (once a day) and answers the totals. */
    private synchronized Object signIn(HttpSide.Call call) throws HttpSide.Fail {
        String user = http.userOf(call);
        LocalDate today = LocalDate.now();
        TreeMap<LocalDate, Integer> days = signIns.computeIfAbsent(user, k -> new TreeMap<>());
        days.putIfAbsent(today, SIGN_DAY_POINTS);
        int inARow = 0;
        for (LocalDate day = today; days.containsKey(day); day = day.minusDays(1)) {
            inARow++;
        }
        int total = 0;
        int month = 0;
        for (Map.Entry<LocalDate, Integer> day : days.entrySet()) {
            total += day.getValue();
            if (day.getKey().getYear() == today.getYear() && day.getKey().getMonth() == today.getMonth()) {
                month++;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("signTotalDay", String.valueOf(days.size()));
        info.addProperty("continuityDay", String.valueOf(inARow));
        info.addProperty("signTotalLoyalty", String.valueOf(total));
        info.addProperty("loyalty", String.valueOf(total - redeemed.getOrDefault(user, 0)));
        info.addProperty("monthTotalDay", String.valueOf(month));
        info.addProperty("isSignIn", true);
        info.addProperty("signTime", millis(today));
        info.addProperty("signModel", 1);
        return info;
    }

    /** Turns sign-in points not yet redeemed into balance, one point to 1.00, with a wallet record and payment notice; answers the new balance. */
    private synchronized Object redeem(HttpSide.Call call) throws HttpSide.Fail {
        String user = http.userOf(call);
        int points = call.number("points");
        int earned = 0;
        for (int dayPoints : signIns.getOrDefault(user, new TreeMap<>()).values()) {
            earned += dayPoints;
        }
        if (points <= 0 || points > earned - redeemed.getOrDefault(user, 0)) {
            throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "not enough points");
        }
        redeemed.merge(user, points, Integer::sum);
        wallet.redeemPoints(user, java.math.BigDecimal.valueOf(points));
        return wallet.balance(user).toPlainString();
    }

    private synchronized Object signInRecords(HttpSide.Call call) throws HttpSide.Fail {
        String user = http.userOf(call);
        JsonArray records = new JsonArray();
        int total = 0;
        for (Map.Entry<LocalDate, Integer> day : signIns.getOrDefault(user, new TreeMap<>()).entrySet()) {
            if (day.getKey().getYear() == call.number("year") && day.getKey().getMonthValue() == call.number("month")) {
                JsonObject record = new JsonObject();
                record.addProperty("createTime", millis(day.getKey()));
                record.addProperty("signMoneyDay", String.valueOf(day.getValue()));
                record.addProperty("signMoneyAway", "0");
                record.addProperty("money", String.valueOf(day.getValue()));
                records.add(record);
                total += day.getValue();
            }
        }
        JsonObject result = new JsonObject();
        result.add("signInRecords", records);
        result.addProperty("totalLoyalty", String.valueOf(total));
        return result;
    }

    /**
     * Saves (needsOld false), changes or closes (keep false) the security code of a new-device
     * login. Secrets come encrypted as at login, LatM.ep of the request's key and the secret:
     * a change or close also carries the login password and the code it replaces.
     */
    private Object securityCode(HttpSide.Call call, boolean needsOld, boolean keep) throws HttpSide.Fail {
        Store.Account account = store.accountById(http.userOf(call));
        if (account == null) {
            throw new HttpSide.Fail(HttpSide.NO_SUCH_ACCOUNT, "no such account");
        }
        String key = call.text("encryptKey");
        String code;
        if (needsOld) {
            String password = http.secret(call, "password");
            if (account.password == null || !account.password.equals(password)) {
                throw new HttpSide.Fail(HttpSide.WRONG_ACCOUNT_OR_PASSWORD, "password wrong");
            }
            code = keep ? plain(call.text("securityCode"), key) : null;
        } else {
            code = http.secret(call, "securityCode");
        }
        synchronized (store) {
            if (needsOld && (account.securityCode == null
                    || !account.securityCode.equals(plain(call.text("originalSecurityCode"), key)))) {
                throw new HttpSide.Fail(HttpSide.SECURITY_CODE_FAILED, "security code wrong");
            }
            if (!needsOld && account.securityCode != null) {
                throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "security code already set");
            }
            account.securityCode = code;
        }
        return null;
    }

    /** A second secret under a key the request already used up. */
    private static String plain(String encrypted, String key) {
        try {
            String plain = HttpSide.decrypt(encrypted);
            return plain != null && plain.startsWith(key) ? plain.substring(key.length()) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Closes the account of the request's token once its login password is given; its tokens stop working. */
    private Object closeAccount(HttpSide.Call call) throws HttpSide.Fail {
        String user = http.userOf(call);
        Store.Account account = store.accountById(user);
        String password = http.secret(call, "userPw");
        if (account == null || account.password == null || !account.password.equals(password)) {
            throw new HttpSide.Fail(HttpSide.WRONG_ACCOUNT_OR_PASSWORD, "password wrong");
        }
        account.password = null;
        String token = call.header("token");
        store.revokeToken(token == null ? "" : token);
        return null;
    }

    private static long millis(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
