// Stand-in for the app's IM server: its store of accounts and tokens, boot configs, codes, groups, and messages kept for offline pull.
package imserver;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.garmelio.imsdk.proto.message.IMChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.HashSet;
import java.util.UUID;

public class Store {
    private final Map<String, String> userByToken = new HashMap<>();
    /** Tokens ended by a later login of the same user (the app's "logged out elsewhere"). */
    private final Set<String> replacedTokens = new HashSet<>();
    private final Map<String, Account> accountByLogin = new HashMap<>();
    private final Map<String, Account> accountById = new HashMap<>();
    private final Map<String, RaceHttpResultEntity> configByCode = new HashMap<>();
    private final Set<String> encryptKeys = new HashSet<>();
    private final Map<String, String> verificationCodes = new HashMap<>();
    private final Map<String, String> captchaByDevice = new HashMap<>();
    private final Set<String> passedCaptchas = new HashSet<>();
    private final Map<String, String> userBySecurityKey = new HashMap<>();
    private final Set<String> bans = new HashSet<>();
    private final List<String> unbanApplications = new ArrayList<>();
    private String captchaChannel = "1";
    private int nextUserId = 100001;

    /** One account; loginType 1 account name, 2 email, 3 phone (with its area code). */
    public static final class Account {
        public final String userId;
        public final int loginType;
        public final String areaCode;
        public final String loginInfo;
        public String password;
        public String nickname;
        /** Set for accounts whose new-device logins need a security code. */
        public String securityCode;
        /** The invitation code (an inviter's user id) the account registered with, or "". */
        public String invitedBy = "";
        /** The device ids (the requests' deviceId header) the account has logged in from. */
        public final Set<String> devices = Collections.synchronizedSet(new HashSet<>());

        Account(String userId, int loginType, String areaCode, String loginInfo) {
            this.userId = userId;
            this.loginType = loginType;
            this.areaCode = areaCode;
            this.loginInfo = loginInfo;
        }
    }

    private static String loginKey(int loginType, String areaCode, String loginInfo) {
        return loginType + "|" + (loginType == 3 && areaCode != null ? areaCode : "") + "|" + loginInfo;
    }

    /** How many accounts registered with the user's invitation code. */
    public synchronized int invitedCount(String userId) {
        int count = 0;
        for (Account account : accountById.values()) {
            if (account.invitedBy.equals(userId)) {
                count++;
            }
        }
        return count;
    }

    public synchronized Account account(int loginType, String areaCode, String loginInfo) {
        return accountByLogin.get(loginKey(loginType, areaCode, loginInfo));
    }

    public synchronized Account accountById(String userId) {
        return accountById.get(userId);
    }

    /** Creates an account with a new user id; null when that login is taken. */
    public synchronized Account createAccount(int loginType, String areaCode, String loginInfo, String password, String nickname) {
        String key = loginKey(loginType, areaCode, loginInfo);
        if (accountByLogin.containsKey(key)) {
            return null;
        }
        if (String.valueOf(nextUserId).equals(ContactSide.FILE_HELPER)) {
            nextUserId++; // the file helper's id, no account's
        }
        if (String.valueOf(nextUserId).equals(WalletSide.PAYMENT_NOTICE_ID)) {
            nextUserId++; // the payment notices' conversation id, no account's
        }
        Account account = new Account(String.valueOf(nextUserId++), loginType, areaCode, loginInfo);
        account.password = password;
        account.nickname = nickname;
        accountByLogin.put(key, account);
        accountById.put(account.userId, account);
        return account;
    }

    /** A new token for the user; the user's earlier tokens stop working. */
    public synchronized String issueToken(String userId) {
        for (Iterator<Map.Entry<String, String>> it = userByToken.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = it.next();
            if (entry.getValue().equals(userId)) {
                replacedTokens.add(entry.getKey());
                it.remove();
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        userByToken.put(token, userId);
        return token;
    }

    public synchronized boolean isReplaced(String token) {
        return replacedTokens.contains(token);
    }

    public synchronized void revokeToken(String token) {
        userByToken.remove(token);
    }

    /** The boot config kept for an enterprise code or a domain (case-insensitive). */
    public synchronized void putConfig(String codeOrDomain, RaceHttpResultEntity config) {
        configByCode.put(codeOrDomain.toLowerCase(), config);
    }

    public synchronized RaceHttpResultEntity config(String codeOrDomain) {
        return codeOrDomain == null ? null : configByCode.get(codeOrDomain.toLowerCase());
    }

    /** How a code send is guarded: "1" device check, "2" image code, "3"/"4" web captcha. */
    public synchronized void setCaptchaChannel(String captchaChannel) {
        this.captchaChannel = captchaChannel;
    }

    public synchronized String getCaptchaChannel() {
        return captchaChannel;
    }

    public synchronized String newEncryptKey() {
        String key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        encryptKeys.add(key);
        return key;
    }

    /** True once for each key this server gave out. */
    public synchronized boolean takeEncryptKey(String key) {
        return key != null && encryptKeys.remove(key);
    }

    public synchronized void putVerificationCode(int loginType, String areaCode, String loginInfo, String code) {
        verificationCodes.put(loginKey(loginType, areaCode, loginInfo), code);
    }

    /** The code last sent to that login, or null. */
    public synchronized String verificationCode(int loginType, String areaCode, String loginInfo) {
        return verificationCodes.get(loginKey(loginType, areaCode, loginInfo));
    }

    public synchronized void removeVerificationCode(int loginType, String areaCode, String loginInfo) {
        verificationCodes.remove(loginKey(loginType, areaCode, loginInfo));
    }

    public synchronized void putCaptcha(String deviceId, String code) {
        captchaByDevice.put(String.valueOf(deviceId), code);
    }

    /** Checks a device's image code; a right one may then go with one code send. */
    public synchronized boolean checkCaptcha(String deviceId, String code) {
        String kept = captchaByDevice.remove(String.valueOf(deviceId));
        boolean ok = kept != null && kept.equalsIgnoreCase(code);
        if (ok) {
            passedCaptchas.add(kept.toLowerCase());
        }
        return ok;
    }

    public synchronized boolean takePassedCaptcha(String code) {
        return code != null && passedCaptchas.remove(code.toLowerCase());
    }

    /** A key for a security-code login of the user (see HttpSide's securityCodeLogin). */
    public synchronized String newSecurityKey(String userId) {
        String key = UUID.randomUUID().toString();
        userBySecurityKey.put(key, userId);
        return key;
    }

    /** The user a security key stands for; the key stays for another try. */
    public synchronized String securityKeyUser(String key) {
        return key == null ? null : userBySecurityKey.get(key);
    }

    public synchronized String takeSecurityKey(String key) {
        return key == null ? null : userBySecurityKey.remove(key);
    }

    /** Bans an account ("account:" + login info) or an address ("ip:" + address). */
    public synchronized void ban(String what) {
        bans.add(what);
    }

    public synchronized boolean isBanned(String what) {
        return bans.contains(what);
    }

    public synchronized void addUnbanApplication(String application) {
        unbanApplications.add(application);
    }

    public synchronized List<String> unbanApplications() {
        return new ArrayList<>(unbanApplications);
    }
    private final Map<String, List<String>> membersByGroup = new HashMap<>();
    private final Map<String, List<Offline>> offlineByUser = new HashMap<>();

    private static final class Offline {
        final String chatKey;
        final IMChatMessage message;

        Offline(String chatKey, IMChatMessage message) {
            this.chatKey = chatKey;
            this.message = message;
        }
    }

    /** Adds an account with a token it can authenticate with. */
    public synchronized void addAccount(String userId, String token) {
        userByToken.put(token, userId);
    }

    /** The user a token belongs to, or null. */
    public synchronized String userOf(String token) {
        return userByToken.get(token);
    }

    public synchronized void addGroup(String groupId, String... memberIds) {
        List<String> members = new ArrayList<>();
        Collections.addAll(members, memberIds);
        membersByGroup.put(groupId, members);
    }

    public synchronized List<String> membersOf(String groupId) {
        List<String> members = membersByGroup.get(groupId);
        return members == null ? new ArrayList<>() : new ArrayList<>(members);
    }

    /** Keeps a message for a user who was not online; chatKey is the chat it belongs to for that user. */
    public synchronized void keepOffline(String userId, String chatKey, IMChatMessage message) {
        offlineByUser.computeIfAbsent(userId, k -> new ArrayList<>()).add(new Offline(chatKey, message));
    }

    /** How many of a user's kept messages belong to one chat. */
    public synchronized int keptCount(String userId, String chatKey) {
        int count = 0;
        for (Offline offline : offlineByUser.getOrDefault(userId, new ArrayList<>())) {
            count += chatKey.equals(offline.chatKey) ? 1 : 0;
        }
        return count;
    }

    /** Removes and returns a user's kept messages of one chat, or of every chat when chatKey is empty. */
    public synchronized List<IMChatMessage> takeOffline(String userId, String chatKey) {
        List<IMChatMessage> taken = new ArrayList<>();
        List<Offline> kept = offlineByUser.get(userId);
        if (kept == null) {
            return taken;
        }
        for (Iterator<Offline> it = kept.iterator(); it.hasNext(); ) {
            Offline offline = it.next();
            if (chatKey == null || chatKey.isEmpty() || chatKey.equals(offline.chatKey)) {
                taken.add(offline.message);
                it.remove();
            }
        }
        return taken;
    }
}
