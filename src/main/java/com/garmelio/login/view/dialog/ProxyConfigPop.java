/*
 * Builds a proxy form in onCreate with four single-line fields prefilled from config and a row of
 * three equal-width buttons. typedConfig reads the fields back into a new ProxyConfig that keeps
 * the original config's type, so one popup edits only that type. The EditTexts stay null until
 * onCreate runs, so typedConfig works only after the popup has been created. The callback methods
 * run only on button taps.
 */
package com.garmelio.login.view.dialog;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dradario.network.proxy.ProxyConfig;
import com.garmelio.login.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Edits one proxy type's host, port, user name and password. Test hands the typed config to
 * onTest and stays open; Save hands it to onSave and closes; Cancel calls onCancel and closes.
 */
public class ProxyConfigPop extends CenterPopupView {

    /**
     * Source of the prefill and of the type; it is never modified, and edits leave only as new
     * ProxyConfig objects.
     */
    private final ProxyConfig config;
    private final Callback callback;
    private EditText hostEt;
    private EditText portEt;
    private EditText userEt;
    private EditText passEt;

    public ProxyConfigPop(@NonNull Context context, ProxyConfig config, Callback callback) {
        super(context);
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getContext();
        int padding = getResources().getDimensionPixelSize(R.dimen.login_margin);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff));
        hostEt = field(context, getResources().getString(R.string.login_proxy_host), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI, config.host);
        // A port of 0 or below shows as an empty field, which typedConfig reads back as 0, so a
        // stored -1 returns as 0.
        portEt = field(context, getResources().getString(R.string.login_proxy_port), InputType.TYPE_CLASS_NUMBER, config.port > 0 ? String.valueOf(config.port) : "");
        userEt = field(context, getResources().getString(R.string.login_proxy_user), InputType.TYPE_CLASS_TEXT, config.username);
        passEt = field(context, getResources().getString(R.string.register_pwd_hint), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, config.password);
        root.addView(hostEt);
        root.addView(portEt);
        root.addView(userEt);
        root.addView(passEt);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = button(context, getResources().getString(R.string.login_cancel));
        TextView test = button(context, getResources().getString(R.string.login_proxy_test));
        TextView save = button(context, getResources().getString(R.string.login_confirm));
        // Width 0 with weight 1 splits the row evenly among the three buttons.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(test, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(save, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        cancel.setOnClickListener(v -> {
            callback.onCancel();
            dismiss();
        });
        // Test leaves the popup open, and each tap builds a fresh config from the current text, so
        // the user can adjust the fields and test again.
        test.setOnClickListener(v -> callback.onTest(typedConfig()));
        save.setOnClickListener(v -> {
            // The fields are read before dismiss, so onSave sees exactly what was typed.
            callback.onSave(typedConfig());
            dismiss();
        });
        contentContainer.addView(root, new LayoutParams(getResources().getDisplayMetrics().widthPixels * 4 / 5,
                LayoutParams.WRAP_CONTENT));
    }

    /**
     * A null value shows as empty text, so the hint appears in its place.
     */
    private static EditText field(Context context, String hint, int inputType, String value) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setInputType(inputType);
        editText.setSingleLine(true);
        editText.setText(value == null ? "" : value);
        return editText;
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.login_padding);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(ContextCompat.getColor(context, R.color.login_button_bg));
        view.setText(text);
        return view;
    }

    /** The config as typed; an empty or unreadable port is 0. */
    public ProxyConfig typedConfig() {
        int port;
        try {
            // The text is trimmed first. Empty or blank text gives 0, and "8080" gives 8080. Text
            // that is not an int, such as "99999999999", which is beyond Integer.MAX_VALUE, throws
            // and falls back to 0. No range check follows, so 70000 passes through as is.
            String text = portEt.getText().toString().trim();
            port = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            port = 0;
        }
        // Host and user name are trimmed, but the password is kept exactly as typed, spaces
        // included.
        return new ProxyConfig(config.type, hostEt.getText().toString().trim(), port,
                userEt.getText().toString().trim(), passEt.getText().toString());
    }

    public interface Callback {
        void onCancel();

        void onSave(ProxyConfig config);

        void onTest(ProxyConfig config);
    }
}
