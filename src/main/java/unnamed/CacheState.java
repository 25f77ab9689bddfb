/*
 * Holds one app-wide flag that starts true and is read before the cache is used. The field is
 * volatile, so a change made on one thread is seen on the others.
 */
package unnamed;

/**
 * Whether the app's cache can be used: false while it is being cleared.
 */
public final class CacheState {
    private static final CacheState INSTANCE = new CacheState();

    private volatile boolean valid = true;

    private CacheState() {
    }

    public static CacheState getInstance() {
        return INSTANCE;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
