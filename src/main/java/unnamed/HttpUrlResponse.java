/*
 * Adapts an HttpURLConnection to HttpResponse. The content type and body stream come straight from
 * the connection, a 2xx status means success, and close disconnects. For any other status,
 * getErrorMessage builds text from the URL, the status code and the error body.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class HttpUrlResponse implements HttpResponse {
    @NonNull
    public final HttpURLConnection connection;

    @Override
    @Nullable
    public String getContentType() {
        return this.connection.getContentType();
    }

    @Override
    @NonNull
    public InputStream openInputStream() throws IOException {
        return this.connection.getInputStream();
    }

    public HttpUrlResponse(@NonNull HttpURLConnection connection) {
        this.connection = connection;
    }

    // Returns an empty string when there is no error stream. Otherwise it returns the whole body
    // with a newline after every line, including the last, read in the platform default charset,
    // and the reader is closed even if reading fails.
    public final String readErrorStream(HttpURLConnection httpURLConnection) throws IOException {
        InputStream errorStream = httpURLConnection.getErrorStream();
        if (errorStream == null) {
            return "";
        }
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder sb = new StringBuilder();
        try {
            for (String readLine = bufferedReader.readLine(); readLine != null; readLine = bufferedReader.readLine()) {
                sb.append(readLine).append('\n');
            }
        } finally {
            try {
                bufferedReader.close();
            } catch (Exception e) {
            }
        }
        return sb.toString();
    }

    @Override
    @Nullable
    public String getErrorMessage() {

        try {
            // Null means success. If getResponseCode or reading the error body throws, the
            // exception's message is returned instead.
            return isSuccessful() ? null : "Unable to fetch " + this.connection.getURL() + ". Failed with " + this.connection.getResponseCode() + "\n" + readErrorStream(this.connection);
        } catch (IOException e) {
            Logger4.d("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public void close() {
        this.connection.disconnect();
    }

    @Override
    public boolean isSuccessful() {
        try {
            // Integer division keeps only the status class: 204 gives 2 and passes, while 304
            // gives 3 and fails. An IOException counts as failure.
            return this.connection.getResponseCode() / 100 == 2;
        } catch (IOException ignored) {
            return false;
        }
    }
}
