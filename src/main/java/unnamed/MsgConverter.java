/*
 * Converts chat messages in both directions between the local MsgBean model and the protobuf
 * IMChatMessage. toChatMessageBuilder turns a stored bean into a builder for sending and picks the
 * body field by the bean's numeric message type. toMsgBean handles received messages: it chooses
 * by the protobuf body case and, for merged forwards and call events, fills in extra fields. Each
 * type must be decoded in toChatMessageBuilder the same way toMsgBean encoded it, or stored
 * messages will not round-trip.
 */
package unnamed;

import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.call.BizCallEvent;
import com.garmelio.imsdk.netty.model.call.CallMemberDTO;
import com.garmelio.imsdk.netty.model.TextMsgContent;
import com.garmelio.imsdk.proto.message.AtInfo;
import com.garmelio.imsdk.proto.message.AtMessage;
import com.garmelio.imsdk.proto.message.BackDelMessage;
import com.garmelio.imsdk.proto.message.CardMessage;
import com.garmelio.imsdk.proto.message.ChatType;
import com.garmelio.imsdk.proto.message.CustomMessage;
import com.garmelio.imsdk.proto.message.FileMessage;
import com.garmelio.imsdk.proto.message.ForwardMessage;
import com.garmelio.imsdk.proto.message.GEOMessage;
import com.garmelio.imsdk.proto.message.GameStickersMessage;
import com.garmelio.imsdk.proto.message.IMChatMessage;
import com.garmelio.imsdk.proto.message.ImageMessage;
import com.garmelio.imsdk.proto.message.NetCallMessage;

import com.garmelio.imsdk.proto.message.RedPacketMessage;
import com.garmelio.imsdk.proto.message.StickersMessage;
import com.garmelio.imsdk.proto.message.TextMessage;
import com.garmelio.imsdk.proto.message.VideoMessage;
import com.garmelio.imsdk.proto.message.VoiceMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * MsgBean ↔ IMChatMessage。文本（0）和 @（10）消息在 MsgBean 里存 TextMsgContent 的 JSON，
 * 其余类型存该类型消息体的 protobuf 字节（ISO-8859-1 字符串）。
 */
public class MsgConverter {

    /**
     * Header string fields pass through nonNull. A message_mode of 1 goes out as a group chat and
     * any other value as a single chat. The builder is returned unbuilt, so callers can still
     * change fields before build().
     */
    public static IMChatMessage.Builder toChatMessageBuilder(MsgBean bean) {
        IMChatMessage.Builder builder = IMChatMessage.newBuilder()
                .setMsgId(nonNull(bean.getFp()))
                .setFrom(nonNull(bean.getFromUid()))
                .setNick(nonNull(bean.getFromNickName()))
                .setIcon(nonNull(bean.getFromAvatar()))
                .setTo(nonNull(bean.getTargetId()))
                .setCType(bean.getMessage_mode() == 1 ? ChatType.GroupChat : ChatType.SingleChat)
                .setSendTime(bean.getLocalSendTime())
                .setSMsgId(nonNull(bean.getsMsgId()))
                .setReferenceMsgId(nonNull(bean.getQuoteID()));
        // forNumber returns null for a number the enum does not know; mType then keeps its default
        // instead of the call throwing.
        IMChatMessage.MessageType type = IMChatMessage.MessageType.forNumber(bean.getMessageType());
        if (type != null) {
            builder.setMType(type);
        }
        // Read once up front, but only the binary cases use it; text and @ read getContent
        // instead.
        byte[] body = bean.getContentByte();
        try {
            switch (bean.getMessageType()) {
                case 0: {
                    TextMsgContent text = TextMsgContent.from(bean.getContent());
                    builder.setTextMessage(TextMessage.newBuilder().setContent(text.getContent()).setTranslate(text.getTranslate()).build());
                    break;
                }
                case 10: {
                    TextMsgContent text = TextMsgContent.from(bean.getContent());
                    List<AtInfo> atInfos = new ArrayList<>();
                    // The at-map is JSON text, and a length of 2 or less (such as "{}") means
                    // nobody is mentioned, so parsing is skipped.
                    if (text.getAtInfo().length() > 2) {
                        // Each key is a user id and each value that user's nickname, the same
                        // shape toMsgBean writes with addProperty.
                        JsonObject at = new Gson().fromJson(text.getAtInfo(), JsonObject.class);
                        for (Map.Entry<String, com.google.gson.JsonElement> entry : at.entrySet()) {
                            atInfos.add(AtInfo.newBuilder().setUId(entry.getKey()).setUNick(entry.getValue().getAsString()).build());
                        }
                    }
                    builder.setAtMessage(AtMessage.newBuilder().setContent(text.getContent()).setTranslate(text.getTranslate()).addAllAtInfo(atInfos).build());
                    break;
                }
                // From here each type's stored bytes are parsed back into its protobuf message,
                // and parse errors land in the catch below.
                case 1: builder.setImageMessage(ImageMessage.parseFrom(body)); break;
                case 2: builder.setVideoMessage(VideoMessage.parseFrom(body)); break;
                case 3: builder.setGeoMessage(GEOMessage.parseFrom(body)); break;
                case 4: builder.setVoiceMessage(VoiceMessage.parseFrom(body)); break;
                case 5: builder.setFileMessage(FileMessage.parseFrom(body)); break;
                case 6: builder.setCardMessage(CardMessage.parseFrom(body)); break;
                // Types 8 and 9 both carry a BackDelMessage body.
                case 8:
                case 9: builder.setBackDelMessage(BackDelMessage.parseFrom(body)); break;
                case 11: builder.setCustomMessage(CustomMessage.parseFrom(body)); break;
                case 12: builder.setStickersMessage(StickersMessage.parseFrom(body)); break;
                case 18: builder.setForwardMessage(ForwardMessage.parseFrom(body)); break;
                case 21: builder.setGameStickersMessage(GameStickersMessage.parseFrom(body)); break;
                case 22: builder.setRedPacketMessage(RedPacketMessage.parseFrom(body)); break;
                // Any other type number is sent with no body set, only its header fields.
                default: break;
            }
        } catch (InvalidProtocolBufferException e) {
            // A corrupt body is logged, and the message is still returned with its header fields
            // and no body.
            ImLog.e("消息体解析失败 fp=" + bean.getFp() + "：" + e);
        }
        return builder;
    }

    /**
     * A top-level conversion starts at nesting level 1.
     */
    public static MsgBean toMsgBean(IMChatMessage message) {
        return toMsgBean(message, 1);
    }

    /**
     * level：合并转发的嵌套层级，内层合并转发按它决定还解析几层
     */
    public static MsgBean toMsgBean(IMChatMessage message, int level) {
        String me = ImSdk.getInstance().getConfig().getUserId();
        boolean group = message.getCTypeValue() == ChatType.GroupChat.getNumber();
        // meSend is true only when the signed-in id is known and equals the sender.
        boolean meSend = me != null && me.equals(message.getFrom());
        MsgBean bean = new MsgBean(0);
        bean.setFp(message.getMsgId());
        bean.setsMsgId(message.getSMsgId());
        bean.setFromUid(message.getFrom());
        bean.setFromRealUid(message.getFrom());
        bean.setFromNickName(message.getNick());
        bean.setFromAvatar(message.getIcon());
        bean.setMessage_mode(group ? 1 : 0);
        bean.setMessageType(message.getMTypeValue());
        bean.setLocalSendTime(message.getSendTime());
        bean.setQuoteID(message.getReferenceMsgId());
        bean.setMeSend(meSend);
        // Own messages count as already read, and received ones start unread.
        bean.setIsRead(meSend ? 1 : 0);
        // Every converted message is stored with send status 2, whatever its direction.
        bean.setSendStatus(2);
        bean.setTargetId(group || meSend ? message.getTo() : message.getFrom());
        switch (message.getBodyCase()) {
            case TEXTMESSAGE:
                // Only the content is kept; the wire message's translate field is not copied in
                // this direction.
                bean.setContent(new Gson().toJson(TextMsgContent.obtain(message.getTextMessage().getContent())));
                break;
            case ATMESSAGE: {
                TextMsgContent text = TextMsgContent.obtain(message.getAtMessage().getContent());
                // Mentions become a JSON object mapping user id to nickname. Because addProperty
                // replaces, a repeated id keeps its last nickname.
                JsonObject at = new JsonObject();
                for (AtInfo info : message.getAtMessage().getAtInfoList()) {
                    at.addProperty(info.getUId(), info.getUNick());
                }
                text.setAtInfo(at.toString());
                bean.setContent(new Gson().toJson(text));
                break;
            }
            // A message without a body gets no content.
            case BODY_NOT_SET:
                break;
            default:
                // Every other body case is stored as its serialized bytes through the byte[]
                // overload; a case that body() does not map stores nothing.
                MessageLite body = body(message);
                if (body != null) {
                    bean.setContent(body.toByteArray());
                }
                break;
        }
        // Merged forwards are also decoded here. The code reads back the bytes just stored and
        // passes level on, so nested forwards are limited by MergeForwardMessage.
        if (message.getBodyCase() == IMChatMessage.BodyCase.FORWARDMESSAGE) {
            bean.setMergeForwardMessage(com.garmelio.imsdk.netty.model.MergeForwardMessage.from(bean.getContentByte(), level));
        }
        // Call messages get a parsed BizCallEvent alongside their raw bytes.
        if (message.getBodyCase() == IMChatMessage.BodyCase.NETCALLMESSAGE) {
            bean.setBizCallEvent(toBizCallEvent(message));
        }
        return bean;
    }

    /**
     * 通话事件：发起人、操作人、会话、通话与房间信息；成员列表的每一项是 CallMemberDTO 的 JSON
     */
    public static BizCallEvent toBizCallEvent(IMChatMessage message) {
        NetCallMessage call = message.getNetCallMessage();
        BizCallEvent event = new BizCallEvent();
        // The initiator is the room creator, while the operator is this message's sender; the two
        // differ whenever someone other than the creator triggers the event.
        event.setInitiatorId(call.getRoomCreateUser());
        event.setOperatorId(message.getFrom());
        // chatId is the raw recipient and is not remapped the way toMsgBean's targetId is, so for
        // a one-to-one call it is whoever the message was addressed to.
        event.setChatId(message.getTo());
        event.setCallId(call.getCallId());
        event.setRoomId(call.getRoomId());
        event.setToken(call.getToken());
        event.setStatus(call.getStatus());
        event.setCallType(call.getCallType());
        event.setDuration(call.getDuration());
        event.setTimeout(call.getTimeout());
        event.setChatType(call.getChatType());
        event.setRoomUsers(members(call.getRoomUsersList()));
        event.setOperatedUsers(members(call.getOperationUsersList()));
        return event;
    }

    /**
     * Parses each entry as CallMemberDTO JSON, keeping the order, with a new Gson per entry.
     * Malformed JSON makes Gson throw out through toBizCallEvent and toMsgBean.
     */
    private static List<CallMemberDTO> members(List<String> list) {
        List<CallMemberDTO> members = new ArrayList<>();
        for (String json : list) {
            members.add(new Gson().fromJson(json, CallMemberDTO.class));
        }
        return members;
    }

    /**
     * Maps the body case to its message so toMsgBean can serialize it. The list includes cases
     * such as HAVEREADMESSAGE, GROUPNOTICE and SYSTEMMESSAGE that toChatMessageBuilder does not
     * turn back into a body.
     */
    private static MessageLite body(IMChatMessage message) {
        switch (message.getBodyCase()) {
            case IMAGEMESSAGE: return message.getImageMessage();
            case VIDEOMESSAGE: return message.getVideoMessage();
            case GEOMESSAGE: return message.getGeoMessage();
            case VOICEMESSAGE: return message.getVoiceMessage();
            case FILEMESSAGE: return message.getFileMessage();
            case CARDMESSAGE: return message.getCardMessage();
            case SHARKURL: return message.getSharkUrl();
            case BACKDELMESSAGE: return message.getBackDelMessage();
            case CUSTOMMESSAGE: return message.getCustomMessage();
            case STICKERSMESSAGE: return message.getStickersMessage();
            case HAVEREADMESSAGE: return message.getHaveReadMessage();
            case GROUPNOTICE: return message.getGroupNotice();
            case GROUPSHOCK: return message.getGroupShock();
            case FORWARDMESSAGE: return message.getForwardMessage();
            case SYSTEMMESSAGE: return message.getSystemMessage();
            case NETCALLMESSAGE: return message.getNetCallMessage();
            case GAMESTICKERSMESSAGE: return message.getGameStickersMessage();
            case REDPACKETMESSAGE: return message.getRedPacketMessage();
            // TEXTMESSAGE, ATMESSAGE and BODY_NOT_SET would end here, but toMsgBean handles them
            // before it calls this.
            default: return null;
        }
    }

    /**
     * Generated protobuf string setters throw on null, so missing bean fields go out as empty
     * strings.
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
