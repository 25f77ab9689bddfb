/*
 * Wraps one WebView and keeps at most one pending file choice and one pending permission request.
 * When a page asks for a file or a permission, the bound activity is started with REQUEST_FILE or
 * asked with REQUEST_PERMISSIONS. The screen must forward the results to handleActivityResult or
 * onRequestPermissionsResult, which answer the stored callback or request and then clear it. Until
 * then, the page's request stays pending.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * WebController over a WebView: the progress bar follows loading, a title view (when given) the
 * page's title; a page's file choice and its camera/microphone requests go through the bound
 * activity and come back through handleActivityResult / onRequestPermissionsResult.
 */
public class WebViewController implements WebController {
    private static final int REQUEST_FILE = 1001;
    private static final int REQUEST_PERMISSIONS = 1002;

    private final WebView webView;
    /**
     * Replaced by bindActivity; the chrome client reads this field when a request comes in, so
     * later requests use the newest activity.
     */
    private Activity activity;
    private ValueCallback<Uri[]> fileCallback;
    private PermissionRequest permissionRequest;

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewController(WebView webView, ProgressBar progressBar, TextView titleView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
        // Pages get JavaScript and DOM storage; without DOM storage, localStorage is unavailable
        // to them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // The bar hides at 100 and shows again when a new load reports less.
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleView != null) {
                    titleView.setText(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // A chooser still open is answered with null, which the page reads as cancelled,
                // before the new callback is stored.
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                }
                fileCallback = callback;
                try {
                    WebViewController.this.activity.startActivityForResult(params.createIntent(), REQUEST_FILE);
                } catch (ActivityNotFoundException e) {
                    // Returning false tells WebView that no chooser opened, so the callback is
                    // dropped rather than left pending.
                    fileCallback = null;
                    return false;
                }
                // true means the callback will be answered later, from handleActivityResult.
                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                List<String> permissions = new ArrayList<>();
                // Only video and audio capture need app permissions; other resources add nothing
                // to the list.
                for (String resource : request.getResources()) {
                    if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                        permissions.add(android.Manifest.permission.CAMERA);
                    } else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                        permissions.add(android.Manifest.permission.RECORD_AUDIO);
                    }
                }
                // Resources that need no app permission are granted as before; an empty result
                // means a request that was cut off.
                if (permissions.isEmpty()) {
                    request.grant(request.getResources());
                    return;
                }
                // Kept until onRequestPermissionsResult answers it.
                permissionRequest = request;
                WebViewController.this.activity.requestPermissions(permissions.toArray(new String[0]), REQUEST_PERMISSIONS);
            }
        });
    }

    @Override
    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    @Override
    public void goBack() {
        webView.goBack();
    }

    @Override
    public void refresh() {
        webView.reload();
    }

    @Override
    public String getUrl() {
        String url = webView.getUrl();
        return url == null ? "" : url;
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILE && fileCallback != null) {
            // parseResult gives null when the user backed out, which the page sees as no file
            // chosen.
            fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            fileCallback = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS || permissionRequest == null) {
            return;
        }
        // Starts true only when results exist, so an empty result array denies the request.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            // Every permission must be granted; for example, CAMERA granted and RECORD_AUDIO
            // denied denies the whole request.
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            // Grants every resource the page asked for, including any that needed no permission.
            permissionRequest.grant(permissionRequest.getResources());
        } else {
            permissionRequest.deny();
        }
        // Cleared so a repeated result cannot answer the same request twice.
        permissionRequest = null;
    }
}
