/*
 * Lets DiffUtil compare an old and a new message list so that only changed rows are redrawn.
 * Identity is the message's fp; after that, four fields decide whether a row's content changed.
 */
package com.garmelio.im.chat.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.garmelio.imsdk.netty.model.MsgBean;

import java.util.List;
import java.util.Objects;

/**
 * Diffs two message lists: a row is the same message when its fp matches, and unchanged while its
 * content, send status, read state and progress are.
 */
public class ChatListDiffCallBack extends DiffUtil.Callback {
    private final List<MsgBean> oldList;
    private final List<MsgBean> newList;

    public ChatListDiffCallBack(List<MsgBean> oldList, List<MsgBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals makes two messages that both have a null fp count as the same item.
        return Objects.equals(oldList.get(oldItemPosition).getFp(), newList.get(newItemPosition).getFp());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MsgBean oldItem = oldList.get(oldItemPosition);
        MsgBean newItem = newList.get(newItemPosition);
        // Only these four fields are compared, so a change to any other field of a message with
        // the same fp does not redraw its row. For example, a sendStatus change while the content
        // stays equal returns false, and DiffUtil reports a change for that position.
        return Objects.equals(oldItem.getContent(), newItem.getContent())
                && oldItem.getSendStatus() == newItem.getSendStatus()
                && oldItem.getIsRead() == newItem.getIsRead()
                && oldItem.getProgress() == newItem.getProgress();
    }
}
