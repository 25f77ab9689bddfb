/*
 * Holds a merged-forward message both as a protobuf ForwardMessage and as a title, type and list
 * of MsgBean, and converts between the two. Building from beans goes through buildForwardMessage,
 * which turns each bean into an IMChatMessage with MsgConverter and recurses into any bean that
 * carries its own merged forward. Building from bytes parses the ForwardMessage and converts its
 * messages back to beans, stopping once the given level passes the SDK's configured maximum
 * forward level.
 */
package com.garmelio.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garmelio.imsdk.netty.core.util.Logger;
import com.garmelio.imsdk.proto.message.ForwardMessage;
import com.garmelio.imsdk.proto.message.IMChatMessage;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImSdk;
import unnamed.MsgConverter;

public class MergeForwardMessage extends MsgContent {
    private String title;
    private int type;
    private List<MsgBean> mMsgBeans;
    private com.garmelio.imsdk.proto.message.ForwardMessage mForwardMessage;
    private int mCurrentLevel = 0;// 默认是0，buildForwardMessage(Builder builder, List<MsgBean> msgBeans)递归的时候，此值会加1

    public MergeForwardMessage(String title, int type, List<MsgBean> msgBeans) {
        this.title = title;
        this.type = type;
        this.mMsgBeans = msgBeans;
        ForwardMessage.Builder wholeBuilder = ForwardMessage.newBuilder();
        wholeBuilder.setType(type);
        wholeBuilder.setTitle(title);
        mForwardMessage = buildForwardMessage(wholeBuilder, msgBeans);
    }

    /**
     * Converts msgBeans in order and adds them all to builder, which already holds title and type.
     * For a bean with a nested MergeForwardMessage, the nested ForwardMessage's title and type go
     * into a fresh builder, its messages are turned back into beans, and a recursive call builds
     * that list; the result replaces the forward field on this bean's message. An empty msgBeans
     * gives a ForwardMessage with title and type but no messages.
     */
    private ForwardMessage buildForwardMessage(ForwardMessage.Builder builder, List<MsgBean> msgBeans) {
        // Each call adds one, recursive calls included, and nothing subtracts, so a forward
        // holding two nested forwards with no deeper nesting ends at 3.
        mCurrentLevel++;
        Logger.d("当前构造层级----》" + mCurrentLevel);
        List<IMChatMessage> list = new ArrayList<>();
        for (MsgBean msgBean : msgBeans) {
            IMChatMessage.Builder innerBuilder = MsgConverter.toChatMessageBuilder(msgBean);
            if (msgBean.getMergeForwardMessage() != null) {
                ForwardMessage.Builder builder1 = ForwardMessage.newBuilder();
                ForwardMessage forwardMessage = msgBean.getMergeForwardMessage().getForwardMessage();
                builder1.setTitle(forwardMessage.getTitle());
                builder1.setType(forwardMessage.getType());
                List<MsgBean> beans = new ArrayList<>();
                List<IMChatMessage> messageListList = forwardMessage.getMessageListList();
                if (messageListList != null) {
                    for (IMChatMessage chatMassage : messageListList) {
                        MsgBean msgBean1 = MsgConverter.toMsgBean(chatMassage);
                        beans.add(msgBean1);
                    }
                }
                ForwardMessage forwardMessage1 = buildForwardMessage(builder1, beans);
                innerBuilder.setForwardMessage(forwardMessage1);
            }
            IMChatMessage IMChatMessage = innerBuilder.build();
            list.add(IMChatMessage);
        }
        return builder.addAllMessageList(list).build();
    }

    /**
     * startLevel is the nesting depth of this forward. On malformed bytes the exception is only
     * printed, and title, mForwardMessage and mMsgBeans stay null.
     */
    public MergeForwardMessage(byte[] content, int startLevel) {
        try {
            mForwardMessage = ForwardMessage.parseFrom(content);
            this.title = mForwardMessage.getTitle();
            this.type = mForwardMessage.getType();
            List<IMChatMessage> imChatMessageList = mForwardMessage.getMessageListList();
            mMsgBeans = new ArrayList<>();
            // Past the maximum, title, type and the raw ForwardMessage are kept but the bean list
            // stays empty: with a maximum of 3, startLevel 4 stops here while startLevel 3
            // converts its children at level 4.
            if (startLevel > ImSdk.getInstance().getConfig().getMaxForwardLevel()) {
                return;
            }
            for (IMChatMessage imChatMessage : imChatMessageList) {
                MsgBean msgBean = MsgConverter.toMsgBean(imChatMessage, startLevel + 1);
                mMsgBeans.add(msgBean);
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<MsgBean> getMsgBeans() {
        return mMsgBeans;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ForwardMessage getForwardMessage() {
        return mForwardMessage;
    }

    public static MergeForwardMessage from(byte[] content) {
        return from(content, 0);
    }

    public static MergeForwardMessage from(byte[] data, int level) {
        return new MergeForwardMessage(data, level);
    }

    public void setForwardMessage(ForwardMessage mForwardMessage) {
        this.mForwardMessage = mForwardMessage;
    }

    public static MergeForwardMessage obtain(int type, String title, List<MsgBean> msgBeans) {
        return new MergeForwardMessage(title, type, msgBeans);
    }

    public void setMsgBeans(List<MsgBean> msgBeans) {
        this.mMsgBeans = msgBeans;
    }

    /**
     * Starts at the configured maximum: false uses exactly the maximum, so direct children are
     * still converted, while true adds one, which passes the limit and leaves the bean list empty.
     * With a maximum of 3, false starts at 3 and true at 4.
     */
    public static MergeForwardMessage fromNotParseAll(byte[] data, boolean isParseMore) {
        int asdf = ImSdk.getInstance().getConfig().getMaxForwardLevel();
        if (isParseMore) {
            asdf += 1;
        }
        return new MergeForwardMessage(data, asdf);
    }

    @Override
    public String toString() {
        return "MergeForwardMessage{" +
                "title='" + title + '\'' +
                ", type=" + type +
                ", mMsgBeans=" + mMsgBeans +
                ", mForwardMessage=" + mForwardMessage +
                ", mCurrentLevel=" + mCurrentLevel +
                '}';
    }
}
