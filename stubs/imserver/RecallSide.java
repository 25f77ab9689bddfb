// Stand-in for the app's IM server: message recall; the recall goes to the chat's other members as a back message naming the recalled one.
package imserver;

import com.garmelio.imsdk.proto.message.BackDelMessage;
import com.garmelio.imsdk.proto.message.ChatType;
import com.garmelio.imsdk.proto.message.IMChatMessage;
import com.garmelio.imsdk.proto.message.IMMessage;

import java.util.List;
import java.util.UUID;

class RecallSide {

    RecallSide(Store store, HttpSide http, TcpSide tcp) {
        http.on("/biz/message/messageRecall", call -> {
            String user = http.userOf(call);
            String sMsgId = call.text("sMsgId");
            String chatId = call.text("receiveId");
            if (sMsgId.isEmpty() || chatId.isEmpty()) {
                throw new HttpSide.Fail(HttpSide.BAD_REQUEST, "no message to recall");
            }
            boolean group = "ChatTypeGroup".equals(call.text("chatType"));
            IMChatMessage recall = IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                    .setFrom(user).setNick(call.text("operateNick")).setTo(chatId)
                    .setCType(group ? ChatType.GroupChat : ChatType.SingleChat)
                    .setMType(IMChatMessage.MessageType.BackMessage)
                    .setBackDelMessage(BackDelMessage.newBuilder().setSMsgId(sMsgId).build())
                    .setSMsgId(UUID.randomUUID().toString()).setSendTime(System.currentTimeMillis()).build();
            List<String> receivers = group ? store.membersOf(chatId) : List.of(chatId);
            for (String receiver : receivers) {
                if (!receiver.equals(user) && !tcp.push(receiver, IMMessage.newBuilder()
                        .setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(recall).build())) {
                    store.keepOffline(receiver, group ? chatId : user, recall);
                }
            }
            return null;
        });
    }
}
