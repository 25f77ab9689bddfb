/*
 * Plain int codes, 1 for sending and 2 for receiving, compared by value.
 */
package com.garmelio.imsdk.cache;

/**
 * 消息缓存方向：自己发送 / 接收
 */
public class MessageCacheType {
    public static final int TYPE_SEND = 1;
    public static final int TYPE_RECEIVE = 2;
}
