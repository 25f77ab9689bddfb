/*
 * Wraps the Context in every constructor so that, below API 23, the WebView is built from a
 * context with a fresh Configuration.
 */
package com.garmelio.base.view.web;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * API 23 以下使用新的 Configuration 创建 Context 来构造 WebView
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(wrapContext(context));
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
    }

    /**
     * Below API 23 (M) this returns a context created from an empty Configuration; from 23 on, the
     * given context is returned unchanged.
     */
    public static Context wrapContext(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

}
