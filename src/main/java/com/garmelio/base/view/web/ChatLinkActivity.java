/*
 * Shows a web page opened from chat content in a WebView, either reusing one that QuickWebManager
 * holds for the same entity or creating a new MyWebView. initView reads the launch extras built by
 * startLite or startFull into a QuickWebEntity and attaches the WebView to the layout. It then
 * reloads a reused view, or loads the entity's URL into a new one. The WebController created there
 * is shared by back handling, permission and activity results, and the three more-menu actions.
 * The float action checks permission first, then either updates the title of an existing float
 * entry and finishes, or hands the entity and live WebView to QuickWebFloatPopHelper.
 */
package com.garmelio.base.view.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.garmelio.base.R;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.databinding.ActivityQuickWebBinding;
import com.garmelio.base.quickweb.QuickWebEntity;
import com.garmelio.base.quickweb.QuickWebFloatPopHelper;
import com.garmelio.base.quickweb.QuickWebManager;
import com.lxj.xpopup.XPopup;

import kotlin.Unit;

import unnamed.AvatarActionListener;
import unnamed.ToastUtil;
import unnamed.WebController;
import unnamed.WebViewController;

/**
 * 在聊天内容内开启网页浏览
 */
public class ChatLinkActivity extends BaseActivity<ActivityQuickWebBinding> {
    /**
     * Created in initView and used by the later handlers, so those handlers assume initView has
     * already run.
     */
    public WebController webController;
    public MyWebView webView;

    /**
     * 全屏网页使用数据
     */
    public String appUrl;
    public String pageTitle;
    public int pageType;

    /**
     * 悬浮窗使用
     */
    public QuickWebEntity entity;

    @Override
    public void initView() {
        setViewHeight(mBinding.ll);
        Intent intent = getIntent();
        if (null != intent) {
            // "type" defaults to 1 when absent; title and tagIcon are not sent by startLite, so
            // they can be null here.
            pageType = intent.getIntExtra("type", 1);
            appUrl = intent.getStringExtra("content");
            pageTitle = intent.getStringExtra("title");

            String tagIcon = intent.getStringExtra("tagIcon");
            String id = intent.getStringExtra("id");

            //初始化悬浮窗所需数据
            entity = new QuickWebEntity();
            entity.setQaAppUrl(appUrl);
            entity.setQaName(pageTitle);
            entity.setQaAppPic(tagIcon);
            entity.setQaUuid(id);
        }

        //参数异常，提示失败并关闭页面
        if (null == entity) {
            ToastUtil.showOffsetCenter(R.string.common_operate_fail);
            finish();
            return;
        } else {
            //从悬浮窗管理中获取已有的WebView
            webView = QuickWebManager.getInstance().getBindWebViewFromQuickWeb(entity);
        }

        // Decides below whether to refresh existing content or load the entity URL for the first
        // time.
        final boolean hasCacheWebView;
        if (null != webView) {
            hasCacheWebView = true;
        } else {
            hasCacheWebView = false;
            webView = new MyWebView(this);
            // Sized to fill the frame container it is added to.
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        //初始化WebController
        webController = new WebViewController(webView, mBinding.progressBar, null, this);

        //设置界面Title
        mBinding.tvTitle.setText(entity.getQaName());

        //处理WebView的父布局
        ViewGroup parent = (ViewGroup) webView.getParent();
        // A reused WebView may still be attached to another layout, and Android rejects adding a
        // view that already has a parent, so it is detached first.
        if (null != parent) {
            parent.removeView(webView);
        }
        mBinding.flWebView.addView(webView);

        //WebController绑定Activity
        webController.bindActivity(this);

        // A reused view already holds its page, so it is refreshed rather than loaded from the
        // entity URL again.
        if (hasCacheWebView) {
            reload();
        } else {
            webController.loadUrl(entity.getQaAppUrl());
        }
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Back first walks the web history; returning false means the page had no history to go
        // back through, so the press was not consumed here.
        if (webController.canGoBack()) {
            webController.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        webController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webController.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * 打开页面，id 由 appID 与跳转地址拼接而成
     * @param context 触发跳转的上下文环境
     * @param type 类型
     * @param appUrl 跳转地址
     * @param appID appID
     */
    public static void startLite(Context context, int type, String appUrl, String appID) {
        Intent intent = new Intent(context, ChatLinkActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", appUrl);

        // The id joins appID and URL; for example, appID "a1" and URL "u" give "a1u", so one app
        // opening different links gets distinct entries. No title or icon is passed.
        intent.putExtra("id", appID + appUrl);
        context.startActivity(intent);
    }

    /**
     * 携带标题与图标打开页面
     * @param context 触发跳转的上下文环境
     */
    public static void startFull(Context context, int type, String appUrl, String appTitle, String appIconUrl, String appID) {
        Intent starter = new Intent(context, ChatLinkActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("content", appUrl);
        starter.putExtra("title", appTitle);
        starter.putExtra("tagIcon", appIconUrl);
        // Here appID alone is the id, unlike in startLite.
        starter.putExtra("id", appID);

        context.startActivity(starter);
    }

    /**
     * 更多操作弹出框
     */
    public final void showMorePopup() {
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .dismissOnBackPressed(true).hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .asBottomList("", new String[]{
                        getString(R.string.ac_quick_web_tv_browser),
                        getString(R.string.ac_quick_web_tv_float),
                        getString(R.string.ac_quick_web_tv_copy)
                }, null, -1, new AvatarActionListener() {
                    @Override
                    public void onSelect(int position, String item) {
                        // Positions follow the order of the three item strings: browser, float,
                        // copy.
                        if (0 == position) {
                            onBrowserItem(ChatLinkActivity.this);
                        } else if (1 == position) {
                            onFloatItem(ChatLinkActivity.this);
                        } else if (2 == position) {
                            onCopyItem(ChatLinkActivity.this);
                        }
                    }
                }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    public static void onBrowserItem(ChatLinkActivity activity) {
        activity.openInBrowser();
    }

    public static void onFloatItem(ChatLinkActivity activity) {
        activity.tryShowFloat();
    }

    /**
     * 去浏览器打开
     */
    public final void openInBrowser() {
        // Does nothing when the current URL is null or empty, since TextUtils.isEmpty covers both
        // cases.
        if (null != webController && !TextUtils.isEmpty(webController.getUrl())) {
            String url = webController.getUrl();
            Intent intent = new Intent();
            // An ACTION_VIEW intent lets the system choose an app to handle the URL.
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        }
    }

    public static void onCopyItem(ChatLinkActivity activity) {
        activity.copyUrl();
    }

    /**
     * 复制链接
     */
    public final void copyUrl() {
        // Skips copying when the page has no URL yet.
        if (webController == null || webController.getUrl().length() == 0) {
            return;
        }

        String label = webController.getUrl();
        ClipboardUtils.copyText(label);
        ToastUtil.showOffsetCenter(R.string.copy_success);
    }

    /**
     * 刷新网页
     */
    public void reload() {
        if (null != webController) {
            webController.refresh();
        }
    }

    private void onMoreClick(View view) {
        showMorePopup();
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public void onEvent() {
        click(mBinding.btBack, this::onBackClick);
        click(mBinding.btMore, this::onMoreClick);
        click(mBinding.btClose, this::onCloseClick);
    }

    private void onBackClick(View view) {
        // Routes through the dispatcher so the on-screen button follows the same path as the
        // system back key, including web history.
        getOnBackPressedDispatcher().onBackPressed();
    }

    public final void tryShowFloat() {

        // A float entry needs a name. When the entity has none, as after startLite, the visible
        // title is used, and with no title at all no float is shown.
        if (TextUtils.isEmpty(entity.getQaName())) {
            String tvTitle = mBinding.tvTitle.getText().toString().trim();
            if (TextUtils.isEmpty(tvTitle)) {
                return;
            }
            entity.setQaName(tvTitle);
        }
        // showFloat runs only from the permission helper's callback.
        QuickWebFloatPopHelper.INSTANCE.checkFloatPermission(this, () -> showFloat(), null);
    }

    private Unit showFloat() {
        QuickWebManager quickWebManager = QuickWebManager.getInstance();
        // The match depends on QuickWebEntity equality. A match means this page already has a
        // float entry, so only its title is refreshed and the activity closes.
        if (quickWebManager.getCacheQuickWebList().contains(entity)) {
            entity.setQaName(mBinding.tvTitle.getText().toString().trim());
            quickWebManager.updataTitle(entity);

            finish();
        } else {
            // A new entry takes the URL and title the WebView shows now, which can differ from the
            // launch values after navigation.
            String url = webView.getUrl();
            String title = webView.getTitle();
            //更新链接以及标题
            entity.setQaAppUrl(url);
            entity.setQaName(title);

            // The live WebView is handed over together with the entity, not only its URL.
            QuickWebFloatPopHelper.INSTANCE.showFloat(this, entity, webView, false);
        }
        return null;
    }
}
