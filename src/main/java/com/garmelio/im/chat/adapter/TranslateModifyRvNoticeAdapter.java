/*
 * Binds a list of ModifyVo text items into rows of item_translate_modify_rv_notice, each row
 * having a content text and a status icon at iv_selected. The adapter's selectMode flag is set by
 * the constructor but stays public and writable, and in convert it picks one of two icon schemes.
 * Each item's checked flag then picks the icon state within that scheme. ModifyVo is both the list
 * element and its identity: equality and hashing use only id, so list lookups match items by id
 * whatever their content or checked state.
 */
package com.garmelio.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.im.chat.R;

import java.util.Objects;

public class TranslateModifyRvNoticeAdapter extends BaseQuickAdapter<TranslateModifyRvNoticeAdapter.ModifyVo, BaseViewHolder> {
    /**
     * Read on every bind, so a change only shows on rows that are bound again after it.
     */
    public boolean selectMode;

    @Override
    public void convert(@NonNull BaseViewHolder holder, ModifyVo item) {
        holder.setText(R.id.tv_content, item.getContent());
        // In select mode the checked icon is set, but the view is visible only for checked items.
        // Otherwise every row shows an icon, selected or unselected by checked, and the visibility
        // argument is true because selectMode is false in this branch.
        if(selectMode){
            holder.setImageResource(R.id.iv_selected, R.drawable.ic_language_checked);
            holder.setVisible(R.id.iv_selected,ModifyVo.isItemChecked(item));
        }else{
            holder.setImageResource(R.id.iv_selected,ModifyVo.isItemChecked(item) ?R.drawable.ic_language_selected:R.drawable.ic_language_unselected);
            holder.setVisible(R.id.iv_selected,!selectMode);
        }

    }

    public TranslateModifyRvNoticeAdapter(boolean selectMode) {
        super(R.layout.item_translate_modify_rv_notice);
        this.selectMode = selectMode;
    }

    /**
     * The adapter reads only content and checked; hint, enabled and sortOrder are held for
     * callers.
     */
    public static class ModifyVo {

        public String id;
        public String hint;
        public String content;
        public boolean checked;

        public boolean enabled;
        public int sortOrder;
        public int getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        /**
         * Reads the field directly, so a null item throws NullPointerException.
         */
        public static boolean isItemChecked(ModifyVo item) {
            return item.checked;
        }

        public ModifyVo(String id, String content) {
            this.id = id;
            this.content = content;
        }

        public String getHint() {
            return hint;
        }
        public boolean isChecked() {
            return checked;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public ModifyVo() {
        }

        public ModifyVo(String id, String content, boolean checked) {
            this.id = id;
            this.content = content;
            this.checked = checked;
        }

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public boolean isEnabled() {
            return enabled;
        }

        /**
         * Two items with the same id, say "a", are equal even if their content or checked differ,
         * and two items with null ids are also equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ModifyVo modifyVO = (ModifyVo) o;
            return Objects.equals(id, modifyVO.id);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }

        @Override
        public String toString() {
            return "ModifyVO{" +
                    "id='" + id + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }


    }

}
