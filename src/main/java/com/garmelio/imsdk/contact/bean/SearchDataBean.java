/*
 * One row of a multi-type search results list: getItemType hands the type tag to a BRVAH
 * multi-item adapter, which picks the row layout from it. A row is a section title, a contact, a
 * group, a message hit or an expand row, and may carry a contact, group or message payload. The
 * setters return this, so a row can be built in one chained expression.
 */
package com.garmelio.imsdk.contact.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garmelio.imsdk.contact.model.ContactEntity;
import com.garmelio.imsdk.contact.model.GroupEntity;
import com.garmelio.imsdk.netty.model.SearchMsgModel;

public class SearchDataBean implements MultiItemEntity {

    /**
     * Titles are 0–2, items 3–5 and expand rows 6–8, each group in contact, group, search order.
     * These values serve as the adapter's view types, so they must stay distinct.
     */
    public static final int TYPE_CONTACT_TITLE = 0;
    public static final int TYPE_GROUP_TITLE = 1;
    public static final int TYPE_SEARCH_TITLE = 2;
    public static final int TYPE_CONTACT = 3;
    public static final int TYPE_GROUP = 4;
    public static final int TYPE_SEARCH = 5;

    public static final int TYPE_CONTACT_EXPAND = 6;
    public static final int TYPE_GROUP_EXPAND = 7;
    public static final int TYPE_SEARCH_EXPAND = 8;

    private int type;
    private SearchMsgModel searchMessageBean;
    private ContactEntity contactEntity;
    private GroupEntity groupListEntity;

    public SearchDataBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public SearchDataBean setType(int type) {
        this.type = type;
        return this;
    }


    public SearchMsgModel getSearchMessageBean() {
        return searchMessageBean;
    }

    public SearchDataBean setSearchMessageBean(SearchMsgModel searchMessageBean) {
        this.searchMessageBean = searchMessageBean;
        return this;
    }

    public SearchDataBean setContactEntity(ContactEntity contactEntity) {
        this.contactEntity = contactEntity;
        return this;
    }

    public ContactEntity getContactEntity() {
        return contactEntity;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public SearchDataBean setGroupListEntity(GroupEntity groupListEntity) {
        this.groupListEntity = groupListEntity;
        return this;
    }

    public GroupEntity getGroupListEntity() {
        return groupListEntity;
    }
}
