/*
 * Holds one process-wide flag. It is volatile, so a write on one thread is seen by readers on
 * other threads.
 */
package unnamed;

/**
 * Whether the app goes without a proxy: true while ProxyManager's chosen type is NONE, which
 * ProxyManager keeps up to date. Clients that read it then bypass the system proxy as well.
 */
public final class ProxyConfig {
    public static volatile boolean noProxy = true;

    private ProxyConfig() {
    }
}
