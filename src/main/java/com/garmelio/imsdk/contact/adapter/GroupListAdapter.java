/*
 * Fills each group row with its name and avatar; the row layout passed to the constructor must
 * hold tv_name and iv_avatar views.
 */
package com.garmelio.imsdk.contact.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.model.GroupEntity;

import unnamed.ImageLoader;

/**
 * Group rows: avatar and name.
 */
public class GroupListAdapter extends BaseQuickAdapter<GroupEntity, BaseViewHolder> {

    public GroupListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupEntity item) {
        holder.setText(R.id.tv_name, item.getGroupName());
        ImageView avatar = holder.getView(R.id.iv_avatar);
        // The default avatar shows while the image loads and again if loading fails.
        ImageLoader.getInstance().load(item.getGroupAvatar())
                .placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).into(avatar);
    }
}
