/*
 * Wraps one pickable friend, group or conversation with a type tag, and converts selections
 * between these full items and small id records. Id records become full items through
 * ContactDaoManager lookups for the current account. Full items flatten back into parcelable
 * type-and-id records, or into separate friend-uid and group-id lists. Equality and hashing rest
 * on the wrapped item's id.
 */
package com.garmelio.imsdk.contact.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.contact.model.ContactEntity;
import com.garmelio.imsdk.contact.model.GroupEntity;
import com.garmelio.imsdk.db.greendao.ConversationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Description:选择联系人；群的VO类
 */
public class ContactSelectVO {
    /**
     * Type tags: each constructor sets the tag that matches the one entity it fills and leaves the
     * other two null.
     */
    public static final int TYPE_GROUP = 305;
    public static final int TYPE_CONTACT = 306;
    public static final int TYPE_CONVERSATION = 307;
    public int type;
    public GroupEntity group;
    public ContactEntity contact;
    public ConversationEntity conversation;
    public boolean isDisabled;
    public ContactSelectVO(ContactEntity contact) {
        this.contact = contact;
        this.type = TYPE_CONTACT;
    }

    public ContactSelectVO(GroupEntity group) {
        this.group = group;
        this.type = TYPE_GROUP;
    }
    public ContactSelectVO(ConversationEntity conversation) {
        this.conversation = conversation;
        this.type = TYPE_CONVERSATION;
    }


    /**
     * Looks up each friend or group record for account myUid. Records of other types, ids with no
     * stored entity and lookups that throw are dropped, so the result can be shorter than the
     * input. E.g. [(306,"u1"), (305,"g1"), (307,"c1")] gives at most two items. An empty myUid or
     * a null list gives an empty list.
     */
    public static List<ContactSelectVO> simpleListConvert2FullList(String myUid, List<SimpleSelectedVO> simpleList) {
        List<ContactSelectVO> list = new ArrayList<>();
        if (TextUtils.isEmpty(myUid) || simpleList == null) {
            return list;
        }
        for (SimpleSelectedVO item : simpleList) {
            try {
                if (item.type == TYPE_CONTACT) {
                    ContactEntity friend = ContactDaoManager.getInstance().getFriend(myUid, item.id);
                    if (friend != null) {
                        list.add(new ContactSelectVO(friend));
                    }
                } else if (item.type == TYPE_GROUP) {
                    GroupEntity group = ContactDaoManager.getInstance().getGroup(myUid, item.id);
                    if (group != null) {
                        list.add(new ContactSelectVO(group));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }
    /**
     * Keeps friends as their friend uid and groups as their group id, in input order. Conversation
     * items are left out, and an item whose entity is null throws inside the try and is skipped.
     * The wildcard type lets the result go to methods that take a list of Parcelable.
     */
    public static ArrayList<? extends Parcelable> fullListConvert2SimpleList(List<ContactSelectVO> fullList) {
        ArrayList<SimpleSelectedVO> list = new ArrayList<>();
        if (fullList == null) {
            return list;
        }
        for (ContactSelectVO item : fullList) {
            try {
                if (item.type == TYPE_CONTACT) {
                    list.add(new SimpleSelectedVO(item.type, item.contact.getFriendUserUID()));
                } else if (item.type == TYPE_GROUP) {
                    list.add(new SimpleSelectedVO(item.type, item.group.getGroupId()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 分离出原始list
     * @param fullList
     * @return first：联系人列表；second：群列表
     */
    public static Pair<ArrayList<String>, ArrayList<String>> fullListCovert2SplitList(List<ContactSelectVO> fullList) {
        ArrayList<String> seletedContacts = new ArrayList<>();
        ArrayList<String> seletedIds = new ArrayList<>();
        if (fullList == null) {
            return new Pair<>(seletedContacts, seletedIds);
        }
        // Order within each list follows the input; conversation items land in neither list, and a
        // failing item is logged and skipped.
        for (ContactSelectVO item : fullList) {
            try {
                if (item.type == TYPE_CONTACT) {
                    seletedContacts.add(item.contact.getFriendUserUID());
                } else if (item.type == TYPE_GROUP) {
                    seletedIds.add(item.group.getGroupId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(seletedContacts, seletedIds);
    }

    /**
     * Compares only the ids, each picked by its own side's type, and not the types themselves, so
     * a friend and a conversation with the same peer uid are equal. The entity that matches each
     * side's type must be non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactSelectVO that = (ContactSelectVO) o;
        String currentId;
        String targetId;
        if (type == TYPE_GROUP) {
            currentId = group.getGroupId();
        } else if (type == TYPE_CONTACT) {
            currentId = contact.getFriendUserUID();
        } else {
            currentId = conversation.getPeerUid();
        }
        if (that.type == TYPE_GROUP) {
            targetId = that.group.getGroupId();
        } else if (that.type == TYPE_CONTACT) {
            targetId = that.contact.getFriendUserUID();
        } else {
            targetId = that.conversation.getPeerUid();
        }
        return Objects.equals(currentId, targetId);
    }

    /**
     * Hashes the same id that equals compares, so equal items share a hash; here a missing entity
     * gives a null id and hash 0.
     */
    @Override
    public int hashCode() {
        String id;
        if (type == TYPE_GROUP) {
            id = group == null ? null : group.getGroupId();
        } else if (type == TYPE_CONTACT) {
            id = contact == null ? null : contact.getFriendUserUID();
        } else {
            id = conversation == null ? null : conversation.getPeerUid();
        }
        return Objects.hashCode(id);
    }

    /**
     * Id record that can be written to a Parcel and later resolved back to full items by
     * simpleListConvert2FullList.
     */
    public static class SimpleSelectedVO implements Parcelable {
        public int type;
        public String id;

        public SimpleSelectedVO(int type, String id) {
            this.type = type;
            this.id = id;
        }

        public SimpleSelectedVO() {

        }

        public void setType(int type) {
            this.type = type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        /**
         * Reads in writeToParcel's order, int type then string id; changing one order without the
         * other mixes up the fields.
         */
        public SimpleSelectedVO(Parcel in) {
            type = in.readInt();
            id = in.readString();
        }

        public static final Creator<SimpleSelectedVO> CREATOR = new Creator<SimpleSelectedVO>() {
            @Override
            public SimpleSelectedVO createFromParcel(Parcel in) {
                return new SimpleSelectedVO(in);
            }

            @Override
            public SimpleSelectedVO[] newArray(int size) {
                return new SimpleSelectedVO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(id);
        }

        public void readFromParcel(Parcel in) {
            type = in.readInt();
            id = in.readString();
        }

        /**
         * Unlike the outer class, type is part of equality here, so a friend and a group with the
         * same id stay distinct.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SimpleSelectedVO that = (SimpleSelectedVO) o;
            return type == that.type && Objects.equals(id, that.id);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, id);
        }
    }
}
