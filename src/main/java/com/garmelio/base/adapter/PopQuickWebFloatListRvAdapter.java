/*
 * Binds each shortcut row by putting its name in the text view and loading its picture with
 * ImageLoader, using the same default drawable while loading and on failure.
 */
package com.garmelio.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.base.R;
import com.garmelio.base.quickweb.QuickWebEntity;
import com.garmelio.base.view.roundedimageview.RoundedImageView;

import unnamed.ImageLoader;

/**
 * <p>
 * tag:快捷方式列表
 *
 */

public class PopQuickWebFloatListRvAdapter extends BaseQuickAdapter<QuickWebEntity, BaseViewHolder> {

    public PopQuickWebFloatListRvAdapter() {
        super(R.layout.item_pop_float_quick_web_list_rv);
    }

    @Override
    public void convert(BaseViewHolder holder, QuickWebEntity entity) {
        holder.setText(R.id.tv, entity.getQaName());
        RoundedImageView iv = holder.findView(R.id.iv);
        // The old bitmap is cleared first, so a recycled view does not show the previous row's
        // picture while the new one loads.
        iv.setImageBitmap(null);
        ImageLoader.getInstance().load(entity.getQaAppPic()).placeholder(R.drawable.ic_discovery_default).error(R.drawable.ic_discovery_default).animate(true).into(iv);
    }
}
