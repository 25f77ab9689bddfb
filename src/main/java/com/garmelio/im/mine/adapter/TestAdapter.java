/*
 * Adapter whose rows each show one string in R.id.tv_name of the given layout.
 */
package com.garmelio.im.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.im.mine.R;

/**
 * The upload test's list: one row per file name.
 */
public class TestAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts with no data; rows appear once strings are added through the adapter's data methods.
     */
    public TestAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);
    }
}
