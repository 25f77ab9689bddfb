/*
 * Draws each day cell of a month grid: a filled circle for days with a scheme, an outlined circle
 * for today, then the day number centred in the cell and coloured by whichever case applies. The
 * radius is computed in r() and reused for every cell drawn by A, and the other drawing overrides
 * draw nothing.
 */
package com.garmelio.im.mine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.garmelio.im.mine.R;

public class CustomMonthView extends MonthView {

    public int circleRadius;

    public CustomMonthView(Context context) {
        super(context);
    }

    @Override
    public void q(int w, int h) {

    }

    @Override
    public void r() {
        // Integer division runs before the multiply, so a smaller side of 52 gives 52 / 5 = 10 and
        // a radius of 20, about two fifths of that side.
        circleRadius = Math.min(r, q) / 5 * 2;
    }

    @Override
    public void A(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baseLine = s + y;
        int cx = x + r / 2;
        int cy = y + q / 2;
        // 设置颜色
        i.setColor(ColorUtils.getColor(R.color.color_7154F5));

        if (hasScheme) {
            i.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, circleRadius, i);
        } else if (calendar.isCurrentDay()) {
            i.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(cx, cy, circleRadius, i);
        }

        // 选中颜色
        if (hasScheme) {
            // 文本颜色
            m.setColor(ColorUtils.getColor(R.color.color_ffffff_ffffff));
        } else if (calendar.isCurrentDay()) {
            // 当天的话文本颜色
            m.setColor(ColorUtils.getColor(R.color.color_7154F5));
        } else {
            // For days that have no scheme and are not today, a positive difference from the value
            // returned by b.j() picks the darker grey, and a zero or negative one picks the
            // lighter grey.
            int result = calendar.differ(b.j());
            if (result > 0) {
                m.setColor(ColorUtils.getColor(R.color.color_666666_666666));
            } else {
                m.setColor(ColorUtils.getColor(R.color.color_cacaca));
            }
        }
        // 按照日期
        canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, m);
    }


    @Override
    public boolean onLongClick(View view) {
        return true;
    }

    @Override
    public void y(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    public boolean z(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return true;
    }

    @Override
    public void onClick(View view) {

    }
}
