/*
 * Listener interface for the two update choices, one method for each.
 */
package unnamed;

/**
 * The update popup's two choices: download now in the popup, or download in the background.
 */
public interface OnUpdateListener {
    void onUpdate();

    void onBackgroundUpdate();
}
