/*
 * Carries a chosen url, the NetRaceEntity behind it and a url list, together with many
 * server-supplied settings for login, registration, groups, message recall, video, storage and
 * feature switches. The class only stores values: setters assign directly and getters return the
 * stored field. The one exception is getMessageRecallTimeMilli, which converts minutes to
 * milliseconds. Many flags and counts are kept as strings, so callers must parse them or compare
 * them as text. Some underscore-named fields have camelCase accessors and others keep the
 * underscore, so look up each accessor name rather than guessing it.
 */
package com.dradario.network.entity;

import java.util.List;

public class RaceHttpResultEntity {
    /**
     * Only a plain address string. The matching NetRaceEntity, with its node type and trace id,
     * sits in urlEntity, and nothing here keeps the two in step.
     */
    private String url;
    private NetRaceEntity urlEntity;
    /**
     * setUrlList stores the caller's list itself, so later changes to that list show up here and
     * in toString.
     */
    private List<String> urlList;
    /**
     * 登录方式配置：1密码2验证码3密码+验证码
     */
    private int loginMethod;
    /**
     * These flags and counts are strings, not numbers. A check such as allowing friends compares
     * against text like "1", and an empty or null value matches neither "0" nor "1".
     */
    private String allowAddFriends; //是否允许添加好友0否1是
    private String contactsCount; //添加联系人人数
    private String allowBeCreateGroup; //允许被拉入群聊
    private String showUserRead; //查看群聊会话是否显示已读人数
    /**
     * The video settings are kept as raw strings with no parsing here. Of these, only the server
     * secret and the callback secret are hidden in toString.
     */
    private String video_source_config_zg_appSign;
    private String defaultCreateGroup;
    private String video_source_config;
    private String video_source_config_zg_websocket_server_address_backup;
    private String projectLogo;
    /**
     * Held as a string, so a limit check needs the caller to parse it, and Integer.parseInt throws
     * on non-numeric or null text.
     */
    private String maxGroupCount;
    private String video_source_config_zg_appId;
    private String video_source_config_zg_server_address;
    /**
     * A single string; any splitting into separate ids happens outside this class.
     */
    private String defaultFriendIds;
    private String video_source_config_zg_server_secret;
    private String projectName;
    private String video_source_config_zg_callback_secret;
    /**
     * Storage settings. toString replaces a non-null access key or secret key with "***" and
     * prints type, bucket name, end point and region as they are.
     */
    private String oss_config_type;
    private String oss_config_bucket_name;
    private String oss_config_end_point;
    private String oss_config_access_key;
    private String oss_config_secret_key;
    private String oss_config_region_id;
    /**
     * 群消息间隔时间 秒
     */
    private long groupMessageInterval;
    /**
     * 强制可输入邀请码(1:强制,0:非强制)
     */
    private int isMustInviteCode;
    /**
     * An int in minutes with no conversion method; a caller needing milliseconds computes 2 * 60 *
     * 1000 = 120000 for 2 minutes.
     */
    private int groupMangerMessageRecallTime; //群管理撤回时间 单位分钟
    /**
     * A long in minutes that getMessageRecallTimeMilli turns into milliseconds.
     */
    private long messageRecallTime; //消息撤回时间 单位分钟
    /**
     * Stays 0 when never set.
     */
    private int onlyAllowAdminViewGroupPersonCount; //大于该人数才可查看群成员
    /**
     * Stays 0 when never set, which the field comment reads as switched off.
     */
    private int enableAudioAndVideoCalls; // 是否开启音视频通话 1 开启 0 关闭
    private String profilesActive; //active环境 规则为"环境_版本_其他" 例:beta_2.0.0_default
    /** 是否校验app版本号 默认true */
    private boolean verifyAppVersion = true;
    /** 租户方代码 */
    private String tenantCode;
    /** 是否开启英文符号校验 默认true */
    private boolean checkEnglishSymbol = true;
    /** 验证码版本 noCaptcha, */
    private String captchaVersion;
    /** 验证码渠道 */
    private String captchaChannel;
    /** 注册办法0=邀请码、1=实名、2=手机号、3=邮箱、4=都不是  */
    private int registerMethod;
    /** HTTPDNS解析域名 */
    private String http_dns_domain;
    /** 内存优化保活 */
    private String android_kepplive_url;
    /** 上传日志 */
    private String sys_uploadlog_domain;
    /** 内置obs桶名称 */
    private String oss_obs_bucket_name;
    /** 内置obs端点名称 */
    private String oss_obs_end_point;
    /** 华为OBS自定义上传域名 */
    private String oss_obs_custom_domain_put;
    /** 华为OBS自定义下载根域名 */
    private String oss_obs_custom_domain_get;
    /** 后台配置是否支持钱包等功能 */
    private boolean walletEnable = true;
    // 登录逻辑控制 - 国内用户是否需要通过短信登录
    private boolean cnSmsSendCode;
    // 是否启用账号登录
    private boolean numberAccount;
    /**
     * No unit is stated. Its accessors keep the underscore name, while http_dns_domain,
     * android_kepplive_url and sys_uploadlog_domain have camelCase accessors.
     */
    private long member_active_points_interval;

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Returns the raw int, so callers test it against 1 rather than reading a boolean.
     */
    public int getIsMustInviteCode() {
        return isMustInviteCode;
    }

    /**
     * The camelCase getter reads the underscore field android_kepplive_url, so a search for one
     * name does not find the other.
     */
    public String getAndroidKeppliveUrl() {
        return android_kepplive_url;
    }

    public String getOss_config_end_point() {
        return oss_config_end_point;
    }

    public boolean isCheckEnglishSymbol() {
        return checkEnglishSymbol;
    }

    public String getMaxGroupCount() {
        return maxGroupCount;
    }

    public String getContactsCount() {
        return contactsCount;
    }

    public NetRaceEntity getUrlEntity() {
        return urlEntity;
    }

    public void setCnSmsSendCode(boolean cnSmsSendCode) {
        this.cnSmsSendCode = cnSmsSendCode;
    }

    public void setWalletEnable(boolean walletEnable) {
        this.walletEnable = walletEnable;
    }

    public String getVideo_source_config_zg_appId() {
        return video_source_config_zg_appId;
    }

    public long getMessageRecallTime() {
        return messageRecallTime;
    }

    public String getOss_config_bucket_name() {
        return oss_config_bucket_name;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getOss_config_region_id() {
        return oss_config_region_id;
    }

    public void setHttpDnsDomain(String http_dns_domain) {
        this.http_dns_domain = http_dns_domain;
    }

    public void setMessageRecallTime(long messageRecallTime) {
        this.messageRecallTime = messageRecallTime;
    }

    public int getOnlyAllowAdminViewGroupPersonCount() {
        return onlyAllowAdminViewGroupPersonCount;
    }

    public String getShowUserRead() {
        return showUserRead;
    }

    public String getOss_obs_end_point() {
        return oss_obs_end_point;
    }

    public void setOss_config_region_id(String oss_config_region_id) {
        this.oss_config_region_id = oss_config_region_id;
    }

    public void setEnableAudioAndVideoCalls(int enableAudioAndVideoCalls) {
        this.enableAudioAndVideoCalls = enableAudioAndVideoCalls;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public String getUrl() {
        return url;
    }

    public int getEnableAudioAndVideoCalls() {
        return enableAudioAndVideoCalls;
    }

    public void setIsMustInviteCode(int isMustInviteCode) {
        this.isMustInviteCode = isMustInviteCode;
    }

    public void setProfilesActive(String profilesActive) {
        this.profilesActive = profilesActive;
    }

    public void setOss_obs_custom_domain_put(String oss_obs_custom_domain_put) {
        this.oss_obs_custom_domain_put = oss_obs_custom_domain_put;
    }

    /**
     * The getters return secret values in clear text; only toString masks them, so their results
     * should not be printed directly.
     */
    public String getOss_config_access_key() {
        return oss_config_access_key;
    }

    public void setOss_config_end_point(String oss_config_end_point) {
        this.oss_config_end_point = oss_config_end_point;
    }

    public String getVideo_source_config() {
        return video_source_config;
    }

    public long getGroupMessageInterval() {
        return groupMessageInterval;
    }

    public String getVideo_source_config_zg_appSign() {
        return video_source_config_zg_appSign;
    }

    public void setOnlyAllowAdminViewGroupPersonCount(int onlyAllowAdminViewGroupPersonCount) {
        this.onlyAllowAdminViewGroupPersonCount = onlyAllowAdminViewGroupPersonCount;
    }

    public void setNumberAccount(boolean numberAccount) {
        this.numberAccount = numberAccount;
    }

    public String getVideo_source_config_zg_server_secret() {
        return video_source_config_zg_server_secret;
    }

    public void setLoginMethod(int loginMethod) {
        this.loginMethod = loginMethod;
    }

    public String getSysUploadlogDomain() {
        return sys_uploadlog_domain;
    }

    /**
     * Returns the raw code. An unset value stays 0, which is none of the three listed codes, and 3
     * requires both the password and the code.
     */
    public int getLoginMethod() {
        return loginMethod;
    }

    public String getCaptchaVersion() {
        return captchaVersion;
    }

    public void setCheckEnglishSymbol(boolean checkEnglishSymbol) {
        this.checkEnglishSymbol = checkEnglishSymbol;
    }

    public void setOss_config_access_key(String oss_config_access_key) {
        this.oss_config_access_key = oss_config_access_key;
    }

    public String getAllowBeCreateGroup() {
        return allowBeCreateGroup;
    }

    public String getVideo_source_config_zg_callback_secret() {
        return video_source_config_zg_callback_secret;
    }

    public void setOss_obs_bucket_name(String oss_obs_bucket_name) {
        this.oss_obs_bucket_name = oss_obs_bucket_name;
    }

    public void setOss_config_type(String oss_config_type) {
        this.oss_config_type = oss_config_type;
    }

    public void setCaptchaVersion(String captchaVersion) {
        this.captchaVersion = captchaVersion;
    }

    public String getOss_config_type() {
        return oss_config_type;
    }

    public boolean getWalletEnable() {
        return walletEnable;
    }

    public String getVideo_source_config_zg_server_address() {
        return video_source_config_zg_server_address;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public boolean isCnSmsSendCode() {
        return cnSmsSendCode;
    }

    public void setOss_config_bucket_name(String oss_config_bucket_name) {
        this.oss_config_bucket_name = oss_config_bucket_name;
    }

    public void setVideo_source_config_zg_callback_secret(String video_source_config_zg_callback_secret) {
        this.video_source_config_zg_callback_secret = video_source_config_zg_callback_secret;
    }

    /**
     * Stores the reference; toString prints it through NetRaceEntity.toString, wrapped in quotes.
     */
    public void setUrlEntity(NetRaceEntity urlEntity) {
        this.urlEntity = urlEntity;
    }

    public boolean isVerifyAppVersion() {
        return verifyAppVersion;
    }

    public void setContactsCount(String contactsCount) {
        this.contactsCount = contactsCount;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public void setVideo_source_config(String video_source_config) {
        this.video_source_config = video_source_config;
    }

    public void setShowUserRead(String showUserRead) {
        this.showUserRead = showUserRead;
    }

    public void setVideo_source_config_zg_appSign(String video_source_config_zg_appSign) {
        this.video_source_config_zg_appSign = video_source_config_zg_appSign;
    }

    public String getProjectName() {
        return projectName;
    }

    /**
     * Multiplies minutes by 60 and by 1000L; since the field is a long, the whole product is
     * computed as a long. For example, 3 minutes gives 180000 milliseconds, and 0 gives 0.
     */
    public long getMessageRecallTimeMilli() {
        return (messageRecallTime * 60 * 1000L);
    }

    public int getGroupMangerMessageRecallTime() {
        return groupMangerMessageRecallTime;
    }

    public String getCaptchaChannel() {
        return captchaChannel;
    }

    public void setDefaultCreateGroup(String defaultCreateGroup) {
        this.defaultCreateGroup = defaultCreateGroup;
    }

    public void setVideo_source_config_zg_websocket_server_address_backup(String video_source_config_zg_websocket_server_address_backup) {
        this.video_source_config_zg_websocket_server_address_backup = video_source_config_zg_websocket_server_address_backup;
    }

    public void setRegisterMethod(int registerMethod) {
        this.registerMethod = registerMethod;
    }

    public String getOss_obs_custom_domain_get() {
        return oss_obs_custom_domain_get;
    }

    public String getOss_obs_bucket_name() {
        return oss_obs_bucket_name;
    }


    @Override
    public String toString() {
        // Labels the output ConfigInfo rather than the class name. The server secret, callback
        // secret, access key and secret key show as "***" when set and as null when unset, so logs
        // reveal only whether each one exists.
        return "ConfigInfo{" +
                "url='" + url + '\'' +
                ", urlEntity='" + urlEntity + '\'' +
                ", urlList='" + urlList + '\'' +
                ", loginMethod=" + loginMethod +
                ", allowAddFriends='" + allowAddFriends + '\'' +
                ", contactsCount='" + contactsCount + '\'' +
                ", allowBeCreateGroup='" + allowBeCreateGroup + '\'' +
                ", showUserRead='" + showUserRead + '\'' +
                ", video_source_config_zg_appSign='" + video_source_config_zg_appSign + '\'' +
                ", defaultCreateGroup='" + defaultCreateGroup + '\'' +
                ", video_source_config='" + video_source_config + '\'' +
                ", video_source_config_zg_websocket_server_address_backup='" + video_source_config_zg_websocket_server_address_backup + '\'' +
                ", projectLogo='" + projectLogo + '\'' +
                ", maxGroupCount='" + maxGroupCount + '\'' +
                ", video_source_config_zg_appId='" + video_source_config_zg_appId + '\'' +
                ", video_source_config_zg_server_address='" + video_source_config_zg_server_address + '\'' +
                ", defaultFriendIds='" + defaultFriendIds + '\'' +
                ", video_source_config_zg_server_secret='" + (video_source_config_zg_server_secret == null ? null : "***") + '\'' +
                ", projectName='" + projectName + '\'' +
                ", video_source_config_zg_callback_secret='" + (video_source_config_zg_callback_secret == null ? null : "***") + '\'' +
                ", oss_config_type='" + oss_config_type + '\'' +
                ", oss_config_bucket_name='" + oss_config_bucket_name + '\'' +
                ", oss_config_end_point='" + oss_config_end_point + '\'' +
                ", oss_config_access_key='" + (oss_config_access_key == null ? null : "***") + '\'' +
                ", oss_config_secret_key='" + (oss_config_secret_key == null ? null : "***") + '\'' +
                ", oss_config_region_id='" + oss_config_region_id + '\'' +
                ", groupMessageInterval=" + groupMessageInterval +
                ", isMustInviteCode=" + isMustInviteCode +
                ", groupMangerMessageRecallTime=" + groupMangerMessageRecallTime +
                ", messageRecallTime=" + messageRecallTime +
                ", onlyAllowAdminViewGroupPersonCount=" + onlyAllowAdminViewGroupPersonCount +
                ", enableAudioAndVideoCalls=" + enableAudioAndVideoCalls +
                ", profilesActive='" + profilesActive + '\'' +
                ", verifyAppVersion=" + verifyAppVersion +
                ", tenantCode='" + tenantCode + '\'' +
                ", checkEnglishSymbol=" + checkEnglishSymbol +
                ", captchaVersion='" + captchaVersion + '\'' +
                ", captchaChannel='" + captchaChannel + '\'' +
                ", registerMethod=" + registerMethod +
                ", http_dns_domain='" + http_dns_domain + '\'' +
                ", android_kepplive_url='" + android_kepplive_url + '\'' +
                ", sys_uploadlog_domain='" + sys_uploadlog_domain + '\'' +
                ", oss_obs_bucket_name='" + oss_obs_bucket_name + '\'' +
                ", oss_obs_end_point='" + oss_obs_end_point + '\'' +
                ", oss_obs_custom_domain_put='" + oss_obs_custom_domain_put + '\'' +
                ", oss_obs_custom_domain_get='" + oss_obs_custom_domain_get + '\'' +
                ", enableRedPack='" + walletEnable + '\'' +
                ", cnSmsSendCode='" + cnSmsSendCode + '\'' +
                ", numberAccount='" + numberAccount + '\'' +
                '}';
    }

    public void setOss_config_secret_key(String oss_config_secret_key) {
        this.oss_config_secret_key = oss_config_secret_key;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMaxGroupCount(String maxGroupCount) {
        this.maxGroupCount = maxGroupCount;
    }

    public void setGroupMangerMessageRecallTime(int groupMangerMessageRecallTime) {
        this.groupMangerMessageRecallTime = groupMangerMessageRecallTime;
    }

    public void setAllowBeCreateGroup(String allowBeCreateGroup) {
        this.allowBeCreateGroup = allowBeCreateGroup;
    }

    /**
     * Returns the raw secret; toString holds the masked form.
     */
    public String getOss_config_secret_key() {
        return oss_config_secret_key;
    }

    public void setVideo_source_config_zg_server_secret(String video_source_config_zg_server_secret) {
        this.video_source_config_zg_server_secret = video_source_config_zg_server_secret;
    }

    public String getVideo_source_config_zg_websocket_server_address_backup() {
        return video_source_config_zg_websocket_server_address_backup;
    }

    public void setVideo_source_config_zg_server_address(String video_source_config_zg_server_address) {
        this.video_source_config_zg_server_address = video_source_config_zg_server_address;
    }

    public String getProfilesActive() {
        return profilesActive;
    }

    public void setDefaultFriendIds(String defaultFriendIds) {
        this.defaultFriendIds = defaultFriendIds;
    }

    public boolean isNumberAccount() {
        return numberAccount;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    public void setCaptchaChannel(String captchaChannel) {
        this.captchaChannel = captchaChannel;
    }

    public void setMember_active_points_interval(long member_active_points_interval) {
        this.member_active_points_interval = member_active_points_interval;
    }

    public void setOss_obs_end_point(String oss_obs_end_point) {
        this.oss_obs_end_point = oss_obs_end_point;
    }

    public String getHttpDnsDomain() {
        return http_dns_domain;
    }

    public void setAllowAddFriends(String allowAddFriends) {
        this.allowAddFriends = allowAddFriends;
    }

    public String getAllowAddFriends() {
        return allowAddFriends;
    }

    public void setVideo_source_config_zg_appId(String video_source_config_zg_appId) {
        this.video_source_config_zg_appId = video_source_config_zg_appId;
    }

    public void setVerifyAppVersion(boolean verifyAppVersion) {
        this.verifyAppVersion = verifyAppVersion;
    }

    public long getMember_active_points_interval() {
        return member_active_points_interval;
    }

    /**
     * Returns the raw code; the unset default of 0 coincides with the invite-code option in the
     * field comment.
     */
    public int getRegisterMethod() {
        return registerMethod;
    }

    public String getDefaultCreateGroup() {
        return defaultCreateGroup;
    }

    public void setOss_obs_custom_domain_get(String oss_obs_custom_domain_get) {
        this.oss_obs_custom_domain_get = oss_obs_custom_domain_get;
    }

    public void setAndroidKeppliveUrl(String android_kepplive_url) {
        this.android_kepplive_url = android_kepplive_url;
    }

    public void setSysUploadlogDomain(String sys_uploadlog_domain) {
        this.sys_uploadlog_domain = sys_uploadlog_domain;
    }

    public String getDefaultFriendIds() {
        return defaultFriendIds;
    }

    public void setGroupMessageInterval(long groupMessageInterval) {
        this.groupMessageInterval = groupMessageInterval;
    }

    public String getOss_obs_custom_domain_put() {
        return oss_obs_custom_domain_put;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }
}
