/*
 * Lets the user choose whether network traffic uses no proxy, an HTTP proxy or a SOCKS5 proxy, and
 * edit each proxy's settings; the chosen type is applied only when Confirm is tapped. Three fields
 * track the choice: initialType is the type active when the screen opened, committedType is the
 * type the user has settled on, and pendingType is a row whose config popup is still open. Tapping
 * HTTP or SOCKS5 opens ProxyConfigPop, where Save stores the config and commits, while cancel,
 * back or dismiss reverts to initialType. refreshProxyIcons redraws the rows after each change,
 * and Confirm passes committedType to ProxyManager.switchTo.
 */
package com.garmelio.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dradario.network.proxy.ProxyConfig;
import com.dradario.network.proxy.ProxyManager;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.login.R;
import com.garmelio.login.databinding.ActivityProxyBinding;
import com.garmelio.login.view.dialog.ProxyConfigPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.KeyboardUtils;

import unnamed.Logger2;
import unnamed.PopupListener;
import unnamed.ProxyConnectionTester;
import unnamed.ToastUtil;

public class ProxySettingActivity extends BaseActivity<ActivityProxyBinding> {
    /**
     * Loaded once in initView: normal and checked mark the selection, and the arrow marks rows
     * that open a config popup.
     */
    public Drawable normalIcon, checkedIcon, arrowIcon;
    public ProxyManager.ProxyType initialType;
    public ProxyManager.ProxyType committedType;
    /**
     * Set only from a row tap until that popup saves, cancels or closes; while set,
     * refreshProxyIcons shows it instead of committedType.
     */
    public ProxyManager.ProxyType pendingType = null;

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        setActionBarHeight();
        // 初始化图标
        normalIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_select_normal);
        // setCompoundDrawables draws with the drawable's own bounds, so each icon is given an
        // explicit 16dp square here.
        normalIcon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));

        checkedIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_select_checked);
        checkedIcon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));

        arrowIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_arrow);
        arrowIcon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));

        // Both start from the active type; committedType changes with the user's choices, while
        // initialType stays as the fallback for revertToInitialType.
        initialType = ProxyManager.getInstance().getCurrentConfig().type;
        committedType = ProxyManager.getInstance().getCurrentConfig().type;
        refreshProxyIcons();
    }

    @Override
    public void onEvent() {
        click(
                mBinding.btCancel,
                v -> onCancelClick(v));
        click(
                mBinding.btConfirm,
                v -> onConfirmClick(v));

        click(
                mBinding.btUseSystem,
                v -> onUseSystemClick(v));
        click(
                mBinding.btUseHttp,
                v -> onUseHttpClick(v));
        click(
                mBinding.btUseSocket,
                v -> onUseSocketClick(v));
    }

    private void onCancelClick(View v) {
        // Leaves by the normal back path, so committedType is never passed to switchTo.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onUseHttpClick(View v) {
        selectType(ProxyManager.ProxyType.HTTP);
    }

    private void onUseSocketClick(View v) {
        selectType(ProxyManager.ProxyType.SOCKS5);
    }

    private void onUseSystemClick(View v) {
        selectType(ProxyManager.ProxyType.NONE);
    }

    private void onConfirmClick(View v) {
        // The only place the selected type is applied; a config saved through the popup was
        // already handed to updateConfig.
        ProxyManager.getInstance().switchTo(committedType);
        finish();
    }

    public final void selectType(ProxyManager.ProxyType type) {
        pendingType = type;
        refreshProxyIcons();

        // NONE has nothing to configure, so it commits at once with no popup; HTTP and SOCKS5 stay
        // pending until the popup saves.
        if (ProxyManager.ProxyType.NONE == type) {
            commitPendingType();
            return;
        }

        showConfigPopup(type);
    }

    public final void showConfigPopup(ProxyManager.ProxyType type) {
        var proxyConfig = ProxyManager.getInstance().getConfig(type);
        var proxyPop = new ProxyConfigPop(this, proxyConfig, new ProxyConfigPop.Callback() {
            @Override
            public void onCancel() {
                revertToInitialType();
            }

            @Override
            public void onSave(ProxyConfig config) {
                saveConfig(type, config);
            }

            @Override
            public void onTest(ProxyConfig config) {
                testConfig(type, config);
            }
        });

        new XPopup.Builder(this)
                .setPopupCallback(new PopupListener() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // 弹窗关闭时还原如下状态 (unless Save already committed the choice)
                        if (pendingType != null) {
                            // Save clears pendingType through commitPendingType, so a dismiss
                            // after Save keeps the choice; any other close reverts here.
                            revertToInitialType();
                        }
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // 物理返回按钮时还原如下状态
                        revertToInitialType();
                        // The pending choice is reverted before the default back handling runs.
                        return super.onBackPressed(popupView);
                    }
                })
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .asCustom(proxyPop)
                .show();
    }

    /** 提交pendingType到committedType */
    public final void commitPendingType() {
        // Example: with pendingType HTTP and committedType NONE, this leaves committedType HTTP,
        // pendingType null and the HTTP row checked.
        committedType = pendingType;
        pendingType = null;
        refreshProxyIcons();
        // 不立即保存到ProxyManager，等待确定按钮点击
    }

    public final void saveConfig(ProxyManager.ProxyType type, ProxyConfig config) {
        // A null config is handled like cancelling the popup.
        if (config == null) {
            // 配置为空时，还原到初始状态
            revertToInitialType();
            return;
        }

        ProxyManager.getInstance().updateConfig(type, config.host, config.port, config.username, config.password);
        // 保存后，将pendingType设为committedType
        commitPendingType();
    }

    public final void revertToInitialType() {
        // 取消或关闭窗口时，还原到初始状态
        committedType = initialType;
        pendingType = null;
        refreshProxyIcons();
        // 不需要调用ProxyManager，因为最终用户点击确定才会调用
    }

    /** 更新代理图标显示状态 */
    public final void refreshProxyIcons() {
        ProxyManager.ProxyType displayType = (pendingType != null) ? pendingType : committedType;

        // 按实际选中的类型更新图标
        if (ProxyManager.ProxyType.HTTP == displayType) {
            mBinding.btUseSystem.setCompoundDrawables(normalIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(checkedIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(normalIcon, null, arrowIcon, null);
        } else if (ProxyManager.ProxyType.SOCKS5 == displayType) {
            mBinding.btUseSystem.setCompoundDrawables(normalIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(normalIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(checkedIcon, null, arrowIcon, null);
        } else {
            // Covers NONE and any other value, so the system row is checked by default; it never
            // gets an arrow because it opens no popup.
            mBinding.btUseSystem.setCompoundDrawables(checkedIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(normalIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(normalIcon, null, arrowIcon, null);
        }
    }

    public final void testConfig(ProxyManager.ProxyType type, ProxyConfig config) {
        // Checks locally first: a null config, an empty host or a port of zero or less fails
        // without any network call.
        var isCheckOk = config != null && !TextUtils.isEmpty(config.host) && config.port > 0;
        if (!isCheckOk) {
            ToastUtil.show(R.string.url_setting_proxy_config_test_fail);
            return;
        }

        showLoadingDialog("");
        // The callback reports the result as a toast and hides the loading dialog shown above.
        ProxyConnectionTester.getInstance().testProxy(config, "https://www.baidu.com", (success, errorInfo) -> {
            Logger2.debug("ProxySettingActivity testConfig, success= " + success + ", errorInfo= " + errorInfo + ", config= " + config);
            ToastUtil.show(success ? R.string.url_setting_proxy_config_test_success : R.string.url_setting_proxy_config_test_fail);
            hideDialog();
            KeyboardUtils.d(getWindow());
        });
    }

    /**
     * No extras are needed; initView reads the current state from ProxyManager.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ProxySettingActivity.class);
        context.startActivity(intent);
    }
}
