/*
 * Describes one HTTP call for the com.hjq.http request library and the shape of its result. The
 * outer class gives the endpoint path through getApi and asks for a JSON body through getBodyType.
 * Its single instance field, userUid, is the only value it carries, and is set through the
 * chaining setter before the request goes out. UserRoleAuthorityBean models the response as
 * fifteen nullable entries. Each entry is a small Serializable holder of configValue, configData
 * and authorityKey strings, and ShowTeamBean adds role fields. Nothing here reads or interprets
 * those strings; calling code decides what they mean.
 */
package com.garmelio.base.http.api;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

/**
 * Implements both library interfaces on one object: IRequestApi supplies the path and IRequestType
 * supplies the body encoding. The same instance therefore answers both questions for a single
 * request. It holds no response data itself; the result type is the nested bean.
 */
public class UserRoleAuthorityApi implements IRequestApi, IRequestType {

    /**
     * Stays null until setUserUid runs, and nothing in this class checks it. There is no getter,
     * so no code in this file reads it back.
     */
    private String userUid;

    /**
     * Returns the same constant on each call. The string has no scheme or host, so it only forms a
     * usable address once joined to a base address.
     */
    @NonNull
    @Override
    public String getApi() {
        return "/biz/user/getUserRoleAuthorityList";
    }

    /**
     * Always JSON, so request parameters travel as a JSON body rather than as form fields.
     * Changing this changes how the server receives userUid.
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Assigns the value and returns this so calls can chain, as in new
     * UserRoleAuthorityApi().setUserUid(uid) passed straight on. A second call overwrites the
     * first, and null or empty values are stored as given.
     */
    public UserRoleAuthorityApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * 用户角色的权限实体
     */
    @Keep
    public static class UserRoleAuthorityBean implements Serializable {

        /**
         * Each of the fifteen fields holds one permission entry and stays null when the response
         * leaves it out. Every getter below can therefore return null, and callers must check
         * before reading configValue. Each field type implements Serializable, which the outer
         * class relies on: Java serialization throws NotSerializableException when a non-transient
         * field holds an object that is not Serializable.
         */
        private UpFileBean upFile;
        private DeleteMessageBean deleteMessage;
        private RemoteDeleteMessageBean remoteDeleteMessage;
        /**
         * The field name starts with "is", while its accessors are getShowFileAssistant and
         * setShowFileAssistant. A mapper that matches JSON keys by field name looks for
         * isShowFileAssistant, but one that goes through bean properties sees showFileAssistant.
         */
        private ShowFileAssistantBean isShowFileAssistant;
        private GroupHairAssistantBean groupHairAssistant;
        private ShowUserReadBean showUserRead;
        private ShowRoleNameBean showRoleName;
        /**
         * The snake_case field name differs from its accessors getTranslationSwitch and
         * setTranslationSwitch. Field-based and property-based mapping see translation_switch and
         * translationSwitch respectively, so renaming either side can change which JSON key fills
         * it.
         */
        private TranslationSwitch translation_switch;
        private ShowGroupPersonNumBean showGroupPersonNum;
        private CreateGroupBean createGroup;
        private AllowAddFriendBean allowAddFriend;
        /**
         * ShowTeamBean is the only entry type that adds role fields to the three shared strings.
         */
        private ShowTeamBean showTeam;
        private GroupSecurityBean groupSecurity;
        private UpImageVideoFileBean upImageVideoFile;
        private ShowHeadLogoBean showHeadLogo;

        /**
         * The accessors below follow no order. Each one reads or writes its single field without
         * copying, so a returned entry is the same instance held here and changes made to it show
         * through.
         */
        public GroupSecurityBean getGroupSecurity() {
            return groupSecurity;
        }

        public void setUpFile(UpFileBean upFile) {
            this.upFile = upFile;
        }

        public void setDeleteMessage(DeleteMessageBean deleteMessage) {
            this.deleteMessage = deleteMessage;
        }

        /**
         * The accessor names carry a Bean suffix that the field remoteDeleteMessage lacks, so
         * property-based tools call this property remoteDeleteMessageBean.
         */
        public RemoteDeleteMessageBean getRemoteDeleteMessageBean() {
            return remoteDeleteMessage;
        }

        public void setShowFileAssistant(ShowFileAssistantBean isShowFileAssistant) {
            this.isShowFileAssistant = isShowFileAssistant;
        }

        public void setGroupHairAssistant(GroupHairAssistantBean groupHairAssistant) {
            this.groupHairAssistant = groupHairAssistant;
        }

        public ShowFileAssistantBean getShowFileAssistant() {
            return isShowFileAssistant;
        }

        public ShowUserReadBean getShowUserRead() {
            return showUserRead;
        }

        public ShowRoleNameBean getShowRoleName() {
            return showRoleName;
        }

        public void setTranslationSwitch(TranslationSwitch translation_switch) {
            this.translation_switch = translation_switch;
        }

        public ShowGroupPersonNumBean getShowGroupPersonNum() {
            return showGroupPersonNum;
        }

        public CreateGroupBean getCreateGroup() {
            return createGroup;
        }

        public TranslationSwitch getTranslationSwitch() {
            return translation_switch;
        }

        public ShowHeadLogoBean getShowHeadLogo() {
            return showHeadLogo;
        }

        public void setShowTeam(ShowTeamBean showTeam) {
            this.showTeam = showTeam;
        }

        public void setShowRoleName(ShowRoleNameBean showRoleName) {
            this.showRoleName = showRoleName;
        }

        public GroupHairAssistantBean getGroupHairAssistant() {
            return groupHairAssistant;
        }

        /**
         * Pairs with getRemoteDeleteMessageBean; the setter and getter use the same suffixed name,
         * so property-based mapping treats them as one property.
         */
        public void setRemoteDeleteMessageBean(RemoteDeleteMessageBean remoteDeleteMessage) {
            this.remoteDeleteMessage = remoteDeleteMessage;
        }

        public void setShowGroupPersonNum(ShowGroupPersonNumBean showGroupPersonNum) {
            this.showGroupPersonNum = showGroupPersonNum;
        }

        public void setCreateGroup(CreateGroupBean createGroup) {
            this.createGroup = createGroup;
        }

        public void setAllowAddFriend(AllowAddFriendBean allowAddFriend) {
            this.allowAddFriend = allowAddFriend;
        }

        public UpFileBean getUpFile() {
            return upFile;
        }

        public ShowTeamBean getShowTeam() {
            return showTeam;
        }

        public void setGroupSecurity(GroupSecurityBean groupSecurity) {
            this.groupSecurity = groupSecurity;
        }

        public UpImageVideoFileBean getUpImageVideoFile() {
            return upImageVideoFile;
        }

        public void setShowUserRead(ShowUserReadBean showUserRead) {
            this.showUserRead = showUserRead;
        }

        public void setShowHeadLogo(ShowHeadLogoBean showHeadLogo) {
            this.showHeadLogo = showHeadLogo;
        }

        public AllowAddFriendBean getAllowAddFriend() {
            return allowAddFriend;
        }

        public void setUpImageVideoFile(UpImageVideoFileBean upImageVideoFile) {
            this.upImageVideoFile = upImageVideoFile;
        }

        public DeleteMessageBean getDeleteMessage() {
            return deleteMessage;
        }

        /**
         * All three strings are kept exactly as received, with no parsing, defaults or validation,
         * so a key missing from the response reads as null.
         */
        public static class GroupHairAssistantBean implements Serializable {
            /**
             * Held as a String, so any numeric or boolean reading of it happens in calling code.
             */
            private String configValue;
            private String configData;
            private String authorityKey;

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public String getConfigValue() {
                return configValue;
            }

            public String getConfigData() {
                return configData;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }
        }

        /**
         * Matches GroupHairAssistantBean field for field but is a separate type, so an instance of
         * one cannot be placed in the other's slot.
         */
        public static class ShowGroupPersonNumBean implements Serializable {
            private String configValue;
            private String configData;
            private String authorityKey;

            public String getConfigData() {
                return configData;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public String getConfigValue() {
                return configValue;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }
        }

        /**
         * Filled into createGroup and read through getCreateGroup. Like its siblings, it holds no
         * default, so an absent entry and an entry with null strings look alike to a caller that
         * checks only configValue.
         */
        public static class CreateGroupBean implements Serializable {
            private String configValue;
            private String configData;
            private String authorityKey;

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public String getConfigValue() {
                return configValue;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }

            public String getConfigData() {
                return configData;
            }
        }

        /**
         * Same three-string layout. A caller must null-check the outer getUpFile result and then
         * configValue separately.
         */
        public static class UpFileBean implements Serializable {
            private String configValue;
            private String configData;
            private String authorityKey;

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public String getConfigData() {
                return configData;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }

            public String getConfigValue() {
                return configValue;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }
        }

        /**
         * Paired with upImageVideoFile. It is distinct from UpFileBean even though both carry
         * identical fields.
         */
        public static class UpImageVideoFileBean implements Serializable {
            private String configValue;
            private String configData;
            private String authorityKey;

            public String getConfigData() {
                return configData;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public String getConfigValue() {
                return configValue;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }
        }

        /**
         * Read through getGroupSecurity, the first accessor in the outer class. Its layout matches
         * the other plain entries.
         */
        public static class GroupSecurityBean implements Serializable {
            private String configValue;
            private String configData;
            private String authorityKey;

            public String getConfigData() {
                return configData;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public String getConfigValue() {
                return configValue;
            }
        }

        /**
         * Adds roleId, roleName and enName to the common layout as plain extra fields. It is not a
         * subclass of any other entry type, so code written for the three shared strings cannot
         * use it interchangeably with the others.
         */
        public static class ShowTeamBean implements Serializable {
            private String configValue;
            private String configData;
            private String authorityKey;
            /**
             * A boxed Integer, so a missing role id reads as null rather than 0. Unboxing it into
             * an int while it is null throws NullPointerException.
             */
            private Integer roleId;
            private String roleName;
            /**
             * Independent of roleName; neither value is derived from the other here.
             */
            private String enName;

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public String getEnName() {
                return enName;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public void setRoleId(Integer roleId) {
                this.roleId = roleId;
            }

            public String getConfigData() {
                return configData;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public String getRoleName() {
                return roleName;
            }

            public Integer getRoleId() {
                return roleId;
            }

            public String getConfigValue() {
                return configValue;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }

            public void setEnName(String enName) {
                this.enName = enName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }
        }

        /**
         * Held in allowAddFriend and reached through getAllowAddFriend. It has the three plain
         * strings and no role data.
         */
        public static class AllowAddFriendBean implements Serializable {
            private String configValue;
            private String configData;
            private String authorityKey;

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public String getConfigData() {
                return configData;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public String getConfigValue() {
                return configValue;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }
        }

        /**
         * Kept apart from RemoteDeleteMessageBean, so the two delete entries can carry different
         * values from one response.
         */
        public static class DeleteMessageBean implements Serializable {
            private String configValue;
            private String configData;
            private String authorityKey;

            public String getAuthorityKey() {
                return authorityKey;
            }

            public String getConfigData() {
                return configData;
            }

            public String getConfigValue() {
                return configValue;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }
        }

        /**
         * Read through getShowHeadLogo. Every field starts null until a setter or a deserializer
         * fills it.
         */
        public static class ShowHeadLogoBean implements Serializable {
            private String configValue;
            private String configData;
            private String authorityKey;

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public String getConfigValue() {
                return configValue;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public String getConfigData() {
                return configData;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }
        }

        /**
         * Entry for showRoleName. Despite the name, it has no roleName field; only ShowTeamBean
         * carries one.
         */
        public static class ShowRoleNameBean implements Serializable {
            private String configValue;
            private String configData;
            private String authorityKey;

            public String getConfigData() {
                return configData;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }

            public String getConfigValue() {
                return configValue;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }
        }

        /**
         * Stored in remoteDeleteMessage, whose outer accessors use the RemoteDeleteMessageBean
         * name instead of the field name.
         */
        public static class RemoteDeleteMessageBean implements Serializable {
            private String configValue;
            private String configData;
            private String authorityKey;

            public String getAuthorityKey() {
                return authorityKey;
            }

            public String getConfigData() {
                return configData;
            }

            public String getConfigValue() {
                return configValue;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }
        }

        /**
         * Filled through setShowUserRead. The three strings are independent, so setting one leaves
         * the others unchanged.
         */
        public static class ShowUserReadBean implements Serializable {
            private String configValue;
            private String configData;
            private String authorityKey;

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public String getConfigData() {
                return configData;
            }

            public String getConfigValue() {
                return configValue;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }
        }

        /**
         * Stored in the outer field isShowFileAssistant, although the class and its accessors drop
         * the "is".
         */
        public static class ShowFileAssistantBean implements Serializable {
            private String configValue;
            private String configData;
            private String authorityKey;

            public String getAuthorityKey() {
                return authorityKey;
            }

            public String getConfigData() {
                return configData;
            }

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public String getConfigValue() {
                return configValue;
            }

        }

        /**
         * Drops the Bean suffix that the other entry types use, but its fields and accessors are
         * the same three strings.
         */
        public static class TranslationSwitch implements Serializable {
            private String configValue;
            private String configData;
            private String authorityKey;

            public void setAuthorityKey(String authorityKey) {
                this.authorityKey = authorityKey;
            }

            public String getAuthorityKey() {
                return authorityKey;
            }

            public String getConfigData() {
                return configData;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public String getConfigValue() {
                return configValue;
            }

            public void setConfigData(String configData) {
                this.configData = configData;
            }
        }
    }
}
