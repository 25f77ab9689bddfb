/*
 * Binds each link row of the links-setting popup to its item layout, filling only the name text
 * from the link's tag name.
 */
package com.garmelio.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.im.chat.R;

import java.util.List;

/**
 * The links in the links-setting popup: each row's name with its edit and delete buttons.
 */
public class ChatLinksSettingPopRvAdapter extends BaseQuickAdapter<ChatLinkRvAdapter.LinkItem, BaseViewHolder> {

    public ChatLinksSettingPopRvAdapter(List<ChatLinkRvAdapter.LinkItem> items) {
        // Every row inflates item_pop_chat_links_setting_rv, and the given list becomes the
        // adapter's backing data.
        super(R.layout.item_pop_chat_links_setting_rv, items);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ChatLinkRvAdapter.LinkItem item) {
        // A row with no link shows an empty name instead of failing on a null DTO.
        holder.setText(R.id.tv_name, item.getLink() == null ? "" : item.getLink().getTagName());
    }
}
