// Stand-in for BaseRecyclerViewAdapterHelper v3 (com.chad.library): rows dragged with an
// ItemTouchHelper, started by a long press or by touching the toggle view.
package com.chad.library.adapter.base.module;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.Collections;

public class BaseDraggableModule {
    private final BaseQuickAdapter<?, ?> adapter;
    private boolean dragEnabled;
    private boolean dragOnLongPressEnabled = true;
    private int toggleViewId;
    private OnItemDragListener onItemDragListener;
    private final ItemTouchHelper itemTouchHelper;

    public BaseDraggableModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
                // Only up and down drags are allowed here, with no swipes. The library's callback
                // also allows left and right drags, supports swiping, and gives header, empty and
                // footer rows no movement.
                return dragEnabled ? makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) : 0;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return dragEnabled && dragOnLongPressEnabled;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && holder != null && onItemDragListener != null) {
                    onItemDragListener.onItemDragStart(holder, position(holder));
                }
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                                  @NonNull RecyclerView.ViewHolder target) {
                int from = position(source);
                int to = position(target);
                if (from < 0 || to < 0 || from >= adapter.getData().size() || to >= adapter.getData().size()) {
                    return false;
                }
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(adapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = from; i > to; i--) {
                        Collections.swap(adapter.getData(), i, i - 1);
                    }
                }
                adapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
                if (onItemDragListener != null) {
                    onItemDragListener.onItemDragMoving(source, from, target, to);
                }
                return true;
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
                super.clearView(recyclerView, holder);
                if (onItemDragListener != null) {
                    onItemDragListener.onItemDragEnd(holder, position(holder));
                }
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
            }
        });
    }

    private int position(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void attachToRecyclerView(RecyclerView recyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                View toggle = toggleViewId == 0 ? null : view.findViewById(toggleViewId);
                if (toggle != null) {
                    toggle.setOnTouchListener((v, event) -> {
                        if (dragEnabled && event.getAction() == MotionEvent.ACTION_DOWN) {
                            itemTouchHelper.startDrag(recyclerView.getChildViewHolder(view));
                        }
                        return false;
                    });
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setDragOnLongPressEnabled(boolean dragOnLongPressEnabled) {
        this.dragOnLongPressEnabled = dragOnLongPressEnabled;
    }

    public void setToggleViewId(int toggleViewId) {
        this.toggleViewId = toggleViewId;
    }

    public void setOnItemDragListener(OnItemDragListener onItemDragListener) {
        this.onItemDragListener = onItemDragListener;
    }
}
