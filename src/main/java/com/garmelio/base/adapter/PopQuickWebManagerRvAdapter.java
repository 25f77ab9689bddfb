/*
 * Binds the shortcut management list, in which the entry whose uuid is "ICON_ADD" is drawn as an
 * add button with a fixed label and icon. Every other entry shows its name and loaded picture. Its
 * delete button is hidden outside edit mode; in edit mode it appears for any `appType` other than
 * 0, and for `appType` 0 only when `allowUserDelete` is 1. `setEditMode` rebinds all rows so the
 * buttons follow the flag at once.
 */
package com.garmelio.base.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.base.R;
import com.garmelio.base.quickweb.QuickWebEntity;

import unnamed.ImageLoader;

/**
 * <p>
 * tag:快捷方式列表
 *
 */

public class PopQuickWebManagerRvAdapter extends BaseQuickAdapter<QuickWebEntity, BaseViewHolder> {

    /**
     * 是否处于编辑模式
     */
    public boolean editMode;

    /**
     * 更改编辑模式
     *
     * @param editMode 是否处于编辑操作
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Every row's delete button depends on `editMode`, so all rows are rebound.
        notifyDataSetChanged();
    }


    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public QuickWebEntity getItem(int index) {
        // Out-of-range indexes return null instead of the exception the base class could raise;
        // `convert` already handles a null entity.
        if (index < getData().size() && index >= 0) {
            return super.getItem(index);
        }
        return null;
    }

    public PopQuickWebManagerRvAdapter() {
        super(R.layout.item_pop_quick_web_manager_rv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, QuickWebEntity entity) {
        if (entity == null) {
            return;
        }
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        // The previous image is cleared so a recycled holder does not flash the old avatar.
        ivAvatar.setImageBitmap(null);
        // The add entry never shows a delete button, whatever the mode.
        if ("ICON_ADD".equals(entity.getQaUuid())) {
            holder.setVisible(R.id.bt_delete, false);
            holder.setText(R.id.tv_name, R.string.pop_quick_web_manager_bt_add);
            holder.setImageResource(R.id.iv_avatar, R.drawable.ic_pop_quick_manager_add);
        } else {
            if (editMode) {
                // For example, in edit mode an entry with `appType` 0 and `allowUserDelete` 0
                // shows no delete button, while any entry with `appType` 1 shows one.
                if (entity.getAppType() == 0) {
                    if (entity.getAllowUserDelete() == 1) {
                        holder.setVisible(R.id.bt_delete, true);
                    } else {
                        holder.setVisible(R.id.bt_delete, false);
                    }
                } else {
                    holder.setVisible(R.id.bt_delete, true);
                }
            } else {
                holder.setVisible(R.id.bt_delete, false);
            }
            holder.setText(R.id.tv_name, entity.getQaName());
            ImageLoader.getInstance().load(entity.getQaAppPic()).placeholder(R.drawable.ic_pop_quick).error(R.drawable.ic_pop_quick).into(holder.getView(R.id.iv_avatar));
        }
    }
}
