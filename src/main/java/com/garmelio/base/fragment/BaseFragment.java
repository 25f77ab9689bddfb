/*
 * An abstract base fragment that inflates a data-binding layout, passes each lifecycle callback to
 * a FragmentLifecycleHelper, and sets up an immersive status bar. initView and then initData run
 * once, lazily. That needs two conditions set by different callbacks: created is set in
 * onActivityCreated, and the visible hint comes from setUserVisibleHint. Both callbacks call
 * lazyLoad, so whichever arrives second starts initPage. showLoading and dismissLoading keep a
 * count, so nested calls share one non-cancelable dialog.
 */
package com.garmelio.base.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.garmelio.base.R;

import unnamed.LoadingDialog;
import unnamed.IFragmentLifecycle;
import unnamed.FragmentLifecycleHelper;

/**
 * 封装FragmentLifecycleHelper的生命周期回调和沉浸式处理
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements IFragmentLifecycle {

    public B binding;        //viewDataBinding

    /**
     * created is set in onActivityCreated and lazyLoaded right after initPage. userVisible holds
     * the last hint passed in, but lazyLoad reads getUserVisibleHint instead.
     */
    public boolean created, lazyLoaded, userVisible;     //是否加载完成

    public Context activity;

    public LoadingDialog loadingDialog;
    /**
     * Counts showLoading calls not yet matched by dismissLoading; the dialog closes only when the
     * last one is released.
     */
    public int loadingCount;


    public FragmentLifecycleHelper lifecycleDelegate = new FragmentLifecycleHelper(this);

    /**
     * 当前是否为夜间模式
     */
    public boolean isNightMode(Context context) {
        try {
            // Night mode is read from the uiMode bits. Any exception, such as a null context
            // before the fragment is attached, gives false.
            int uiMode = context.getResources().getConfiguration().uiMode;
            return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void setupStatusBar() {
        // Day mode gets dark status-bar text and night mode gets light text, both over the same
        // fixed color resource.
        ImmersionBar.with(this)
                .statusBarDarkFont(!isNightMode(getActivity()))
                .statusBarColor(R.color.color_ffffff)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleDelegate.destroy();
    }

    public String getResString(@StringRes int resId) {
        return StringUtils.getString(resId);
    }

    public void setDebouncingClickListener(View view, View.OnClickListener listener) {
        ClickUtils.applySingleDebouncing(view, listener);
    }

    @Override
    public void onPageStopped() {
    }

    @Override
    public void onPageStarted() {
    }

    @Override
    public void onPageDestroyed() {
    }

    @Override
    public void onPageCreated() {
    }

    /**
     * 显示加载中dialog
     */
    public void showLoading(String text) {
        // The dialog is created once and reused, so the text passed to later calls is not used
        // once the dialog exists.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), text);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // The count goes up even if the dialog was already showing; two calls leave loadingCount
        // at 2.
        loadingCount++;
    }

    /**
     * 关闭加载中dialog
     */
    public void dismissLoading() {
        // The dialog closes only when this call releases the last show. With a count of 2, the
        // first call just lowers it to 1 and the second closes the dialog. At 0 nothing changes,
        // so extra calls cannot make the count negative.
        if (loadingCount == 1 && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (loadingCount > 0) {
            loadingCount--;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // activity and created are set before lazyLoad, so a fragment that is already visible
        // loads its page here.
        activity = getActivity();
        created = true;
        lifecycleDelegate.activityCreated(savedInstanceState);
        lazyLoad();
    }

    public void lazyLoad() {
        // initPage runs at most once: it needs the visible hint, created set to true, and
        // lazyLoaded still false. lazyLoaded is set only after initPage returns.
        if (getUserVisibleHint() && created && !lazyLoaded) {
            initPage();
            lazyLoaded = true;
        }
    }

    public final void initPage() {
        initView();
        initData();
    }


    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();


    public String getFormattedResString(@StringRes int resId, Object... formatArgs) {
        return StringUtils.getString(resId, formatArgs);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        lifecycleDelegate.configurationChanged(newConfig);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lifecycleDelegate.hiddenChanged(hidden);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The helper is told about the new hint first. If the hint arrives before
        // onActivityCreated, created is still false and loading waits for that callback.
        lifecycleDelegate.userVisibleChanged(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        lazyLoad();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleDelegate.create(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated only on the first call, so a recreated view gets the same root
        // view back.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }

        return binding.getRoot();
    }

    public void setStatusBarPadding(View view) {
        // All four paddings are replaced: the top becomes the status bar height, and left, right
        // and bottom become zero.
        view.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    public final int getStatusBarHeight() {
        Resources resources = getResources();
        // The height is looked up by name from the platform's status_bar_height dimension.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleDelegate.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleDelegate.resume();
    }


}
