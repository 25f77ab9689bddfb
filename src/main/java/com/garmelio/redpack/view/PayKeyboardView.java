/*
 * Builds a vertical stack of rows from a key array, three keys to a row, with every row and key
 * taking an equal share of the space. A click reports the key's array index and label to the
 * single listener.
 */
package com.garmelio.redpack.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Number keypad in rows of three. Each key reports its index in the key list and its label.
 */
public class PayKeyboardView extends LinearLayout {

    public interface OnClickKeyboardListener {
        void onKeyClick(int index, String key);
    }

    private OnClickKeyboardListener listener;

    public PayKeyboardView(Context context) {
        this(context, null);
    }

    public PayKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setKeyboardKeys(String[] keys) {
        // Calling this again replaces the whole keypad rather than adding to it.
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // New rows start at indexes 0, 3, 6 and 9, so twelve keys make four rows. A last row
            // with fewer keys splits its width among them.
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
            final int index = i;
            final String key = keys[i];
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setTextSize(22);
            button.setTextColor(Color.BLACK);
            button.setText(key);
            // The listener is read at click time, so it can be set before or after the keys.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onKeyClick(index, key);
                }
            });
            row.addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        this.listener = listener;
    }
}
