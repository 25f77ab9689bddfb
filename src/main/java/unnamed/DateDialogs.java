/*
 * Builds a year-and-month picker dialog from two NumberPicker wheels placed side by side, styled
 * and bounded by a DatePicker. The wheels start at the given date's year and month. Submit turns
 * the chosen wheel values back into a Calendar at the first day of that month and passes its
 * millisecond time to the listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Shows a DatePicker as a dialog with a year and a month wheel, opened on the given date; submit
 * hands the first day of the picked month to the listener.
 */
public final class DateDialogs {

    public interface OnDatePickedListener {
        void onDatePicked(PickedDate date);
    }

    private DateDialogs() {
    }

    public static AlertDialog show(Activity activity, Date date, DatePicker picker, OnDatePickedListener listener) {
        Calendar calendar = Calendar.getInstance();
        // The current year is read before setTime, so the wheel's bounds come from today and not
        // from the given date.
        int thisYear = calendar.get(Calendar.YEAR);
        calendar.setTime(date);
        NumberPicker year = new NumberPicker(activity);
        // Say thisYear is Y, range is 10 and offset is 2: the wheel then runs from Y-8 to Y+2.
        year.setMinValue(thisYear - picker.range + picker.offset);
        year.setMaxValue(thisYear + picker.offset);
        year.setValue(calendar.get(Calendar.YEAR));
        NumberPicker month = new NumberPicker(activity);
        month.setMinValue(1);
        month.setMaxValue(12);
        // Calendar months start at 0, so the wheel shows 1 to 12 and 1 is added here.
        month.setValue(calendar.get(Calendar.MONTH) + 1);
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setBackgroundColor(picker.backgroundColor);
        // A width of 0 with weight 1 splits the row equally between the two wheels.
        wheels.addView(year, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(month, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(wheels)
                .setNegativeButton(picker.cancelText, null)
                .setPositiveButton(picker.submitText, (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    // clear resets the hour, minutes and seconds, so the result is midnight on day
                    // 1 in the default time zone.
                    picked.clear();
                    // The wheel's 1 to 12 is converted back to Calendar's 0-based month.
                    picked.set(year.getValue(), month.getValue() - 1, 1);
                    listener.onDatePicked(new PickedDate(picked.getTimeInMillis()));
                })
                .create();
        // The dialog is already showing when it is returned, so the caller can dismiss it.
        dialog.show();
        return dialog;
    }
}
