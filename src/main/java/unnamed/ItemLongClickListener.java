package unnamed;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

/**
 * Row long press of the app's lists: the adapter, the row view and the row's data position.
 */
public interface ItemLongClickListener extends OnItemLongClickListener {
}
