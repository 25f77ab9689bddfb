/*
 * Binds each pinned conversation to a grid cell through BaseQuickAdapter's convert, setting only
 * the name and avatar. Unread counts, previews and times are left to ConversationAdapter's rows.
 */
package com.garmelio.im.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.imsdk.db.greendao.ConversationEntity;

import java.util.List;

import org.jdllsj5s.ejlzu8bxhh.R;

import unnamed.ImageLoader;

/**
 * The pinned conversations, as a grid of avatars with names above the list.
 */
public class ConversationTopAdapter extends BaseQuickAdapter<ConversationEntity, BaseViewHolder> {

    public ConversationTopAdapter(int layoutResId, List<ConversationEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ConversationEntity item) {
        // As in the conversation list, a null or empty user name shows the peer uid instead.
        holder.setText(R.id.tv_name, item.getUserName() == null || item.getUserName().isEmpty()
                ? item.getPeerUid() : item.getUserName());
        // The default avatar shows while the avatar loads.
        ImageLoader.getInstance().load(item.getAvatar()).placeholder(R.mipmap.default_avatar)
                .into((ImageView) holder.getView(R.id.iv_avatar));
    }
}
