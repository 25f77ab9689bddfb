/*
 * Wraps a red-packet message both as plain fields and as the RedPacketMessage protobuf. The byte
 * constructor, reached through from(byte[]), parses the protobuf and copies its fields out; the
 * field constructor, reached through obtain and from(RedPacketMessage), copies fields in and
 * builds a new protobuf from them. Setters change only the plain fields and setRedPacketMessage
 * only the protobuf, so after either the two forms can differ.
 */
package com.garmelio.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garmelio.imsdk.proto.message.RedPacketMessage;

public class RedPackMsgContent extends MsgContent {
    private int type;
    /**
     * Read from and written to the protobuf's red packet id field.
     */
    private String redId;
    private String exclusiveUserId;
    private String exclusiveUserName;
    private String sendUserId;
    private String sendUserName;
    /**
     * Mapped to the protobuf's red packet remark field.
     */
    private String remark;
    private RedPacketMessage redPacketMessage;

    /**
     * Unlike the other byte-parsing content classes here, malformed data is rethrown as an
     * unchecked RuntimeException, so from(byte[]) fails instead of returning a half-filled object.
     */
    public RedPackMsgContent(byte[] data) {
        try {
            redPacketMessage = RedPacketMessage.parseFrom(data);
            this.type = redPacketMessage.getType();
            this.redId = redPacketMessage.getRedPacketId();
            this.exclusiveUserId = redPacketMessage.getExclusiveUserId();
            this.exclusiveUserName = redPacketMessage.getExclusiveUserName();
            this.sendUserId = redPacketMessage.getSendUserId();
            this.sendUserName = redPacketMessage.getSendUserName();
            this.remark = redPacketMessage.getRedPacketRemark();
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    public RedPackMsgContent(int type, String redId, String exclusiveUserId, String exclusiveUserName, String sendUserId, String sendUserName, String remark) {
        this.type = type;
        this.redId = redId;
        this.exclusiveUserId = exclusiveUserId;
        this.exclusiveUserName = exclusiveUserName;

        this.sendUserId = sendUserId;
        this.sendUserName = sendUserName;
        this.remark = remark;
        // The builder calls run in a different order from the parameters but set each of the seven
        // values once.
        RedPacketMessage.RedPacketMessageBuilder builder = RedPacketMessage.newBuilder().setType(type).setSendUserId(sendUserId).setSendUserName(sendUserName).setRedPacketId(redId).setRedPacketRemark(remark).setExclusiveUserId(exclusiveUserId).setExclusiveUserName(exclusiveUserName);
        this.redPacketMessage = builder
                .build();

    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public String getExclusiveUserId() {
        return exclusiveUserId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static RedPackMsgContent obtain(int type, String redId, String exclusiveUserId, String exclusiveUserName, final String sendUserId, final String sendUserName, final String remark) {
        return new RedPackMsgContent(type, redId, exclusiveUserId, exclusiveUserName, sendUserId, sendUserName, remark);
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getRedId() {
        return redId;
    }


    public RedPacketMessage getRedPacketMessage() {
        return redPacketMessage;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setRedPacketMessage(RedPacketMessage redPacketMessage) {
        this.redPacketMessage = redPacketMessage;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public static RedPackMsgContent from(byte[] data) {
        RedPackMsgContent redPackMsgContent = new RedPackMsgContent(data);
        return redPackMsgContent;
    }

    public void setExclusiveUserName(String exclusiveUserName) {
        this.exclusiveUserName = exclusiveUserName;
    }

    /**
     * Copies the seven values out and builds a fresh protobuf from only those, so redPacketMessage
     * is a separate object from the one passed in, and any other field it had is not carried over.
     */
    public static RedPackMsgContent from(RedPacketMessage redPacketMessage) {
        RedPackMsgContent obtain = new RedPackMsgContent(redPacketMessage.getType(), redPacketMessage.getRedPacketId(), redPacketMessage.getExclusiveUserId(), redPacketMessage.getExclusiveUserName(), redPacketMessage.getSendUserId(), redPacketMessage.getSendUserName(), redPacketMessage.getRedPacketRemark());
        return obtain;
    }

    public String getExclusiveUserName() {
        return exclusiveUserName;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getRemark() {
        return remark;
    }

    public void setExclusiveUserId(String exclusiveUserId) {
        this.exclusiveUserId = exclusiveUserId;
    }
}
