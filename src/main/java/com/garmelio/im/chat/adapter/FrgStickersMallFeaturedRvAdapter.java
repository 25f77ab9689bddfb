/*
 * Fills each cell of the stickers grid by loading the sticker's thumbnail URL into the cell's
 * image with Glide.
 */
package com.garmelio.im.chat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.im.chat.R;
import com.garmelio.im.chat.bean.StickersBean;

/**
 * The stickers grid: each cell shows a sticker's thumbnail.
 */
public class FrgStickersMallFeaturedRvAdapter extends BaseQuickAdapter<StickersBean, BaseViewHolder> {

    public FrgStickersMallFeaturedRvAdapter() {
        // No list is passed here, so data must be supplied later before any cells appear.
        super(R.layout.item_frg_stickers_mall_featured_rv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StickersBean item) {
        ImageView image = holder.getView(R.id.iv);
        // Glide ties the load to the ImageView, so a recycled cell's new request replaces the old
        // one, and the placeholder shows until the thumbnail arrives.
        Glide.with(image).load(item.getThumbUrl()).placeholder(R.drawable.placeholder_default).into(image);
    }
}
