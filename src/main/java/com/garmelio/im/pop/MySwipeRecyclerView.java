/*
 * Extends SwipeRecyclerView only to expose its inherited touched-position field through
 * getOpenMenuPos; the three constructors pass their arguments straight to the matching superclass
 * constructors.
 */
package com.garmelio.im.pop;

import android.content.Context;
import android.util.AttributeSet;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MySwipeRecyclerView extends SwipeRecyclerView {
    public MySwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySwipeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MySwipeRecyclerView(Context context) {
        super(context);
    }

    public int getOpenMenuPos(){
        // The adapter position of the row whose swipe menu was last touched.
        return mOldTouchedPosition;
    }
}
