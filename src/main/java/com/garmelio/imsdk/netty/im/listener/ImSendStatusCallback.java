/*
 * Handles the IM client's result for each sent message. On success it stores the server's send
 * time and server message id (field code 3) for the chat message, sets status 2, then passes the
 * stored message to CallbackUtils. On failure, tunnelled HTTP request messages go to
 * TcpHttpClient. Any other message is reported to MessageReporter with the current server, set to
 * status -1 and passed to the fail callback. Messages are looked up in MessageManager by recipient
 * and client message id.
 */
package com.garmelio.imsdk.netty.im.listener;

import android.text.TextUtils;

import com.garmelio.imsdk.netty.core.client.NettyTcpClient;
import com.garmelio.imsdk.netty.core.listener.MessageSendStatusCallback;
import com.garmelio.imsdk.netty.core.util.Logger;
import com.garmelio.imsdk.netty.im.utils.CallbackUtils;
import com.garmelio.imsdk.netty.request.TcpHttpClient;
import com.garmelio.imsdk.proto.message.IMChatMessage;
import com.garmelio.imsdk.proto.message.IMChatMessageACK;
import com.garmelio.imsdk.proto.message.IMMessage;

import unnamed.MessageManager;
import unnamed.MessageReporter;

public class ImSendStatusCallback implements MessageSendStatusCallback {

    @Override
    public void sendSuccess(IMMessage message, IMChatMessageACK ack) {
        Logger.d(String.format("消息发送成功，消息id：%s，回执内容：%s", message.getChatMessage(), ack));
        IMChatMessage chatMessage = message.getChatMessage();
        String targetId = null;
        // The ack's server fields are stored only when the chat message has a non-empty recipient.
        if (chatMessage != null && !TextUtils.isEmpty(chatMessage.getTo())) {
            targetId = chatMessage.getTo();
            MessageManager.getInstance().updateSendTime(targetId, chatMessage.getMsgId(), ack.getSendTime());
            Logger.d(String.format("targetId:%s, msgId:%s ,smsgid:%s", targetId, chatMessage.getMsgId(), ack.getSMsgId()));
            MessageManager.getInstance().updateMessageField(targetId, chatMessage.getMsgId(), ack.getSMsgId(), 3);
        }

        int updateCursor = MessageManager.getInstance().updateMessageStatus(message.getChatMessage().getTo(), message.getChatMessage().getMsgId(), 2);
        Logger.d("消息发送成功,更新数据库是否成功：" + (updateCursor > 0));
        // The message is read back after the updates, so the callback gets the stored row with its
        // new status and ack fields.
        CallbackUtils.successCallback(MessageManager.getInstance().getMessage(message.getChatMessage().getTo(), message.getChatMessage().getMsgId()));
    }

    @Override
    public void sendFailed(IMMessage message, boolean old, Throwable cause) {
        // Logs only the message's data type value, not its content.
        Logger.e(String.format("消息发送失败，发送的消息：%s,失败原因：%s", message.getDataTypeValue(), cause));

        // 根据消息类型分别处理
        if (message.getDataType() == IMMessage.DataType.RequestMessage) {
            // HTTP请求消息失败处理
            handleHttpRequestSendFailed(message, cause);
        } else {
            // 聊天消息失败处理
            MessageReporter.getInstance().reportSendFailure(message.getChatMessage().getTo(), message, "消息发送失败, ImSendStatusCallback sendFailed", cause, NettyTcpClient.getInstance().getCurrentServer());
            int updateCursor = MessageManager.getInstance().updateMessageStatus(message.getChatMessage().getTo(), message.getChatMessage().getMsgId(), -1);
            Logger.e("消息发送失败,更新数据库是否成功：" + (updateCursor > 0));
            // The message is fetched after the status change, so the failure callback sees status
            // -1.
            CallbackUtils.failCallback(MessageManager.getInstance().getMessage(message.getChatMessage().getTo(), message.getChatMessage().getMsgId()), cause);
        }
    }

    /**
     * 处理HTTP请求发送失败
     *
     * @param message 失败的消息
     * @param cause   失败原因
     */
    private void handleHttpRequestSendFailed(IMMessage message, Throwable cause) {
        // Only the cause's message text is logged here; the full cause is passed on to
        // TcpHttpClient.
        Logger.e("HTTP请求发送失败，消息ID: " + message.getRequestMessage().getRequestId() + ", 失败原因: " + cause.getMessage());
        // 委托TcpHttpClient处理HTTP请求发送失败
        TcpHttpClient.handleHttpRequestSendFailed(message, cause);
    }
}
