/*
 * Base screen that inflates a subclass's view binding by reflection, sets up the status bar and a
 * shared title bar, and exposes hooks for the subclass. onCreate runs a fixed order:
 * language-wrapped context, status bar, binding inflation, beforeInitView, title bar setup, then
 * initView and onEvent. A counted loading dialog is shared by manual callers and by the HTTP
 * listener callbacks, which show it on request start and hide it on request end. Lifecycle
 * callbacks forward to the image loader, cancel TCP requests on destroy, and recreate the screen
 * when day/night mode changes.
 */
package com.garmelio.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.garmelio.base.R;
import com.garmelio.base.http.HttpData;
import com.garmelio.base.http.HttpExceptionHandler;
import com.garmelio.base.service.UpdateHandler;
import com.garmelio.imsdk.netty.request.TcpHttpClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import okhttp3.Call;

import unnamed.ImageLoader;
import com.hjq.http.EasyConfig;
import unnamed.LanguageHelper;
import unnamed.LoadingDialog;
import unnamed.ErrorMapper;
import com.hjq.http.listener.OnHttpListener;
import unnamed.FontScaleUtil;
import unnamed.ToastUtil;
import unnamed.AppNavigator;
import unnamed.ConversationStore;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements OnHttpListener<Object> {

    /**
     * Filled in onCreate from the binding type argument; it stays null if reflective inflation
     * fails.
     */
    public T mBinding;
    private final String TAG = this.getClass().getSimpleName() + "=====>";
    protected TextView mTvCenterTitle;
    protected FrameLayout mFlRoot;
    /**
     * 返回按钮
     */
    protected ImageView mIvLeftBack;
    /**
     * 右侧根据viewStub--》inflate设置
     */
    protected TextView mTvRightSubTitle;

    protected ImageView mIvRightIcon;
    private LoadingDialog mDialog;
    /**
     * 手动设置右侧图
     */
    protected ViewStub vsRightTvMenu, vsRightIvMenu;
    /**
     * When false, setActionBarHeight pads the title bar by the status bar height; subclasses must
     * set it in beforeInitView for it to take effect.
     */
    private boolean mFitSystemWindow = false;
    /**
     * Day/night state captured in onCreate and compared in onConfigurationChanged.
     */
    protected boolean mCurrentIsNightMod;
    /**
     * Number of outstanding show calls; the dialog is dismissed only when the last one is hidden.
     */
    private int mDialogTotal;

    public void setFitSystemWindow(boolean fitSystemWindow) {
        this.mFitSystemWindow = fitSystemWindow;
    }

    public boolean isShowDialog() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * 隐藏View
     * @param view 需要当前隐藏的view
     */
    public void gone(View view) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        ImageLoader.getInstance().onActivityStopped(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If EasyConfig.getInstance() throws (no HTTP configuration) while state is being restored,
        // the app is restarted and the rest of onCreate is skipped.
        if (savedInstanceState != null) {
            try {
                EasyConfig.getInstance();
            } catch (Exception e) {
                restartApp();
                return;
            }
        }

        mCurrentIsNightMod = isNightMode(this);
        // White status bar; dark icons are requested only in day mode so they stay readable
        // against it.
        ImmersionBar immersionBar = ImmersionBar.with(this).statusBarColor(R.color.color_ffffff);
        if (!mCurrentIsNightMod) {
            immersionBar.statusBarDarkFont(true);
        }

        immersionBar.init();
        Class<?> superViewBindingClass = getSuperViewBindingClass();
        // Reads the binding class from BaseActivity's type argument on the direct subclass, e.g.
        // FooActivity extends BaseActivity<ActivityFooBinding> gives ActivityFooBinding.
        Class clazz = (Class) ((ParameterizedType) superViewBindingClass.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Every generated view binding has a static inflate(LayoutInflater), so it is invoked
            // with a null receiver. On failure the trace is printed and no content view is set.
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            mBinding = (T) method.invoke(null, getLayoutInflater());
            setContentView(mBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        // isShowSpecialActionBar is private and returns false, so setActionBar always takes its
        // standard branch.
        boolean showSpecialActionBar = isShowSpecialActionBar();
        // Runs before the title bar is set up, so a subclass can call setFitSystemWindow or adjust
        // state that setActionBar reads.
        beforeInitView();
        if (isShowActionBar()) {
            setActionBar(showSpecialActionBar);
        } else {
            // mFlRoot is assigned only by setActionBarHeight, so here it is non-null only if a
            // subclass set it earlier.
            if (mFlRoot != null) {
                mFlRoot.setVisibility(View.GONE);
            }
        }

        initView();
        onEvent();

        // Back presses go to onHandleOnBackPressed first; returning true there consumes the press,
        // otherwise the screen finishes.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!onHandleOnBackPressed()) {
                    finish();
                }
            }
        });
    }

    public void logA(String message) {
        LogUtil.aTag(TAG, message);
    }

    /**
     * 设置右上角icon
     */
    public void setRightIm(int rightIm) {
        // Requires showRightIm(true) to have run first, since mIvRightIcon is only found after its
        // stub is inflated.
        mIvRightIcon.setImageResource(rightIm);
    }

    public boolean onHandleOnBackPressed() {
        return false;
    }

    public abstract void initView();

    /**
     * 重写 showActionBar的确切时间
     */
    public void beforeInitView() {

    }

    public abstract void onEvent();


    /**
     * 设置右边图标
     */
    public void showRightIm(boolean isShow) {
        if (isShow) {
            // Making a ViewStub visible inflates it the first time, which is why the icon is
            // looked up right after. The stub is found only by the standard title bar setup, so it
            // is null otherwise.
            visible(vsRightIvMenu);
            mIvRightIcon = (ImageView) findViewById(R.id.iv_right_icon);
        } else {
            gone(vsRightIvMenu);
        }
    }

    @Override
    public void onFail(Exception e) {
        HttpExceptionHandler.resolveException(e);
    }

    /**
     * 显示加载进度弹窗
     *
     * @param msg 提示语
     */
    public void showLoadingDialogWithProgress(String msg) {
        // Unlike showLoadingDialog, this variant updates the message on every call and always
        // makes the dialog non-cancelable.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this, msg);
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        mDialog.setMessage(msg);
        mDialogTotal++;
    }

    public void hideDialogForce() {
        // Drops all outstanding shows at once, so later hideDialog calls only keep the counter at
        // 0.
        mDialogTotal = 0;
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 设置右侧文字
     */
    public void showRightTv(boolean isShow) {
        if (isShow) {
            visible(vsRightTvMenu);
            mTvRightSubTitle = (TextView) findViewById(R.id.tv_right_subtitle);
        } else {
            gone(vsRightTvMenu);
        }
    }

    /**
     * With two shows the counter is 2: the first hide only decrements to 1, the second dismisses
     * and reaches 0. If the activity is finishing or destroyed at count 1, it returns before
     * touching the dialog or the counter.
     */
    public void hideDialog() {
        if (mDialogTotal == 1) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (mDialog != null && mDialog.isShowing() && !isFinishing()) {
                mDialog.dismiss();
            }
        }
        if (mDialogTotal > 0) {
            mDialogTotal--;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped with the chosen language before the framework attaches it,
        // so resources resolve in that language.
        super.attachBaseContext(LanguageHelper.attachBaseContext(newBase));
        LanguageHelper.getInstance().applyConfiguration(newBase);
        ErrorMapper.getInstance().attach(this);
        ConversationStore.init();
    }


    public TextView getRightTvMenu() {
        return mTvRightSubTitle;
    }

    public void setActionBarHeight() {
        mFlRoot = (FrameLayout) findViewById(R.id.fl_action_bar);
        final int statusBarHeight = getStatusBarHeight();
        // Without fitting system windows the bar content is pushed below the status bar by top
        // padding.
        if (!mFitSystemWindow) {
            mFlRoot.setPadding(0, statusBarHeight, 0, 0);
        }
        //设置根布局高度
        findViewById(R.id.rl_action_bar).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first layout pass so the height is set once, after rl_action_bar
                // has a measured height.
                findViewById(R.id.rl_action_bar).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = mFlRoot.getLayoutParams();
                int actionBarHeight = findViewById(R.id.rl_action_bar).getMeasuredHeight();
                // For example, a status bar of 63 px and a measured bar of 147 px give a container
                // height of 210 px.
                layoutParams.height = statusBarHeight + actionBarHeight;

                mFlRoot.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 是否显示action
     */
    public boolean isShowActionBar() {
        return true;
    }

    private void setActionBar(boolean showSpecialActionBar) {
        if (findViewById(R.id.fl_action_bar) != null) {
            if (showSpecialActionBar) {
                setActionBarHeight();
                TextView tvCenterTitle = findViewById(R.id.tv_center_title);
                tvCenterTitle.setVisibility(View.GONE);
            } else {
                setActionBarHeight();
                mIvLeftBack = findViewById(R.id.iv_left_back);
                mIvLeftBack.setOnClickListener(v -> finish());
                mTvCenterTitle = (TextView) findViewById(R.id.tv_center_title);

                vsRightTvMenu = (ViewStub) findViewById(R.id.vs_right_tv_menu);
                vsRightIvMenu = (ViewStub) findViewById(R.id.vs_right_iv_menu);
            }
        }
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    public int getStatusBarHeight() {
        int res = 0;
        // Reads the platform dimension; if the resource is not found the height is 0.
        int resourceId = getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            res = getResources().getDimensionPixelSize(resourceId);
        }
        return res;
    }

    private boolean isShowSpecialActionBar() {
        return false;
    }

    public void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart(Call call) {
        // Each HTTP request start adds one to the dialog counter, and onEnd removes one, so
        // overlapping requests keep the dialog up until the last ends.
        showLoadingDialog("");
    }

    @Override
    public void onSucceed(Object result, boolean cache) {
        OnHttpListener.super.onSucceed(result, cache);
    }

    @Override
    public void onSucceed(Object result) {
        // Any HttpData result shows its message as a toast; other result types are ignored.
        if (result instanceof HttpData) {
            ToastUtil.showOffsetCenterText(((HttpData) result).getMessage());
        }
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        ImageLoader.getInstance().onActivityPaused(this);
    }

    public void showLoadingDialog(String msg) {
        showLoadingDialog(msg, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImageLoader.getInstance().onActivityResumed(this);
    }

    /**
     * 无statusBar状态给View添加PaddingTop
     *
     * @param view 添加PaddingTop的View
     */
    public void setViewHeight(View view) {
        view.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    /**
     * 设置page名称
     */
    public void setTitle(String title) {
        // Null when the title bar was not set up, in which case the title is silently ignored.
        if (mTvCenterTitle != null) {
            mTvCenterTitle.setText(title);
            FontScaleUtil.applyTextSize(mTvCenterTitle, 16.0F);
        }
    }

    public String pk(String value) {
        // Maps both null and empty to an empty string.
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * 权限申请
     */
    public boolean getPermission(String... permission) {
        // A one-element array lets the anonymous callback write the flag, since captured locals
        // must be effectively final.
        final boolean[] hasPermission = new boolean[]{false};
        XXPermissions.with(this)
                //可同时申请多个权限
                .permission(permission)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant is treated as not granted and only toasts.
                        if (!all) {
                            ToastUtil.showOffsetCenter(R.string.permission_denied_not_all);
                            return;
                        }
                        hasPermission[0] = true;
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            ToastUtil.showOffsetCenter(R.string.permission_denied_forever);
                            XXPermissions.startPermissionActivity(BaseActivity.this, permissions);
                        } else {
                            ToastUtil.showOffsetCenter(R.string.permission_denied);
                        }
                    }
                });
        return hasPermission[0];
    }

    /**
     * 返回当前右侧按钮
     */
    public ImageView getRightIvMenu() {
        return mIvRightIcon;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recreates only when day/night differs from the state captured in onCreate, not on other
        // configuration changes.
        if (mCurrentIsNightMod != isNightMode(getApplicationContext())) {
            recreate();
        }

    }

    public boolean isNightMode(Context act) {
        boolean nightMode = false;
        try {
            Configuration config = act.getResources().getConfiguration();
            // Masks uiMode to its night bits; an undefined mode, or any exception while reading
            // the configuration, leaves the result false.
            int currentNightMode = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (currentNightMode) {
                case Configuration.UI_MODE_NIGHT_NO:
                    // Night mode is not active, we're in day time
                    nightMode = false;
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    // Night mode is active, we're at night!
                    nightMode = true;
                    break;
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    // We don't know what mode we're in, assume notnight
            }
        } catch (Exception e) {
        }

        return nightMode;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels TCP requests bound to this screen so their callbacks do not arrive after it is
        // destroyed.
        TcpHttpClient.cancelAllRequestsForLifecycle(this);
    }

    /**
     * The update offered over this screen opened the install-permission settings from it (request
     * 123): the result goes to the update.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UpdateHandler updateHandler = AppNavigator.getInstance().getLoginService().getUpdateHandler();
        if (updateHandler != null && updateHandler.getActivityResultListener() != null) {
            updateHandler.getActivityResultListener().onActivityResult(requestCode, resultCode, data);
        }
    }

    public void showLoadingDialog(String msg, boolean cancelable) {
        // Does nothing on a finishing or destroyed screen, so the counter is not raised there. The
        // message is used only when the dialog is first created; a reused dialog keeps its earlier
        // text.
        if (!isFinishing() && !isDestroyed()) {
            if (mDialog == null) {
                mDialog = new LoadingDialog(this, msg);
                mDialog.setCanceledOnTouchOutside(false);
            }
            mDialog.setCancelable(cancelable);
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
            mDialogTotal++;
        }
    }

    public void setRightTvTextSize(int uFontL) {
        // Size is in sp.
        mTvRightSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, uFontL);
    }

    public void setRightTvText(String download) {
        mTvRightSubTitle.setText(download);
    }

    public void click(View view, View.OnClickListener listener) {
        // Debounced so rapid repeat taps trigger the listener once.
        ClickUtils.applySingleDebouncing(view, listener);
    }

    private void restartApp() {
        AppNavigator.getInstance().getRestartHandler().restart();
    }

    /**
     * 获取子类型可能多继承了的Activity
     */
    private Class<?> getSuperViewBindingClass() {
        // Walks up until the parent is BaseActivity, so an intermediate base class between the
        // screen and BaseActivity still yields the class that declares the binding type. A class
        // directly extending BaseActivity returns itself.
        Class clazz = getClass();
        while (clazz.getSuperclass() != BaseActivity.class) {
            clazz = clazz.getSuperclass();
        }

        return clazz;
    }


}
