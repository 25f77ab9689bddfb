/*
 * Fills each adapter_net_check_item_error row from one NetCheckErrorEntity. It sets tv_content's
 * text and picks its colour from isError.
 */
package com.garmelio.base.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.base.R;
import com.garmelio.base.entity.NetCheckErrorEntity;

/**
 * Entries of one network-check row: errors in red, other results in grey.
 */
public class NetCheckErrorAdapter extends BaseQuickAdapter<NetCheckErrorEntity, BaseViewHolder> {

    public NetCheckErrorAdapter() {
        super(R.layout.adapter_net_check_item_error);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NetCheckErrorEntity item) {
        holder.setText(R.id.tv_content, item.getContent());
        // The colour is set on every bind, in both branches, so a recycled row never keeps the
        // previous item's colour.
        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(),
                item.isError() ? R.color.color_F93A2F : R.color.color_999999_ffffff));
    }
}
