/*
 * Requests the robots of one group by sending groupId as form fields, and defines RobotModel for
 * one robot. The request side is one chained setter plus the path and the body type. RobotModel is
 * a flat bean of seventeen fields, each with its own getter and setter. Its numeric fields use
 * wrapper types, so a value never set stays null rather than 0.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class RobotListApi implements IRequestApi, IRequestType {

    private String groupId;

    /**
     * Uses form encoding, as RobotCountApi does, so both robot requests send groupId the same way.
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public RobotListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/robots/list";
    }

    /**
     * The accessors appear in no set order, so find a field by name rather than by position.
     */
    public static class RobotModel {

        private String robotName;
        private String robotDesc;
        private String headPhoto;
        /**
         * userUid is a Long here, while the request classes in this package declare userUid as a
         * String; convert one side before comparing.
         */
        private Long userUid;
        private String groupId;
        private Long createUserId;
        /**
         * deleteEditCondition, enable and id are Integer, so unboxing a null one into an int
         * throws NullPointerException.
         */
        private Integer deleteEditCondition;
        private Long updateUserId;
        private Integer enable;
        /**
         * id is an Integer, while userUid, createUserId and updateUserId are Long, so values
         * beyond Integer.MAX_VALUE do not fit id.
         */
        private Integer id;
        /**
         * Both timestamps are kept as Strings and are not parsed in this class.
         */
        private String createTime;
        private String updateTime;
        private String hookUuid;
        /**
         * robotType is a plain String rather than a number or an enum, so any value given is
         * stored unchecked.
         */
        private String robotType;
        private String signatureKey;
        private String ipWhitelist;
        private String webhook;

        public void setWebhook(String webhook) {
            this.webhook = webhook;
        }

        public Integer getDeleteEditCondition() {
            return deleteEditCondition;
        }

        public void setUpdateUserId(Long updateUserId) {
            this.updateUserId = updateUserId;
        }

        public Long getUpdateUserId() {
            return updateUserId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setDeleteEditCondition(Integer deleteEditCondition) {
            this.deleteEditCondition = deleteEditCondition;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Long getCreateUserId() {
            return createUserId;
        }

        public String getHookUuid() {
            return hookUuid;
        }

        public String getRobotName() {
            return robotName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setRobotName(String robotName) {
            this.robotName = robotName;
        }

        public Long getUserUid() {
            return userUid;
        }

        public void setEnable(Integer enable) {
            this.enable = enable;
        }

        /**
         * Returns the Integer as stored, which may be null. Compare with equals or after unboxing,
         * because == on two Integer objects compares references outside the small cached range.
         */
        public Integer getEnable() {
            return enable;
        }

        public void setSignatureKey(String signatureKey) {
            this.signatureKey = signatureKey;
        }

        public Integer getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHookUuid(String hookUuid) {
            this.hookUuid = hookUuid;
        }

        public String getSignatureKey() {
            return signatureKey;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getRobotType() {
            return robotType;
        }

        public void setUserUid(Long userUid) {
            this.userUid = userUid;
        }

        public void setRobotDesc(String robotDesc) {
            this.robotDesc = robotDesc;
        }

        public void setCreateUserId(Long createUserId) {
            this.createUserId = createUserId;
        }

        public String getWebhook() {
            return webhook;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public String getIpWhitelist() {
            return ipWhitelist;
        }

        public void setRobotType(String robotType) {
            this.robotType = robotType;
        }

        public void setIpWhitelist(String ipWhitelist) {
            this.ipWhitelist = ipWhitelist;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getRobotDesc() {
            return robotDesc;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }
    }
}
