/*
 * Lets a screen drive its page without knowing the view; the screen forwards its activity and
 * permission results here so a pending page request can finish.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * What a web screen asks of the page it shows: loading, history, reload, its address, and the
 * results (file choice, permissions) that come back to the screen for the page.
 */
public interface WebController {
    /**
     * Sets the activity that later page requests start from.
     */
    void bindActivity(Activity activity);

    void loadUrl(String url);

    boolean canGoBack();

    void goBack();

    void refresh();

    /** The address the page is at now; "" before any. */
    String getUrl();

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
