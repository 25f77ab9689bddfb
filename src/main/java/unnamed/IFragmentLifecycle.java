/*
 * The contract a fragment implements so a helper can drive its page callbacks and status bar.
 */
package unnamed;

/**
 * Page callbacks a fragment receives from FragmentLifecycleHelper, plus its status-bar setup.
 * onPageStarted/onPageStopped follow what the user actually sees: resumed, not hidden and
 * visible to the user.
 */
public interface IFragmentLifecycle {

    /**
     * Whether setupStatusBar runs each time the page becomes visible.
     */
    boolean isImmersive();

    void setupStatusBar();

    void onPageCreated();

    void onPageStarted();

    void onPageStopped();

    void onPageDestroyed();
}
