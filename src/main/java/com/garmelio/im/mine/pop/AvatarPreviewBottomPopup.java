/*
 * Shows a bottom sheet for an avatar with cancel, set and download buttons. Cancel only closes the
 * sheet. The other two close it and then report the choice to the listener given to the
 * constructor: code 1 for set and 2 for download, each with an empty string.
 */
package com.garmelio.im.mine.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.garmelio.im.mine.R;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.AvatarActionListener;

public class AvatarPreviewBottomPopup extends BottomPopupView{

    public AvatarActionListener listener;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_avatar_preview;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.btn_set).setOnClickListener(this::onSetClick);
        findViewById(R.id.btn_download).setOnClickListener(this::onDownloadClick);

    }

    public AvatarPreviewBottomPopup(@NonNull Context context, AvatarActionListener listener) {
        super(context);
        this.listener = listener;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The sheet is dismissed before the callback, so the listener runs while the popup is already
     * closing.
     */
    private void onSetClick(View view) {
        dismiss();
        listener.onSelect(1, "");
    }

    private void onDownloadClick(View view) {
        dismiss();
        listener.onSelect(2, "");
    }
}
