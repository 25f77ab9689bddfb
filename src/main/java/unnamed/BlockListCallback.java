/*
 * Receives the blocked user ids in a single call, as a list of strings.
 */
package unnamed;

import java.util.List;

/**
 * 黑名单
 */
public interface BlockListCallback {
    void onResult(List<String> userIds);
}
