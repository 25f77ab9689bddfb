/*
 * Binds each mute-duration string in the adapter's list to one row by setting it as that row's
 * text.
 */
package com.garmelio.imsdk.contact.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.imsdk.contact.R;

/**
 * The mute durations to choose from, one title a row.
 */
public class ForbidDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ForbidDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // The row layout given to the constructor must contain a view with id tv.
        holder.setText(R.id.tv, item);
    }
}
