package unnamed;

import com.dradario.network.entity.CheckBaseEntity;

/**
 * Results of the network diagnostics, delivered on the main thread.
 */
public interface CheckCallback {

    /** One check step finished; result is its step entity. */
    void onComplete(CheckBaseEntity result);

    /** One probe inside a step finished. */
    void onProgress(CheckBaseEntity.ConnectCheckResultEntity stepResult);
}
