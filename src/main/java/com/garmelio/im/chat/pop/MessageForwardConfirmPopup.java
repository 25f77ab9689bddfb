/*
 * Holds the adapter that lists the targets chosen for a forward, showing one name and avatar per
 * row.
 */
package com.garmelio.im.chat.pop;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.im.chat.R;
import com.garmelio.imsdk.contact.bean.SecondNode;

import java.util.List;

/**
 * The forward confirm's pieces.
 */
public class MessageForwardConfirmPopup {

    /** The chosen targets: each one's avatar and name. */
    public static class ForwardRvAdapter extends BaseQuickAdapter<SecondNode, BaseViewHolder> {

        /**
         * The layout is supplied by the caller and must contain R.id.tv_name and R.id.iv_avatar,
         * which convert fills.
         */
        public ForwardRvAdapter(int layoutResId, List<SecondNode> nodes) {
            super(layoutResId, nodes);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, SecondNode item) {
            // Shows the node's remark or nickname as SecondNode's getter chooses it.
            holder.setText(R.id.tv_name, item.getNickNameOrRemark());
            ImageView avatar = holder.getView(R.id.iv_avatar);
            // Glide shows placeholder_default until the avatar loads, and Glide.with(avatar) ties
            // the load to that view's lifecycle.
            Glide.with(avatar).load(item.getAvatar()).placeholder(R.drawable.placeholder_default).into(avatar);
        }
    }
}
