/*
 * Draws a vertical strip of index letters, highlights one, and turns touches on the strip into
 * letter selections. The height is split into itemCount equal slots. onDraw stores its canvas in a
 * field and then calls drawCircles and drawTexts, which read that canvas, the shared paint and
 * selectedIndex. Touches map a y position to a slot, update selectedIndex, notify the listener and
 * redraw, while selectLetter moves the highlight without notifying anyone.
 */
package com.garmelio.imsdk.contact.view.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class SideBarSortView extends View {
    /**
     * Shared by both draw passes and reset after every item, so each item must set its color, size
     * and typeface again.
     */
    public Paint paint = new Paint();
    /**
     * Assigned only in onDraw, so calling either draw method before the first draw finds it null.
     */
    public Canvas canvas;
    public int selectedIndex = 0;
    public final int itemCount = 27;

    public String[] list = {
            "A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X",
            "Y", "Z", "#"
    };
    public OnIndexChangedListener indexChangedListener;
    public int selectBackground;
    //正常的字的颜色
    public int normalTextColor;
    //选中的字的颜色
    public int chooseTextColor;
    public float normalTextSize;
    public float chooseTextSize;

    public String[] getList() {
        return list;
    }

    /**
     * Draws one circle per entry, centered horizontally, with a radius of three quarters of half
     * the smaller of slot height and width; only the selected slot gets selectBackground. With
     * height 540 and width 40, slots are 20 and the radius 10 becomes 7; for index 2 with no
     * padding, y is (60 + 60) / 2 - 4 = 56, just above that letter's baseline at 60. The padding
     * is added whole but the sum is halved, so circles move by the same half padding that
     * drawTexts uses.
     */
    public final void drawCircles() {
        int itemHeight = (getHeight() / itemCount);
        int firstItempadding = (itemCount - list.length) * itemHeight;
        int min = Math.min(itemHeight, getWidth());
        int radius = min / 2;
        for (int i = 0; i < list.length; i++) {
            if (i == selectedIndex) {
                paint.setColor(selectBackground);
            } else {
                paint.setColor(Color.parseColor("#00000000"));
            }
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            float x = getWidth() / 2.0F;
            float y = (((itemHeight * i + itemHeight) + firstItempadding + (itemHeight * (i + 1))) / 2) - (itemHeight / 5);
            canvas.drawCircle(x, y, radius * 3 / 4, paint);
            paint.reset();
        }
    }

    /**
     * None of the color or size setters invalidate, so new values show only on the next redraw.
     */
    public void setTextColorChoose(int chooseTextColor) {
        this.chooseTextColor = chooseTextColor;
    }

    public SideBarSortView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBarSortView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        drawCircles();
        drawTexts();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                //禁止父布局拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                int itemHeight = getHeight() / itemCount;
                int firstItempadding = ((itemCount - list.length) * itemHeight) / 2;
                // Height 540 gives 20-pixel slots; with no padding, a touch at y 50 gives 50 /
                // 540 * 27 = 2.5, which is index 2, the letter drawn in that slot. The int cast
                // truncates toward zero, so touches up to one slot above the first slot also give index 0.
                int i = (int) ((event.getY() - firstItempadding) / getHeight() * itemCount);
                // Touches above or below the letters give indices outside the list and change
                // nothing; inside it, the listener fires on every move event, even when the index
                // stays the same.
                if (i >= 0 && i < list.length) {
                    if (indexChangedListener != null) {
                        indexChangedListener.onLetterSelected(list[i]);
                    }
                    selectedIndex = i;
                    invalidate();
                }
                break;
            // Release or cancel only informs the listener and lets the parent intercept again;
            // selectedIndex keeps the last letter.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (indexChangedListener != null) {
                    indexChangedListener.onTouchReleased();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs before onTouchEvent for every event, so interception stays disabled throughout the
        // gesture until the release branch clears it.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Centers each entry by half its measured width at its own size, with the selected entry in
     * chooseTextColor and chooseTextSize. The y value is the baseline at the bottom of slot i plus
     * half the height of the unused slots: with height 540 and 26 entries, slots are 20, padding
     * is 10 and entry 0 sits at baseline 30.
     */
    public final void drawTexts() {
        int itemHeight = getHeight() / itemCount;
        int firstItempadding = ((itemCount - list.length) * itemHeight) / 2;
        for (int i = 0; i < list.length; i++) {
            if (i == selectedIndex) {
                paint.setColor(chooseTextColor);
                paint.setTextSize(chooseTextSize);
            } else {
                paint.setColor(normalTextColor);
                paint.setTextSize(normalTextSize);
            }
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            float x = (getWidth() / 2.0F) - (paint.measureText(list[i]) / 2.0F);
            float y = (itemHeight * i + itemHeight) + firstItempadding;
            canvas.drawText(list[i], x, y, paint);
            paint.reset();
        }
    }

    public void setSelectBackground(int selectBackground) {
        this.selectBackground = selectBackground;
    }

    /**
     * Redraws only when the index actually changes; an unknown letter leaves the highlight alone,
     * and with duplicate entries the last match wins.
     */
    public void selectLetter(String letter) {
        for (int i = 0; i < list.length; i++) {
            if (list[i].equals(letter) && selectedIndex != i) {
                selectedIndex = i;
                invalidate();
            }
        }
    }

    public void setIndexChangedListener(OnIndexChangedListener indexChangedListener) {
        this.indexChangedListener = indexChangedListener;
    }

    public void setTextSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
    }

    public void setTextSizeChoose(float chooseTextSize) {
        this.chooseTextSize = chooseTextSize;
    }

    /**
     * Redraws at once but keeps selectedIndex, so an index past the new length highlights nothing.
     */
    public void setList(String[] list) {
        this.list = list;
        invalidate();
    }

    public void setTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    public interface OnIndexChangedListener {
        void onLetterSelected(String letter);

        void onTouchReleased();
    }
}
