package com.dradario.network.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Nav {
  private Nav() {}
public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
}

  /**
   * <pre>
   * 回退地址列表
   * </pre>
   *
   * Protobuf type {@code FallbackEndpoints}
   */
  public  static final class FallbackEndpoints extends
      com.google.protobuf.GeneratedMessageLite<
          FallbackEndpoints, FallbackEndpoints.Builder> implements
      FallbackEndpointsOrBuilder {
    private FallbackEndpoints() {
      domestic_ = emptyProtobufList();
      overseas_ = emptyProtobufList();
    }
    public static final int DOMESTIC_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> domestic_;
    /**
     * <pre>
     * 国内地址列表
     * </pre>
     *
     * <code>repeated string domestic = 1;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getDomesticList() {
      return domestic_;
    }
    /**
     * <pre>
     * 国内地址列表
     * </pre>
     *
     * <code>repeated string domestic = 1;</code>
     */
    @java.lang.Override
    public int getDomesticCount() {
      return domestic_.size();
    }
    /**
     * <pre>
     * 国内地址列表
     * </pre>
     *
     * <code>repeated string domestic = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getDomestic(int index) {
      return domestic_.get(index);
    }
    /**
     * <pre>
     * 国内地址列表
     * </pre>
     *
     * <code>repeated string domestic = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDomesticBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          domestic_.get(index));
    }
    private void ensureDomesticIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = domestic_;
      if (!tmp.isModifiable()) {
        domestic_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * 国内地址列表
     * </pre>
     *
     * <code>repeated string domestic = 1;</code>
     * @param index The index to set the value at.
     * @param value The domestic to set.
     */
    private void setDomestic(
        int index, java.lang.String value) {
      value.getClass();
  ensureDomesticIsMutable();
      domestic_.set(index, value);
    }
    /**
     * <pre>
     * 国内地址列表
     * </pre>
     *
     * <code>repeated string domestic = 1;</code>
     * @param value The domestic to add.
     */
    private void addDomestic(
        java.lang.String value) {
      value.getClass();
  ensureDomesticIsMutable();
      domestic_.add(value);
    }
    /**
     * <pre>
     * 国内地址列表
     * </pre>
     *
     * <code>repeated string domestic = 1;</code>
     * @param values The domestic to add.
     */
    private void addAllDomestic(
        java.lang.Iterable<java.lang.String> values) {
      ensureDomesticIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, domestic_);
    }
    /**
     * <pre>
     * 国内地址列表
     * </pre>
     *
     * <code>repeated string domestic = 1;</code>
     */
    private void clearDomestic() {
      domestic_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 国内地址列表
     * </pre>
     *
     * <code>repeated string domestic = 1;</code>
     * @param value The bytes of the domestic to add.
     */
    private void addDomesticBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureDomesticIsMutable();
      domestic_.add(value.toStringUtf8());
    }

    public static final int OVERSEAS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> overseas_;
    /**
     * <pre>
     * 海外地址列表
     * </pre>
     *
     * <code>repeated string overseas = 2;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getOverseasList() {
      return overseas_;
    }
    /**
     * <pre>
     * 海外地址列表
     * </pre>
     *
     * <code>repeated string overseas = 2;</code>
     */
    @java.lang.Override
    public int getOverseasCount() {
      return overseas_.size();
    }
    /**
     * <pre>
     * 海外地址列表
     * </pre>
     *
     * <code>repeated string overseas = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getOverseas(int index) {
      return overseas_.get(index);
    }
    /**
     * <pre>
     * 海外地址列表
     * </pre>
     *
     * <code>repeated string overseas = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOverseasBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          overseas_.get(index));
    }
    private void ensureOverseasIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = overseas_;
      if (!tmp.isModifiable()) {
        overseas_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * 海外地址列表
     * </pre>
     *
     * <code>repeated string overseas = 2;</code>
     * @param index The index to set the value at.
     * @param value The overseas to set.
     */
    private void setOverseas(
        int index, java.lang.String value) {
      value.getClass();
  ensureOverseasIsMutable();
      overseas_.set(index, value);
    }
    /**
     * <pre>
     * 海外地址列表
     * </pre>
     *
     * <code>repeated string overseas = 2;</code>
     * @param value The overseas to add.
     */
    private void addOverseas(
        java.lang.String value) {
      value.getClass();
  ensureOverseasIsMutable();
      overseas_.add(value);
    }
    /**
     * <pre>
     * 海外地址列表
     * </pre>
     *
     * <code>repeated string overseas = 2;</code>
     * @param values The overseas to add.
     */
    private void addAllOverseas(
        java.lang.Iterable<java.lang.String> values) {
      ensureOverseasIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, overseas_);
    }
    /**
     * <pre>
     * 海外地址列表
     * </pre>
     *
     * <code>repeated string overseas = 2;</code>
     */
    private void clearOverseas() {
      overseas_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 海外地址列表
     * </pre>
     *
     * <code>repeated string overseas = 2;</code>
     * @param value The bytes of the overseas to add.
     */
    private void addOverseasBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureOverseasIsMutable();
      overseas_.add(value.toStringUtf8());
    }

    public static FallbackEndpoints parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FallbackEndpoints parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FallbackEndpoints parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FallbackEndpoints parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FallbackEndpoints parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FallbackEndpoints parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FallbackEndpoints parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FallbackEndpoints parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FallbackEndpoints parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FallbackEndpoints parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FallbackEndpoints parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FallbackEndpoints parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FallbackEndpoints prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 回退地址列表
     * </pre>
     *
     * Protobuf type {@code FallbackEndpoints}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FallbackEndpoints, Builder> implements
        FallbackEndpointsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * 国内地址列表
       * </pre>
       *
       * <code>repeated string domestic = 1;</code>
       * @return A list containing the domestic.
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getDomesticList() {
        return java.util.Collections.unmodifiableList(
            instance.getDomesticList());
      }
      /**
       * <pre>
       * 国内地址列表
       * </pre>
       *
       * <code>repeated string domestic = 1;</code>
       * @return The count of domestic.
       */
      @java.lang.Override
      public int getDomesticCount() {
        return instance.getDomesticCount();
      }
      /**
       * <pre>
       * 国内地址列表
       * </pre>
       *
       * <code>repeated string domestic = 1;</code>
       * @param index The index of the element to return.
       * @return The domestic at the given index.
       */
      @java.lang.Override
      public java.lang.String getDomestic(int index) {
        return instance.getDomestic(index);
      }
      /**
       * <pre>
       * 国内地址列表
       * </pre>
       *
       * <code>repeated string domestic = 1;</code>
       * @param index The index of the value to return.
       * @return The bytes of the domestic at the given index.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDomesticBytes(int index) {
        return instance.getDomesticBytes(index);
      }
      /**
       * <pre>
       * 国内地址列表
       * </pre>
       *
       * <code>repeated string domestic = 1;</code>
       * @param index The index to set the value at.
       * @param value The domestic to set.
       * @return This builder for chaining.
       */
      public Builder setDomestic(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setDomestic(index, value);
        return this;
      }
      /**
       * <pre>
       * 国内地址列表
       * </pre>
       *
       * <code>repeated string domestic = 1;</code>
       * @param value The domestic to add.
       * @return This builder for chaining.
       */
      public Builder addDomestic(
          java.lang.String value) {
        copyOnWrite();
        instance.addDomestic(value);
        return this;
      }
      /**
       * <pre>
       * 国内地址列表
       * </pre>
       *
       * <code>repeated string domestic = 1;</code>
       * @param values The domestic to add.
       * @return This builder for chaining.
       */
      public Builder addAllDomestic(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllDomestic(values);
        return this;
      }
      /**
       * <pre>
       * 国内地址列表
       * </pre>
       *
       * <code>repeated string domestic = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearDomestic() {
        copyOnWrite();
        instance.clearDomestic();
        return this;
      }
      /**
       * <pre>
       * 国内地址列表
       * </pre>
       *
       * <code>repeated string domestic = 1;</code>
       * @param value The bytes of the domestic to add.
       * @return This builder for chaining.
       */
      public Builder addDomesticBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addDomesticBytes(value);
        return this;
      }

      /**
       * <pre>
       * 海外地址列表
       * </pre>
       *
       * <code>repeated string overseas = 2;</code>
       * @return A list containing the overseas.
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getOverseasList() {
        return java.util.Collections.unmodifiableList(
            instance.getOverseasList());
      }
      /**
       * <pre>
       * 海外地址列表
       * </pre>
       *
       * <code>repeated string overseas = 2;</code>
       * @return The count of overseas.
       */
      @java.lang.Override
      public int getOverseasCount() {
        return instance.getOverseasCount();
      }
      /**
       * <pre>
       * 海外地址列表
       * </pre>
       *
       * <code>repeated string overseas = 2;</code>
       * @param index The index of the element to return.
       * @return The overseas at the given index.
       */
      @java.lang.Override
      public java.lang.String getOverseas(int index) {
        return instance.getOverseas(index);
      }
      /**
       * <pre>
       * 海外地址列表
       * </pre>
       *
       * <code>repeated string overseas = 2;</code>
       * @param index The index of the value to return.
       * @return The bytes of the overseas at the given index.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOverseasBytes(int index) {
        return instance.getOverseasBytes(index);
      }
      /**
       * <pre>
       * 海外地址列表
       * </pre>
       *
       * <code>repeated string overseas = 2;</code>
       * @param index The index to set the value at.
       * @param value The overseas to set.
       * @return This builder for chaining.
       */
      public Builder setOverseas(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setOverseas(index, value);
        return this;
      }
      /**
       * <pre>
       * 海外地址列表
       * </pre>
       *
       * <code>repeated string overseas = 2;</code>
       * @param value The overseas to add.
       * @return This builder for chaining.
       */
      public Builder addOverseas(
          java.lang.String value) {
        copyOnWrite();
        instance.addOverseas(value);
        return this;
      }
      /**
       * <pre>
       * 海外地址列表
       * </pre>
       *
       * <code>repeated string overseas = 2;</code>
       * @param values The overseas to add.
       * @return This builder for chaining.
       */
      public Builder addAllOverseas(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllOverseas(values);
        return this;
      }
      /**
       * <pre>
       * 海外地址列表
       * </pre>
       *
       * <code>repeated string overseas = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearOverseas() {
        copyOnWrite();
        instance.clearOverseas();
        return this;
      }
      /**
       * <pre>
       * 海外地址列表
       * </pre>
       *
       * <code>repeated string overseas = 2;</code>
       * @param value The bytes of the overseas to add.
       * @return This builder for chaining.
       */
      public Builder addOverseasBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addOverseasBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FallbackEndpoints();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "domestic_",
              "overseas_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u021a\u0002" +
                "\u021a";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<FallbackEndpoints> parser = PARSER;
          if (parser == null) {
            synchronized (FallbackEndpoints.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<FallbackEndpoints>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final FallbackEndpoints DEFAULT_INSTANCE;
    static {
      FallbackEndpoints defaultInstance = new FallbackEndpoints();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        FallbackEndpoints.class, defaultInstance);
    }

    public static FallbackEndpoints getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FallbackEndpoints> PARSER;

    public static Parser<FallbackEndpoints> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FallbackEndpointsOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * 国内地址列表
     * </pre>
     *
     * <code>repeated string domestic = 1;</code>
     * @return A list containing the domestic.
     */
    java.util.List<java.lang.String>
        getDomesticList();
    /**
     * <pre>
     * 国内地址列表
     * </pre>
     *
     * <code>repeated string domestic = 1;</code>
     * @return The count of domestic.
     */
    int getDomesticCount();
    /**
     * <pre>
     * 国内地址列表
     * </pre>
     *
     * <code>repeated string domestic = 1;</code>
     * @param index The index of the element to return.
     * @return The domestic at the given index.
     */
    java.lang.String getDomestic(int index);
    /**
     * <pre>
     * 国内地址列表
     * </pre>
     *
     * <code>repeated string domestic = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the domestic at the given index.
     */
    com.google.protobuf.ByteString
        getDomesticBytes(int index);

    /**
     * <pre>
     * 海外地址列表
     * </pre>
     *
     * <code>repeated string overseas = 2;</code>
     * @return A list containing the overseas.
     */
    java.util.List<java.lang.String>
        getOverseasList();
    /**
     * <pre>
     * 海外地址列表
     * </pre>
     *
     * <code>repeated string overseas = 2;</code>
     * @return The count of overseas.
     */
    int getOverseasCount();
    /**
     * <pre>
     * 海外地址列表
     * </pre>
     *
     * <code>repeated string overseas = 2;</code>
     * @param index The index of the element to return.
     * @return The overseas at the given index.
     */
    java.lang.String getOverseas(int index);
    /**
     * <pre>
     * 海外地址列表
     * </pre>
     *
     * <code>repeated string overseas = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the overseas at the given index.
     */
    com.google.protobuf.ByteString
        getOverseasBytes(int index);

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * 导航下发配置（连接参数）
   * </pre>
   *
   * Protobuf type {@code NavigationConfig}
   */
  public  static final class NavigationConfig extends
      com.google.protobuf.GeneratedMessageLite<
          NavigationConfig, NavigationConfig.Builder> implements
      NavigationConfigOrBuilder {
    private NavigationConfig() {
      sentryUrls_ = emptyProtobufList();
      loganUrls_ = emptyProtobufList();
    }
    public static final int CONNECT_TIMEOUT_FIELD_NUMBER = 1;
    private int connectTimeout_;
    /**
     * <pre>
     * 连接超时
     * </pre>
     *
     * <code>int32 connect_timeout = 1;</code>
     * @return The connectTimeout.
     */
    @java.lang.Override
    public int getConnectTimeout() {
      return connectTimeout_;
    }
    /**
     * <pre>
     * 连接超时
     * </pre>
     *
     * <code>int32 connect_timeout = 1;</code>
     * @param value The connectTimeout to set.
     */
    private void setConnectTimeout(int value) {
      
      connectTimeout_ = value;
    }
    /**
     * <pre>
     * 连接超时
     * </pre>
     *
     * <code>int32 connect_timeout = 1;</code>
     */
    private void clearConnectTimeout() {
      
      connectTimeout_ = 0;
    }

    public static final int READ_TIMEOUT_FIELD_NUMBER = 2;
    private int readTimeout_;
    /**
     * <pre>
     * 读取超时
     * </pre>
     *
     * <code>int32 read_timeout = 2;</code>
     * @return The readTimeout.
     */
    @java.lang.Override
    public int getReadTimeout() {
      return readTimeout_;
    }
    /**
     * <pre>
     * 读取超时
     * </pre>
     *
     * <code>int32 read_timeout = 2;</code>
     * @param value The readTimeout to set.
     */
    private void setReadTimeout(int value) {
      
      readTimeout_ = value;
    }
    /**
     * <pre>
     * 读取超时
     * </pre>
     *
     * <code>int32 read_timeout = 2;</code>
     */
    private void clearReadTimeout() {
      
      readTimeout_ = 0;
    }

    public static final int MAX_RETRY_COUNT_FIELD_NUMBER = 3;
    private int maxRetryCount_;
    /**
     * <pre>
     * 最大重试次数
     * </pre>
     *
     * <code>int32 max_retry_count = 3;</code>
     * @return The maxRetryCount.
     */
    @java.lang.Override
    public int getMaxRetryCount() {
      return maxRetryCount_;
    }
    /**
     * <pre>
     * 最大重试次数
     * </pre>
     *
     * <code>int32 max_retry_count = 3;</code>
     * @param value The maxRetryCount to set.
     */
    private void setMaxRetryCount(int value) {
      
      maxRetryCount_ = value;
    }
    /**
     * <pre>
     * 最大重试次数
     * </pre>
     *
     * <code>int32 max_retry_count = 3;</code>
     */
    private void clearMaxRetryCount() {
      
      maxRetryCount_ = 0;
    }

    public static final int RACE_TIMEOUT_FIELD_NUMBER = 4;
    private int raceTimeout_;
    /**
     * <pre>
     * 赛马超时
     * </pre>
     *
     * <code>int32 race_timeout = 4;</code>
     * @return The raceTimeout.
     */
    @java.lang.Override
    public int getRaceTimeout() {
      return raceTimeout_;
    }
    /**
     * <pre>
     * 赛马超时
     * </pre>
     *
     * <code>int32 race_timeout = 4;</code>
     * @param value The raceTimeout to set.
     */
    private void setRaceTimeout(int value) {
      
      raceTimeout_ = value;
    }
    /**
     * <pre>
     * 赛马超时
     * </pre>
     *
     * <code>int32 race_timeout = 4;</code>
     */
    private void clearRaceTimeout() {
      
      raceTimeout_ = 0;
    }

    public static final int CACHE_DURATION_FIELD_NUMBER = 5;
    private int cacheDuration_;
    /**
     * <pre>
     * 缓存时长
     * </pre>
     *
     * <code>int32 cache_duration = 5;</code>
     * @return The cacheDuration.
     */
    @java.lang.Override
    public int getCacheDuration() {
      return cacheDuration_;
    }
    /**
     * <pre>
     * 缓存时长
     * </pre>
     *
     * <code>int32 cache_duration = 5;</code>
     * @param value The cacheDuration to set.
     */
    private void setCacheDuration(int value) {
      
      cacheDuration_ = value;
    }
    /**
     * <pre>
     * 缓存时长
     * </pre>
     *
     * <code>int32 cache_duration = 5;</code>
     */
    private void clearCacheDuration() {
      
      cacheDuration_ = 0;
    }

    public static final int ENABLE_NETWORK_DETECT_FIELD_NUMBER = 6;
    private boolean enableNetworkDetect_;
    /**
     * <pre>
     * 启用网络检测
     * </pre>
     *
     * <code>bool enable_network_detect = 6;</code>
     * @return The enableNetworkDetect.
     */
    @java.lang.Override
    public boolean getEnableNetworkDetect() {
      return enableNetworkDetect_;
    }
    /**
     * <pre>
     * 启用网络检测
     * </pre>
     *
     * <code>bool enable_network_detect = 6;</code>
     * @param value The enableNetworkDetect to set.
     */
    private void setEnableNetworkDetect(boolean value) {
      
      enableNetworkDetect_ = value;
    }
    /**
     * <pre>
     * 启用网络检测
     * </pre>
     *
     * <code>bool enable_network_detect = 6;</code>
     */
    private void clearEnableNetworkDetect() {
      
      enableNetworkDetect_ = false;
    }

    public static final int SENTRY_URLS_FIELD_NUMBER = 7;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> sentryUrls_;
    /**
     * <pre>
     * Sentry 上报网关列表
     * </pre>
     *
     * <code>repeated string sentry_urls = 7;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getSentryUrlsList() {
      return sentryUrls_;
    }
    /**
     * <pre>
     * Sentry 上报网关列表
     * </pre>
     *
     * <code>repeated string sentry_urls = 7;</code>
     */
    @java.lang.Override
    public int getSentryUrlsCount() {
      return sentryUrls_.size();
    }
    /**
     * <pre>
     * Sentry 上报网关列表
     * </pre>
     *
     * <code>repeated string sentry_urls = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getSentryUrls(int index) {
      return sentryUrls_.get(index);
    }
    /**
     * <pre>
     * Sentry 上报网关列表
     * </pre>
     *
     * <code>repeated string sentry_urls = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSentryUrlsBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          sentryUrls_.get(index));
    }
    private void ensureSentryUrlsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = sentryUrls_;
      if (!tmp.isModifiable()) {
        sentryUrls_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * Sentry 上报网关列表
     * </pre>
     *
     * <code>repeated string sentry_urls = 7;</code>
     * @param index The index to set the value at.
     * @param value The sentryUrls to set.
     */
    private void setSentryUrls(
        int index, java.lang.String value) {
      value.getClass();
  ensureSentryUrlsIsMutable();
      sentryUrls_.set(index, value);
    }
    /**
     * <pre>
     * Sentry 上报网关列表
     * </pre>
     *
     * <code>repeated string sentry_urls = 7;</code>
     * @param value The sentryUrls to add.
     */
    private void addSentryUrls(
        java.lang.String value) {
      value.getClass();
  ensureSentryUrlsIsMutable();
      sentryUrls_.add(value);
    }
    /**
     * <pre>
     * Sentry 上报网关列表
     * </pre>
     *
     * <code>repeated string sentry_urls = 7;</code>
     * @param values The sentryUrls to add.
     */
    private void addAllSentryUrls(
        java.lang.Iterable<java.lang.String> values) {
      ensureSentryUrlsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, sentryUrls_);
    }
    /**
     * <pre>
     * Sentry 上报网关列表
     * </pre>
     *
     * <code>repeated string sentry_urls = 7;</code>
     */
    private void clearSentryUrls() {
      sentryUrls_ = emptyProtobufList();
    }
    /**
     * <pre>
     * Sentry 上报网关列表
     * </pre>
     *
     * <code>repeated string sentry_urls = 7;</code>
     * @param value The bytes of the sentryUrls to add.
     */
    private void addSentryUrlsBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureSentryUrlsIsMutable();
      sentryUrls_.add(value.toStringUtf8());
    }

    public static final int LOGAN_URLS_FIELD_NUMBER = 8;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> loganUrls_;
    /**
     * <pre>
     * Logan 上报网关列表
     * </pre>
     *
     * <code>repeated string logan_urls = 8;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getLoganUrlsList() {
      return loganUrls_;
    }
    /**
     * <pre>
     * Logan 上报网关列表
     * </pre>
     *
     * <code>repeated string logan_urls = 8;</code>
     */
    @java.lang.Override
    public int getLoganUrlsCount() {
      return loganUrls_.size();
    }
    /**
     * <pre>
     * Logan 上报网关列表
     * </pre>
     *
     * <code>repeated string logan_urls = 8;</code>
     */
    @java.lang.Override
    public java.lang.String getLoganUrls(int index) {
      return loganUrls_.get(index);
    }
    /**
     * <pre>
     * Logan 上报网关列表
     * </pre>
     *
     * <code>repeated string logan_urls = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLoganUrlsBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          loganUrls_.get(index));
    }
    private void ensureLoganUrlsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = loganUrls_;
      if (!tmp.isModifiable()) {
        loganUrls_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * Logan 上报网关列表
     * </pre>
     *
     * <code>repeated string logan_urls = 8;</code>
     * @param index The index to set the value at.
     * @param value The loganUrls to set.
     */
    private void setLoganUrls(
        int index, java.lang.String value) {
      value.getClass();
  ensureLoganUrlsIsMutable();
      loganUrls_.set(index, value);
    }
    /**
     * <pre>
     * Logan 上报网关列表
     * </pre>
     *
     * <code>repeated string logan_urls = 8;</code>
     * @param value The loganUrls to add.
     */
    private void addLoganUrls(
        java.lang.String value) {
      value.getClass();
  ensureLoganUrlsIsMutable();
      loganUrls_.add(value);
    }
    /**
     * <pre>
     * Logan 上报网关列表
     * </pre>
     *
     * <code>repeated string logan_urls = 8;</code>
     * @param values The loganUrls to add.
     */
    private void addAllLoganUrls(
        java.lang.Iterable<java.lang.String> values) {
      ensureLoganUrlsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, loganUrls_);
    }
    /**
     * <pre>
     * Logan 上报网关列表
     * </pre>
     *
     * <code>repeated string logan_urls = 8;</code>
     */
    private void clearLoganUrls() {
      loganUrls_ = emptyProtobufList();
    }
    /**
     * <pre>
     * Logan 上报网关列表
     * </pre>
     *
     * <code>repeated string logan_urls = 8;</code>
     * @param value The bytes of the loganUrls to add.
     */
    private void addLoganUrlsBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureLoganUrlsIsMutable();
      loganUrls_.add(value.toStringUtf8());
    }

    public static NavigationConfig parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NavigationConfig parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NavigationConfig parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NavigationConfig parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NavigationConfig parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NavigationConfig parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NavigationConfig parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NavigationConfig parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NavigationConfig parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NavigationConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NavigationConfig parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NavigationConfig parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NavigationConfig prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 导航下发配置（连接参数）
     * </pre>
     *
     * Protobuf type {@code NavigationConfig}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          NavigationConfig, Builder> implements
        NavigationConfigOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * 连接超时
       * </pre>
       *
       * <code>int32 connect_timeout = 1;</code>
       * @return The connectTimeout.
       */
      @java.lang.Override
      public int getConnectTimeout() {
        return instance.getConnectTimeout();
      }
      /**
       * <pre>
       * 连接超时
       * </pre>
       *
       * <code>int32 connect_timeout = 1;</code>
       * @param value The connectTimeout to set.
       * @return This builder for chaining.
       */
      public Builder setConnectTimeout(int value) {
        copyOnWrite();
        instance.setConnectTimeout(value);
        return this;
      }
      /**
       * <pre>
       * 连接超时
       * </pre>
       *
       * <code>int32 connect_timeout = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearConnectTimeout() {
        copyOnWrite();
        instance.clearConnectTimeout();
        return this;
      }

      /**
       * <pre>
       * 读取超时
       * </pre>
       *
       * <code>int32 read_timeout = 2;</code>
       * @return The readTimeout.
       */
      @java.lang.Override
      public int getReadTimeout() {
        return instance.getReadTimeout();
      }
      /**
       * <pre>
       * 读取超时
       * </pre>
       *
       * <code>int32 read_timeout = 2;</code>
       * @param value The readTimeout to set.
       * @return This builder for chaining.
       */
      public Builder setReadTimeout(int value) {
        copyOnWrite();
        instance.setReadTimeout(value);
        return this;
      }
      /**
       * <pre>
       * 读取超时
       * </pre>
       *
       * <code>int32 read_timeout = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearReadTimeout() {
        copyOnWrite();
        instance.clearReadTimeout();
        return this;
      }

      /**
       * <pre>
       * 最大重试次数
       * </pre>
       *
       * <code>int32 max_retry_count = 3;</code>
       * @return The maxRetryCount.
       */
      @java.lang.Override
      public int getMaxRetryCount() {
        return instance.getMaxRetryCount();
      }
      /**
       * <pre>
       * 最大重试次数
       * </pre>
       *
       * <code>int32 max_retry_count = 3;</code>
       * @param value The maxRetryCount to set.
       * @return This builder for chaining.
       */
      public Builder setMaxRetryCount(int value) {
        copyOnWrite();
        instance.setMaxRetryCount(value);
        return this;
      }
      /**
       * <pre>
       * 最大重试次数
       * </pre>
       *
       * <code>int32 max_retry_count = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMaxRetryCount() {
        copyOnWrite();
        instance.clearMaxRetryCount();
        return this;
      }

      /**
       * <pre>
       * 赛马超时
       * </pre>
       *
       * <code>int32 race_timeout = 4;</code>
       * @return The raceTimeout.
       */
      @java.lang.Override
      public int getRaceTimeout() {
        return instance.getRaceTimeout();
      }
      /**
       * <pre>
       * 赛马超时
       * </pre>
       *
       * <code>int32 race_timeout = 4;</code>
       * @param value The raceTimeout to set.
       * @return This builder for chaining.
       */
      public Builder setRaceTimeout(int value) {
        copyOnWrite();
        instance.setRaceTimeout(value);
        return this;
      }
      /**
       * <pre>
       * 赛马超时
       * </pre>
       *
       * <code>int32 race_timeout = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearRaceTimeout() {
        copyOnWrite();
        instance.clearRaceTimeout();
        return this;
      }

      /**
       * <pre>
       * 缓存时长
       * </pre>
       *
       * <code>int32 cache_duration = 5;</code>
       * @return The cacheDuration.
       */
      @java.lang.Override
      public int getCacheDuration() {
        return instance.getCacheDuration();
      }
      /**
       * <pre>
       * 缓存时长
       * </pre>
       *
       * <code>int32 cache_duration = 5;</code>
       * @param value The cacheDuration to set.
       * @return This builder for chaining.
       */
      public Builder setCacheDuration(int value) {
        copyOnWrite();
        instance.setCacheDuration(value);
        return this;
      }
      /**
       * <pre>
       * 缓存时长
       * </pre>
       *
       * <code>int32 cache_duration = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearCacheDuration() {
        copyOnWrite();
        instance.clearCacheDuration();
        return this;
      }

      /**
       * <pre>
       * 启用网络检测
       * </pre>
       *
       * <code>bool enable_network_detect = 6;</code>
       * @return The enableNetworkDetect.
       */
      @java.lang.Override
      public boolean getEnableNetworkDetect() {
        return instance.getEnableNetworkDetect();
      }
      /**
       * <pre>
       * 启用网络检测
       * </pre>
       *
       * <code>bool enable_network_detect = 6;</code>
       * @param value The enableNetworkDetect to set.
       * @return This builder for chaining.
       */
      public Builder setEnableNetworkDetect(boolean value) {
        copyOnWrite();
        instance.setEnableNetworkDetect(value);
        return this;
      }
      /**
       * <pre>
       * 启用网络检测
       * </pre>
       *
       * <code>bool enable_network_detect = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearEnableNetworkDetect() {
        copyOnWrite();
        instance.clearEnableNetworkDetect();
        return this;
      }

      /**
       * <pre>
       * Sentry 上报网关列表
       * </pre>
       *
       * <code>repeated string sentry_urls = 7;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getSentryUrlsList() {
        return java.util.Collections.unmodifiableList(
            instance.getSentryUrlsList());
      }
      /**
       * <pre>
       * Sentry 上报网关列表
       * </pre>
       *
       * <code>repeated string sentry_urls = 7;</code>
       */
      @java.lang.Override
      public int getSentryUrlsCount() {
        return instance.getSentryUrlsCount();
      }
      /**
       * <pre>
       * Sentry 上报网关列表
       * </pre>
       *
       * <code>repeated string sentry_urls = 7;</code>
       */
      @java.lang.Override
      public java.lang.String getSentryUrls(int index) {
        return instance.getSentryUrls(index);
      }
      /**
       * <pre>
       * Sentry 上报网关列表
       * </pre>
       *
       * <code>repeated string sentry_urls = 7;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSentryUrlsBytes(int index) {
        return instance.getSentryUrlsBytes(index);
      }
      /**
       * <pre>
       * Sentry 上报网关列表
       * </pre>
       *
       * <code>repeated string sentry_urls = 7;</code>
       * @param index The index to set the value at.
       * @param value The sentryUrls to set.
       * @return This builder for chaining.
       */
      public Builder setSentryUrls(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setSentryUrls(index, value);
        return this;
      }
      /**
       * <pre>
       * Sentry 上报网关列表
       * </pre>
       *
       * <code>repeated string sentry_urls = 7;</code>
       * @param value The sentryUrls to add.
       * @return This builder for chaining.
       */
      public Builder addSentryUrls(
          java.lang.String value) {
        copyOnWrite();
        instance.addSentryUrls(value);
        return this;
      }
      /**
       * <pre>
       * Sentry 上报网关列表
       * </pre>
       *
       * <code>repeated string sentry_urls = 7;</code>
       * @param values The sentryUrls to add.
       * @return This builder for chaining.
       */
      public Builder addAllSentryUrls(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllSentryUrls(values);
        return this;
      }
      /**
       * <pre>
       * Sentry 上报网关列表
       * </pre>
       *
       * <code>repeated string sentry_urls = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearSentryUrls() {
        copyOnWrite();
        instance.clearSentryUrls();
        return this;
      }
      /**
       * <pre>
       * Sentry 上报网关列表
       * </pre>
       *
       * <code>repeated string sentry_urls = 7;</code>
       * @param value The bytes of the sentryUrls to add.
       * @return This builder for chaining.
       */
      public Builder addSentryUrlsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addSentryUrlsBytes(value);
        return this;
      }

      /**
       * <pre>
       * Logan 上报网关列表
       * </pre>
       *
       * <code>repeated string logan_urls = 8;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getLoganUrlsList() {
        return java.util.Collections.unmodifiableList(
            instance.getLoganUrlsList());
      }
      /**
       * <pre>
       * Logan 上报网关列表
       * </pre>
       *
       * <code>repeated string logan_urls = 8;</code>
       */
      @java.lang.Override
      public int getLoganUrlsCount() {
        return instance.getLoganUrlsCount();
      }
      /**
       * <pre>
       * Logan 上报网关列表
       * </pre>
       *
       * <code>repeated string logan_urls = 8;</code>
       */
      @java.lang.Override
      public java.lang.String getLoganUrls(int index) {
        return instance.getLoganUrls(index);
      }
      /**
       * <pre>
       * Logan 上报网关列表
       * </pre>
       *
       * <code>repeated string logan_urls = 8;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getLoganUrlsBytes(int index) {
        return instance.getLoganUrlsBytes(index);
      }
      /**
       * <pre>
       * Logan 上报网关列表
       * </pre>
       *
       * <code>repeated string logan_urls = 8;</code>
       * @param index The index to set the value at.
       * @param value The loganUrls to set.
       * @return This builder for chaining.
       */
      public Builder setLoganUrls(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setLoganUrls(index, value);
        return this;
      }
      /**
       * <pre>
       * Logan 上报网关列表
       * </pre>
       *
       * <code>repeated string logan_urls = 8;</code>
       * @param value The loganUrls to add.
       * @return This builder for chaining.
       */
      public Builder addLoganUrls(
          java.lang.String value) {
        copyOnWrite();
        instance.addLoganUrls(value);
        return this;
      }
      /**
       * <pre>
       * Logan 上报网关列表
       * </pre>
       *
       * <code>repeated string logan_urls = 8;</code>
       * @param values The loganUrls to add.
       * @return This builder for chaining.
       */
      public Builder addAllLoganUrls(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllLoganUrls(values);
        return this;
      }
      /**
       * <pre>
       * Logan 上报网关列表
       * </pre>
       *
       * <code>repeated string logan_urls = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearLoganUrls() {
        copyOnWrite();
        instance.clearLoganUrls();
        return this;
      }
      /**
       * <pre>
       * Logan 上报网关列表
       * </pre>
       *
       * <code>repeated string logan_urls = 8;</code>
       * @param value The bytes of the loganUrls to add.
       * @return This builder for chaining.
       */
      public Builder addLoganUrlsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addLoganUrlsBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new NavigationConfig();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "connectTimeout_",
              "readTimeout_",
              "maxRetryCount_",
              "raceTimeout_",
              "cacheDuration_",
              "enableNetworkDetect_",
              "sentryUrls_",
              "loganUrls_",
            };
            java.lang.String info =
                "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0002\u0000\u0001\u0004\u0002\u0004\u0003" +
                "\u0004\u0004\u0004\u0005\u0004\u0006\u0007\u0007\u021a\b\u021a";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<NavigationConfig> parser = PARSER;
          if (parser == null) {
            synchronized (NavigationConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<NavigationConfig>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final NavigationConfig DEFAULT_INSTANCE;
    static {
      NavigationConfig defaultInstance = new NavigationConfig();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        NavigationConfig.class, defaultInstance);
    }

    public static NavigationConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NavigationConfig> PARSER;

    public static Parser<NavigationConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NavigationConfigOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * 连接超时
     * </pre>
     *
     * <code>int32 connect_timeout = 1;</code>
     * @return The connectTimeout.
     */
    int getConnectTimeout();

    /**
     * <pre>
     * 读取超时
     * </pre>
     *
     * <code>int32 read_timeout = 2;</code>
     * @return The readTimeout.
     */
    int getReadTimeout();

    /**
     * <pre>
     * 最大重试次数
     * </pre>
     *
     * <code>int32 max_retry_count = 3;</code>
     * @return The maxRetryCount.
     */
    int getMaxRetryCount();

    /**
     * <pre>
     * 赛马超时
     * </pre>
     *
     * <code>int32 race_timeout = 4;</code>
     * @return The raceTimeout.
     */
    int getRaceTimeout();

    /**
     * <pre>
     * 缓存时长
     * </pre>
     *
     * <code>int32 cache_duration = 5;</code>
     * @return The cacheDuration.
     */
    int getCacheDuration();

    /**
     * <pre>
     * 启用网络检测
     * </pre>
     *
     * <code>bool enable_network_detect = 6;</code>
     * @return The enableNetworkDetect.
     */
    boolean getEnableNetworkDetect();

    /**
     * <pre>
     * Sentry 上报网关列表
     * </pre>
     *
     * <code>repeated string sentry_urls = 7;</code>
     */
    java.util.List<java.lang.String>
        getSentryUrlsList();
    /**
     * <pre>
     * Sentry 上报网关列表
     * </pre>
     *
     * <code>repeated string sentry_urls = 7;</code>
     */
    int getSentryUrlsCount();
    /**
     * <pre>
     * Sentry 上报网关列表
     * </pre>
     *
     * <code>repeated string sentry_urls = 7;</code>
     */
    java.lang.String getSentryUrls(int index);
    /**
     * <pre>
     * Sentry 上报网关列表
     * </pre>
     *
     * <code>repeated string sentry_urls = 7;</code>
     */
    com.google.protobuf.ByteString
        getSentryUrlsBytes(int index);

    /**
     * <pre>
     * Logan 上报网关列表
     * </pre>
     *
     * <code>repeated string logan_urls = 8;</code>
     */
    java.util.List<java.lang.String>
        getLoganUrlsList();
    /**
     * <pre>
     * Logan 上报网关列表
     * </pre>
     *
     * <code>repeated string logan_urls = 8;</code>
     */
    int getLoganUrlsCount();
    /**
     * <pre>
     * Logan 上报网关列表
     * </pre>
     *
     * <code>repeated string logan_urls = 8;</code>
     */
    java.lang.String getLoganUrls(int index);
    /**
     * <pre>
     * Logan 上报网关列表
     * </pre>
     *
     * <code>repeated string logan_urls = 8;</code>
     */
    com.google.protobuf.ByteString
        getLoganUrlsBytes(int index);

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * 导航元数据
   * </pre>
   *
   * Protobuf type {@code NavigationMeta}
   */
  public  static final class NavigationMeta extends
      com.google.protobuf.GeneratedMessageLite<
          NavigationMeta, NavigationMeta.Builder> implements
      NavigationMetaOrBuilder {
    private NavigationMeta() {
      navVersion_ = "";
      traceId_ = "";
    }
    public static final int NAV_VERSION_FIELD_NUMBER = 1;
    private java.lang.String navVersion_;
    /**
     * <pre>
     * 导航版本
     * </pre>
     *
     * <code>string nav_version = 1;</code>
     * @return The navVersion.
     */
    @java.lang.Override
    public java.lang.String getNavVersion() {
      return navVersion_;
    }
    /**
     * <pre>
     * 导航版本
     * </pre>
     *
     * <code>string nav_version = 1;</code>
     * @return The bytes for navVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNavVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(navVersion_);
    }
    /**
     * <pre>
     * 导航版本
     * </pre>
     *
     * <code>string nav_version = 1;</code>
     * @param value The navVersion to set.
     */
    private void setNavVersion(
        java.lang.String value) {
      value.getClass();
  
      navVersion_ = value;
    }
    /**
     * <pre>
     * 导航版本
     * </pre>
     *
     * <code>string nav_version = 1;</code>
     */
    private void clearNavVersion() {
      
      navVersion_ = getDefaultInstance().getNavVersion();
    }
    /**
     * <pre>
     * 导航版本
     * </pre>
     *
     * <code>string nav_version = 1;</code>
     * @param value The bytes for navVersion to set.
     */
    private void setNavVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      navVersion_ = value.toStringUtf8();
      
    }

    public static final int CONFIG_FIELD_NUMBER = 2;
    private NavigationConfig config_;
    /**
     * <pre>
     * 下发配置
     * </pre>
     *
     * <code>.NavigationConfig config = 2;</code>
     */
    @java.lang.Override
    public boolean hasConfig() {
      return config_ != null;
    }
    /**
     * <pre>
     * 下发配置
     * </pre>
     *
     * <code>.NavigationConfig config = 2;</code>
     */
    @java.lang.Override
    public NavigationConfig getConfig() {
      return config_ == null ? NavigationConfig.getDefaultInstance() : config_;
    }
    /**
     * <pre>
     * 下发配置
     * </pre>
     *
     * <code>.NavigationConfig config = 2;</code>
     */
    private void setConfig(NavigationConfig value) {
      value.getClass();
  config_ = value;
      
      }
    /**
     * <pre>
     * 下发配置
     * </pre>
     *
     * <code>.NavigationConfig config = 2;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeConfig(NavigationConfig value) {
      value.getClass();
  if (config_ != null &&
          config_ != NavigationConfig.getDefaultInstance()) {
        config_ =
          NavigationConfig.newBuilder(config_).mergeFrom(value).buildPartial();
      } else {
        config_ = value;
      }
      
    }
    /**
     * <pre>
     * 下发配置
     * </pre>
     *
     * <code>.NavigationConfig config = 2;</code>
     */
    private void clearConfig() {  config_ = null;
      
    }

    public static final int NEXT_UPDATE_TIME_FIELD_NUMBER = 3;
    private long nextUpdateTime_;
    /**
     * <pre>
     * 下次更新时间(时间戳)
     * </pre>
     *
     * <code>int64 next_update_time = 3;</code>
     * @return The nextUpdateTime.
     */
    @java.lang.Override
    public long getNextUpdateTime() {
      return nextUpdateTime_;
    }
    /**
     * <pre>
     * 下次更新时间(时间戳)
     * </pre>
     *
     * <code>int64 next_update_time = 3;</code>
     * @param value The nextUpdateTime to set.
     */
    private void setNextUpdateTime(long value) {
      
      nextUpdateTime_ = value;
    }
    /**
     * <pre>
     * 下次更新时间(时间戳)
     * </pre>
     *
     * <code>int64 next_update_time = 3;</code>
     */
    private void clearNextUpdateTime() {
      
      nextUpdateTime_ = 0L;
    }

    public static final int TRACE_ID_FIELD_NUMBER = 4;
    private java.lang.String traceId_;
    /**
     * <pre>
     * 追踪 ID
     * </pre>
     *
     * <code>string trace_id = 4;</code>
     * @return The traceId.
     */
    @java.lang.Override
    public java.lang.String getTraceId() {
      return traceId_;
    }
    /**
     * <pre>
     * 追踪 ID
     * </pre>
     *
     * <code>string trace_id = 4;</code>
     * @return The bytes for traceId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTraceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(traceId_);
    }
    /**
     * <pre>
     * 追踪 ID
     * </pre>
     *
     * <code>string trace_id = 4;</code>
     * @param value The traceId to set.
     */
    private void setTraceId(
        java.lang.String value) {
      value.getClass();
  
      traceId_ = value;
    }
    /**
     * <pre>
     * 追踪 ID
     * </pre>
     *
     * <code>string trace_id = 4;</code>
     */
    private void clearTraceId() {
      
      traceId_ = getDefaultInstance().getTraceId();
    }
    /**
     * <pre>
     * 追踪 ID
     * </pre>
     *
     * <code>string trace_id = 4;</code>
     * @param value The bytes for traceId to set.
     */
    private void setTraceIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      traceId_ = value.toStringUtf8();
      
    }

    public static NavigationMeta parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NavigationMeta parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NavigationMeta parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NavigationMeta parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NavigationMeta parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NavigationMeta parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NavigationMeta parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NavigationMeta parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NavigationMeta parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NavigationMeta parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NavigationMeta parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NavigationMeta parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NavigationMeta prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 导航元数据
     * </pre>
     *
     * Protobuf type {@code NavigationMeta}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          NavigationMeta, Builder> implements
        NavigationMetaOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * 导航版本
       * </pre>
       *
       * <code>string nav_version = 1;</code>
       * @return The navVersion.
       */
      @java.lang.Override
      public java.lang.String getNavVersion() {
        return instance.getNavVersion();
      }
      /**
       * <pre>
       * 导航版本
       * </pre>
       *
       * <code>string nav_version = 1;</code>
       * @return The bytes for navVersion.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNavVersionBytes() {
        return instance.getNavVersionBytes();
      }
      /**
       * <pre>
       * 导航版本
       * </pre>
       *
       * <code>string nav_version = 1;</code>
       * @param value The navVersion to set.
       * @return This builder for chaining.
       */
      public Builder setNavVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setNavVersion(value);
        return this;
      }
      /**
       * <pre>
       * 导航版本
       * </pre>
       *
       * <code>string nav_version = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearNavVersion() {
        copyOnWrite();
        instance.clearNavVersion();
        return this;
      }
      /**
       * <pre>
       * 导航版本
       * </pre>
       *
       * <code>string nav_version = 1;</code>
       * @param value The bytes for navVersion to set.
       * @return This builder for chaining.
       */
      public Builder setNavVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNavVersionBytes(value);
        return this;
      }

      /**
       * <pre>
       * 下发配置
       * </pre>
       *
       * <code>.NavigationConfig config = 2;</code>
       */
      @java.lang.Override
      public boolean hasConfig() {
        return instance.hasConfig();
      }
      /**
       * <pre>
       * 下发配置
       * </pre>
       *
       * <code>.NavigationConfig config = 2;</code>
       */
      @java.lang.Override
      public NavigationConfig getConfig() {
        return instance.getConfig();
      }
      /**
       * <pre>
       * 下发配置
       * </pre>
       *
       * <code>.NavigationConfig config = 2;</code>
       */
      public Builder setConfig(NavigationConfig value) {
        copyOnWrite();
        instance.setConfig(value);
        return this;
        }
      /**
       * <pre>
       * 下发配置
       * </pre>
       *
       * <code>.NavigationConfig config = 2;</code>
       */
      public Builder setConfig(
          NavigationConfig.Builder builderForValue) {
        copyOnWrite();
        instance.setConfig(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 下发配置
       * </pre>
       *
       * <code>.NavigationConfig config = 2;</code>
       */
      public Builder mergeConfig(NavigationConfig value) {
        copyOnWrite();
        instance.mergeConfig(value);
        return this;
      }
      /**
       * <pre>
       * 下发配置
       * </pre>
       *
       * <code>.NavigationConfig config = 2;</code>
       */
      public Builder clearConfig() { copyOnWrite();
        instance.clearConfig();
        return this;
      }

      /**
       * <pre>
       * 下次更新时间(时间戳)
       * </pre>
       *
       * <code>int64 next_update_time = 3;</code>
       * @return The nextUpdateTime.
       */
      @java.lang.Override
      public long getNextUpdateTime() {
        return instance.getNextUpdateTime();
      }
      /**
       * <pre>
       * 下次更新时间(时间戳)
       * </pre>
       *
       * <code>int64 next_update_time = 3;</code>
       * @param value The nextUpdateTime to set.
       * @return This builder for chaining.
       */
      public Builder setNextUpdateTime(long value) {
        copyOnWrite();
        instance.setNextUpdateTime(value);
        return this;
      }
      /**
       * <pre>
       * 下次更新时间(时间戳)
       * </pre>
       *
       * <code>int64 next_update_time = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearNextUpdateTime() {
        copyOnWrite();
        instance.clearNextUpdateTime();
        return this;
      }

      /**
       * <pre>
       * 追踪 ID
       * </pre>
       *
       * <code>string trace_id = 4;</code>
       * @return The traceId.
       */
      @java.lang.Override
      public java.lang.String getTraceId() {
        return instance.getTraceId();
      }
      /**
       * <pre>
       * 追踪 ID
       * </pre>
       *
       * <code>string trace_id = 4;</code>
       * @return The bytes for traceId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTraceIdBytes() {
        return instance.getTraceIdBytes();
      }
      /**
       * <pre>
       * 追踪 ID
       * </pre>
       *
       * <code>string trace_id = 4;</code>
       * @param value The traceId to set.
       * @return This builder for chaining.
       */
      public Builder setTraceId(
          java.lang.String value) {
        copyOnWrite();
        instance.setTraceId(value);
        return this;
      }
      /**
       * <pre>
       * 追踪 ID
       * </pre>
       *
       * <code>string trace_id = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearTraceId() {
        copyOnWrite();
        instance.clearTraceId();
        return this;
      }
      /**
       * <pre>
       * 追踪 ID
       * </pre>
       *
       * <code>string trace_id = 4;</code>
       * @param value The bytes for traceId to set.
       * @return This builder for chaining.
       */
      public Builder setTraceIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTraceIdBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new NavigationMeta();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "navVersion_",
              "config_",
              "nextUpdateTime_",
              "traceId_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\t" +
                "\u0003\u0002\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<NavigationMeta> parser = PARSER;
          if (parser == null) {
            synchronized (NavigationMeta.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<NavigationMeta>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final NavigationMeta DEFAULT_INSTANCE;
    static {
      NavigationMeta defaultInstance = new NavigationMeta();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        NavigationMeta.class, defaultInstance);
    }

    public static NavigationMeta getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NavigationMeta> PARSER;

    public static Parser<NavigationMeta> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NavigationMetaOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * 导航版本
     * </pre>
     *
     * <code>string nav_version = 1;</code>
     * @return The navVersion.
     */
    java.lang.String getNavVersion();
    /**
     * <pre>
     * 导航版本
     * </pre>
     *
     * <code>string nav_version = 1;</code>
     * @return The bytes for navVersion.
     */
    com.google.protobuf.ByteString
        getNavVersionBytes();

    /**
     * <pre>
     * 下发配置
     * </pre>
     *
     * <code>.NavigationConfig config = 2;</code>
     */
    boolean hasConfig();
    /**
     * <pre>
     * 下发配置
     * </pre>
     *
     * <code>.NavigationConfig config = 2;</code>
     */
    NavigationConfig getConfig();

    /**
     * <pre>
     * 下次更新时间(时间戳)
     * </pre>
     *
     * <code>int64 next_update_time = 3;</code>
     * @return The nextUpdateTime.
     */
    long getNextUpdateTime();

    /**
     * <pre>
     * 追踪 ID
     * </pre>
     *
     * <code>string trace_id = 4;</code>
     * @return The traceId.
     */
    java.lang.String getTraceId();
    /**
     * <pre>
     * 追踪 ID
     * </pre>
     *
     * <code>string trace_id = 4;</code>
     * @return The bytes for traceId.
     */
    com.google.protobuf.ByteString
        getTraceIdBytes();

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * IM 服务器端点信息
   * </pre>
   *
   * Protobuf type {@code IMServerEndpoint}
   */
  public  static final class IMServerEndpoint extends
      com.google.protobuf.GeneratedMessageLite<
          IMServerEndpoint, IMServerEndpoint.Builder> implements
      IMServerEndpointOrBuilder {
    private IMServerEndpoint() {
      ip_ = "";
      region_ = "";
      status_ = "";
      serverId_ = "";
      clusterId_ = "";
      protocols_ = emptyProtobufList();
    }
    public static final int IP_FIELD_NUMBER = 1;
    private java.lang.String ip_;
    /**
     * <pre>
     * IP 地址
     * </pre>
     *
     * <code>string ip = 1;</code>
     * @return The ip.
     */
    @java.lang.Override
    public java.lang.String getIp() {
      return ip_;
    }
    /**
     * <pre>
     * IP 地址
     * </pre>
     *
     * <code>string ip = 1;</code>
     * @return The bytes for ip.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIpBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(ip_);
    }
    /**
     * <pre>
     * IP 地址
     * </pre>
     *
     * <code>string ip = 1;</code>
     * @param value The ip to set.
     */
    private void setIp(
        java.lang.String value) {
      value.getClass();
  
      ip_ = value;
    }
    /**
     * <pre>
     * IP 地址
     * </pre>
     *
     * <code>string ip = 1;</code>
     */
    private void clearIp() {
      
      ip_ = getDefaultInstance().getIp();
    }
    /**
     * <pre>
     * IP 地址
     * </pre>
     *
     * <code>string ip = 1;</code>
     * @param value The bytes for ip to set.
     */
    private void setIpBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ip_ = value.toStringUtf8();
      
    }

    public static final int PORT_FIELD_NUMBER = 2;
    private int port_;
    /**
     * <pre>
     * 端口
     * </pre>
     *
     * <code>int32 port = 2;</code>
     * @return The port.
     */
    @java.lang.Override
    public int getPort() {
      return port_;
    }
    /**
     * <pre>
     * 端口
     * </pre>
     *
     * <code>int32 port = 2;</code>
     * @param value The port to set.
     */
    private void setPort(int value) {
      
      port_ = value;
    }
    /**
     * <pre>
     * 端口
     * </pre>
     *
     * <code>int32 port = 2;</code>
     */
    private void clearPort() {
      
      port_ = 0;
    }

    public static final int WEIGHT_FIELD_NUMBER = 3;
    private int weight_;
    /**
     * <pre>
     * 权重
     * </pre>
     *
     * <code>int32 weight = 3;</code>
     * @return The weight.
     */
    @java.lang.Override
    public int getWeight() {
      return weight_;
    }
    /**
     * <pre>
     * 权重
     * </pre>
     *
     * <code>int32 weight = 3;</code>
     * @param value The weight to set.
     */
    private void setWeight(int value) {
      
      weight_ = value;
    }
    /**
     * <pre>
     * 权重
     * </pre>
     *
     * <code>int32 weight = 3;</code>
     */
    private void clearWeight() {
      
      weight_ = 0;
    }

    public static final int REGION_FIELD_NUMBER = 4;
    private java.lang.String region_;
    /**
     * <pre>
     * 区域标识
     * </pre>
     *
     * <code>string region = 4;</code>
     * @return The region.
     */
    @java.lang.Override
    public java.lang.String getRegion() {
      return region_;
    }
    /**
     * <pre>
     * 区域标识
     * </pre>
     *
     * <code>string region = 4;</code>
     * @return The bytes for region.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRegionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(region_);
    }
    /**
     * <pre>
     * 区域标识
     * </pre>
     *
     * <code>string region = 4;</code>
     * @param value The region to set.
     */
    private void setRegion(
        java.lang.String value) {
      value.getClass();
  
      region_ = value;
    }
    /**
     * <pre>
     * 区域标识
     * </pre>
     *
     * <code>string region = 4;</code>
     */
    private void clearRegion() {
      
      region_ = getDefaultInstance().getRegion();
    }
    /**
     * <pre>
     * 区域标识
     * </pre>
     *
     * <code>string region = 4;</code>
     * @param value The bytes for region to set.
     */
    private void setRegionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      region_ = value.toStringUtf8();
      
    }

    public static final int STATUS_FIELD_NUMBER = 5;
    private java.lang.String status_;
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>string status = 5;</code>
     * @return The status.
     */
    @java.lang.Override
    public java.lang.String getStatus() {
      return status_;
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>string status = 5;</code>
     * @return The bytes for status.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStatusBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(status_);
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>string status = 5;</code>
     * @param value The status to set.
     */
    private void setStatus(
        java.lang.String value) {
      value.getClass();
  
      status_ = value;
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>string status = 5;</code>
     */
    private void clearStatus() {
      
      status_ = getDefaultInstance().getStatus();
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>string status = 5;</code>
     * @param value The bytes for status to set.
     */
    private void setStatusBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      status_ = value.toStringUtf8();
      
    }

    public static final int LATENCY_FIELD_NUMBER = 6;
    private long latency_;
    /**
     * <pre>
     * 延迟
     * </pre>
     *
     * <code>int64 latency = 6;</code>
     * @return The latency.
     */
    @java.lang.Override
    public long getLatency() {
      return latency_;
    }
    /**
     * <pre>
     * 延迟
     * </pre>
     *
     * <code>int64 latency = 6;</code>
     * @param value The latency to set.
     */
    private void setLatency(long value) {
      
      latency_ = value;
    }
    /**
     * <pre>
     * 延迟
     * </pre>
     *
     * <code>int64 latency = 6;</code>
     */
    private void clearLatency() {
      
      latency_ = 0L;
    }

    public static final int SERVER_ID_FIELD_NUMBER = 7;
    private java.lang.String serverId_;
    /**
     * <pre>
     * IM 节点唯一标识
     * </pre>
     *
     * <code>string server_id = 7;</code>
     * @return The serverId.
     */
    @java.lang.Override
    public java.lang.String getServerId() {
      return serverId_;
    }
    /**
     * <pre>
     * IM 节点唯一标识
     * </pre>
     *
     * <code>string server_id = 7;</code>
     * @return The bytes for serverId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getServerIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(serverId_);
    }
    /**
     * <pre>
     * IM 节点唯一标识
     * </pre>
     *
     * <code>string server_id = 7;</code>
     * @param value The serverId to set.
     */
    private void setServerId(
        java.lang.String value) {
      value.getClass();
  
      serverId_ = value;
    }
    /**
     * <pre>
     * IM 节点唯一标识
     * </pre>
     *
     * <code>string server_id = 7;</code>
     */
    private void clearServerId() {
      
      serverId_ = getDefaultInstance().getServerId();
    }
    /**
     * <pre>
     * IM 节点唯一标识
     * </pre>
     *
     * <code>string server_id = 7;</code>
     * @param value The bytes for serverId to set.
     */
    private void setServerIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      serverId_ = value.toStringUtf8();
      
    }

    public static final int CLUSTER_ID_FIELD_NUMBER = 8;
    private java.lang.String clusterId_;
    /**
     * <pre>
     * 集群标识
     * </pre>
     *
     * <code>string cluster_id = 8;</code>
     * @return The clusterId.
     */
    @java.lang.Override
    public java.lang.String getClusterId() {
      return clusterId_;
    }
    /**
     * <pre>
     * 集群标识
     * </pre>
     *
     * <code>string cluster_id = 8;</code>
     * @return The bytes for clusterId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getClusterIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(clusterId_);
    }
    /**
     * <pre>
     * 集群标识
     * </pre>
     *
     * <code>string cluster_id = 8;</code>
     * @param value The clusterId to set.
     */
    private void setClusterId(
        java.lang.String value) {
      value.getClass();
  
      clusterId_ = value;
    }
    /**
     * <pre>
     * 集群标识
     * </pre>
     *
     * <code>string cluster_id = 8;</code>
     */
    private void clearClusterId() {
      
      clusterId_ = getDefaultInstance().getClusterId();
    }
    /**
     * <pre>
     * 集群标识
     * </pre>
     *
     * <code>string cluster_id = 8;</code>
     * @param value The bytes for clusterId to set.
     */
    private void setClusterIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      clusterId_ = value.toStringUtf8();
      
    }

    public static final int LOAD_FIELD_NUMBER = 9;
    private int load_;
    /**
     * <pre>
     * 负载
     * </pre>
     *
     * <code>int32 load = 9;</code>
     * @return The load.
     */
    @java.lang.Override
    public int getLoad() {
      return load_;
    }
    /**
     * <pre>
     * 负载
     * </pre>
     *
     * <code>int32 load = 9;</code>
     * @param value The load to set.
     */
    private void setLoad(int value) {
      
      load_ = value;
    }
    /**
     * <pre>
     * 负载
     * </pre>
     *
     * <code>int32 load = 9;</code>
     */
    private void clearLoad() {
      
      load_ = 0;
    }

    public static final int PROTOCOLS_FIELD_NUMBER = 10;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> protocols_;
    /**
     * <pre>
     * 支持协议
     * </pre>
     *
     * <code>repeated string protocols = 10;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getProtocolsList() {
      return protocols_;
    }
    /**
     * <pre>
     * 支持协议
     * </pre>
     *
     * <code>repeated string protocols = 10;</code>
     */
    @java.lang.Override
    public int getProtocolsCount() {
      return protocols_.size();
    }
    /**
     * <pre>
     * 支持协议
     * </pre>
     *
     * <code>repeated string protocols = 10;</code>
     */
    @java.lang.Override
    public java.lang.String getProtocols(int index) {
      return protocols_.get(index);
    }
    /**
     * <pre>
     * 支持协议
     * </pre>
     *
     * <code>repeated string protocols = 10;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProtocolsBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          protocols_.get(index));
    }
    private void ensureProtocolsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = protocols_;
      if (!tmp.isModifiable()) {
        protocols_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * 支持协议
     * </pre>
     *
     * <code>repeated string protocols = 10;</code>
     * @param index The index to set the value at.
     * @param value The protocols to set.
     */
    private void setProtocols(
        int index, java.lang.String value) {
      value.getClass();
  ensureProtocolsIsMutable();
      protocols_.set(index, value);
    }
    /**
     * <pre>
     * 支持协议
     * </pre>
     *
     * <code>repeated string protocols = 10;</code>
     * @param value The protocols to add.
     */
    private void addProtocols(
        java.lang.String value) {
      value.getClass();
  ensureProtocolsIsMutable();
      protocols_.add(value);
    }
    /**
     * <pre>
     * 支持协议
     * </pre>
     *
     * <code>repeated string protocols = 10;</code>
     * @param values The protocols to add.
     */
    private void addAllProtocols(
        java.lang.Iterable<java.lang.String> values) {
      ensureProtocolsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, protocols_);
    }
    /**
     * <pre>
     * 支持协议
     * </pre>
     *
     * <code>repeated string protocols = 10;</code>
     */
    private void clearProtocols() {
      protocols_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 支持协议
     * </pre>
     *
     * <code>repeated string protocols = 10;</code>
     * @param value The bytes of the protocols to add.
     */
    private void addProtocolsBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureProtocolsIsMutable();
      protocols_.add(value.toStringUtf8());
    }

    public static IMServerEndpoint parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IMServerEndpoint parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMServerEndpoint parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IMServerEndpoint parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMServerEndpoint parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IMServerEndpoint parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMServerEndpoint parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IMServerEndpoint parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMServerEndpoint parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IMServerEndpoint parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMServerEndpoint parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IMServerEndpoint parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IMServerEndpoint prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * IM 服务器端点信息
     * </pre>
     *
     * Protobuf type {@code IMServerEndpoint}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          IMServerEndpoint, Builder> implements
        IMServerEndpointOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * IP 地址
       * </pre>
       *
       * <code>string ip = 1;</code>
       * @return The ip.
       */
      @java.lang.Override
      public java.lang.String getIp() {
        return instance.getIp();
      }
      /**
       * <pre>
       * IP 地址
       * </pre>
       *
       * <code>string ip = 1;</code>
       * @return The bytes for ip.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIpBytes() {
        return instance.getIpBytes();
      }
      /**
       * <pre>
       * IP 地址
       * </pre>
       *
       * <code>string ip = 1;</code>
       * @param value The ip to set.
       * @return This builder for chaining.
       */
      public Builder setIp(
          java.lang.String value) {
        copyOnWrite();
        instance.setIp(value);
        return this;
      }
      /**
       * <pre>
       * IP 地址
       * </pre>
       *
       * <code>string ip = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearIp() {
        copyOnWrite();
        instance.clearIp();
        return this;
      }
      /**
       * <pre>
       * IP 地址
       * </pre>
       *
       * <code>string ip = 1;</code>
       * @param value The bytes for ip to set.
       * @return This builder for chaining.
       */
      public Builder setIpBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIpBytes(value);
        return this;
      }

      /**
       * <pre>
       * 端口
       * </pre>
       *
       * <code>int32 port = 2;</code>
       * @return The port.
       */
      @java.lang.Override
      public int getPort() {
        return instance.getPort();
      }
      /**
       * <pre>
       * 端口
       * </pre>
       *
       * <code>int32 port = 2;</code>
       * @param value The port to set.
       * @return This builder for chaining.
       */
      public Builder setPort(int value) {
        copyOnWrite();
        instance.setPort(value);
        return this;
      }
      /**
       * <pre>
       * 端口
       * </pre>
       *
       * <code>int32 port = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPort() {
        copyOnWrite();
        instance.clearPort();
        return this;
      }

      /**
       * <pre>
       * 权重
       * </pre>
       *
       * <code>int32 weight = 3;</code>
       * @return The weight.
       */
      @java.lang.Override
      public int getWeight() {
        return instance.getWeight();
      }
      /**
       * <pre>
       * 权重
       * </pre>
       *
       * <code>int32 weight = 3;</code>
       * @param value The weight to set.
       * @return This builder for chaining.
       */
      public Builder setWeight(int value) {
        copyOnWrite();
        instance.setWeight(value);
        return this;
      }
      /**
       * <pre>
       * 权重
       * </pre>
       *
       * <code>int32 weight = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearWeight() {
        copyOnWrite();
        instance.clearWeight();
        return this;
      }

      /**
       * <pre>
       * 区域标识
       * </pre>
       *
       * <code>string region = 4;</code>
       * @return The region.
       */
      @java.lang.Override
      public java.lang.String getRegion() {
        return instance.getRegion();
      }
      /**
       * <pre>
       * 区域标识
       * </pre>
       *
       * <code>string region = 4;</code>
       * @return The bytes for region.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRegionBytes() {
        return instance.getRegionBytes();
      }
      /**
       * <pre>
       * 区域标识
       * </pre>
       *
       * <code>string region = 4;</code>
       * @param value The region to set.
       * @return This builder for chaining.
       */
      public Builder setRegion(
          java.lang.String value) {
        copyOnWrite();
        instance.setRegion(value);
        return this;
      }
      /**
       * <pre>
       * 区域标识
       * </pre>
       *
       * <code>string region = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearRegion() {
        copyOnWrite();
        instance.clearRegion();
        return this;
      }
      /**
       * <pre>
       * 区域标识
       * </pre>
       *
       * <code>string region = 4;</code>
       * @param value The bytes for region to set.
       * @return This builder for chaining.
       */
      public Builder setRegionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRegionBytes(value);
        return this;
      }

      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>string status = 5;</code>
       * @return The status.
       */
      @java.lang.Override
      public java.lang.String getStatus() {
        return instance.getStatus();
      }
      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>string status = 5;</code>
       * @return The bytes for status.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getStatusBytes() {
        return instance.getStatusBytes();
      }
      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>string status = 5;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(
          java.lang.String value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>string status = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }
      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>string status = 5;</code>
       * @param value The bytes for status to set.
       * @return This builder for chaining.
       */
      public Builder setStatusBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStatusBytes(value);
        return this;
      }

      /**
       * <pre>
       * 延迟
       * </pre>
       *
       * <code>int64 latency = 6;</code>
       * @return The latency.
       */
      @java.lang.Override
      public long getLatency() {
        return instance.getLatency();
      }
      /**
       * <pre>
       * 延迟
       * </pre>
       *
       * <code>int64 latency = 6;</code>
       * @param value The latency to set.
       * @return This builder for chaining.
       */
      public Builder setLatency(long value) {
        copyOnWrite();
        instance.setLatency(value);
        return this;
      }
      /**
       * <pre>
       * 延迟
       * </pre>
       *
       * <code>int64 latency = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearLatency() {
        copyOnWrite();
        instance.clearLatency();
        return this;
      }

      /**
       * <pre>
       * IM 节点唯一标识
       * </pre>
       *
       * <code>string server_id = 7;</code>
       * @return The serverId.
       */
      @java.lang.Override
      public java.lang.String getServerId() {
        return instance.getServerId();
      }
      /**
       * <pre>
       * IM 节点唯一标识
       * </pre>
       *
       * <code>string server_id = 7;</code>
       * @return The bytes for serverId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getServerIdBytes() {
        return instance.getServerIdBytes();
      }
      /**
       * <pre>
       * IM 节点唯一标识
       * </pre>
       *
       * <code>string server_id = 7;</code>
       * @param value The serverId to set.
       * @return This builder for chaining.
       */
      public Builder setServerId(
          java.lang.String value) {
        copyOnWrite();
        instance.setServerId(value);
        return this;
      }
      /**
       * <pre>
       * IM 节点唯一标识
       * </pre>
       *
       * <code>string server_id = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearServerId() {
        copyOnWrite();
        instance.clearServerId();
        return this;
      }
      /**
       * <pre>
       * IM 节点唯一标识
       * </pre>
       *
       * <code>string server_id = 7;</code>
       * @param value The bytes for serverId to set.
       * @return This builder for chaining.
       */
      public Builder setServerIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setServerIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * 集群标识
       * </pre>
       *
       * <code>string cluster_id = 8;</code>
       * @return The clusterId.
       */
      @java.lang.Override
      public java.lang.String getClusterId() {
        return instance.getClusterId();
      }
      /**
       * <pre>
       * 集群标识
       * </pre>
       *
       * <code>string cluster_id = 8;</code>
       * @return The bytes for clusterId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getClusterIdBytes() {
        return instance.getClusterIdBytes();
      }
      /**
       * <pre>
       * 集群标识
       * </pre>
       *
       * <code>string cluster_id = 8;</code>
       * @param value The clusterId to set.
       * @return This builder for chaining.
       */
      public Builder setClusterId(
          java.lang.String value) {
        copyOnWrite();
        instance.setClusterId(value);
        return this;
      }
      /**
       * <pre>
       * 集群标识
       * </pre>
       *
       * <code>string cluster_id = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearClusterId() {
        copyOnWrite();
        instance.clearClusterId();
        return this;
      }
      /**
       * <pre>
       * 集群标识
       * </pre>
       *
       * <code>string cluster_id = 8;</code>
       * @param value The bytes for clusterId to set.
       * @return This builder for chaining.
       */
      public Builder setClusterIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setClusterIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * 负载
       * </pre>
       *
       * <code>int32 load = 9;</code>
       * @return The load.
       */
      @java.lang.Override
      public int getLoad() {
        return instance.getLoad();
      }
      /**
       * <pre>
       * 负载
       * </pre>
       *
       * <code>int32 load = 9;</code>
       * @param value The load to set.
       * @return This builder for chaining.
       */
      public Builder setLoad(int value) {
        copyOnWrite();
        instance.setLoad(value);
        return this;
      }
      /**
       * <pre>
       * 负载
       * </pre>
       *
       * <code>int32 load = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearLoad() {
        copyOnWrite();
        instance.clearLoad();
        return this;
      }

      /**
       * <pre>
       * 支持协议
       * </pre>
       *
       * <code>repeated string protocols = 10;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getProtocolsList() {
        return java.util.Collections.unmodifiableList(
            instance.getProtocolsList());
      }
      /**
       * <pre>
       * 支持协议
       * </pre>
       *
       * <code>repeated string protocols = 10;</code>
       */
      @java.lang.Override
      public int getProtocolsCount() {
        return instance.getProtocolsCount();
      }
      /**
       * <pre>
       * 支持协议
       * </pre>
       *
       * <code>repeated string protocols = 10;</code>
       */
      @java.lang.Override
      public java.lang.String getProtocols(int index) {
        return instance.getProtocols(index);
      }
      /**
       * <pre>
       * 支持协议
       * </pre>
       *
       * <code>repeated string protocols = 10;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getProtocolsBytes(int index) {
        return instance.getProtocolsBytes(index);
      }
      /**
       * <pre>
       * 支持协议
       * </pre>
       *
       * <code>repeated string protocols = 10;</code>
       * @param index The index to set the value at.
       * @param value The protocols to set.
       * @return This builder for chaining.
       */
      public Builder setProtocols(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setProtocols(index, value);
        return this;
      }
      /**
       * <pre>
       * 支持协议
       * </pre>
       *
       * <code>repeated string protocols = 10;</code>
       * @param value The protocols to add.
       * @return This builder for chaining.
       */
      public Builder addProtocols(
          java.lang.String value) {
        copyOnWrite();
        instance.addProtocols(value);
        return this;
      }
      /**
       * <pre>
       * 支持协议
       * </pre>
       *
       * <code>repeated string protocols = 10;</code>
       * @param values The protocols to add.
       * @return This builder for chaining.
       */
      public Builder addAllProtocols(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllProtocols(values);
        return this;
      }
      /**
       * <pre>
       * 支持协议
       * </pre>
       *
       * <code>repeated string protocols = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearProtocols() {
        copyOnWrite();
        instance.clearProtocols();
        return this;
      }
      /**
       * <pre>
       * 支持协议
       * </pre>
       *
       * <code>repeated string protocols = 10;</code>
       * @param value The bytes of the protocols to add.
       * @return This builder for chaining.
       */
      public Builder addProtocolsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addProtocolsBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new IMServerEndpoint();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "ip_",
              "port_",
              "weight_",
              "region_",
              "status_",
              "latency_",
              "serverId_",
              "clusterId_",
              "load_",
              "protocols_",
            };
            java.lang.String info =
                "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0001\u0000\u0001\u0208\u0002\u0004\u0003\u0004" +
                "\u0004\u0208\u0005\u0208\u0006\u0002\u0007\u0208\b\u0208\t\u0004\n\u021a";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<IMServerEndpoint> parser = PARSER;
          if (parser == null) {
            synchronized (IMServerEndpoint.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<IMServerEndpoint>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final IMServerEndpoint DEFAULT_INSTANCE;
    static {
      IMServerEndpoint defaultInstance = new IMServerEndpoint();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        IMServerEndpoint.class, defaultInstance);
    }

    public static IMServerEndpoint getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IMServerEndpoint> PARSER;

    public static Parser<IMServerEndpoint> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface IMServerEndpointOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * IP 地址
     * </pre>
     *
     * <code>string ip = 1;</code>
     * @return The ip.
     */
    java.lang.String getIp();
    /**
     * <pre>
     * IP 地址
     * </pre>
     *
     * <code>string ip = 1;</code>
     * @return The bytes for ip.
     */
    com.google.protobuf.ByteString
        getIpBytes();

    /**
     * <pre>
     * 端口
     * </pre>
     *
     * <code>int32 port = 2;</code>
     * @return The port.
     */
    int getPort();

    /**
     * <pre>
     * 权重
     * </pre>
     *
     * <code>int32 weight = 3;</code>
     * @return The weight.
     */
    int getWeight();

    /**
     * <pre>
     * 区域标识
     * </pre>
     *
     * <code>string region = 4;</code>
     * @return The region.
     */
    java.lang.String getRegion();
    /**
     * <pre>
     * 区域标识
     * </pre>
     *
     * <code>string region = 4;</code>
     * @return The bytes for region.
     */
    com.google.protobuf.ByteString
        getRegionBytes();

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>string status = 5;</code>
     * @return The status.
     */
    java.lang.String getStatus();
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>string status = 5;</code>
     * @return The bytes for status.
     */
    com.google.protobuf.ByteString
        getStatusBytes();

    /**
     * <pre>
     * 延迟
     * </pre>
     *
     * <code>int64 latency = 6;</code>
     * @return The latency.
     */
    long getLatency();

    /**
     * <pre>
     * IM 节点唯一标识
     * </pre>
     *
     * <code>string server_id = 7;</code>
     * @return The serverId.
     */
    java.lang.String getServerId();
    /**
     * <pre>
     * IM 节点唯一标识
     * </pre>
     *
     * <code>string server_id = 7;</code>
     * @return The bytes for serverId.
     */
    com.google.protobuf.ByteString
        getServerIdBytes();

    /**
     * <pre>
     * 集群标识
     * </pre>
     *
     * <code>string cluster_id = 8;</code>
     * @return The clusterId.
     */
    java.lang.String getClusterId();
    /**
     * <pre>
     * 集群标识
     * </pre>
     *
     * <code>string cluster_id = 8;</code>
     * @return The bytes for clusterId.
     */
    com.google.protobuf.ByteString
        getClusterIdBytes();

    /**
     * <pre>
     * 负载
     * </pre>
     *
     * <code>int32 load = 9;</code>
     * @return The load.
     */
    int getLoad();

    /**
     * <pre>
     * 支持协议
     * </pre>
     *
     * <code>repeated string protocols = 10;</code>
     */
    java.util.List<java.lang.String>
        getProtocolsList();
    /**
     * <pre>
     * 支持协议
     * </pre>
     *
     * <code>repeated string protocols = 10;</code>
     */
    int getProtocolsCount();
    /**
     * <pre>
     * 支持协议
     * </pre>
     *
     * <code>repeated string protocols = 10;</code>
     */
    java.lang.String getProtocols(int index);
    /**
     * <pre>
     * 支持协议
     * </pre>
     *
     * <code>repeated string protocols = 10;</code>
     */
    com.google.protobuf.ByteString
        getProtocolsBytes(int index);

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * IM 服务器列表响应体
   * </pre>
   *
   * Protobuf type {@code IMServerListResponseBody}
   */
  public  static final class IMServerListResponseBody extends
      com.google.protobuf.GeneratedMessageLite<
          IMServerListResponseBody, IMServerListResponseBody.Builder> implements
      IMServerListResponseBodyOrBuilder {
    private IMServerListResponseBody() {
      imEndpoints_ = emptyProtobufList();
    }
    public static final int IM_ENDPOINTS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<IMServerEndpoint> imEndpoints_;
    /**
     * <pre>
     * IM 服务器列表
     * </pre>
     *
     * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
     */
    @java.lang.Override
    public java.util.List<IMServerEndpoint> getImEndpointsList() {
      return imEndpoints_;
    }
    /**
     * <pre>
     * IM 服务器列表
     * </pre>
     *
     * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
     */
    public java.util.List<? extends IMServerEndpointOrBuilder>
        getImEndpointsOrBuilderList() {
      return imEndpoints_;
    }
    /**
     * <pre>
     * IM 服务器列表
     * </pre>
     *
     * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
     */
    @java.lang.Override
    public int getImEndpointsCount() {
      return imEndpoints_.size();
    }
    /**
     * <pre>
     * IM 服务器列表
     * </pre>
     *
     * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
     */
    @java.lang.Override
    public IMServerEndpoint getImEndpoints(int index) {
      return imEndpoints_.get(index);
    }
    /**
     * <pre>
     * IM 服务器列表
     * </pre>
     *
     * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
     */
    public IMServerEndpointOrBuilder getImEndpointsOrBuilder(
        int index) {
      return imEndpoints_.get(index);
    }
    private void ensureImEndpointsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<IMServerEndpoint> tmp = imEndpoints_;
      if (!tmp.isModifiable()) {
        imEndpoints_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <pre>
     * IM 服务器列表
     * </pre>
     *
     * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
     */
    private void setImEndpoints(
        int index, IMServerEndpoint value) {
      value.getClass();
  ensureImEndpointsIsMutable();
      imEndpoints_.set(index, value);
    }
    /**
     * <pre>
     * IM 服务器列表
     * </pre>
     *
     * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
     */
    private void addImEndpoints(IMServerEndpoint value) {
      value.getClass();
  ensureImEndpointsIsMutable();
      imEndpoints_.add(value);
    }
    /**
     * <pre>
     * IM 服务器列表
     * </pre>
     *
     * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
     */
    private void addImEndpoints(
        int index, IMServerEndpoint value) {
      value.getClass();
  ensureImEndpointsIsMutable();
      imEndpoints_.add(index, value);
    }
    /**
     * <pre>
     * IM 服务器列表
     * </pre>
     *
     * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
     */
    private void addAllImEndpoints(
        java.lang.Iterable<? extends IMServerEndpoint> values) {
      ensureImEndpointsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, imEndpoints_);
    }
    /**
     * <pre>
     * IM 服务器列表
     * </pre>
     *
     * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
     */
    private void clearImEndpoints() {
      imEndpoints_ = emptyProtobufList();
    }
    /**
     * <pre>
     * IM 服务器列表
     * </pre>
     *
     * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
     */
    private void removeImEndpoints(int index) {
      ensureImEndpointsIsMutable();
      imEndpoints_.remove(index);
    }

    public static final int META_FIELD_NUMBER = 2;
    private NavigationMeta meta_;
    /**
     * <pre>
     * 导航元数据
     * </pre>
     *
     * <code>.NavigationMeta meta = 2;</code>
     */
    @java.lang.Override
    public boolean hasMeta() {
      return meta_ != null;
    }
    /**
     * <pre>
     * 导航元数据
     * </pre>
     *
     * <code>.NavigationMeta meta = 2;</code>
     */
    @java.lang.Override
    public NavigationMeta getMeta() {
      return meta_ == null ? NavigationMeta.getDefaultInstance() : meta_;
    }
    /**
     * <pre>
     * 导航元数据
     * </pre>
     *
     * <code>.NavigationMeta meta = 2;</code>
     */
    private void setMeta(NavigationMeta value) {
      value.getClass();
  meta_ = value;
      
      }
    /**
     * <pre>
     * 导航元数据
     * </pre>
     *
     * <code>.NavigationMeta meta = 2;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeMeta(NavigationMeta value) {
      value.getClass();
  if (meta_ != null &&
          meta_ != NavigationMeta.getDefaultInstance()) {
        meta_ =
          NavigationMeta.newBuilder(meta_).mergeFrom(value).buildPartial();
      } else {
        meta_ = value;
      }
      
    }
    /**
     * <pre>
     * 导航元数据
     * </pre>
     *
     * <code>.NavigationMeta meta = 2;</code>
     */
    private void clearMeta() {  meta_ = null;
      
    }

    public static final int FALLBACK_ENDPOINTS_FIELD_NUMBER = 3;
    private FallbackEndpoints fallbackEndpoints_;
    /**
     * <pre>
     * 回退地址
     * </pre>
     *
     * <code>.FallbackEndpoints fallback_endpoints = 3;</code>
     */
    @java.lang.Override
    public boolean hasFallbackEndpoints() {
      return fallbackEndpoints_ != null;
    }
    /**
     * <pre>
     * 回退地址
     * </pre>
     *
     * <code>.FallbackEndpoints fallback_endpoints = 3;</code>
     */
    @java.lang.Override
    public FallbackEndpoints getFallbackEndpoints() {
      return fallbackEndpoints_ == null ? FallbackEndpoints.getDefaultInstance() : fallbackEndpoints_;
    }
    /**
     * <pre>
     * 回退地址
     * </pre>
     *
     * <code>.FallbackEndpoints fallback_endpoints = 3;</code>
     */
    private void setFallbackEndpoints(FallbackEndpoints value) {
      value.getClass();
  fallbackEndpoints_ = value;
      
      }
    /**
     * <pre>
     * 回退地址
     * </pre>
     *
     * <code>.FallbackEndpoints fallback_endpoints = 3;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeFallbackEndpoints(FallbackEndpoints value) {
      value.getClass();
  if (fallbackEndpoints_ != null &&
          fallbackEndpoints_ != FallbackEndpoints.getDefaultInstance()) {
        fallbackEndpoints_ =
          FallbackEndpoints.newBuilder(fallbackEndpoints_).mergeFrom(value).buildPartial();
      } else {
        fallbackEndpoints_ = value;
      }
      
    }
    /**
     * <pre>
     * 回退地址
     * </pre>
     *
     * <code>.FallbackEndpoints fallback_endpoints = 3;</code>
     */
    private void clearFallbackEndpoints() {  fallbackEndpoints_ = null;
      
    }

    public static final int CACHE_TTL_FIELD_NUMBER = 4;
    private long cacheTtl_;
    /**
     * <pre>
     * 缓存时间
     * </pre>
     *
     * <code>int64 cache_ttl = 4;</code>
     * @return The cacheTtl.
     */
    @java.lang.Override
    public long getCacheTtl() {
      return cacheTtl_;
    }
    /**
     * <pre>
     * 缓存时间
     * </pre>
     *
     * <code>int64 cache_ttl = 4;</code>
     * @param value The cacheTtl to set.
     */
    private void setCacheTtl(long value) {
      
      cacheTtl_ = value;
    }
    /**
     * <pre>
     * 缓存时间
     * </pre>
     *
     * <code>int64 cache_ttl = 4;</code>
     */
    private void clearCacheTtl() {
      
      cacheTtl_ = 0L;
    }

    public static IMServerListResponseBody parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IMServerListResponseBody parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMServerListResponseBody parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IMServerListResponseBody parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMServerListResponseBody parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IMServerListResponseBody parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMServerListResponseBody parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IMServerListResponseBody parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMServerListResponseBody parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IMServerListResponseBody parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMServerListResponseBody parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IMServerListResponseBody parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IMServerListResponseBody prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * IM 服务器列表响应体
     * </pre>
     *
     * Protobuf type {@code IMServerListResponseBody}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          IMServerListResponseBody, Builder> implements
        IMServerListResponseBodyOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * IM 服务器列表
       * </pre>
       *
       * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
       */
      @java.lang.Override
      public java.util.List<IMServerEndpoint> getImEndpointsList() {
        return java.util.Collections.unmodifiableList(
            instance.getImEndpointsList());
      }
      /**
       * <pre>
       * IM 服务器列表
       * </pre>
       *
       * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
       */
      @java.lang.Override
      public int getImEndpointsCount() {
        return instance.getImEndpointsCount();
      }/**
       * <pre>
       * IM 服务器列表
       * </pre>
       *
       * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
       */
      @java.lang.Override
      public IMServerEndpoint getImEndpoints(int index) {
        return instance.getImEndpoints(index);
      }
      /**
       * <pre>
       * IM 服务器列表
       * </pre>
       *
       * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
       */
      public Builder setImEndpoints(
          int index, IMServerEndpoint value) {
        copyOnWrite();
        instance.setImEndpoints(index, value);
        return this;
      }
      /**
       * <pre>
       * IM 服务器列表
       * </pre>
       *
       * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
       */
      public Builder setImEndpoints(
          int index, IMServerEndpoint.Builder builderForValue) {
        copyOnWrite();
        instance.setImEndpoints(index,
            builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * IM 服务器列表
       * </pre>
       *
       * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
       */
      public Builder addImEndpoints(IMServerEndpoint value) {
        copyOnWrite();
        instance.addImEndpoints(value);
        return this;
      }
      /**
       * <pre>
       * IM 服务器列表
       * </pre>
       *
       * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
       */
      public Builder addImEndpoints(
          int index, IMServerEndpoint value) {
        copyOnWrite();
        instance.addImEndpoints(index, value);
        return this;
      }
      /**
       * <pre>
       * IM 服务器列表
       * </pre>
       *
       * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
       */
      public Builder addImEndpoints(
          IMServerEndpoint.Builder builderForValue) {
        copyOnWrite();
        instance.addImEndpoints(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * IM 服务器列表
       * </pre>
       *
       * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
       */
      public Builder addImEndpoints(
          int index, IMServerEndpoint.Builder builderForValue) {
        copyOnWrite();
        instance.addImEndpoints(index,
            builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * IM 服务器列表
       * </pre>
       *
       * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
       */
      public Builder addAllImEndpoints(
          java.lang.Iterable<? extends IMServerEndpoint> values) {
        copyOnWrite();
        instance.addAllImEndpoints(values);
        return this;
      }
      /**
       * <pre>
       * IM 服务器列表
       * </pre>
       *
       * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
       */
      public Builder clearImEndpoints() {
        copyOnWrite();
        instance.clearImEndpoints();
        return this;
      }
      /**
       * <pre>
       * IM 服务器列表
       * </pre>
       *
       * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
       */
      public Builder removeImEndpoints(int index) {
        copyOnWrite();
        instance.removeImEndpoints(index);
        return this;
      }

      /**
       * <pre>
       * 导航元数据
       * </pre>
       *
       * <code>.NavigationMeta meta = 2;</code>
       */
      @java.lang.Override
      public boolean hasMeta() {
        return instance.hasMeta();
      }
      /**
       * <pre>
       * 导航元数据
       * </pre>
       *
       * <code>.NavigationMeta meta = 2;</code>
       */
      @java.lang.Override
      public NavigationMeta getMeta() {
        return instance.getMeta();
      }
      /**
       * <pre>
       * 导航元数据
       * </pre>
       *
       * <code>.NavigationMeta meta = 2;</code>
       */
      public Builder setMeta(NavigationMeta value) {
        copyOnWrite();
        instance.setMeta(value);
        return this;
        }
      /**
       * <pre>
       * 导航元数据
       * </pre>
       *
       * <code>.NavigationMeta meta = 2;</code>
       */
      public Builder setMeta(
          NavigationMeta.Builder builderForValue) {
        copyOnWrite();
        instance.setMeta(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 导航元数据
       * </pre>
       *
       * <code>.NavigationMeta meta = 2;</code>
       */
      public Builder mergeMeta(NavigationMeta value) {
        copyOnWrite();
        instance.mergeMeta(value);
        return this;
      }
      /**
       * <pre>
       * 导航元数据
       * </pre>
       *
       * <code>.NavigationMeta meta = 2;</code>
       */
      public Builder clearMeta() { copyOnWrite();
        instance.clearMeta();
        return this;
      }

      /**
       * <pre>
       * 回退地址
       * </pre>
       *
       * <code>.FallbackEndpoints fallback_endpoints = 3;</code>
       */
      @java.lang.Override
      public boolean hasFallbackEndpoints() {
        return instance.hasFallbackEndpoints();
      }
      /**
       * <pre>
       * 回退地址
       * </pre>
       *
       * <code>.FallbackEndpoints fallback_endpoints = 3;</code>
       */
      @java.lang.Override
      public FallbackEndpoints getFallbackEndpoints() {
        return instance.getFallbackEndpoints();
      }
      /**
       * <pre>
       * 回退地址
       * </pre>
       *
       * <code>.FallbackEndpoints fallback_endpoints = 3;</code>
       */
      public Builder setFallbackEndpoints(FallbackEndpoints value) {
        copyOnWrite();
        instance.setFallbackEndpoints(value);
        return this;
        }
      /**
       * <pre>
       * 回退地址
       * </pre>
       *
       * <code>.FallbackEndpoints fallback_endpoints = 3;</code>
       */
      public Builder setFallbackEndpoints(
          FallbackEndpoints.Builder builderForValue) {
        copyOnWrite();
        instance.setFallbackEndpoints(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 回退地址
       * </pre>
       *
       * <code>.FallbackEndpoints fallback_endpoints = 3;</code>
       */
      public Builder mergeFallbackEndpoints(FallbackEndpoints value) {
        copyOnWrite();
        instance.mergeFallbackEndpoints(value);
        return this;
      }
      /**
       * <pre>
       * 回退地址
       * </pre>
       *
       * <code>.FallbackEndpoints fallback_endpoints = 3;</code>
       */
      public Builder clearFallbackEndpoints() { copyOnWrite();
        instance.clearFallbackEndpoints();
        return this;
      }

      /**
       * <pre>
       * 缓存时间
       * </pre>
       *
       * <code>int64 cache_ttl = 4;</code>
       * @return The cacheTtl.
       */
      @java.lang.Override
      public long getCacheTtl() {
        return instance.getCacheTtl();
      }
      /**
       * <pre>
       * 缓存时间
       * </pre>
       *
       * <code>int64 cache_ttl = 4;</code>
       * @param value The cacheTtl to set.
       * @return This builder for chaining.
       */
      public Builder setCacheTtl(long value) {
        copyOnWrite();
        instance.setCacheTtl(value);
        return this;
      }
      /**
       * <pre>
       * 缓存时间
       * </pre>
       *
       * <code>int64 cache_ttl = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearCacheTtl() {
        copyOnWrite();
        instance.clearCacheTtl();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new IMServerListResponseBody();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "imEndpoints_",
              com.dradario.network.proto.Nav.IMServerEndpoint.class,
              "meta_",
              "fallbackEndpoints_",
              "cacheTtl_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u001b\u0002\t" +
                "\u0003\t\u0004\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<IMServerListResponseBody> parser = PARSER;
          if (parser == null) {
            synchronized (IMServerListResponseBody.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<IMServerListResponseBody>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final IMServerListResponseBody DEFAULT_INSTANCE;
    static {
      IMServerListResponseBody defaultInstance = new IMServerListResponseBody();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        IMServerListResponseBody.class, defaultInstance);
    }

    public static IMServerListResponseBody getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IMServerListResponseBody> PARSER;

    public static Parser<IMServerListResponseBody> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface IMServerListResponseBodyOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * IM 服务器列表
     * </pre>
     *
     * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
     */
    java.util.List<IMServerEndpoint> 
        getImEndpointsList();
    /**
     * <pre>
     * IM 服务器列表
     * </pre>
     *
     * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
     */
    IMServerEndpoint getImEndpoints(int index);
    /**
     * <pre>
     * IM 服务器列表
     * </pre>
     *
     * <code>repeated .IMServerEndpoint im_endpoints = 1;</code>
     */
    int getImEndpointsCount();

    /**
     * <pre>
     * 导航元数据
     * </pre>
     *
     * <code>.NavigationMeta meta = 2;</code>
     */
    boolean hasMeta();
    /**
     * <pre>
     * 导航元数据
     * </pre>
     *
     * <code>.NavigationMeta meta = 2;</code>
     */
    NavigationMeta getMeta();

    /**
     * <pre>
     * 回退地址
     * </pre>
     *
     * <code>.FallbackEndpoints fallback_endpoints = 3;</code>
     */
    boolean hasFallbackEndpoints();
    /**
     * <pre>
     * 回退地址
     * </pre>
     *
     * <code>.FallbackEndpoints fallback_endpoints = 3;</code>
     */
    FallbackEndpoints getFallbackEndpoints();

    /**
     * <pre>
     * 缓存时间
     * </pre>
     *
     * <code>int64 cache_ttl = 4;</code>
     * @return The cacheTtl.
     */
    long getCacheTtl();

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * IM 服务器列表请求
   * </pre>
   *
   * Protobuf type {@code IMServerListRequest}
   */
  public  static final class IMServerListRequest extends
      com.google.protobuf.GeneratedMessageLite<
          IMServerListRequest, IMServerListRequest.Builder> implements
      IMServerListRequestOrBuilder {
    private IMServerListRequest() {
      appId_ = "";
      clientVersion_ = "";
      region_ = "";
      deviceType_ = "";
      signature_ = "";
      clientIp_ = "";
      sdkVersion_ = "";
      nonce_ = "";
    }
    /**
     * Protobuf enum {@code IMServerListRequest.DataType}
     */
    public enum DataType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <pre>
       * 通用数据
       * </pre>
       *
       * <code>COMMON = 0;</code>
       */
      COMMON(0),
      /**
       * <pre>
       * 单独节点ip数据
       * </pre>
       *
       * <code>INDEPENDENT = 1;</code>
       */
      INDEPENDENT(1),
      UNRECOGNIZED(-1),
      ;

      /**
       * <pre>
       * 通用数据
       * </pre>
       *
       * <code>COMMON = 0;</code>
       */
      public static final int COMMON_VALUE = 0;
      /**
       * <pre>
       * 单独节点ip数据
       * </pre>
       *
       * <code>INDEPENDENT = 1;</code>
       */
      public static final int INDEPENDENT_VALUE = 1;


      @java.lang.Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static DataType valueOf(int value) {
        return forNumber(value);
      }

      public static DataType forNumber(int value) {
        switch (value) {
          case 0: return COMMON;
          case 1: return INDEPENDENT;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<DataType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          DataType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<DataType>() {
              @java.lang.Override
              public DataType findValueByNumber(int number) {
                return DataType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return DataTypeVerifier.INSTANCE;
      }

      public static final class DataTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DataTypeVerifier();
              private DataTypeVerifier() {}
              @java.lang.Override
              public boolean isInRange(int number) {
                return DataType.forNumber(number) != null;
              }
            };

      private final int value;

      private DataType(int value) {
        this.value = value;
      }
    }

    public static final int APP_ID_FIELD_NUMBER = 1;
    private java.lang.String appId_;
    /**
     * <pre>
     * 应用 ID
     * </pre>
     *
     * <code>string app_id = 1;</code>
     * @return The appId.
     */
    @java.lang.Override
    public java.lang.String getAppId() {
      return appId_;
    }
    /**
     * <pre>
     * 应用 ID
     * </pre>
     *
     * <code>string app_id = 1;</code>
     * @return The bytes for appId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appId_);
    }
    /**
     * <pre>
     * 应用 ID
     * </pre>
     *
     * <code>string app_id = 1;</code>
     * @param value The appId to set.
     */
    private void setAppId(
        java.lang.String value) {
      value.getClass();
  
      appId_ = value;
    }
    /**
     * <pre>
     * 应用 ID
     * </pre>
     *
     * <code>string app_id = 1;</code>
     */
    private void clearAppId() {
      
      appId_ = getDefaultInstance().getAppId();
    }
    /**
     * <pre>
     * 应用 ID
     * </pre>
     *
     * <code>string app_id = 1;</code>
     * @param value The bytes for appId to set.
     */
    private void setAppIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      appId_ = value.toStringUtf8();
      
    }

    public static final int APPTYPE_FIELD_NUMBER = 2;
    private int appType_;
    /**
     * <pre>
     * 需要的数据类型
     * </pre>
     *
     * <code>.IMServerListRequest.DataType appType = 2;</code>
     * @return The enum numeric value on the wire for appType.
     */
    @java.lang.Override
    public int getAppTypeValue() {
      return appType_;
    }
    /**
     * <pre>
     * 需要的数据类型
     * </pre>
     *
     * <code>.IMServerListRequest.DataType appType = 2;</code>
     * @return The appType.
     */
    @java.lang.Override
    public DataType getAppType() {
      DataType result = DataType.forNumber(appType_);
      return result == null ? DataType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 需要的数据类型
     * </pre>
     *
     * <code>.IMServerListRequest.DataType appType = 2;</code>
     * @param value The enum numeric value on the wire for appType to set.
     */
    private void setAppTypeValue(int value) {
        appType_ = value;
    }
    /**
     * <pre>
     * 需要的数据类型
     * </pre>
     *
     * <code>.IMServerListRequest.DataType appType = 2;</code>
     * @param value The appType to set.
     */
    private void setAppType(DataType value) {
      appType_ = value.getNumber();
        
    }
    /**
     * <pre>
     * 需要的数据类型
     * </pre>
     *
     * <code>.IMServerListRequest.DataType appType = 2;</code>
     */
    private void clearAppType() {
      
      appType_ = 0;
    }

    public static final int CLIENT_VERSION_FIELD_NUMBER = 3;
    private java.lang.String clientVersion_;
    /**
     * <pre>
     * 客户端版本
     * </pre>
     *
     * <code>string client_version = 3;</code>
     * @return The clientVersion.
     */
    @java.lang.Override
    public java.lang.String getClientVersion() {
      return clientVersion_;
    }
    /**
     * <pre>
     * 客户端版本
     * </pre>
     *
     * <code>string client_version = 3;</code>
     * @return The bytes for clientVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getClientVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(clientVersion_);
    }
    /**
     * <pre>
     * 客户端版本
     * </pre>
     *
     * <code>string client_version = 3;</code>
     * @param value The clientVersion to set.
     */
    private void setClientVersion(
        java.lang.String value) {
      value.getClass();
  
      clientVersion_ = value;
    }
    /**
     * <pre>
     * 客户端版本
     * </pre>
     *
     * <code>string client_version = 3;</code>
     */
    private void clearClientVersion() {
      
      clientVersion_ = getDefaultInstance().getClientVersion();
    }
    /**
     * <pre>
     * 客户端版本
     * </pre>
     *
     * <code>string client_version = 3;</code>
     * @param value The bytes for clientVersion to set.
     */
    private void setClientVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      clientVersion_ = value.toStringUtf8();
      
    }

    public static final int REGION_FIELD_NUMBER = 4;
    private java.lang.String region_;
    /**
     * <pre>
     * 地区信息
     * </pre>
     *
     * <code>string region = 4;</code>
     * @return The region.
     */
    @java.lang.Override
    public java.lang.String getRegion() {
      return region_;
    }
    /**
     * <pre>
     * 地区信息
     * </pre>
     *
     * <code>string region = 4;</code>
     * @return The bytes for region.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRegionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(region_);
    }
    /**
     * <pre>
     * 地区信息
     * </pre>
     *
     * <code>string region = 4;</code>
     * @param value The region to set.
     */
    private void setRegion(
        java.lang.String value) {
      value.getClass();
  
      region_ = value;
    }
    /**
     * <pre>
     * 地区信息
     * </pre>
     *
     * <code>string region = 4;</code>
     */
    private void clearRegion() {
      
      region_ = getDefaultInstance().getRegion();
    }
    /**
     * <pre>
     * 地区信息
     * </pre>
     *
     * <code>string region = 4;</code>
     * @param value The bytes for region to set.
     */
    private void setRegionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      region_ = value.toStringUtf8();
      
    }

    public static final int DEVICE_TYPE_FIELD_NUMBER = 5;
    private java.lang.String deviceType_;
    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string device_type = 5;</code>
     * @return The deviceType.
     */
    @java.lang.Override
    public java.lang.String getDeviceType() {
      return deviceType_;
    }
    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string device_type = 5;</code>
     * @return The bytes for deviceType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceType_);
    }
    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string device_type = 5;</code>
     * @param value The deviceType to set.
     */
    private void setDeviceType(
        java.lang.String value) {
      value.getClass();
  
      deviceType_ = value;
    }
    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string device_type = 5;</code>
     */
    private void clearDeviceType() {
      
      deviceType_ = getDefaultInstance().getDeviceType();
    }
    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string device_type = 5;</code>
     * @param value The bytes for deviceType to set.
     */
    private void setDeviceTypeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      deviceType_ = value.toStringUtf8();
      
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    private long timestamp_;
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 6;</code>
     * @return The timestamp.
     */
    @java.lang.Override
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 6;</code>
     * @param value The timestamp to set.
     */
    private void setTimestamp(long value) {
      
      timestamp_ = value;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 6;</code>
     */
    private void clearTimestamp() {
      
      timestamp_ = 0L;
    }

    public static final int SIGNATURE_FIELD_NUMBER = 7;
    private java.lang.String signature_;
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string signature = 7;</code>
     * @return The signature.
     */
    @java.lang.Override
    public java.lang.String getSignature() {
      return signature_;
    }
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string signature = 7;</code>
     * @return The bytes for signature.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSignatureBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(signature_);
    }
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string signature = 7;</code>
     * @param value The signature to set.
     */
    private void setSignature(
        java.lang.String value) {
      value.getClass();
  
      signature_ = value;
    }
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string signature = 7;</code>
     */
    private void clearSignature() {
      
      signature_ = getDefaultInstance().getSignature();
    }
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string signature = 7;</code>
     * @param value The bytes for signature to set.
     */
    private void setSignatureBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      signature_ = value.toStringUtf8();
      
    }

    public static final int CLIENT_IP_FIELD_NUMBER = 8;
    private java.lang.String clientIp_;
    /**
     * <pre>
     * 客户端ip
     * </pre>
     *
     * <code>string client_ip = 8;</code>
     * @return The clientIp.
     */
    @java.lang.Override
    public java.lang.String getClientIp() {
      return clientIp_;
    }
    /**
     * <pre>
     * 客户端ip
     * </pre>
     *
     * <code>string client_ip = 8;</code>
     * @return The bytes for clientIp.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getClientIpBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(clientIp_);
    }
    /**
     * <pre>
     * 客户端ip
     * </pre>
     *
     * <code>string client_ip = 8;</code>
     * @param value The clientIp to set.
     */
    private void setClientIp(
        java.lang.String value) {
      value.getClass();
  
      clientIp_ = value;
    }
    /**
     * <pre>
     * 客户端ip
     * </pre>
     *
     * <code>string client_ip = 8;</code>
     */
    private void clearClientIp() {
      
      clientIp_ = getDefaultInstance().getClientIp();
    }
    /**
     * <pre>
     * 客户端ip
     * </pre>
     *
     * <code>string client_ip = 8;</code>
     * @param value The bytes for clientIp to set.
     */
    private void setClientIpBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      clientIp_ = value.toStringUtf8();
      
    }

    public static final int SDK_VERSION_FIELD_NUMBER = 9;
    private java.lang.String sdkVersion_;
    /**
     * <pre>
     * sdk版本
     * </pre>
     *
     * <code>string sdk_version = 9;</code>
     * @return The sdkVersion.
     */
    @java.lang.Override
    public java.lang.String getSdkVersion() {
      return sdkVersion_;
    }
    /**
     * <pre>
     * sdk版本
     * </pre>
     *
     * <code>string sdk_version = 9;</code>
     * @return The bytes for sdkVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSdkVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sdkVersion_);
    }
    /**
     * <pre>
     * sdk版本
     * </pre>
     *
     * <code>string sdk_version = 9;</code>
     * @param value The sdkVersion to set.
     */
    private void setSdkVersion(
        java.lang.String value) {
      value.getClass();
  
      sdkVersion_ = value;
    }
    /**
     * <pre>
     * sdk版本
     * </pre>
     *
     * <code>string sdk_version = 9;</code>
     */
    private void clearSdkVersion() {
      
      sdkVersion_ = getDefaultInstance().getSdkVersion();
    }
    /**
     * <pre>
     * sdk版本
     * </pre>
     *
     * <code>string sdk_version = 9;</code>
     * @param value The bytes for sdkVersion to set.
     */
    private void setSdkVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      sdkVersion_ = value.toStringUtf8();
      
    }

    public static final int NONCE_FIELD_NUMBER = 10;
    private java.lang.String nonce_;
    /**
     * <pre>
     * nonce
     * </pre>
     *
     * <code>string nonce = 10;</code>
     * @return The nonce.
     */
    @java.lang.Override
    public java.lang.String getNonce() {
      return nonce_;
    }
    /**
     * <pre>
     * nonce
     * </pre>
     *
     * <code>string nonce = 10;</code>
     * @return The bytes for nonce.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNonceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nonce_);
    }
    /**
     * <pre>
     * nonce
     * </pre>
     *
     * <code>string nonce = 10;</code>
     * @param value The nonce to set.
     */
    private void setNonce(
        java.lang.String value) {
      value.getClass();
  
      nonce_ = value;
    }
    /**
     * <pre>
     * nonce
     * </pre>
     *
     * <code>string nonce = 10;</code>
     */
    private void clearNonce() {
      
      nonce_ = getDefaultInstance().getNonce();
    }
    /**
     * <pre>
     * nonce
     * </pre>
     *
     * <code>string nonce = 10;</code>
     * @param value The bytes for nonce to set.
     */
    private void setNonceBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      nonce_ = value.toStringUtf8();
      
    }

    public static IMServerListRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IMServerListRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMServerListRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IMServerListRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMServerListRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IMServerListRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMServerListRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IMServerListRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMServerListRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IMServerListRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMServerListRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IMServerListRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IMServerListRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * IM 服务器列表请求
     * </pre>
     *
     * Protobuf type {@code IMServerListRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          IMServerListRequest, Builder> implements
        IMServerListRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * 应用 ID
       * </pre>
       *
       * <code>string app_id = 1;</code>
       * @return The appId.
       */
      @java.lang.Override
      public java.lang.String getAppId() {
        return instance.getAppId();
      }
      /**
       * <pre>
       * 应用 ID
       * </pre>
       *
       * <code>string app_id = 1;</code>
       * @return The bytes for appId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppIdBytes() {
        return instance.getAppIdBytes();
      }
      /**
       * <pre>
       * 应用 ID
       * </pre>
       *
       * <code>string app_id = 1;</code>
       * @param value The appId to set.
       * @return This builder for chaining.
       */
      public Builder setAppId(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }
      /**
       * <pre>
       * 应用 ID
       * </pre>
       *
       * <code>string app_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppId() {
        copyOnWrite();
        instance.clearAppId();
        return this;
      }
      /**
       * <pre>
       * 应用 ID
       * </pre>
       *
       * <code>string app_id = 1;</code>
       * @param value The bytes for appId to set.
       * @return This builder for chaining.
       */
      public Builder setAppIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * 需要的数据类型
       * </pre>
       *
       * <code>.IMServerListRequest.DataType appType = 2;</code>
       * @return The enum numeric value on the wire for appType.
       */
      @java.lang.Override
      public int getAppTypeValue() {
        return instance.getAppTypeValue();
      }
      /**
       * <pre>
       * 需要的数据类型
       * </pre>
       *
       * <code>.IMServerListRequest.DataType appType = 2;</code>
       * @param value The enum numeric value on the wire for appType to set.
       * @return This builder for chaining.
       */
      public Builder setAppTypeValue(int value) {
        copyOnWrite();
        instance.setAppTypeValue(value);
        return this;
      }
      /**
       * <pre>
       * 需要的数据类型
       * </pre>
       *
       * <code>.IMServerListRequest.DataType appType = 2;</code>
       * @return The appType.
       */
      @java.lang.Override
      public DataType getAppType() {
        return instance.getAppType();
      }
      /**
       * <pre>
       * 需要的数据类型
       * </pre>
       *
       * <code>.IMServerListRequest.DataType appType = 2;</code>
       * @param value The appType to set.
       * @return This builder for chaining.
       */
      public Builder setAppType(DataType value) {
        copyOnWrite();
        instance.setAppType(value);
        return this;
      }
      /**
       * <pre>
       * 需要的数据类型
       * </pre>
       *
       * <code>.IMServerListRequest.DataType appType = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppType() {
        copyOnWrite();
        instance.clearAppType();
        return this;
      }

      /**
       * <pre>
       * 客户端版本
       * </pre>
       *
       * <code>string client_version = 3;</code>
       * @return The clientVersion.
       */
      @java.lang.Override
      public java.lang.String getClientVersion() {
        return instance.getClientVersion();
      }
      /**
       * <pre>
       * 客户端版本
       * </pre>
       *
       * <code>string client_version = 3;</code>
       * @return The bytes for clientVersion.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getClientVersionBytes() {
        return instance.getClientVersionBytes();
      }
      /**
       * <pre>
       * 客户端版本
       * </pre>
       *
       * <code>string client_version = 3;</code>
       * @param value The clientVersion to set.
       * @return This builder for chaining.
       */
      public Builder setClientVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setClientVersion(value);
        return this;
      }
      /**
       * <pre>
       * 客户端版本
       * </pre>
       *
       * <code>string client_version = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearClientVersion() {
        copyOnWrite();
        instance.clearClientVersion();
        return this;
      }
      /**
       * <pre>
       * 客户端版本
       * </pre>
       *
       * <code>string client_version = 3;</code>
       * @param value The bytes for clientVersion to set.
       * @return This builder for chaining.
       */
      public Builder setClientVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setClientVersionBytes(value);
        return this;
      }

      /**
       * <pre>
       * 地区信息
       * </pre>
       *
       * <code>string region = 4;</code>
       * @return The region.
       */
      @java.lang.Override
      public java.lang.String getRegion() {
        return instance.getRegion();
      }
      /**
       * <pre>
       * 地区信息
       * </pre>
       *
       * <code>string region = 4;</code>
       * @return The bytes for region.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRegionBytes() {
        return instance.getRegionBytes();
      }
      /**
       * <pre>
       * 地区信息
       * </pre>
       *
       * <code>string region = 4;</code>
       * @param value The region to set.
       * @return This builder for chaining.
       */
      public Builder setRegion(
          java.lang.String value) {
        copyOnWrite();
        instance.setRegion(value);
        return this;
      }
      /**
       * <pre>
       * 地区信息
       * </pre>
       *
       * <code>string region = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearRegion() {
        copyOnWrite();
        instance.clearRegion();
        return this;
      }
      /**
       * <pre>
       * 地区信息
       * </pre>
       *
       * <code>string region = 4;</code>
       * @param value The bytes for region to set.
       * @return This builder for chaining.
       */
      public Builder setRegionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRegionBytes(value);
        return this;
      }

      /**
       * <pre>
       * 设备类型
       * </pre>
       *
       * <code>string device_type = 5;</code>
       * @return The deviceType.
       */
      @java.lang.Override
      public java.lang.String getDeviceType() {
        return instance.getDeviceType();
      }
      /**
       * <pre>
       * 设备类型
       * </pre>
       *
       * <code>string device_type = 5;</code>
       * @return The bytes for deviceType.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceTypeBytes() {
        return instance.getDeviceTypeBytes();
      }
      /**
       * <pre>
       * 设备类型
       * </pre>
       *
       * <code>string device_type = 5;</code>
       * @param value The deviceType to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceType(
          java.lang.String value) {
        copyOnWrite();
        instance.setDeviceType(value);
        return this;
      }
      /**
       * <pre>
       * 设备类型
       * </pre>
       *
       * <code>string device_type = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeviceType() {
        copyOnWrite();
        instance.clearDeviceType();
        return this;
      }
      /**
       * <pre>
       * 设备类型
       * </pre>
       *
       * <code>string device_type = 5;</code>
       * @param value The bytes for deviceType to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceTypeBytes(value);
        return this;
      }

      /**
       * <pre>
       * 时间戳
       * </pre>
       *
       * <code>int64 timestamp = 6;</code>
       * @return The timestamp.
       */
      @java.lang.Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       *
       * <code>int64 timestamp = 6;</code>
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       *
       * <code>int64 timestamp = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      /**
       * <pre>
       * 签名
       * </pre>
       *
       * <code>string signature = 7;</code>
       * @return The signature.
       */
      @java.lang.Override
      public java.lang.String getSignature() {
        return instance.getSignature();
      }
      /**
       * <pre>
       * 签名
       * </pre>
       *
       * <code>string signature = 7;</code>
       * @return The bytes for signature.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSignatureBytes() {
        return instance.getSignatureBytes();
      }
      /**
       * <pre>
       * 签名
       * </pre>
       *
       * <code>string signature = 7;</code>
       * @param value The signature to set.
       * @return This builder for chaining.
       */
      public Builder setSignature(
          java.lang.String value) {
        copyOnWrite();
        instance.setSignature(value);
        return this;
      }
      /**
       * <pre>
       * 签名
       * </pre>
       *
       * <code>string signature = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearSignature() {
        copyOnWrite();
        instance.clearSignature();
        return this;
      }
      /**
       * <pre>
       * 签名
       * </pre>
       *
       * <code>string signature = 7;</code>
       * @param value The bytes for signature to set.
       * @return This builder for chaining.
       */
      public Builder setSignatureBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSignatureBytes(value);
        return this;
      }

      /**
       * <pre>
       * 客户端ip
       * </pre>
       *
       * <code>string client_ip = 8;</code>
       * @return The clientIp.
       */
      @java.lang.Override
      public java.lang.String getClientIp() {
        return instance.getClientIp();
      }
      /**
       * <pre>
       * 客户端ip
       * </pre>
       *
       * <code>string client_ip = 8;</code>
       * @return The bytes for clientIp.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getClientIpBytes() {
        return instance.getClientIpBytes();
      }
      /**
       * <pre>
       * 客户端ip
       * </pre>
       *
       * <code>string client_ip = 8;</code>
       * @param value The clientIp to set.
       * @return This builder for chaining.
       */
      public Builder setClientIp(
          java.lang.String value) {
        copyOnWrite();
        instance.setClientIp(value);
        return this;
      }
      /**
       * <pre>
       * 客户端ip
       * </pre>
       *
       * <code>string client_ip = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearClientIp() {
        copyOnWrite();
        instance.clearClientIp();
        return this;
      }
      /**
       * <pre>
       * 客户端ip
       * </pre>
       *
       * <code>string client_ip = 8;</code>
       * @param value The bytes for clientIp to set.
       * @return This builder for chaining.
       */
      public Builder setClientIpBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setClientIpBytes(value);
        return this;
      }

      /**
       * <pre>
       * sdk版本
       * </pre>
       *
       * <code>string sdk_version = 9;</code>
       * @return The sdkVersion.
       */
      @java.lang.Override
      public java.lang.String getSdkVersion() {
        return instance.getSdkVersion();
      }
      /**
       * <pre>
       * sdk版本
       * </pre>
       *
       * <code>string sdk_version = 9;</code>
       * @return The bytes for sdkVersion.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSdkVersionBytes() {
        return instance.getSdkVersionBytes();
      }
      /**
       * <pre>
       * sdk版本
       * </pre>
       *
       * <code>string sdk_version = 9;</code>
       * @param value The sdkVersion to set.
       * @return This builder for chaining.
       */
      public Builder setSdkVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setSdkVersion(value);
        return this;
      }
      /**
       * <pre>
       * sdk版本
       * </pre>
       *
       * <code>string sdk_version = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearSdkVersion() {
        copyOnWrite();
        instance.clearSdkVersion();
        return this;
      }
      /**
       * <pre>
       * sdk版本
       * </pre>
       *
       * <code>string sdk_version = 9;</code>
       * @param value The bytes for sdkVersion to set.
       * @return This builder for chaining.
       */
      public Builder setSdkVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSdkVersionBytes(value);
        return this;
      }

      /**
       * <pre>
       * nonce
       * </pre>
       *
       * <code>string nonce = 10;</code>
       * @return The nonce.
       */
      @java.lang.Override
      public java.lang.String getNonce() {
        return instance.getNonce();
      }
      /**
       * <pre>
       * nonce
       * </pre>
       *
       * <code>string nonce = 10;</code>
       * @return The bytes for nonce.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNonceBytes() {
        return instance.getNonceBytes();
      }
      /**
       * <pre>
       * nonce
       * </pre>
       *
       * <code>string nonce = 10;</code>
       * @param value The nonce to set.
       * @return This builder for chaining.
       */
      public Builder setNonce(
          java.lang.String value) {
        copyOnWrite();
        instance.setNonce(value);
        return this;
      }
      /**
       * <pre>
       * nonce
       * </pre>
       *
       * <code>string nonce = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearNonce() {
        copyOnWrite();
        instance.clearNonce();
        return this;
      }
      /**
       * <pre>
       * nonce
       * </pre>
       *
       * <code>string nonce = 10;</code>
       * @param value The bytes for nonce to set.
       * @return This builder for chaining.
       */
      public Builder setNonceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNonceBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new IMServerListRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "appId_",
              "appType_",
              "clientVersion_",
              "region_",
              "deviceType_",
              "timestamp_",
              "signature_",
              "clientIp_",
              "sdkVersion_",
              "nonce_",
            };
            java.lang.String info =
                "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\f\u0003\u0208" +
                "\u0004\u0208\u0005\u0208\u0006\u0002\u0007\u0208\b\u0208\t\u0208\n\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<IMServerListRequest> parser = PARSER;
          if (parser == null) {
            synchronized (IMServerListRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<IMServerListRequest>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final IMServerListRequest DEFAULT_INSTANCE;
    static {
      IMServerListRequest defaultInstance = new IMServerListRequest();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        IMServerListRequest.class, defaultInstance);
    }

    public static IMServerListRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IMServerListRequest> PARSER;

    public static Parser<IMServerListRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface IMServerListRequestOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * 应用 ID
     * </pre>
     *
     * <code>string app_id = 1;</code>
     * @return The appId.
     */
    java.lang.String getAppId();
    /**
     * <pre>
     * 应用 ID
     * </pre>
     *
     * <code>string app_id = 1;</code>
     * @return The bytes for appId.
     */
    com.google.protobuf.ByteString
        getAppIdBytes();

    /**
     * <pre>
     * 需要的数据类型
     * </pre>
     *
     * <code>.IMServerListRequest.DataType appType = 2;</code>
     * @return The enum numeric value on the wire for appType.
     */
    int getAppTypeValue();
    /**
     * <pre>
     * 需要的数据类型
     * </pre>
     *
     * <code>.IMServerListRequest.DataType appType = 2;</code>
     * @return The appType.
     */
    IMServerListRequest.DataType getAppType();

    /**
     * <pre>
     * 客户端版本
     * </pre>
     *
     * <code>string client_version = 3;</code>
     * @return The clientVersion.
     */
    java.lang.String getClientVersion();
    /**
     * <pre>
     * 客户端版本
     * </pre>
     *
     * <code>string client_version = 3;</code>
     * @return The bytes for clientVersion.
     */
    com.google.protobuf.ByteString
        getClientVersionBytes();

    /**
     * <pre>
     * 地区信息
     * </pre>
     *
     * <code>string region = 4;</code>
     * @return The region.
     */
    java.lang.String getRegion();
    /**
     * <pre>
     * 地区信息
     * </pre>
     *
     * <code>string region = 4;</code>
     * @return The bytes for region.
     */
    com.google.protobuf.ByteString
        getRegionBytes();

    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string device_type = 5;</code>
     * @return The deviceType.
     */
    java.lang.String getDeviceType();
    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * <code>string device_type = 5;</code>
     * @return The bytes for deviceType.
     */
    com.google.protobuf.ByteString
        getDeviceTypeBytes();

    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 6;</code>
     * @return The timestamp.
     */
    long getTimestamp();

    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string signature = 7;</code>
     * @return The signature.
     */
    java.lang.String getSignature();
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string signature = 7;</code>
     * @return The bytes for signature.
     */
    com.google.protobuf.ByteString
        getSignatureBytes();

    /**
     * <pre>
     * 客户端ip
     * </pre>
     *
     * <code>string client_ip = 8;</code>
     * @return The clientIp.
     */
    java.lang.String getClientIp();
    /**
     * <pre>
     * 客户端ip
     * </pre>
     *
     * <code>string client_ip = 8;</code>
     * @return The bytes for clientIp.
     */
    com.google.protobuf.ByteString
        getClientIpBytes();

    /**
     * <pre>
     * sdk版本
     * </pre>
     *
     * <code>string sdk_version = 9;</code>
     * @return The sdkVersion.
     */
    java.lang.String getSdkVersion();
    /**
     * <pre>
     * sdk版本
     * </pre>
     *
     * <code>string sdk_version = 9;</code>
     * @return The bytes for sdkVersion.
     */
    com.google.protobuf.ByteString
        getSdkVersionBytes();

    /**
     * <pre>
     * nonce
     * </pre>
     *
     * <code>string nonce = 10;</code>
     * @return The nonce.
     */
    java.lang.String getNonce();
    /**
     * <pre>
     * nonce
     * </pre>
     *
     * <code>string nonce = 10;</code>
     * @return The bytes for nonce.
     */
    com.google.protobuf.ByteString
        getNonceBytes();

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * IM 服务器列表响应
   * </pre>
   *
   * Protobuf type {@code IMServerListResponse}
   */
  public  static final class IMServerListResponse extends
      com.google.protobuf.GeneratedMessageLite<
          IMServerListResponse, IMServerListResponse.Builder> implements
      IMServerListResponseOrBuilder {
    private IMServerListResponse() {
      message_ = "";
      responseBody_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int STATUS_CODE_FIELD_NUMBER = 1;
    private int statusCode_;
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>int32 status_code = 1;</code>
     * @return The statusCode.
     */
    @java.lang.Override
    public int getStatusCode() {
      return statusCode_;
    }
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>int32 status_code = 1;</code>
     * @param value The statusCode to set.
     */
    private void setStatusCode(int value) {
      
      statusCode_ = value;
    }
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>int32 status_code = 1;</code>
     */
    private void clearStatusCode() {
      
      statusCode_ = 0;
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    private java.lang.String message_;
    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string message = 2;</code>
     * @return The message.
     */
    @java.lang.Override
    public java.lang.String getMessage() {
      return message_;
    }
    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string message = 2;</code>
     * @return The bytes for message.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(message_);
    }
    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string message = 2;</code>
     * @param value The message to set.
     */
    private void setMessage(
        java.lang.String value) {
      value.getClass();
  
      message_ = value;
    }
    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string message = 2;</code>
     */
    private void clearMessage() {
      
      message_ = getDefaultInstance().getMessage();
    }
    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string message = 2;</code>
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      message_ = value.toStringUtf8();
      
    }

    public static final int RESPONSE_BODY_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString responseBody_;
    /**
     * <pre>
     * 响应体
     * </pre>
     *
     * <code>bytes response_body = 3;</code>
     * @return The responseBody.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getResponseBody() {
      return responseBody_;
    }
    /**
     * <pre>
     * 响应体
     * </pre>
     *
     * <code>bytes response_body = 3;</code>
     * @param value The responseBody to set.
     */
    private void setResponseBody(com.google.protobuf.ByteString value) {
      value.getClass();
  
      responseBody_ = value;
    }
    /**
     * <pre>
     * 响应体
     * </pre>
     *
     * <code>bytes response_body = 3;</code>
     */
    private void clearResponseBody() {
      
      responseBody_ = getDefaultInstance().getResponseBody();
    }

    public static final int SERVER_TIMESTAMP_FIELD_NUMBER = 4;
    private long serverTimestamp_;
    /**
     * <pre>
     * 服务器时间戳
     * </pre>
     *
     * <code>int64 server_timestamp = 4;</code>
     * @return The serverTimestamp.
     */
    @java.lang.Override
    public long getServerTimestamp() {
      return serverTimestamp_;
    }
    /**
     * <pre>
     * 服务器时间戳
     * </pre>
     *
     * <code>int64 server_timestamp = 4;</code>
     * @param value The serverTimestamp to set.
     */
    private void setServerTimestamp(long value) {
      
      serverTimestamp_ = value;
    }
    /**
     * <pre>
     * 服务器时间戳
     * </pre>
     *
     * <code>int64 server_timestamp = 4;</code>
     */
    private void clearServerTimestamp() {
      
      serverTimestamp_ = 0L;
    }

    public static IMServerListResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IMServerListResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMServerListResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IMServerListResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMServerListResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IMServerListResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMServerListResponse parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IMServerListResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMServerListResponse parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IMServerListResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMServerListResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IMServerListResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IMServerListResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * IM 服务器列表响应
     * </pre>
     *
     * Protobuf type {@code IMServerListResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          IMServerListResponse, Builder> implements
        IMServerListResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * 状态码
       * </pre>
       *
       * <code>int32 status_code = 1;</code>
       * @return The statusCode.
       */
      @java.lang.Override
      public int getStatusCode() {
        return instance.getStatusCode();
      }
      /**
       * <pre>
       * 状态码
       * </pre>
       *
       * <code>int32 status_code = 1;</code>
       * @param value The statusCode to set.
       * @return This builder for chaining.
       */
      public Builder setStatusCode(int value) {
        copyOnWrite();
        instance.setStatusCode(value);
        return this;
      }
      /**
       * <pre>
       * 状态码
       * </pre>
       *
       * <code>int32 status_code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatusCode() {
        copyOnWrite();
        instance.clearStatusCode();
        return this;
      }

      /**
       * <pre>
       * 提示信息
       * </pre>
       *
       * <code>string message = 2;</code>
       * @return The message.
       */
      @java.lang.Override
      public java.lang.String getMessage() {
        return instance.getMessage();
      }
      /**
       * <pre>
       * 提示信息
       * </pre>
       *
       * <code>string message = 2;</code>
       * @return The bytes for message.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMessageBytes() {
        return instance.getMessageBytes();
      }
      /**
       * <pre>
       * 提示信息
       * </pre>
       *
       * <code>string message = 2;</code>
       * @param value The message to set.
       * @return This builder for chaining.
       */
      public Builder setMessage(
          java.lang.String value) {
        copyOnWrite();
        instance.setMessage(value);
        return this;
      }
      /**
       * <pre>
       * 提示信息
       * </pre>
       *
       * <code>string message = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMessage() {
        copyOnWrite();
        instance.clearMessage();
        return this;
      }
      /**
       * <pre>
       * 提示信息
       * </pre>
       *
       * <code>string message = 2;</code>
       * @param value The bytes for message to set.
       * @return This builder for chaining.
       */
      public Builder setMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMessageBytes(value);
        return this;
      }

      /**
       * <pre>
       * 响应体
       * </pre>
       *
       * <code>bytes response_body = 3;</code>
       * @return The responseBody.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getResponseBody() {
        return instance.getResponseBody();
      }
      /**
       * <pre>
       * 响应体
       * </pre>
       *
       * <code>bytes response_body = 3;</code>
       * @param value The responseBody to set.
       * @return This builder for chaining.
       */
      public Builder setResponseBody(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setResponseBody(value);
        return this;
      }
      /**
       * <pre>
       * 响应体
       * </pre>
       *
       * <code>bytes response_body = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearResponseBody() {
        copyOnWrite();
        instance.clearResponseBody();
        return this;
      }

      /**
       * <pre>
       * 服务器时间戳
       * </pre>
       *
       * <code>int64 server_timestamp = 4;</code>
       * @return The serverTimestamp.
       */
      @java.lang.Override
      public long getServerTimestamp() {
        return instance.getServerTimestamp();
      }
      /**
       * <pre>
       * 服务器时间戳
       * </pre>
       *
       * <code>int64 server_timestamp = 4;</code>
       * @param value The serverTimestamp to set.
       * @return This builder for chaining.
       */
      public Builder setServerTimestamp(long value) {
        copyOnWrite();
        instance.setServerTimestamp(value);
        return this;
      }
      /**
       * <pre>
       * 服务器时间戳
       * </pre>
       *
       * <code>int64 server_timestamp = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearServerTimestamp() {
        copyOnWrite();
        instance.clearServerTimestamp();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new IMServerListResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "statusCode_",
              "message_",
              "responseBody_",
              "serverTimestamp_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0208" +
                "\u0003\n\u0004\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<IMServerListResponse> parser = PARSER;
          if (parser == null) {
            synchronized (IMServerListResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<IMServerListResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final IMServerListResponse DEFAULT_INSTANCE;
    static {
      IMServerListResponse defaultInstance = new IMServerListResponse();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        IMServerListResponse.class, defaultInstance);
    }

    public static IMServerListResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IMServerListResponse> PARSER;

    public static Parser<IMServerListResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface IMServerListResponseOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>int32 status_code = 1;</code>
     * @return The statusCode.
     */
    int getStatusCode();

    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string message = 2;</code>
     * @return The message.
     */
    java.lang.String getMessage();
    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string message = 2;</code>
     * @return The bytes for message.
     */
    com.google.protobuf.ByteString
        getMessageBytes();

    /**
     * <pre>
     * 响应体
     * </pre>
     *
     * <code>bytes response_body = 3;</code>
     * @return The responseBody.
     */
    com.google.protobuf.ByteString getResponseBody();

    /**
     * <pre>
     * 服务器时间戳
     * </pre>
     *
     * <code>int64 server_timestamp = 4;</code>
     * @return The serverTimestamp.
     */
    long getServerTimestamp();

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * 导航数据
   * </pre>
   *
   * Protobuf type {@code NavData}
   */
  public  static final class NavData extends
      com.google.protobuf.GeneratedMessageLite<
          NavData, NavData.Builder> implements
      NavDataOrBuilder {
    private NavData() {
      navEncryptStr_ = "";
    }
    public static final int NAVENCRYPTSTR_FIELD_NUMBER = 1;
    private java.lang.String navEncryptStr_;
    /**
     * <pre>
     * 加密数据字符串
     * </pre>
     *
     * <code>string navEncryptStr = 1;</code>
     * @return The navEncryptStr.
     */
    @java.lang.Override
    public java.lang.String getNavEncryptStr() {
      return navEncryptStr_;
    }
    /**
     * <pre>
     * 加密数据字符串
     * </pre>
     *
     * <code>string navEncryptStr = 1;</code>
     * @return The bytes for navEncryptStr.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNavEncryptStrBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(navEncryptStr_);
    }
    /**
     * <pre>
     * 加密数据字符串
     * </pre>
     *
     * <code>string navEncryptStr = 1;</code>
     * @param value The navEncryptStr to set.
     */
    private void setNavEncryptStr(
        java.lang.String value) {
      value.getClass();
  
      navEncryptStr_ = value;
    }
    /**
     * <pre>
     * 加密数据字符串
     * </pre>
     *
     * <code>string navEncryptStr = 1;</code>
     */
    private void clearNavEncryptStr() {
      
      navEncryptStr_ = getDefaultInstance().getNavEncryptStr();
    }
    /**
     * <pre>
     * 加密数据字符串
     * </pre>
     *
     * <code>string navEncryptStr = 1;</code>
     * @param value The bytes for navEncryptStr to set.
     */
    private void setNavEncryptStrBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      navEncryptStr_ = value.toStringUtf8();
      
    }

    public static NavData parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NavData parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NavData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NavData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NavData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NavData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NavData parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NavData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NavData parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NavData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NavData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NavData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NavData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 导航数据
     * </pre>
     *
     * Protobuf type {@code NavData}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          NavData, Builder> implements
        NavDataOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * 加密数据字符串
       * </pre>
       *
       * <code>string navEncryptStr = 1;</code>
       * @return The navEncryptStr.
       */
      @java.lang.Override
      public java.lang.String getNavEncryptStr() {
        return instance.getNavEncryptStr();
      }
      /**
       * <pre>
       * 加密数据字符串
       * </pre>
       *
       * <code>string navEncryptStr = 1;</code>
       * @return The bytes for navEncryptStr.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNavEncryptStrBytes() {
        return instance.getNavEncryptStrBytes();
      }
      /**
       * <pre>
       * 加密数据字符串
       * </pre>
       *
       * <code>string navEncryptStr = 1;</code>
       * @param value The navEncryptStr to set.
       * @return This builder for chaining.
       */
      public Builder setNavEncryptStr(
          java.lang.String value) {
        copyOnWrite();
        instance.setNavEncryptStr(value);
        return this;
      }
      /**
       * <pre>
       * 加密数据字符串
       * </pre>
       *
       * <code>string navEncryptStr = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearNavEncryptStr() {
        copyOnWrite();
        instance.clearNavEncryptStr();
        return this;
      }
      /**
       * <pre>
       * 加密数据字符串
       * </pre>
       *
       * <code>string navEncryptStr = 1;</code>
       * @param value The bytes for navEncryptStr to set.
       * @return This builder for chaining.
       */
      public Builder setNavEncryptStrBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNavEncryptStrBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new NavData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "navEncryptStr_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<NavData> parser = PARSER;
          if (parser == null) {
            synchronized (NavData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<NavData>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final NavData DEFAULT_INSTANCE;
    static {
      NavData defaultInstance = new NavData();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        NavData.class, defaultInstance);
    }

    public static NavData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NavData> PARSER;

    public static Parser<NavData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NavDataOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * 加密数据字符串
     * </pre>
     *
     * <code>string navEncryptStr = 1;</code>
     * @return The navEncryptStr.
     */
    java.lang.String getNavEncryptStr();
    /**
     * <pre>
     * 加密数据字符串
     * </pre>
     *
     * <code>string navEncryptStr = 1;</code>
     * @return The bytes for navEncryptStr.
     */
    com.google.protobuf.ByteString
        getNavEncryptStrBytes();

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * 导航鉴权响应
   * </pre>
   *
   * Protobuf type {@code AuthAck}
   */
  public  static final class AuthAck extends
      com.google.protobuf.GeneratedMessageLite<
          AuthAck, AuthAck.Builder> implements
      AuthAckOrBuilder {
    private AuthAck() {
      message_ = "";
    }
    public static final int CODE_FIELD_NUMBER = 1;
    private long code_;
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>int64 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public long getCode() {
      return code_;
    }
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>int64 code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(long value) {
      
      code_ = value;
    }
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>int64 code = 1;</code>
     */
    private void clearCode() {
      
      code_ = 0L;
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    private java.lang.String message_;
    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string message = 2;</code>
     * @return The message.
     */
    @java.lang.Override
    public java.lang.String getMessage() {
      return message_;
    }
    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string message = 2;</code>
     * @return The bytes for message.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(message_);
    }
    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string message = 2;</code>
     * @param value The message to set.
     */
    private void setMessage(
        java.lang.String value) {
      value.getClass();
  
      message_ = value;
    }
    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string message = 2;</code>
     */
    private void clearMessage() {
      
      message_ = getDefaultInstance().getMessage();
    }
    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string message = 2;</code>
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      message_ = value.toStringUtf8();
      
    }

    public static final int DATA_FIELD_NUMBER = 3;
    private NavData data_;
    /**
     * <code>.NavData data = 3;</code>
     */
    @java.lang.Override
    public boolean hasData() {
      return data_ != null;
    }
    /**
     * <code>.NavData data = 3;</code>
     */
    @java.lang.Override
    public NavData getData() {
      return data_ == null ? NavData.getDefaultInstance() : data_;
    }
    /**
     * <code>.NavData data = 3;</code>
     */
    private void setData(NavData value) {
      value.getClass();
  data_ = value;
      
      }
    /**
     * <code>.NavData data = 3;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeData(NavData value) {
      value.getClass();
  if (data_ != null &&
          data_ != NavData.getDefaultInstance()) {
        data_ =
          NavData.newBuilder(data_).mergeFrom(value).buildPartial();
      } else {
        data_ = value;
      }
      
    }
    /**
     * <code>.NavData data = 3;</code>
     */
    private void clearData() {  data_ = null;
      
    }

    public static AuthAck parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AuthAck parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AuthAck parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AuthAck parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AuthAck parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AuthAck parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AuthAck parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AuthAck parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AuthAck parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AuthAck parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AuthAck parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AuthAck parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AuthAck prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 导航鉴权响应
     * </pre>
     *
     * Protobuf type {@code AuthAck}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AuthAck, Builder> implements
        AuthAckOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * 状态码
       * </pre>
       *
       * <code>int64 code = 1;</code>
       * @return The code.
       */
      @java.lang.Override
      public long getCode() {
        return instance.getCode();
      }
      /**
       * <pre>
       * 状态码
       * </pre>
       *
       * <code>int64 code = 1;</code>
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(long value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <pre>
       * 状态码
       * </pre>
       *
       * <code>int64 code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      /**
       * <pre>
       * 提示信息
       * </pre>
       *
       * <code>string message = 2;</code>
       * @return The message.
       */
      @java.lang.Override
      public java.lang.String getMessage() {
        return instance.getMessage();
      }
      /**
       * <pre>
       * 提示信息
       * </pre>
       *
       * <code>string message = 2;</code>
       * @return The bytes for message.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMessageBytes() {
        return instance.getMessageBytes();
      }
      /**
       * <pre>
       * 提示信息
       * </pre>
       *
       * <code>string message = 2;</code>
       * @param value The message to set.
       * @return This builder for chaining.
       */
      public Builder setMessage(
          java.lang.String value) {
        copyOnWrite();
        instance.setMessage(value);
        return this;
      }
      /**
       * <pre>
       * 提示信息
       * </pre>
       *
       * <code>string message = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMessage() {
        copyOnWrite();
        instance.clearMessage();
        return this;
      }
      /**
       * <pre>
       * 提示信息
       * </pre>
       *
       * <code>string message = 2;</code>
       * @param value The bytes for message to set.
       * @return This builder for chaining.
       */
      public Builder setMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMessageBytes(value);
        return this;
      }

      /**
       * <code>.NavData data = 3;</code>
       */
      @java.lang.Override
      public boolean hasData() {
        return instance.hasData();
      }
      /**
       * <code>.NavData data = 3;</code>
       */
      @java.lang.Override
      public NavData getData() {
        return instance.getData();
      }
      /**
       * <code>.NavData data = 3;</code>
       */
      public Builder setData(NavData value) {
        copyOnWrite();
        instance.setData(value);
        return this;
        }
      /**
       * <code>.NavData data = 3;</code>
       */
      public Builder setData(
          NavData.Builder builderForValue) {
        copyOnWrite();
        instance.setData(builderForValue.build());
        return this;
      }
      /**
       * <code>.NavData data = 3;</code>
       */
      public Builder mergeData(NavData value) {
        copyOnWrite();
        instance.mergeData(value);
        return this;
      }
      /**
       * <code>.NavData data = 3;</code>
       */
      public Builder clearData() { copyOnWrite();
        instance.clearData();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AuthAck();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "code_",
              "message_",
              "data_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0208" +
                "\u0003\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<AuthAck> parser = PARSER;
          if (parser == null) {
            synchronized (AuthAck.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AuthAck>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final AuthAck DEFAULT_INSTANCE;
    static {
      AuthAck defaultInstance = new AuthAck();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        AuthAck.class, defaultInstance);
    }

    public static AuthAck getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AuthAck> PARSER;

    public static Parser<AuthAck> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AuthAckOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>int64 code = 1;</code>
     * @return The code.
     */
    long getCode();

    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string message = 2;</code>
     * @return The message.
     */
    java.lang.String getMessage();
    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string message = 2;</code>
     * @return The bytes for message.
     */
    com.google.protobuf.ByteString
        getMessageBytes();

    /**
     * <code>.NavData data = 3;</code>
     */
    boolean hasData();
    /**
     * <code>.NavData data = 3;</code>
     */
    NavData getData();

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * 导航鉴权请求
   * </pre>
   *
   * Protobuf type {@code Auth}
   */
  public  static final class Auth extends
      com.google.protobuf.GeneratedMessageLite<
          Auth, Auth.Builder> implements
      AuthOrBuilder {
    private Auth() {
      appkey_ = "";
      sn_ = "";
      nonce_ = "";
      sign_ = "";
    }
    public static final int APPKEY_FIELD_NUMBER = 1;
    private java.lang.String appkey_;
    /**
     * <pre>
     * 应用密钥
     * </pre>
     *
     * <code>string appkey = 1;</code>
     * @return The appkey.
     */
    @java.lang.Override
    public java.lang.String getAppkey() {
      return appkey_;
    }
    /**
     * <pre>
     * 应用密钥
     * </pre>
     *
     * <code>string appkey = 1;</code>
     * @return The bytes for appkey.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppkeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appkey_);
    }
    /**
     * <pre>
     * 应用密钥
     * </pre>
     *
     * <code>string appkey = 1;</code>
     * @param value The appkey to set.
     */
    private void setAppkey(
        java.lang.String value) {
      value.getClass();
  
      appkey_ = value;
    }
    /**
     * <pre>
     * 应用密钥
     * </pre>
     *
     * <code>string appkey = 1;</code>
     */
    private void clearAppkey() {
      
      appkey_ = getDefaultInstance().getAppkey();
    }
    /**
     * <pre>
     * 应用密钥
     * </pre>
     *
     * <code>string appkey = 1;</code>
     * @param value The bytes for appkey to set.
     */
    private void setAppkeyBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      appkey_ = value.toStringUtf8();
      
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private long timestamp_;
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 2;</code>
     * @return The timestamp.
     */
    @java.lang.Override
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 2;</code>
     * @param value The timestamp to set.
     */
    private void setTimestamp(long value) {
      
      timestamp_ = value;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 2;</code>
     */
    private void clearTimestamp() {
      
      timestamp_ = 0L;
    }

    public static final int SN_FIELD_NUMBER = 3;
    private java.lang.String sn_;
    /**
     * <pre>
     * 设备序列号
     * </pre>
     *
     * <code>string sn = 3;</code>
     * @return The sn.
     */
    @java.lang.Override
    public java.lang.String getSn() {
      return sn_;
    }
    /**
     * <pre>
     * 设备序列号
     * </pre>
     *
     * <code>string sn = 3;</code>
     * @return The bytes for sn.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSnBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sn_);
    }
    /**
     * <pre>
     * 设备序列号
     * </pre>
     *
     * <code>string sn = 3;</code>
     * @param value The sn to set.
     */
    private void setSn(
        java.lang.String value) {
      value.getClass();
  
      sn_ = value;
    }
    /**
     * <pre>
     * 设备序列号
     * </pre>
     *
     * <code>string sn = 3;</code>
     */
    private void clearSn() {
      
      sn_ = getDefaultInstance().getSn();
    }
    /**
     * <pre>
     * 设备序列号
     * </pre>
     *
     * <code>string sn = 3;</code>
     * @param value The bytes for sn to set.
     */
    private void setSnBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      sn_ = value.toStringUtf8();
      
    }

    public static final int NONCE_FIELD_NUMBER = 4;
    private java.lang.String nonce_;
    /**
     * <pre>
     * 随机数
     * </pre>
     *
     * <code>string nonce = 4;</code>
     * @return The nonce.
     */
    @java.lang.Override
    public java.lang.String getNonce() {
      return nonce_;
    }
    /**
     * <pre>
     * 随机数
     * </pre>
     *
     * <code>string nonce = 4;</code>
     * @return The bytes for nonce.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNonceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nonce_);
    }
    /**
     * <pre>
     * 随机数
     * </pre>
     *
     * <code>string nonce = 4;</code>
     * @param value The nonce to set.
     */
    private void setNonce(
        java.lang.String value) {
      value.getClass();
  
      nonce_ = value;
    }
    /**
     * <pre>
     * 随机数
     * </pre>
     *
     * <code>string nonce = 4;</code>
     */
    private void clearNonce() {
      
      nonce_ = getDefaultInstance().getNonce();
    }
    /**
     * <pre>
     * 随机数
     * </pre>
     *
     * <code>string nonce = 4;</code>
     * @param value The bytes for nonce to set.
     */
    private void setNonceBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      nonce_ = value.toStringUtf8();
      
    }

    public static final int APPTYPE_FIELD_NUMBER = 5;
    private int appType_;
    /**
     * <pre>
     * 应用类型
     * </pre>
     *
     * <code>int32 appType = 5;</code>
     * @return The appType.
     */
    @java.lang.Override
    public int getAppType() {
      return appType_;
    }
    /**
     * <pre>
     * 应用类型
     * </pre>
     *
     * <code>int32 appType = 5;</code>
     * @param value The appType to set.
     */
    private void setAppType(int value) {
      
      appType_ = value;
    }
    /**
     * <pre>
     * 应用类型
     * </pre>
     *
     * <code>int32 appType = 5;</code>
     */
    private void clearAppType() {
      
      appType_ = 0;
    }

    public static final int SIGN_FIELD_NUMBER = 6;
    private java.lang.String sign_;
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string sign = 6;</code>
     * @return The sign.
     */
    @java.lang.Override
    public java.lang.String getSign() {
      return sign_;
    }
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string sign = 6;</code>
     * @return The bytes for sign.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSignBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sign_);
    }
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string sign = 6;</code>
     * @param value The sign to set.
     */
    private void setSign(
        java.lang.String value) {
      value.getClass();
  
      sign_ = value;
    }
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string sign = 6;</code>
     */
    private void clearSign() {
      
      sign_ = getDefaultInstance().getSign();
    }
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string sign = 6;</code>
     * @param value The bytes for sign to set.
     */
    private void setSignBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      sign_ = value.toStringUtf8();
      
    }

    public static Auth parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Auth parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Auth parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Auth parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Auth parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Auth parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Auth parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Auth parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Auth parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Auth parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Auth parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Auth parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Auth prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 导航鉴权请求
     * </pre>
     *
     * Protobuf type {@code Auth}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Auth, Builder> implements
        AuthOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * 应用密钥
       * </pre>
       *
       * <code>string appkey = 1;</code>
       * @return The appkey.
       */
      @java.lang.Override
      public java.lang.String getAppkey() {
        return instance.getAppkey();
      }
      /**
       * <pre>
       * 应用密钥
       * </pre>
       *
       * <code>string appkey = 1;</code>
       * @return The bytes for appkey.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppkeyBytes() {
        return instance.getAppkeyBytes();
      }
      /**
       * <pre>
       * 应用密钥
       * </pre>
       *
       * <code>string appkey = 1;</code>
       * @param value The appkey to set.
       * @return This builder for chaining.
       */
      public Builder setAppkey(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppkey(value);
        return this;
      }
      /**
       * <pre>
       * 应用密钥
       * </pre>
       *
       * <code>string appkey = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppkey() {
        copyOnWrite();
        instance.clearAppkey();
        return this;
      }
      /**
       * <pre>
       * 应用密钥
       * </pre>
       *
       * <code>string appkey = 1;</code>
       * @param value The bytes for appkey to set.
       * @return This builder for chaining.
       */
      public Builder setAppkeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppkeyBytes(value);
        return this;
      }

      /**
       * <pre>
       * 时间戳
       * </pre>
       *
       * <code>int64 timestamp = 2;</code>
       * @return The timestamp.
       */
      @java.lang.Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       *
       * <code>int64 timestamp = 2;</code>
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       *
       * <code>int64 timestamp = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      /**
       * <pre>
       * 设备序列号
       * </pre>
       *
       * <code>string sn = 3;</code>
       * @return The sn.
       */
      @java.lang.Override
      public java.lang.String getSn() {
        return instance.getSn();
      }
      /**
       * <pre>
       * 设备序列号
       * </pre>
       *
       * <code>string sn = 3;</code>
       * @return The bytes for sn.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSnBytes() {
        return instance.getSnBytes();
      }
      /**
       * <pre>
       * 设备序列号
       * </pre>
       *
       * <code>string sn = 3;</code>
       * @param value The sn to set.
       * @return This builder for chaining.
       */
      public Builder setSn(
          java.lang.String value) {
        copyOnWrite();
        instance.setSn(value);
        return this;
      }
      /**
       * <pre>
       * 设备序列号
       * </pre>
       *
       * <code>string sn = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearSn() {
        copyOnWrite();
        instance.clearSn();
        return this;
      }
      /**
       * <pre>
       * 设备序列号
       * </pre>
       *
       * <code>string sn = 3;</code>
       * @param value The bytes for sn to set.
       * @return This builder for chaining.
       */
      public Builder setSnBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSnBytes(value);
        return this;
      }

      /**
       * <pre>
       * 随机数
       * </pre>
       *
       * <code>string nonce = 4;</code>
       * @return The nonce.
       */
      @java.lang.Override
      public java.lang.String getNonce() {
        return instance.getNonce();
      }
      /**
       * <pre>
       * 随机数
       * </pre>
       *
       * <code>string nonce = 4;</code>
       * @return The bytes for nonce.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNonceBytes() {
        return instance.getNonceBytes();
      }
      /**
       * <pre>
       * 随机数
       * </pre>
       *
       * <code>string nonce = 4;</code>
       * @param value The nonce to set.
       * @return This builder for chaining.
       */
      public Builder setNonce(
          java.lang.String value) {
        copyOnWrite();
        instance.setNonce(value);
        return this;
      }
      /**
       * <pre>
       * 随机数
       * </pre>
       *
       * <code>string nonce = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearNonce() {
        copyOnWrite();
        instance.clearNonce();
        return this;
      }
      /**
       * <pre>
       * 随机数
       * </pre>
       *
       * <code>string nonce = 4;</code>
       * @param value The bytes for nonce to set.
       * @return This builder for chaining.
       */
      public Builder setNonceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNonceBytes(value);
        return this;
      }

      /**
       * <pre>
       * 应用类型
       * </pre>
       *
       * <code>int32 appType = 5;</code>
       * @return The appType.
       */
      @java.lang.Override
      public int getAppType() {
        return instance.getAppType();
      }
      /**
       * <pre>
       * 应用类型
       * </pre>
       *
       * <code>int32 appType = 5;</code>
       * @param value The appType to set.
       * @return This builder for chaining.
       */
      public Builder setAppType(int value) {
        copyOnWrite();
        instance.setAppType(value);
        return this;
      }
      /**
       * <pre>
       * 应用类型
       * </pre>
       *
       * <code>int32 appType = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppType() {
        copyOnWrite();
        instance.clearAppType();
        return this;
      }

      /**
       * <pre>
       * 签名
       * </pre>
       *
       * <code>string sign = 6;</code>
       * @return The sign.
       */
      @java.lang.Override
      public java.lang.String getSign() {
        return instance.getSign();
      }
      /**
       * <pre>
       * 签名
       * </pre>
       *
       * <code>string sign = 6;</code>
       * @return The bytes for sign.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSignBytes() {
        return instance.getSignBytes();
      }
      /**
       * <pre>
       * 签名
       * </pre>
       *
       * <code>string sign = 6;</code>
       * @param value The sign to set.
       * @return This builder for chaining.
       */
      public Builder setSign(
          java.lang.String value) {
        copyOnWrite();
        instance.setSign(value);
        return this;
      }
      /**
       * <pre>
       * 签名
       * </pre>
       *
       * <code>string sign = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearSign() {
        copyOnWrite();
        instance.clearSign();
        return this;
      }
      /**
       * <pre>
       * 签名
       * </pre>
       *
       * <code>string sign = 6;</code>
       * @param value The bytes for sign to set.
       * @return This builder for chaining.
       */
      public Builder setSignBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSignBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Auth();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "appkey_",
              "timestamp_",
              "sn_",
              "nonce_",
              "appType_",
              "sign_",
            };
            java.lang.String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0002" +
                "\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Auth> parser = PARSER;
          if (parser == null) {
            synchronized (Auth.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Auth>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final Auth DEFAULT_INSTANCE;
    static {
      Auth defaultInstance = new Auth();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Auth.class, defaultInstance);
    }

    public static Auth getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Auth> PARSER;

    public static Parser<Auth> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AuthOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * 应用密钥
     * </pre>
     *
     * <code>string appkey = 1;</code>
     * @return The appkey.
     */
    java.lang.String getAppkey();
    /**
     * <pre>
     * 应用密钥
     * </pre>
     *
     * <code>string appkey = 1;</code>
     * @return The bytes for appkey.
     */
    com.google.protobuf.ByteString
        getAppkeyBytes();

    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 2;</code>
     * @return The timestamp.
     */
    long getTimestamp();

    /**
     * <pre>
     * 设备序列号
     * </pre>
     *
     * <code>string sn = 3;</code>
     * @return The sn.
     */
    java.lang.String getSn();
    /**
     * <pre>
     * 设备序列号
     * </pre>
     *
     * <code>string sn = 3;</code>
     * @return The bytes for sn.
     */
    com.google.protobuf.ByteString
        getSnBytes();

    /**
     * <pre>
     * 随机数
     * </pre>
     *
     * <code>string nonce = 4;</code>
     * @return The nonce.
     */
    java.lang.String getNonce();
    /**
     * <pre>
     * 随机数
     * </pre>
     *
     * <code>string nonce = 4;</code>
     * @return The bytes for nonce.
     */
    com.google.protobuf.ByteString
        getNonceBytes();

    /**
     * <pre>
     * 应用类型
     * </pre>
     *
     * <code>int32 appType = 5;</code>
     * @return The appType.
     */
    int getAppType();

    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string sign = 6;</code>
     * @return The sign.
     */
    java.lang.String getSign();
    /**
     * <pre>
     * 签名
     * </pre>
     *
     * <code>string sign = 6;</code>
     * @return The bytes for sign.
     */
    com.google.protobuf.ByteString
        getSignBytes();

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * 导航消息
   * </pre>
   *
   * Protobuf type {@code NavMessage}
   */
  public  static final class NavMessage extends
      com.google.protobuf.GeneratedMessageLite<
          NavMessage, NavMessage.Builder> implements
      NavMessageOrBuilder {
    private NavMessage() {
    }
    /**
     * Protobuf enum {@code NavMessage.DataType}
     */
    public enum DataType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <pre>
       * 鉴权请求
       * </pre>
       *
       * <code>navAuth = 0;</code>
       */
      navAuth(0),
      /**
       * <pre>
       * 鉴权返回
       * </pre>
       *
       * <code>navAuthAck = 1;</code>
       */
      navAuthAck(1),
      /**
       * <pre>
       * im服务列表请求
       * </pre>
       *
       * <code>imServerListReq = 2;</code>
       */
      imServerListReq(2),
      /**
       * <pre>
       * im服务列表返回
       * </pre>
       *
       * <code>imServerListResp = 3;</code>
       */
      imServerListResp(3),
      UNRECOGNIZED(-1),
      ;

      /**
       * <pre>
       * 鉴权请求
       * </pre>
       *
       * <code>navAuth = 0;</code>
       */
      public static final int navAuth_VALUE = 0;
      /**
       * <pre>
       * 鉴权返回
       * </pre>
       *
       * <code>navAuthAck = 1;</code>
       */
      public static final int navAuthAck_VALUE = 1;
      /**
       * <pre>
       * im服务列表请求
       * </pre>
       *
       * <code>imServerListReq = 2;</code>
       */
      public static final int imServerListReq_VALUE = 2;
      /**
       * <pre>
       * im服务列表返回
       * </pre>
       *
       * <code>imServerListResp = 3;</code>
       */
      public static final int imServerListResp_VALUE = 3;


      @java.lang.Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static DataType valueOf(int value) {
        return forNumber(value);
      }

      public static DataType forNumber(int value) {
        switch (value) {
          case 0: return navAuth;
          case 1: return navAuthAck;
          case 2: return imServerListReq;
          case 3: return imServerListResp;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<DataType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          DataType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<DataType>() {
              @java.lang.Override
              public DataType findValueByNumber(int number) {
                return DataType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return DataTypeVerifier.INSTANCE;
      }

      public static final class DataTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DataTypeVerifier();
              private DataTypeVerifier() {}
              @java.lang.Override
              public boolean isInRange(int number) {
                return DataType.forNumber(number) != null;
              }
            };

      private final int value;

      private DataType(int value) {
        this.value = value;
      }
    }

    private int dataBodyCase_ = 0;
    private java.lang.Object dataBody_;
    public enum DataBodyCase {
      AUTH(2),
      AUTHACK(3),
      IMSERVERLISTREQUEST(4),
      IMSERVERLISTRESPONSE(5),
      DATABODY_NOT_SET(0);
      private final int value;
      private DataBodyCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static DataBodyCase valueOf(int value) {
        return forNumber(value);
      }

      public static DataBodyCase forNumber(int value) {
        switch (value) {
          case 2: return AUTH;
          case 3: return AUTHACK;
          case 4: return IMSERVERLISTREQUEST;
          case 5: return IMSERVERLISTRESPONSE;
          case 0: return DATABODY_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    @java.lang.Override
    public DataBodyCase
    getDataBodyCase() {
      return DataBodyCase.forNumber(
          dataBodyCase_);
    }

    private void clearDataBody() {
      dataBodyCase_ = 0;
      dataBody_ = null;
    }

    public static final int DATA_TYPE_FIELD_NUMBER = 1;
    private int dataType_;
    /**
     * <pre>
     * 数据类型
     * </pre>
     *
     * <code>.NavMessage.DataType data_type = 1;</code>
     * @return The enum numeric value on the wire for dataType.
     */
    @java.lang.Override
    public int getDataTypeValue() {
      return dataType_;
    }
    /**
     * <pre>
     * 数据类型
     * </pre>
     *
     * <code>.NavMessage.DataType data_type = 1;</code>
     * @return The dataType.
     */
    @java.lang.Override
    public DataType getDataType() {
      DataType result = DataType.forNumber(dataType_);
      return result == null ? DataType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 数据类型
     * </pre>
     *
     * <code>.NavMessage.DataType data_type = 1;</code>
     * @param value The enum numeric value on the wire for dataType to set.
     */
    private void setDataTypeValue(int value) {
        dataType_ = value;
    }
    /**
     * <pre>
     * 数据类型
     * </pre>
     *
     * <code>.NavMessage.DataType data_type = 1;</code>
     * @param value The dataType to set.
     */
    private void setDataType(DataType value) {
      dataType_ = value.getNumber();
        
    }
    /**
     * <pre>
     * 数据类型
     * </pre>
     *
     * <code>.NavMessage.DataType data_type = 1;</code>
     */
    private void clearDataType() {
      
      dataType_ = 0;
    }

    public static final int AUTH_FIELD_NUMBER = 2;
    /**
     * <pre>
     * 鉴权请求
     * </pre>
     *
     * <code>.Auth auth = 2;</code>
     */
    @java.lang.Override
    public boolean hasAuth() {
      return dataBodyCase_ == 2;
    }
    /**
     * <pre>
     * 鉴权请求
     * </pre>
     *
     * <code>.Auth auth = 2;</code>
     */
    @java.lang.Override
    public Auth getAuth() {
      if (dataBodyCase_ == 2) {
         return (Auth) dataBody_;
      }
      return Auth.getDefaultInstance();
    }
    /**
     * <pre>
     * 鉴权请求
     * </pre>
     *
     * <code>.Auth auth = 2;</code>
     */
    private void setAuth(Auth value) {
      value.getClass();
  dataBody_ = value;
      dataBodyCase_ = 2;
    }
    /**
     * <pre>
     * 鉴权请求
     * </pre>
     *
     * <code>.Auth auth = 2;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeAuth(Auth value) {
      value.getClass();
  if (dataBodyCase_ == 2 &&
          dataBody_ != Auth.getDefaultInstance()) {
        dataBody_ = Auth.newBuilder((Auth) dataBody_)
            .mergeFrom(value).buildPartial();
      } else {
        dataBody_ = value;
      }
      dataBodyCase_ = 2;
    }
    /**
     * <pre>
     * 鉴权请求
     * </pre>
     *
     * <code>.Auth auth = 2;</code>
     */
    private void clearAuth() {
      if (dataBodyCase_ == 2) {
        dataBodyCase_ = 0;
        dataBody_ = null;
      }
    }

    public static final int AUTHACK_FIELD_NUMBER = 3;
    /**
     * <pre>
     * 鉴权返回
     * </pre>
     *
     * <code>.AuthAck authAck = 3;</code>
     */
    @java.lang.Override
    public boolean hasAuthAck() {
      return dataBodyCase_ == 3;
    }
    /**
     * <pre>
     * 鉴权返回
     * </pre>
     *
     * <code>.AuthAck authAck = 3;</code>
     */
    @java.lang.Override
    public AuthAck getAuthAck() {
      if (dataBodyCase_ == 3) {
         return (AuthAck) dataBody_;
      }
      return AuthAck.getDefaultInstance();
    }
    /**
     * <pre>
     * 鉴权返回
     * </pre>
     *
     * <code>.AuthAck authAck = 3;</code>
     */
    private void setAuthAck(AuthAck value) {
      value.getClass();
  dataBody_ = value;
      dataBodyCase_ = 3;
    }
    /**
     * <pre>
     * 鉴权返回
     * </pre>
     *
     * <code>.AuthAck authAck = 3;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeAuthAck(AuthAck value) {
      value.getClass();
  if (dataBodyCase_ == 3 &&
          dataBody_ != AuthAck.getDefaultInstance()) {
        dataBody_ = AuthAck.newBuilder((AuthAck) dataBody_)
            .mergeFrom(value).buildPartial();
      } else {
        dataBody_ = value;
      }
      dataBodyCase_ = 3;
    }
    /**
     * <pre>
     * 鉴权返回
     * </pre>
     *
     * <code>.AuthAck authAck = 3;</code>
     */
    private void clearAuthAck() {
      if (dataBodyCase_ == 3) {
        dataBodyCase_ = 0;
        dataBody_ = null;
      }
    }

    public static final int IMSERVERLISTREQUEST_FIELD_NUMBER = 4;
    /**
     * <pre>
     * IM 服务列表请求
     * </pre>
     *
     * <code>.IMServerListRequest imServerListRequest = 4;</code>
     */
    @java.lang.Override
    public boolean hasImServerListRequest() {
      return dataBodyCase_ == 4;
    }
    /**
     * <pre>
     * IM 服务列表请求
     * </pre>
     *
     * <code>.IMServerListRequest imServerListRequest = 4;</code>
     */
    @java.lang.Override
    public IMServerListRequest getImServerListRequest() {
      if (dataBodyCase_ == 4) {
         return (IMServerListRequest) dataBody_;
      }
      return IMServerListRequest.getDefaultInstance();
    }
    /**
     * <pre>
     * IM 服务列表请求
     * </pre>
     *
     * <code>.IMServerListRequest imServerListRequest = 4;</code>
     */
    private void setImServerListRequest(IMServerListRequest value) {
      value.getClass();
  dataBody_ = value;
      dataBodyCase_ = 4;
    }
    /**
     * <pre>
     * IM 服务列表请求
     * </pre>
     *
     * <code>.IMServerListRequest imServerListRequest = 4;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeImServerListRequest(IMServerListRequest value) {
      value.getClass();
  if (dataBodyCase_ == 4 &&
          dataBody_ != IMServerListRequest.getDefaultInstance()) {
        dataBody_ = IMServerListRequest.newBuilder((IMServerListRequest) dataBody_)
            .mergeFrom(value).buildPartial();
      } else {
        dataBody_ = value;
      }
      dataBodyCase_ = 4;
    }
    /**
     * <pre>
     * IM 服务列表请求
     * </pre>
     *
     * <code>.IMServerListRequest imServerListRequest = 4;</code>
     */
    private void clearImServerListRequest() {
      if (dataBodyCase_ == 4) {
        dataBodyCase_ = 0;
        dataBody_ = null;
      }
    }

    public static final int IMSERVERLISTRESPONSE_FIELD_NUMBER = 5;
    /**
     * <pre>
     * IM 服务列表响应
     * </pre>
     *
     * <code>.IMServerListResponse imServerListResponse = 5;</code>
     */
    @java.lang.Override
    public boolean hasImServerListResponse() {
      return dataBodyCase_ == 5;
    }
    /**
     * <pre>
     * IM 服务列表响应
     * </pre>
     *
     * <code>.IMServerListResponse imServerListResponse = 5;</code>
     */
    @java.lang.Override
    public IMServerListResponse getImServerListResponse() {
      if (dataBodyCase_ == 5) {
         return (IMServerListResponse) dataBody_;
      }
      return IMServerListResponse.getDefaultInstance();
    }
    /**
     * <pre>
     * IM 服务列表响应
     * </pre>
     *
     * <code>.IMServerListResponse imServerListResponse = 5;</code>
     */
    private void setImServerListResponse(IMServerListResponse value) {
      value.getClass();
  dataBody_ = value;
      dataBodyCase_ = 5;
    }
    /**
     * <pre>
     * IM 服务列表响应
     * </pre>
     *
     * <code>.IMServerListResponse imServerListResponse = 5;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeImServerListResponse(IMServerListResponse value) {
      value.getClass();
  if (dataBodyCase_ == 5 &&
          dataBody_ != IMServerListResponse.getDefaultInstance()) {
        dataBody_ = IMServerListResponse.newBuilder((IMServerListResponse) dataBody_)
            .mergeFrom(value).buildPartial();
      } else {
        dataBody_ = value;
      }
      dataBodyCase_ = 5;
    }
    /**
     * <pre>
     * IM 服务列表响应
     * </pre>
     *
     * <code>.IMServerListResponse imServerListResponse = 5;</code>
     */
    private void clearImServerListResponse() {
      if (dataBodyCase_ == 5) {
        dataBodyCase_ = 0;
        dataBody_ = null;
      }
    }

    public static NavMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NavMessage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NavMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NavMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NavMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NavMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NavMessage parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NavMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NavMessage parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NavMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NavMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NavMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NavMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 导航消息
     * </pre>
     *
     * Protobuf type {@code NavMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          NavMessage, Builder> implements
        NavMessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public DataBodyCase
          getDataBodyCase() {
        return instance.getDataBodyCase();
      }

      public Builder clearDataBody() {
        copyOnWrite();
        instance.clearDataBody();
        return this;
      }


      /**
       * <pre>
       * 数据类型
       * </pre>
       *
       * <code>.NavMessage.DataType data_type = 1;</code>
       * @return The enum numeric value on the wire for dataType.
       */
      @java.lang.Override
      public int getDataTypeValue() {
        return instance.getDataTypeValue();
      }
      /**
       * <pre>
       * 数据类型
       * </pre>
       *
       * <code>.NavMessage.DataType data_type = 1;</code>
       * @param value The enum numeric value on the wire for dataType to set.
       * @return This builder for chaining.
       */
      public Builder setDataTypeValue(int value) {
        copyOnWrite();
        instance.setDataTypeValue(value);
        return this;
      }
      /**
       * <pre>
       * 数据类型
       * </pre>
       *
       * <code>.NavMessage.DataType data_type = 1;</code>
       * @return The dataType.
       */
      @java.lang.Override
      public DataType getDataType() {
        return instance.getDataType();
      }
      /**
       * <pre>
       * 数据类型
       * </pre>
       *
       * <code>.NavMessage.DataType data_type = 1;</code>
       * @param value The dataType to set.
       * @return This builder for chaining.
       */
      public Builder setDataType(DataType value) {
        copyOnWrite();
        instance.setDataType(value);
        return this;
      }
      /**
       * <pre>
       * 数据类型
       * </pre>
       *
       * <code>.NavMessage.DataType data_type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearDataType() {
        copyOnWrite();
        instance.clearDataType();
        return this;
      }

      /**
       * <pre>
       * 鉴权请求
       * </pre>
       *
       * <code>.Auth auth = 2;</code>
       */
      @java.lang.Override
      public boolean hasAuth() {
        return instance.hasAuth();
      }
      /**
       * <pre>
       * 鉴权请求
       * </pre>
       *
       * <code>.Auth auth = 2;</code>
       */
      @java.lang.Override
      public Auth getAuth() {
        return instance.getAuth();
      }
      /**
       * <pre>
       * 鉴权请求
       * </pre>
       *
       * <code>.Auth auth = 2;</code>
       */
      public Builder setAuth(Auth value) {
        copyOnWrite();
        instance.setAuth(value);
        return this;
      }
      /**
       * <pre>
       * 鉴权请求
       * </pre>
       *
       * <code>.Auth auth = 2;</code>
       */
      public Builder setAuth(
          Auth.Builder builderForValue) {
        copyOnWrite();
        instance.setAuth(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 鉴权请求
       * </pre>
       *
       * <code>.Auth auth = 2;</code>
       */
      public Builder mergeAuth(Auth value) {
        copyOnWrite();
        instance.mergeAuth(value);
        return this;
      }
      /**
       * <pre>
       * 鉴权请求
       * </pre>
       *
       * <code>.Auth auth = 2;</code>
       */
      public Builder clearAuth() {
        copyOnWrite();
        instance.clearAuth();
        return this;
      }

      /**
       * <pre>
       * 鉴权返回
       * </pre>
       *
       * <code>.AuthAck authAck = 3;</code>
       */
      @java.lang.Override
      public boolean hasAuthAck() {
        return instance.hasAuthAck();
      }
      /**
       * <pre>
       * 鉴权返回
       * </pre>
       *
       * <code>.AuthAck authAck = 3;</code>
       */
      @java.lang.Override
      public AuthAck getAuthAck() {
        return instance.getAuthAck();
      }
      /**
       * <pre>
       * 鉴权返回
       * </pre>
       *
       * <code>.AuthAck authAck = 3;</code>
       */
      public Builder setAuthAck(AuthAck value) {
        copyOnWrite();
        instance.setAuthAck(value);
        return this;
      }
      /**
       * <pre>
       * 鉴权返回
       * </pre>
       *
       * <code>.AuthAck authAck = 3;</code>
       */
      public Builder setAuthAck(
          AuthAck.Builder builderForValue) {
        copyOnWrite();
        instance.setAuthAck(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 鉴权返回
       * </pre>
       *
       * <code>.AuthAck authAck = 3;</code>
       */
      public Builder mergeAuthAck(AuthAck value) {
        copyOnWrite();
        instance.mergeAuthAck(value);
        return this;
      }
      /**
       * <pre>
       * 鉴权返回
       * </pre>
       *
       * <code>.AuthAck authAck = 3;</code>
       */
      public Builder clearAuthAck() {
        copyOnWrite();
        instance.clearAuthAck();
        return this;
      }

      /**
       * <pre>
       * IM 服务列表请求
       * </pre>
       *
       * <code>.IMServerListRequest imServerListRequest = 4;</code>
       */
      @java.lang.Override
      public boolean hasImServerListRequest() {
        return instance.hasImServerListRequest();
      }
      /**
       * <pre>
       * IM 服务列表请求
       * </pre>
       *
       * <code>.IMServerListRequest imServerListRequest = 4;</code>
       */
      @java.lang.Override
      public IMServerListRequest getImServerListRequest() {
        return instance.getImServerListRequest();
      }
      /**
       * <pre>
       * IM 服务列表请求
       * </pre>
       *
       * <code>.IMServerListRequest imServerListRequest = 4;</code>
       */
      public Builder setImServerListRequest(IMServerListRequest value) {
        copyOnWrite();
        instance.setImServerListRequest(value);
        return this;
      }
      /**
       * <pre>
       * IM 服务列表请求
       * </pre>
       *
       * <code>.IMServerListRequest imServerListRequest = 4;</code>
       */
      public Builder setImServerListRequest(
          IMServerListRequest.Builder builderForValue) {
        copyOnWrite();
        instance.setImServerListRequest(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * IM 服务列表请求
       * </pre>
       *
       * <code>.IMServerListRequest imServerListRequest = 4;</code>
       */
      public Builder mergeImServerListRequest(IMServerListRequest value) {
        copyOnWrite();
        instance.mergeImServerListRequest(value);
        return this;
      }
      /**
       * <pre>
       * IM 服务列表请求
       * </pre>
       *
       * <code>.IMServerListRequest imServerListRequest = 4;</code>
       */
      public Builder clearImServerListRequest() {
        copyOnWrite();
        instance.clearImServerListRequest();
        return this;
      }

      /**
       * <pre>
       * IM 服务列表响应
       * </pre>
       *
       * <code>.IMServerListResponse imServerListResponse = 5;</code>
       */
      @java.lang.Override
      public boolean hasImServerListResponse() {
        return instance.hasImServerListResponse();
      }
      /**
       * <pre>
       * IM 服务列表响应
       * </pre>
       *
       * <code>.IMServerListResponse imServerListResponse = 5;</code>
       */
      @java.lang.Override
      public IMServerListResponse getImServerListResponse() {
        return instance.getImServerListResponse();
      }
      /**
       * <pre>
       * IM 服务列表响应
       * </pre>
       *
       * <code>.IMServerListResponse imServerListResponse = 5;</code>
       */
      public Builder setImServerListResponse(IMServerListResponse value) {
        copyOnWrite();
        instance.setImServerListResponse(value);
        return this;
      }
      /**
       * <pre>
       * IM 服务列表响应
       * </pre>
       *
       * <code>.IMServerListResponse imServerListResponse = 5;</code>
       */
      public Builder setImServerListResponse(
          IMServerListResponse.Builder builderForValue) {
        copyOnWrite();
        instance.setImServerListResponse(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * IM 服务列表响应
       * </pre>
       *
       * <code>.IMServerListResponse imServerListResponse = 5;</code>
       */
      public Builder mergeImServerListResponse(IMServerListResponse value) {
        copyOnWrite();
        instance.mergeImServerListResponse(value);
        return this;
      }
      /**
       * <pre>
       * IM 服务列表响应
       * </pre>
       *
       * <code>.IMServerListResponse imServerListResponse = 5;</code>
       */
      public Builder clearImServerListResponse() {
        copyOnWrite();
        instance.clearImServerListResponse();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new NavMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "dataBody_",
              "dataBodyCase_",
              "dataType_",
              Auth.class,
              AuthAck.class,
              IMServerListRequest.class,
              IMServerListResponse.class,
            };
            java.lang.String info =
                "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0002<\u0000" +
                "\u0003<\u0000\u0004<\u0000\u0005<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<NavMessage> parser = PARSER;
          if (parser == null) {
            synchronized (NavMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<NavMessage>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final NavMessage DEFAULT_INSTANCE;
    static {
      NavMessage defaultInstance = new NavMessage();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        NavMessage.class, defaultInstance);
    }

    public static NavMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NavMessage> PARSER;

    public static Parser<NavMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NavMessageOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * 数据类型
     * </pre>
     *
     * <code>.NavMessage.DataType data_type = 1;</code>
     * @return The enum numeric value on the wire for dataType.
     */
    int getDataTypeValue();
    /**
     * <pre>
     * 数据类型
     * </pre>
     *
     * <code>.NavMessage.DataType data_type = 1;</code>
     * @return The dataType.
     */
    NavMessage.DataType getDataType();

    /**
     * <pre>
     * 鉴权请求
     * </pre>
     *
     * <code>.Auth auth = 2;</code>
     */
    boolean hasAuth();
    /**
     * <pre>
     * 鉴权请求
     * </pre>
     *
     * <code>.Auth auth = 2;</code>
     */
    Auth getAuth();

    /**
     * <pre>
     * 鉴权返回
     * </pre>
     *
     * <code>.AuthAck authAck = 3;</code>
     */
    boolean hasAuthAck();
    /**
     * <pre>
     * 鉴权返回
     * </pre>
     *
     * <code>.AuthAck authAck = 3;</code>
     */
    AuthAck getAuthAck();

    /**
     * <pre>
     * IM 服务列表请求
     * </pre>
     *
     * <code>.IMServerListRequest imServerListRequest = 4;</code>
     */
    boolean hasImServerListRequest();
    /**
     * <pre>
     * IM 服务列表请求
     * </pre>
     *
     * <code>.IMServerListRequest imServerListRequest = 4;</code>
     */
    IMServerListRequest getImServerListRequest();

    /**
     * <pre>
     * IM 服务列表响应
     * </pre>
     *
     * <code>.IMServerListResponse imServerListResponse = 5;</code>
     */
    boolean hasImServerListResponse();
    /**
     * <pre>
     * IM 服务列表响应
     * </pre>
     *
     * <code>.IMServerListResponse imServerListResponse = 5;</code>
     */
    IMServerListResponse getImServerListResponse();

    public NavMessage.DataBodyCase getDataBodyCase();

    @java.lang.Override
    boolean isInitialized();
  }
}
