/*
 * Adds nothing to LinearLayoutManager; its one constructor keeps the default vertical,
 * non-reversed layout.
 */
package com.garmelio.im.view.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The conversation list's vertical layout manager.
 */
public class OffsetLinearLayoutManager extends LinearLayoutManager {

    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }
}
