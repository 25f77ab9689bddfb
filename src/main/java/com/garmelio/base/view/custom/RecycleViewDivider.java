/*
 * Reserves room for the divider in getItemOffsets and paints it into that room in onDraw. Both ask
 * hasDivider about each child, so the space and the drawing always agree.
 */
package com.garmelio.base.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider drawable between the rows of a linear list (below each row of a vertical list, right
 * of each item of a horizontal one); showLast also draws it after the last row.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    /**
     * Compared with LinearLayoutManager.VERTICAL; any other value is treated as horizontal.
     */
    private final int orientation;
    private final Drawable divider;
    private final boolean showLast;

    public RecycleViewDivider(Context context, int orientation, int drawableId, boolean showLast) {
        this.orientation = orientation;
        // Looked up once; its intrinsic height or width sets the size of the gap.
        this.divider = ContextCompat.getDrawable(context, drawableId);
        this.showLast = showLast;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        // With five items and showLast false, positions 0 to 3 get a divider and 4 does not. Views
        // without an adapter position, such as ones being removed, get none.
        return position != RecyclerView.NO_POSITION
                && (showLast || position < parent.getAdapter().getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            // A vertical row gets room only at its bottom.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the attached children are drawn, each one's divider starting at its own edge.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // Spans the list's width inside its horizontal padding, from the row's bottom down
                // by the intrinsic height.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                // Spans the list's height inside its vertical padding, from the item's right edge
                // across by the intrinsic width.
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }
}
