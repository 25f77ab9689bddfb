// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the layout as listeners see it.
// The members carry the R8 names their callers use: g/G enable refresh/load-more, I/K set the
// load-more/refresh listener, r/w finish loading/refreshing, v finishes loading with no more data.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout g(boolean enabled);

    RefreshLayout G(boolean enabled);

    RefreshLayout I(OnLoadMoreListener listener);

    RefreshLayout K(OnRefreshListener listener);

    RefreshLayout r();

    RefreshLayout v();

    RefreshLayout w();
}
