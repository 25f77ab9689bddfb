/*
 * A centered popup that offers an app update built from an AppUpdateApi.UpdateResult. onCreate
 * fills in the version and description, hides the background button for a forced update, and
 * routes both button clicks to the OnUpdateListener given to setOnUpdateListener. The caller then
 * drives the download state through toggleDownloadStatus and updateFileDownLoadingProgress, which
 * only touch views once onCreate has looked them up.
 */
package com.garmelio.base.view.custom;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garmelio.base.R;
import com.garmelio.base.http.api.AppUpdateApi;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.OnUpdateListener;

/**
 * The update offer: new version and its description, "update" (download here, with progress) and
 * "update in background". A forced update hides the background choice.
 */
public class UpdateExPopup extends CenterPopupView {
    private final AppUpdateApi.UpdateResult updateResult;
    /**
     * Optional; while it is null the buttons do nothing. It is read at click time, so it may be
     * set before or after the popup is shown.
     */
    private OnUpdateListener onUpdateListener;
    private TextView updateView;
    private TextView backgroundView;
    private ProgressBar progressBar;

    public UpdateExPopup(@NonNull Context context, AppUpdateApi.UpdateResult updateResult) {
        super(context);
        this.updateResult = updateResult;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_update_ex;
    }

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView versionView = findViewById(R.id.tv_version);
        TextView contentView = findViewById(R.id.tv_content);
        updateView = findViewById(R.id.tv_update);
        backgroundView = findViewById(R.id.tv_background_update);
        progressBar = findViewById(R.id.progress_bar);
        versionView.setText(getContext().getString(R.string.pop_update_version, updateResult.getVersionNumber()));
        contentView.setText(updateResult.getUpdateDescription());
        // A forced update offers no way to postpone, so only the update button stays.
        backgroundView.setVisibility(updateResult.isForceUpdate() ? View.GONE : View.VISIBLE);
        updateView.setOnClickListener(v -> {
            if (onUpdateListener != null) {
                onUpdateListener.onUpdate();
            }
        });
        backgroundView.setOnClickListener(v -> {
            if (onUpdateListener != null) {
                onUpdateListener.onBackgroundUpdate();
            }
        });
    }

    /** While downloading, the buttons give way to the progress bar. */
    public void toggleDownloadStatus(boolean downloading) {
        // The views are looked up in onCreate, so a call made before the popup is created does
        // nothing.
        if (progressBar == null) {
            return;
        }
        progressBar.setVisibility(downloading ? View.VISIBLE : View.GONE);
        updateView.setEnabled(!downloading);
        updateView.setText(downloading ? R.string.pop_update_downloading : R.string.pop_update_now);
        // When a download stops, the background button comes back, but never for a forced update.
        backgroundView.setVisibility(downloading || updateResult.isForceUpdate() ? View.GONE : View.VISIBLE);
    }

    public void updateFileDownLoadingProgress(int progress) {
        if (progressBar == null) {
            return;
        }
        // Shows the bar even if toggleDownloadStatus was not called first. For example, progress
        // 40 sets the bar to 40 and formats the button text with pop_update_progress and 40.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(progress);
        updateView.setText(getContext().getString(R.string.pop_update_progress, progress));
    }
}
