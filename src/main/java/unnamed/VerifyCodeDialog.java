/*
 * Builds its whole layout in code: an image, a text input and two buttons. Every show clears the
 * input and requests a new image, and tapping the image requests another. Confirm sends the
 * trimmed input: on success the dialog closes and passes that code to the listener, on failure a
 * new image is loaded. Both requests carry the same type and device id.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.garmelio.base.http.HttpData;
import com.garmelio.login.R;
import com.garmelio.login.http.CaptchaApi;
import com.garmelio.login.http.CaptchaValidApi;

/**
 * Image-code check before a code is sent to a phone: shows the server's captcha image
 * (CaptchaApi, Base64 PNG in data; tap to get another), checks what the user types with
 * CaptchaValidApi and hands the accepted code to the listener.
 */
public class VerifyCodeDialog extends Dialog {

    /**
     * Passed to every HttpRequester call.
     */
    private final LifecycleOwner owner;
    private final String type;
    /**
     * ANDROID_ID is read once and sent with both the image request and the check request.
     */
    private final String deviceId;
    private final ImageView image;
    private final EditText input;
    /**
     * Only stored for callers through setPhone and getPhone; no request here sends it.
     */
    private String phone;
    private VerifyCodeListener listener;

    public VerifyCodeDialog(@NonNull Context context, String phone, LifecycleOwner owner, int type) {
        super(context);
        this.phone = phone;
        this.owner = owner;
        this.type = String.valueOf(type);
        this.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Must come before setContentView, since the platform throws when a window feature is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.login_margin);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff));
        image = new ImageView(context);
        image.setOnClickListener(v -> loadImage());
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(R.dimen.login_row_height)));
        input = new EditText(context);
        input.setHint(R.string.login_code_hint);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        root.addView(input);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = button(context, R.string.login_cancel);
        TextView sure = button(context, R.string.login_confirm);
        // Width 0 with weight 1 gives each button half the row.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        // Cancel closes the dialog first, then tells the listener.
        cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        });
        sure.setOnClickListener(v -> checkCode());
        setContentView(root);
    }

    /**
     * Shared style for both buttons: centred text with vertical padding.
     */
    private static TextView button(Context context, int textRes) {
        TextView view = new TextView(context);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.login_padding);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        view.setText(textRes);
        return view;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setOnListener(VerifyCodeListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // The input is cleared and a new image loaded on every show, so a reopened dialog never
        // keeps the old code.
        input.setText("");
        super.show();
        loadImage();
    }

    private void loadImage() {
        HttpRequester.post(owner, new CaptchaApi().setType(type).setDeviceId(deviceId),
                new HttpCallback<HttpData<String>>(new CallbackHelper<>()) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        // With no data, whatever image is already showing stays.
                        if (result == null || TextUtils.isEmpty(result.getData())) {
                            return;
                        }
                        String data = result.getData();
                        // Anything up to the first comma, such as a "data:image/png;base64,"
                        // prefix, is dropped; with no comma, the whole string is decoded.
                        int comma = data.indexOf(',');
                        byte[] bytes = Base64.decode(comma >= 0 ? data.substring(comma + 1) : data, Base64.DEFAULT);
                        // decodeByteArray gives null for bytes that are not an image, which leaves
                        // the view empty.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        image.setImageBitmap(bitmap);
                    }
                });
    }

    private void checkCode() {
        String code = input.getText().toString().trim();
        // Empty input shows a toast and sends nothing.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showOffsetCenter(R.string.code_empty);
            return;
        }
        HttpRequester.post(owner, new CaptchaValidApi().setType(type).setCode(code).setDeviceId(deviceId),
                new HttpCallback<HttpData<Object>>(new CallbackHelper<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        // The trimmed code handed on is the same one the server accepted.
                        dismiss();
                        if (listener != null) listener.onCodeConfirmed(code);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed check loads a new image, so the user retries on a fresh one.
                        loadImage();
                    }
                });
    }

    public interface VerifyCodeListener {
        void onCodeConfirmed(String code);

        void onCancel();
    }
}
