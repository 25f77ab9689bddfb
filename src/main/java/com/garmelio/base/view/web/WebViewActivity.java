/*
 * Opens a web page in a full-screen WebView with JavaScript and DOM storage on, and shows the page
 * title as the activity title. start packs type and url into the intent. onCreate reads url back
 * and, for a path starting with "/", puts the HTTP server host from EasyConfig in front.
 * QuickWebEntity entries do not use this screen; they go to ChatLinkActivity.startFull instead.
 */
package com.garmelio.base.view.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.garmelio.base.quickweb.QuickWebEntity;
import com.hjq.http.EasyConfig;

/**
 * Shows one web page full screen, its title in the window title. A url starting with "/" is a
 * page of the app's server (the HTTP host). type is the kind of page the caller opens
 * (1: a plain page).
 */
public class WebViewActivity extends AppCompatActivity {

    public static void start(Context context, int type, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        if (!(context instanceof android.app.Activity)) {
            // Android refuses to start an activity from a context that is not an Activity unless
            // the intent asks for a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A quick web entry opens in the quick-web screen, which can also float it. */
    public static void start(Context context, QuickWebEntity entity) {
        ChatLinkActivity.startFull(context, 1, entity.getQaAppUrl(), entity.getQaName(), entity.getQaAppPic(), entity.getQaUuid());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a WebViewClient set, links open inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        // A missing or empty url loads nothing, leaving a blank page.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("/")) {
                try {
                    String host = EasyConfig.getInstance().getServer().getHost();
                    // Drops one trailing slash from the host so the joined url keeps a single
                    // slash: host "h/" and path "/p" give "h/p", not "h//p".
                    url = (host.endsWith("/") ? host.substring(0, host.length() - 1) : host) + url;
                } catch (IllegalStateException e) {
                    // No server set up yet: the path is loaded as it is.
                }
            }
            webView.loadUrl(url);
        }
    }
}
