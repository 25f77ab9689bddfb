// Stand-in for XPopup (com.lxj.xpopup): the bottom list of Builder.asBottomList. An app layout, when
// given, holds the views named recyclerView, tv_title and tv_cancel.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final int bindLayoutId;
    private final int bindItemLayoutId;
    private CharSequence title;
    private String[] data;
    private int[] iconIds;
    /**
     * Only stored in this stub: no row is ever drawn as checked, while XPopup's bottom list marks
     * the checked row.
     */
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    public int getImplLayoutId() {
        return bindLayoutId;
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public BottomListPopupView setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getContext();
        RecyclerView list;
        // With no app layout bound, this stub builds a bare white list with no title, cancel row
        // or dark theme, unlike XPopup's own bottom-list layout, which has them.
        if (implView == null) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setBackgroundColor(0xFFFFFFFF);
            list = new RecyclerView(context);
            column.addView(list, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            contentContainer.addView(column);
            implView = column;
        } else {
            list = implView.findViewById(TextListAdapter.id(context, "recyclerView"));
        }
        View titleView = implView.findViewById(TextListAdapter.id(context, "tv_title"));
        if (titleView instanceof TextView) {
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
            ((TextView) titleView).setText(title);
        }
        View cancel = implView.findViewById(TextListAdapter.id(context, "tv_cancel"));
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new TextListAdapter(data, iconIds, bindItemLayoutId, position -> {
            checkedPosition = position;
            TextListAdapter.select(selectListener, data, position);
            if (Boolean.TRUE.equals(popupInfo.autoDismiss)) {
                dismiss();
            }
        }));
    }
}
