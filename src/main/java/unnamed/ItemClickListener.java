package unnamed;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Row tap of the app's lists: the adapter, the row view and the row's data position.
 */
public interface ItemClickListener extends OnItemClickListener {
}
