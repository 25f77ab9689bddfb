/*
 * Keeps the app's settings behind one shared AppSettings instance, mostly as SPUtils entries, with
 * objects such as login, user, boot and group-activity data stored as Gson JSON text and parsed
 * back on read. Per-user and per-dialog values use keys from buildKey. The sensitive value uses
 * buildEnterpriseKey with the enterprise id stored under its own key, so it follows whatever
 * setEnterpriseId last saved. saveRoleAuthority fans one server bean out into many string flags
 * and two AppConfig fields, and the getters read those flags back with their own defaults.
 * Translation configs, from a server list or from one uploaded message, are split into send-side
 * and receive-side settings and handed to TranslateManager.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garmelio.base.http.api.GetTranslateConfigApi;
import com.garmelio.base.http.api.GroupActiveConfigurationApi;
import com.garmelio.base.http.api.UserInfoApi;
import com.garmelio.base.http.api.UserRoleAuthorityApi;
import com.garmelio.base.http.model.LoginModel;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.base.translate.TranslateEntity;
import com.garmelio.base.translate.TranslateManager;
import com.garmelio.imsdk.db.greendao.GroupEntity;
import com.garmelio.imsdk.proto.message.UserTranslateConfigUploadMessage;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Central store for app settings. Most values are persisted through SPUtils under the string keys
 * below, while send times live only in memory and are lost on restart. Keys scoped to a user,
 * dialog or enterprise are built as "<key>_<id>".
 */
public class AppSettings {

    /**
     * 应用接口访问地址
     */
    private static final String BASE_URL = "baseUrl";

    /**
     * 注册推送的token
     */
    private static final String PUSH_TOKEN = "pushToken";

    /**
     * 推送类型
     */
    private static final String PUSH_TYPE = "pushType";

    /**
     * 启动信息
     */
    private static final String BOOT_INFO = "bootInfo";

    /**
     * 用户信息
     */
    private static final String USER_INFO = "userInfo";

    /**
     * 登录信息
     */
    private static final String LOGIN_INFO = "loginInfo";

    /**
     * 最后登录的账号
     */
    private static final String LAST_LOGIN_ACCOUNT = "lastLoginAccount";

    /**
     * 保存的最大登录历史账号数量
     */
    public static int maxAccountHistory = 5;
    /**
     * Last send time per uid, in the same units as TimeUtil.now(). setSendTime fills it,
     * isSendTimedOut reads it first, and resetSendTimes empties it.
     */
    public ArrayMap<String, Long> sendTimes = new ArrayMap<>();
    /**
     * Window of 2 * 1000 = 2000 used by isSendTimedOut; a gap exactly equal to it still counts as
     * not timed out. setSendTimeout changes it and resetSendTimes restores 2000.
     */
    public long sendTimeout = 2 * 1000L;

    private final static String GROUP_ACTIVE_CONFIG = "groupActiveConfig";

    /**
     * 按企业保存的敏感配置
     */
    private static final String KEY_SENSITIVE = "sensitive";

    /**
     * 企业缓存
     */
    private static final String INNER_ENTERPRISE_CACHE = "innerEnterpriseCache";

    /**
     * 检查更新开关
     */
    public boolean checkEnabled;

    /**
     * 忽略的检查更新版本
     */
    private final static String APP_CHECK_UPDATE_POP_LAST_IGNORE_VERSION = "appCheckUpdatePopLastIgnoreVersion";
    /**
     * 服务器是否有新版本可更新
     */
    private final static String APP_CHECK_UPDATE_HAS_NEW_VERSION = "appCheckUpdateHasNewVersion";
    /**
     * 本地已下载的最新的更新版本
     */
    private final static String APP_LOCAL_APK_VERSION = "appLocalApkVersion";
    /**
     * Holder idiom: INSTANCE is built when getInstance first touches SingletonHolder, and JVM
     * class initialization makes that creation happen once.
     */
    public static class SingletonHolder {
        public static final AppSettings INSTANCE = new AppSettings();
    }

    public static AppSettings getInstance() {
        return AppSettings.SingletonHolder.INSTANCE;
    }

    /**
     * Public, so other instances can be made. Each gets its own sendTimes, sendTimeout and
     * checkEnabled, but all share every SPUtils-backed value with the singleton.
     */
    public AppSettings() {
    }

    /**
     * The key uses the enterprise id read at call time, so after setEnterpriseId a different
     * stored value is seen. Values saved for the previous id stay under their old key.
     */
    public void setSensitiveValue(String value) {
        SPUtils.getInstance().put(buildEnterpriseKey(KEY_SENSITIVE, getEnterpriseId()), value, true);
    }

    /**
     * Example: key "sensitive" and id "42" give "sensitive_42". The id goes through
     * Intrinsics.checkNotNull before the key is built.
     */
    public final String buildEnterpriseKey(String key, String value) {
        // Throws NullPointerException on a null id, so the sensitive getter and setter fail
        // instead of building a key ending in "null" as buildKey would.
        Intrinsics.checkNotNull(value);
        return String.format("%s_%s", key, value);
    }

    public String getSensitiveValue() {
        // Returns "" when nothing has been saved for the current enterprise id.
        return SPUtils.getInstance().getString(buildEnterpriseKey(KEY_SENSITIVE, getEnterpriseId()), "");
    }

    public String getInnerEnterpriseCache() {
        return SPUtils.getInstance().getString(INNER_ENTERPRISE_CACHE, "");
    }

    public void setInnerEnterpriseCache(String enterpriseStr) {
        SPUtils.getInstance().put(INNER_ENTERPRISE_CACHE, enterpriseStr, true);
    }

    /**
     * Held only in memory; nothing here writes it to SPUtils, so each instance starts at false.
     */
    public void setCheckEnabled(boolean checkEnabled) {
        this.checkEnabled = checkEnabled;
    }

    public void setGroupActiveConfig(GroupActiveConfigurationApi.Result result) {
        // Serialised with the shared Gson from GsonUtils; getGroupActiveConfig parses with the
        // same instance, so field names match both ways.
        String json = GsonUtils.getGson().toJson(result);
        SPUtils.getInstance().put(GROUP_ACTIVE_CONFIG, json, true);
    }

    public GroupActiveConfigurationApi.Result getGroupActiveConfig() {
        String json = SPUtils.getInstance().getString(GROUP_ACTIVE_CONFIG);
        if (json == null) {
            return null;
        }
        return GsonUtils.getGson().fromJson(json, GroupActiveConfigurationApi.Result.class);
    }


    /**
     * 设置发送超时时间（毫秒），负数忽略
     */
    public void setSendTimeout(long s) {
        // Zero is accepted and makes any positive gap since the last send count as timed out; a
        // negative value keeps the current timeout.
        if (s >= 0) {
            sendTimeout = s;
        }
    }

    /**
     * 恢复默认发送超时时间并清空发送时间记录
     */
    public void resetSendTimes() {
        sendTimeout = 2 * 1000L;
        sendTimes.clear();
    }

    public boolean isSendTimedOut(String uid) {
        // The in-memory time wins; the group's stored local send time is consulted only for a uid
        // with no entry in sendTimes.
        Long sendTime = sendTimes.get(uid);
        boolean times = false;
        if (sendTime == null) {
            GroupEntity entity = GroupCache.getInstance().getGroup(uid);
            if (entity == null) {
                // A uid that is neither in sendTimes nor known to GroupCache is treated as timed
                // out, so its first send is not held back.
                return true;
            }
            sendTime = entity.getLocalSendTime();
        }
        // Example with sendTimeout 2000 and a last send at 10000: now 11500 gives 1500, not timed
        // out; now 12500 gives 2500, timed out; now 12000 gives exactly 2000, still not timed out.
        if (TimeUtil.now() - sendTime <= sendTimeout) {
            times = false;
        } else {
            times = true;
        }
        return times;
    }

    public void setSendTime(String uid, long s) {
        // Overwrites any earlier time for the uid, so only the latest send counts.
        sendTimes.put(uid, s);
    }

    /**
     * 保存是否有新版本可更新
     */
    public void setAppCheckUpdateHasNewVersion(boolean appCheckUpdateHasNewVersion) {
        // isAppUpdateAvailable reads this flag back and returns false until the first save.
        SPUtils.getInstance().put(APP_CHECK_UPDATE_HAS_NEW_VERSION, appCheckUpdateHasNewVersion, true);
    }

    public boolean isAppUpdateAvailable() {
        return SPUtils.getInstance().getBoolean(APP_CHECK_UPDATE_HAS_NEW_VERSION, false);
    }

    /**
     * 设置不在提示的检查更新弹窗版本
     */
    public void setAppCheckUpdatePopLastIgnoreVersion(String appCheckUpdatePopLastIgnoreVersion) {
        SPUtils.getInstance().put(APP_CHECK_UPDATE_POP_LAST_IGNORE_VERSION, appCheckUpdatePopLastIgnoreVersion, true);
    }

    /**
     * 读取不在提示的检查更新弹窗版本
     */
    public String getAppCheckUpdatePopLastIgnoreVersion() {
        return SPUtils.getInstance().getString(APP_CHECK_UPDATE_POP_LAST_IGNORE_VERSION, "");
    }

    /**
     * 设置app已下载的最新更新版本
     */
    public void setAppLocalApkVersion(String appLocalApkVersion) {
        SPUtils.getInstance().put(APP_LOCAL_APK_VERSION, appLocalApkVersion, true);
    }

    /**
     * 获取app已下载的最新更新版本
     */
    public String getAppLocalApkVersion() {
        return SPUtils.getInstance().getString(APP_LOCAL_APK_VERSION, "");
    }

    private final static String KEY_AUTO_TRANSLATE_OBJECT = "autoTranslate";

    /**
     * 发送翻译保存本地
     */
    public void setAutoTranslate(String uid, String jsonObject) {
        // Key is "autoTranslate_<uid>", so uid "u1" gives "autoTranslate_u1". The JSON text is
        // stored as given, and getAutoTranslate returns "" when nothing was saved.
        SPUtils.getInstance().put(buildKey(KEY_AUTO_TRANSLATE_OBJECT, uid), jsonObject, true);
    }

    public String getAutoTranslate(String uid) {
        return SPUtils.getInstance().getString(buildKey(KEY_AUTO_TRANSLATE_OBJECT, uid), "");
    }

    private static final String KEY_CHAT_TRANSLATE = "chatTranslate";

    /**
     * 是否翻译（聊天界面）
     */
    public void setChatTranslate(String uid, String jsonObject) {
        // Kept under "chatTranslate_<uid>", separate from the auto-translate entry, so the two
        // per-uid settings never overwrite each other.
        SPUtils.getInstance().put(buildKey(KEY_CHAT_TRANSLATE, uid), jsonObject, true);
    }

    public String getChatTranslate(String uid) {
        return SPUtils.getInstance().getString(buildKey(KEY_CHAT_TRANSLATE, uid), "");
    }

    public final String buildKey(String key, String value) {
        // Unlike buildEnterpriseKey there is no null check; String.format renders a null value as
        // "null", giving for example "openNotify_null".
        return String.format("%s_%s", key, value);
    }


    /**
     * sso登录开关
     */
    private final static String OPEN_SSO = "openSSO";

    public boolean isOpenSSO() {
        return SPUtils.getInstance().getBoolean(OPEN_SSO, false);
    }

    public void setOpenSSO(boolean isOpenSSO) {
        SPUtils.getInstance().put(OPEN_SSO, isOpenSSO, true);
    }

    /**
     * 日志上传开关
     */
    private final static String UPLOAD_LOGAN = "upLoadLogan";

    public boolean isUpLoadLogan() {
        return SPUtils.getInstance().getBoolean(UPLOAD_LOGAN, false);
    }

    /**
     * 日志平台公司码
     */
    private final static String LOGAN_ENTERPRISE_ID = "logan_enterpriseId";

    public void setLoganEnterpriseId(String loganEnterpriseId) {
        SPUtils.getInstance().put(LOGAN_ENTERPRISE_ID, loganEnterpriseId, true);
    }

    private final static String SHOW_TEAM = "showTeam";
    private final static String GROUP_SECURITY = "groupSecurity";
    private final static String ALLOW_ADD_FRIEND = "allowAddFriend";
    private final static String DELETE_MESSAGE = "deleteMessage";
    private final static String UP_FILE = "upFile";
    private final static String UP_IMAGE_VIDEO_FILE = "upImageVideoFile";
    private final static String MAX_UPLOAD_SIZE = "maxUploadSize";
    private final static String MAX_UP_IMAGE_VIDEO_FILE_SIZE = "maxUpImageVideoFileSize";
    private final static String SHOW_GROUP_PERSON_NUM = "showGroupPersonNum";
    private final static String GROUP_HAIR_ASSISTANT = "groupHairAssistant";
    private final static String CREATE_GROUP = "createGroup";
    private final static String SHOW_HEAD_LOGO = "showHeadLogo";
    private static final String ROLE_SHOW_READ = "role_show_read";//是否显示已读未读

    public void saveRoleAuthority(UserRoleAuthorityApi.UserRoleAuthorityBean roleAuthorityBean) {
        // Any permission item missing from the bean is saved as "true"; a present item has its
        // configValue string stored as is.
        SPUtils.getInstance().put(GROUP_HAIR_ASSISTANT,
                roleAuthorityBean.getGroupHairAssistant() == null ? "true" : roleAuthorityBean.getGroupHairAssistant().getConfigValue(), true);
        SPUtils.getInstance().put(SHOW_GROUP_PERSON_NUM,
                roleAuthorityBean.getShowGroupPersonNum() == null ? "true" : roleAuthorityBean.getShowGroupPersonNum().getConfigValue(), true);
        SPUtils.getInstance().put(CREATE_GROUP,
                roleAuthorityBean.getCreateGroup() == null ? "true" : roleAuthorityBean.getCreateGroup().getConfigValue(), true);
        SPUtils.getInstance().put(UP_FILE,
                roleAuthorityBean.getUpFile() == null ? "true" : roleAuthorityBean.getUpFile().getConfigValue(), true);
        SPUtils.getInstance().put(UP_IMAGE_VIDEO_FILE,
                roleAuthorityBean.getUpImageVideoFile() == null ? "true" : roleAuthorityBean.getUpImageVideoFile().getConfigValue(), true);
        // The upload limit is written only while file upload is "true". When it is "false" or
        // missing, the earlier MAX_UPLOAD_SIZE stays, and getMaxUploadSize keeps returning it.
        if (roleAuthorityBean.getUpFile() != null && "true".equals(roleAuthorityBean.getUpFile().getConfigValue())) {
            SPUtils.getInstance().put(MAX_UPLOAD_SIZE, roleAuthorityBean.getUpFile().getConfigData(), true);
        }
        // The same rule applies to image and video uploads and MAX_UP_IMAGE_VIDEO_FILE_SIZE.
        if (roleAuthorityBean.getUpImageVideoFile() != null && "true".equals(roleAuthorityBean.getUpImageVideoFile().getConfigValue())) {
            SPUtils.getInstance().put(MAX_UP_IMAGE_VIDEO_FILE_SIZE, roleAuthorityBean.getUpImageVideoFile().getConfigData(), true);
        }
        SPUtils.getInstance().put(GROUP_SECURITY,
                roleAuthorityBean.getGroupSecurity() == null ? "true" : roleAuthorityBean.getGroupSecurity().getConfigValue(), true);
        SPUtils.getInstance().put(SHOW_TEAM,
                roleAuthorityBean.getShowTeam() == null ? "true" : roleAuthorityBean.getShowTeam().getConfigValue(), true);
        SPUtils.getInstance().put(ALLOW_ADD_FRIEND,
                roleAuthorityBean.getAllowAddFriend() == null ? "true" : roleAuthorityBean.getAllowAddFriend().getConfigValue(), true);
        SPUtils.getInstance().put(DELETE_MESSAGE,
                roleAuthorityBean.getDeleteMessage() == null ? "true" : roleAuthorityBean.getDeleteMessage().getConfigValue(), true);
        SPUtils.getInstance().put(SHOW_HEAD_LOGO,
                roleAuthorityBean.getShowHeadLogo() == null ? "true" : roleAuthorityBean.getShowHeadLogo().getConfigValue(), true);
        SPUtils.getInstance().put(SHOW_ROLE_NAME,
                roleAuthorityBean.getShowRoleName() == null ? "true" : roleAuthorityBean.getShowRoleName().getConfigValue(), true);
        SPUtils.getInstance().put(REMOTE_DELETE_MESSAGE,
                roleAuthorityBean.getRemoteDeleteMessageBean() == null ? "true" : roleAuthorityBean.getRemoteDeleteMessageBean().getConfigValue(), true);
        SPUtils.getInstance().put(ROLE_SHOW_READ,
                roleAuthorityBean.getShowUserRead() == null ? "true" : roleAuthorityBean.getShowUserRead().getConfigValue(), true);
        String showFileAssistantValue = roleAuthorityBean.getShowFileAssistant() == null ? "true" : roleAuthorityBean.getShowFileAssistant().getConfigValue();
        SPUtils.getInstance().put(SHOW_FILE_ASSISTANT,
                showFileAssistantValue, true);
        // Besides being persisted, the file-assistant flag is mirrored into
        // AppConfig.showFileHelper, so readers of AppConfig see it without reading preferences.
        // Only the exact text "true" turns it on.
        AppConfig.showFileHelper = showFileAssistantValue.equals("true");
        String translationSwitchValue = roleAuthorityBean.getTranslationSwitch() == null ? "true" : roleAuthorityBean.getTranslationSwitch().getConfigValue();
        SPUtils.getInstance().put(TRANSLATION_SWITCH,
                translationSwitchValue, true);
        // The translation switch is mirrored into AppConfig.translateEnabled in the same way.
        AppConfig.translateEnabled = translationSwitchValue.equals("true");
        // Records wall-clock time of the latest role save; this put has no commit flag, unlike the
        // writes above.
        SPUtils.getInstance().put(ROLE_CHANGE_TIME, System.currentTimeMillis());
        new StringBuilder().append("update = ").append(System.currentTimeMillis());
    }

    private final static String ROLE_CHANGE_TIME = "roleChangeTime";

    public String getAllowAddFriend() {
        return SPUtils.getInstance().getString(ALLOW_ADD_FRIEND, "true");
    }

    public String getShowGroupPersonNum() {
        // The "false" default applies only before the first saveRoleAuthority, because after that
        // a missing item has been stored as "true". The same holds for getRoleShowRead and
        // getGroupSecurity.
        return SPUtils.getInstance().getString(SHOW_GROUP_PERSON_NUM, "false");
    }

    public String getRoleShowRead() {
        return SPUtils.getInstance().getString(ROLE_SHOW_READ, "false");
    }

    public String getGroupHairAssistant() {
        return SPUtils.getInstance().getString(GROUP_HAIR_ASSISTANT, "true");
    }

    public String getCreateGroup() {
        return SPUtils.getInstance().getString(CREATE_GROUP, "true");
    }

    public String getUpFile() {
        return SPUtils.getInstance().getString(UP_FILE, "true");
    }

    public String getUpImageVideoFile() {
        return SPUtils.getInstance().getString(UP_IMAGE_VIDEO_FILE, "true");
    }

    public String getMaxUploadSize() {
        // Returns "0" until a limit is saved; otherwise it returns the raw configData text from
        // the bean, and the same goes for getMaxUpImageVideoFileSize.
        return SPUtils.getInstance().getString(MAX_UPLOAD_SIZE, "0");
    }

    public String getMaxUpImageVideoFileSize() {
        return SPUtils.getInstance().getString(MAX_UP_IMAGE_VIDEO_FILE_SIZE, "0");
    }

    public String getGroupSecurity() {
        return SPUtils.getInstance().getString(GROUP_SECURITY, "false");
    }

    public String getShowTeam() {
        return SPUtils.getInstance().getString(SHOW_TEAM, "true");
    }

    public String getDeleteMessage() {
        return SPUtils.getInstance().getString(DELETE_MESSAGE, "true");
    }

    public String getShowRoleName() {
        return SPUtils.getInstance().getString(SHOW_ROLE_NAME, "true");
    }

    public String getRemoteDeleteMessage() {
        return SPUtils.getInstance().getString(REMOTE_DELETE_MESSAGE, "true");
    }

    private final static String SHOW_ROLE_NAME = "showRoleName";
    private final static String REMOTE_DELETE_MESSAGE = "remoteDeleteMessage";
    private static final String TRANSLATION_SWITCH = "translate_switch";
    private static final String SHOW_FILE_ASSISTANT = "show_file_assistant";  //是否显示文件助手

    public void saveUserInfo(UserInfoApi.UserInfo userInfo) {
        // A null userInfo is ignored and the earlier stored JSON stays in place; clearUserInfo is
        // what wipes it.
        if (userInfo != null) {
            String json = GsonUtils.getGson().toJson(userInfo);
            SPUtils.getInstance().put(USER_INFO, json, true);
        }
    }

    /**
     * 获取用户信息，未保存时返回空的用户信息
     */
    public UserInfoApi.UserInfo getUserInfo() {
        // A missing or empty stored value, or the text "null" written by clearUserInfo, gives the
        // empty object.
        UserInfoApi.UserInfo userInfo = new UserInfoApi.UserInfo();
        String info = SPUtils.getInstance().getString(USER_INFO, "");
        UserInfoApi.UserInfo stored = !TextUtils.isEmpty(info) ? GsonUtils.getGson().fromJson(info, UserInfoApi.UserInfo.class) : null;
        return stored != null ? stored : userInfo;
    }

    public void clearUserInfo() {
        // Gson turns null into the text "null", which is written instead of removing the key.
        String json = GsonUtils.getGson().toJson(null);
        SPUtils.getInstance().put(USER_INFO, json, true);
    }


    /**
     * 保存登录返回的信息
     */
    public void saveLoginInfo(LoginModel loginInfo) {
        // A null model is ignored, and onLoginInfoChanged runs only after a real write.
        if (loginInfo != null) {
            String json = GsonUtils.getGson().toJson(loginInfo);
            SPUtils.getInstance().put(LOGIN_INFO, json, true);
            onLoginInfoChanged();
        }
    }

    public LoginModel getLoginInfo() {
        // After clearLoginInfo the stored text is "null", which Gson parses to null, so callers
        // get null both then and when nothing was ever saved.
        String info = SPUtils.getInstance().getString(LOGIN_INFO, "");
        LoginModel loginInfo = null;
        if (!TextUtils.isEmpty(info)) {
            loginInfo = GsonUtils.getGson().fromJson(info, LoginModel.class);
        }
        return loginInfo;
    }

    /**
     * 保存登录账号
     */
    public void setLoginAccount(String account) {
        // Plain key "login_account", separate from the per-category history that
        // saveLastLoginAccount keeps.
        SPUtils.getInstance().put("login_account", account, true);
    }

    private final static String OPENNOTIFY = "openNotify";
    private final static String OPENSHOCK = "openShock";
    private final static String OPENVOICE = "openVoice";

    /**
     * 消息通知
     */
    public void setOpenNotify(String uid, boolean isOpen) {
        // Key is "openNotify_<uid>", and isOpenNotify returns false for a uid never set; shock and
        // voice follow the same pattern.
        SPUtils.getInstance().put(buildKey(OPENNOTIFY, uid), isOpen, true);
    }

    public boolean isOpenNotify(String uid) {
        return SPUtils.getInstance().getBoolean(buildKey(OPENNOTIFY, uid), false);
    }

    //震动
    public void setOpenShock(String uid, boolean isOpen) {
        SPUtils.getInstance().put(buildKey(OPENSHOCK, uid), isOpen, true);
    }

    public boolean isOpenShock(String uid) {
        return SPUtils.getInstance().getBoolean(buildKey(OPENSHOCK, uid), false);
    }

    //声音
    public void setOpenVoice(String uid, boolean isOpen) {
        SPUtils.getInstance().put(buildKey(OPENVOICE, uid), isOpen, true);
    }

    public boolean isOpenVoice(String uid) {
        return SPUtils.getInstance().getBoolean(buildKey(OPENVOICE, uid), false);
    }

    /**
     * 获取每个账号分类最后一次登录的账号
     */
    public Map<Integer, String> getLastLoginAccounts() {
        Map<Integer, String> lastLoginMap = new HashMap<>();
        // Reads the history that saveLastLoginAccount writes.
        String lastLoginInfo = SPUtils.getInstance().getString(LAST_LOGIN_ACCOUNT, "");
        LastLoginEntity lastLoginModel = null;
        if (!TextUtils.isEmpty(lastLoginInfo)) {
            lastLoginModel = GsonUtils.getGson().fromJson(lastLoginInfo, LastLoginEntity.class);
        }
        // Gson writes the Integer map keys as JSON strings and turns them back into Integer keys
        // when parsing.
        if (lastLoginModel != null && lastLoginModel.account != null) {
            for (Map.Entry<Integer, List<String>> entry : lastLoginModel.account.entrySet()) {
                // Lists are kept newest first, so index 0 is the last login; a category with a
                // null or empty list maps to "".
                lastLoginMap.put(entry.getKey(), (entry.getValue() != null && !entry.getValue().isEmpty() ? entry.getValue().get(0) : ""));
            }
        }
        return lastLoginMap;
    }

    /**
     * 保存最后一次登录的账号信息
     *
     * @param accountCategory 账号分类标识
     * @param account         账号信息
     */
    public void saveLastLoginAccount(int accountCategory, String account) {
        // Null or empty accounts return before anything is read, so they never enter the history.
        if (TextUtils.isEmpty(account)) {
            return;
        }

        String lastLoginInfo = SPUtils.getInstance().getString(LAST_LOGIN_ACCOUNT, "");
        LastLoginEntity lastLoginModel;
        if (!TextUtils.isEmpty(lastLoginInfo)) {
            // Starts from the stored JSON, so categories other than accountCategory are written
            // back unchanged.
            lastLoginModel = GsonUtils.getGson().fromJson(lastLoginInfo, LastLoginEntity.class);
        } else {
            lastLoginModel = new LastLoginEntity();
        }
        if (lastLoginModel.account == null) {
            lastLoginModel.account = new HashMap<>();
        }
        List<String> accounts = lastLoginModel.account.get(accountCategory);
        if (accounts == null) {
            accounts = new ArrayList<>();
        }
        // Moves an existing account to the front instead of duplicating it. For example, [b, a, c]
        // with account a becomes [b, c] and then [a, b, c].
        int index = accounts.indexOf(account);
        if (index >= 0) {
            accounts.remove(index);
        }
        accounts.add(0, account);
        // With maxAccountHistory at 5, a sixth distinct account makes six entries, and subList(0,
        // 5) drops the oldest. The resulting view is what gets stored and serialised.
        if (accounts.size() > maxAccountHistory) {
            accounts = accounts.subList(0, maxAccountHistory);
        }
        lastLoginModel.account.put(accountCategory, accounts);

        // The whole model is rewritten as one JSON string before onLastLoginChanged runs.
        SPUtils.getInstance().put(LAST_LOGIN_ACCOUNT, GsonUtils.getGson().toJson(lastLoginModel), true);
        onLastLoginChanged();
    }

    /**
     * 登录信息发生改变
     */
    public final void onLoginInfoChanged() {
    }

    /**
     * 最后一次登录信息发生改变
     */
    public final void onLastLoginChanged() {
    }

    /**
     * 退出登录时清除登录信息
     */
    public void clearLoginInfo() {
        // Writes the same "null" text as clearUserInfo, so getLoginInfo then yields null.
        String json = GsonUtils.getGson().toJson(null);
        SPUtils.getInstance().put(LOGIN_INFO, json, true);
        onLoginInfoChanged();
    }

    /**
     * 保存启动时返回的信息
     */
    public void saveBootInfo(BootInfo bootInfo) {
        String json = GsonUtils.getGson().toJson(bootInfo);
        // bootInfo and its getConfigInfo() are dereferenced here without checks, so both must be
        // non-null.
        SPUtils.getInstance().put(BASE_URL, bootInfo.getConfigInfo().getUrl(), true);
        String address = bootInfo.getTcpAddress();
        if (address != null) {
            // Splits on ':'. "host:6000" gives tcpHost "host" and tcpPort "6000", while "host"
            // alone gives tcpHost "host" and the default port "5280". Parts after a second ':' are
            // not stored, and a null address leaves the earlier tcpHost and tcpPort in place.
            String[] results = address.split(":");
            SPUtils.getInstance().put("tcpHost", results[0], true);
            if (results.length > 1) {
                SPUtils.getInstance().put("tcpPort", results[1], true);
            } else {
                SPUtils.getInstance().put("tcpPort", "5280", true);
            }
        }
        if (bootInfo.getConfigInfo().getUrl() != null) {
            try {
                // A URL beginning "https:" stores scheme "https". A URL that fails to parse is
                // only logged, the scheme key keeps its old value, and the remaining writes still
                // happen.
                URI url = new URI(bootInfo.getConfigInfo().getUrl());
                SPUtils.getInstance().put("scheme", url.getScheme(), true);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

        // The log upload domain goes to LoganManager on every boot save.
        LoganManager.setPublishUrl(bootInfo.getConfigInfo().getSysUploadlogDomain());

        // The full boot object, serialised at the top before any other write, is stored last under
        // BOOT_INFO.
        SPUtils.getInstance().put(BOOT_INFO, json, true);
    }

    /**
     * 获取应用接口访问地址
     */
    public String getBaseUrl() {
        return SPUtils.getInstance().getString(BASE_URL);
    }

    /**
     * 获取启动返回的信息
     */
    public BootInfo getBootInfo() {
        String bootInfo = SPUtils.getInstance().getString(BOOT_INFO);
        return GsonUtils.getGson().fromJson(bootInfo, BootInfo.class);
    }

    /**
     * 获取推送token
     */
    public String getPushToken() {
        return SPUtils.getInstance().getString(PUSH_TOKEN);
    }

    /**
     * 设置推送token
     */
    public void setPushToken(String pushToken) {
        SPUtils.getInstance().put(PUSH_TOKEN, pushToken, true);
    }

    /**
     * 获取推送类型
     */
    public String getPushType() {
        return SPUtils.getInstance().getString(PUSH_TYPE);
    }

    /**
     * 设置推送类型
     */
    public void setPushType(String pushType) {
        SPUtils.getInstance().put(PUSH_TYPE, pushType, true);
    }

    private final static String CLEAR_MSG_TIME = "clear_msg_time";

    //清除某个人会话截止时间
    public void setClearMsgTime(String uid, long time) {
        // The key is the prefix joined directly to the uid, without the underscore that buildKey
        // adds, e.g. "clear_msg_timeu1". It is saved without the commit flag.
        SPUtils.getInstance().put(CLEAR_MSG_TIME + uid, time);
    }

    public long getClearMsgTime(String uid) {
        return SPUtils.getInstance().getLong(CLEAR_MSG_TIME + uid);
    }

    private final static String BALANCE_HIDE = "balance_hide";

    public void setBalanceHide(boolean isHide) {
        SPUtils.getInstance().put(BALANCE_HIDE, isHide, true);
    }

    public boolean isBalanceHide() {
        // Defaults to true, so the balance stays hidden until setBalanceHide(false) is saved.
        return SPUtils.getInstance().getBoolean(BALANCE_HIDE, true);
    }

    public void setEnterpriseId(String enterpriseId) {
        // Written before onEnterpriseChanged runs. From the next call on, getSensitiveValue and
        // setSensitiveValue build their key from this id.
        SPUtils.getInstance().put(MYENTERPRISE_ID, enterpriseId, true);
        onEnterpriseChanged();
    }

    private final static String MYENTERPRISE_ID = "enterpriseId";

    public String getEnterpriseId() {
        return SPUtils.getInstance().getString(MYENTERPRISE_ID);
    }

    private final static String FIRST_AGREE = "firstAgree";

    public void setFirstAgree(Boolean bool) {
        SPUtils.getInstance().put(FIRST_AGREE, bool, true);
    }

    public boolean isFirstAgree() {
        // Returns false until setFirstAgree has stored a value.
        return SPUtils.getInstance().getBoolean(FIRST_AGREE, false);
    }

    /**
     * 【是否直连】字段已存入了sp
     */
    public void setDirectConnect(boolean directConnect) {
        SPUtils.getInstance().put("isDirectConnect", directConnect, true);
    }

    public boolean isDirectConnect() {
        return SPUtils.getInstance().getBoolean("isDirectConnect", false);
    }

    /**
     * The last server entry the user set up (enterprise code, or domain[:port]); the server
     * picker puts it first.
     */
    public void setLastEntry(String entry) {
        SPUtils.getInstance().put("lastEntry", entry, true);
    }

    public String getLastEntry() {
        return SPUtils.getInstance().getString("lastEntry");
    }

    /** Whether the server was set up by domain and port rather than by enterprise code. */
    public void setUseDomain(boolean useDomain) {
        SPUtils.getInstance().put("useDomain", useDomain, true);
    }

    public boolean isUseDomain() {
        return SPUtils.getInstance().getBoolean("useDomain", false);
    }

    /** The enterprise code the boot race last succeeded with. */
    public void setRacingDomain(String domain) {
        SPUtils.getInstance().put("racingDomain", domain, true);
    }

    public String getRacingDomain() {
        return SPUtils.getInstance().getString("racingDomain");
    }

    /** The server's minimum gap between group messages, from the boot config. */
    public void setGroupMessageInterval(long interval) {
        SPUtils.getInstance().put("groupMessageInterval", interval, true);
    }

    public long getGroupMessageInterval() {
        // Returns 0 until a value from the boot config is saved.
        return SPUtils.getInstance().getLong("groupMessageInterval", 0L);
    }

    public final void onEnterpriseChanged() {

    }

    public void saveTranslateConfigs(ArrayList<GetTranslateConfigApi.Bean> translateList) {

        // Each bean yields two updates for the same user and dialog. Its send-side channel and
        // language go to the chat setting, and its receive-side fields go to the auto-translate
        // setting, both tagged with the bean's id.
        for (int i = 0; i < translateList.size(); i++) {
            GetTranslateConfigApi.Bean bean = translateList.get(i);
            TranslateManager.getInstance().updateChatTranslateSetting(
                    bean.getUserUid(),
                    bean.getDialogId(),
                    bean.getChannel(),
                    bean.getChannelName(),
                    bean.getTargetLang(),
                    bean.getTargetLangName(),
                    (0 != bean.getTranslateSwitch()),
                    bean.getId()
            );

            TranslateEntity entity = new TranslateEntity();
            entity.setTranslateChannelCode(bean.getReceiveChannel());
            entity.setTranslateChannelName(bean.getReceiveChannelName());
            entity.setTranslateLanguageCode(bean.getReceiveTargetLang());
            entity.setTranslateLanguageName(bean.getReceiveTargetLangName());
            // Integer switches become booleans, with any nonzero value meaning on: 1 or 2 is on, 0
            // is off.
            entity.setOpenTranslate(0 != bean.getReceiveTranslateSwitch());
            entity.setTranslateId(bean.getId());
            TranslateManager.getInstance().updateAutoTranslateSetting(bean.getUserUid(), bean.getDialogId(), entity);
        }
    }

    public void updateTranslateSetting(UserTranslateConfigUploadMessage configMessage) {
        // Uses the same split as saveTranslateConfigs for one uploaded message, but the user uid
        // comes from the current ImSdk config rather than from the message.
        TranslateManager.getInstance().updateChatTranslateSetting(
                ImSdk.getInstance().getConfig().getUserUid(),
                configMessage.getDialogId(),
                configMessage.getChannel(),
                configMessage.getChannelName(),
                configMessage.getTargetLang(),
                configMessage.getTargetLangName(),
                (0 != configMessage.getTranslateSwitch()),
                configMessage.getId()
        );

        TranslateEntity entity = new TranslateEntity();
        entity.setTranslateChannelCode(configMessage.getReceiveChannel());
        entity.setTranslateChannelName(configMessage.getReceiveChannelName());
        entity.setTranslateLanguageCode(configMessage.getReceiveTargetLang());
        entity.setTranslateLanguageName(configMessage.getReceiveTargetLangName());
        entity.setOpenTranslate(0 != configMessage.getReceiveTranslateSwitch());
        entity.setTranslateId(configMessage.getId());
        TranslateManager.getInstance().updateAutoTranslateSetting(ImSdk.getInstance().getConfig().getUserUid(), configMessage.getDialogId(), entity);
    }

    public static class LastLoginEntity {

        /**
         * Maps a category id to its accounts, newest first and at most maxAccountHistory long
         * after each save.
         */
        private Map<Integer, List<String>> account;

        public Map<Integer, List<String>> getAccount() {
            return account;
        }

        public void setAccount(Map<Integer, List<String>> account) {
            this.account = account;
        }

        @Override
        public String toString() {
            return "LastLoginEntity{" +
                    "account=" + account +
                    '}';
        }
    }
}
