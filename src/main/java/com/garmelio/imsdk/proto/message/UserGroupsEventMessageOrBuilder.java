/*
 * Protobuf lite read view shared by a message and its builder; it has no getters.
 */
package com.garmelio.imsdk.proto.message;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserGroupsEventMessageOrBuilder extends MessageLiteOrBuilder {
}
