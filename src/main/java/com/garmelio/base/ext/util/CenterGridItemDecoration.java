/*
 * Gives each grid cell left, right and bottom offsets, plus a top offset in the first row. The
 * gaps between columns then equal the gaps at both outer edges.
 */
package com.garmelio.base.ext.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing between the cells of a grid and on its outer edges, so the cells stay centred.
 */
public class CenterGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    public CenterGridItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Assumes every item spans one column. spanCount 0 throws ArithmeticException.
        int column = position % spanCount;
        // Each cell gives up the same total width, spacing * (spanCount + 1) / spanCount.
        outRect.left = spacing - column * spacing / spanCount;
        // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right offsets of 30/10,
        // 20/20 and 10/30, so each inner gap is 10 + 20 = 30. Integer division can make the totals
        // differ by a pixel.
        outRect.right = (column + 1) * spacing / spanCount;
        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
