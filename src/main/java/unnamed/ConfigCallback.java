/*
 * Single-method receiver that ConfigFetcher calls on the main thread with the fetched boot config.
 */
package unnamed;

import com.garmelio.base.racing.models.BootInfo;

/**
 * Result of a config fetch by domain, on the main thread. A failed fetch gives a BootInfo without
 * config info.
 */
public interface ConfigCallback {
    void onResult(BootInfo info);
}
