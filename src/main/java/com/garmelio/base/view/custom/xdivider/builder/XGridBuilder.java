/*
 * Builds a RecyclerView item decoration for a GridLayoutManager that leaves hLineSpacing dp above
 * every item outside the first row, so gaps appear only between rows.
 */
package com.garmelio.base.view.custom.xdivider.builder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds the spacing of a grid: hLineSpacing dp between one row and the next.
 */
public class XGridBuilder {
    private final float density;
    private float hLineSpacing;

    public XGridBuilder(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public XGridBuilder setHLineSpacing(float hLineSpacing) {
        this.hLineSpacing = hLineSpacing;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        // Converted to pixels once, at build time: 8 dp at density 2.75 rounds to 22 px. An unset
        // spacing stays 0, which gives no gap.
        final int spacing = Math.round(hLineSpacing * density);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The layout manager must be a GridLayoutManager or the cast fails. With spanCount
                // 3, positions 0 to 2 get no top offset and position 3 onward gets the spacing.
                int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                int position = parent.getChildAdapterPosition(view);
                outRect.set(0, position >= spanCount ? spacing : 0, 0, 0);
            }
        };
    }
}
