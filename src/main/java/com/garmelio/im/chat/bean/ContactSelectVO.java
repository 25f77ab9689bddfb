/*
 * Converts contact and group selections between three shapes: full ContactSelectVO objects
 * wrapping database entities, Parcelable SimpleSelectedVO type-and-id pairs, and id lists split by
 * kind. Full objects are rebuilt from pairs by looking each id up through ContactDaoManager, and
 * are reduced back to pairs or id lists by reading the wrapped entity's id. Identity is the id of
 * whichever entity the type selects, so a contact and a group with the same id string are equal.
 * Conversation entries can be built and compared, but no conversion here produces or keeps them.
 */
package com.garmelio.im.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.reflect.TypeToken;
import com.garmelio.imsdk.contact.db.ContactDaoManager;
import com.garmelio.imsdk.contact.model.ContactEntity;
import com.garmelio.imsdk.contact.model.GroupEntity;
import com.garmelio.imsdk.db.greendao.ConversationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.blankj.utilcode.util.GsonUtils;

public class ContactSelectVO {

    /**
     * Type codes shared by ContactSelectVO.type and SimpleSelectedVO.type; the conversions branch
     * on these exact values and ignore any others.
     */
    public static final int TYPE_CONTACT = 306;//联系人
    public static final int TYPE_GROUP = 305;//群聊
    public static final int TYPE_CONVERSATION = 307;//会话

    public int type;
    public boolean isDisabled;//是否被禁用
    public GroupEntity group;
    public ContactEntity contact;
    public ConversationEntity conversation;

    public static List<ContactSelectVO> simpleListConvert2FullList(String userId, List<SimpleSelectedVO> simpleVOList) {

        List<ContactSelectVO> fullList = new ArrayList<>();
        // A missing user id or a null list yields an empty list rather than an error; every lookup
        // is scoped to userId.
        if (TextUtils.isEmpty(userId) || simpleVOList == null) return fullList;

        for (SimpleSelectedVO simpleVO : simpleVOList) {
            // Each lookup is wrapped on its own, so a failing entry is printed and skipped while
            // the rest still convert. Ids not found in the database are also skipped, so the
            // result can be shorter than the input.
            try {
                if (simpleVO.type == TYPE_CONTACT) {
                    ContactEntity contact = ContactDaoManager.getInstance().getFriend(userId, simpleVO.id);
                    if (contact != null) {
                        fullList.add(new ContactSelectVO(contact));
                    }
                } else if (simpleVO.type == TYPE_GROUP) {
                    GroupEntity group = ContactDaoManager.getInstance().getGroup(userId, simpleVO.id);
                    if (group != null) {
                        fullList.add(new ContactSelectVO(group));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fullList;
    }


    /**
     * 将selectedList全量列表转换为ID类型
     */
    public static ArrayList<? extends Parcelable> fullListConvert2SimpleList(List<ContactSelectVO> fullList) {

        // Never returns null: a null input yields an empty list, and an entry whose contact or
        // group is null throws inside its try and is left out.
        ArrayList<SimpleSelectedVO> simpleSelectedList = new ArrayList<>();
        if (fullList == null) return simpleSelectedList;
        for (ContactSelectVO fullVO : fullList) {
            try {
                if (fullVO.type == TYPE_CONTACT) {
                    simpleSelectedList.add(new SimpleSelectedVO(fullVO.type, fullVO.contact.getFriendUserUID()));
                } else if (fullVO.type == TYPE_GROUP) {
                    simpleSelectedList.add(new SimpleSelectedVO(fullVO.type, fullVO.group.getGroupId()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return simpleSelectedList;
    }

    /**
     * 将全量列表的JSON转换为ID类型列表
     */
    public static ArrayList<SimpleSelectedVO> fullListConvert2SimpleList(String fullListStr) {

        // Gson returns null for a null string, which leads to the empty result below. Malformed
        // JSON throws from here, outside the per-entry try blocks.
        List<ContactInviteBean.InviteChildBean> fullList = GsonUtils.getGson()
                .fromJson(fullListStr, new TypeToken<List<ContactInviteBean.InviteChildBean>>() {
                }.getType());

        ArrayList<SimpleSelectedVO> simpleSelectedList = new ArrayList<>();

        if (fullList == null) return simpleSelectedList;

        for (ContactInviteBean.InviteChildBean fullVO : fullList) {
            try {
                // Rows of type 0 or 1 use dialogType: 0 becomes a contact pair and any other value
                // a group pair, both taking their id from getPeerUid; type 2 uses groupId
                // directly. Example: type 1, dialogType 0, peerUid empty and friendUserUID "u1"
                // gives (306, "u1").
                if (fullVO.getType() == 0 || fullVO.getType() == 1) {
                    if (fullVO.getDialogType() == 0) {//联系人单聊
                        simpleSelectedList.add(new SimpleSelectedVO(TYPE_CONTACT, fullVO.getPeerUid()));
                    } else {//多人群聊类型
                        simpleSelectedList.add(new SimpleSelectedVO(TYPE_GROUP, fullVO.getPeerUid()));
                    }
                } else if (fullVO.getType() == 2) {//群vo类型
                    simpleSelectedList.add(new SimpleSelectedVO(TYPE_GROUP, fullVO.getGroupId()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return simpleSelectedList;
    }

    /**
     * 将selectedList全量列表转换为2个简单列表
     * 第一个联系人列表
     * 第二个群聊天列表
     */
    public static Pair<ArrayList<String>, ArrayList<String>> fullListCovert2SplitList(List<ContactSelectVO> fullList) {
        // The first list holds contact friend ids and the second holds group ids, both in input
        // order; conversation entries go to neither.
        ArrayList<String> contactList = new ArrayList<>();
        ArrayList<String> groupList = new ArrayList<>();

        if (fullList == null) return new Pair<>(contactList, groupList);
        for (ContactSelectVO fullVO : fullList) {
            try {
                if (fullVO.type == TYPE_CONTACT) {
                    contactList.add(fullVO.contact.getFriendUserUID());
                } else if (fullVO.type == TYPE_GROUP) {
                    groupList.add(fullVO.group.getGroupId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return new Pair<>(contactList, groupList);
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactSelectVO that = (ContactSelectVO) o;
        // The type picks which entity supplies the id: group for TYPE_GROUP, contact for
        // TYPE_CONTACT and conversation for anything else. The entity matching the type must be
        // non-null, or this throws.
        String thisId = (type == TYPE_GROUP ? this.group.getGroupId() :
                (type == TYPE_CONTACT ? this.contact.getFriendUserUID() : this.conversation.getPeerUid()));

        String thatId = (that.type == TYPE_GROUP ? that.group.getGroupId() :
                (that.type == TYPE_CONTACT ? that.contact.getFriendUserUID() : that.conversation.getPeerUid()));

        return Objects.equals(thisId, thatId);
    }

    @Override
    public int hashCode() {
        // Uses the same id choice as equals, so equal objects share a hash code, as HashSet and
        // HashMap lookups require.
        String id = (type == TYPE_GROUP ? this.group.getGroupId() :
                (type == TYPE_CONTACT ? this.contact.getFriendUserUID() : this.conversation.getPeerUid()));
        return Objects.hashCode(id);
    }

    /**
     * Type-and-id pair written to a Parcel as an int followed by a String. Equality needs both
     * values to match, unlike ContactSelectVO, which compares ids only.
     */
    public static class SimpleSelectedVO implements Parcelable {

        public SimpleSelectedVO() {
        }

        public SimpleSelectedVO(int type, String id) {
            this.type = type;
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This int-then-String order must match the Parcel constructor and readFromParcel, or
            // values are read into the wrong fields.
            dest.writeInt(type);
            dest.writeString(id);
        }

        public void readFromParcel(Parcel source) {
            this.type = source.readInt();
            this.id = source.readString();
        }

        public SimpleSelectedVO(Parcel parcel) {
            type = parcel.readInt();
            id = parcel.readString();
        }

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

        /**
         * Lets Android rebuild instances from a Parcel through the Parcel constructor.
         */
        public static final Creator<SimpleSelectedVO> CREATOR = new Creator<SimpleSelectedVO>() {

            @Override
            public SimpleSelectedVO createFromParcel(Parcel source) {
                return new SimpleSelectedVO(source);
            }

            @Override
            public SimpleSelectedVO[] newArray(int size) {
                return new SimpleSelectedVO[size];
            }
        };

        public int type;
        public String id;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

}
