/*
 * Holds one configuration record: a url with its NetRaceEntity, a url list, and a flat set of
 * feature flags, limits, captcha, storage and video settings. Every field is read and written
 * through a plain getter and setter with no checks, so values stay exactly as a caller or parser
 * stores them. Numeric fields default to 0 and strings and lists to null, except verifyAppVersion
 * and checkEnglishSymbol, which start true. getMessageRecallTimeMilli is the only derived value,
 * and toString masks four secret fields.
 */
package com.welnetia.network.entity;

import java.util.List;

public class RaceHttpResultEntity {

    /**
     * Kept as text. Nothing here parses it, so callers must turn it into a number themselves.
     */
    private String contactsCount;

    private String allowBeCreateGroup;

    private String allowAddFriends;

    /**
     * Read through getCaptchaVersion and paired with captchaChannel; both are null until set.
     */
    private String captchaVersion;

    /**
     * Matched by getMember_active_points_interval and its setter, and 0 when never set.
     */
    private long member_active_points_interval;

    /**
     * Stored apart from the video_source_config_zg_* fields, and nothing in this class keeps them
     * in step.
     */
    private String video_source_config;

    /**
     * Another count held as a string, like contactsCount, so an absent value is null rather than
     * 0.
     */
    private String maxGroupCount;

    private String video_source_config_zg_appId;

    /**
     * Paired with the backup websocket address field. Nothing in this class fills one from the
     * other when one is null.
     */
    private String video_source_config_zg_server_address;

    /**
     * One of four fields that toString hides behind "***". Its getter still returns the full
     * value.
     */
    private String video_source_config_zg_server_secret;

    /**
     * Masked in toString the same way as the server secret.
     */
    private String video_source_config_zg_callback_secret;

    private String video_source_config_zg_websocket_server_address_backup;

    private String video_source_config_zg_appSign;

    /**
     * The oss_obs_* fields form a group separate from the oss_config_* fields. Each field has its
     * own accessors, and neither group falls back to the other.
     */
    private String oss_obs_end_point;

    private String oss_obs_custom_domain_put;

    private String oss_obs_custom_domain_get;

    private String oss_obs_bucket_name;

    /**
     * Free-form text; nothing here limits it to particular storage types.
     */
    private String oss_config_type;

    /**
     * Integer code with no range check. It is 0 when never set, which callers cannot tell apart
     * from an explicit 0.
     */
    private int loginMethod;

    private String oss_config_bucket_name;

    private String captchaChannel;

    private String oss_config_end_point;

    /**
     * Masked in toString, while getOss_config_access_key returns the raw value.
     */
    private String oss_config_access_key;

    /**
     * An int despite the "is" prefix. Its accessors are getIsMustInviteCode and
     * setIsMustInviteCode, and it defaults to 0.
     */
    private int isMustInviteCode;

    /**
     * Masked in toString together with the access key.
     */
    private String oss_config_secret_key;

    /**
     * Starts true, so isVerifyAppVersion returns true until setVerifyAppVersion(false) runs.
     */
    private boolean verifyAppVersion = true;

    /**
     * Another string-typed switch, null when absent.
     */
    private String showUserRead;

    private String profilesActive;

    /**
     * A single string; nothing here splits it into separate ids.
     */
    private String defaultFriendIds;

    /**
     * Printed in toString without masking, unlike the access and secret keys stored beside it.
     */
    private String oss_config_region_id;

    /**
     * Stored as given. Unlike messageRecallTime it has no millisecond helper, so its unit is left
     * to callers.
     */
    private int groupMangerMessageRecallTime;

    /**
     * Raw long with no unit conversion here, and 0 when never set.
     */
    private long groupMessageInterval;

    /**
     * Integer code like loginMethod, stored without checks and 0 by default.
     */
    private int registerMethod;

    /**
     * Independent of urlEntity and urlList. Setting one never updates the others, so callers must
     * keep them consistent.
     */
    private String url;

    /**
     * Holds the race entity for a url; its own url and trace id are reached through getUrlEntity.
     */
    private NetRaceEntity urlEntity;

    /**
     * Exposed as getAndroidKeppliveUrl and setAndroidKeppliveUrl rather than through snake-case
     * accessors.
     */
    private String android_kepplive_url;

    /**
     * The setter stores the caller's list reference, so later changes to that list show here. It
     * is null until set.
     */
    private List<String> urlList;

    private String tenantCode;

    /**
     * String flag like allowBeCreateGroup and allowAddFriends; callers interpret its text.
     */
    private String defaultCreateGroup;

    private String projectLogo;

    private String projectName;

    /**
     * Treated as minutes by getMessageRecallTimeMilli; getMessageRecallTime returns it
     * unconverted.
     */
    private long messageRecallTime;

    /**
     * Reached through getSysUploadlogDomain and setSysUploadlogDomain.
     */
    private String sys_uploadlog_domain;

    private int onlyAllowAdminViewGroupPersonCount;

    /**
     * Held as an int rather than a boolean, so callers decide which values enable calls. It is 0
     * by default.
     */
    private int enableAudioAndVideoCalls;

    /**
     * Starts true like verifyAppVersion, so isCheckEnglishSymbol returns true until it is set
     * otherwise.
     */
    private boolean checkEnglishSymbol = true;

    /**
     * Reached through getHttpDnsDomain and setHttpDnsDomain, not through snake-case accessors.
     */
    private String http_dns_domain;



    public String getDefaultFriendIds() {
        return defaultFriendIds;
    }

    public String getOss_config_bucket_name() {
        return oss_config_bucket_name;
    }

    public String getAllowAddFriends() {
        return allowAddFriends;
    }

    public String getCaptchaVersion() {
        return captchaVersion;
    }

    public void setEnableAudioAndVideoCalls(int enableAudioAndVideoCalls) {
        this.enableAudioAndVideoCalls = enableAudioAndVideoCalls;
    }

    public String getMaxGroupCount() {
        return maxGroupCount;
    }

    public void setAllowAddFriends(String allowAddFriends) {
        this.allowAddFriends = allowAddFriends;
    }

    public String getVideo_source_config_zg_appId() {
        return video_source_config_zg_appId;
    }

    public void setHttpDnsDomain(String http_dns_domain) {
        this.http_dns_domain = http_dns_domain;
    }

    public void setCaptchaChannel(String captchaChannel) {
        this.captchaChannel = captchaChannel;
    }

    public void setOnlyAllowAdminViewGroupPersonCount(int onlyAllowAdminViewGroupPersonCount) {
        this.onlyAllowAdminViewGroupPersonCount = onlyAllowAdminViewGroupPersonCount;
    }

    /**
     * Returns the plain url field, not the url inside urlEntity.
     */
    public String getUrl() {
        return url;
    }

    public void setOss_config_type(String oss_config_type) {
        this.oss_config_type = oss_config_type;
    }

    public int getOnlyAllowAdminViewGroupPersonCount() {
        return onlyAllowAdminViewGroupPersonCount;
    }



    /**
     * Converts minutes to milliseconds with long arithmetic. For example, 5 gives 5 * 60 * 1000 =
     * 300000, 0 gives 0, and a negative value stays negative.
     */
    public long getMessageRecallTimeMilli() {
        return messageRecallTime * 60 * 1000;
    }

    public int getLoginMethod() {
        return loginMethod;
    }

    public void setOss_obs_end_point(String oss_obs_end_point) {
        this.oss_obs_end_point = oss_obs_end_point;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public void setOss_config_bucket_name(String oss_config_bucket_name) {
        this.oss_config_bucket_name = oss_config_bucket_name;
    }

    public int getEnableAudioAndVideoCalls() {
        return enableAudioAndVideoCalls;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOss_obs_bucket_name() {
        return oss_obs_bucket_name;
    }

    public void setOss_config_secret_key(String oss_config_secret_key) {
        this.oss_config_secret_key = oss_config_secret_key;
    }

    public void setVideo_source_config_zg_appSign(String video_source_config_zg_appSign) {
        this.video_source_config_zg_appSign = video_source_config_zg_appSign;
    }

    /**
     * Lets a caller turn off the default of true.
     */
    public void setVerifyAppVersion(boolean verifyAppVersion) {
        this.verifyAppVersion = verifyAppVersion;
    }

    public String getAllowBeCreateGroup() {
        return allowBeCreateGroup;
    }

    public String getVideo_source_config_zg_websocket_server_address_backup() {
        return video_source_config_zg_websocket_server_address_backup;
    }

    public void setLoginMethod(int loginMethod) {
        this.loginMethod = loginMethod;
    }

    /**
     * Returns the stored reference itself, so a caller that changes the list changes this record.
     */
    public List<String> getUrlList() {
        return urlList;
    }

    public String getOss_config_end_point() {
        return oss_config_end_point;
    }


    /**
     * Starts with "ConfigInfo{" rather than the class name and prints every field. The four secret
     * fields show "***" when set and null when unset, so this output never contains their values
     * but still shows whether they exist.
     */
    @Override
    public String toString() {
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
                ", oss_config_region_id='" + oss_config_region_id+ '\'' +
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
                '}';
    }

    public String getVideo_source_config_zg_appSign() {
        return video_source_config_zg_appSign;
    }

    public void setDefaultFriendIds(String defaultFriendIds) {
        this.defaultFriendIds = defaultFriendIds;
    }

    public void setIsMustInviteCode(int isMustInviteCode) {
        this.isMustInviteCode = isMustInviteCode;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    public void setDefaultCreateGroup(String defaultCreateGroup) {
        this.defaultCreateGroup = defaultCreateGroup;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }

    /**
     * Stores the entity without copying it or syncing url, so getUrl can differ from
     * getUrlEntity().getUrl().
     */
    public void setUrlEntity(NetRaceEntity urlEntity) {
        this.urlEntity = urlEntity;
    }

    public void setOss_obs_custom_domain_get(String oss_obs_custom_domain_get) {
        this.oss_obs_custom_domain_get = oss_obs_custom_domain_get;
    }

    public String getVideo_source_config_zg_callback_secret() {
        return video_source_config_zg_callback_secret;
    }

    /**
     * Returns null when setUrlEntity was never called.
     */
    public NetRaceEntity getUrlEntity() {
        return urlEntity;
    }

    public String getCaptchaChannel() {
        return captchaChannel;
    }

    public void setAllowBeCreateGroup(String allowBeCreateGroup) {
        this.allowBeCreateGroup = allowBeCreateGroup;
    }

    public String getOss_config_region_id() {
        return oss_config_region_id;
    }

    public String getContactsCount() {
        return contactsCount;
    }

    public int getIsMustInviteCode() {
        return isMustInviteCode;
    }

    public void setVideo_source_config_zg_server_address(String video_source_config_zg_server_address) {
        this.video_source_config_zg_server_address = video_source_config_zg_server_address;
    }

    public void setGroupMessageInterval(long groupMessageInterval) {
        this.groupMessageInterval = groupMessageInterval;
    }

    public String getVideo_source_config_zg_server_address() {
        return video_source_config_zg_server_address;
    }

    public int getRegisterMethod() {
        return registerMethod;
    }

    public void setCaptchaVersion(String captchaVersion) {
        this.captchaVersion = captchaVersion;
    }

    public boolean isCheckEnglishSymbol() {
        return checkEnglishSymbol;
    }

    /**
     * Takes minutes, as used by getMessageRecallTimeMilli. There is no range check, so negative or
     * very large values pass through.
     */
    public void setMessageRecallTime(long messageRecallTime) {
        this.messageRecallTime = messageRecallTime;
    }

    public void setContactsCount(String contactsCount) {
        this.contactsCount = contactsCount;
    }

    public void setProfilesActive(String profilesActive) {
        this.profilesActive = profilesActive;
    }

    public void setSysUploadlogDomain(String sys_uploadlog_domain) {
        this.sys_uploadlog_domain = sys_uploadlog_domain;
    }

    public String getHttpDnsDomain() {
        return http_dns_domain;
    }

    public void setOss_obs_custom_domain_put(String oss_obs_custom_domain_put) {
        this.oss_obs_custom_domain_put = oss_obs_custom_domain_put;
    }

    public String getOss_config_access_key() {
        return oss_config_access_key;
    }

    public void setVideo_source_config(String video_source_config) {
        this.video_source_config = video_source_config;
    }

    public long getMember_active_points_interval() {
        return member_active_points_interval;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getOss_obs_custom_domain_put() {
        return oss_obs_custom_domain_put;
    }

    public long getGroupMessageInterval() {
        return groupMessageInterval;
    }

    public void setMember_active_points_interval(long member_active_points_interval) {
        this.member_active_points_interval = member_active_points_interval;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String getAndroidKeppliveUrl() {
        return android_kepplive_url;
    }

    public int getGroupMangerMessageRecallTime() {
        return groupMangerMessageRecallTime;
    }


    public String getOss_config_secret_key() {
        return oss_config_secret_key;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getShowUserRead() {
        return showUserRead;
    }

    public void setMaxGroupCount(String maxGroupCount) {
        this.maxGroupCount = maxGroupCount;
    }

    public boolean isVerifyAppVersion() {
        return verifyAppVersion;
    }

    public void setVideo_source_config_zg_server_secret(String video_source_config_zg_server_secret) {
        this.video_source_config_zg_server_secret = video_source_config_zg_server_secret;
    }

    public void setRegisterMethod(int registerMethod) {
        this.registerMethod = registerMethod;
    }

    public void setVideo_source_config_zg_websocket_server_address_backup(String video_source_config_zg_websocket_server_address_backup) {
        this.video_source_config_zg_websocket_server_address_backup = video_source_config_zg_websocket_server_address_backup;
    }

    public void setVideo_source_config_zg_callback_secret(String video_source_config_zg_callback_secret) {
        this.video_source_config_zg_callback_secret = video_source_config_zg_callback_secret;
    }

    public String getDefaultCreateGroup() {
        return defaultCreateGroup;
    }

    public void setVideo_source_config_zg_appId(String video_source_config_zg_appId) {
        this.video_source_config_zg_appId = video_source_config_zg_appId;
    }

    public String getOss_obs_end_point() {
        return oss_obs_end_point;
    }

    public void setOss_obs_bucket_name(String oss_obs_bucket_name) {
        this.oss_obs_bucket_name = oss_obs_bucket_name;
    }

    public String getSysUploadlogDomain() {
        return sys_uploadlog_domain;
    }

    public void setGroupMangerMessageRecallTime(int groupMangerMessageRecallTime) {
        this.groupMangerMessageRecallTime = groupMangerMessageRecallTime;
    }

    public String getProfilesActive() {
        return profilesActive;
    }

    public String getOss_config_type() {
        return oss_config_type;
    }

    public void setCheckEnglishSymbol(boolean checkEnglishSymbol) {
        this.checkEnglishSymbol = checkEnglishSymbol;
    }

    /**
     * Returns the unmasked secret; only toString hides it.
     */
    public String getVideo_source_config_zg_server_secret() {
        return video_source_config_zg_server_secret;
    }

    public String getVideo_source_config() {
        return video_source_config;
    }

    public void setOss_config_access_key(String oss_config_access_key) {
        this.oss_config_access_key = oss_config_access_key;
    }

    public void setShowUserRead(String showUserRead) {
        this.showUserRead = showUserRead;
    }
    public void setOss_config_region_id(String oss_config_region_id) {
        this.oss_config_region_id = oss_config_region_id;
    }

    public void setOss_config_end_point(String oss_config_end_point) {
        this.oss_config_end_point = oss_config_end_point;
    }

    public void setAndroidKeppliveUrl(String android_kepplive_url) {
        this.android_kepplive_url = android_kepplive_url;
    }

    public String getOss_obs_custom_domain_get() {
        return oss_obs_custom_domain_get;
    }

    /**
     * Returns the raw stored value in minutes; use getMessageRecallTimeMilli for milliseconds.
     */
    public long getMessageRecallTime() {
        return messageRecallTime;
    }
}
