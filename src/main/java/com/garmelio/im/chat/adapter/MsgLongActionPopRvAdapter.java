/*
 * Supplies the rows of a message's long-press menu: each ActionItem pairs a drawable id with a
 * label, and convert puts both into one row.
 */
package com.garmelio.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.im.chat.R;

import java.util.List;

/**
 * The actions of the long-press menu on a message: icon and text of each.
 */
public class MsgLongActionPopRvAdapter extends BaseQuickAdapter<MsgLongActionPopRvAdapter.ActionItem, BaseViewHolder> {

    /** One action of the menu. */
    public static class ActionItem {
        /**
         * Drawable resource id that convert passes to setImageResource for R.id.iv_image.
         */
        public final int icon;
        public final String text;

        public ActionItem(int icon, String text) {
            this.icon = icon;
            this.text = text;
        }
    }

    public MsgLongActionPopRvAdapter(List<ActionItem> data) {
        // Every row inflates R.layout.item_msg_long_action_pop, and the given list becomes the
        // adapter's data, so its order is the order of the menu.
        super(R.layout.item_msg_long_action_pop, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ActionItem item) {
        holder.setImageResource(R.id.iv_image, item.icon);
        holder.setText(R.id.tv_text, item.text);
    }
}
