/*
 * Shows a bubble menu attached to a target view, with one copy action for the text given at
 * construction. Tapping copy puts non-empty text on the clipboard and shows a success toast, and
 * in every case it then closes the menu.
 */
package com.garmelio.im.mine.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garmelio.im.mine.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;

import unnamed.ToastUtil;

public class CollectCopyMenuPop extends BubbleAttachPopupView {

    public String content;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_collect_copy_menu;
    }

    public CollectCopyMenuPop(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_copy).setOnClickListener(this::onCopyClick);
    }

    /**
     * Returning true places the bubble above the target view rather than below it.
     */
    @Override
    public boolean isShowUpToTarget() {
        return true;
    }

    private void onCopyClick(View view) {
        if (!StringUtils.isEmpty(content)) {
            ClipboardUtils.copyText(content);
            ToastUtil.showOffsetCenterText(StringUtils.getString(R.string.copy_success));
        }
        dismiss();
    }
}
