/*
 * Encodes every kind of IMMessage body, parses it back, and requires both equality and the same
 * body case. Bodies the app builds are made with the generated builders. Bodies only the server
 * sends are written straight to the wire with CodedOutputStream, so the generated parser reads
 * them as it would from the network. The final set comparison fails as soon as DataType gains a
 * value that no message here covers.
 */
package com.garmelio.imsdk.proto.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.CodedOutputStream;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class IMMessageRoundTripTest {

    @Test
    public void eachDataTypeEncodesAndParsesBackEqual() throws Exception {
        IMChatMessage chat = IMChatMessage.newBuilder()
                .setMsgId("m1").setFrom("u1").setNick("Ann").setTo("u2")
                .setCType(ChatType.GroupChat).setMType(IMChatMessage.MessageType.TextMessage)
                .setTextMessage(TextMessage.newBuilder().setContent("hello").setExt("{}").build())
                .setSendTime(1700000000000L).setIsAck(true)
                .build();
        // One message per DataType value; their order does not matter because coverage is checked
        // through the seen set.
        List<IMMessage> messages = Arrays.asList(
                // what the app sends
                IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessage)
                        .setAuthMessage(IMAuthMessage.newBuilder().setMsgId("a1").setUserId("u1").setToken("tok")
                                .setPlatform("ANDROID").setDeviceUuid("dev").setVersionNumber("1.0 1").build()).build(),
                IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(chat).build(),
                IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessageToACK)
                        .setChatMessageToACK(IMChatMessageToACK.newBuilder().setMsgId("k1").setAckMsgId("m1")
                                .setFrom("u2").setTo("u1").setCType(ChatType.SingleChat).build()).build(),
                IMMessage.newBuilder().setDataType(IMMessage.DataType.IMPingMessage)
                        .setPingMessage(IMPingMessage.newBuilder().setMsgId5("p1").setUserId4("u1").build()).build(),
                IMMessage.newBuilder().setDataType(IMMessage.DataType.RequestMessage)
                        .setRequestMessage(RequestMessage.newBuilder().setPath("/user/info").setMethod("POST")
                                .setBody("{\"id\":1}").putAllHeaders(Collections.singletonMap("Accept", "*/*"))
                                .setRequestId("r1").build()).build(),
                // what only the server sends: the wire form, read by the generated parser
                received(IMMessage.DataType.IMChatMessageACK, IMMessage.CHATMESSAGEACK_FIELD_NUMBER),
                received(IMMessage.DataType.IMAuthMessageAck, IMMessage.AUTHMESSAGEACK_FIELD_NUMBER),
                received(IMMessage.DataType.IMPongMessage, IMMessage.PONGMESSAGE_FIELD_NUMBER),
                received(IMMessage.DataType.IMOffLineMessage, IMMessage.OFFLINEMESSAGE_FIELD_NUMBER),
                received(IMMessage.DataType.IMServerMessage, IMMessage.SERVERMESSAGE_FIELD_NUMBER),
                received(IMMessage.DataType.ResponseMessage, IMMessage.RESPONSEMESSAGE_FIELD_NUMBER));

        Set<IMMessage.DataType> seen = EnumSet.noneOf(IMMessage.DataType.class);
        for (IMMessage message : messages) {
            // toByteArray followed by parseFrom exercises the generated serializer and parser
            // together; equals then compares every field, including the headers map and the chat
            // message's nested text body.
            IMMessage back = IMMessage.parseFrom(message.toByteArray());
            assertEquals(message, back);
            assertEquals(message.getDataBodyCase(), back.getDataBodyCase());
            // The data type is taken from the parsed copy, so a wrong enum written into field 1
            // would show up in the final comparison.
            seen.add(back.getDataType());
        }
        // UNRECOGNIZED is the value protobuf-java adds to a proto3 enum for unknown numbers; it
        // cannot be set on a builder, so it is added by hand before comparing with all values.
        seen.add(IMMessage.DataType.UNRECOGNIZED);
        assertEquals(EnumSet.allOf(IMMessage.DataType.class), seen);
    }

    /** Encodes an IMMessage whose body carries a string in its field 1, parses it, and checks it encodes back the same. */
    private static IMMessage received(IMMessage.DataType type, int field) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(body);
        // The body holds one string in its field 1, "id" followed by the outer field number; a
        // body written under field 5, for example, would carry "id5".
        out.writeString(1, "id" + field);
        out.flush();
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        out = CodedOutputStream.newInstance(wire);
        // The outer message carries the data type as an enum in field 1 and the body as
        // length-delimited bytes under the body's own field number, which is the same encoding a
        // nested message field has.
        out.writeEnum(1, type.getNumber());
        out.writeByteArray(field, body.toByteArray());
        out.flush();
        IMMessage message = IMMessage.parseFrom(wire.toByteArray());
        // The oneof case number equals the field number the body was read from, so this shows the
        // parser put the bytes into the intended body.
        assertEquals(field, message.getDataBodyCase().getNumber());
        // Re-encoding must give back the same bytes; this holds because field 1 is written before
        // the body field, matching the field-number order the generated serializer uses.
        assertArrayEquals(wire.toByteArray(), message.toByteArray());
        return message;
    }
}
