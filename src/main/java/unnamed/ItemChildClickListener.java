package unnamed;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * Tap on a registered child view of a row: the adapter, the child view and the row's data position.
 */
public interface ItemChildClickListener extends OnItemChildClickListener {
}
