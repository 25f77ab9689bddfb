// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): wraps one scrolling child. A
// drag down while the child is at its top starts a refresh; a drag up at its bottom, or a
// RecyclerView scrolled to its end, starts a load-more. Finishing clears the state; "no more data",
// until reset, stops further load-mores. Members carry the R8 names their callers use (see RefreshLayout).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Imitates a pull-to-refresh container around its first child by tracking flags only: a vertical
 * drag past the touch slop, or a RecyclerView scrolled to its end, calls the refresh or load-more
 * listener, and the finish calls clear those flags at once. Unlike the library, it draws no header
 * or footer and runs no animation.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;
    private final int touchSlop;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = content();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (content != null && dy > touchSlop && !content.canScrollVertically(-1) && enableRefresh) {
                    return true;
                }
                if (content != null && dy < -touchSlop && !content.canScrollVertically(1) && enableLoadMore) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            if (dy > touchSlop) {
                startRefresh();
            } else if (dy < -touchSlop) {
                startLoadMore();
            }
        }
        return action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP;
    }

    private void startRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return;
        }
        refreshing = true;
        noMoreData = false;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading) {
            return;
        }
        loading = true;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /** setEnableRefresh */
    @Override
    public SmartRefreshLayout g(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** setEnableLoadMore */
    @Override
    public SmartRefreshLayout G(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** setOnLoadMoreListener; setting one turns load-more on. */
    @Override
    public SmartRefreshLayout I(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    /** setOnRefreshListener */
    @Override
    public SmartRefreshLayout K(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** setOnMultiPurposeListener: the refresh listener, also told when loading more finishes. */
    public SmartRefreshLayout J(OnMultiPurposeListener listener) {
        refreshListener = listener;
        multiPurposeListener = listener;
        return this;
    }

    /** finishLoadMore */
    @Override
    public SmartRefreshLayout r() {
        loading = false;
        if (multiPurposeListener != null) {
            // The footer argument is always null in this stub, whereas the library passes its
            // footer view.
            multiPurposeListener.onFooterFinished(null, true);
        }
        return this;
    }

    /** finishLoadMoreWithNoMoreData */
    @Override
    public SmartRefreshLayout v() {
        loading = false;
        noMoreData = true;
        return this;
    }

    /** resetNoMoreData: loading more is possible again. */
    public SmartRefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    /** finishRefresh */
    @Override
    public SmartRefreshLayout w() {
        refreshing = false;
        return this;
    }

    /** finishRefresh(delayed) */
    public SmartRefreshLayout e(int delayed) {
        postDelayed(this::w, delayed);
        return this;
    }
}
