/*
 * Lets callers check success, read the body as a stream and get its type, then close the response.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

/**
 * The result of one HTTP fetch: its status, body and content type; close() ends the connection.
 */
public interface HttpResponse {
    boolean isSuccessful();

    /**
     * Declared non-null, so a failure to open surfaces as IOException instead of a null stream.
     */
    @NonNull
    InputStream openInputStream() throws IOException;

    @Nullable
    String getContentType();

    @Nullable
    String getErrorMessage();

    void close();
}
