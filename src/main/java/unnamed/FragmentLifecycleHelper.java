/*
 * Each fragment callback forwards to one method here, which recomputes visibility. setShown emits
 * start or stop callbacks only on an actual change, so repeated resume, hidden or visibility calls
 * never double them.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Turns a fragment's lifecycle, hidden and user-visible changes into the page callbacks of
 * IFragmentLifecycle. A page is shown when the fragment is resumed, not hidden and visible to the
 * user; each time it becomes shown it gets onPageStarted (and setupStatusBar when immersive), and
 * each time it stops being shown it gets onPageStopped.
 */
public class FragmentLifecycleHelper {

    private final Fragment fragment;
    private final IFragmentLifecycle page;
    private boolean shown;

    public FragmentLifecycleHelper(Fragment fragment) {
        this.fragment = fragment;
        // The fragment must implement IFragmentLifecycle, or this constructor throws
        // ClassCastException.
        this.page = (IFragmentLifecycle) fragment;
    }

    public void create(Bundle savedInstanceState) {
    }

    public void activityCreated(Bundle savedInstanceState) {
        page.onPageCreated();
    }

    public void resume() {
        update();
    }

    public void pause() {
        // Forces the stopped state directly instead of recomputing it from the fragment.
        setShown(false);
    }

    public void hiddenChanged(boolean hidden) {
        // The argument is ignored and fragment.isHidden() is read instead, so this must be called
        // after the fragment's own state changes, for example after super.onHiddenChanged.
        update();
    }

    public void userVisibleChanged(boolean isVisibleToUser) {
        // The argument is ignored and getUserVisibleHint() is read instead, so the fragment's hint
        // must already hold the new value.
        update();
    }

    public void configurationChanged(Configuration newConfig) {
        // The status bar colours may depend on the new configuration (night mode).
        if (shown && page.isImmersive()) {
            page.setupStatusBar();
        }
    }

    public void destroy() {
        // Stopping first makes sure a page that is still shown gets onPageStopped before
        // onPageDestroyed.
        setShown(false);
        page.onPageDestroyed();
    }

    private void update() {
        // For example: resumed, not hidden and hint true gives shown; a later hide flips
        // isHidden() and yields exactly one onPageStopped.
        setShown(fragment.isResumed() && !fragment.isHidden() && fragment.getUserVisibleHint());
    }

    private void setShown(boolean nowShown) {
        if (nowShown == shown) {
            return;
        }
        shown = nowShown;
        if (nowShown) {
            // Status bar setup comes before onPageStarted, so the page starts with its bars
            // already styled.
            if (page.isImmersive()) {
                page.setupStatusBar();
            }
            page.onPageStarted();
        } else {
            page.onPageStopped();
        }
    }
}
