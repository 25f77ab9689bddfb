/*
 * Declares the one callback through which a boot race reports its outcome. Success and failure
 * share this signature, so a receiver tells them apart by which of info and errorCodeInfo is
 * non-null.
 */
package unnamed;

import com.drasano.code.ErrorCodeBuilder;
import com.garmelio.base.racing.models.BootErrorInfo;
import com.garmelio.base.racing.models.BootInfo;

import java.util.List;

/**
 * Result of a boot race, on the main thread. On success errorCodeInfo is null and info holds the
 * winner's boot info; on failure info is null, errorCodeInfo says what failed and message (may be
 * null) is the server's or transport's text. servers lists every node tried.
 */
public interface RacingCallback {
    void onResult(BootInfo info, List<BootErrorInfo> servers, String message, ErrorCodeBuilder.ErrorCodeInfo errorCodeInfo);
}
