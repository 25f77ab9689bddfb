// Stand-in for XPopup (com.lxj.xpopup): the list attached to a view, from Builder.asAttachList. An
// app layout, when given, holds the view named recyclerView.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    private final int bindLayoutId;
    private final int bindItemLayoutId;
    private String[] data;
    private int[] iconIds;
    private OnSelectListener selectListener;

    public AttachListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    public int getImplLayoutId() {
        return bindLayoutId;
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getContext();
        RecyclerView list;
        // Without an app layout, a bare RecyclerView is built here; XPopup inflates its own list
        // layout instead.
        if (implView == null) {
            list = new RecyclerView(context);
            list.setBackgroundColor(popupInfo.darkTheme ? 0xFF333333 : 0xFFFFFFFF);
            d.addView(list);
            implView = list;
        } else {
            list = implView.findViewById(TextListAdapter.id(context, "recyclerView"));
        }
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new TextListAdapter(data, iconIds, bindItemLayoutId, position -> {
            TextListAdapter.select(selectListener, data, position);
            if (Boolean.TRUE.equals(popupInfo.autoDismiss)) {
                dismiss();
            }
        }));
    }
}
