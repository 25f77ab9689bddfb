/*
 * Builds three text rows in code, each reporting its position as the selected type; a tap closes
 * the popup and then calls the listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.garmelio.im.readpack.R;

/**
 * Record filter dropped under the title: all (0), income (1) or payments (2).
 */
public class TypePopup extends PopupWindow {

    public interface Listener {
        void onTypeSelected(int type);
    }

    private Listener listener;

    public TypePopup(Context context) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // Array order sets the type each row reports, so reordering it changes what 0, 1 and 2
        // mean to the listener.
        int[] texts = {R.string.mine_wallet_record_all, R.string.mine_wallet_record_income, R.string.mine_wallet_record_pay};
        for (int i = 0; i < texts.length; i++) {
            // The click lambda needs a final copy of i to capture.
            final int type = i;
            TextView row = new TextView(context);
            row.setText(texts[i]);
            row.setTextColor(Color.rgb(0x33, 0x33, 0x33));
            row.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(12), SizeUtils.dp2px(16), SizeUtils.dp2px(12));
            row.setOnClickListener(v -> {
                // Dismissed first, so the listener sees the popup already closed; with no listener
                // set, a tap only closes it.
                dismiss();
                if (listener != null) {
                    listener.onTypeSelected(type);
                }
            });
            list.addView(row);
        }
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background, outside touch and focus together let a tap outside or the back
        // key close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
