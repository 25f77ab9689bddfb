/*
 * Maps the wire numbers 0 to 19 of a protobuf lite enum to named constants and back. forNumber is
 * the one lookup: valueOf, the runtime value map and the range verifier all delegate to it, so a
 * new constant needs its own case there. UNRECOGNIZED stands for numbers outside that set and has
 * no usable number of its own.
 */
package com.garmelio.imsdk.proto.message;

import com.google.protobuf.Internal;

public enum SynchroType
    implements Internal.EnumLite {
    UserHeader(0),
    UserNick(1),
    UserUuid(2),
    UserSex(3),
    UserSign(4),
    NewMsgNoticeStatus(5),
    VoiceStatus(6),
    ShockStatus(7),
    SessionTop(8),
    SessionUnTop(9),
    SessionDel(10),
    SessionRead(11),
    SessionUnread(12),
    FriendRemarks(13),
    FriendBlacklist(14),
    GroupMemberNick(15),
    ChatMessageFree(16),
    StickersUpdate(17),
    AllReadMessage(18),
    GroupCloseSearchUser(19),
    /**
     * Holds -1 only so the constant can be built; forNumber never returns it, and getNumber throws
     * for it.
     */
    UNRECOGNIZED(-1);

    /**
     * Each constant repeats the number passed to its enum constructor and has to stay in step with
     * it and with the forNumber cases.
     */
    public static final int AllReadMessage_VALUE = 18;
    public static final int ChatMessageFree_VALUE = 16;
    public static final int FriendBlacklist_VALUE = 14;
    public static final int FriendRemarks_VALUE = 13;
    public static final int GroupCloseSearchUser_VALUE = 19;
    public static final int GroupMemberNick_VALUE = 15;
    public static final int NewMsgNoticeStatus_VALUE = 5;
    public static final int SessionDel_VALUE = 10;
    public static final int SessionRead_VALUE = 11;
    public static final int SessionTop_VALUE = 8;
    public static final int SessionUnTop_VALUE = 9;
    public static final int SessionUnread_VALUE = 12;
    public static final int ShockStatus_VALUE = 7;
    public static final int StickersUpdate_VALUE = 17;
    public static final int UserHeader_VALUE = 0;
    public static final int UserNick_VALUE = 1;
    public static final int UserSex_VALUE = 3;
    public static final int UserSign_VALUE = 4;
    public static final int UserUuid_VALUE = 2;
    public static final int VoiceStatus_VALUE = 6;
    /**
     * Lets the protobuf runtime turn a parsed number into a constant; for a number such as 20 it
     * gets null, as forNumber gives.
     */
    private static final Internal.EnumLiteMap<SynchroType> internalValueMap = new Internal.EnumLiteMap
        <SynchroType>() {
            @Override
            public SynchroType findValueByNumber(int number) {
                return SynchroType.forNumber(number);
            }
        };
    private final int value;

    SynchroType(int value) {
        this.value = value;
    }

    /**
     * Kept as an alias; it returns exactly what forNumber returns.
     */
    @Deprecated
    public static SynchroType valueOf(int number) {
        return forNumber(number);
    }

    // Unknown numbers map to null, not to UNRECOGNIZED
    public static SynchroType forNumber(int number) {
        // The default branch being written first changes nothing, since a switch picks its case by
        // value: forNumber(7) gives ShockStatus, while forNumber(20) and forNumber(-1) fall to
        // null.
        switch (number) {
            default:
                return null;
            case 19:
                return GroupCloseSearchUser;
            case 18:
                return AllReadMessage;
            case 17:
                return StickersUpdate;
            case 16:
                return ChatMessageFree;
            case 15:
                return GroupMemberNick;
            case 14:
                return FriendBlacklist;
            case 13:
                return FriendRemarks;
            case 12:
                return SessionUnread;
            case 11:
                return SessionRead;
            case 10:
                return SessionDel;
            case 9:
                return SessionUnTop;
            case 8:
                return SessionTop;
            case 7:
                return ShockStatus;
            case 6:
                return VoiceStatus;
            case 5:
                return NewMsgNoticeStatus;
            case 4:
                return UserSign;
            case 3:
                return UserSex;
            case 2:
                return UserUuid;
            case 1:
                return UserNick;
            case 0:
                return UserHeader;
        }
    }

    public static Internal.EnumLiteMap<SynchroType> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * The verifier, unlike the value map, answers only yes or no for a number.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return SynchroTypeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED is refused because -1 is not a number the enum can send.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static final class SynchroTypeVerifier
        implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new SynchroTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            // True for 0 through 19 and false for any other number, -1 included.
            return SynchroType.forNumber(number) != null;
        }
    }
}
