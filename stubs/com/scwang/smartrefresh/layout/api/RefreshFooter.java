// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the load-more footer as listeners see it.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, unlike SmartRefreshLayout's footer interface.
 */
public interface RefreshFooter {
}
