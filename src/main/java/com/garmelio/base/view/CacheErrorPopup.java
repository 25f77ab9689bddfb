/*
 * Shows a centered popup with selectable error text, a copy button and a close button. Copy puts
 * the text on the clipboard, shows a toast and dismisses, while close only dismisses. The text is
 * read from the content field in onCreate.
 */
package com.garmelio.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClipboardUtils;
import com.garmelio.base.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.ToastUtil;

public class CacheErrorPopup extends CenterPopupView {

    public TextView contentTv;
    public TextView copyTv;
    public TextView closeTv;


    @Override
    public int getImplLayoutId() {
        return R.layout.pop_cache_error;
    }

    public String content;

    @Override
    public void onCreate() {
        super.onCreate();
        contentTv = findViewById(R.id.tv_content);
        copyTv = findViewById(R.id.bt_copy);
        closeTv = findViewById(R.id.bt_close);
        // Making the text selectable and focusable lets the user select and copy part of it,
        // besides the copy button.
        contentTv.setTextIsSelectable(true);
        contentTv.setFocusable(true);
        contentTv.setFocusableInTouchMode(true);
        contentTv.setText(content);
        copyTv.setOnClickListener(v -> onCopyClick(v));
        closeTv.setOnClickListener(v -> onCloseClick(v));
    }


    /**
     * This constructor leaves content null unless the public field is set before onCreate runs.
     */
    public CacheErrorPopup(@NonNull Context context) {
        super(context);
    }

    public CacheErrorPopup(@NonNull Context context, String content) {
        super(context);
        // A null or empty text is replaced, so the popup and the copy button always have something
        // to show.
        if(TextUtils.isEmpty(content)) {
            this.content = "nothing to show";
        }else{
            this.content = content;
        }
    }

    private void onCopyClick(View v) {
        ClipboardUtils.copyText(content);
        ToastUtil.showOffsetCenterText("copy success");
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }
}
