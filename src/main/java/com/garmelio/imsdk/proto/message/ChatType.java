/*
 * Maps the chat kinds carried in messages to their wire numbers 0 through 6 and back. forNumber is
 * the one lookup that the deprecated valueOf, the value map, the verifier and
 * ChatMessageError.getChatType all go through. A number outside 0 to 6 gives null there, and
 * UNRECOGNIZED stands for such numbers but has no number of its own.
 */
package com.garmelio.imsdk.proto.message;

import com.google.protobuf.Internal;

public enum ChatType implements Internal.EnumLite {
    SingleChat(0),
    GroupChat(1),
    OpenChat(2),
    GroupHair(3),
    SystemNotice(4),
    ServerChat(5),
    NetCallChat(6),
    UNRECOGNIZED(-1);

    /**
     * <pre>
     * 单聊消息
     * </pre>
     *
     * <code>SingleChat = 0;</code>
     */
    public static final int SingleChat_VALUE = 0;
    /**
     * <pre>
     * 群聊消息
     * </pre>
     *
     * <code>GroupChat = 1;</code>
     */
    public static final int GroupChat_VALUE = 1;
    /**
     * <code>OpenChat = 2;</code>
     */
    public static final int OpenChat_VALUE = 2;
    /**
     * <code>GroupHair = 3;</code>
     */
    public static final int GroupHair_VALUE = 3;
    /**
     * <pre>
     * 系统消息
     * </pre>
     *
     * <code>SystemNotice = 4;</code>
     */
    public static final int SystemNotice_VALUE = 4;
    /**
     * <code>ServerChat = 5;</code>
     */
    public static final int ServerChat_VALUE = 5;
    /**
     * <pre>
     * 呼叫
     * </pre>
     *
     * <code>NetCallChat = 6;</code>
     */
    public static final int NetCallChat_VALUE = 6;
    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 only as a marker, so asking for its number throws instead of
        // letting -1 be written out.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ChatType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any number other than 0 to 6, including -1, so UNRECOGNIZED never comes
     * from here; ChatMessageError.getChatType turns that null into UNRECOGNIZED itself.
     */
    public static ChatType forNumber(int value) {
        switch (value) {
            case 0: return SingleChat;
            case 1: return GroupChat;
            case 2: return OpenChat;
            case 3: return GroupHair;
            case 4: return SystemNotice;
            case 5: return ServerChat;
            case 6: return NetCallChat;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<ChatType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lets the protobuf runtime find constants by number, with the same null results as forNumber.
     */
    private static final Internal.EnumLiteMap<
            ChatType> internalValueMap =
            new Internal.EnumLiteMap<ChatType>() {
                @Override
                public ChatType findValueByNumber(int number) {
                    return ChatType.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return ChatTypeVerifier.INSTANCE;
    }

    public static final class ChatTypeVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new ChatTypeVerifier();
        @Override
        public boolean isInRange(int number) {
            // For example, 7 gives null and is out of range, while 6 gives NetCallChat and is in
            // range.
            return ChatType.forNumber(number) != null;
        }
    }

    /**
     * The wire number passed to the constructor; it is -1 only for UNRECOGNIZED.
     */
    private final int value;

    private ChatType(int value) {
        this.value = value;
    }
}
