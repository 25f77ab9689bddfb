// Stand-in for CalendarView (com.haibin.calendarview): draws one month as a 7-column grid. Its
// members carry the R8 names their callers use: fields r/q are a cell's width/height, s the text
// baseline, i the scheme paint, m the day-text paint, b the delegate whose j() is today; methods
// q(w, h) is called before the grid is drawn, r() after the cell size is known, y draws the selected
// cell (the stand-in selects none), z a cell's scheme (returning whether the text should still be
// drawn), A the day text.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public abstract class MonthView extends View implements View.OnClickListener, View.OnLongClickListener {
    protected int r;
    protected int q;
    protected float s;
    protected final Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint m = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Delegate b = new Delegate();
    private final int year;
    private final int month;

    public static class Delegate {
        public Calendar j() {
            return Calendar.today();
        }
    }

    public MonthView(Context context) {
        super(context);
        m.setTextAlign(Paint.Align.CENTER);
        m.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        Calendar today = Calendar.today();
        year = today.getYear();
        month = today.getMonth();
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    public abstract void q(int w, int h);

    public abstract void r();

    public abstract void A(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    public abstract void y(Canvas canvas, Calendar calendar, int x, int y);

    public abstract boolean z(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /**
     * Always draws the device's current month, with weeks starting on Sunday and hasScheme and
     * isSelected false for every day, so y is never called. CalendarView instead draws the month
     * and week start it was given, with each day's own scheme and selection.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        r = getWidth() / 7;
        q = getHeight() / 6;
        Paint.FontMetrics metrics = m.getFontMetrics();
        s = q / 2f - (metrics.ascent + metrics.descent) / 2f;
        r();
        q(getWidth(), getHeight());
        for (int day = 1; day <= days; day++) {
            int cell = offset + day - 1;
            int x = (cell % 7) * r;
            int y = (cell / 7) * q;
            Calendar calendar = new Calendar(year, month, day);
            if (z(canvas, calendar, x, y, false)) {
                A(canvas, calendar, x, y, false, false);
            }
        }
    }
}
