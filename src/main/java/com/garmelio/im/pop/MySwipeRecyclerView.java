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
        // Returns the inherited field d unchanged, with no check or conversion.
        return d;
    }
}
