/*
 * Six equal-width boxes show the digits held in a StringBuilder. add and remove keep the text and
 * the boxes in step, one dot per digit, and the listener fires when the sixth digit lands. The
 * field gets input only through these calls, never from a soft keyboard.
 */
package com.garmelio.redpack.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-digit pay password field fed by a keypad: each digit shows as a dot in its own box. When
 * the sixth digit comes in, the listener gets the whole password.
 */
public class PayEditView extends LinearLayout {
    public static final int LENGTH = 6;

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }

    private final StringBuilder password = new StringBuilder();
    /**
     * Box i shows a dot exactly when the password has more than i characters.
     */
    private final TextView[] boxes = new TextView[LENGTH];
    private OnInputFinishedListener listener;

    public PayEditView(Context context) {
        this(context, null);
    }

    public PayEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(20);
            box.setBackgroundColor(Color.rgb(0xF5, 0xF5, 0xF5));
            // Width 0 with weight 1 gives each of the six boxes an equal share of the row;
            // setMargins takes pixels.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(4, 0, 4, 0);
            addView(box, params);
            boxes[i] = box;
        }
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.listener = listener;
    }

    /** Appends one digit; a full field takes no more. */
    public void add(String digit) {
        // Once six digits are in, further keys are ignored, so the listener fires once per fill.
        // After a remove, the next add can fire it again.
        if (password.length() >= LENGTH) {
            return;
        }
        password.append(digit);
        // After the append, length - 1 is the index of the new digit's box: the first digit fills
        // box 0.
        boxes[password.length() - 1].setText("●");
        if (password.length() == LENGTH && listener != null) {
            listener.onInputFinished(password.toString());
        }
    }

    /** Deletes the last digit. */
    public void remove() {
        if (password.length() == 0) {
            return;
        }
        password.deleteCharAt(password.length() - 1);
        // After the delete, the length is the index of the box that held the removed digit; going
        // from three digits to two clears box 2.
        boxes[password.length()].setText("");
    }

    public String getPassword() {
        return password.toString();
    }
}
