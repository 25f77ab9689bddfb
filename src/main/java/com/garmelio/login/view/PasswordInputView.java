/*
 * Wraps a single-line password EditText in a horizontal, vertically centred LinearLayout built in
 * code. Callers read the text with getPassword or reach the field through getEditText; setHint
 * forwards to it.
 */
package com.garmelio.login.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A password field: an EditText that hides what is typed. getPassword returns its text as typed.
 */
public class PasswordInputView extends LinearLayout {

    private final EditText editText;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    /**
     * attrs reach only the outer layout; the inner EditText is built from the context alone, so
     * XML attributes never style it.
     */
    public PasswordInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setSingleLine(true);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * The text comes back untrimmed, and empty when nothing is typed.
     */
    public String getPassword() {
        return editText.getText().toString();
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }
}
