/*
 * Builds a RecyclerView item decoration for a vertical list. getItemOffsets opens a gap below
 * every item except the last, and onDraw fills that gap with a colored bar inset from both sides.
 * Both share isLast and the pixel sizes fixed in build, so changing the builder after build does
 * not affect a decoration already built.
 */
package com.garmelio.base.view.custom.xdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds the divider of a vertical list: a line of spacing dp in color between the rows, inset by
 * the left and right paddings (dp); none after the last row.
 */
public class XLinearBuilder {
    private final float density;
    private float spacing;
    private int color;
    private float leftPadding;
    private float rightPadding;

    public XLinearBuilder(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public XLinearBuilder setSpacing(float spacing) {
        this.spacing = spacing;
        return this;
    }

    public XLinearBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public XLinearBuilder setLeftPadding(float leftPadding) {
        this.leftPadding = leftPadding;
        return this;
    }

    public XLinearBuilder setRightPadding(float rightPadding) {
        this.rightPadding = rightPadding;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        // dp values become pixels once, here: 0.5 dp at density 3 rounds from 1.5 to 2 px.
        final int height = Math.round(spacing * density);
        final int left = Math.round(leftPadding * density);
        final int right = Math.round(rightPadding * density);
        final Paint paint = new Paint();
        paint.setColor(color);
        return new RecyclerView.ItemDecoration() {
            private boolean isLast(View view, RecyclerView parent) {
                // Only the last adapter position, itemCount - 1, counts as last. With 10 items,
                // only position 9 gets no gap, whatever is on screen.
                return parent.getChildAdapterPosition(view) >= parent.getAdapter().getItemCount() - 1;
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(0, 0, 0, isLast(view, parent) ? 0 : height);
            }

            @Override
            public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (!isLast(child, parent)) {
                        // The bar fills the space reserved by getItemOffsets just under the child.
                        // It runs from the child's left plus the left padding to its right minus
                        // the right padding.
                        canvas.drawRect(child.getLeft() + left, child.getBottom(), child.getRight() - right,
                                child.getBottom() + height, paint);
                    }
                }
            }
        };
    }
}
