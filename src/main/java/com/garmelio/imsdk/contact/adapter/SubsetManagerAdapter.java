/*
 * Lists subset entries in one of two modes chosen at construction: a read-only list that marks the
 * entry whose UUID matches selectedUuid, or an edit list with an editable name, a drag handle and
 * a delete button. In edit mode the constructor wires a drag listener that records the start
 * position and, when the drag ends elsewhere, reports the move to SubsetListener. The dragging
 * flag is shared between that drag listener and setDragging, so callers end a reported move by
 * calling setDragging(false).
 */
package com.garmelio.imsdk.contact.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.model.SubsetEntity;

import unnamed.DraggableHelper;
import unnamed.ItemDragListener;

public class SubsetManagerAdapter extends BaseQuickAdapter<SubsetEntity, BaseViewHolder>
        implements DraggableModule {

    /**
     * Read by convert on every bind; drag support is configured only when it is true at
     * construction.
     */
    public boolean editMode;
    public String selectedUuid;
    public SubsetListener listener;
    /**
     * Blocks a second drag from starting while one is still being handled.
     */
    public boolean dragging;

    public interface SubsetListener {
        void onItemMoved(int fromPos, SubsetEntity fromModel, int toPos, SubsetEntity toModel, boolean isFirst, boolean isLast);

        void onEditCommitted(int position, SubsetEntity model, android.widget.EditText editText, String newName);

        void onEditFocused(int position, SubsetEntity model, android.widget.EditText editText);

        void onDeleteClicked(int position, SubsetEntity model);
    }

    public SubsetManagerAdapter(boolean editMode, String selectedUuid, SubsetListener listener) {
        super(R.layout.item_ac_subset_manager_rv);
        this.editMode = editMode;
        this.selectedUuid = selectedUuid;
        this.listener = listener;

        if (editMode) {
            // Drags start only from the bt_move handle, not by long-pressing the row.
            getDraggableModule().setDragEnabled(true);
            getDraggableModule().setDragOnLongPressEnabled(false);
            getDraggableModule().setToggleViewId(R.id.bt_move);
            getDraggableModule().setOnItemDragListener(new ItemDragListener() {

                private SubsetEntity draggedItem;
                private int lastPos;

                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    // Negative positions, such as a holder no longer in the adapter, are ignored.
                    if (dragging || pos < 0) return;
                    dragging = true;
                    draggedItem = getItem(pos);
                    lastPos = pos;
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder src, int fromPos, RecyclerView.ViewHolder target, int toPos) {

                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    // A drag that ends where it began or at a negative position just resets the
                    // flag without a callback.
                    if (!dragging || lastPos == pos || pos < 0) {
                        dragging = false;
                        return;
                    }

                    if (listener != null) {
                        // Passes the entity at pos+1 when the item moved upward (lastPos > pos)
                        // and at pos-1 when it moved downward. Example: in a list of four, a move
                        // from 1 to 3 passes the entity at 2, with isFirst false and isLast true.
                        SubsetEntity prevModel = lastPos > pos ? getItem(pos + 1) : getItem(pos - 1);
                        // The flag stays true after this callback, so further drags are ignored
                        // until setDragging(false) is called.
                        listener.onItemMoved(lastPos, draggedItem, pos, prevModel, pos == 0, pos == getData().size() - 1);
                    } else {
                        dragging = false;
                    }
                }
            });
        }
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    /**
     * BaseQuickAdapter calls this for adapters implementing DraggableModule; the module returned
     * is what getDraggableModule gives the constructor.
     */
    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter baseQuickAdapter) {
        return DraggableHelper.attach(this, baseQuickAdapter);
    }

    @Override
    public void convert(BaseViewHolder holder, SubsetEntity model) {
        if (editMode) {
            bindEditMode(holder, model);
        } else {
            bindViewMode(holder, model);
        }
    }

    public final void bindViewMode(BaseViewHolder holder, SubsetEntity model) {
        holder.setGone(R.id.et, true);
        holder.setGone(R.id.bt_move, true);
        holder.setGone(R.id.bt_delete, true);
        holder.setGone(R.id.tv, false);
        // The checkmark shows only when selectedUuid is non-null and equals the entry's UUID.
        holder.setGone(R.id.iv_selected, selectedUuid == null || !selectedUuid.equals(model.getUgUuid()));
        // A default subset with an empty name shows the default-name string instead.
        holder.setText(R.id.tv, (model.isDefaultSubset() && TextUtils.isEmpty(model.getUgName()))
                ? StringUtils.getString(R.string.contact_subset_default_name) : model.getUgName());
    }

    public final void bindEditMode(BaseViewHolder holder, SubsetEntity model) {
        holder.setGone(R.id.tv, true);
        holder.setGone(R.id.iv_selected, true);
        holder.setGone(R.id.et, false);
        holder.setGone(R.id.bt_move, false);
        // setVisible keeps the button's space, so default-subset rows stay aligned with rows that
        // have a delete button.
        holder.setVisible(R.id.bt_delete, !model.isDefaultSubset());
        holder.setText(R.id.et, (model.isDefaultSubset() && TextUtils.isEmpty(model.getUgName()))
                ? StringUtils.getString(R.string.contact_subset_default_name) : model.getUgName());
        // clear background and foreground of the item area
        holder.getView(R.id.area).setBackground(null);
        // setForeground exists on View only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.getView(R.id.area).setForeground(null);
        }

        if (listener != null) {
            ClickUtils.applySingleDebouncing(holder.getView(R.id.bt_delete), view -> {
                // The position is looked up when the click happens rather than captured at bind
                // time, so it stays correct after rows are moved or removed.
                int pos = getItemPosition(model);
                listener.onDeleteClicked(pos, model);
            });

            final EditText editText = holder.getView(R.id.et);
            // Gaining focus reports the start of an edit; losing focus commits whatever text the
            // field holds, even if it is unchanged.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        listener.onEditFocused(getItemPosition(model), model, editText);
                    } else {
                        listener.onEditCommitted(getItemPosition(model), model, editText, editText.getText().toString());
                    }
                }
            });
        }
    }
}
