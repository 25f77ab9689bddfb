// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): refresh plus the footer's end of loading.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Only one callback here; SmartRefreshLayout's version also reports header and footer moves and
 * states.
 */
public interface OnMultiPurposeListener extends OnRefreshListener {
    void onFooterFinished(RefreshFooter footer, boolean success);
}
