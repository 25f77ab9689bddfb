/*
 * A centre popup with a password field, a cancel button and a confirm button. Confirm trims the
 * input and rejects an empty one with a toast; otherwise it sends the entry's uuid and the
 * password through HttpRequester. Only a successful answer closes the popup and reaches the
 * listener. A failure goes to HttpExceptionHandler and leaves the popup open for another try.
 */
package com.garmelio.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.garmelio.base.R;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.base.http.api.QuickWebGetDetailApi;
import com.garmelio.base.quickweb.QuickWebEntity;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.CallbackHelper;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ToastUtil;

/**
 * Asks for a quick web entry's password; the server checks it (QuickWebGetDetailApi) and answers
 * the whole entry, which goes to the listener.
 */
public class QuickWebVerifyPswPopup extends CenterPopupView {

    public interface OnVerifyListener {
        void onVerify(QuickWebEntity entity);
    }

    /**
     * The entry being opened: its uuid goes into the request, and it is handed on when the answer
     * carries no data.
     */
    private final QuickWebEntity entity;
    /**
     * Optional; without it, a correct password just closes the popup.
     */
    private OnVerifyListener onVerifyListener;

    public QuickWebVerifyPswPopup(@NonNull Context context, QuickWebEntity entity) {
        super(context);
        this.entity = entity;
    }

    public void setOnVerifyListener(OnVerifyListener onVerifyListener) {
        this.onVerifyListener = onVerifyListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_verify_psw;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EditText passwordInput = findViewById(R.id.et_psw);
        findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            // Surrounding spaces are trimmed, so input of only spaces counts as empty.
            String password = passwordInput.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtil.showOffsetCenter(R.string.pop_quick_web_manager_set_toast_psw_empty);
                return;
            }
            // The server, not the popup, judges the password; nothing is compared locally.
            HttpRequester.requestGlobal(new QuickWebGetDetailApi().setQaUuid(entity.getQaUuid()).setQaPwd(password),
                    new HttpCallback<HttpData<QuickWebEntity>>(new CallbackHelper<>()) {
                        @Override
                        public void onSucceed(HttpData<QuickWebEntity> data) {
                            // The popup is dismissed before the listener runs, so the listener may
                            // open another screen.
                            dismiss();
                            if (onVerifyListener != null) {
                                // Falls back to the entry passed in when the answer carries no
                                // data.
                                onVerifyListener.onVerify(data.getData() != null ? data.getData() : entity);
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            // The popup stays open, so the user can correct the password and
                            // confirm again.
                            HttpExceptionHandler.resolveException(e);
                        }
                    });
        });
    }
}
