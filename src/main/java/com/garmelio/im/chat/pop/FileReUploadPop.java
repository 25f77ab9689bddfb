/*
 * Bottom sheet with a re-upload button and a cancel button. Re-upload calls
 * ReUploadListener.onReUpload and then dismisses; cancel only dismisses. Both buttons are
 * debounced, so a quick double tap does not trigger two re-uploads.
 */
package com.garmelio.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.garmelio.im.chat.R;
import com.lxj.xpopup.core.BottomPopupView;

public class FileReUploadPop extends BottomPopupView {

    public ReUploadListener listener;

    public TextView reUploadButton;

    public TextView cancelButton;

    public FileReUploadPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_re_upload;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        reUploadButton = findViewById(R.id.bt_re_upload);
        cancelButton = findViewById(R.id.bt_cancel);

        ClickUtils.applySingleDebouncing(reUploadButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReUpload();
                }
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(cancelButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns this for chaining; the click handler reads the field when tapped, so a listener set
     * after creation is still used.
     */
    public FileReUploadPop setOnReUploadListener(ReUploadListener listener){
        this.listener = listener;
        return this;
    }

    public interface ReUploadListener {
        void onReUpload();
    }
}
