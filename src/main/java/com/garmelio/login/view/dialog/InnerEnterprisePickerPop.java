/*
 * Builds a scrollable, centred list in onCreate, with one tappable TextView row per code and the
 * row equal to current in bold. A tap hands that row's code to the OnPickListener before
 * dismissing, so the listener runs while the popup is still showing. The three fields are fixed at
 * construction and read only when the popup is created.
 */
package com.garmelio.login.view.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.garmelio.login.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * Lists the known enterprise codes; the current one is shown bold. A tap passes the code to
 * the listener and closes the list.
 */
public class InnerEnterprisePickerPop extends CenterPopupView {

    /**
     * May be null or missing from codes; then no row is bold, since rows are matched by
     * code.equals(current).
     */
    private final String current;
    private final List<String> codes;
    private final OnPickListener listener;

    public InnerEnterprisePickerPop(@NonNull Context context, String current, List<String> codes, OnPickListener listener) {
        super(context);
        this.current = current;
        this.codes = codes;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getContext();
        int padding = getResources().getDimensionPixelSize(R.dimen.login_padding);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff));
        // Rows keep the list's order. A null entry would throw at code.equals, so codes must hold
        // no nulls. Duplicates give duplicate rows, and each is bold if it equals current.
        for (String code : codes) {
            TextView row = new TextView(context);
            row.setPadding(padding, padding, padding, padding);
            row.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            row.setText(code);
            if (code.equals(current)) {
                row.setTypeface(Typeface.DEFAULT_BOLD);
            }
            row.setOnClickListener(v -> {
                listener.onPick(code);
                dismiss();
            });
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        // Width is 4/5 of the screen width in pixels, multiplied before the integer division, so
        // 1080 gives 864. Height wraps the content, and the ScrollView scrolls long lists.
        contentContainer.addView(scroll, new LayoutParams(getResources().getDisplayMetrics().widthPixels * 4 / 5,
                LayoutParams.WRAP_CONTENT));
    }

    public interface OnPickListener {
        void onPick(String code);
    }
}
