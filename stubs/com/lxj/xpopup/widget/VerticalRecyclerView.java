// Stand-in for XPopup (com.lxj.xpopup): a vertical RecyclerView whose divider follows the theme.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalRecyclerView extends RecyclerView {
    private DividerItemDecoration divider;

    public VerticalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public VerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    public void setupDivider(Boolean isDark) {
        if (divider != null) {
            removeItemDecoration(divider);
        }
        GradientDrawable line = new GradientDrawable();
        line.setColor(Boolean.TRUE.equals(isDark) ? 0xFF37373A : 0xFFEEEEEE);
        line.setSize(1, 1);
        divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(line);
        addItemDecoration(divider);
    }
}
