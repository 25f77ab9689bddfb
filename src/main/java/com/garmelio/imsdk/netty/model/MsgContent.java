package com.garmelio.imsdk.netty.model;

/**
 * 各类消息内容（文本、图片、语音、视频、文件、名片、合并转发……）的共同基类
 */
public abstract class MsgContent {
}
