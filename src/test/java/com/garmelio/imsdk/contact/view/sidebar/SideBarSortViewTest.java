/*
 * Places a SideBarSortView inside a FrameLayout of fixed size and sends it one ACTION_DOWN event.
 * The test checks that the index listener receives the letter drawn under the touch point. It does
 * this by driving the view's own touch handling after a real measure and layout pass, not by
 * calling the listener directly.
 */
package com.garmelio.imsdk.contact.view.sidebar;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The contacts tab's letter index: a touch in a letter's slot picks that letter. */
@RunWith(RobolectricTestRunner.class)
public class SideBarSortViewTest {

    @Test
    public void aTouchInALettersSlotPicksThatLetter() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        SideBarSortView index = new SideBarSortView(RuntimeEnvironment.getApplication());
        parent.addView(index);
        List<String> picked = new ArrayList<>();
        // Picked letters are recorded in order; release is ignored because the test sends no
        // ACTION_UP.
        index.setIndexChangedListener(new SideBarSortView.OnIndexChangedListener() {
            @Override
            public void onLetterSelected(String letter) {
                picked.add(letter);
            }

            @Override
            public void onTouchReleased() {
            }
        });
        // Exact sizes fix the slot height: 540 pixels shared by 27 slots gives 20 pixels each.
        parent.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        // The touch at x 20 falls in the middle of the 40-pixel width.
        parent.layout(0, 0, 40, 540);

        // 27 slots of 20 pixels: C is drawn in the third, from y 40 to 60
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 50, 0));
        assertEquals("C", picked.get(0));
    }
}
