package com.garmelio.imsdk.proto.message;

import com.google.protobuf.Internal;

/**
 * 消息类型
 */
public enum MessageType
    implements Internal.EnumLite {
  /**
   * <code>Text = 0;</code>
   */
  Text(0),
  /**
   * <code>Image = 1;</code>
   */
  Image(1),
  /**
   * <code>Audio = 2;</code>
   */
  Audio(2),
  /**
   * <code>Video = 3;</code>
   */
  Video(3),
  /**
   * Not matched by any case in forNumber, so it has no wire value and getNumber throws on it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>Text = 0;</code>
   */
  public static final int Text_VALUE = 0;
  /**
   * <code>Image = 1;</code>
   */
  public static final int Image_VALUE = 1;
  /**
   * <code>Audio = 2;</code>
   */
  public static final int Audio_VALUE = 2;
  /**
   * <code>Video = 3;</code>
   */
  public static final int Video_VALUE = 3;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, and its -1 is never returned, so callers must test for it
    // before asking for a number.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static MessageType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static MessageType forNumber(int value) {
    switch (value) {
      case 0: return Text;
      case 1: return Image;
      case 2: return Audio;
      case 3: return Video;
      // Numbers outside 0 to 3 give null, not UNRECOGNIZED, so callers must check for null; for
      // example, forNumber(4) returns null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<MessageType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      MessageType> internalValueMap =
        new Internal.EnumLiteMap<MessageType>() {
          @Override
          public MessageType findValueByNumber(int number) {
            return MessageType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return MessageTypeVerifier.INSTANCE;
  }

  public static final class MessageTypeVerifier implements 
       Internal.EnumVerifier {
          public static final Internal.EnumVerifier
              INSTANCE = new MessageTypeVerifier();
         @Override
         public boolean isInRange(int number) {
           // True only for 0 to 3, the numbers forNumber maps; a new constant needs its own case
           // there to pass.
           return MessageType.forNumber(number) != null;
         }
       };

  private final int value;

  MessageType(int value) {
    this.value = value;
  }
}
