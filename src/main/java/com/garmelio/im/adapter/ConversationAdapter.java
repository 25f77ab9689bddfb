/*
 * Fills one row per ConversationEntity through BaseQuickAdapter's convert, which runs for each
 * bound row. The preview text comes from the static summary, except for dialog type 6. For that
 * type, the last message is read as a payment notice and titled through PaymentAdapter. summary
 * maps a MsgBean's type to plain text, a localized label or a bracketed number. For files, cards
 * and red packets, it adds a detail parsed from the message's protobuf bytes.
 */
package com.garmelio.im.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.TextMsgContent;
import com.garmelio.imsdk.proto.message.CardMessage;
import com.garmelio.imsdk.proto.message.FileMessage;
import com.garmelio.imsdk.proto.message.RedPacketMessage;
import com.garmelio.redpack.adapter.PaymentAdapter;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import org.jdllsj5s.ejlzu8bxhh.R;

import unnamed.ImageLoader;

/**
 * Rows of the conversation list: avatar, name, last message, time, unread count and the mute mark.
 * The swipe menu itself comes from the list (MySwipeRecyclerView).
 */
public class ConversationAdapter extends BaseQuickAdapter<ConversationEntity, BaseViewHolder> {

    /** Row actions the host may listen to besides the child clicks. */
    public interface OnItemActionListener {
    }

    public final String myUid;
    public final boolean isPad;
    public OnItemActionListener onItemActionListener;

    public ConversationAdapter(int layoutResId, List<ConversationEntity> data, String myUid, boolean isPad) {
        super(layoutResId, data);
        this.myUid = myUid;
        this.isPad = isPad;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.onItemActionListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ConversationEntity item) {
        // A null or empty user name falls back to the peer uid.
        holder.setText(R.id.tv_name, item.getUserName() == null || item.getUserName().isEmpty()
                ? item.getPeerUid() : item.getUserName());
        // a jump conversation's (payment notices') preview is its last notice's title
        holder.setText(R.id.tv_content, item.getDialogType() == 6 && item.getLastMessage() != null
                ? PaymentAdapter.title(PaymentAdapter.notice(item.getLastMessage()).getBizType()) : summary(item.getLastMessage()));
        // A dialog time of 0 or less leaves the time blank.
        holder.setText(R.id.tv_time, item.getDialogTime() > 0 ? TimeUtils.millis2String(item.getDialogTime(), "MM-dd HH:mm") : "");
        int unread = item.getUnReadCount();
        // marked unread without unread messages: the badge shows bare, a dot
        holder.setText(R.id.tv_unread, unread > 99 ? "99+" : unread > 0 ? String.valueOf(unread) : "");
        // The badge hides only when nothing is unread and readTag is not 1. Unread 0 with readTag
        // 1 keeps an empty badge, unread 150 shows 99+, and unread 7 shows 7.
        holder.setGone(R.id.tv_unread, unread <= 0 && item.getReadTag() != 1);
        // The mute mark appears only for Dnd conversations.
        holder.setGone(R.id.iv_dnd, !item.isDnd());
        ImageLoader.getInstance().load(item.getAvatar()).placeholder(R.mipmap.default_avatar)
                .into((ImageView) holder.getView(R.id.iv_avatar));
    }

    /**
     * The text of a text message, the recall notice for a recalled one; an image, video, voice, file, contact card, sticker or
     * red packet its label, after it the file's name, the card's name or the red packet's greeting; other kinds show their type.
     */
    public static String summary(MsgBean message) {
        if (message == null) {
            return "";
        }
        // Types 0 and 10 both carry TextMsgContent. A null parse result or null text gives an
        // empty preview.
        if (message.getMessageType() == 0 || message.getMessageType() == 10) {
            TextMsgContent text = TextMsgContent.from(message.getContent());
            return text == null || text.getContent() == null ? "" : text.getContent();
        }
        if (message.getMessageType() == 8) {
            return StringUtils.getString(R.string.chat_message_withdrawn);
        }
        int type = message.getMessageType();
        // 0 marks a type without a label, since Android never uses 0 as a resource id. Such a
        // type, for example 3, shows as [3].
        int label = type == 1 ? R.string.chat_quote_content_image : type == 2 ? R.string.chat_quote_content_video
                : type == 4 ? R.string.chat_quote_content_voice : type == 5 ? R.string.chat_quote_content_file
                : type == 6 ? R.string.chat_quote_content_card : type == 12 ? R.string.chat_quote_content_sticker
                : type == 22 ? R.string.chat_quote_content_red_packet : 0;
        if (label == 0) {
            return "[" + type + "]";
        }
        // Only types 5, 6 and 22 get a suffix parsed from the content bytes. A parse failure drops
        // the suffix and keeps the label.
        try {
            return StringUtils.getString(label) + (type == 5 ? FileMessage.parseFrom(message.getContentByte()).getName()
                    : type == 6 ? CardMessage.parseFrom(message.getContentByte()).getNickName()
                    : type == 22 ? RedPacketMessage.parseFrom(message.getContentByte()).getRedPacketRemark() : "");
        } catch (InvalidProtocolBufferException e) {
            return StringUtils.getString(label);
        }
    }
}
