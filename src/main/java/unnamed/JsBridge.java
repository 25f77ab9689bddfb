/*
 * Bridges a captcha web page to native code. The page passes a JSON result string, which is parsed
 * on the calling thread. The verdict then reaches the callback on the main thread, and on success
 * the dialog is closed first.
 */
package unnamed;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.garmelio.base.quickweb.WebBean;
import com.google.gson.Gson;

/**
 * The object a web captcha page calls as window.testInterface: getData(json) with the captcha's
 * result (WebBean: ret 0 and ticket/randstr, or data for the verify param) closes the dialog and
 * reports success; any other ret, or unreadable JSON, reports failure. Calls reach the callback on
 * the main thread.
 */
public class JsBridge {

    private final Dialog dialog;
    private final JsCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsBridge(Dialog dialog, JsCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @JavascriptInterface
    public void getData(String json) {
        WebBean bean;
        try {
            // A parse exception leaves bean null, and a null bean goes down the onFail path
            // instead of surfacing in the page.
            bean = new Gson().fromJson(json, WebBean.class);
        } catch (Exception e) {
            bean = null;
        }
        // Copied into an effectively final local so the posted lambda can capture it.
        WebBean result = bean;
        // JavaScript interface methods run on a WebView background thread, so the dialog and
        // callback are touched only inside this main-thread post.
        mainHandler.post(() -> {
            if (result != null && result.getRet() == 0) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                callback.onSuccess(result);
            } else {
                callback.onFail();
            }
        });
    }

    public interface JsCallback {
        void onSuccess(WebBean webBean);

        void onFail();
    }
}
