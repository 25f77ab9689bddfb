package unnamed;

import java.util.List;

/**
 * 转发结果：失败的目标
 */
public interface ForwardCallback {
    /**
     * An empty list means every target received at least one message.
     */
    void onResult(List<String> failedTargets);
}
