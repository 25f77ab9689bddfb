/*
 * Describes one contact group with its id, name, order, type and deletion flag, plus the members
 * and counts that callers fill in after loading. Identity is ugUuid alone, so two instances with
 * the same id are equal even when their member lists differ. The member list, online count and
 * size are set separately, and nothing here derives one from another.
 */
package com.garmelio.imsdk.contact.model;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Objects;

/**
 * @Description: 联系人分组实体
 */
@Keep
public class SubsetEntity {

    private String ugUuid;      // 唯一标识

    private String ugName;      // 组名

    private String ugUpdateDateTime;

    private long ugOrder;

    private int ugType;

    private int delFlag;

    public void setUgOrder(long ugOrder) {
        this.ugOrder = ugOrder;
    }

    private long onlineCount; // 在线数量

    private List<ContactEntity> contactList; // 组内所有成员集合

    /**
     * Stored, not computed from contactList, so it can differ from contactList.size() if only one
     * of them is updated.
     */
    private int size; // 组内成员总数


    public int getDelFlag() {
        return delFlag;
    }

    public SubsetEntity() {

    }

    /**
     * contactList, onlineCount and size are not parameters; they stay null, 0 and 0.
     */
    public SubsetEntity(String ugUuid, String ugName, String ugUpdateDateTime, long ugOrder, int ugType, int delFlag) {
        this.ugUuid = ugUuid;
        this.ugName = ugName;
        this.ugUpdateDateTime = ugUpdateDateTime;
        this.ugOrder = ugOrder;
        this.ugType = ugType;
        this.delFlag = delFlag;
    }


    /**
     * 是否是默认分组
     * @return bool
     */
    public boolean isDefaultSubset() {
        // ugType -1 marks the default group; any other value, including the 0 of a freshly built
        // instance, does not.
        return -1 == ugType;
    }

    public String getUgUuid() {
        return ugUuid;
    }

    public String getUgName() {
        return ugName;
    }


    public String getUgUpdateDateTime() {
        return ugUpdateDateTime;
    }

    public List<ContactEntity> getContactList() {
        return contactList;
    }

    public long getOnlineCount() {
        return onlineCount;
    }

    public int getUgType() {
        return ugType;
    }

    public void setContactList(List<ContactEntity> contactList) {
        this.contactList = contactList;
    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }

    public void setUgName(String ugName) {
        this.ugName = ugName;
    }

    public void setUgUpdateDateTime(String ugUpdateDateTime) {
        this.ugUpdateDateTime = ugUpdateDateTime;
    }

    public void setOnlineCount(long onlineCount) {
        this.onlineCount = onlineCount;
    }

    public void setUgType(int ugType) {
        this.ugType = ugType;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public long getUgOrder() {
        return ugOrder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SubsetEntity that = (SubsetEntity) obj;
        return Objects.equals(ugUuid, that.ugUuid);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps ugUuid in an array, so a null ugUuid hashes to 31, which is
        // consistent with equals treating two null ids as equal.
        return Objects.hash(ugUuid);
    }

}
