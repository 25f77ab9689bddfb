package com.garmelio.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import com.google.protobuf.Parser;

public final class IMChatMessage extends GeneratedMessageLite<IMChatMessage, IMChatMessage.Builder> implements IMChatMessageOrBuilder {
    public static final int ATMESSAGE_FIELD_NUMBER = 14;
    public static final int BACKDELMESSAGE_FIELD_NUMBER = 13;
    public static final int CARDMESSAGE_FIELD_NUMBER = 11;
    public static final int CUSTOMMESSAGE_FIELD_NUMBER = 15;
    private static final IMChatMessage DEFAULT_INSTANCE;
    public static final int C_TYPE_FIELD_NUMBER = 16;
    public static final int DEVICE_TYPE_FIELD_NUMBER = 32;
    public static final int DEVICE_UUID_FIELD_NUMBER = 33;
    public static final int FILEMESSAGE_FIELD_NUMBER = 10;
    public static final int FORWARDMESSAGE_FIELD_NUMBER = 35;
    public static final int FROM_FIELD_NUMBER = 2;
    public static final int GAMESTICKERSMESSAGE_FIELD_NUMBER = 38;
    public static final int GEOMESSAGE_FIELD_NUMBER = 8;
    public static final int GROUPNOTICE_FIELD_NUMBER = 28;
    public static final int GROUPSHOCK_FIELD_NUMBER = 30;
    public static final int HAVEREADMESSAGE_FIELD_NUMBER = 27;
    public static final int ICON_FIELD_NUMBER = 18;
    public static final int IMAGEMESSAGE_FIELD_NUMBER = 6;
    public static final int IS_ACK_FIELD_NUMBER = 19;
    public static final int IS_ENCRY_FIELD_NUMBER = 20;
    public static final int IS_GROUPHAIR_FIELD_NUMBER = 40;
    public static final int MSG_ID_FIELD_NUMBER = 1;
    public static final int M_TYPE_FIELD_NUMBER = 17;
    public static final int NETCALLMESSAGE_FIELD_NUMBER = 37;
    public static final int NICK_FIELD_NUMBER = 3;
    private static volatile Parser<IMChatMessage> PARSER = null;
    public static final int REDPACKETMESSAGE_FIELD_NUMBER = 41;
    public static final int REFERENCE_MSG_ID_FIELD_NUMBER = 31;
    public static final int SEND_TIME_FIELD_NUMBER = 22;
    public static final int SESSION_ID_FIELD_NUMBER = 34;
    public static final int SHARKURL_FIELD_NUMBER = 12;
    public static final int SNAPCHAT_FIELD_NUMBER = 21;
    public static final int STICKERSMESSAGE_FIELD_NUMBER = 26;
    public static final int SYSTEMMESSAGE_FIELD_NUMBER = 36;
    public static final int S_MSG_ID_FIELD_NUMBER = 23;
    public static final int TEXTMESSAGE_FIELD_NUMBER = 5;
    public static final int TO_CHANNEL_FIELD_NUMBER = 39;
    public static final int TO_FIELD_NUMBER = 4;
    public static final int TO_SOURCE_FIELD_NUMBER = 24;
    public static final int TO_UID_FIELD_NUMBER = 25;
    public static final int VIDEOMESSAGE_FIELD_NUMBER = 7;
    public static final int VOICEMESSAGE_FIELD_NUMBER = 9;
    // Message of the currently set body case; null while no body is set.
    private Object body_;
    private int bodyCase_ = 0;
    private int cType_;
    private String deviceType_ = "";
    private String deviceUuid_ = "";
    private String from_ = "";
    private String icon_ = "";
    private boolean isAck_;
    private boolean isEncry_;
    private boolean isGrouphair_;
    private int mType_;
    private String msgId_ = "";
    private String nick_ = "";
    private String referenceMsgId_ = "";
    private String sMsgId_ = "";
    private long sendTime_;
    private String sessionId_ = "";
    private long snapchat_;
    private String to_ = "";
    private String toChannel_ = "";
    private String toSource_ = "";
    private String toUid_ = "";

    public enum BodyCase {
        TEXTMESSAGE(5),
        IMAGEMESSAGE(6),
        VIDEOMESSAGE(7),
        GEOMESSAGE(8),
        VOICEMESSAGE(9),
        FILEMESSAGE(10),
        CARDMESSAGE(11),
        SHARKURL(12),
        BACKDELMESSAGE(13),
        ATMESSAGE(14),
        CUSTOMMESSAGE(15),
        STICKERSMESSAGE(26),
        HAVEREADMESSAGE(27),
        GROUPNOTICE(28),
        GROUPSHOCK(30),
        FORWARDMESSAGE(35),
        SYSTEMMESSAGE(36),
        NETCALLMESSAGE(37),
        GAMESTICKERSMESSAGE(38),
        REDPACKETMESSAGE(41),
        BODY_NOT_SET(0);
        
        private final int value;

        private BodyCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static BodyCase valueOf(int value) {
            return forNumber(value);
        }

        public int getNumber() {
            return this.value;
        }

        public static BodyCase forNumber(int value) {
            if (value == 0) {
                return BODY_NOT_SET;
            }
            if (value == 30) {
                return GROUPSHOCK;
            }
            if (value == 41) {
                return REDPACKETMESSAGE;
            }
            switch (value) {
                case 5:
                    return TEXTMESSAGE;
                case 6:
                    return IMAGEMESSAGE;
                case 7:
                    return VIDEOMESSAGE;
                case 8:
                    return GEOMESSAGE;
                case 9:
                    return VOICEMESSAGE;
                case 10:
                    return FILEMESSAGE;
                case 11:
                    return CARDMESSAGE;
                case 12:
                    return SHARKURL;
                case 13:
                    return BACKDELMESSAGE;
                case 14:
                    return ATMESSAGE;
                case 15:
                    return CUSTOMMESSAGE;
                default:
                    switch (value) {
                        case 26:
                            return STICKERSMESSAGE;
                        case 27:
                            return HAVEREADMESSAGE;
                        case 28:
                            return GROUPNOTICE;
                        default:
                            switch (value) {
                                case 35:
                                    return FORWARDMESSAGE;
                                case 36:
                                    return SYSTEMMESSAGE;
                                case 37:
                                    return NETCALLMESSAGE;
                                case 38:
                                    return GAMESTICKERSMESSAGE;
                                default:
                                    return null;
                            }
                    }
            }
        }
    }

    public enum MessageType implements Internal.EnumLite {
        TextMessage(0),
        ImageMessage(1),
        VideoMessage(2),
        GEOMessage(3),
        VoiceMessage(4),
        FileMessage(5),
        CardMessage(6),
        SharkUrl(7),
        BackMessage(8),
        DelMessage(9),
        AtMessage(10),
        CustomMessage(11),
        StickersMessage(12),
        HaveReadMessage(13),
        BilateralDel(15),
        GroupNotice(16),
        GroupShock(17),
        ForwardMessage(18),
        SystemMessage(19),
        NetCallMessage(20),
        GameStickersMessage(21),
        RedPacketMessage(22),
        UNRECOGNIZED(-1);
        
        public static final int AtMessage_VALUE = 10;
        public static final int BackMessage_VALUE = 8;
        public static final int BilateralDel_VALUE = 15;
        public static final int CardMessage_VALUE = 6;
        public static final int CustomMessage_VALUE = 11;
        public static final int DelMessage_VALUE = 9;
        public static final int FileMessage_VALUE = 5;
        public static final int ForwardMessage_VALUE = 18;
        public static final int GEOMessage_VALUE = 3;
        public static final int GameStickersMessage_VALUE = 21;
        public static final int GroupNotice_VALUE = 16;
        public static final int GroupShock_VALUE = 17;
        public static final int HaveReadMessage_VALUE = 13;
        public static final int ImageMessage_VALUE = 1;
        public static final int NetCallMessage_VALUE = 20;
        public static final int RedPacketMessage_VALUE = 22;
        public static final int SharkUrl_VALUE = 7;
        public static final int StickersMessage_VALUE = 12;
        public static final int SystemMessage_VALUE = 19;
        public static final int TextMessage_VALUE = 0;
        public static final int VideoMessage_VALUE = 2;
        public static final int VoiceMessage_VALUE = 4;
        private static final Internal.EnumLiteMap<MessageType> internalValueMap = new Internal.EnumLiteMap<MessageType>() {
            @Override
            public MessageType findValueByNumber(int number) {
                return MessageType.forNumber(number);
            }
        };
        private final int value;

        public static final class MessageTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new MessageTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return MessageType.forNumber(number) != null;
            }
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static MessageType valueOf(int value) {
            return forNumber(value);
        }

        public static MessageType forNumber(int value) {
            switch (value) {
                case 0:
                    return TextMessage;
                case 1:
                    return ImageMessage;
                case 2:
                    return VideoMessage;
                case 3:
                    return GEOMessage;
                case 4:
                    return VoiceMessage;
                case 5:
                    return FileMessage;
                case 6:
                    return CardMessage;
                case 7:
                    return SharkUrl;
                case 8:
                    return BackMessage;
                case 9:
                    return DelMessage;
                case 10:
                    return AtMessage;
                case 11:
                    return CustomMessage;
                case 12:
                    return StickersMessage;
                case 13:
                    return HaveReadMessage;
                case 15:
                    return BilateralDel;
                case 16:
                    return GroupNotice;
                case 17:
                    return GroupShock;
                case 18:
                    return ForwardMessage;
                case 19:
                    return SystemMessage;
                case 20:
                    return NetCallMessage;
                case 21:
                    return GameStickersMessage;
                case 22:
                    return RedPacketMessage;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<MessageType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return MessageTypeVerifier.INSTANCE;
        }

        private MessageType(int value) {
            this.value = value;
        }
    }

    private IMChatMessage() {
    }

    public String getMsgId() {
        return this.msgId_;
    }

    public ByteString getMsgIdBytes() {
        return ByteString.copyFromUtf8(this.msgId_);
    }

    private void setMsgId(String value) {
        Objects.requireNonNull(value);
        this.msgId_ = value;
    }

    private void clearMsgId() {
        this.msgId_ = getDefaultInstance().getMsgId();
    }

    private void setMsgIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msgId_ = value.toStringUtf8();
    }

    public String getFrom() {
        return this.from_;
    }

    public ByteString getFromBytes() {
        return ByteString.copyFromUtf8(this.from_);
    }

    private void setFrom(String value) {
        Objects.requireNonNull(value);
        this.from_ = value;
    }

    private void clearFrom() {
        this.from_ = getDefaultInstance().getFrom();
    }

    private void setFromBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.from_ = value.toStringUtf8();
    }

    public String getNick() {
        return this.nick_;
    }

    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(this.nick_);
    }

    private void setNick(String value) {
        Objects.requireNonNull(value);
        this.nick_ = value;
    }

    private void clearNick() {
        this.nick_ = getDefaultInstance().getNick();
    }

    private void setNickBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nick_ = value.toStringUtf8();
    }

    public String getTo() {
        return this.to_;
    }

    public ByteString getToBytes() {
        return ByteString.copyFromUtf8(this.to_);
    }

    private void setTo(String value) {
        Objects.requireNonNull(value);
        this.to_ = value;
    }

    private void clearTo() {
        this.to_ = getDefaultInstance().getTo();
    }

    private void setToBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.to_ = value.toStringUtf8();
    }

    public boolean hasTextMessage() {
        return this.bodyCase_ == 5;
    }

    public TextMessage getTextMessage() {
        if (this.bodyCase_ == 5) {
            return (TextMessage) this.body_;
        }
        return TextMessage.getDefaultInstance();
    }

    private void setTextMessage(TextMessage value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 5;
    }

    private void mergeTextMessage(TextMessage value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 5 || this.body_ == TextMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((TextMessage.TextMessageBuilder) TextMessage.newBuilder((TextMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 5;
    }

    private void clearTextMessage() {
        if (this.bodyCase_ == 5) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasImageMessage() {
        return this.bodyCase_ == 6;
    }

    public ImageMessage getImageMessage() {
        if (this.bodyCase_ == 6) {
            return (ImageMessage) this.body_;
        }
        return ImageMessage.getDefaultInstance();
    }

    private void setImageMessage(ImageMessage value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 6;
    }

    private void mergeImageMessage(ImageMessage value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 6 || this.body_ == ImageMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((ImageMessage.Builder) ImageMessage.newBuilder((ImageMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 6;
    }

    private void clearImageMessage() {
        if (this.bodyCase_ == 6) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasVideoMessage() {
        return this.bodyCase_ == 7;
    }

    public VideoMessage getVideoMessage() {
        if (this.bodyCase_ == 7) {
            return (VideoMessage) this.body_;
        }
        return VideoMessage.getDefaultInstance();
    }

    private void setVideoMessage(VideoMessage value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 7;
    }

    private void mergeVideoMessage(VideoMessage value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 7 || this.body_ == VideoMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((VideoMessage.Builder) VideoMessage.newBuilder((VideoMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 7;
    }

    private void clearVideoMessage() {
        if (this.bodyCase_ == 7) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasGeoMessage() {
        return this.bodyCase_ == 8;
    }

    public GEOMessage getGeoMessage() {
        if (this.bodyCase_ == 8) {
            return (GEOMessage) this.body_;
        }
        return GEOMessage.getDefaultInstance();
    }

    private void setGeoMessage(GEOMessage value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 8;
    }

    private void mergeGeoMessage(GEOMessage value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 8 || this.body_ == GEOMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GEOMessage.Builder) GEOMessage.newBuilder((GEOMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 8;
    }

    private void clearGeoMessage() {
        if (this.bodyCase_ == 8) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasVoiceMessage() {
        return this.bodyCase_ == 9;
    }

    public VoiceMessage getVoiceMessage() {
        if (this.bodyCase_ == 9) {
            return (VoiceMessage) this.body_;
        }
        return VoiceMessage.getDefaultInstance();
    }

    private void setVoiceMessage(VoiceMessage value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 9;
    }

    private void mergeVoiceMessage(VoiceMessage value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 9 || this.body_ == VoiceMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((VoiceMessage.Builder) VoiceMessage.newBuilder((VoiceMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 9;
    }

    private void clearVoiceMessage() {
        if (this.bodyCase_ == 9) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasFileMessage() {
        return this.bodyCase_ == 10;
    }

    public FileMessage getFileMessage() {
        if (this.bodyCase_ == 10) {
            return (FileMessage) this.body_;
        }
        return FileMessage.getDefaultInstance();
    }

    private void setFileMessage(FileMessage value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 10;
    }

    private void mergeFileMessage(FileMessage value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 10 || this.body_ == FileMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((FileMessage.Builder) FileMessage.newBuilder((FileMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 10;
    }

    private void clearFileMessage() {
        if (this.bodyCase_ == 10) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasCardMessage() {
        return this.bodyCase_ == 11;
    }

    public CardMessage getCardMessage() {
        if (this.bodyCase_ == 11) {
            return (CardMessage) this.body_;
        }
        return CardMessage.getDefaultInstance();
    }

    private void setCardMessage(CardMessage value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 11;
    }

    private void mergeCardMessage(CardMessage value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 11 || this.body_ == CardMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((CardMessage.Builder) CardMessage.newBuilder((CardMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 11;
    }

    private void clearCardMessage() {
        if (this.bodyCase_ == 11) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasSharkUrl() {
        return this.bodyCase_ == 12;
    }

    public SharkUrl getSharkUrl() {
        if (this.bodyCase_ == 12) {
            return (SharkUrl) this.body_;
        }
        return SharkUrl.getDefaultInstance();
    }

    private void setSharkUrl(SharkUrl value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 12;
    }

    private void mergeSharkUrl(SharkUrl value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 12 || this.body_ == SharkUrl.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((SharkUrl.SharkUrlBuilder) SharkUrl.newBuilder((SharkUrl) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 12;
    }

    private void clearSharkUrl() {
        if (this.bodyCase_ == 12) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasBackDelMessage() {
        return this.bodyCase_ == 13;
    }

    public BackDelMessage getBackDelMessage() {
        if (this.bodyCase_ == 13) {
            return (BackDelMessage) this.body_;
        }
        return BackDelMessage.getDefaultInstance();
    }

    private void setBackDelMessage(BackDelMessage value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 13;
    }

    private void mergeBackDelMessage(BackDelMessage value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 13 || this.body_ == BackDelMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((BackDelMessage.Builder) BackDelMessage.newBuilder((BackDelMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 13;
    }

    private void clearBackDelMessage() {
        if (this.bodyCase_ == 13) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasAtMessage() {
        return this.bodyCase_ == 14;
    }

    public AtMessage getAtMessage() {
        if (this.bodyCase_ == 14) {
            return (AtMessage) this.body_;
        }
        return AtMessage.getDefaultInstance();
    }

    private void setAtMessage(AtMessage value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 14;
    }

    private void mergeAtMessage(AtMessage value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 14 || this.body_ == AtMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((AtMessage.Builder) AtMessage.newBuilder((AtMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 14;
    }

    private void clearAtMessage() {
        if (this.bodyCase_ == 14) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasCustomMessage() {
        return this.bodyCase_ == 15;
    }

    public CustomMessage getCustomMessage() {
        if (this.bodyCase_ == 15) {
            return (CustomMessage) this.body_;
        }
        return CustomMessage.getDefaultInstance();
    }

    private void setCustomMessage(CustomMessage value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 15;
    }

    private void mergeCustomMessage(CustomMessage value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 15 || this.body_ == CustomMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((CustomMessage.Builder) CustomMessage.newBuilder((CustomMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 15;
    }

    private void clearCustomMessage() {
        if (this.bodyCase_ == 15) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public int getCTypeValue() {
        return this.cType_;
    }

    private void setCTypeValue(int value) {
        this.cType_ = value;
    }

    public ChatType getCType() {
        ChatType result = ChatType.forNumber(this.cType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }

    private void setCType(ChatType value) {
        this.cType_ = value.getNumber();
    }

    private void clearCType() {
        this.cType_ = 0;
    }

    public int getMTypeValue() {
        return this.mType_;
    }

    private void setMTypeValue(int value) {
        this.mType_ = value;
    }

    public MessageType getMType() {
        MessageType result = MessageType.forNumber(this.mType_);
        return result == null ? MessageType.UNRECOGNIZED : result;
    }

    private void setMType(MessageType value) {
        this.mType_ = value.getNumber();
    }

    private void clearMType() {
        this.mType_ = 0;
    }

    public String getIcon() {
        return this.icon_;
    }

    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    private void setIcon(String value) {
        Objects.requireNonNull(value);
        this.icon_ = value;
    }

    private void clearIcon() {
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void setIconBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.icon_ = value.toStringUtf8();
    }

    public boolean getIsAck() {
        return this.isAck_;
    }

    private void setIsAck(boolean value) {
        this.isAck_ = value;
    }

    private void clearIsAck() {
        this.isAck_ = false;
    }

    public boolean getIsEncry() {
        return this.isEncry_;
    }

    private void setIsEncry(boolean value) {
        this.isEncry_ = value;
    }

    private void clearIsEncry() {
        this.isEncry_ = false;
    }

    public long getSnapchat() {
        return this.snapchat_;
    }

    private void setSnapchat(long value) {
        this.snapchat_ = value;
    }

    private void clearSnapchat() {
        this.snapchat_ = 0;
    }

    public long getSendTime() {
        return this.sendTime_;
    }

    private void setSendTime(long value) {
        this.sendTime_ = value;
    }

    private void clearSendTime() {
        this.sendTime_ = 0;
    }

    public String getSMsgId() {
        return this.sMsgId_;
    }

    public ByteString getSMsgIdBytes() {
        return ByteString.copyFromUtf8(this.sMsgId_);
    }

    private void setSMsgId(String value) {
        Objects.requireNonNull(value);
        this.sMsgId_ = value;
    }

    private void clearSMsgId() {
        this.sMsgId_ = getDefaultInstance().getSMsgId();
    }

    private void setSMsgIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sMsgId_ = value.toStringUtf8();
    }

    public String getToSource() {
        return this.toSource_;
    }

    public ByteString getToSourceBytes() {
        return ByteString.copyFromUtf8(this.toSource_);
    }

    private void setToSource(String value) {
        Objects.requireNonNull(value);
        this.toSource_ = value;
    }

    private void clearToSource() {
        this.toSource_ = getDefaultInstance().getToSource();
    }

    private void setToSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.toSource_ = value.toStringUtf8();
    }

    public String getToUid() {
        return this.toUid_;
    }

    public ByteString getToUidBytes() {
        return ByteString.copyFromUtf8(this.toUid_);
    }

    private void setToUid(String value) {
        Objects.requireNonNull(value);
        this.toUid_ = value;
    }

    private void clearToUid() {
        this.toUid_ = getDefaultInstance().getToUid();
    }

    private void setToUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.toUid_ = value.toStringUtf8();
    }

    public boolean hasStickersMessage() {
        return this.bodyCase_ == 26;
    }

    public StickersMessage getStickersMessage() {
        if (this.bodyCase_ == 26) {
            return (StickersMessage) this.body_;
        }
        return StickersMessage.getDefaultInstance();
    }

    private void setStickersMessage(StickersMessage value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 26;
    }

    private void mergeStickersMessage(StickersMessage value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 26 || this.body_ == StickersMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((StickersMessage.Builder) StickersMessage.newBuilder((StickersMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 26;
    }

    private void clearStickersMessage() {
        if (this.bodyCase_ == 26) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasHaveReadMessage() {
        return this.bodyCase_ == 27;
    }

    public HaveReadMessage getHaveReadMessage() {
        if (this.bodyCase_ == 27) {
            return (HaveReadMessage) this.body_;
        }
        return HaveReadMessage.getDefaultInstance();
    }

    private void setHaveReadMessage(HaveReadMessage value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 27;
    }

    private void mergeHaveReadMessage(HaveReadMessage value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 27 || this.body_ == HaveReadMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((HaveReadMessage.HaveReadMessageBuilder) HaveReadMessage.newBuilder((HaveReadMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 27;
    }

    private void clearHaveReadMessage() {
        if (this.bodyCase_ == 27) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasGroupNotice() {
        return this.bodyCase_ == 28;
    }

    public GroupNotice getGroupNotice() {
        if (this.bodyCase_ == 28) {
            return (GroupNotice) this.body_;
        }
        return GroupNotice.getDefaultInstance();
    }

    private void setGroupNotice(GroupNotice value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 28;
    }

    private void mergeGroupNotice(GroupNotice value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 28 || this.body_ == GroupNotice.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GroupNotice.GroupNoticeBuilder) GroupNotice.newBuilder((GroupNotice) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 28;
    }

    private void clearGroupNotice() {
        if (this.bodyCase_ == 28) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasGroupShock() {
        return this.bodyCase_ == 30;
    }

    public GroupShock getGroupShock() {
        if (this.bodyCase_ == 30) {
            return (GroupShock) this.body_;
        }
        return GroupShock.getDefaultInstance();
    }

    private void setGroupShock(GroupShock value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 30;
    }

    private void mergeGroupShock(GroupShock value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 30 || this.body_ == GroupShock.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GroupShock.GroupShockBuilder) GroupShock.newBuilder((GroupShock) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 30;
    }

    private void clearGroupShock() {
        if (this.bodyCase_ == 30) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public String getReferenceMsgId() {
        return this.referenceMsgId_;
    }

    public ByteString getReferenceMsgIdBytes() {
        return ByteString.copyFromUtf8(this.referenceMsgId_);
    }

    private void setReferenceMsgId(String value) {
        Objects.requireNonNull(value);
        this.referenceMsgId_ = value;
    }

    private void clearReferenceMsgId() {
        this.referenceMsgId_ = getDefaultInstance().getReferenceMsgId();
    }

    private void setReferenceMsgIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.referenceMsgId_ = value.toStringUtf8();
    }

    public String getDeviceType() {
        return this.deviceType_;
    }

    public ByteString getDeviceTypeBytes() {
        return ByteString.copyFromUtf8(this.deviceType_);
    }

    private void setDeviceType(String value) {
        Objects.requireNonNull(value);
        this.deviceType_ = value;
    }

    private void clearDeviceType() {
        this.deviceType_ = getDefaultInstance().getDeviceType();
    }

    private void setDeviceTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.deviceType_ = value.toStringUtf8();
    }

    public String getDeviceUuid() {
        return this.deviceUuid_;
    }

    public ByteString getDeviceUuidBytes() {
        return ByteString.copyFromUtf8(this.deviceUuid_);
    }

    private void setDeviceUuid(String value) {
        Objects.requireNonNull(value);
        this.deviceUuid_ = value;
    }

    private void clearDeviceUuid() {
        this.deviceUuid_ = getDefaultInstance().getDeviceUuid();
    }

    private void setDeviceUuidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.deviceUuid_ = value.toStringUtf8();
    }

    public String getSessionId() {
        return this.sessionId_;
    }

    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    private void setSessionId(String value) {
        Objects.requireNonNull(value);
        this.sessionId_ = value;
    }

    private void clearSessionId() {
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    private void setSessionIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sessionId_ = value.toStringUtf8();
    }

    public boolean hasForwardMessage() {
        return this.bodyCase_ == 35;
    }

    public ForwardMessage getForwardMessage() {
        if (this.bodyCase_ == 35) {
            return (ForwardMessage) this.body_;
        }
        return ForwardMessage.getDefaultInstance();
    }

    private void setForwardMessage(ForwardMessage value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 35;
    }

    private void mergeForwardMessage(ForwardMessage value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 35 || this.body_ == ForwardMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((ForwardMessage.Builder) ForwardMessage.newBuilder((ForwardMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 35;
    }

    private void clearForwardMessage() {
        if (this.bodyCase_ == 35) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasSystemMessage() {
        return this.bodyCase_ == 36;
    }

    public NoticeMessage getSystemMessage() {
        if (this.bodyCase_ == 36) {
            return (NoticeMessage) this.body_;
        }
        return NoticeMessage.getDefaultInstance();
    }

    private void setSystemMessage(NoticeMessage value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 36;
    }

    private void mergeSystemMessage(NoticeMessage value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 36 || this.body_ == NoticeMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((NoticeMessage.Builder) NoticeMessage.newBuilder((NoticeMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 36;
    }

    private void clearSystemMessage() {
        if (this.bodyCase_ == 36) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasNetCallMessage() {
        return this.bodyCase_ == 37;
    }

    public NetCallMessage getNetCallMessage() {
        if (this.bodyCase_ == 37) {
            return (NetCallMessage) this.body_;
        }
        return NetCallMessage.getDefaultInstance();
    }

    private void setNetCallMessage(NetCallMessage value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 37;
    }

    private void mergeNetCallMessage(NetCallMessage value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 37 || this.body_ == NetCallMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((NetCallMessage.Builder) NetCallMessage.newBuilder((NetCallMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 37;
    }

    private void clearNetCallMessage() {
        if (this.bodyCase_ == 37) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasGameStickersMessage() {
        return this.bodyCase_ == 38;
    }

    public GameStickersMessage getGameStickersMessage() {
        if (this.bodyCase_ == 38) {
            return (GameStickersMessage) this.body_;
        }
        return GameStickersMessage.getDefaultInstance();
    }

    private void setGameStickersMessage(GameStickersMessage value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 38;
    }

    private void mergeGameStickersMessage(GameStickersMessage value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 38 || this.body_ == GameStickersMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GameStickersMessage.Builder) GameStickersMessage.newBuilder((GameStickersMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 38;
    }

    private void clearGameStickersMessage() {
        if (this.bodyCase_ == 38) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public String getToChannel() {
        return this.toChannel_;
    }

    public ByteString getToChannelBytes() {
        return ByteString.copyFromUtf8(this.toChannel_);
    }

    private void setToChannel(String value) {
        Objects.requireNonNull(value);
        this.toChannel_ = value;
    }

    private void clearToChannel() {
        this.toChannel_ = getDefaultInstance().getToChannel();
    }

    private void setToChannelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.toChannel_ = value.toStringUtf8();
    }

    public boolean getIsGrouphair() {
        return this.isGrouphair_;
    }

    private void setIsGrouphair(boolean value) {
        this.isGrouphair_ = value;
    }

    private void clearIsGrouphair() {
        this.isGrouphair_ = false;
    }

    public boolean hasRedPacketMessage() {
        return this.bodyCase_ == 41;
    }

    public RedPacketMessage getRedPacketMessage() {
        if (this.bodyCase_ == 41) {
            return (RedPacketMessage) this.body_;
        }
        return RedPacketMessage.getDefaultInstance();
    }

    private void setRedPacketMessage(RedPacketMessage value) {
        Objects.requireNonNull(value);
        this.body_ = value;
        this.bodyCase_ = 41;
    }

    private void mergeRedPacketMessage(RedPacketMessage value) {
        Objects.requireNonNull(value);
        if (this.bodyCase_ != 41 || this.body_ == RedPacketMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((RedPacketMessage.RedPacketMessageBuilder) RedPacketMessage.newBuilder((RedPacketMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 41;
    }

    private void clearRedPacketMessage() {
        if (this.bodyCase_ == 41) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public BodyCase getBodyCase() {
        return BodyCase.forNumber(this.bodyCase_);
    }

    private void clearBody() {
        this.bodyCase_ = 0;
        this.body_ = null;
    }

    public static IMChatMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMChatMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMChatMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMChatMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMChatMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMChatMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMChatMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMChatMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMChatMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IMChatMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMChatMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMChatMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IMChatMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IMChatMessage, IMChatMessage.Builder> implements IMChatMessageOrBuilder {
        public Builder() {
            super(IMChatMessage.DEFAULT_INSTANCE);
        }

        public Builder setMsgId(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setMsgId(value);
            return this;
        }

        public Builder setFrom(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setFrom(value);
            return this;
        }

        public Builder setNick(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setNick(value);
            return this;
        }

        public Builder setTo(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setTo(value);
            return this;
        }

        public Builder setTextMessage(TextMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setTextMessage(value);
            return this;
        }

        public Builder setImageMessage(ImageMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setImageMessage(value);
            return this;
        }

        public Builder setVideoMessage(VideoMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setVideoMessage(value);
            return this;
        }

        public Builder setGeoMessage(GEOMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setGeoMessage(value);
            return this;
        }

        public Builder setVoiceMessage(VoiceMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setVoiceMessage(value);
            return this;
        }

        public Builder setFileMessage(FileMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setFileMessage(value);
            return this;
        }

        public Builder setCardMessage(CardMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setCardMessage(value);
            return this;
        }

        public Builder setSharkUrl(SharkUrl value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSharkUrl(value);
            return this;
        }

        public Builder setBackDelMessage(BackDelMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setBackDelMessage(value);
            return this;
        }

        public Builder setAtMessage(AtMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setAtMessage(value);
            return this;
        }

        public Builder setCustomMessage(CustomMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setCustomMessage(value);
            return this;
        }

        public Builder setCTypeValue(int value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setCTypeValue(value);
            return this;
        }

        public Builder setCType(ChatType value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setCType(value);
            return this;
        }

        public MessageType getMType() {
            return ((IMChatMessage) this.instance).getMType();
        }

        public Builder setMType(MessageType value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setMType(value);
            return this;
        }

        public Builder setIcon(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setIcon(value);
            return this;
        }

        public Builder setIsAck(boolean value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setIsAck(value);
            return this;
        }

        public Builder setIsEncry(boolean value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setIsEncry(value);
            return this;
        }

        public Builder setSnapchat(long value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSnapchat(value);
            return this;
        }

        public Builder setSendTime(long value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSendTime(value);
            return this;
        }

        public Builder setSMsgId(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSMsgId(value);
            return this;
        }

        public Builder setToUid(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setToUid(value);
            return this;
        }

        public Builder setStickersMessage(StickersMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setStickersMessage(value);
            return this;
        }

        public Builder setHaveReadMessage(HaveReadMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setHaveReadMessage(value);
            return this;
        }

        public Builder setGroupNotice(GroupNotice value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setGroupNotice(value);
            return this;
        }

        public Builder setGroupShock(GroupShock value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setGroupShock(value);
            return this;
        }

        public Builder setReferenceMsgId(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setReferenceMsgId(value);
            return this;
        }

        public Builder setDeviceType(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setDeviceType(value);
            return this;
        }

        public Builder setDeviceUuid(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setDeviceUuid(value);
            return this;
        }

        public Builder setSessionId(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSessionId(value);
            return this;
        }

        public Builder setForwardMessage(ForwardMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setForwardMessage(value);
            return this;
        }

        public Builder setSystemMessage(NoticeMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSystemMessage(value);
            return this;
        }

        public Builder setGameStickersMessage(GameStickersMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setGameStickersMessage(value);
            return this;
        }

        public Builder setRedPacketMessage(RedPacketMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setRedPacketMessage(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IMChatMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0(\u0001\0\u0001)(\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005<\0\u0006<\0\u0007<\0\b<\0\t<\0\n<\0\u000b<\0\f<\0\r<\0\u000e<\0\u000f<\0\u0010\f\u0011\f\u0012\u0208\u0013\u0007\u0014\u0007\u0015\u0002\u0016\u0002\u0017\u0208\u0018\u0208\u0019\u0208\u001a<\0\u001b<\0\u001c<\0\u001e<\0\u001f\u0208 \u0208!\u0208\"\u0208#<\0$<\0%<\0&<\0'\u0208(\u0007)<\0", new Object[]{"body_", "bodyCase_", "msgId_", "from_", "nick_", "to_", TextMessage.class, ImageMessage.class, VideoMessage.class, GEOMessage.class, VoiceMessage.class, FileMessage.class, CardMessage.class, SharkUrl.class, BackDelMessage.class, AtMessage.class, CustomMessage.class, "cType_", "mType_", "icon_", "isAck_", "isEncry_", "snapchat_", "sendTime_", "sMsgId_", "toSource_", "toUid_", StickersMessage.class, HaveReadMessage.class, GroupNotice.class, GroupShock.class, "referenceMsgId_", "deviceType_", "deviceUuid_", "sessionId_", ForwardMessage.class, NoticeMessage.class, NetCallMessage.class, GameStickersMessage.class, "toChannel_", "isGrouphair_", RedPacketMessage.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IMChatMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IMChatMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        IMChatMessage defaultInstance = new IMChatMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IMChatMessage.class, defaultInstance);
    }

    public static IMChatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IMChatMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
