/*
 * Wraps one SpannableStringBuilder; build returns that same instance, not a copy.
 */
package com.garmelio.base.utils;

import android.text.SpannableStringBuilder;

/**
 * Builds the styled text that setColoredText puts on a TextView.
 */
public class ColoredTextBuilder {

    private final SpannableStringBuilder text = new SpannableStringBuilder();

    public CharSequence build() {
        return text;
    }
}
