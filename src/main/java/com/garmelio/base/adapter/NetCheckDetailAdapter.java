/*
 * Drives a checklist that is checked one item at a time: `checkIndex` points at the item being
 * checked, and `addError` appends entries to that item. `finishAndAdvance` gives the current item
 * a final state of 2 or 3, then moves to the next item and sets it to 1. Cleared items hold state
 * 0. Each row shows a state view and a title; tapping the title toggles a nested RecyclerView
 * listing a copy of that item's entries. `reset` clears every item and then starts item 0, so a
 * run is `reset`, then `addError` calls, then `finishAndAdvance` after each item.
 */
package com.garmelio.base.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.base.R;
import com.garmelio.base.entity.NetCheckErrorEntity;
import com.garmelio.base.entity.NetCheckItemEntity;
import com.garmelio.base.ext.ViewExtKt;
import com.garmelio.base.view.NetCheckStateView;

import java.util.ArrayList;

public class NetCheckDetailAdapter extends BaseQuickAdapter<NetCheckItemEntity, BaseViewHolder> {


    /**
     * 当前正在被检测的项索引位置
     */
    public int checkIndex = -1;

    public NetCheckDetailAdapter() {
        super(R.layout.adapter_net_check_item_detail);
    }

    /**
     * 重置检测
     */
    public void reset() {
        clearResults();
        checkIndex = -1;
        // `checkIndex` is -1 here, so `markCurrentResult` does nothing and `advanceCheck` moves to
        // index 0 and sets that item to state 1.
        finishAndAdvance();
    }

    /**
     * 清空结果
     */
    public void clearResults() {
        checkIndex = -1;
        for (NetCheckItemEntity entity : getData()) {
            if (entity != null) {
                entity.setCheckState(0);
                entity.setErrorCount(0);
                entity.setExpand(false);
                if (entity.getErrorList() != null) {
                    entity.getErrorList().clear();
                }
            }
        }
        // Every row may have changed, so the whole list is rebound rather than single positions.
        notifyDataSetChanged();
    }

    /**
     * 结束当前项并开始下一项检测
     */
    public void finishAndAdvance() {
        // Without this guard, `advanceCheck` on an empty list would clamp `checkIndex` to size - 1
        // = -1 and notify position -1.
        if (getData().isEmpty()) {
            return;
        }
        // The order matters: the result must be stored on the item at the old `checkIndex` before
        // `advanceCheck` increments it.
        markCurrentResult();
        advanceCheck();
    }

    /**
     * 标记检测状态的
     */
    public final void markCurrentResult() {
        // An out-of-range index is a no-op; this covers -1 right after `reset` or `clearResults`.
        if (checkIndex >= 0 && checkIndex < getData().size()) {
            NetCheckItemEntity item = getItemAt(checkIndex);
            if (item != null) {
                int state;
                // Item 0 gets 2 only when its error count is 0, and 3 otherwise. Later items get 3
                // when every entry is an error, for example count 2 with 2 entries, and 2
                // otherwise, for example count 1 with 3 entries.
                if (checkIndex == 0) {
                    state = item.getErrorCount() <= 0 ? 2 : 3;
                } else {
                    state = item.getErrorCount() == item.getErrorList().size() ? 3 : 2;
                }
                item.setCheckState(state);
                notifyItemChanged(checkIndex);
            }
        }
    }

    /**
     * 前进到下一项检测，如果所有项检测完成则保持在最后一项
     */
    public final void advanceCheck() {
        // With 5 items at index 2, this moves to 3 and sets item 3 to state 1. From index 4 it
        // reaches 5, and the else branch clamps it back to 4.
        checkIndex++;
        if (checkIndex < getData().size()) {
            NetCheckItemEntity next = getItemAt(checkIndex);
            if (next != null) {
                next.setCheckState(1);
                notifyItemChanged(checkIndex);
            }
        } else {
            // Once past the end, `checkIndex` stays on the last item, so later calls to
            // `finishAndAdvance` re-mark that item instead of going out of range.
            checkIndex = getData().size() - 1;
            notifyItemChanged(checkIndex);
        }
    }

    /**
     * 安全获取指定位置的项数据
     *
     * @param checkIndex 位置
     * @return 指定位置Item集合项
     */
    public final NetCheckItemEntity getItemAt(int checkIndex) {
        // Returns null instead of throwing, so callers can pass -1 or a stale index.
        if (checkIndex < 0 || checkIndex >= getData().size()) {
            return null;
        }
        return getData().get(checkIndex);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NetCheckItemEntity item) {
        if (item == null) {
            return;
        }
        NetCheckStateView stateView = holder.getView(R.id.state_view);
        View tvDetail = holder.getView(R.id.tv_detail);

        // The second argument tells the state view whether the item has any entries at all,
        // whether or not they are errors.
        stateView.setState(item.getCheckState(), !(item.getErrorList() == null || item.getErrorList().isEmpty()));
        holder.setText(R.id.tv_detail, item.getCheckName());
        stateView.updateArrow(item.isExpand());
        // The click handler captures this bound item and holder, and it only toggles when there
        // are entries to show.
        ViewExtKt.click(tvDetail, v -> {
            if (!(item.getErrorList() == null || item.getErrorList().isEmpty())) {
                item.setExpand(!item.isExpand());
                RecyclerView recyclerError = holder.getView(R.id.recycler_error);
                if (item.isExpand()) {
                    recyclerError.setVisibility(View.VISIBLE);
                    // A copy is handed to the nested adapter, so later additions to the entity's
                    // list do not change it in place.
                    getOrCreateErrorAdapter(recyclerError).setNewInstance(new ArrayList<>(item.getErrorList()));
                    // The refresh is posted so it runs after the view becomes visible and can
                    // measure every entry.
                    recyclerError.post(() -> refreshRecycler(recyclerError));
                } else {
                    recyclerError.setVisibility(View.GONE);
                }
                stateView.updateArrow(item.isExpand());
            }
            return null;
        });
        // Rebinding also resets the nested list's visibility, so a recycled holder does not keep
        // the previous row's expanded state.
        bindErrorList(holder, item);
    }

    /**
     * 绑定/刷新错误列表集合
     *
     * @param helper holder
     * @param item   项的item
     */
    public final void bindErrorList(@NonNull BaseViewHolder helper, @NonNull NetCheckItemEntity item) {
        RecyclerView rv = helper.getView(R.id.recycler_error);
        if (rv == null) {
            return;
        }
        NetCheckErrorAdapter adapter = getOrCreateErrorAdapter(rv);
        // A collapsed row only hides the nested list; the nested adapter keeps its old data until
        // the row is expanded again.
        rv.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
        if (item.isExpand()) {
            ArrayList<NetCheckErrorEntity> errs = item.getErrorList();
            if (errs != null) {
                adapter.setNewInstance(new ArrayList<>(errs));
            }
        }
    }

    /**
     * 1.尝试获取内存中的错误列表项集合
     * 如果不存在，则重新设置一个
     *
     * @param rv 错误列表视图
     * @return 错误列表Adapter
     */
    public final NetCheckErrorAdapter getOrCreateErrorAdapter(@NonNull RecyclerView rv) {
        // Reusing the adapter already attached keeps one nested adapter per RecyclerView across
        // repeated binds and clicks.
        RecyclerView.Adapter<?> exist = rv.getAdapter();
        if (exist instanceof NetCheckErrorAdapter) {
            return (NetCheckErrorAdapter) exist;
        }
        NetCheckErrorAdapter newAdapter = new NetCheckErrorAdapter();
        ViewExtKt.initLinear(rv, newAdapter, 1);
        return newAdapter;
    }

    /**
     * 2.刷新错误项组View，使之能够全部显示
     *
     * @param rv 刷新的RecyclerView
     */
    public static void refreshRecycler(RecyclerView rv) {
        // `requestLayout` is followed by a full notify, so the nested list re-measures and shows
        // all of its entries.
        rv.requestLayout();
        RecyclerView.Adapter<?> a = rv.getAdapter();
        if (a != null) {
            a.notifyDataSetChanged();
        }
    }

    /**
     * 添加错误
     *
     * @param isError 是否错误
     * @param err     错误描述
     */
    public void addError(boolean isError, String err) {
        // Errors that arrive while no item is being checked are dropped.
        if (checkIndex < 0 || checkIndex >= getData().size()) {
            return;
        }
        NetCheckItemEntity item = getItemAt(checkIndex);
        if (item == null) {
            return;
        }
        // An entry with `isError` false is still stored but does not raise the count.
        // `markCurrentResult` later compares the count against the list size.
        if (isError) {
            item.setErrorCount(item.getErrorCount() + 1);
        }
        if (item.getErrorList() == null) {
            item.setErrorList(new ArrayList<>());
        }
        item.getErrorList().add(new NetCheckErrorEntity(isError, err));
        // `notifyItemChanged` rebinds the row later, while `refreshErrorList` updates an already
        // expanded nested list right away if its view exists.
        notifyItemChanged(checkIndex);
        refreshErrorList(checkIndex, isError, err);
    }

    /**
     * 强制刷新错误列表
     *
     * @param position 位置
     * @param isError  判断是否为错误的类型状态
     * @param err      错误描述
     */
    public final void refreshErrorList(int position, boolean isError, String err) {
        // Null means the row has no attached view, for example when it is scrolled off screen, so
        // there is nothing to refresh now.
        RecyclerView rv = findErrorRecycler(position);
        if (rv == null) {
            return;
        }
        NetCheckErrorAdapter errAdapter = getErrorAdapter(rv);
        if (errAdapter == null) {
            return;
        }
        NetCheckItemEntity item = getItemAt(position);
        if (item != null && item.getErrorList() != null) {
            // The nested data is reloaded from the item's whole list, not just the newest entry.
            errAdapter.setNewInstance(new ArrayList<>(item.getErrorList()));
        }
    }

    /**
     * 寻找错误列表视图 try调用
     *
     * @param position 位置
     * @return 错误列表视图，获取失败返回 null
     */
    public final RecyclerView findErrorRecycler(int position) {
        // Any exception, including a failed cast, becomes null, so callers only need a null check.
        try {
            return (RecyclerView) getViewByPosition(position, R.id.recycler_error);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取错误列表Adapter
     *
     * @param rv RecyclerView
     * @return 错误列表Adapter，不存在时返回 null
     */
    public final NetCheckErrorAdapter getErrorAdapter(RecyclerView rv) {
        if (rv == null) {
            return null;
        }
        RecyclerView.Adapter<?> a = rv.getAdapter();
        // Null when no `NetCheckErrorAdapter` has been attached yet, meaning the row was never
        // bound.
        return a instanceof NetCheckErrorAdapter ? (NetCheckErrorAdapter) a : null;
    }

    /**
     * 获取检测索引
     *
     * @return 检测索引
     */
    public int getCheckIndex() {
        return checkIndex;
    }
}
