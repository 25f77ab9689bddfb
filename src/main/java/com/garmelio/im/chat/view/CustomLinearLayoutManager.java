/*
 * Layout manager for the chat lists; it adds nothing to LinearLayoutManager built from a context.
 */
package com.garmelio.im.chat.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The chat lists' linear layout manager.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
