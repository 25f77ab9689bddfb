package unnamed;

import com.chad.library.adapter.base.listener.OnItemDragListener;

/**
 * Drag of a row in the app's reorderable lists: start, each move, and the drop.
 */
public interface ItemDragListener extends OnItemDragListener {
}
