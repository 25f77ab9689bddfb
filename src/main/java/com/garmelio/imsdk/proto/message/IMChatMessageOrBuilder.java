/*
 * Protobuf lite read view of IMChatMessage and its builder; getMType gives the chat message's type
 * from either.
 */
package com.garmelio.imsdk.proto.message;

import com.google.protobuf.MessageLiteOrBuilder;

public interface IMChatMessageOrBuilder extends MessageLiteOrBuilder {

    IMChatMessage.MessageType getMType();
}
