package unnamed;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load more of the app's refresh layouts: the list was pulled up at its end.
 */
public interface LoadMoreListener extends OnLoadMoreListener {
}
