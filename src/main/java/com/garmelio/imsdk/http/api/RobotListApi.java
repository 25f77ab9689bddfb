/*
 * Builds a request to "/biz/robots/list" that carries only a group id and is sent as a form body,
 * unlike the JSON request classes here. RobotModel describes one entry of the reply: names,
 * description, photo, webhook data, audit ids and times, and a few numeric flags.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class RobotListApi implements IRequestApi, IRequestType {

    private String groupId;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/robots/list";
    }

    /**
     * Returns this instance so the call can chain; an unset group id stays null.
     */
    public RobotListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * FORM sends groupId as a form field; switching to JSON would change how the server receives
     * it.
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    /**
     * All numeric fields are boxed Long or Integer, so a value missing from the reply stays null,
     * and reading it into an int or long throws NullPointerException on unboxing. The times are
     * kept as raw strings and are not parsed.
     */
    public static class RobotModel {

        private String createTime;
        private String headPhoto;
        private String robotDesc;
        /**
         * A Long here, while the request classes in this package pass uids as String.
         */
        private Long userUid;
        private Long createUserId;
        private String updateTime;
        private String robotType;
        /**
         * The only Integer key, so getId may return null.
         */
        private Integer id;
        private Long updateUserId;
        private String hookUuid;
        /**
         * An Integer rather than a boolean; the class attaches no meaning to its values, so
         * callers compare the number themselves.
         */
        private Integer enable;
        private String signatureKey;
        /**
         * Likewise a bare Integer that may be null.
         */
        private Integer deleteEditCondition;
        private String robotName;
        private String groupId;
        /**
         * The webhook, hookUuid, signatureKey and ipWhitelist fields are plain strings passed
         * through as received; nothing here validates or splits them.
         */
        private String webhook;
        private String ipWhitelist;

        public String getCreateTime() {
            return createTime;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public void setRobotDesc(String robotDesc) {
            this.robotDesc = robotDesc;
        }

        public void setUserUid(Long userUid) {
            this.userUid = userUid;
        }

        public void setCreateUserId(Long createUserId) {
            this.createUserId = createUserId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setRobotType(String robotType) {
            this.robotType = robotType;
        }

        public Integer getId() {
            return id;
        }

        public void setUpdateUserId(Long updateUserId) {
            this.updateUserId = updateUserId;
        }

        public String getHookUuid() {
            return hookUuid;
        }

        public String getRobotDesc() {
            return robotDesc;
        }

        public Integer getEnable() {
            return enable;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public Long getCreateUserId() {
            return createUserId;
        }

        public void setSignatureKey(String signatureKey) {
            this.signatureKey = signatureKey;
        }

        public String getRobotType() {
            return robotType;
        }

        public String getSignatureKey() {
            return signatureKey;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getDeleteEditCondition() {
            return deleteEditCondition;
        }

        public void setWebhook(String webhook) {
            this.webhook = webhook;
        }

        public void setRobotName(String robotName) {
            this.robotName = robotName;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setDeleteEditCondition(Integer deleteEditCondition) {
            this.deleteEditCondition = deleteEditCondition;
        }

        public String getRobotName() {
            return robotName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getWebhook() {
            return webhook;
        }

        public void setIpWhitelist(String ipWhitelist) {
            this.ipWhitelist = ipWhitelist;
        }

        public void setHookUuid(String hookUuid) {
            this.hookUuid = hookUuid;
        }

        public Long getUserUid() {
            return userUid;
        }

        public String getIpWhitelist() {
            return ipWhitelist;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setEnable(Integer enable) {
            this.enable = enable;
        }

        public Long getUpdateUserId() {
            return updateUserId;
        }
    }
}
