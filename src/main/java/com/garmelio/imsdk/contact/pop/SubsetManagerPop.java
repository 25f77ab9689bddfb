/*
 * A centred popup with one action, which dismisses it and then calls the manage listener if one is
 * set. The setter returns the popup so it can be configured in one chain before it is shown.
 */
package com.garmelio.imsdk.contact.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.garmelio.imsdk.contact.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The menu a long press on a subset opens: "manage subsets".
 */
public class SubsetManagerPop extends CenterPopupView {

    public interface OnManageListener {
        void onManage();
    }

    /**
     * Read when the action is clicked; null means the click only dismisses.
     */
    private OnManageListener listener;

    public SubsetManagerPop(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns this for chaining, e.g. new SubsetManagerPop(ctx).setOnManageListener(l).
     */
    public SubsetManagerPop setOnManageListener(OnManageListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_subset_manager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The id comes from pop_subset_manager, which the popup has in place by the time onCreate
        // runs.
        findViewById(R.id.tv_manage).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onManage();
            }
        });
    }
}
