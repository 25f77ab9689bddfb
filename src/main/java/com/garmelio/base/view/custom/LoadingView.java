/*
 * A plain ProgressBar subclass; both constructors pass straight to ProgressBar, the second so it
 * can be inflated from XML.
 */
package com.garmelio.base.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinning progress shown while something loads.
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
