/*
 * Holds one message body as raw bytes with no header around it. readFrom drains every readable
 * byte of a ByteBuf into a new instance, and writeTo or toByteArray emit those bytes again.
 * Builder and create store the given array reference as is. toByteArray returns a fresh copy,
 * while getMessageBody returns the stored array itself.
 */
package com.garmelio.imsdk.netty.core.encryption.protocol;

import io.netty.buffer.ByteBuf;

/**
 * 消息协议头类 - 纯消息体版本
 * 
 * 功能：
 * 1. 解析纯消息体（无协议头，直接使用消息体）
 * 2. 序列化消息体为字节数据
 */
public final class MessageProtocolHeader {
    
    /**
     * 纯消息体
     * 存储完整的消息内容，不包含任何协议头信息
     */
    private byte[] messageBody;
    
    /**
     * 从ByteBuf中读取纯消息体
     * 
     * @param buffer 包含消息的ByteBuf
     * @return MessageProtocolHeader 解析后的消息体；没有可读数据时返回null
     */
    public static MessageProtocolHeader readFrom(ByteBuf buffer) {
        // An empty buffer yields null rather than an instance with an empty body.
        if (buffer.readableBytes() <= 0) {
            return null;
        }
        
        // 读取所有可用数据作为纯消息体
        int bodyLength = buffer.readableBytes();
        byte[] messageBody = new byte[bodyLength];
        // This consumes all readable bytes and applies no framing, so the buffer must hold exactly
        // one message.
        buffer.readBytes(messageBody);
        return MessageProtocolHeader.builder()
            .messageBody(messageBody)
            .build();
    }
    
    /**
     * 从ByteBuf中读取纯消息体，第二个参数被忽略，等同于 readFrom(buffer)
     * 
     * @param buffer 包含消息的ByteBuf
     * @param unused 未使用
     * @return MessageProtocolHeader 解析后的消息体；没有可读数据时返回null
     */
    public static MessageProtocolHeader readFrom(ByteBuf buffer, byte[] unused) {
        return readFrom(buffer);
    }
    
    /**
     * 将纯消息体序列化到ByteBuf中
     * 
     * @param buffer 目标缓冲区
     */
    public void writeTo(ByteBuf buffer) {
        // 写入纯消息体内容
        if (messageBody != null) {
            // A null body writes nothing and leaves the target buffer unchanged.
            buffer.writeBytes(messageBody);
        }
    }
    
    /**
     * 将纯消息体序列化为byte数组
     * 
     * @return byte[] 序列化后的消息体数据
     */
    public byte[] toByteArray() {
        if (messageBody == null) {
            // A null body yields an empty array, so callers never receive null here.
            return new byte[0];
        }
        
        // The copy means changes to the returned array leave the stored body untouched.
        byte[] result = new byte[messageBody.length];
        System.arraycopy(messageBody, 0, result, 0, messageBody.length);
        return result;
    }
    
    // Getters
    public byte[] getMessageBody() { return messageBody; }
    
    /**
     * 获取消息体长度
     */
    public int getMessageBodyLength() {
        return messageBody != null ? messageBody.length : 0;
    }
    
    /**
     * 验证消息体的有效性
     */
    public boolean isValid() {
        // 纯消息体版本：只要有消息体即为有效
        return messageBody != null && messageBody.length > 0;
    }
    
    @Override
    public String toString() {
        return String.format("ProtocolHeader{MessageBodyLength=%d}", getMessageBodyLength());
    }
    
    /**
     * 建造者模式 - 用于创建协议头
     */
    public static class Builder {
        private byte[] messageBody;
        
        public Builder messageBody(byte[] messageBody) {
            this.messageBody = messageBody;
            return this;
        }
        
        public MessageProtocolHeader build() {
            MessageProtocolHeader header = new MessageProtocolHeader();
            // The array reference is kept as given, so later changes by the caller show through
            // this instance.
            header.messageBody = messageBody;
            return header;
        }
    }
    
    /**
     * 创建建造者
     */
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * 创建纯消息体协议头的便捷方法
     * 
     * @param messageBody 消息体数据
     * @return MessageProtocolHeader 构造的消息体对象
     */
    public static MessageProtocolHeader create(byte[] messageBody) {
        // Only null is rejected. An empty array passes and produces an instance whose isValid is
        // false.
        if (messageBody == null) {
            throw new IllegalArgumentException("消息体不能为空");
        }
        
        return MessageProtocolHeader.builder()
            .messageBody(messageBody)
            .build();
    }
}
